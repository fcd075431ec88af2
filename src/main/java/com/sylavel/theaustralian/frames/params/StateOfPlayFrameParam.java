/*
 * Defines nothing new; it reuses WebviewBasedFrameParam fields and behavior unchanged.
 */
package com.sylavel.theaustralian.frames.params;

public class StateOfPlayFrameParam extends WebviewBasedFrameParam {
}
