package com.sylavel.api.layout.gelcap;

import com.sylavel.api.layout.gelcap.jpml.ArticleData;

import java.util.List;
import java.util.Map;

/**
 * One page element of a section's pagination XML: its template, its articles and its attributes.
 */
public class ParsedPage {

    public final String templateName;
    public final List<ArticleData> articles;
    public final Map<String, String> attributes;

    public ParsedPage(String templateName, List<ArticleData> articles, Map<String, String> attributes) {
        this.templateName = templateName;
        this.articles = articles;
        this.attributes = attributes;
    }
}
