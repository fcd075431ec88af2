/*
 * Shows a page given by the "video_url" intent extra in a WebView with JavaScript and plugins
 * enabled, adding an http scheme when the address has none.
 */
package com.dorvinor.newspaper.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dorvinor.newspaper.R;

public class VideoWebActivity extends FragmentActivity {
	public static final String HTTP_HEAD = "http://";
	public static final String VIDEO_URL = "video_url";
	protected String mUrl = null;
	protected WebView mWebView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//Need to set this
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);	
		setContentView( R.layout.activity_video );		
		// setUrl fills mUrl, so it must run before loadUrl below.
		setUrl( getIntent().getStringExtra(VIDEO_URL));
		mWebView = (WebView) findViewById(R.id.wv_video);		
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mWebView.loadUrl(mUrl);
		mWebView.setWebChromeClient(new WebChromeClient());
	}
	
	
	protected void setUrl( String url ){		
		if( !url.startsWith(HTTP_HEAD) && !url.startsWith("https://")){
			mUrl = HTTP_HEAD + url;
		}else{
			mUrl = url;
		}
	}
		
}
