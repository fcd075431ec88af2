/*
 * Opens a PDF given by URL, reusing a copy in the app cache directory or downloading it there
 * first. open injects dependencies, shows a not-found alert for a null URL, and otherwise stores
 * the URL and calls showPdf. showPdf shows a progress dialog and resolves the file on the io
 * scheduler. Back on the main thread it hands an existing, readable file to the router and
 * dismisses the dialog, or shows an error alert. The lateinit fields are set by injection, open
 * and showPdf, so calls must come in that order.
 */
package com.sylavel.theaustralian.di.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import com.news.screens.ui.Router
import com.sylavel.newskit.NKAppConfig
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity
import com.sylavel.theaustralian.utils.AlertUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class PdfManager(val context: Context, private val disposables: io.reactivex.disposables.CompositeDisposable?) {

    private val tag = PdfManager::class.java.simpleName
    /**
     * This and router are filled by appComponent().inject(this) in open; reading them earlier
     * throws.
     */
    lateinit var appConfig: NKAppConfig
    lateinit var router: Router
    lateinit var progressDialog: androidx.appcompat.app.AlertDialog
    lateinit var fileUrl: String

    companion object {
        fun open(activity: Activity, fileUrl: String?, disposables: io.reactivex.disposables.CompositeDisposable?) {
            PdfManager(activity, disposables).open(fileUrl)
        }
    }

    /**
     * Runs inside map, so with subscribeOn(io) in showPdf the blocking request happens off the
     * main thread; the whole body is read into memory, then written to the cache file.
     */
    private fun downloadFile(fileUrl: String): Observable<File> {
        return Observable.just<String>(fileUrl)
                .map<File> { url ->
                    var file: File? = null
                    var targetStream: FileOutputStream? = null
                    try {
                        Timber.d(tag, "Downloading " + url)
                        val client = OkHttpClient()
                        val response = client.newCall(Request.Builder().url(this.fileUrl).build()).execute()

                        // On an unsuccessful response file stays null and nothing is written.
                        if (response.isSuccessful && response.body != null) {
                            file = File(cacheDirectory, fileNameFromUrl())
                            targetStream = FileOutputStream(file!!)
                            targetStream!!.write(response.body!!.bytes())
                            targetStream.flush()
                            targetStream.close()
                        } else {
                            Timber.i("TAUS: ☠️Unsuccessful File request:" + response.body?.string())
                        }
                    } catch (e: Exception) {
                        // On any exception a partly written file is deleted so a later resolveFile
                        // does not treat it as a cache hit.
                        Timber.tag(tag).d(Log.getStackTraceString(e))
                        targetStream?.close()
                        file?.delete()
                        file = null
                    } finally {
                        targetStream?.close()
                    }
                    file
                }
    }

    private fun resolveFile(): Observable<File> {
        // The cache check runs on the calling thread; a hit skips the network entirely.
        val cachedFile: File = File(cacheDirectory, fileNameFromUrl())
        return if (cachedFile.exists()) {
            Observable.just(cachedFile)
        } else {
            downloadFile(fileUrl)
        }
    }

    /**
     * Keeps the last slash, so a URL ending in /docs/report.pdf gives /report.pdf as the name
     * under the cache directory.
     */
    private fun fileNameFromUrl(): String {
        return fileUrl.substring(fileUrl.lastIndexOf("/"))
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    private fun showError(throwable: Throwable) {
        Timber.tag(tag).e(Log.getStackTraceString(throwable))
        this.hideProgressDialog()
        // Requires context to be a TAUSArticleActivity; the cast throws otherwise.
        AlertUtils.show(context as TAUSArticleActivity, "", context.resources.getString(R.string.pdf_not_found_error), ErrorDismissListener)
    }

    private fun showPdf() {

        progressDialog = AlertUtils.showProgress(context)
        // Nothing is subscribed when disposables is null; otherwise the subscription is added so
        // its owner can dispose it.
        disposables?.apply {
            val subscription: Disposable? =
                    resolveFile()
                            ?.takeWhile(FileExistsFilter)
                            ?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe({ file ->
                                Timber.d(tag, "open %s", file.path)
                                (router as TAUSRouter).openPdf(context, file)
                                hideProgressDialog()
                            }, { t: Throwable -> showError(t) })
            subscription?.let { add(it) }
        }
    }

    private fun showPdfNotFoundError() {
        Timber.e(tag, "showPdfNotFoundError")
        AlertUtils.show(context as TAUSArticleActivity, "", context.resources.getString(R.string.pdf_not_found_error), NotFoundDismissListener)
    }

    fun open(fileUrl: String?) {

        (this.context.applicationContext as? TAUSApp ?: error("Failed to get a TAUSApp instance."))
                .appComponent().inject(this)

        val pdfURLStr = fileUrl

        // A null URL shows the not-found alert directly, without a progress dialog.
        if (pdfURLStr == null) {
            showPdfNotFoundError()
            return
        }

        this.fileUrl = pdfURLStr
        showPdf()
    }

    private val cacheDirectory: File
        get() {
            return context.cacheDir
        }

}
