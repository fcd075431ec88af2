/*
 * Builds the intents that open the app's screens: settings, galleries, theaters, video and web
 * views, and file viewers. Target activity classes are open properties, so subclasses can swap
 * them without rewriting the builders. Most builders take the caller's Bundle or a fresh one,
 * write their own keys into it and copy it into the intent, so keys set here win over caller keys
 * of the same name. Builders that target other apps check isIntentSafe and return null when no
 * activity can handle the intent.
 */
package com.sylavel.newskit.ui.misc.intent

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.newskit.ui.video.HuluPlayerActivity
import com.sylavel.newskit.ui.video.VideoPlayerActivity
import java.io.File
import java.util.Locale

open class IntentHelperImpl(
    protected val ctx: Context,
    protected val videoUriTransformer: VideoUriTransformer
) : IntentHelper {

    /**
     * Activity classes the builders target; override to point at subclasses.
     */
    open val videoPlayerActivity: Class<out VideoPlayerActivity> = VideoPlayerActivity::class.java
    open val huluPlayerActivity: Class<out HuluPlayerActivity> = HuluPlayerActivity::class.java
    open val imageGalleryActivity: Class<out FullscreenImageGalleryActivity> =
        FullscreenImageGalleryActivity::class.java
    open val galleryActivity: Class<out FullscreenGalleryActivity> = FullscreenGalleryActivity::class.java
    open val webViewActivity: Class<out WebViewActivity> = WebViewActivity::class.java

    override fun createAppSettingsIntent(bundle: Bundle?): Intent? {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // "package:<app package>" selects this app's own details page.
            data = Uri.fromParts("package", ctx.packageName, null)
            bundle?.let(this::putExtras)
        }

        // Null tells the caller no settings activity is available.
        return if (isIntentSafe(intent)) {
            intent
        } else {
            null
        }
    }

    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Intent {
        // Deep links are not built here; every call throws.
        throw UnsupportedOperationException()
    }

    override fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Intent {
        val intent = Intent(ctx, galleryActivity)
        (bundle ?: Bundle())
            .apply {
                // When a bundle is passed, that bundle itself is filled. Copying into ArrayList
                // and HashMap gives Serializable values whatever List or Map was passed.
                putSerializable("imageData", ArrayList(imageData))
                putSerializable("colorStyle", HashMap(colorStyles))
                putInt("currentIndex", index)
                putSerializable("containerInfo", containerInfo)
            }.let(intent::putExtras)
        return intent
    }

    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Intent {
        val intent = Intent(ctx, huluPlayerActivity)

        // Pass extras if present
        bundle?.let(intent::putExtras)

        // Put hulu url
        intent.putExtra("hulu_url", huluUrl)

        return intent
    }

    override fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Intent {
        val intent = Intent(ctx, imageGalleryActivity)
        (bundle ?: Bundle())
            .apply {
                // Same keys as createGalleryIntent; only the target activity differs.
                putSerializable("imageData", ArrayList(imageData))
                putSerializable("colorStyle", HashMap(colorStyles))
                putInt("currentIndex", index)
                putSerializable("containerInfo", containerInfo)
            }.let(intent::putExtras)

        return intent
    }

    /**
     * getUriForFile needs a provider with authority "<package>.fileprovider" whose paths include
     * the file, and throws IllegalArgumentException otherwise; the content uri lets another app
     * read the file without file-path access.
     */
    override fun createOpenFileIntent(file: File): Intent? {
        // Convert to content uri
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, getMimeType(uri))
            // The read grant lets the chosen viewer open the content uri; NO_HISTORY keeps it off
            // the back stack once the user leaves it.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        }

        return if (isIntentSafe(intent)) {
            intent
        } else {
            null
        }
    }

    override fun createScreenIntent(
        type: String,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String?,
        theaterId: String?,
        title: String?,
        bundle: Bundle?
    ): Intent {
        // Throws for types other than collection and article, before any extras are written.
        val intent = createTheaterTypeIntent(type)

        (bundle ?: Bundle())
            .apply {
                // These keys are the ones TheaterFragmentActivity.startActivity reads back when it
                // intercepts the intent.
                putString(TheaterActivity.TITLE, title)
                putString(TheaterActivity.TARGET_SCREEN_ID, screenId)
                putString(TheaterActivity.THEATER_ID, theaterId)
                putStringArrayList(TheaterActivity.SCREEN_IDS, ArrayList(screenIds))
                putSerializable(TheaterActivity.COLOR_STYLES, HashMap(colorStyles))
            }.let(intent::putExtras)

        return intent
    }

    override fun createTheaterTypeIntent(type: String): Intent {
        // For example, "article" opens ArticleTheaterActivity, while "video" throws.
        return when (type) {
            "collection" -> Intent(ctx, CollectionTheaterActivity::class.java)
            "article" -> Intent(ctx, ArticleTheaterActivity::class.java)
            else -> throw UnsupportedOperationException("Unsupported theater type `$type`")
        }
    }

    override fun createVideoIntent(url: String, bundle: Bundle?): Intent {
        // The transformed uri is stored as a Parcelable under "video_uri".
        val videoUri = videoUriTransformer.transform(url)
        val intent = Intent(ctx, videoPlayerActivity)
        (bundle ?: Bundle())
            .apply {
                putParcelable("video_uri", videoUri)
            }.let(intent::putExtras)
        return intent
    }

    override fun createWebViewIntent(
        url: String, script: String?, containerInfo: ContainerInfo?, isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean, isDomStorageEnabled: Boolean, bundle: Bundle?
    ): Intent {
        val intent = Intent(ctx, webViewActivity)

        // Pass extras if present
        bundle?.let(intent::putExtras)

        // Put web url
        intent.apply {
            // Written after the caller bundle, so these keys replace any of the same name.
            putExtra("Web Url", url)
            putExtra("Script", script)
            putExtra("Container info", containerInfo)
            putExtra("js enabled", isJavascriptEnabled)
            putExtra("multi window support", isMultipleWindowsSupported)
            putExtra("dom storage enabled", isDomStorageEnabled)
        }

        return intent
    }

    protected open fun getMimeType(uri: Uri): String? {
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            ctx.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
        }
    }

    override fun isIntentSafe(intent: Intent): Boolean {
        val manager: PackageManager = ctx.packageManager
        // MATCH_DEFAULT_ONLY limits results to activities accepting CATEGORY_DEFAULT, which are
        // the ones startActivity can launch for an implicit intent.
        val activities: List<ResolveInfo> = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return activities.isNotEmpty()
    }
}
