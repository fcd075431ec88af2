/*
 * Embed description with a URL and a code string. It is shared by the CartoDB, company chart,
 * Datawrapper, map and StateOfPlay tiles.
 */
package com.sylavel.theaustralian.models;

public class IFrame {
    public String url;
    public String code;
}
