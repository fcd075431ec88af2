/*
 * Builds a WebView in code each time the view is made, loads the url from the arguments when there
 * is one, and destroys the WebView when the view goes.
 */
package com.sylavel.app.fragment.article;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A page that shows one web page, the url its arguments give under URL; links open in the page.
 */
public class WebViewPageFragment extends Fragment {

    public static final String URL = "webviewFragmentPageUrl";

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading inside this view rather than handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments() != null ? getArguments().getString(URL) : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // Destroying frees the WebView; nulling the field lets the next onCreateView build a
            // fresh one.
            webView.destroy();
            webView = null;
        }
    }
}
