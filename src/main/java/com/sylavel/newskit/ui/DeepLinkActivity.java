/*
 * Opens the screen that a deep link points to. The link's URI is turned into an intent by the
 * injected helper and started with its parent stack, and this activity then closes itself whether
 * or not a link was present.
 */
package com.sylavel.newskit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.Util;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.HashMap;

import timber.log.Timber;

public class DeepLinkActivity extends Activity {

    IntentHelper intentHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent()
            .inject(this);

        Util.filterTouchesWhenObscured(this);
        final Intent intent = getIntent();

        if (intent.getData() != null) {
            Timber.d("Deep link URL = %s", intent.getData());
            final Intent deepLinkIntent =
                intentHelper.createDeepLinkIntent(intent.getData(), new HashMap<>());
            // Adds the target's declared parent activities ahead of it, so Back leads through
            // them.
            TaskStackBuilder
                .create(this)
                .addNextIntentWithParentStack(deepLinkIntent)
                .startActivities();
        } else {
            Timber.w("Deep link URL not found");
        }

        // Called on both paths, so this activity does not stay open after handling the link.
        finish();
    }
}
