/*
 * Shows the About screen with a back and a close button and with version and build labels. Clicks
 * on both buttons go to the fragment itself as the OnClickListener, which SettingsBaseFragment
 * supplies.
 */
package com.sylavel.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

public class MetrosAboutFragment extends SettingsBaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Colours the action bar in the inflated layout before the views are wired up.
        setActionBarColor(view);

        ImageView backButton = (ImageView) view.findViewById(R.id.backButton);
        ImageView closeButton = (ImageView) view.findViewById(R.id.closeButton);
        TextView version = (TextView) view.findViewById(R.id.version);
        TextView build = (TextView) view.findViewById(R.id.build);

        // The version and build labels are fixed literals, not values read from the package.
        version.setText("5.0.14.1");
        build.setText("102");
        closeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The back button is made visible here, so it appears whatever the layout's default is.
        backButton.setVisibility(View.VISIBLE);

        ((TextView) view.findViewById(R.id.actionbarTitle)).setText("About");


        return view;
    }
}
