/*
 * Describes one piece of content as a serializable set of public fields, where only type and id
 * are set by the constructor and the rest are assigned directly. toString prints one "name =
 * value" line per field, which is the text AnalyticsManager writes to the log for screens, tiles,
 * shares and bookmarks.
 */
package com.sylavel.newskit.analytics.models;

import java.io.Serializable;
import java.util.List;

public class ContainerInfo implements Serializable {
    public String type;

    public String id;

    public String title;

    public String label;

    public String template;

    public String publishDate;

    public String collectionEtag;

    public String shareUrl;

    public SourceInitiation sourceInitiation;

    public List<String> authors;

    public List<String> tags;

    public ContainerInfo(String type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public String toString() {
        // Unset fields print as "null", and the two lists use their own toString, so authors
        // ["A","B"] prints as "authors = [A, B]".
        return "type = " + type + "\n" +
                "id = " + id + "\n" +
                "title = " + title + "\n" +
                "label = " + label + "\n" +
                "template = " + template + "\n" +
                "publishDate = " + publishDate + "\n" +
                "collectionEtag = " + collectionEtag + "\n" +
                "shareUrl = " + shareUrl + "\n" +
                "sourceInitiation = " + sourceInitiation + "\n" +
                "authors = " + authors + "\n" +
                "tags = " + tags + "\n";
    }

    /**
     * Printed by its constant name through the sourceInitiation line of toString.
     */
    public enum SourceInitiation {
        USER,
        PUSH
    }
}
