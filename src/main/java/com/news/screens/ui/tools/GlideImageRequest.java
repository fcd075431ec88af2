/*
 * Wraps a Glide view target so a caller can cancel it later through the ImageRequest interface.
 */
package com.news.screens.ui.tools;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

public final class GlideImageRequest  implements ImageLoader.ImageRequest {

    private final Target request;
    private final WeakReference<Context> contextReference;

    public GlideImageRequest(Context context, Target request) {
        this.request = request;
        this.contextReference = new WeakReference<>(context);
    }

    @Override
    public void cancel() {
        Context context = contextReference.get();
        // Once the context has been collected there is nothing left to cancel against, so the call
        // does nothing.
        if (context == null) {
            return;
        }

        Glide.with(context.getApplicationContext()).clear(request);
    }

}
