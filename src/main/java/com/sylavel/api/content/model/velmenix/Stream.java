/*
 * Gson-bound description of one video stream: its delivery type, width and height, URL and whether
 * it is a live stream.
 */
package com.sylavel.api.content.model.velmenix;

import com.google.gson.annotations.SerializedName;

public class Stream {

    @SerializedName("delivery_type")
    public String deliveryType;

    public int height;

    @SerializedName("is_live_stream")
    public boolean isLiveStream;

    public Url url;

    public int width;

}
