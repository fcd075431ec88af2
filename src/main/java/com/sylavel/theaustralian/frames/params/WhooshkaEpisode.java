/*
 * Plain data holder: an episode wraps one Data object, which carries an id, text fields, an int
 * duration and a nested Show that has its own id and title.
 */
package com.sylavel.theaustralian.frames.params;

public class WhooshkaEpisode {
    public Data data;

    public static class Data {
        public long id;
        public Show show;
        public String title;
        public String description;
        public String source;
        public String image;
        public int duration;
        public String author;

        public static class Show {
            public long id;
            public String title;
        }
    }
}
