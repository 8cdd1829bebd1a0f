// Stands in for the department's expert directory web server, which can't be had here.
// Serves the files under <dataDir> by request path, e.g. visitors/download_data_from_website.
// Run: java stubs/server/ExpertServer.java <port> <dataDir>   (port 0 picks a free port)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

public class ExpertServer {
    private static final String DOWNLOAD_PATH = "visitors/download_data_from_website";

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java ExpertServer.java <port> <dataDir>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path root = Path.of(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, root));
        server.start();
        System.out.println("ExpertServer listening on http://127.0.0.1:"
                + server.getAddress().getPort() + "/ serving " + root);
        System.out.flush();
    }

    private static void handle(HttpExchange exchange, Path root) throws IOException {
        URI uri = exchange.getRequestURI();
        String rel = uri.getPath().replaceFirst("^/+", "");
        Path file = root.resolve(rel).normalize();
        int status;
        byte[] body;
        if (!file.startsWith(root)) {
            status = 403;
            body = "forbidden\n".getBytes();
        } else if (!Files.isRegularFile(file)) {
            status = 404;
            body = "not found\n".getBytes();
        } else {
            status = 200;
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", contentType(rel));
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        System.out.println(exchange.getRequestMethod() + " " + uri.getRawPath() + " " + status);
        System.out.flush();
    }

    private static String contentType(String rel) {
        if (rel.equals(DOWNLOAD_PATH) || rel.endsWith(".json")) {
            return "application/json";
        }
        return rel.endsWith(".png") ? "image/png" : "application/octet-stream";
    }
}
