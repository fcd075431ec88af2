package com.news.screens.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.news.screens.util.extensions.ContextExtension;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import timber.log.Timber;

/**
 * Shared util functions across the app.
 */
public class Util {
    /**
     * Returns the argument unchanged, or throws IllegalStateException for null.
     */
    private static <T> T checkNotNull(T obj) {
        if (obj == null) {
            Timber.d("This object should never be null");
            throw new IllegalStateException("This object can never be null");
        }
        return obj;
    }

    /**
     * Removes the loading animation from a {@link SwipeRefreshLayout} if it's refreshing.
     * @param swipeRefreshLayout The {@link SwipeRefreshLayout} that it will remove the refresh
     *                           animation from.
     * @return {@code true} if {@code swipeRefreshLayout} was refreshing.
     */
    public static boolean clearRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        // A null layout, or one that is not refreshing, is left untouched and reports false.
        boolean isRefreshing = swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
        if (isRefreshing) {
            checkNotNull(swipeRefreshLayout);
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.clearAnimation();
        }
        return isRefreshing;
    }

    /** Converts integer dp to px.
     * @param context Context from which to get system metrics.
     * @param dp The measure in dp that will be converted in px.
     * @return The integer pixel representation of the given dp measure.
     *
     * @deprecated use instead {@link ContextExtension#dpToPx(Context, int)} or
     * {@link ContextExtension#dpToPx(Context, float)} or
     * {@link ContextExtension#dpToPx(Context, double)}.
     */
    @Deprecated
    public static int dpToPx(Context context, int dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    /**
     * Converts float dp to px.
     *
     * @param context Context from which to get system metrics.
     * @param dp      The measure in dp that will be converted in px.
     * @return The integer pixel representation of the given dp measure.
     *
     * @deprecated use instead {@link ContextExtension#dpToPx(Context, int)} or
     * {@link ContextExtension#dpToPx(Context, float)} or
     * {@link ContextExtension#dpToPx(Context, double)}.
     */
    @Deprecated
    public static int dpToPx(Context context, float dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    /**
     * Converts double dp to px.
     *
     * @param context Context from which to get system metrics.
     * @param dp      The measure in dp that will be converted in px.
     * @return The integer pixel representation of the given dp measure.
     * @deprecated use instead {@link ContextExtension#dpToPx(Context, int)} or
     * {@link ContextExtension#dpToPx(Context, float)} or
     * {@link ContextExtension#dpToPx(Context, double)}.
     */
    @Deprecated
    public static int dpToPx(Context context, double dp) {
        return ContextExtension.dpToPx(context, dp);
    }

    /**
     * Filters touches while the window is obscured. Only applied below API level 23.
     * @param activity the Activity for which it should be filtering touches when obscured
     */
    public static void filterTouchesWhenObscured(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().getRootView().setFilterTouchesWhenObscured(true);
        }
    }

    /** Retrieves the font size so the font will be showed at the same size no matter the density.
     * @param context Context from which to get the resources and display metrics.
     * @param dimenResID The id of the resource from which the font-size dimension value will be extracted.
     * @return The device independent font size.
     */
    public static int fontSizeDimensionIndependent(Context context, int dimenResID) {
        // Divides by display density, not the scaled density, so the user's font scale is ignored;
        // e.g. 48px at density 3.0 gives 16, and the cast truncates 16.9 down to 16.
        Resources resources = context.getResources();
        float fontDimension = resources.getDimension(dimenResID);
        float scaledDensity = resources.getDisplayMetrics().density;
        return (int) (fontDimension / scaledDensity);
    }

    /**
     * Returns null when the window manager or the default display is unavailable; each call fills
     * a new metrics object.
     */
    public static DisplayMetrics getDefaultDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return null;
        }

        Display display = wm.getDefaultDisplay();
        if (display == null) {
            return null;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * Retrieves the current Android device screen height.
     * @return The current Android device screen height. In case something goes wrong when trying
     * to retrieve the value, it will return a default value (1080).
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 1080;
        }

        Display display = wm.getDefaultDisplay();
        if (display == null) {
            return 1080;
        }

        Point size = new Point();
        display.getSize(size);

        // Axes are swapped outside portrait so the result stays the portrait height; e.g. a
        // 1080x1920 screen returns 1920 in either orientation.
        return ContextExtension.isInPortraitOrientation(context) ? size.y : size.x;
    }

    /**
     * Retrieves the current Android device screen width.
     * @return The current Android device screen width. In case something goes wrong when trying
     * to retrieve the value, it will return a default value (1080).
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 1080;
        }

        Display display = wm.getDefaultDisplay();
        if (display == null) {
            return 1080;
        }

        Point size = new Point();
        display.getSize(size);

        // Mirror of getScreenHeight; the same 1080x1920 screen returns 1080 in either orientation.
        return ContextExtension.isInPortraitOrientation(context) ? size.x : size.y;
    }

    public static Drawable getVectorDrawable(Context ctx, int resId) {
        Drawable drawable;
        // The loader switches after API 23, which stays on the first branch; only the newer branch
        // passes the context theme explicitly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, resId);
        } else {
            drawable = VectorDrawableCompat.create(ctx.getResources(), resId, ctx.getTheme());
        }
        return drawable;
    }

    /**
     * Returns the vector drawable for the given resource, tinted with the given color when both
     * the drawable and the color are non-null.
     *
     * @param ctx   Context
     * @param resId id of the resource drawable
     * @param color the color to apply, or null to leave the drawable as is
     * @return the drawable, or null if none could be loaded.
     */
    public static Drawable getVectorDrawable(Context ctx, int resId, Integer color) {
        Drawable drawable = getVectorDrawable(ctx, resId);
        if (drawable != null && color != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
        }
        return drawable;
    }

    /**
     * Converts a color value in int format into an hex string of the format "#AARRGGBB"
     */
    public static String integerColorTransform(int color) {
        // %08X pads to eight uppercase digits with alpha first; e.g. 0xFF00FF00 gives "#FF00FF00"
        // and 255 gives "#000000FF".
        return String.format("#%08X", (0xFFFFFFFF & color));
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Verifies if a Context is able to resolve a call to a given {@link Intent}.
     */
    public static boolean isIntentSafe(Intent intent, Context context) {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities in CATEGORY_DEFAULT, which are the ones
        // startActivity can resolve implicitly.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return  activities.size() > 0;
    }

    /**
     * Returns the hex String of the 128 bit MD5 hash of the string input.
     */
    public static String md5(final String md5) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Bytes come from the default charset, so the hash of non-ASCII text depends on that
            // encoding.
            digest.update(md5.getBytes(Charset.defaultCharset()));
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF reads the byte as unsigned, and the padding keeps two digits
                // per byte; e.g. 0x0A gives "0a", so the output is always 32 lowercase hex
                // characters.
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2) {
                    h.insert(0, "0");
                }
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e, "Error hashing device id");
        }
        // Reached only when MD5 is unavailable, in which case the result is an empty string.
        return "";
    }

    public static String requireNonEmpty(String value, String errorMessage) {
        // Null and "" are both rejected, while whitespace-only strings pass.
        if (TextUtils.isEmpty(value)) {
            // With a null or empty message, the exception has no detail message.
            if (TextUtils.isEmpty(errorMessage)) {
                throw new IllegalArgumentException();
            } else {
                throw new IllegalArgumentException(errorMessage);
            }
        }
        return value;
    }

    public static String requireNonEmpty(String value) {
        return requireNonEmpty(value, null);
    }

    /**
     * Transforms a color in the "#RGB" format to the "#RRGGBB" format.
     *
     * @return the long color transformation in the "#RRGGBB" format, or the passed color
     * if it is not four characters long or does not start with "#".
     */
    public static String shortColorTransform(String shortColor) {
        String longColor = shortColor;
        // Throws NullPointerException on null input; otherwise any three characters after '#' are
        // doubled, e.g. "#F0A" becomes "#FF00AA".
        if(longColor.length() ==4 && longColor.charAt(0) == '#') {
            StringBuilder longColorBuilder = new StringBuilder();
            longColorBuilder
                    .append("#")
                    .append(shortColor.charAt(1))
                    .append(shortColor.charAt(1))
                    .append(shortColor.charAt(2))
                    .append(shortColor.charAt(2))
                    .append(shortColor.charAt(3))
                    .append(shortColor.charAt(3));
            longColor = longColorBuilder.toString();
        }
        return longColor;
    }
}
