/*
 * At most one server runs per JVM, on a free loopback port; later calls return at once and keep
 * the files root given first. Unlike Drive, requests travel as plain HTTP to that port, with path
 * and query kept.
 */
package standin.drive;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.file.Files;

/**
 * Stand-in for Google Drive's download service, which can't be reached here: an HTTP server on
 * 127.0.0.1 answers /uc?id=ID with the one file in stubs/drive-files/ID/, named in
 * Content-Disposition, and https URLs to drive.google.com are sent to it, so the app's own URLs
 * stay as they are. Tests and runs start it; other hosts are not reached.
 */
public class DriveStandIn {
    private static HttpServer server;

    public static synchronized void start(final File filesRoot) throws IOException {
        if (null != server) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/uc", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getQuery();
                String id = query.replaceAll("^(.*&)?id=([^&]*).*$", "$2");
                File[] files = new File(filesRoot, id).listFiles();
                if (null == files || 1 != files.length) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    File file = files[0];
                    exchange.getResponseHeaders().add("Content-Disposition",
                            "attachment; filename=\"" + file.getName() + "\"");
                    boolean head = "HEAD".equals(exchange.getRequestMethod());
                    exchange.sendResponseHeaders(200, head ? -1 : file.length());
                    if (!head) {
                        try (OutputStream out = exchange.getResponseBody()) {
                            Files.copy(file.toPath(), out);
                        }
                    }
                }
                exchange.close();
            }
        });
        server.start();
        final int port = server.getAddress().getPort();
        try {
            URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
                @Override
                public URLStreamHandler createURLStreamHandler(String protocol) {
                    return !"https".equals(protocol) ? null : new URLStreamHandler() {
                        @Override
                        protected URLConnection openConnection(URL url) throws IOException {
                            if (!"drive.google.com".equals(url.getHost())) {
                                throw new IOException("no network here: " + url);
                            }
                            return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                        }
                    };
                }
            });
        } catch (Error alreadySet) {
            // an earlier start in this JVM already sends Drive URLs to its own server
        }
    }
}
