/*
 * Holds five string values for metadata: a default article theater, a default collection theater,
 * an object string, a name and a home theater. The values are fixed at construction and only read
 * back through getters. The class is Serializable and is marked for validation through
 * NKValidatorFactory.
 */
package com.sylavel.newskit.data.screens.newskit.app;

import com.sylavel.newskit.NKValidatorFactory;
import com.uber.rave.annotation.Validated;

import java.io.Serializable;

@Validated(factory = NKValidatorFactory.class)
public class Metadata implements Serializable {

    private final String defaultArticleTheater;

    private final String defaultCollectionTheater;

    private final String object;

    private final String name;

    private final String homeTheater;

    /**
     * Stores each argument unchanged, with no null or empty check. The parameter order is article
     * theater, collection theater, object, name, home theater, which differs from the order of the
     * getters below.
     */
    public Metadata(
            String defaultArticleTheater,
            String defaultCollectionTheater,
            String object,
            String name,
            String homeTheater) {
        this.defaultArticleTheater = defaultArticleTheater;
        this.defaultCollectionTheater = defaultCollectionTheater;
        this.object = object;
        this.name = name;
        this.homeTheater = homeTheater;
    }

    public String getDefaultArticleTheater() {
        return defaultArticleTheater;
    }

    public String getDefaultCollectionTheater() {
        return defaultCollectionTheater;
    }

    public String getHomeTheater() {
        return homeTheater;
    }

    public String getName() {
        return name;
    }

    public String getObject() {
        return object;
    }
}
