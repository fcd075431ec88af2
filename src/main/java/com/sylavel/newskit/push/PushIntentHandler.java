package com.sylavel.newskit.push;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the intent that a push message starts; the handler reads its own intent type.
 */
public interface PushIntentHandler {
    void handleIntent(Context context, Intent intent);
}
