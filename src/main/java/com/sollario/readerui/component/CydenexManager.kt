package com.sollario.readerui.component

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.ReaderManagerInstance
import com.sollario.reader_sdk.component.content.ContentOptions
import com.sollario.reader_sdk.component.content.IContentManager
import com.sollario.reader_sdk.component.listener.ReaderLoadListener
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.reader_sdk.component.`object`.content.PageCollection
import com.sollario.reader_sdk.component.`object`.content.ReaderEdition
import com.sollario.reader_sdk.component.`object`.content.ReaderPublication
import com.sollario.readerui.activity.PSSearchActivity
import com.sollario.readerui.component.model.PublicationGroup
import com.sollario.readerui.component.sharing.CydenexSharingManager
import com.sollario.reader_sdk.component.`object`.content.BaseReaderPage
import java.util.HashMap

/**
 * The reader UI's manager of the paper's publications: it starts the reader SDK, loads the group's
 * publications into a [PublicationGroup] and an edition map for the listener, and opens editions in
 * the reader. Its parts report their errors through it to the reader's own error report.
 */
open class CydenexManager(open val mApplication: Application) {
    companion object {
        /** The reader server's placeholder address; a run points it at its own server. */
        const val READER_ENDPOINT = "https://reader.example/"

        private var instance: CydenexManager? = null

        /** Covers fill their view from the top; off, they keep the view's scale type. */
        var useTopCropImages = false
        var useTopCropImagesInAdapters = false
        /** Edition dates are shown in the output date format rather than as the server gives them. */
        var useFormatDateInAdapters = true
        var useFormatDateInLeadEdition = true
        /** Clearing the cache opens the system's screen of the app instead of deleting cached editions. */
        var useNativeAppSettings = false
        /** Which rows and icons the reader's settings show. */
        var useIconInSettings = true
        var includeAutoDownloadInSettings = true
        var includeDeleteAllInSettings = true
        var includeClearCacheInSettings = true

        fun reportError(e: ContentException?) {
            ReaderManager.reportError(e)
        }

        @Synchronized
        fun getInstance(application: Application): CydenexManager =
            instance ?: CydenexManager(application).also { instance = it }
    }

    open var mPublicationGroupId: String? = null
    open var mSinglePublicationId: String? = null
    open var mApiKey: String? = null
    open var mIsInitialised = false

    open var mPublicationGroup: PublicationGroup? = null
    open var mPublicationsMap: HashMap<String, ReaderEdition>? = null

    private var mPublicationGroupsListener: ((PublicationGroup?, HashMap<String, ReaderEdition>?) -> Unit)? = null
    private var mUpdatesListener: ((PageCollection?) -> Unit)? = null

    /** False only on a mobile network while the reader's settings do not allow downloads there. */
    open val downloadsAllowedOnCellularStatus: Boolean
        get() {
            val manager = mApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val cellular = manager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
            // The reader's settings keep the switch in their own file.
            return !cellular || mApplication.getSharedPreferences("cydenexSettingsFile", Context.MODE_PRIVATE).getBoolean("allowDownloadsOnCellular", false)
        }

    open fun setPublicationGroupsListener(listener: ((PublicationGroup?, HashMap<String, ReaderEdition>?) -> Unit)?) {
        mPublicationGroupsListener = listener
    }

    open fun setUpdatesListener(listener: ((PageCollection?) -> Unit)?) {
        mUpdatesListener = listener
    }

    open fun makeReady(firstInit: Boolean, ready: () -> Unit) {
        if (!ReaderManagerInstance.getInstance().isInitialized) {
            ReaderManagerInstance.getInstance().init(mApplication, app.taus.EnvironmentConfig.resolve(READER_ENDPOINT))
            ReaderManagerInstance.getInstance().sharingManager = CydenexSharingManager()
            ReaderManagerInstance.getInstance().classManager.searchClass = PSSearchActivity::class.java
        }
        mIsInitialised = true
        ready()
    }

    /** Loads the group's publications; the listener gets the group and every edition by its GUID. */
    open fun downloadPubGroups() {
        ReaderManagerInstance.getInstance().contentManager?.getPublications(mPublicationGroupId,
            object : IContentManager.IContentListener<List<ReaderPublication>> {
                override fun deliverContent(content: List<ReaderPublication>) {
                    val map = HashMap<String, ReaderEdition>()
                    content.flatMap { it.editions }.forEach { edition -> edition.editionGuid?.let { map[it] = edition } }
                    mPublicationGroup = PublicationGroup(content, mSinglePublicationId)
                    mPublicationsMap = map
                    mPublicationGroupsListener?.invoke(mPublicationGroup, map)
                }

                override fun failed(ex: ContentException) {
                    reportError(ex)
                    mPublicationGroupsListener?.invoke(null, null)
                }
            })
    }

    /** Opens the edition in the reader, at the page given; loaded runs once it opened or failed. */
    /** Opens the reader's settings in the reader UI's container activity. */
    open fun openSettings(activity: Activity?) {
        activity ?: return
        activity.startActivity(Intent().setClassName(activity, "com.sollario.readerui.activity.PSContainerActivity")
            .putExtra("fragmentToContain", "settings"))
    }

    open fun loadEdition(activity: Activity, edition: ReaderEdition?, loaded: (() -> Unit)? = null, page: BaseReaderPage? = null) {
        val options = ContentOptions()
        page?.let { options.pageNum = it.pageNum }
        ReaderManagerInstance.getInstance().loadReader(activity, edition, options, object : ReaderLoadListener {
            override fun loaded() {
                loaded?.invoke()
            }

            override fun failed(ex: ContentException) {
                reportError(ex)
                loaded?.invoke()
            }
        })
    }
}
