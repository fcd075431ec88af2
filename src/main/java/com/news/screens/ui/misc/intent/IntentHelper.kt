/*
 * Declares how the app builds Android Intents for settings, deep links, galleries, video, web
 * views, screens and theaters, and how it checks an Intent before launch. Implementations supply
 * each builder, and callers depend only on this interface.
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
 * Most builders return a nullable Intent, so callers must handle null. The deep-link and
 * theater-type builders are declared non-null.
 */
interface IntentHelper {

    /**
     * Default arguments declared here apply to every implementation, because Kotlin forbids
     * overriding functions from redeclaring defaults. A call through any implementation still gets
     * bundle = null when the argument is omitted.
     */
    fun createAppSettingsIntent(bundle: Bundle? = null): Intent?
    fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle> = mapOf()): Intent
    /**
     * Unlike the bundle, containerInfo has no default, so callers must pass it explicitly even
     * when it is null.
     */
    fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null
    ): Intent?
    fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle? = null): Intent?
    fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null
    ): Intent?

    fun createOpenFileIntent(file: File): Intent?
    fun createScreenIntent(
        type: String,
        screenIds: List<String> = listOf(),
        colorStyles: Map<String, ColorStyle> = mapOf(),
        screenId: String? = null,
        theaterId: String? = null,
        title: String? = null,
        extras: Bundle? = null
    ): Intent?
    fun createTheaterTypeIntent(type: String): Intent
    fun createVideoIntent(url: String, bundle: Bundle? = null): Intent?
    fun createWebViewIntent(
        url: String,
        script: String? = null,
        containerInfo: ContainerInfo? = null,
        isJavascriptEnabled: Boolean = false,
        isMultipleWindowsSupported: Boolean = false,
        isDomStorageEnabled: Boolean = false,
        bundle: Bundle? = null
    ): Intent?
    fun isIntentSafe(intent: Intent): Boolean
}
