// Stand-in for the leaderboard API server, which can't be had here: a small HTTPS server on this
// machine. It keeps each body POSTed to a path under /api/leaderboard/ and answers a GET of that
// path with what it kept, as a JSON array; anything else gets 404.
// Start: java -cp target/classes leaderboard.LeaderboardServer <keystore.p12> <password> [port]
package leaderboard;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class LeaderboardServer {
    public final HttpsServer server;
    private final Map<String, List<String>> kept = new ConcurrentHashMap<>();

    public LeaderboardServer(String keyStore, String password, int port) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, password.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        int status = 404;
        String answer = "{\"error\":\"not found\"}";
        if (path.startsWith("/api/leaderboard/") && method.equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            kept.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(body);
            status = 201;
            answer = body;
        } else if (path.startsWith("/api/leaderboard/") && method.equals("GET")) {
            status = 200;
            answer = "[" + String.join(",", kept.getOrDefault(path, List.of())) + "]";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        new LeaderboardServer(args[0], args[1], args.length > 2 ? Integer.parseInt(args[2]) : 443);
        System.out.println("Leaderboard replacement listening on 127.0.0.1");
    }
}
