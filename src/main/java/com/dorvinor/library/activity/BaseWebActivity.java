/*
 * Base for screens that show one web page: onCreate sets up the WebView with JavaScript, a
 * transparent background and wide-viewport scaling, shows a progress bar while a page loads, keeps
 * followed links inside the view, loads mUrl and wires a refresh button to reload.
 */
package com.dorvinor.library.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvinor.library.R;

public abstract class BaseWebActivity extends FragmentActivity {
	
	protected String mUrl = null;
	protected WebView mWebView_linkbox = null;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// These lookups need a layout with these ids already set as the content view, and setUrl
		// must run before this method reaches loadUrl, or mUrl is still null.
		final TextView btnRfres = (TextView)findViewById(R.id.btn_refresh_website);
		mWebView_linkbox = (WebView) findViewById(R.id.wv_linkbox);
		final ProgressBar progbar_loading = (ProgressBar) findViewById(R.id.progbar_linkbox_loading);
		
		
		mWebView_linkbox.getSettings().setJavaScriptEnabled(true);
		mWebView_linkbox.setBackgroundColor(Color.TRANSPARENT);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
			mWebView_linkbox.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		}
		mWebView_linkbox.getSettings().setUseWideViewPort(true); 
		mWebView_linkbox.getSettings().setLoadWithOverviewMode(true); 
		mWebView_linkbox.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				progbar_loading.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progbar_loading.setVisibility(View.VISIBLE);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation in this WebView
				// instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}
		});

		mWebView_linkbox.loadUrl(mUrl);
		
		btnRfres.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mWebView_linkbox.reload();
			}
		});
	}
	
	protected void setUrl(String url) {
		if (url.startsWith("https://")) {
			mUrl = url;
		} else if (!url.startsWith("http://")){
			mUrl = "http://" + url;
		} else {
			mUrl = url;
		}
	}
}
