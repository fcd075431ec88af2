/*
 * Shows navigational tips as swipeable pages with a dot indicator under a settings-style action
 * bar. A show_back_button argument controls whether the back button is offered. It also changes
 * what closing does: with no back button, closing also starts the edition activity through
 * MetrosSettingsActivity. Back removes this fragment and pops the back stack.
 */
package com.sylavel.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.app.MetrosSettingsActivity;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.CirclePageIndicator;

public class MetrosNavigationalTipsFragment extends SettingsBaseFragment {
    /**
     * Read from the arguments in onCreate and used in onCreateView and onClick. It defaults to
     * true when there are no arguments or the key is absent.
     */
    boolean showBackButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton = true;
        if (null != getArguments()) {
            showBackButton = getArguments().getBoolean("show_back_button", true);
        }
    }


    /**
     * Stores the flag under the same key that onCreate reads, so it also survives fragment
     * re-creation.
     */
    public static MetrosNavigationalTipsFragment newInstance(boolean showBackButton) {

        MetrosNavigationalTipsFragment navigationalTipsFragment = new MetrosNavigationalTipsFragment();

        Bundle args = new Bundle();
        args.putBoolean("show_back_button", showBackButton);
        navigationalTipsFragment.setArguments(args);

        return navigationalTipsFragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigational_tips, container, false);
        setActionBarColor(view);

        ImageView backButton = (ImageView) view.findViewById(R.id.backButton);
        ImageView closeButton = (ImageView) view.findViewById(R.id.closeButton);
        TextView title = (TextView) view.findViewById(R.id.actionbarTitle);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        if (!showBackButton) {
            backButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.VISIBLE);
        }
        title.setText("Navigational tips");
        // The adapter must be set on the ViewPager before it is passed to the indicator, which
        // reads the pages from it.
        viewPager.setAdapter(new NavigationalTipsPagerAdapter(this));
        indicator.setViewPager(viewPager);
        // Both buttons are handled by the onClick override below, which replaces the inherited
        // handler.
        closeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        return view;
    }

    /**
     * Clicks from views other than the two buttons fall through the switch and are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeButton:
                // The activity is finished first, then its exit animation is set. When there is no
                // back button, the edition activity is also started, which requires the host to be
                // a MetrosSettingsActivity.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
                if (!showBackButton) {
                    ((MetrosSettingsActivity) getActivity()).startEditionActivity();
                }
                break;
            case R.id.backButton:
                // Removes this fragment with a slide-left animation, then pops the back stack, so
                // the back stack entry is also unwound.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out)
                        .remove(this)
                        .commit();
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
