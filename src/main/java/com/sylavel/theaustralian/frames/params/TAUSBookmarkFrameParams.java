/*
 * Extends FrameParams with three text fields for a bookmark's title, author and excerpt.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

public class TAUSBookmarkFrameParams extends FrameParams {

    public Text titleText;
    public Text authorText;
    public Text excerptText;

}
