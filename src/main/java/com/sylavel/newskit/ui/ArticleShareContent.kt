/*
 * Builds an ACTION_SEND intent from values copied out of a Builder, launches it, optionally inside
 * a chooser, and posts a ShareEvent. At construction the application context is cast to
 * HasNewsKitComponent, which fills an Injected holder with a bitmap saver, event bus, image loader
 * and version checker. startShare calls prepareIntent, which hands the finished intent back
 * through PrepareIntentListener. With no thumbnail this happens at once. With one, it happens only
 * after the image loader answers; on success the bitmap is saved on the background dispatcher and
 * its uri is attached on the main dispatcher.
 */
package com.sylavel.newskit.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ShareEvent
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.di.HasNewsKitComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

open class ArticleShareContent protected constructor(builder: Builder) {

    /**
     * MIME type written to the intent in prepareIntent; a subclass can override it.
     */
    open val intentType = INTENT_TYPE
    /**
     * Filled by component.inject in init. Its lateinit fields throw when read before they are set.
     */
    private val injected = Injected()

    /**
     * These getters read the holder on every access, so values replaced through setEventBus or
     * setImageLoader are used by later shares.
     */
    protected val bitmapSaver: BitmapSaver
        get() = injected.bitmapSaver
    protected val eventBus: EventBus
        get() = injected.eventBus
    protected val imageLoader: ImageLoader
        get() = injected.imageLoader
    protected val versionChecker: VersionChecker
        get() = injected.versionChecker

    /** The older injector's forms: they set what this content keeps on [Injected]. */
    fun setEventBus(eventBus: EventBus) {
        injected.eventBus = eventBus
    }

    /**
     * Replaces the loader that prepareIntent uses to fetch the thumbnail.
     */
    fun setImageLoader(imageLoader: ImageLoader) {
        injected.imageLoader = imageLoader
    }
    /**
     * Runs the coroutine that attaches the saved image and calls the listener, so startActivity in
     * startShare runs on this dispatcher.
     */
    protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    /**
     * Used only for bitmapSaver.save, keeping the file write off the main dispatcher.
     */
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    protected val text: String?
    protected val title: String?
    protected val context: Context
    protected val thumbnailUrl: String?
    protected val subject: String?
    protected val containerInfo: ContainerInfo
    protected val withChooser: Boolean

    /**
     * Builder values are copied once here, so changing the builder later does not affect this
     * instance.
     */
    init {
        text = builder.text
        title = builder.title
        context = builder.context
        thumbnailUrl = builder.thumbnailUrl
        subject = builder.subject
        withChooser = builder.withChooser
        containerInfo = builder.containerInfo

        // Injected objects
        val component = (context.applicationContext as HasNewsKitComponent).getNewsKitComponent()
        // Must run before any getter above is read, since they all go through the lateinit fields.
        component.inject(injected)
    }

    protected open fun prepareIntent(listener: PrepareIntentListener) {

        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context. The
            // grant flags apply to any content uri attached below.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            type = intentType
        }

        // also yields the non-null url, so the elvis branch runs only when thumbnailUrl is null
        // and then delivers the intent synchronously.
        thumbnailUrl?.also { url ->
            imageLoader.loadBitmapAsync(context, url, object : ImageLoader.BitmapCallback {

                // A failed load still shares, just without an image.
                override fun onError() {
                    Timber.e("Article share: Thumbnail failed to load for $thumbnailUrl")
                    listener.onIntentPrepared(intent)
                }

                override fun onSuccess(bitmap: Bitmap) {
                    // Each path through prepareIntent calls the listener once: no url, load error,
                    // or this coroutine after saving.
                    CoroutineScope(mainDispatcher).launch {
                        val uri = withContext(backgroundDispatcher) {
                            bitmapSaver.save(
                                context,
                                bitmap,
                                IMAGES_DIR
                            )
                        }

                        // A null uri from the saver leaves the intent text-only.
                        uri?.let {
                            // On Q and newer, each activity that resolves the intent is granted
                            // read and write access, and the uri goes into data and clipData.
                            // Older versions get it as EXTRA_STREAM.
                            if (versionChecker.isQOrNewer()) {
                                val resInfoList = context.packageManager.queryIntentActivities(
                                    intent,
                                    PackageManager.MATCH_DEFAULT_ONLY
                                )
                                for (i in resInfoList) {
                                    context.grantUriPermission(
                                        i.activityInfo.packageName,
                                        uri,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                }
                                intent.data = uri
                                // A uri in clipData is covered by the intent's grant flags when
                                // the intent is started.
                                intent.clipData = ClipData.newUri(
                                    context.contentResolver,
                                    "thumbnail",
                                    uri
                                )
                            } else {
                                intent.putExtra(Intent.EXTRA_STREAM, uri)
                            }
                        }
                        listener.onIntentPrepared(intent)
                    }
                }
            })
        } ?: listener.onIntentPrepared(intent)
    }

    open fun startShare() {
        prepareIntent(object : PrepareIntentListener {
            override fun onIntentPrepared(intent: Intent) {
                // The chooser is titled with the share title, which may be null.
                val intent = if (withChooser) {
                    Intent.createChooser(
                        intent,
                        title
                    )
                } else {
                    intent
                }
                context.startActivity(intent)
                // Sent only after startActivity returns, so a throwing startActivity posts no
                // event.
                eventBus.send(ShareEvent(containerInfo))
            }
        })
    }

    fun clear() {
        // Nothing to clean up
    }

    interface PrepareIntentListener {
        fun onIntentPrepared(intent: Intent)
    }

    /**
     * context and containerInfo are required. Other values start null, and withChooser starts
     * true. Each setter returns the builder for chaining.
     */
    class Builder(val context: Context, val containerInfo: ContainerInfo) {
        var text: String? = null
            private set
        var title: String? = null
            private set
        var thumbnailUrl: String? = null
            private set
        var subject: String? = null
            private set
        var withChooser: Boolean = true
            private set

        /**
         * Always builds the base ArticleShareContent, not a subclass.
         */
        fun create(): ArticleShareContent {
            return ArticleShareContent(this)
        }

        fun setText(text: String?) = apply {
            this.text = text
        }

        fun setTitle(title: String?) = apply {
            this.title = title
        }

        fun setWithChooser(withChooser: Boolean) = apply {
            this.withChooser = withChooser
        }

        fun setThumbnailUrl(thumbnailUrl: String?) = apply {
            this.thumbnailUrl = thumbnailUrl
        }

        fun setSubject(subject: String?) = apply {
            this.subject = subject
        }
    }

    /**
     * Target of component.inject; its fields stay unset until that call fills them.
     */
    class Injected {
        lateinit var bitmapSaver: BitmapSaver
        lateinit var eventBus: EventBus
        lateinit var imageLoader: ImageLoader
        lateinit var versionChecker: VersionChecker
    }

    companion object {
        /**
         * Directory name passed to bitmapSaver.save for saved thumbnails.
         */
        const val IMAGES_DIR = "images"
        const val INTENT_TYPE = "text/plain"
    }
}
