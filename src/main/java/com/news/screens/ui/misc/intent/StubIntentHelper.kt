/*
 * Implements every IntentHelper builder and the safety check by throwing
 * UnsupportedOperationException, so no method here ever returns a value. Each override narrows its
 * return type to Nothing. Kotlin accepts this because Nothing is a subtype of Intent, Intent? and
 * Boolean.
 */
package com.news.screens.ui.misc.intent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import java.io.File

/**
 * Holds no state. An instance can be passed wherever an IntentHelper is required, but any call on
 * it ends the calling path with an exception unless the caller catches it.
 */
class StubIntentHelper : IntentHelper {

    /**
     * Omitted arguments still take the defaults declared in IntentHelper, because overrides cannot
     * redeclare them. The argument values are ignored either way.
     */
    override fun createAppSettingsIntent(bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createDeepLinkIntent(
        uri: Uri, colorStyles: Map<String, ColorStyle>
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createOpenFileIntent(file: File): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createScreenIntent(
        type: String,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String?,
        theaterId: String?,
        title: String?,
        extras: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createTheaterTypeIntent(type: String): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createVideoIntent(url: String, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createWebViewIntent(
        url: String,
        script: String?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Returns Nothing rather than Boolean, so code that branches on this check never reaches
     * either branch.
     */
    override fun isIntentSafe(intent: Intent): Nothing {
        throw UnsupportedOperationException()
    }
}
