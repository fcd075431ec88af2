/*
 * Stand-in for the PDF reader SDK's ReaderPublication (com.sollario.reader_sdk), which no registry
 * serves: a publication and its editions, newest first, as the reader server's edition list gives them.
 */
package com.sollario.reader_sdk.component.object.content;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ReaderPublication extends PageCollection {
    private final List<ReaderEdition> editions = new ArrayList<>();

    public ReaderPublication(JSONObject json) {
        super(json, null);
        JSONArray list = json.optJSONArray("editions");
        for (int i = 0; list != null && i < list.length(); i++) {
            editions.add(new ReaderEdition(list.optJSONObject(i), getPublicationId(), getName()));
        }
        editions.sort(java.util.Collections.reverseOrder());
    }

    public String getId() { return getPublicationId(); }

    public List<ReaderEdition> getEditions() { return editions; }

    public int getEditionCount() { return editions.size(); }
}
