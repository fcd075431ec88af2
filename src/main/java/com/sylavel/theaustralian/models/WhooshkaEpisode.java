/*
 * Episode payload whose nested data holds the title, source, image, duration and the title of its
 * show.
 */
package com.sylavel.theaustralian.models;

public class WhooshkaEpisode {
    public static class Data {
        public static class Show{
            public String title;
        }

        public String title;
        public String source;
        public String image;
        public Show show;
        public int duration;
    }

    public Data data;
}
