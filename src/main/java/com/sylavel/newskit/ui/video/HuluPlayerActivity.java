/*
 * Shows the page at a URL passed in the launch intent inside a full-screen WebView with JavaScript
 * and web storage turned on. createIntent puts the URL under the extra key and onCreate reads it
 * back with the same key. If the main page fails to load, the activity shows a toast and closes
 * itself.
 */
package com.sylavel.newskit.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.news.screens.util.Util;
import com.sylavel.newskit.R;

public class HuluPlayerActivity extends AppCompatActivity {

    /**
     * createIntent and onCreate share this key, so renaming it in only one of them makes onCreate
     * read a null URL.
     */
    public static final String INTENT_EXTRA_KEY_HULU_URL = "hulu_url";

    /**
     * The older routers' intent for the Hulu page at the given url.
     */
    public static Intent createIntent(Context context, String huluUrl) {
        return new Intent(context, HuluPlayerActivity.class).putExtra(INTENT_EXTRA_KEY_HULU_URL, huluUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hulu_player);
        Util.filterTouchesWhenObscured(this);

        // The URL comes only from the launch intent; createIntent is the shown way to set it.
        String url = getIntent().getStringExtra(INTENT_EXTRA_KEY_HULU_URL);
        WebView webView = findViewById(R.id.web_view);

        webView.setFocusable(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // A main-frame load error shows a toast and closes the activity. This overload also fires
        // for failed subresources, which are ignored so one broken asset does not end playback.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (!request.isForMainFrame()) {
                    return;
                }
                Toast.makeText(getApplicationContext(), R.string.hulu_error, Toast.LENGTH_LONG).show();
                finish();
            }
        });

        // DOM storage, the app cache, databases and JavaScript are enabled so script-driven pages
        // can run and keep their state; without JavaScript such a page does not run at all.
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);

        // The LAYOUT flags let content draw behind the system bars, and HIDE_NAVIGATION and
        // FULLSCREEN hide the navigation and status bars.
        int fullscreenOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        // SYSTEM_UI_FLAG_IMMERSIVE exists only from KitKat on, so it is added only there; with it
        // the bars stay hidden while the user touches the page instead of coming back on the first
        // tap.
        int uiOptions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? fullscreenOptions | View.SYSTEM_UI_FLAG_IMMERSIVE
                : fullscreenOptions;

        // The flags are set on the decor view so they apply to the whole window.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        // Loading comes last so the error handler and settings above already apply to the first
        // request.
        webView.loadUrl(url);
    }

}
