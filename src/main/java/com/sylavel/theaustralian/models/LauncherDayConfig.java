/*
 * Launcher backgrounds for one kind of day, split into phone, tablet portrait and tablet
 * landscape.
 */
package com.sylavel.theaustralian.models;

public class LauncherDayConfig {
    public LauncherBackgroundConfig phone;
    public LauncherBackgroundConfig tabletPortrait;
    public LauncherBackgroundConfig tabletLandscape;
}
