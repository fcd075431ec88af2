/*
 * Binds item_normal_video_compose the same way as the non-compose normal video binding. The root
 * is the inline player view, stored in two fields, and bind performs only a null check and a cast.
 * Callers get the binding from either inflate overload, or by passing an existing root to bind.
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

public final class ItemNormalVideoComposeBinding implements ViewBinding {
  @NonNull
  public final AVPPInlinePlayerView rootView;

  @NonNull
  public final AVPPInlinePlayerView playerView;

  public ItemNormalVideoComposeBinding(@NonNull AVPPInlinePlayerView rootView,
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
  public static ItemNormalVideoComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalVideoComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, adding the returned root is left to the caller. parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(Layout2.item_normal_video_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalVideoComposeBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding whose two fields
    // are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AVPPInlinePlayerView playerView = (AVPPInlinePlayerView) rootView;

    return new ItemNormalVideoComposeBinding((AVPPInlinePlayerView) rootView, playerView);
  }
}
