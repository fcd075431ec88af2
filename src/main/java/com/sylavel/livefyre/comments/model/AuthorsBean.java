package com.sylavel.livefyre.comments.model;

import java.io.Serializable;

/**
 * One author of a collection, from the init document's or a stream reply's "authors" object.
 */
public class AuthorsBean implements Serializable {
    private String id;
    private String displayName;
    private String avatar;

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
}
