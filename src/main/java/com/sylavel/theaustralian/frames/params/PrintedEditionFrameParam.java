/*
 * Adds no members to FrameParams; only its class sets it apart, which the matching verifier's
 * instanceof check relies on.
 */
package com.sylavel.theaustralian.frames.params;

import com.news.screens.models.base.FrameParams;

public class PrintedEditionFrameParam extends FrameParams {

}
