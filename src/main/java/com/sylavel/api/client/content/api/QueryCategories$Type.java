/*
 * Enum pairing DISPLAY and IMAGES with the string values display and image.
 */
package com.sylavel.api.client.content.api;

public enum QueryCategories$Type {

    DISPLAY("display"),
    IMAGES("image");

    final String value;

    QueryCategories$Type(String value) {
        this.value = value;
    }
}
