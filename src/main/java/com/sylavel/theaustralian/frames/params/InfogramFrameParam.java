/*
 * Declares no members of its own; it inherits everything from WebviewBasedFrameParam.
 */
package com.sylavel.theaustralian.frames.params;

public class InfogramFrameParam extends WebviewBasedFrameParam {

}
