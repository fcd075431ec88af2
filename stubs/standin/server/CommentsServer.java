/*
 * Stand-in for the comments service (the GraphQL comments back end the comments client talks to),
 * which can't be reached from here. It keeps, in memory, the comments posted to it, their likes and
 * flags, and answers every request from them, over HTTP on the loopback address.
 *
 * POST /graphql takes {query, variables}; the operation is the name after "query" or "mutation"
 * (Comments, CreateComment, EditComment, CreateReaction, RemoveReaction, UserComments, UserStatus,
 * Flag). The reader is the bearer token of the Authorization header (the service can't check it
 * here); without one, every mutation answers the error "Not authorised". Answers are
 * {"data": {<field>: ...}} or {"errors": [{"message": ...}]}, with the comment and page shapes of the
 * client's models (a comment names its story as its asset). GET /count?storyId=S answers {"commentsCount": n}.
 *
 * Run: java standin.server.CommentsServer [PORT]   (PORT 0 or absent picks a free port)
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request by path suffix in handle: /count counts a story's stored comments, and a
 * POST to /graphql is parsed and passed with the bearer reader to graphQl, which is synchronized
 * because all answers read or change the one shared comments list. graphQl takes the operation
 * name from the query text; the reading operations are answered before the reader check, and the
 * writing ones only after it. json builds each comment on demand by scanning the list for its
 * replies, nesting them through page, and counting its depth by following parent ids through find.
 * Any RuntimeException, such as find's for an unknown id, becomes an errors answer with status
 * 200.
 */
public final class CommentsServer {
    private static final Pattern OPERATION = Pattern.compile("\\b(?:query|mutation)\\s+(\\w+)");

    /** One stored comment; parentId is null for a comment on the story itself. */
    private static final class Stored {
        final String id = UUID.randomUUID().toString();
        final String storyId;
        final String parentId;
        final String userId;
        final String createdAt;
        final int seq;
        String body;
        int revision = 1;
        final Set<String> likedBy = new LinkedHashSet<>();
        final Set<String> flaggedBy = new LinkedHashSet<>();

        Stored(String storyId, String parentId, String userId, String body, int seq) {
            this.storyId = storyId;
            this.parentId = parentId;
            this.userId = userId;
            this.body = body;
            this.seq = seq;
            this.createdAt = Instant.ofEpochSecond(1_700_000_000L + seq).toString();
        }
    }

    private final HttpServer server;
    private final List<Stored> comments = new ArrayList<>();

    private CommentsServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** An empty service on another server's /graphql and /count (ConfigServer's, so a run of the program has one). */
    CommentsServer(HttpServer host) {
        server = host;
        host.createContext("/graphql", this::handle);
        host.createContext("/count", this::handle);
    }

    /** Starts an empty service on the loopback address; port 0 picks a free port. */
    public static CommentsServer start(int port) throws IOException {
        CommentsServer commentsServer = new CommentsServer(port);
        commentsServer.server.start();
        return commentsServer;
    }

    /** Base URL of this server, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/count")) {
                answer = new JsonObject();
                answer.addProperty("commentsCount", count(query(exchange, "storyId")));
            } else if (path.endsWith("/graphql") && "POST".equals(exchange.getRequestMethod())) {
                String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer = graphQl(JsonParser.parseString(text).getAsJsonObject(), reader(exchange));
            } else {
                send(exchange, 404, "{}");
                return;
            }
        } catch (RuntimeException e) {
            answer = error(String.valueOf(e.getMessage()));
        }
        send(exchange, 200, answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    /** The reader named by the bearer token, or null when the request carries none. */
    private static String reader(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || header.isBlank()) {
            return null;
        }
        return header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : header;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return answer;
    }

    private static JsonObject data(String field, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(field, value);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static String string(JsonObject variables, String name) {
        JsonElement value = variables.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private synchronized JsonObject graphQl(JsonObject request, String reader) {
        Matcher matcher = OPERATION.matcher(request.get("query").getAsString());
        String operation = matcher.find() ? matcher.group(1) : "";
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        switch (operation) {
            case "Comments": {
                int first = variables.has("first") ? variables.get("first").getAsInt() : 10;
                return data("comments", page(topLevel(string(variables, "storyId"), string(variables, "orderBy")),
                        string(variables, "after"), first, reader));
            }
            case "UserComments": {
                List<Stored> own = new ArrayList<>();
                for (Stored c : comments) {
                    if (c.userId.equals(string(variables, "userId"))) {
                        own.add(c);
                    }
                }
                own.sort(Comparator.comparingInt((Stored c) -> c.seq).reversed());
                return data("userComments", page(own, null, own.size(), reader));
            }
            case "UserStatus": {
                JsonObject status = new JsonObject();
                status.addProperty("isSuspended", false);
                status.addProperty("isBanned", false);
                return data("userStatus", status);
            }
            default:
                break;
        }
        if (reader == null) {
            return error("Not authorised");
        }
        switch (operation) {
            case "CreateComment": {
                Stored c = new Stored(string(variables, "storyId"), string(variables, "parentId"), reader,
                        string(variables, "body"), comments.size() + 1);
                comments.add(c);
                return data("createComment", json(c, reader));
            }
            case "EditComment": {
                Stored c = find(string(variables, "commentId"));
                if (!c.userId.equals(reader)) {
                    return error("Not the author");
                }
                c.body = string(variables, "body");
                c.revision++;
                return data("editComment", json(c, reader));
            }
            case "CreateReaction": {
                Stored c = find(string(variables, "commentId"));
                c.likedBy.add(reader);
                return data("createReaction", json(c, reader));
            }
            case "RemoveReaction": {
                Stored c = find(string(variables, "commentId"));
                return data("removeReaction", new Gson().toJsonTree(c.likedBy.remove(reader)));
            }
            case "Flag": {
                Stored c = find(string(variables, "commentId"));
                c.flaggedBy.add(reader);
                JsonObject flag = new JsonObject();
                flag.addProperty("id", c.id + ":" + reader);
                flag.add("author", user(reader));
                return data("flag", flag);
            }
            default:
                return error("Unknown operation " + operation);
        }
    }

    private Stored find(String id) {
        for (Stored c : comments) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new IllegalArgumentException("No comment " + id);
    }

    private int count(String storyId) {
        int n = 0;
        for (Stored c : comments) {
            if (c.storyId.equals(storyId)) {
                n++;
            }
        }
        return n;
    }

    /** The comments on the story itself, in the order asked for (newest first unless told). */
    private List<Stored> topLevel(String storyId, String orderBy) {
        List<Stored> list = new ArrayList<>();
        for (Stored c : comments) {
            if (c.storyId.equals(storyId) && c.parentId == null) {
                list.add(c);
            }
        }
        Comparator<Stored> newest = Comparator.comparingInt((Stored c) -> c.seq).reversed();
        if ("CREATED_AT_ASC".equals(orderBy)) {
            list.sort(Comparator.comparingInt(c -> c.seq));
        } else if ("REACTION_DESC".equals(orderBy)) {
            list.sort(Comparator.comparingInt((Stored c) -> c.likedBy.size()).reversed().thenComparing(newest));
        } else {
            list.sort(newest);
        }
        return list;
    }

    /** A page of up to first comments following the one whose id is after (from the start if null). */
    private JsonObject page(List<Stored> list, String after, int first, String reader) {
        int start = 0;
        if (after != null && !after.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id.equals(after)) {
                    start = i + 1;
                }
            }
        }
        int end = Math.min(list.size(), start + Math.max(first, 0));
        JsonArray nodes = new JsonArray();
        for (Stored c : list.subList(start, end)) {
            nodes.add(json(c, reader));
        }
        JsonObject page = new JsonObject();
        page.add("comments", nodes);
        page.addProperty("hasNextPage", end < list.size());
        page.addProperty("startCursor", start < end ? list.get(start).id : null);
        page.addProperty("endCursor", start < end ? list.get(end - 1).id : null);
        return page;
    }

    private static JsonObject user(String userId) {
        String name = "Reader " + userId.substring(0, Math.min(6, userId.length()));
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("username", name);
        user.addProperty("displayName", name);
        return user;
    }

    private JsonObject summary(String typename, Set<String> by, String actionId, String reader) {
        JsonObject summary = new JsonObject();
        summary.addProperty("typename", typename);
        summary.addProperty("count", by.size());
        if (reader != null && by.contains(reader)) {
            JsonObject currentUser = new JsonObject();
            currentUser.add("user", user(reader));
            currentUser.addProperty("id", actionId);
            summary.add("currentUser", currentUser);
        }
        return summary;
    }

    private JsonObject json(Stored c, String reader) {
        List<Stored> replies = new ArrayList<>();
        for (Stored r : comments) {
            if (c.id.equals(r.parentId)) {
                replies.add(r);
            }
        }
        JsonArray summaries = new JsonArray();
        summaries.add(summary("LikeActionSummary", c.likedBy, c.id + ":" + reader, reader));
        if (!c.flaggedBy.isEmpty()) {
            summaries.add(summary("FlagActionSummary", c.flaggedBy, c.id + ":" + reader, reader));
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", c.id);
        json.add("user", user(c.userId));
        json.addProperty("body", c.body);
        json.addProperty("createdAt", c.createdAt);
        json.add("replyPage", page(replies, null, replies.size(), reader));
        json.add("actionSummaries", summaries);
        json.addProperty("replyCount", replies.size());
        json.addProperty("depth", depth(c));
        json.addProperty("commentRevisionId", c.id + "/" + c.revision);
        JsonObject asset = new JsonObject();
        asset.addProperty("id", c.storyId);
        json.add("asset", asset);
        return json;
    }

    private int depth(Stored c) {
        int depth = 0;
        for (Stored p = c; p.parentId != null; p = find(p.parentId)) {
            depth++;
        }
        return depth;
    }

    public static void main(String[] args) throws IOException {
        CommentsServer commentsServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("serving comments on " + commentsServer.url());
    }
}
