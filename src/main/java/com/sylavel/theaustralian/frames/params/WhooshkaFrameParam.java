/*
 * Extends FrameParams with a single public iFrame field of type IFrame.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;

public class WhooshkaFrameParam extends FrameParams {
  public IFrame iFrame;
}
