/*
 * A publication with its theme, its editions and collections, and an update time kept as a raw
 * string.
 */
package com.sylavel.newskit.data.api.model;

import java.util.List;

public class Publication {
    public String id;
    public String name;
    public PublicationTheme theme;
    public List<PublicationEdition> editions;
    public List<PublicationCollection> collections;
    public String updatedAt;
}
