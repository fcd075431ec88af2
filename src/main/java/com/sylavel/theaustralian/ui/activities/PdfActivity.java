/*
 * Shows a PDF whose URL arrives in the "url" intent extra, reusing a copy in the app cache
 * directory or downloading it there first. onCreate injects the config, initialises the PDF SDK
 * with the licence taken from it, and calls showPdf. showPdf passes the cached or downloaded file
 * to openLocalPDF on the main thread, or sends failures to showError. A progress dialog covers the
 * wait, and cancelling it finishes the activity. onDestroy releases the reader, the document and
 * the pending subscription.
 */
package com.sylavel.theaustralian.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.TAUSAppConfig;
import com.sylavel.theaustralian.utils.DialogUtils;
import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.reader.ReaderController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * It shows PDF file content
 */

public class PdfActivity extends AppCompatActivity {

    private static final String TAG = PdfActivity.class.getSimpleName();
    @Inject
    AppConfig appConfig;

    /**
     * Set once in onCreate from the intent extra. getFileName and the download read it, so it must
     * be non-null before showPdf runs.
     */
    private String fileUrl;

    private Subscription subscription;
    private ReaderController readerController;
    /**
     * Reused across openLocalPDF calls, opened only when it is not already open, and closed in
     * onDestroy.
     */
    private Document document;
    private ProgressDialog progressDialog;


    /**
     * Downloads a PDF file if necessary
     *
     * @return an observable emitting the PDF file on the local file system
     */
    private Observable<File> getFileCache() {
        // if we've already downloaded the file, return that one
        File localFile = new File(getLocalCacheDir(), getFileName());
        // An existing file is returned without checking its content. One the SDK cannot open is
        // only removed later, in openLocalPDF.
        if (localFile.exists()) {
            return Observable.just(localFile);
        }

        // otherwise, download the file from the network
        return downloadFile(fileUrl);
    }

    private String getFileName() {
        // Keeps the leading slash: a URL ending in "papers/today.pdf" gives "/today.pdf", which
        // File(parent, child) joins under the cache directory. Every URL with the same last
        // segment therefore maps to one cache file.
        return fileUrl.substring(fileUrl.lastIndexOf("/"));
    }

    private File getLocalCacheDir() {
        return getCacheDir();
    }

    private void initPdfSdk() {
        // The cast requires the injected AppConfig to be a TAUSAppConfig; any other type throws
        // ClassCastException here.
        TAUSAppConfig.RadaeeLicense radaeeLicense = ((TAUSAppConfig)appConfig).getRadaeeLicense();
        Global.Init(this, radaeeLicense.companyName, radaeeLicense.email, radaeeLicense.key);
    }

    /**
     * Starter for this activity. The URL is read back from the "url" extra in onCreate, and a null
     * URL ends in the not-found alert.
     */
    public static void open(Activity context, String url) {
        final Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private void showPdf() {

        showProgressDialog();
        // A null, missing or unreadable file ends the stream with an error, so openLocalPDF is
        // not called and showError runs. The download runs on the io scheduler and the result is
        // handled on the main thread, where the views are changed.
        subscription = getFileCache()
                .takeWhile(file -> file != null && file.exists() && file.canRead())
                .switchIfEmpty(Observable.<File>error(new IOException("PDF file not available")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    Log.v(TAG, "open " + file.getPath());
                    openLocalPDF(file.getPath());
                }, throwable -> {
                    showError(throwable);
                });
    }

    /**
     * One time download of the PDF file, we keep the cache
     */
    private Observable<File> downloadFile(String url) {
        // A failed response or any exception yields null rather than an error; showPdf's takeWhile
        // then drops the null and the empty stream is reported through showError.
        return Observable.just(url).map(s -> {
            File fileToDownload = null;
            try {
                Log.v(TAG, "Downloading " + s);
                Response response = new OkHttpClient().newCall(new Request.Builder().url(fileUrl).build()).execute();
                if (response.isSuccessful()) {
                    // The file is created only after a successful response, so an unsuccessful one
                    // leaves nothing on disk and the map returns null.
                    fileToDownload = new File(getLocalCacheDir(), getFileName());
                    FileOutputStream fileOutputStream = new FileOutputStream(fileToDownload);
                    try {
                        // The whole response body is read into memory before it is written to the
                        // file.
                        fileOutputStream.write(response.body().bytes());
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                }
                response.close();
            } catch (Exception e) {
                Log.v(TAG, Log.getStackTraceString(e));
                // A file partly written before the exception is deleted, so getFileCache cannot
                // later return it as a cached copy.
                if (fileToDownload != null) {
                    fileToDownload.delete();
                    fileToDownload = null;
                }
            }
            return fileToDownload;
        });
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(PdfActivity.this, R.style.ProgressDialogStyle);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Cancelling finishes the activity, and onDestroy then unsubscribes the pending download.
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(dialogInterface -> finish());
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Delete file from cache, this means wrong format file or corrupted file
     */
    private void deleteOldOrInvalidFile(String path) {
        File invalidFile = new File(path);
        invalidFile.delete();
    }

    private void showPdfNotFoundError() {
        Log.e(TAG, "showPdfNotFoundError");
        DialogUtils.showAlert(this, "", getString(R.string.pdf_not_found_error), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            finish();
        });
    }

    /**
     * Shows the same alert as showPdfNotFoundError, but also dismisses the progress dialog, which
     * is still showing when a stream error arrives.
     */
    final void showError(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
        hideProgressDialog();
        DialogUtils.showAlert(this, "", getString(R.string.pdf_not_found_error), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            finish();
        });
    }

    private void openLocalPDF(String path) {
        hideProgressDialog();
        // Opening only happens while no document is open, so a call made while a document is open
        // does nothing beyond hiding the dialog.
        if (document == null || !document.is_opened()) {
            if (document == null)
                document = new Document();
            int openResult = document.Open(path, null);
            Log.v(TAG, "openPDF :" + openResult);
            // On success the reader view replaces the activity content, and the controller is kept
            // so onDestroy can close it.
            if (openResult == 0) {
                readerController = new ReaderController(this);
                readerController.open(document);
                setContentView(readerController);
            }
            else if (openResult == -3 || openResult == -10) { // wrong format or user deleted the file
                deleteOldOrInvalidFile(path);
                showPdfNotFoundError();
            } else {
                // Any other failure code keeps the cached file and only shows the alert.
                showPdfNotFoundError();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initiate injection
        ((TAUSApp)getApplicationContext()).component().inject(this);

        fileUrl = getIntent().getStringExtra("url");
        // Without a URL the SDK is not initialised and nothing is downloaded; the alert's button
        // finishes the activity.
        if (fileUrl == null) {
            showPdfNotFoundError();
            return;
        }

        initPdfSdk();
        showPdf();
    }

    @Override
    protected void onDestroy() {
        // The controller is closed before the document it was opened with, and each reference is
        // cleared after it is released.
        if (readerController != null) {
            readerController.close();
            readerController = null;
        }

        if (document != null) {
            document.Close();
            document = null;
        }

        // Unsubscribing keeps the result of an unfinished download from reaching the destroyed
        // activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

        super.onDestroy();
    }
}
