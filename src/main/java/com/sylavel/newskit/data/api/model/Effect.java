/*
 * A tile effect, either parallax or fixed, with an optional delay flag.
 */
package com.sylavel.newskit.data.api.model;

public class Effect {
    public enum Type {
        PARALLAX,
        FIXED;
    }

    public Type type;
    public Boolean delay;
}
