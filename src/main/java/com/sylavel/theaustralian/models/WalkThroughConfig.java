/*
 * Configuration for a walkthrough screen, made of a header, text and background colours, a done
 * action and an array of items, each with an image, title, text and its own styling.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Addition;
import com.sylavel.newskit.data.api.model.InlineTextStyle;
import com.sylavel.newskit.data.api.model.TextStyle;

public class WalkThroughConfig {
    public String header;
    public String backgroundColor;
    public String textColor;
    public Addition done;
    public Item[] items;
    public String updatedAt;

    /**
     * Shared fallback instance filled in by the static block below; it is public, static and not
     * final, so any change to it is seen by every reader of DEFAULT.
     */
    public static WalkThroughConfig DEFAULT = new WalkThroughConfig();

    static {
        DEFAULT.header = "What's New?";
        DEFAULT.backgroundColor = "#ffffff";
        DEFAULT.textColor = "#000000";
        // An empty array rather than null, so code that loops over the default items needs no null
        // check.
        DEFAULT.items = new Item[0];
        DEFAULT.updatedAt = "default";
    }

    public static class Item {
        public String image;
        public String title;
        public String text;
        public TextStyle textStyle;
        public TextStyle linkTextStyle;
        public Addition[] additions;
        public InlineTextStyle[] inlineTextStyles;
    }
}
