package com.sylavel.api.content.model;

import java.io.Serializable;

/**
 * A link to the content on one of the mastheads' sites (its name and URL).
 */
public class DomainLink implements Serializable {
    private final String name;
    private final String link;

    public DomainLink(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
