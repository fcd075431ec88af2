/*
 * Extends FrameParams with a public string value and a boolean asHtml flag.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;

public class WebviewBasedFrameParam extends FrameParams {
    public String value;
    public boolean asHtml;
}
