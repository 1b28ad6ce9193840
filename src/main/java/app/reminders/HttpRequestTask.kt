package app.reminders

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

import app.haptics.HttpValidation

/**
 * Runnable that performs one HTTP request and always posts a JsResponseTask for requestId, with
 * status 0 and an empty body when an IOException occurs or a header value is refused.
 */
class HttpRequestTask(
    val host: NativeBridge,
    val method: String,
    val url: String,
    val headers: String,
    val body: String,
    val requestId: Int,
) : Runnable {
    override fun run() {
        val headersJson = headers

        var connection: HttpURLConnection? = null
        val (status, responseBody) = try {
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = 10_000
                readTimeout = 15_000
                useCaches = false
                // Redirects are not followed, so a 3xx status and its body are returned as they
                // are.
                instanceFollowRedirects = false
                setRequestProperty("Accept", "application/json")
                setRequestProperty(
                    "User-Agent",
                    "MiddleSiggyPinball/1.5.3 (Android)",
                )
                // Captured inside apply so the finally block can disconnect even when writing the
                // body throws.
                connection = this
                // A malformed headers JSON adds no extra headers instead of failing the request.
                val headers = try { JSONObject(headersJson) } catch (ignored: Exception) { JSONObject() }
                val keys = headers.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Caller headers are set after the defaults; only Content-Type and
                    // X-ExampleApp-* names are allowed, so Accept and User-Agent stay.
                    if (HttpValidation.isAllowedHeader(key)) {
                        // Strip CR/LF so a header value cannot split the request.
                        val raw = headers.optString(key)
                        val clean = raw.replace("\r", "").replace("\n", "")
                        setRequestProperty(key, clean)
                    }
                }
                if (method == "POST") {
                    val bytes = body.toByteArray(Charsets.UTF_8)
                    doOutput = true
                    // The length is the UTF-8 byte count, not the character count: "é" counts as
                    // 2.
                    setFixedLengthStreamingMode(bytes.size)
                    outputStream.use { it.write(bytes) }
                }
            }
            val status = conn.responseCode
            // errorStream can be null, which yields an empty body.
            val stream = if (status >= 400) conn.errorStream else conn.inputStream
            val text = stream?.use { input ->
                // Stop reading once more than 256 KiB has been buffered.
                val maxBytes = 262_144
                val baos = ByteArrayOutputStream()
                val buf = ByteArray(8192)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    baos.write(buf, 0, n)
                    // The check runs after each write, so up to 270,336 bytes (262,144 + 8,192)
                    // can be kept. A multi-byte character cut at the end decodes as a replacement
                    // character.
                    if (baos.size() > maxBytes) break
                }
                baos.toString(Charsets.UTF_8.name())
            } ?: ""
            Pair(status, text)
        } catch (ignored: IOException) {
            Pair(0, "")
        } catch (ignored: IllegalArgumentException) {
            // Android's setRequestProperty refuses control and non-ASCII characters in a value.
            Pair(0, "")
        } finally {
            connection?.disconnect()
        }

        // Runs on the thread of host.handler, after disconnect.
        host.handler.post(JsResponseTask(host, requestId, status, responseBody))
    }
}
