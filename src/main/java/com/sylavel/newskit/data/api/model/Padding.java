/*
 * A four-sided text inset in primitive ints, so any missing side defaults to 0.
 */
package com.sylavel.newskit.data.api.model;

public class Padding {
    public int top;
    public int left;
    public int right;
    public int bottom;
}
