/*
 * Parses a remote image URI unchanged and ignores the requested width and height, so no sizing is
 * applied.
 */
package com.sylavel.theaustralian.utils;

import android.net.Uri;

import com.sylavel.newskit.ImageUriTransformer;

public class TAUSImageUriTransformer extends ImageUriTransformer {
    @Override
    protected Uri transformRemote(String uri, int width, int height) {
        return Uri.parse(uri);
    }
}
