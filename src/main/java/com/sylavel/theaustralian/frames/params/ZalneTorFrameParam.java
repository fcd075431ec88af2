/*
 * Has no members; WebviewBasedFrameParam supplies all its fields and behavior.
 */
package com.sylavel.theaustralian.frames.params;

public class ZalneTorFrameParam extends WebviewBasedFrameParam {

}
