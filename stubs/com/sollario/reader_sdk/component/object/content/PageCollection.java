/*
 * Stand-in for the PDF reader SDK's PageCollection (com.sollario.reader_sdk), which no registry serves:
 * what an edition and a publication share, read from the reader server's edition list.
 */
package com.sollario.reader_sdk.component.object.content;

import org.json.JSONObject;

public class PageCollection implements IContent {
    private String editionGuid;
    private String publicationId;
    private String name;
    private String date;
    private long lastModified;

    public PageCollection() {
    }

    PageCollection(JSONObject json, String publicationId) {
        this.editionGuid = json.optString("editionGuid", null);
        this.publicationId = json.optString("publicationId", publicationId);
        this.name = json.optString("name", null);
        this.date = json.optString("date", null);
        this.lastModified = json.optLong("lastModified");
    }

    public String getEditionGuid() { return editionGuid; }

    public String getPublicationId() { return publicationId; }

    public String getName() { return name; }

    public String getDate() { return date; }

    public long getLastModified() { return lastModified; }
}
