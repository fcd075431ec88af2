/*
 * Gson-bound shape of a post author: id, name, a verified flag read from is_verified, and a nested
 * picture object whose data holds the image url.
 */
package com.sylavel.theaustralian.model;

import com.google.gson.annotations.SerializedName;

public class FacebookFromModel {

    public String id;
    public String name;

    @SerializedName("is_verified")
    public boolean is_verified;
    public PictureModel picture;

    public class PictureModel{

        public Data data;

        public class Data{
            public String url;
        }

    }
}
