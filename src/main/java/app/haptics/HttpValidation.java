package app.haptics;

import P0.s_2;

import b1.h_2;
import b1.n_2;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class HttpValidation {
    public static final LinkedHashSet allowedMethods;
    public static final n_2 extensionPattern;
    public static final n_2 headerNamePattern;

    /**
     * The name must first be 1 to 40 ASCII letters, digits or hyphens; anything else is rejected
     * before the allow-list check.
     */
    public static boolean isAllowedHeader(String name) {
        if (!((Pattern) headerNamePattern.e).matcher(name).matches()) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device locale.
        String lowerName = name.toLowerCase(Locale.ROOT);
        h_2.d(lowerName, "toLowerCase(...)");
        // After lowercasing, the match ignores case: "Content-Type" and "X-ExampleApp-Id" both
        // pass.
        return lowerName.equals("content-type") || lowerName.startsWith("x-exampleapp-");
    }

    public static boolean isValidHttpUrl(String url) {
        return (url.startsWith("https://") || url.startsWith("http://")) && url.length() <= 2048 && !j1.h_2.P(url, ' ');
    }

    public static String mimeTypeForExtension(String fileName) {
        String extension = j1.h_2.W(fileName, "").toLowerCase(Locale.ROOT);
        h_2.d(extension, "toLowerCase(...)");
        switch (extension) {
            case "html": {
                return "text/html";
            }
            case "css": {
                return "text/css";
            }
            case "js":
            case "mjs": {
                return "text/javascript";
            }
            case "json": {
                return "application/json";
            }
            case "jpg":
            case "jpeg": {
                return "image/jpeg";
            }
            case "png": {
                return "image/png";
            }
            case "svg": {
                return "image/svg+xml";
            }
            case "webp": {
                return "image/webp";
            }
            case "mp3": {
                return "audio/mpeg";
            }
            case "woff2": {
                return "font/woff2";
            }
            default: {
                // Any extension not listed yields null, so callers must handle a null type.
                return null;
            }
        }
    }

    static {
        headerNamePattern = new n_2("^[A-Za-z0-9-]{1,40}$");
        extensionPattern = new n_2("^[a-z0-9]{1,24}$");
        // LinkedHashSet keeps insertion order, so iteration yields GET, then POST.
        allowedMethods = new LinkedHashSet(s_2.P(2));
        String[] methods = new String[]{"GET", "POST"};
        for (int i = 0; i < 2; i++) {
            allowedMethods.add(methods[i]);
        }
    }
}
