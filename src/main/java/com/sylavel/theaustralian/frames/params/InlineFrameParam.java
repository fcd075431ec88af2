/*
 * Merges an image frame and a body frame into one inline frame. isFramesForWrapping tells whether
 * a pair qualifies, and initParameters then copies the image, caption and body text into this
 * object, picks a left or right image position from the image frame's style ID, and sets fixed
 * inline layout IDs and a body-frame style ID, returning this for chaining.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.Text;
import com.sylavel.newskit.data.api.model.ImageFrameParams;
import com.sylavel.theaustralian.frames.c1;

public class InlineFrameParam extends FrameParams {

    public Image image;
    public String imagePosition;
    public Text caption;
    public Text content;
    public Text title;

    // An image frame followed by a body frame using the wrapping layout can be merged into one inline frame
    public static boolean isFramesForWrapping(FrameParams imageParams, FrameParams bodyParams) {
        // Either orientation using the wrapping layout is enough; a null layout ID reaching equals
        // throws NullPointerException.
        return imageParams instanceof ImageFrameParams
                && bodyParams instanceof BodyFrameParams
                && (bodyParams.getPortraitLayoutID().equals(DEFAULT_WRAPPING_LAYOUT_ID) || bodyParams.getLandscapeLayoutID().equals(DEFAULT_WRAPPING_LAYOUT_ID));
    }

    private static final String LEFT_POSITION = "left";
    private static final String RIGHT_POSITION = "right";
    private static final String DEFAULT_PORTRAIT_LAYOUT_ID = "defaultPortraitInline";
    private static final String DEFAULT_LANDSCAPE_LAYOUT_ID = "defaultLandscapeInline";
    private static final String BODY_FRAME_STYLE = "bodyFrame";
    private static final String DEFAULT_WRAPPING_LAYOUT_ID = "wrapping";

    private void setDefaultStyle() {
        setPortraitLayoutID(DEFAULT_PORTRAIT_LAYOUT_ID);
        setLandscapeLayoutID(DEFAULT_LANDSCAPE_LAYOUT_ID);
    }

    public InlineFrameParam initParameters(ImageFrameParams imageParams, BodyFrameParams bodyParams) {
        setType(new c1.a().typeKey());
        image = imageParams.getImage();
        caption = imageParams.getCaption();
        content = bodyParams.getBody();
        // Case-sensitive prefix test: style ID "leftImage" gives left, while null, "Left" or
        // "rightImage" all give right.
        if(imageParams.getStyleID() != null && imageParams.getStyleID().startsWith(LEFT_POSITION)) {
            imagePosition = LEFT_POSITION;
        }
        else {
            imagePosition = RIGHT_POSITION;
        }
        setDefaultStyle();
        setStyleID(BODY_FRAME_STYLE);
        return this;
    }
}
