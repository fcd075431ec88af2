/*
 * Turns a list response into Articles. parse reads the top-level object, builds an Articles from
 * whichever property holds an array, and copies totalHits and offset onto it. parseJSONArray does
 * the per-item work: it parses each element into a ParseArticleJSONContent and wraps it in an
 * Article. ParseArticleJSONContent also calls it for related items.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.R;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.ParseArticle;
import com.sylavel.api.client.content.ParseInterface;
import com.sylavel.api.client.exception.NewsFormatException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"CharsetObjectCanBeUsed"})
public final class ParseListArticles implements ParseInterface<Articles> {

    @Override
    public final Articles parse(String data) throws NewsFormatException {

        JSONObject cache = null;

        try {

            cache = new JSONObject(data);

        } catch (JSONException e) {

            throw new NewsFormatException(NewsKit.getContext().getResources().getString(R.string.error_json_can_not_parse, data));
        }

        // Parsed data
        Articles articles = null;

        // Iterate for each key
        Iterator<String> iKey = cache.keys();

        // Every key is tried as an array, and scalar keys such as totalHits throw JSONException
        // and are skipped. If several keys hold arrays, the one visited last replaces the others;
        // with none, the method returns null.
        while (iKey.hasNext()) {
            final String key = iKey.next();

            try {

                articles = this.parseJSONArray(cache.getJSONArray(key));

                // Example: {"items":[…],"totalHits":57,"offset":20} gives an Articles built from
                // items, with total 57 and offset 20.
                if(cache.has("totalHits")) {
                    articles.setTotalHits(cache.getInt("totalHits"));
                }

                if(cache.has("offset")) {
                    articles.setPageOffset(cache.getInt("offset"));
                }
            } catch (JSONException ignore) {}
        }

        return articles;
    }

    /**
     * Converts a JSONArray to Articles
     *
     * @param list
     * @return an array of Article
     */
    @NotNull
    public final Articles parseJSONArray(JSONArray list) {
        // Temporary array
        List<ParseArticle> array = new ArrayList<ParseArticle>(list.length());

        // An element that cannot be read or parsed, including one whose JSON has an error
        // property, is printed and dropped, so the result can be shorter than the input.
        for (int i = 0; i < list.length(); i++) {

            try {
                ParseArticleJSONContent item = new ParseArticleJSONContent();
                item.parse(list.getString(i));

                array.add(item);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Always returns a new Articles, empty when nothing parsed, as @NotNull states.
        Articles articles = new Articles();

        for (int c = 0; c < array.size(); c++) {
            articles.add(new Article(array.get(c)));
        }

        return articles;
    }
}
