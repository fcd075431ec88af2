/*
 * Binds item_normal_video, whose single root view is the inline player itself, and exposes it as
 * both rootView and playerView. Inflation passes the new root to bind. bind null-checks it and
 * casts it without searching for children.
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

public final class ItemNormalVideoBinding implements ViewBinding {
  @NonNull
  public final AVPPInlinePlayerView rootView;

  @NonNull
  public final AVPPInlinePlayerView playerView;

  public ItemNormalVideoBinding(@NonNull AVPPInlinePlayerView rootView,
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
  public static ItemNormalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_normal_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the player, and no findChildViewById call is made.
    AVPPInlinePlayerView playerView = (AVPPInlinePlayerView) rootView;

    return new ItemNormalVideoBinding((AVPPInlinePlayerView) rootView, playerView);
  }
}
