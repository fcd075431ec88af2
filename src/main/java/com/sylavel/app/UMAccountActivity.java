package com.sylavel.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the user-management account screen (a sign-in service, not rebuilt): it signs no
 * one in and closes at once, leaving the user signed out.
 */
public class UMAccountActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
