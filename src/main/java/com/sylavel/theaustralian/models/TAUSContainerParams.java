/*
 * Container model that also carries a LayoutCache reference.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Container;
import com.sylavel.theaustralian.ui.collection.layout.LayoutCache;

public class TAUSContainerParams extends Container {
    public LayoutCache layoutCache;
}
