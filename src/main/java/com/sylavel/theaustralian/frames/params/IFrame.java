/*
 * Plain holder pairing a code string with a URL string.
 */
package com.sylavel.theaustralian.frames.params;

public class IFrame {

    public String code;
    public String url;

}
