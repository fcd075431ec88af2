/*
 * Supplies the subsampling image view with decoders that load a single uri through Glide.
 */
package com.news.screens.ui.tools;

import com.bumptech.glide.RequestManager;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

public class GlideDecoderFactory implements DecoderFactory<ImageDecoder> {
    private final String uri;
    private final RequestManager requestManager;

    public GlideDecoderFactory(String uri, RequestManager requestManager) {
        this.uri = uri;
        this.requestManager = requestManager;
    }

    @Override
    public ImageDecoder make() {
        // Each make call returns a new decoder sharing the same uri and RequestManager.
        return new GlideImageDecoder(uri, requestManager);
    }
}
