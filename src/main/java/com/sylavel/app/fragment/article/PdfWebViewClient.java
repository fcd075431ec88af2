package com.sylavel.app.fragment.article;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web client of the PDF page: a load marks the page pending; when it ends without an error
 * the viewer is shown, a failed load shows the error view with its retry button.
 */
class PdfWebViewClient extends WebViewClient {
    private final WebViewPdfFragment fragment;
    private boolean failed;

    PdfWebViewClient(WebViewPdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        failed = false;
        fragment.loadPending = true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.loadPending = false;
        if (!failed) {
            WebViewPdfFragment.showPdf(fragment);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        failed = true;
        fragment.loadPending = false;
        WebViewPdfFragment.showError(fragment, description);
    }
}
