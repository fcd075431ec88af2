/*
 * Shows the scores screen: a plain container view is built in code and takes SportsFragment, which
 * holds the sport tabs.
 */
package com.sylavel.app;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.sylavel.app.fragment.SportsFragment;
import com.sylavel.theaustralian.R;

/**
 * The scores screen of the menu: hosts SportsFragment, one tab per configured sport.
 */
public class SportsActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        // Only on first creation; after a recreation the fragment manager restores the fragment
        // itself into the container, which it finds again by the id set above.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new SportsFragment()).commit();
        }
    }
}
