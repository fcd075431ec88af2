/*
 * Binds item_inline_vertical_video_compose, a layout whose root is the inline player view. Its
 * structure and behaviour match the non-compose inline binding, and only the inflated layout
 * differs. No child views are required, so bind never raises the missing-view exception.
 */
package app.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources2.Layout2;

import com.sylavel.videos.ui.views.AVPPInlinePlayerView;

public final class ItemInlineVerticalVideoComposeBinding implements ViewBinding {
  @NonNull
  public final AVPPInlinePlayerView rootView;

  /**
   * Points at the same view as rootView.
   */
  @NonNull
  public final AVPPInlinePlayerView playerView;

  public ItemInlineVerticalVideoComposeBinding(@NonNull AVPPInlinePlayerView rootView,
      @NonNull AVPPInlinePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public AVPPInlinePlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInlineVerticalVideoComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInlineVerticalVideoComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back detached unless attachToParent is true. In that case parent must
    // be non-null for the addView call.
    View root = inflater.inflate(Layout2.item_inline_vertical_video_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInlineVerticalVideoComposeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here. This cast is the only type check
    // bind performs.
    AVPPInlinePlayerView playerView = (AVPPInlinePlayerView) rootView;

    return new ItemInlineVerticalVideoComposeBinding((AVPPInlinePlayerView) rootView, playerView);
  }
}
