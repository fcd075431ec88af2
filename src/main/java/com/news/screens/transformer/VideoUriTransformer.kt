package com.news.screens.transformer

/**
 * A frame's video address as the URI the player opens: local:// names a video shipped in the
 * app's assets, as ImageUriTransformer does for images.
 */
open class VideoUriTransformer :
    UriTransformer("local://", "file:///android_asset/videos/")
