/*
 * Refers to a content item by id and type, with a priority.
 */
package com.sylavel.newskit.data.api.model;

public class ContentEntry {
    public Integer priority;
    public String id;
    public String type;
}
