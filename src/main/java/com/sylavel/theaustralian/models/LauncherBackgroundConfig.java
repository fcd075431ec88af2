/*
 * One launcher background: an image URL and a colour string, which LauncherConfig copies into an
 * Image.
 */
package com.sylavel.theaustralian.models;

public class LauncherBackgroundConfig {
    public String url;
    public String backgroundColor;
}
