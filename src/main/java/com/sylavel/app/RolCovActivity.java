/*
 * Shows a RollingCoverageFragment built from the intent's "content" and "articleId" extras. It
 * sits below a header with a fixed title and an optional back button that acts like the system
 * back action.
 */
package com.sylavel.app;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.app.fragment.RollingCoverageFragment;
import com.sylavel.theaustralian.R;

public class RolCovActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplicationHelper.forcePortraitOnPhones(this);

        setContentView(R.layout.activity_rol_cov);

        // Only on first creation; after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            String tabId = getIntent().getStringExtra("articleId");
            String content = getIntent().getStringExtra("content");
            // The article id is passed as the fragment's tab id argument.
            RollingCoverageFragment rollingCoverageFragment = RollingCoverageFragment.newInstance(content, tabId);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, rollingCoverageFragment).commit();
        }

        ImageView backButton = (ImageView) findViewById(R.id.backButton);
        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText(getString(R.string.rolCovTitle));
        // The back button may be absent from the layout. When present, it is tinted and calls
        // onBackPressed.
        if (backButton != null) {
            backButton.setColorFilter(Color.parseColor("#232323"));
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

    }


}
