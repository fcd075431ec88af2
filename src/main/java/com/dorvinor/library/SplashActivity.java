/*
 * Shows the splash layout and, when its main button is tapped, starts the screen registered for
 * the action named by the mainactivity_filter string resource.
 */
package com.dorvinor.library;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import core.app.base.BaseActivity;
import core.res.values.Ids;
import core.res.values.Layouts;
import core.res.values.Strings;

public class SplashActivity extends BaseActivity {
    private void openMainActivity () {
        // Implicit intent: the target is resolved by action, so a manifest filter must match this
        // exact string.
        Intent main_intent = new Intent (getResources ().getString (Strings.mainactivity_filter));
        startActivity (main_intent);
    }

    @Override
    public void onCreate (Bundle b) {
        super.onCreate (b);
        setContentView (Layouts.activity_splash);
        Button button = findViewById (Ids.main);
        button.setOnClickListener (v -> openMainActivity ());
    }
}
