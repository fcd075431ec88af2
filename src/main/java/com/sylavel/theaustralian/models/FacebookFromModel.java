/*
 * Gson model of a post's author: name, a verified flag read from is_verified, and a picture whose
 * nested data holds the image URL.
 */
package com.sylavel.theaustralian.models;

import com.google.gson.annotations.SerializedName;

public class FacebookFromModel {
    public String name;
    public PictureModel picture;
    @SerializedName("is_verified")
    public boolean is_verified;

    public class PictureModel {
        public Data data;

        public class Data {
            public String url;
        }
    }
}
