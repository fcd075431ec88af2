/*
 * Static helpers written as Kotlin-style extensions for video views. They reach the ExoPlayer
 * behind a video view, classify source strings, load images through Glide, push network-state
 * changes to visible video rows, and toggle the enabled state or visibility of views. Each works
 * only on the arguments it receives and keeps no state of its own.
 */
package com.sylavel.videos.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Drawable2;
import app.resources2.Strings;

import kotlin.collections.IntIterator;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.view.BaseVideoView;
import com.bumptech.glide.Glide;
import com.sylavel.videos.ui.viewholders.InlineVideoViewHolder;
import com.sylavel.videos.ui.viewholders.VideoViewHolder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import app.compose.bridge.ComposeBridge;

public abstract class ViewExtensionsKt {
    /**
     * Returns null when the video display is not ExoPlayer-backed, so callers need a null check
     * before using the player.
     */
    public static final com.google.android.exoplayer2.ExoPlayer getExoPlayer(BaseVideoView view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        VideoDisplayComponent component = view.getVideoDisplay();
        ExoPlayerVideoDisplayComponent exoComponent = component instanceof ExoPlayerVideoDisplayComponent ? (ExoPlayerVideoDisplayComponent) component : null;
        com.google.android.exoplayer2.ExoPlayer exoPlayer;
        if (exoComponent != null) {
            exoPlayer = exoComponent.getExoPlayer();
        } else {
            exoPlayer = null;
        }
        return exoPlayer;
    }

    public static final boolean isOriginalSourceMaster(String string, Context arg) {
        Intrinsics.checkNotNullParameter(arg, "context");
        String originalMasterHead = arg.getString(Strings.vertical_video_original_source_master_head);
        Intrinsics.checkNotNullExpressionValue(originalMasterHead, "getString(...)");
        boolean result;
        // A null string gives false. Otherwise the prefix test against the string resource ignores
        // case, so a match in either case counts.
        if (string != null) {
            result = StringsKt.startsWith(string, originalMasterHead, true);
        } else {
            result = false;
        }
        return result;
    }

    public static final boolean isHttpUrl(String string) {
        boolean result;
        if (string != null && URLUtil.isValidUrl(string) && (ComposeBridge.startsWithDefault(string, "http://", false, 2, null) || ComposeBridge.startsWithDefault(string, "https://", false, 2, null))) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Caches original and transformed images on disk, cross-fades them in and center-crops them to
     * the view; the two ints are drawable resource ids.
     */
    public static final void loadImage(ImageView view, String string, int placeholder, int error) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // placeholder and error take the placeholder and error arguments of the overload below.
        Glide.with(view.getContext()).load(string).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).centerCrop().placeholder(placeholder).error(error).into(view);
    }

    // Falls back to the load-error image for the placeholder and error when their mask bits are set.
    public static void loadImage(ImageView view, String string, int placeholder, int error, int mask, Object marker) {
        // Bit 2 replaces the placeholder and bit 4 replaces the error image. For example, mask 6
        // uses image_load_error for both, mask 2 only for the placeholder, and mask 0 keeps both
        // arguments; marker is ignored.
        loadImage(view, string, (mask & 2) != 0 ? Drawable2.image_load_error : placeholder, (mask & 4) != 0 ? Drawable2.image_load_error : error);
    }

    public static final void notifyVisibleViewHolders(RecyclerView recyclerView, boolean isNetworkAvailable) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        // Only linear layouts, including subclasses such as a grid, are handled; any other layout
        // manager makes this a no-op.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }

        if (linearLayoutManager != null) {
            int startIndex = linearLayoutManager.findFirstVisibleItemPosition();
            int endIndex = linearLayoutManager.findLastVisibleItemPosition();
            // The range is inclusive at both ends, so a first position of 3 and a last of 5 visit
            // positions 3, 4 and 5.
            IntIterator iterator = (new IntRange(startIndex, endIndex)).iterator();

            while (iterator.hasNext()) {
                int position = iterator.nextInt();
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                // Holders that are null or of other types are skipped. The inline type is tested
                // first, so a holder matching both types gets only that call.
                if (viewHolder instanceof InlineVideoViewHolder) {
                    ((InlineVideoViewHolder) viewHolder).notifyIfNetworkStateChange(isNetworkAvailable);
                } else if (viewHolder instanceof VideoViewHolder) {
                    ((VideoViewHolder) viewHolder).notifyIfNetworkStateChange(isNetworkAvailable);
                }
            }
        }

    }

    public static final void setEnabledRecursive(ViewGroup group, boolean shouldEnable) {
        Intrinsics.checkNotNullParameter(group, "<this>");
        group.setEnabled(shouldEnable);
        // Only groups get the 0.4 alpha; leaf children are just disabled. Because alpha compounds
        // through nesting, a disabled group inside a disabled group appears at about 0.16.
        group.setAlpha(shouldEnable ? 1.0F : 0.4F);
        int i = 0;

        for (int childCount = group.getChildCount(); i < childCount; ++i) {
            View child = group.getChildAt(i);
            // Each child is disabled before recursing, so every descendant ends with the same
            // enabled state.
            child.setEnabled(shouldEnable);
            if (child instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) child, shouldEnable);
            }
        }

    }

    public static final void setVisibleOrGone(View view, boolean shouldVisible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        int visibility;
        if (shouldVisible) {
            visibility = View.VISIBLE;
        } else {
            // GONE removes the view from layout, unlike setVisibleOrHidden, which keeps its space
            // with INVISIBLE.
            visibility = View.GONE;
        }
        view.setVisibility(visibility);
    }

    public static final void setVisibleOrHidden(View view, boolean shouldVisible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (shouldVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static final int dpToPx(DisplayMetrics displayMetrics, float dpValue) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // The cast truncates toward zero; e.g. 10 dp at density 2.75 gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics);
    }
}
