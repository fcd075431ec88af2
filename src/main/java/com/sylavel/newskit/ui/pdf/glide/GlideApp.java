package com.sylavel.newskit.ui.pdf.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide's generated entry point (written here: the build runs no annotation processor). Its
 * managers are {@link GlideRequests}, as the generated app module's factory builds them.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
