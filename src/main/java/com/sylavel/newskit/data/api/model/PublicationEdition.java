package com.sylavel.newskit.data.api.model;

/**
 * One edition of a Publication, as listed in Publication.editions.
 */
public class PublicationEdition {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
