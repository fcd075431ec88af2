/*
 * Column count, gutter and margins for one orientation of a container, all boxed so that each may
 * be null.
 */
package com.sylavel.newskit.data.api.model;

public class ContainerLayout {
    public Integer columns;
    public Integer gutter;
    public Margin margins;

    public ContainerLayout(Integer columns, Integer gutter, Margin margins) {
        this.columns = columns;
        this.gutter = gutter;
        this.margins = margins;
    }
}
