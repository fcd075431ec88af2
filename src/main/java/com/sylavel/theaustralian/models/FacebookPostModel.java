/*
 * Gson model of a post: author, message, id, source and link. created_time and full_picture are
 * mapped onto camel-case fields.
 */
package com.sylavel.theaustralian.models;

import com.google.gson.annotations.SerializedName;

public class FacebookPostModel {
    public FacebookFromModel from;
    public String message;
    @SerializedName("created_time")
    public String createdTime;
    public String id;
    public String source;
    public String link;
    @SerializedName("full_picture")
    public String fullPicture;
}
