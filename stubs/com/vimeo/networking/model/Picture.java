// Stand-in for the Vimeo networking library's Picture (not served by any registry): one size of a
// thumbnail and its URL.
package com.vimeo.networking.model;

public class Picture {

    public int width;
    public int height;
    public String link;
}
