package com.sylavel.app.analytics;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylavel.app.BaseActivity;

/**
 * Shows a page from the app settings (the drawer's olympics pages): extra "htmlContent" is a URL
 * when "isUrl" is true, else HTML; "label" is the title when "show_actionbar_title" is true.
 */
public class WebViewActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        if (getIntent().getBooleanExtra("show_actionbar_title", false))
        {
            setTitle(getIntent().getStringExtra("label"));
        }
        String content = getIntent().getStringExtra("htmlContent");
        if (content == null)
        {
            return;
        }
        if (getIntent().getBooleanExtra("isUrl", false))
        {
            webView.loadUrl(content);
        }
        else
        {
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }
}
