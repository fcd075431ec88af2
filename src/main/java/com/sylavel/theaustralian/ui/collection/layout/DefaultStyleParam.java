/*
 * Holds the fallback styles the tile factory uses when a layout configuration does not supply
 * them. Each constant is built once in the static initializer and is a single shared instance.
 * Most are Text templates whose textStyle sets font name, size and colour. TIME is a bare
 * TextStyle used as an inline style, and BOOKMARK_IMAGE sets image fill and alignment.
 */
package com.sylavel.theaustralian.ui.collection.layout;

import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TextStyle;
import com.sylavel.newskit.tile.NCImageView;

class DefaultStyleParam {
    static final Text LABEL;
    static final Text BRIEF;
    static final Text TITLE;
    static final Text AUTHOR;
    static final Text CAPTION;
    static final Text DATE;
    static final Text PHOTO_BADGE;
    static final Text BOOKMARK_HEADLINE;
    static final Text BOOKMARK_DATE;
    static final Text BOOKMARK_LABEL;
    static final Image BOOKMARK_IMAGE;
    static final TextStyle TIME;

    static {
        LABEL = new Text();
        LABEL.textStyle = new TextStyle("TimesNewRomanPS-BoldMT", 12, "#333");

        BRIEF = new Text();
        BRIEF.textStyle = new TextStyle("TimesNewRomanPSMT", 19, "#333");


        TITLE = new Text();
        TITLE.textStyle = new TextStyle("TimesNewRomanPS-BoldMT", 26, "#333");
        AUTHOR = new Text();
        AUTHOR.textStyle = new TextStyle("ArialMT", 11, "#828181");
        CAPTION = new Text();

        CAPTION.textStyle = new TextStyle("ArialMT", 12, "#828181");
        DATE = new Text();
        DATE.textStyle = new TextStyle("FuturaPT-Medium", 10, "#f5f5f5");
        PHOTO_BADGE = new Text();
        PHOTO_BADGE.textStyle = new TextStyle("Roboto-Medium", 10, "#fff");
        // The photo badge is the only default here that puts a background colour behind its text.
        PHOTO_BADGE.textStyle.backgroundColor = "#c93636";
        BOOKMARK_HEADLINE = new Text();
        // The bookmark templates also fix line limits and alignment, and createTextParams copies
        // these along with the style.
        BOOKMARK_HEADLINE.maxNumberOfLines = 2;
        BOOKMARK_HEADLINE.textStyle = new TextStyle("Roboto-Black", 12, "#2a2a2a");

        BOOKMARK_DATE = new Text();
        BOOKMARK_DATE.textStyle = new TextStyle("Roboto-Medium", 10, "#7f7f7f");
        BOOKMARK_DATE.maxNumberOfLines = 1;
        BOOKMARK_DATE.textAlignment = Text.TextAlignment.Right;

        BOOKMARK_LABEL = new Text();
        BOOKMARK_LABEL.textStyle = new TextStyle("Roboto-Medium", 10, "#7f7f7f");
        BOOKMARK_LABEL.maxNumberOfLines = 1;
        BOOKMARK_LABEL.textAlignment = Text.TextAlignment.Left;

        BOOKMARK_IMAGE = new Image();
        BOOKMARK_IMAGE.fillMode = NCImageView.FillMode.COVER;
        BOOKMARK_IMAGE.horizontalAlignment = NCImageView.HorizontalAlignment.CENTER;
        BOOKMARK_IMAGE.verticalAlignment = NCImageView.VerticalAlignment.TOP;

        TIME = new TextStyle("ArialMT", 11, "#f15b46");
    }
}
