package com.news.screens.transformer

import android.net.Uri

abstract class UriTransformer(private val inputPrefix: String, private val outputPrefix: String) {

    fun transform(base: String): Uri {
        // Every occurrence of inputPrefix is replaced, not only a leading one.
        return Uri.parse(base.replace(inputPrefix, outputPrefix))
    }
}
