/*
 * Sends a HEAD request and returns a map whose only entry is the file name to save the URL's
 * content under, without fetching the body. The connection is disconnected in every case, even
 * when reading a header throws.
 */
package com.dormenex.redfox.racs.c;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the server what a URL holds before it is downloaded.
 */
public class UrlMetadata {
    public static final String KEY_FILE_NAME = "fileName";

    /**
     * Takes the text after filename=, with or without quotes, up to a quote or semicolon:
     * attachment; filename="cut.txt" gives cut.txt.
     */
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]+)\"?");

    /**
     * KEY_FILE_NAME is the name the server gives in Content-Disposition, or else the last segment
     * of the URL's path.
     */
    public static Map<String, Object> parse(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("HEAD");
        try {
            String disposition = connection.getHeaderField("Content-Disposition");
            Matcher matcher = FILE_NAME.matcher(disposition != null ? disposition : "");
            // With no match, a path of /files/a.txt gives a.txt, and a path ending in a slash
            // gives an empty name.
            String path = connection.getURL().getPath();
            Map<String, Object> metadata = new HashMap<>();
            metadata.put(KEY_FILE_NAME, matcher.find() ? matcher.group(1) : path.substring(path.lastIndexOf('/') + 1));
            return metadata;
        } finally {
            connection.disconnect();
        }
    }
}
