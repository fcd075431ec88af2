package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

/**
 * Decodes the image of a zoomable view through Glide, so it comes from Glide's caches (or the
 * network) like the app's other images; the view's own URI is not used, the one given here is.
 * Runs on the view's background thread.
 */
public class GlideImageDecoder implements ImageDecoder {
    private final String uri;
    private final RequestManager requestManager;

    public GlideImageDecoder(String uri, RequestManager requestManager) {
        this.uri = uri;
        this.requestManager = requestManager;
    }

    @Override
    public Bitmap decode(Context context, Uri ignored) throws Exception {
        return requestManager.asBitmap().load(uri).submit().get();
    }
}
