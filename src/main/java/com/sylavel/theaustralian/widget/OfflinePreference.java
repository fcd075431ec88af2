package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import com.sylavel.theaustralian.R;

/**
 * Preference with its own layout, whose progress bar visibility follows showProgress.
 */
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
        L0(R.layout.preference_offline);
    }

    /**
     * This only stores the flag and calls U(). The visibility itself is applied in a0, against the
     * holder's progress bar.
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        U();
    }

    @Override
    public void a0(androidx.preference.l_2 holder) {
        super.a0(holder);
        // GONE rather than INVISIBLE, so a hidden progress bar takes no space in the row.
        holder.E(R.id.progress_bar).setVisibility(showProgress ? VISIBLE : GONE);
    }
}
