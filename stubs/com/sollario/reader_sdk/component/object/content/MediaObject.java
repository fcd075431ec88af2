/*
 * Stand-in for the PDF reader SDK's media object of a page (MediaObject): an embedded video, image or lightbox with its bounds on the page (com.sollario.reader_sdk), which no registry serves.
 * Plain fields; the reader fills them when it lays out a page.
 */
package com.sollario.reader_sdk.component.object.content;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MediaObject implements Parcelable, Serializable {
    private String tracking = "";
    private String target = "";
    private String param1 = "";
    private String param3 = "";
    private String param5 = "";
    private boolean autoplay;
    private float x;
    private float y;
    private float width;
    private float height;

    public MediaObject() {
    }

    public MediaObject(String tracking, String target, String param1, String param3, String param5, boolean autoplay,
                       float x, float y, float width, float height) {
        this.tracking = tracking;
        this.target = target;
        this.param1 = param1;
        this.param3 = param3;
        this.param5 = param5;
        this.autoplay = autoplay;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    protected MediaObject(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0,
                in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
    }

    public String getTracking() { return tracking; }
    public String getTarget() { return target; }
    public String getParam1() { return param1; }
    public String getParam3() { return param3; }
    public String getParam5() { return param5; }
    public boolean isAutoplay() { return autoplay; }
    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tracking);
        dest.writeString(target);
        dest.writeString(param1);
        dest.writeString(param3);
        dest.writeString(param5);
        dest.writeInt(autoplay ? 1 : 0);
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaObject> CREATOR = new Creator<MediaObject>() {
        @Override
        public MediaObject createFromParcel(Parcel in) {
            return new MediaObject(in);
        }

        @Override
        public MediaObject[] newArray(int size) {
            return new MediaObject[size];
        }
    };
}
