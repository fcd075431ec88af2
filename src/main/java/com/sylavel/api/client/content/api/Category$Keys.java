package com.sylavel.api.client.content.api;

/**
 * Keys properties of the Category object
 */
public enum Category$Keys {
    /**
     * key holds the field name each constant maps to.
     */
    ID("id"), PARENT_ID("parentId"), PATH("path");

    final String key;

    Category$Keys(String key) {
        this.key = key;
    }
}
