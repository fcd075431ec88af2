/*
 * Runs the base main activity's setup, then asks the application's component to inject this
 * activity's dependencies.
 */
package com.sylavel.theaustralian.ui;

import android.os.Bundle;

import com.sylavel.theaustralian.TAUSApp;
import com.melviza.zhao.activity.TheAustralianMainActivity;

public class TAUSTheAustralianMainActivity extends TheAustralianMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TAUSApp) getApplicationContext()).getAppComponent().injectTheAustralianMainActivity(this);
    }
}
