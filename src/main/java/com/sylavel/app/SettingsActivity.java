/*
 * Shows the settings screen by placing a SettingsFragment in the settings frame, below a custom
 * action bar. Tapping the title icon finishes the activity, and so does the fragment's onClose
 * callback. The settings item is removed from the action bar menu, and the masthead logo is set
 * from resources and tinted white on metro-themed phones.
 */
package com.sylavel.app;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sylavel.app.fragment.SettingsFragment;
import com.sylavel.app.fragment.SettingsFragment.SettingsListener;
import com.sylavel.theaustralian.R;

public class SettingsActivity extends BaseActivity2 implements SettingsListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsapp_activity_settings);
        ImageView mAppIcon = (ImageView) findViewById(R.id.ActionBarImageViewTitleSection);
        mAppIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setBrandLogo();
        // Removes the settings item from the menu, since the user is already on this screen.
        getActionBarMenu().getMenu().removeItem(R.id.action_settings);
        SettingsFragment settingsFragment = SettingsFragment.newInstance();
        getFragmentManager().beginTransaction().replace(R.id.settings_frame, settingsFragment).commit();
    }

    @Override
    public void onClose() {
        finish();
    }

    private void setBrandLogo() {
        ImageView brandLogo = (ImageView) findViewById(R.id.brandLogo);
        if (brandLogo != null) {
            int brandLogoResId = R.drawable.masthead_logo;

            brandLogo.setImageResource(brandLogoResId);
            // The white SRC_IN tint is applied only when both resource flags agree: not a tablet
            // and is_metro set. Otherwise the logo keeps its own colours.
            if (!getResources().getBoolean(R.bool.tablet)) {
                if (getResources().getBoolean(R.bool.is_metro)) {
                    brandLogo.getDrawable().setColorFilter(
                            getResources().getColor(R.color.white),
                            PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }
}
