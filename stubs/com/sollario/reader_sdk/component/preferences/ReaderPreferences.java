/*
 * Stand-in for the PDF reader SDK's ReaderPreferences (com.sollario.reader_sdk), which no registry
 * serves: the reader's own settings store, once it has been given its context.
 */
package com.sollario.reader_sdk.component.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReaderPreferences {
    private static Context context;

    private ReaderPreferences() {
    }

    public static void setContext(Context context) {
        ReaderPreferences.context = context.getApplicationContext();
    }

    /** The reader's settings; null until setContext has run. */
    public static SharedPreferences getInternalPrefs() {
        return context == null ? null : context.getSharedPreferences("ps_reader_internal", Context.MODE_PRIVATE);
    }
}
