// Stands in for the app's page server (server_domain in src/main/assets/configuration.properties)
// and the back ends pointed at it (diagnostics, the data meter widget's gateway): a plain program on
// this machine (loopback) that answers each page request POST <domain>/<appContext>/<pageType>
// with the page JSON kept in pages/<pageType>.json, or pages/<pageType>_<key>.json when the request
// names a RequestParams key or a command ("cmd") and that file is kept.
package pageserver;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Usage: java stubs/pageserver/PageServer.java [port] [pagesDir]
 * (defaults: 8480, the port of server_domain, and stubs/pageserver/pages).
 * The page type is the last segment of the request path, e.g. /mobileFirstSS/launchApp gives
 * launchApp (a last segment that is only a version, as in /engage/smartlink/v1, names the one before
 * it: smartlink). A body whose RequestParams carry a "key" (the DHC requests) or that names a "cmd"
 * (the MVD Active requests, JSON or form-encoded "query=JSON") is answered with
 * <pageType>_<key or cmd>.json when that file is kept, e.g. POST /active/api with cmd launchApp
 * gives api_launchApp.json. A page type with no file gets a page-less response carrying only
 * ResponseInfo, which the app reads as a business error. The data meter widget's gateway calls
 * (POST .../mmgRegistration, POST .../getDataUsage, PATCH .../deliveryReceipt and
 * .../dmDeregistration) are answered the same way, from the file of the call's name. The same
 * pages are also served over HTTPS on 127.0.0.1:8443 (TLS_PORT; Engage's proxy, engage_proxy_url),
 * with the certificate of pageserver.p12 (self-signed, for IP 127.0.0.1), which start() makes
 * this program's HTTPS connections trust, as a phone trusts a CA certificate its user installed.
 */
public class PageServer {

    public static final int DEFAULT_PORT = 8480;
    public static final String DEFAULT_PAGES_DIR = "stubs/pageserver/pages";
    public static final int TLS_PORT = 8443;
    static final String KEYSTORE = "stubs/pageserver/pageserver.p12";

    private static final List<String> REQUESTED = new CopyOnWriteArrayList<>();
    private static final Map<String, String> BODIES = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path pagesDir = Paths.get(args.length > 1 ? args[1] : DEFAULT_PAGES_DIR);
        start(port, pagesDir);
        System.out.println("page server on http://127.0.0.1:" + port + " and https://127.0.0.1:" + TLS_PORT
                + " serving " + pagesDir.toAbsolutePath());
    }

    /** Starts the server on the loopback address, and its HTTPS listener on TLS_PORT; stop both with stop(0). */
    public static HttpServer start(int port, Path pagesDir) throws IOException {
        REQUESTED.clear();
        BODIES.clear();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> answer(exchange, pagesDir));
        HttpsServer tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), TLS_PORT), 0);
        try (InputStream in = Files.newInputStream(Paths.get(KEYSTORE))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "pageserver".toCharArray());
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, "pageserver".toCharArray());
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            tls.setHttpsConfigurator(new HttpsConfigurator(context));
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        tls.createContext("/", exchange -> answer(exchange, pagesDir));
        server.start();
        tls.start();
        return new HttpServer() {
            @Override public void stop(int delay) { tls.stop(delay); server.stop(delay); }
            @Override public void bind(InetSocketAddress address, int backlog) throws IOException { server.bind(address, backlog); }
            @Override public void start() { server.start(); }
            @Override public void setExecutor(Executor executor) { server.setExecutor(executor); }
            @Override public Executor getExecutor() { return server.getExecutor(); }
            @Override public HttpContext createContext(String path, HttpHandler handler) { return server.createContext(path, handler); }
            @Override public HttpContext createContext(String path) { return server.createContext(path); }
            @Override public void removeContext(String path) { server.removeContext(path); }
            @Override public void removeContext(HttpContext context) { server.removeContext(context); }
            @Override public InetSocketAddress getAddress() { return server.getAddress(); }
        };
    }

    private static void answer(HttpExchange exchange, Path pagesDir) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String pageType = pageType(exchange.getRequestURI().getPath());
        BODIES.put(pageType, body);
        REQUESTED.add(pageType);
        Path page = isFileName(pageType) ? pagesDir.resolve(pageType + ".json") : null;
        // A DHC request names a RequestParams key, an MVD Active request a command ("cmd", in JSON
        // or a form-encoded "query=JSON"): <pageType>_<key or cmd>.json answers it when kept.
        String request = body.startsWith("query=") ? URLDecoder.decode(body.substring(6), StandardCharsets.UTF_8) : body;
        String key = field(request, request.contains("\"cmd\"") ? "cmd" : "key");
        if (page != null && key != null && Files.isRegularFile(pagesDir.resolve(pageType + "_" + key + ".json"))) {
            page = pagesDir.resolve(pageType + "_" + key + ".json");
        }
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

    /** The page types asked for since the server last started, in order. */
    public static List<String> requested() {
        return REQUESTED;
    }

    /** The body of the last request for this page type since the server last started, or null. */
    public static String body(String pageType) {
        return BODIES.get(pageType);
    }

    /**
     * Last non-empty path segment, as the app's getResourceName reads it; a last segment that is
     * only a version names the segment before it (Engage's /smartlink/v1 gives smartlink).
     */
    static String pageType(String path) {
        String[] segments = path == null ? new String[0] : path.split("/");
        for (int i = segments.length - 1; i >= 0; i--) {
            if (!segments[i].isEmpty() && (i < 2 || !segments[i].matches("v[0-9]+"))) {
                return segments[i];
            }
        }
        return "";
    }

    /** The value of a string field "name" in the request body, when it is a file name; else null. */
    static String field(String body, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        return m.find() && isFileName(m.group(1)) ? m.group(1) : null;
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
