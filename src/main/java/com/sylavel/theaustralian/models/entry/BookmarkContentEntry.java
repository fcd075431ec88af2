/*
 * Content entry carrying a bookmark's id, author, title and excerpt as plain strings.
 */
package com.sylavel.theaustralian.models.entry;

import com.sylavel.newskit.data.api.model.ContentEntry;

public class BookmarkContentEntry extends ContentEntry {
    public String id;
    public String author;
    public String title;
    public String excerpt;
}
