package com.dorvinor.library.activity;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * The reader library's web page screen: BaseWebActivity (which loads the address given to setUrl
 * into the layout's web view) under the names its subclasses read, the web view and the address.
 */
public abstract class WebViewActivity extends BaseWebActivity {
	protected WebView webView;
	protected String websiteAddress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = mWebView_linkbox;
		websiteAddress = mUrl;
	}
}
