/*
 * Serializable record for one saved clipping: path, title, subtitle, rank, note, slot, flags and
 * an in-memory thumbnail.
 */
package com.dorvinor.library.model;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ClippingItem implements Serializable {
    private static final long serialVersionUID = 1026;

    public String path;
    public String getPath () { return path; }

    public String title;
    public String getTitle () { return title; }

    public String subtitle;
    public String getSubtitle () { return subtitle; }

    public String rank;
    public String getRank () { return rank; }

    /**
     * Transient, so it is not written out; after deserialization it is null until setThumbnail is
     * called again.
     */
    private transient Bitmap thumbnail;
    public Bitmap getThumbnail () { return thumbnail; }

    private int slot;
    public int getSlot () { return slot; }

    private String note;
    public String getNote () { return note; }

    /**
     * Package-private, so classes in this package can write it without setFlags.
     */
    int flags;
    public int getFlags () { return flags; }

    /**
     * Defaults: no path, empty texts, rank as the string "0" rather than a number, and slot -1
     * until setSlot assigns one.
     */
    public ClippingItem () {
        path = null;
        title = "";
        subtitle = "";
        rank = "0";
        note = "";
        slot = -1;
        flags = 0;
    }

    public void setPath (String path) { this.path = path; }
    public void setTitle (String title) { this.title = title; }
    public void setSubtitle (String subtitle) { this.subtitle = subtitle; }
    public void setRank (String rank) { this.rank = rank; }
    public void setThumbnail (Bitmap thumbnail) { this.thumbnail = thumbnail; }
    public void setSlot (int slot) { this.slot = slot; }
    public void setNote (String note) { this.note = note; }
    public void setFlags (int flags) { this.flags = flags; }
}
