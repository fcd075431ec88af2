/*
 * Manages downloading and deleting one audio media file through the injected FileManager and
 * reports each outcome to a single registered DownloadListener. startDownload either offers to
 * delete a file that is already downloaded or calls downloadMedia2. downloadMedia2 subscribes to
 * the file's status stream, starts the download when the status is Empty, and ends its own
 * subscription once a Finished status arrives. Every status passes through dispatch helpers that
 * also record lastDownloadStatus. All subscriptions are collected in one CompositeDisposable, so
 * the owner must call release when it is done.
 */
package com.sylavel.theaustralian.helpers

import android.content.Context
import android.content.DialogInterface
import com.news.screens.events.EventBus
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.file.FileManager
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.utils.AlertUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Wraps the FileManager download functionality for TausMedia items
 * and reports download, progress and delete results to a DownloadListener.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class TausMediaDownloadManager(private val context: Context) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var fileManager: FileManager


    /**
     * Holds every subscription made here. Once release disposes it, RxJava disposes any
     * subscription added later straight away, so this manager cannot be reused after release.
     */
    private val disposables = CompositeDisposable()

    /**
     * The single active download subscription. While it is non-null and not disposed,
     * downloadMedia2 treats a download as in progress.
     */
    private var downloadDisposable: Disposable? = null

    private var listener: DownloadListener? = null

    /**
     * Injects eventBus and fileManager. The application context must be a TAUSApp, or the cast
     * throws ClassCastException.
     */
    init {
        (context.applicationContext as TAUSApp).appComponent.inject(this)
    }

    /**
     * Downloads the given media track unless a download is already in progress,
     * reporting success or failure through the given callbacks.
     */
    private fun downloadMedia2(
            media: TausMedia?,
            onSuccess: () -> Unit,
            onError: (String?) -> Unit
    ) {

        // Only one download is tracked at a time. A second request made while one is running is
        // dropped, and its callbacks never fire.
        if (downloadDisposable != null && downloadDisposable?.isDisposed == false) return

        timber.log.Timber.d("TAUS: downloadMedia() url: ${media?.contentUrl}")

        media?.contentUrl?.let {

            // Each emission is first forwarded as a raw status change and then handled by its
            // type.
            downloadDisposable = fileManager.getDownloadStatus(it).subscribe({ downloadStatus ->
                timber.log.Timber.d("TAUS downloadMedia-> $downloadStatus")

                dispatchDownloadStatus(it, downloadStatus)

                when (downloadStatus) {

                    is DownloadStatus.Empty -> {
                        // Empty means nothing is known for this url, so the first emission starts
                        // the download. Later emissions on the same subscription report its
                        // progress and end.
                        fileManager.download(it)
                    }

                    is DownloadStatus.Running -> {
                        dispatchRunningStatus(downloadStatus)
                    }

                    is DownloadStatus.Finished -> {

                        when (downloadStatus) {

                            is DownloadStatus.Finished.Succeeded -> {
                                onSuccess()
                            }

                            is DownloadStatus.Finished.Failed -> {
                                onError(downloadStatus.error)
                            }

                            is DownloadStatus.Finished.NotEnoughSpace -> {
                                // NotEnoughSpace calls neither onSuccess nor onError. The listener
                                // receives onNotEnoughSpace instead.
                                fileManager.updateWorkName(it)
                                dispatchNotEnoughSpace(media)
                            }
                            else -> {}
                        }
                        // Any Finished status ends the subscription and clears the field, so the
                        // next download request is accepted.
                        downloadDisposable?.dispose()
                        downloadDisposable = null
                    }
                    else -> {}
                }

            }, { forError ->

                timber.log.Timber.e("TAUS Downloading failed: ${forError.message}")
                // A stream error reaches the caller the same way as a Failed status, and it also
                // clears the in-progress guard.
                onError(forError.message)

                downloadDisposable?.dispose()
                downloadDisposable = null

            }).also { disposable -> disposables.add(disposable) }

        } ?: timber.log.Timber.i("TAUS media url is empty skipping!!")

    }

    private fun dispatchDownloadStatus(url: String, status: DownloadStatus) {

        lastDownloadStatus = status

        listener?.onDownloadStatusChanged(url, status)
    }

    private fun dispatchMediaDeleted(media: TausMedia){

        listener?.onMediaDeleted(media)
    }

    private fun dispatchDeleteFailed(media: TausMedia, message: String?){

        listener?.onDeleteFailed(media, message)
    }

    private fun dispatchDownloadSucceeded(media: TausMedia){

        listener?.onDownloadSucceeded(media)
    }

    private fun dispatchDownloadFailed(media: TausMedia, message: String?){

        listener?.onDownloadFailed(media, message)
    }

    private fun dispatchNotEnoughSpace(media: TausMedia){

        listener?.onNotEnoughSpace(media)
    }

    /**
     * Holds the most recent status seen by downloadMedia2 or watchDownloadStatus for any url. It
     * is null until the first emission and can only be written inside this class.
     */
    var lastDownloadStatus: DownloadStatus? = null
        private set

    /**
     * For each Running status the listener receives onDownloadStatusChanged first and then
     * onDownloadProgress.
     */
    private fun dispatchRunningStatus(status: DownloadStatus.Running){
        timber.log.Timber.i("TAUS onRunningDownloadStatus-> progress: ${status.progress}")

        lastDownloadStatus = status

        listener?.onDownloadProgress(status)
    }

    fun release() {
        disposables.dispose()
        downloadDisposable?.dispose()
        downloadDisposable = null
    }

    /**
     * this function takes a url and watch for the download status of that sources
     */
    fun watchDownloadStatus(downloadUrl: String) {

        // Only observes the status and never starts a download. Unlike downloadMedia2, it does not
        // stop on Finished, so the subscription lasts until release. Errors are only logged.
        val subs = fileManager.getDownloadStatus(downloadUrl).subscribe({ it ->

            dispatchDownloadStatus(downloadUrl, it)

            when (it) {
                is DownloadStatus.Running -> dispatchRunningStatus(it)
                else -> {}
            }

        }, { forError ->

            timber.log.Timber.e("TAUS DownloadStatus $downloadUrl failed:${forError.message}")
        })

        disposables.add(subs)
    }

    fun isMediaDownloaded(mediaUrl: String) = fileManager.isDownloaded(mediaUrl)

    fun deleteMedia(media: TausMedia) {

        // The delete result goes only to the listener and does not touch downloadDisposable.
        val subs = fileManager.delete(media.contentUrl).subscribe({

            dispatchMediaDeleted(media)

        }, { forError ->

            timber.log.Timber.e("TAUS Deleting ${media.contentUrl} failed:${forError.message}")

            dispatchDeleteFailed(media, forError.message)
        })

        disposables.add(subs)
    }

    fun loadSavedFile(downloadUrl: String) = fileManager.load(downloadUrl)

    fun setListener(listener: DownloadListener){

        this.listener = listener
    }

    fun startDownload(media: TausMedia?){

        if(media != null){

            // Asking again for a file that is already downloaded shows a removal prompt. Only the
            // positive button deletes it, and no download starts on this path.
            if (fileManager.isDownloaded(media.contentUrl)) {
                AlertUtils.showAlertDialog(context,
                        R.string.remove_downlaods,
                        R.string.remove_downloads_msg,
                        R.string.cancel,
                        R.string.remove,
                        null,
                        DialogInterface.OnClickListener { _, _ -> deleteMedia(media) }
                )
                return
            }

            downloadMedia2(media, {

                dispatchDownloadSucceeded(media)

            },{ message ->

                dispatchDownloadFailed(media, message)
            })

            // This fires after downloadMedia2 returns, including when that call skipped the
            // download because one was already running or contentUrl was null.
            listener?.onDownloadStarted()

        } else {
            timber.log.Timber.i("TAUS media should not be null skipping")
        }
    }

    /**
     * Receives every download and delete outcome. Only one listener is held, and setListener
     * replaces the previous one.
     */
    interface DownloadListener {

        fun onDownloadSucceeded(media: TausMedia)

        fun onDownloadFailed(media: TausMedia, message: String?)

        fun onNotEnoughSpace(media: TausMedia)

        fun onDownloadStatusChanged(url: String, status: DownloadStatus)

        fun onDownloadProgress(status: DownloadStatus.Running)

        fun onDownloadStarted()

        fun onMediaDeleted(media: TausMedia)

        fun onDeleteFailed(media: TausMedia, message: String?)

    }
}
