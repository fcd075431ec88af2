/*
 * Binds the adapter_vertical_video layout, whose ConstraintLayout root holds an aspect-ratio
 * frame, a play button, an overlay view, a progress bar and a video player view. The
 * three-argument inflate creates the tree and passes it to bind. bind resolves the five children
 * in order and throws a NullPointerException naming the first id it cannot find. This is the only
 * inflate form offered here, and it takes a parent.
 */
package app.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Id;
import app.resources2.Layout2;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class AdapterVerticalVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioFrame;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BrightcoveExoPlayerVideoView videoView;

  public AdapterVerticalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AspectRatioFrameLayout aspectRatioFrame, @NonNull ImageButton playButton,
      @NonNull View overlayView, @NonNull ProgressBar progressBar,
      @NonNull BrightcoveExoPlayerVideoView videoView) {
    this.rootView = rootView;
    this.aspectRatioFrame = aspectRatioFrame;
    this.playButton = playButton;
    this.overlayView = overlayView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // the view is added afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(Layout2.adapter_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVerticalVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so the code after the block reports the child that was
    // missing at the moment of the break. Children after that one are never checked.
    missingId: {
      id = Id.aspect_ration_framelayout;
      AspectRatioFrameLayout aspectRatioFrame = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioFrame == null) {
        break missingId;
      }

      id = Id.button_play;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = Id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = Id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = Id.vertical_video_view;
      BrightcoveExoPlayerVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of the wrong type
      // therefore surfaces as a ClassCastException only when the layout is otherwise complete.
      return new AdapterVerticalVideoBinding((ConstraintLayout) rootView, aspectRatioFrame,
          playButton, overlayView, progressBar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
