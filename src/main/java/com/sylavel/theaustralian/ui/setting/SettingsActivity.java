/*
 * Hosts the settings screen. After the router and event bus are injected, it sends screen-load
 * analytics, tints the toolbar's up arrow, and passes a notification-setting request from the
 * launch intent to the embedded SettingsFragment. A flag in the walkthrough preferences decides
 * where back leads: while it is set, back opens the home screen and clears the flag; otherwise the
 * normal back behaviour applies. Both the system back key and the toolbar up arrow go through
 * onBackPressed, so each also sends a back analytics event.
 */
package com.sylavel.theaustralian.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.ui.Router;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.TAUSRouter;
import com.sylavel.theaustralian.model.event.AnalyticActionBackEvent;
import com.sylavel.theaustralian.model.event.AnalyticSectionloadStateEvent;

import java.util.Objects;

import javax.inject.Inject;

public class SettingsActivity extends AppCompatActivity {

    @Inject
    Router router;

    @Inject
    EventBus eventBus;

    private SharedPreferences preferences;

    private void sendScreenAnalytics() {

        ContainerInfo containerInfo = new ContainerInfo("Section", "settings", "");
        containerInfo.title = "settings";
        eventBus.send(new AnalyticSectionloadStateEvent.Builder()
                .sectionName("setting")
                .screenName("settings")
                .triggerEventType(-1)
                .build());
        eventBus.send(new ScreenLoaded("Setting", containerInfo
                , -1));

    }

    @Override
    public void onBackPressed() {
        eventBus.send(new AnalyticActionBackEvent.Builder()
                .fromArticle(false)
                .pageInfoSection("settings")
                .build());
        // The flag defaults to false, so with no stored value back behaves normally; when it is
        // set, it is cleared before finishing, so the home redirect happens once.
        if (preferences.getBoolean("Walkthrough_first_preference", false)) {

            ((TAUSRouter) router).openHome(this);
            preferences.edit().putBoolean("Walkthrough_first_preference", false).apply();
            finish();
        } else {

            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TAUSApp) getApplicationContext()).component().inject(this);
        setContentView(R.layout.activity_taus_settings);

        // Analytics are sent in both branches; only the orientation lock depends on the
        // portrait_only resource. eventBus must already be injected at this point.
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            sendScreenAnalytics();
        } else {
            sendScreenAnalytics();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The icon is cleared before the toolbar becomes the action bar, so the icon read back
        // below comes from setDisplayHomeAsUpEnabled; requireNonNull throws if none was set.
        toolbar.setNavigationIcon(null);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            Drawable back = toolbar.getNavigationIcon();
            DrawableCompat.setTint(Objects.requireNonNull(back), getResources().getColor(R.color.accentColor));
        }
        // The walkthrough flag lives in this private preferences file; onBackPressed reads it
        // through this field.
        preferences = getSharedPreferences("walkthrough-sp", Context.MODE_PRIVATE);
        Intent intent = getIntent();

        SettingsFragment settingsFragment = ((SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.frag_settings));

        if (settingsFragment != null) {
            // getStringExtra yields null when the intent has no turn_on_notification extra; that
            // value is passed on together with true.
            settingsFragment.setNotificationSetting(intent.getStringExtra("turn_on_notification"), true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
