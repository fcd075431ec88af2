/*
 * Stand-in for the search service's index endpoint (GET 1/indexes/{index}?query=&page=&hitsPerPage=,
 * what the app's search client asks), which can't be reached from here. ConfigServer hands it the
 * records file of the index (FOLDER/1/indexes/{index}, a JSON array of records) and the request's
 * parameters; it answers {"hits", "nbHits", "page", "nbPages", "hitsPerPage", "query"}.
 *
 * A record is a hit when its text fields (every string value in it, at any depth) hold each word of
 * the query, the last word as the start of a word (as one types); case and punctuation are ignored.
 * A query without words finds nothing. Hits keep the file's order and are cut into pages of
 * hitsPerPage (20 when absent); page counts from 0.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchIndex {
    private SearchIndex() {
    }

    /** The answer to a search of the records in file; rawQuery is the request's query string. */
    static String answer(File file, String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        String query = params.getOrDefault("query", "");
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        int hitsPerPage = Integer.parseInt(params.getOrDefault("hitsPerPage", "20"));
        List<String> words = words(query);
        JsonArray matched = new JsonArray();
        for (JsonElement record : JsonParser.parseString(Files.readString(file.toPath())).getAsJsonArray()) {
            if (matches(record, words)) {
                matched.add(record);
            }
        }
        JsonArray hits = new JsonArray();
        for (int i = page * hitsPerPage; i < Math.min(matched.size(), (page + 1) * hitsPerPage); i++) {
            hits.add(matched.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("hits", hits);
        answer.addProperty("nbHits", matched.size());
        answer.addProperty("page", page);
        answer.addProperty("nbPages", (matched.size() + hitsPerPage - 1) / hitsPerPage);
        answer.addProperty("hitsPerPage", hitsPerPage);
        answer.addProperty("query", query);
        return answer.toString();
    }

    private static boolean matches(JsonElement record, List<String> words) {
        if (words.isEmpty()) {
            return false;
        }
        List<String> text = new ArrayList<>();
        collect(record, text);
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            boolean last = i == words.size() - 1;
            if (text.stream().noneMatch(t -> last ? t.startsWith(word) : t.equals(word))) {
                return false;
            }
        }
        return true;
    }

    /** Adds the words of every string value in element to out. */
    private static void collect(JsonElement element, List<String> out) {
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(e -> collect(e.getValue(), out));
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> collect(e, out));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            out.addAll(words(element.getAsString()));
        }
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                out.add(word);
            }
        }
        return out;
    }
}
