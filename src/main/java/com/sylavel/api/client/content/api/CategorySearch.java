/*
 * A SubSection preset for searching stories under the given category path: the offset starts at
 * zero, bodies and related items are included, and the content type is limited to STORY.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.SubSection;

import java.io.Serializable;

@SuppressWarnings({"unused", "WeakerAccess"})
public class CategorySearch extends SubSection implements Serializable {

    public CategorySearch(String... path) {
        this.setCategories(path);
        this.setOffset(0);
        this.includeBody(true);
        this.setContentTypes(ContentType.STORY);
        this.includeRelated(true);
    }
}
