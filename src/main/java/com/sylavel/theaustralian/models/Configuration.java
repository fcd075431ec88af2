/*
 * Top-level app configuration grouping the version, walkthrough, launcher, edition and ReadyMag
 * sections. toString renders the whole object as JSON through Gson.
 */
package com.sylavel.theaustralian.models;

import com.google.gson.Gson;

public class Configuration {
    public Version version;
    public WalkThroughConfig walkthrough;
    public LauncherConfig launcher;
    public EditionConfig edition;
    public ReadyMagConfig readyMag;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
