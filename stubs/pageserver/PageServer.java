// Stands in for the app's page server (server_domain in src/main/assets/configuration.properties):
// a plain program on this machine (loopback) that answers each page request
// POST <domain>/<appContext>/<pageType> with the page JSON kept in pages/<pageType>.json.
package pageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Usage: java stubs/pageserver/PageServer.java [port] [pagesDir]
 * (defaults: 8480, the port of server_domain, and stubs/pageserver/pages).
 * The page type is the last segment of the request path, e.g. /mobileFirstSS/launchApp gives
 * launchApp; the request body is read and not used. A page type with no file gets a page-less
 * response carrying only ResponseInfo, which the app reads as a business error.
 */
public class PageServer {

    public static final int DEFAULT_PORT = 8480;
    public static final String DEFAULT_PAGES_DIR = "stubs/pageserver/pages";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path pagesDir = Paths.get(args.length > 1 ? args[1] : DEFAULT_PAGES_DIR);
        start(port, pagesDir);
        System.out.println("page server on http://127.0.0.1:" + port + " serving " + pagesDir.toAbsolutePath());
    }

    /** Starts the server on the loopback address; stop it with stop(0). */
    public static HttpServer start(int port, Path pagesDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, pagesDir));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path pagesDir) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String pageType = pageType(exchange.getRequestURI().getPath());
        Path page = isFileName(pageType) ? pagesDir.resolve(pageType + ".json") : null;
        byte[] json;
        if (page != null && Files.isRegularFile(page)) {
            json = Files.readAllBytes(page);
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + page);
        } else {
            json = errorResponse(pageType).getBytes(StandardCharsets.UTF_8);
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> no page");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    /** Last non-empty path segment, as the app's getResourceName reads it. */
    static String pageType(String path) {
        String[] segments = path == null ? new String[0] : path.split("/");
        for (int i = segments.length - 1; i >= 0; i--) {
            if (!segments[i].isEmpty()) {
                return segments[i];
            }
        }
        return "";
    }

    private static boolean isFileName(String pageType) {
        return pageType.matches("[A-Za-z0-9_][A-Za-z0-9_.-]*");
    }

    /**
     * ResponseInfo as the app reads it (code, type, message, userMessage, locale). A non-zero code
     * and no Page make the app report it as a business error.
     */
    static String errorResponse(String pageType) {
        String text = isFileName(pageType) ? "No page is kept for page type " + pageType + "." : "No page is kept for this page type.";
        return "{\"ResponseInfo\":{\"code\":\"404\",\"type\":\"Error\",\"locale\":\"EN\","
                + "\"message\":\"" + text + "\",\"userMessage\":\"" + text + "\"}}";
    }
}
