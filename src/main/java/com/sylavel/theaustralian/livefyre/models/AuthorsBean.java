/*
 * A plain serializable holder for one author's id, display name, avatar, profile URL and type.
 * Each setter stores its value as given, with no checks or conversion, and each getter hands the
 * stored value back, so every field stays null until it is set.
 */
package com.sylavel.theaustralian.livefyre.models;

import java.io.Serializable;

/**
 * One author of a Livefyre collection, as its "authors" map gives it.
 */
public class AuthorsBean implements Serializable {
    private String id;
    private String displayName;
    private String avatar;
    private String profileUrl;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
