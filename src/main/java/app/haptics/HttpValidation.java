/*
 * Static checks and lookups for HTTP-style requests. Header names must fit a short pattern and be
 * either content-type or carry the x-exampleapp- prefix. URLs must be http or https, at most 2048
 * characters and free of spaces. File names map by extension to a MIME type, or to null when
 * unknown. The GET/POST set and the ID pattern are built once at class load.
 */
package app.haptics;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.LinkedHashSet;
import java.util.Locale;

public abstract class HttpValidation {
    public static final LinkedHashSet allowedMethods;
    public static final Regex ID_REGEX;
    public static final Regex headerNamePattern;

    public static boolean isAllowedHeader(String name) {
        // matches() needs the whole name to fit, so only 1 to 40 letters, digits or hyphens pass.
        if (!headerNamePattern.toPattern().matcher(name).matches()) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing the same on every device locale, so "Content-Type"
        // always becomes "content-type".
        String lowerName = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        return lowerName.equals("content-type") || lowerName.startsWith("x-exampleapp-");
    }

    public static boolean isValidHttpUrl(String url) {
        return (url.startsWith("https://") || url.startsWith("http://")) && url.length() <= 2048 && !StringsKt.contains(url, ' ', false);
    }

    public static String mimeTypeForExtension(String fileName) {
        // A name with no dot yields "", which falls to the default and returns null. "pic.JPEG"
        // yields "jpeg".
        String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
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
                return null;
            }
        }
    }

    static {
        headerNamePattern = new Regex("^[A-Za-z0-9-]{1,40}$");
        ID_REGEX = new Regex("^[a-z0-9]{1,24}$");
        // mapCapacity sizes the set for two entries. LinkedHashSet keeps insertion order, GET then
        // POST.
        allowedMethods = new LinkedHashSet(MapsKt.mapCapacity(2));
        String[] methods = new String[]{"GET", "POST"};
        for (int i = 0; i < 2; i++) {
            allowedMethods.add(methods[i]);
        }
    }
}
