package com.sylavel.app;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens the intent's data URL (an ad's or a promo's link) inside the app; links followed on the
 * page stay in it.
 */
public class InAppBrowserActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        Uri url = getIntent().getData();
        if (url != null)
        {
            webView.loadUrl(url.toString());
        }
    }
}
