package com.sylavel.newskit;

import android.net.Uri;

/**
 * ScreenKit's image transformer with a hook for remote (http/https) images: local and asset
 * images keep ScreenKit's prefix rewrite, remote ones go through transformRemote, which an app
 * overrides to ask its image server for a size.
 */
public class ImageUriTransformer extends com.news.screens.transformer.ImageUriTransformer {

    @Override
    public Uri transform(String base, int width, int height) {
        if (base.startsWith("http://") || base.startsWith("https://")) {
            return transformRemote(base, width, height);
        }
        return super.transform(base, width, height);
    }

    protected Uri transformRemote(String uri, int width, int height) {
        return Uri.parse(uri);
    }
}
