/*
 * Adds no members; every field and behavior comes from WebviewBasedFrameParam.
 */
package com.sylavel.theaustralian.frames.params;

public class GoogleMapsFrameParam extends WebviewBasedFrameParam {

}
