/*
 * Content entry that adds only a single url string to the inherited fields.
 */
package com.sylavel.theaustralian.models.entry;

import com.sylavel.newskit.data.api.model.ContentEntry;

public class ReadymagContentEntry extends ContentEntry {
    public String url;
}
