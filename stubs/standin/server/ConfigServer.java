/*
 * Stand-in for the publisher's config and content servers (the hosts EnvironmentConfig names),
 * which can't be reached from here. It serves the files it is given from one folder over HTTP on
 * the loopback address, so that a run with -Dtaus.server.url=http://127.0.0.1:PORT/ reads
 * config.json, taus.json and sitemap.json / sitemap_weekend.json from that folder.
 *
 * A request for /a/b/name.json is answered with FOLDER/a/b/name.json if that file exists, else
 * with FOLDER/name.json; anything else is 404. The query string is ignored, except that a content
 * request naming a route (ContentAPI's get_content_by_route/?route=R) is answered with
 * FOLDER/content/R.json, each character of R other than a-z A-Z 0-9 . _ - written as "_"
 * (route /news: content/_news.json). A search of an index (/1/indexes/INDEX?query=...) is answered
 * by SearchIndex from the records file FOLDER/1/indexes/INDEX.
 * The comments service (CommentsServer, empty at the start) answers /graphql and /count.
 * Where a served .json or .rss file, or a file named without an extension (a story's page,
 * /wp-json/content/v1/article/page/ID), writes {{server}}, the server puts its own base URL
 * (url()), so that a feed or a story names files of this same server.
 *
 * Run: java standin.server.ConfigServer FOLDER [PORT]   (PORT 0 or absent picks a free port)
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ConfigServer {
    private final HttpServer server;
    private final File folder;

    private ConfigServer(File folder, int port) throws IOException {
        this.folder = folder.getCanonicalFile();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
        new CommentsServer(this.server);
    }

    /** Starts serving folder on the loopback address; port 0 picks a free port. */
    public static ConfigServer start(File folder, int port) throws IOException {
        ConfigServer configServer = new ConfigServer(folder, port);
        configServer.server.start();
        return configServer;
    }

    /** Base URL of this server, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The file a request path names, or null when the folder holds none. */
    File resolve(String path) throws IOException {
        String relative = path.startsWith("/") ? path.substring(1) : path;
        File exact = new File(folder, relative).getCanonicalFile();
        if (exact.isFile() && exact.getPath().startsWith(folder.getPath())) {
            return exact;
        }
        String name = relative.substring(relative.lastIndexOf('/') + 1);
        File byName = new File(folder, name);
        return !name.isEmpty() && byName.isFile() ? byName : null;
    }

    /** The file a request names: its route's content file, or else what resolve gives its path. */
    File resolveRequest(URI uri) throws IOException {
        String query = uri.getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("route=")) {
                    String route = URLDecoder.decode(pair.substring("route=".length()), StandardCharsets.UTF_8);
                    File file = new File(new File(folder, "content"), route.replaceAll("[^a-zA-Z0-9._-]", "_") + ".json");
                    return file.isFile() ? file : null;
                }
            }
        }
        return resolve(uri.getPath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        File file = "GET".equals(exchange.getRequestMethod())
                ? resolveRequest(exchange.getRequestURI()) : null;
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        boolean search = exchange.getRequestURI().getPath().startsWith("/1/indexes/");
        byte[] body = search ? SearchIndex.answer(file, exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8)
                : Files.readAllBytes(file.toPath());
        if (file.getName().endsWith(".json") || file.getName().endsWith(".rss") || !file.getName().contains(".")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{{server}}", url()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", search || file.getName().endsWith(".json")
                ? "application/json; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ConfigServer FOLDER [PORT]");
            System.exit(2);
        }
        ConfigServer configServer = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(configServer.url());
    }
}
