/*
 * Tile parameters whose body text carries attachments.
 */
package com.sylavel.theaustralian.models;

import com.sylavel.newskit.data.api.model.Text;
import com.sylavel.newskit.data.api.model.TileParams;

public class BodyPdfParams extends TileParams {

    public Body body;

    public static class Body extends Text {
        public Attachment[] attachments;
    }

    public static class Attachment {
        public String type;
        public int rangeStart;
        public int rangeEnd;
        public String url;

        /**
         * Each attachment holds a type, a URL and an integer range start and end. This method
         * prints all four fields by name.
         */
        @Override
        public String toString() {
            return "Attachment{" +
                    "type='" + type + '\'' +
                    ", rangeStart=" + rangeStart +
                    ", rangeEnd=" + rangeEnd +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
