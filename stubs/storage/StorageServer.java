// Stand-in for the storage server behind https://storage.example: serves stubs/storage/ on 127.0.0.1.
package storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves files under stubs/storage over plain HTTP on loopback at an ephemeral port; only the
 * first start call creates the server, later ones return its base URL, and .txt and .xml bodies
 * get ORIGIN replaced by that URL.
 */
public final class StorageServer {

    private static final String ORIGIN = "https://storage.example";
    private static String baseUrl;

    /** Starts the server once (on an ephemeral port) and returns its base URL, e.g. http://127.0.0.1:PORT. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            Path root = Paths.get("stubs", "storage").toAbsolutePath();
            server.createContext("/", exchange -> serve(exchange, root, base));
            server.start();
            baseUrl = base;
        }
        return baseUrl;
    }

    /** Sends the file at the request's (decoded) path; text files get this server's address in place of ORIGIN. */
    private static void serve(HttpExchange exchange, Path root, String base) throws IOException {
        try (exchange) {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            if (!Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            String type = "application/octet-stream";
            if (name.endsWith(".txt") || name.endsWith(".xml")) {
                body = new String(body, StandardCharsets.UTF_8).replace(ORIGIN, base).getBytes(StandardCharsets.UTF_8);
                type = name.endsWith(".txt") ? "text/plain; charset=utf-8" : "text/xml; charset=utf-8";
            } else if (name.endsWith(".png")) {
                type = "image/png";
            } else if (name.endsWith(".mp3")) {
                type = "audio/mpeg";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start());
    }
}
