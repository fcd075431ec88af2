/*
 * Gson-bound shape of a post: created_time and full_picture map onto camel-case fields by
 * annotation, and the author nests as a FacebookFromModel.
 */
package com.sylavel.theaustralian.model;

import com.google.gson.annotations.SerializedName;

public class FacebookPostModel {

    public String id;

    @SerializedName("created_time")
    public String createdTime;

    public FacebookFromModel from;

    public String message;
    public String link;
    public String type;
    public String source;

    @SerializedName("full_picture")
    public String fullPicture;

}
