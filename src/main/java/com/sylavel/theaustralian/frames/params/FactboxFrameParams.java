package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;

/**
 * Frame params of their own type; only the verifier reads them (the background colour).
 */
public class FactboxFrameParams extends FrameParams {
}
