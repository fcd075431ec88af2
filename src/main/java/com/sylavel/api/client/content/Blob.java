/*
 * A serializable holder of a blob's MIME type and source id; hasSrcId is false for a null or empty
 * id.
 */
package com.sylavel.api.client.content;

import android.text.TextUtils;

import java.io.Serializable;

public class Blob implements Serializable {
    private String mimeType;
    private String srcId;

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getSrcId() {
        return this.srcId;
    }

    public boolean hasSrcId() {
        return !TextUtils.isEmpty(srcId);
    }
}
