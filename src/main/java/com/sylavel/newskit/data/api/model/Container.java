/*
 * Layout of a group of tiles, with portrait and landscape layouts plus flat margin, gutter and
 * column values.
 */
package com.sylavel.newskit.data.api.model;

import android.support.annotation.Keep;

import java.util.List;

public class Container {
    public ContainerLayout portraitLayout;
    public ContainerLayout landscapeLayout;
    public Integer margin;
    public Integer gutter;
    public Integer columns;
    @Keep
    public String backgroundColor;
    public List<TileParams> tiles;
}
