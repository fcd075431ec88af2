// Stand-in for the Vimeo networking library's Video model (not served by any registry): the fields
// of the API's video JSON that its users read.
package com.vimeo.networking.model;

public class Video {

    /** The video's API path, ending in its id ("/videos/123"). */
    public String uri;
    public String name;
    /** The video's page on the web. */
    public String link;
    public PictureCollection pictures;
}
