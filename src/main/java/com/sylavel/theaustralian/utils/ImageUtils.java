/*
 * Loads images with Picasso, mainly the header logo, and keeps a "default-logo" URL in the default
 * shared preferences. The first loadHeaderImage moves down a chain of sources. It tries the bar
 * style's URL, then the stored default, then the bundled logo as a resource URI, then sets the
 * drawable directly. It writes whichever URL loaded back into the style. The second
 * loadHeaderImage takes an optional destination and falls back to the stored default logo.
 * loadImage and prefetchImage are thin one-call wrappers.
 */
package com.sylavel.theaustralian.utils;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;

import com.annimon.stream.Optional;
import com.sylavel.newskit.ImageUriTransformer;
import com.sylavel.newskit.data.api.model.BarStyle;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageUtils {
    private static final String TAG = ImageUtils.class.getSimpleName();

    /**
     * When online, both caches are skipped for storing, so a changed logo at the same URL is
     * fetched fresh. When offline, the default policies let cached copies be shown.
     */
    static RequestCreator createHeaderImageRequest(Context context, String imageUrl) {
        if (Utils.isOnline(context))
            return Picasso.with(context).load(imageUrl)
                    .networkPolicy(NetworkPolicy.NO_STORE)
                    .memoryPolicy(MemoryPolicy.NO_STORE);
        else
            return Picasso.with(context).load(imageUrl);
    }

    /**
     * This returns null when setDefaultLogo has never run.
     */
    public static String getDefaultLogo(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("default-logo", null);
    }

    public static String getLocalLogo(Context context) {
        return Uri.parse(
                String.format("android.resource://%s/%s",
                        context.getPackageName(), R.drawable.ic_the_australian_logo)
        ).toString();
    }

    public static void loadHeaderImage(Context context, final ImageView logoView, BarStyle style) {
        // A null style or a null imageUrl both make the Optional empty, so the stored default logo
        // is tried first in those cases.
        final String imageUrl = Optional.ofNullable(style).map(barStyle -> barStyle.imageUrl).orElse(getDefaultLogo(context));
        createHeaderImageRequest(context, imageUrl).into(logoView, new Callback() {
            @Override
            public void onError() {
                // The first failure falls back to the stored default logo.
                final String defaultLogo = getDefaultLogo(context);

                createHeaderImageRequest(context, defaultLogo).into(logoView, new Callback() {
                    @Override
                    public void onError() {
                        // The second failure falls back to the bundled logo, loaded by its
                        // resource URI.
                        final String localLogo = getLocalLogo(context);

                        createHeaderImageRequest(context, localLogo).into(logoView, new Callback() {
                            @Override
                            public void onError() {
                                // If the bundled logo also fails through Picasso, it is set
                                // directly from resources, and the style is left unchanged.
                                logoView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_the_australian_logo));
                            }

                            @Override
                            public void onSuccess() {
                                if (style != null) {
                                    // Each success stores the URL that actually loaded into the
                                    // style, so the next call starts from a working source.
                                    style.imageUrl = localLogo;
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        if (style != null) {
                            style.imageUrl = defaultLogo;
                        }
                    }
                });
            }

            @Override
            public void onSuccess() {
                if (style != null) {
                    style.imageUrl = imageUrl;
                }
            }
        });
    }

    /**
     * The destination wins when present. Otherwise the stored default logo is used. If neither
     * exists, the target is cleared.
     */
    public static void loadHeaderImage(final Context context, com.news.screens.transformer.ImageUriTransformer uriTransformer, final ImageView target, Optional<String> destination) {
        // Unlike getDefaultLogo, an unset preference gives an empty string here, which is filtered
        // out so this Optional is empty when no default logo is stored.
        final Optional<String> defaultLogoUrl = Optional.of(PreferenceManager.getDefaultSharedPreferences(context).getString("default-logo", ""))
                .filter(url -> !url.isEmpty());
        destination
                .or(() -> defaultLogoUrl)
                .executeIfPresent(destinationUrl -> {
                    createHeaderImageRequest(context, destinationUrl.toString())
                            .into(target, new Callback() {
                                @Override
                                public void onError() {
                                    // On failure, the stored default logo is tried with the
                                    // bundled drawable as Picasso's error image. With no stored
                                    // logo, the bundled drawable is set directly.
                                    defaultLogoUrl
                                            .executeIfPresent(logoUrl ->
                                                    createHeaderImageRequest(context, logoUrl.toString())
                                                            .error(context.getResources().getDrawable(R.drawable.ic_the_australian_logo))
                                                            .into(target)
                                            )
                                            .executeIfAbsent(() -> target.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_the_australian_logo)));
                                }

                                @Override
                                public void onSuccess() {
                                }
                            });
                })
                .executeIfAbsent(() -> target.setImageDrawable(null));
    }

    /**
     * With an empty URL, nothing is loaded and the view keeps whatever image it already shows.
     */
    public static void loadImage(final String imageUrl, final ImageView imageTarget, Context context) {
        if (imageUrl.isEmpty())
            return;

        // fit() scales the image to the view's measured size, so Picasso waits until the view has
        // been laid out.
        Picasso.with(context).load(imageUrl).fit().centerInside().into(imageTarget, new Callback() {
            @Override
            public void onError() {
                Log.e(TAG, "Failed to load image: " + imageUrl);
            }

            @Override
            public void onSuccess() {
                Log.v(TAG, "Successfully loaded image: " + imageUrl);
            }
        });
    }

    public static void prefetchImage(Context context, String imageUrl) {
        // fetch() downloads into Picasso's caches without any target, so a later load of the same
        // URL can be served from cache.
        Picasso.with(context).load(imageUrl).fetch();
    }

    public static void setDefaultLogo(Context context, String imageUrl) {
        // apply() saves in the background. Both loadHeaderImage overloads read this key back as
        // their fallback.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("default-logo", imageUrl).apply();
    }
}
