/*
 * Binds a layout whose root view is itself the inline player view. rootView and playerView are
 * therefore the same object, and bind does no child lookups. The inflate overloads create that
 * root and hand it to bind, which only null-checks it and casts it.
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

public final class ItemInlineVerticalVideoBinding implements ViewBinding {
  @NonNull
  public final AVPPInlinePlayerView rootView;

  /**
   * This is the same instance as rootView; both are set from the one cast root.
   */
  @NonNull
  public final AVPPInlinePlayerView playerView;

  public ItemInlineVerticalVideoBinding(@NonNull AVPPInlinePlayerView rootView,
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
  public static ItemInlineVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInlineVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_inline_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInlineVerticalVideoBinding bind(@NonNull View rootView) {
    // There are no children to search, so this check and the cast below are the only ways bind can
    // fail. A root of another type fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AVPPInlinePlayerView playerView = (AVPPInlinePlayerView) rootView;

    return new ItemInlineVerticalVideoBinding((AVPPInlinePlayerView) rootView, playerView);
  }
}
