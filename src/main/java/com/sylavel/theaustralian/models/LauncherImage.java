/*
 * Holds one Image each for phone, tablet portrait and tablet landscape.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Image;

public class LauncherImage {
    public Image phone;
    public Image tabletPortrait;
    public Image tabletLandscape;
}
