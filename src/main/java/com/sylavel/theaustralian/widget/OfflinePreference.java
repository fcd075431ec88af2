/*
 * A preference row drawn from its own layout that can show or hide a progress bar. setShowProgress
 * stores the flag and asks for a rebind, and onBindViewHolder applies it to the row's view.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.sylavel.theaustralian.R;

public class OfflinePreference extends Preference {

    private boolean showProgress = false;

    public OfflinePreference(Context context) {
        super(context);
        initLayout();
    }

    public OfflinePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public OfflinePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public OfflinePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    private void initLayout() {
        // Set in every constructor so the custom layout is used however the preference is created.
        setLayoutResource(R.layout.preference_offline);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        // Triggers a rebind; without it the flag would only reach the screen on the next unrelated
        // rebind.
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(androidx.preference.PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // The layout must contain a view with id progress_bar, or this call fails on null.
        holder.findViewById(R.id.progress_bar).setVisibility(showProgress ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
