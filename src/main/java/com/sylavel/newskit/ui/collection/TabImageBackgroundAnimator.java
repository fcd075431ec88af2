/*
 * Fades an ImageView's background picture in after a remote image load and fades it out on
 * request. start clears the view, resets the cancel flag and asks the injected ImageLoader to load
 * the URL fit-centred; on success it animates alpha from its current value up to 1 over the
 * platform short animation time, unless cancel ran since that start. cancel sets the flag, stops
 * any running fade-in and animates alpha down to 0. Both methods share the flag and the last
 * fade-in animator, and the constructor injects imageLoader before either can run.
 */
package com.sylavel.newskit.ui.collection;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.di.HasNewsKitComponent;

import javax.inject.Inject;

public final class TabImageBackgroundAnimator {

    private final ImageView view;
    private final long animTime;
    /**
     * Filled by the constructor's inject call before the constructor returns.
     */
    @Inject
    public ImageLoader imageLoader;
    /**
     * Last fade-in started by a load callback; null until the first successful load, kept so
     * cancel can stop it mid-way.
     */
    private ObjectAnimator inAnimator = null;
    /**
     * Written under the view's monitor by start and cancel, and read by the load callback to
     * decide whether to fade in.
     */
    private boolean cancelRequested = false;

    public TabImageBackgroundAnimator(final ImageView view) {
        ((HasNewsKitComponent)view.getContext().getApplicationContext()).getNewsKitComponent().inject(this);
        this.view = view;
        // Duration in milliseconds for a complete 0-to-1 fade.
        animTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    public void cancel() {
        synchronized (view) {
            // Once set, this flag makes any load that finishes later skip its fade-in, until the
            // next start.
            cancelRequested = true;
        }
        if (inAnimator != null) {
            inAnimator.cancel();
        }

        final float currentAlpha = view.getAlpha();
        final ObjectAnimator outAnimator = ObjectAnimator.ofFloat(view, "alpha", currentAlpha, 0);
        // Scales the duration by how visible the view still is, so every fade-out runs at the same
        // rate: with alpha 0.5 and a 200 ms short time it lasts 100 ms, and at alpha 0 it lasts 0
        // ms.
        outAnimator.setDuration((long) (currentAlpha*animTime));
        outAnimator.setInterpolator(new DecelerateInterpolator());
        outAnimator.setTarget(view);
        outAnimator.start();
    }

    public void start(final String imageUrl) {
        // The flag is reset before the load starts, so a callback from this load is allowed to
        // fade in.
        synchronized (view) {
            cancelRequested = false;
        }
        // Removes the previous picture so it is not shown while the new one loads.
        view.setImageDrawable(null);
        final Image image = new Image(imageUrl);
        image.setFillMode(NCImageView.FillMode.FIT);
        image.setVerticalAlignment(NCImageView.VerticalAlignment.CENTER);
        image.setHorizontalAlignment(NCImageView.HorizontalAlignment.CENTER);
        imageLoader.loadInto(image, view, new ImageLoader.CallBack() {
            @Override
            public void onSuccess() {
                if (!cancelRequested) {
                    // Starts from the current alpha rather than 0, so a view caught mid fade-out
                    // turns back towards full opacity without a jump.
                    inAnimator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 1);
                    inAnimator.setDuration(animTime);
                    inAnimator.setInterpolator(new AccelerateInterpolator());
                    inAnimator.setTarget(view);
                    inAnimator.start();
                }
            }

            // A failed load leaves the view empty at whatever alpha it had.
            @Override
            public void onFailure() {

            }
        }, null);
    }

}
