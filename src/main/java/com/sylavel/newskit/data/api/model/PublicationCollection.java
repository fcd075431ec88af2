/*
 * A named collection within a publication, with an id and a key.
 */
package com.sylavel.newskit.data.api.model;

public class PublicationCollection {
    public String id;
    public String key;
    public String name;

}
