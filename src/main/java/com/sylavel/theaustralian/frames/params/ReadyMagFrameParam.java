/*
 * An empty subclass; all its state comes from WebviewBasedFrameParam.
 */
package com.sylavel.theaustralian.frames.params;

public class ReadyMagFrameParam extends WebviewBasedFrameParam {

}
