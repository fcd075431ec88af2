/*
 * Shows a web page from the extra_url intent extra in a title-less window, with a bar that
 * displays the address and a close button that finishes the activity.
 */
package com.dorvinor.library.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import core.res.values.Ids;
import core.res.values.Layouts;

public class LinkBoxActivity extends WebViewActivity {

    @Override
    public void onBackPressed () {
        // Back walks the page history first and leaves the activity only when there is none.
        if (webView.canGoBack ()) webView.goBack();
        else super.onBackPressed ();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested once content
        // is set. The URL is likewise set before super.onCreate runs.
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        setContentView (Layouts.activity_linkbox);

        String url = getIntent ().getStringExtra ("extra_url");
        setUrl (url);
        super.onCreate (savedInstanceState);
        final ImageView btn_close_website = findViewById (Ids.btn_close_website);
        final TextView tv_website_addr = findViewById (Ids.tv_website_addr);

        tv_website_addr.setText (websiteAddress);
        btn_close_website.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                finish ();
            }
        });
    }
}
