/*
 * Holds the id of the target that a tile anchor points at.
 */
package com.sylavel.newskit.data.api.model;

public class Anchor {
    public String targetId;
}
