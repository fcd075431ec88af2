/*
 * Extends FrameParams with a public list of nested FrameParams and one public Text paragraph.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.util.List;

public class TimelineFrameParam extends FrameParams {
    public List<FrameParams> frames;
    public Text paragraph;
}
