/*
 * Hosts the settings screens in one frame, starting with either the navigational tips (when the
 * start_tips extra is true) or the settings fragment, each pushed onto the back stack. On back
 * press, a tips-first start opens EditionActivity for the passed edition, a single remaining entry
 * finishes with a slide-up animation, and otherwise the top entry is popped. After every back
 * stack change, onResume is called on the fragment now in the frame if it is a
 * SettingsBaseFragment. Phones are locked to portrait.
 */
package com.sylavel.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.sylavel.api.client.content.Edition;
import com.sylavel.app.fragment.MetrosNavigationalTipsFragment;
import com.sylavel.app.fragment.MetrosSettingsFragment;
import com.sylavel.app.fragment.SettingsBaseFragment;
import com.sylavel.theaustralian.R;

public class MetrosSettingsActivity extends AppCompatActivity {

    private static final String START_TIPS = "start_tips";
    private static final String EXTRA_EDITION = "EXTRA_EDITION";

    /**
     * Taken from the intent, and it changes back-button behaviour for the whole life of the
     * activity.
     */
    private boolean startTipsAtStart;


    /**
     * Passed through to EditionActivity when leaving the tips flow.
     */
    private Edition edition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metros_settings);

        // When R.bool.tablet is false the screen is held in portrait; tablets may rotate.
        if (!getApplicationContext().getResources().getBoolean(R.bool.tablet)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        startTipsAtStart = getIntent().getBooleanExtra(START_TIPS, false);
        edition = (Edition) getIntent().getSerializableExtra(EXTRA_EDITION);

        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them along with the back stack.
        if (savedInstanceState == null && startTipsAtStart) {
            final MetrosNavigationalTipsFragment metrosNavigationalTipsFragment = MetrosNavigationalTipsFragment.newInstance(false);
            // The first screen is put on the back stack too, so a single visible screen gives a
            // count of 1, which onBackPressed uses to decide to finish.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrameSettings, metrosNavigationalTipsFragment)
                    .addToBackStack(MetrosNavigationalTipsFragment.class.getName())
                    .commit();
        } else if (savedInstanceState == null) {
            final MetrosSettingsFragment metrosSettingsFragment = new MetrosSettingsFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrameSettings, metrosSettingsFragment)
                    .addToBackStack(MetrosSettingsFragment.class.getName())
                    .commit();
        }

        // After each back stack change, onResume is called by hand on the SettingsBaseFragment now
        // in the frame, so it reruns its resume code when it is shown again.
        final FragmentManager.OnBackStackChangedListener listener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrameSettings);

                if (fragment instanceof SettingsBaseFragment) {
                    fragment.onResume();
                }
            }
        };
        getSupportFragmentManager().addOnBackStackChangedListener(listener);
    }

    @Override
    public void onBackPressed() {
        final int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // A tips-first start always goes on to EditionActivity, whatever the count. With exactly
        // one entry, popping would leave an empty frame, so the activity finishes instead.
        if (startTipsAtStart) {
            startEditionActivity();
        } else if (backStackCount == 1) {
            finish();
            overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    public static Intent getIntent(Context context, boolean start, Edition edition) {
        final Intent intent = new Intent(context, MetrosSettingsActivity.class);
        intent.putExtra(START_TIPS, start);
        intent.putExtra(EXTRA_EDITION, edition);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so this activity starts as
        // the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Only starts EditionActivity; this activity is not finished here.
     */
    public void startEditionActivity() {
        startActivity(EditionActivity.getIntent(this, edition));
    }
}
