/*
 * Shows one sport's page full screen. It reads the serialized SportConfig from the launching
 * intent and hosts a WebViewPageFragment pointed at that sport's URL.
 */
package com.sylavel.app;

import android.os.Bundle;

import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.article.WebViewPageFragment;
import com.sylavel.theaustralian.R;

public class SportDetailsActivity extends BaseFragmentActivity {

    public static final String SELECTED_SPORT = "SELECTED_SPORT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_details);
        // The intent must carry SELECTED_SPORT as a SportConfig; the cast and the getUrl call
        // below depend on it.
        SportConfig sport = (SportConfig)getIntent().getSerializableExtra(SELECTED_SPORT);
        WebViewPageFragment webView = new WebViewPageFragment();
        Bundle args = new Bundle();
        args.putBoolean("fullscreen", true);
        args.putString("webviewFragmentPageUrl", sport.getUrl());
        webView.setArguments(args);
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, webView)
                .commit();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
