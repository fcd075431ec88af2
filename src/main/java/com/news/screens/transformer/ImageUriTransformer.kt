package com.news.screens.transformer

import android.net.Uri

open class ImageUriTransformer :
    UriTransformer("local://", "file:///android_asset/images/") {

    open fun transform(base: String, width: Int = 0, height: Int = 0): Uri {
        // Width and height are ignored; only the prefix is rewritten.
        return super.transform(base)
    }
}
