/*
 * Immutable user value whose id and display name are fixed by the constructor and returned
 * unchanged by both getters.
 */
package com.news.screens.user;

public class BasicUser implements User {
    private final String id;
    private final String name;

    public BasicUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }
}
