/*
 * A two-child switcher that shows a refresh icon while idle and a spinner while refreshing. When
 * forced to idle, the icon stays up during a refresh too. setRefreshing drives the switch, and
 * clicks go only to the icon.
 */
package com.sylavel.theaustralian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import com.sylavel.theaustralian.R;

public class RefreshButton extends ViewAnimator {

    private boolean refreshing = false;
    /**
     * Child shown while refreshing: 1 is the spinner, 0 keeps the icon.
     */
    private int idleChild = 1;

    public RefreshButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        buildChildren();
    }

    private void updateDisplayedChild() {
        if (refreshing) {
            // For example, after setForceToIdle(true) and setRefreshing(true), idleChild is 0 and
            // the icon remains shown.
            setDisplayedChild(idleChild);
        } else {
            setDisplayedChild(0);
        }
    }

    private void buildChildren() {
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setImageResource(R.drawable.ic_refresh);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        int sizePx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, getContext().getResources().getDisplayMetrics());
        ProgressBar progressBar = new ProgressBar(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sizePx, sizePx);
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);

        // Add order fixes the indices the rest of the class uses: the icon is child 0 and the
        // spinner child 1.
        addView(imageView);
        addView(progressBar);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setForceToIdle(boolean force) {
        // Only stored; the displayed child changes on the next setRefreshing call.
        idleChild = force ? 0 : 1;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Attaches the listener to the icon child instead of to this view.
        getChildAt(0).setOnClickListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        updateDisplayedChild();
    }
}
