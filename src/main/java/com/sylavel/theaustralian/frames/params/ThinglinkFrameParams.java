/*
 * Adds a public sceneId string to the fields inherited from WebviewBasedFrameParam.
 */
package com.sylavel.theaustralian.frames.params;

public class ThinglinkFrameParams extends WebviewBasedFrameParam {
    public String sceneId;
}
