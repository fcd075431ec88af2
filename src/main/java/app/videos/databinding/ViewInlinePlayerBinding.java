/*
 * Binds view_inline_player into an existing parent rather than creating a standalone root. inflate
 * attaches the layout's views to parent and then binds parent itself. bind finds five required
 * children in order and throws a NullPointerException naming the first missing id. rootView stays
 * a plain View, with no cast.
 */
package app.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Id;
import app.resources2.Layout2;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class ViewInlinePlayerBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whichever view was handed to bind, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AspectRatioFrameLayout aspectRatioFrame;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final BrightcoveExoPlayerVideoView normalVideoView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView videoDuration;

  public ViewInlinePlayerBinding(@NonNull View rootView,
      @NonNull AspectRatioFrameLayout aspectRatioFrame, @NonNull ImageButton playButton,
      @NonNull BrightcoveExoPlayerVideoView normalVideoView, @NonNull ImageView posterImage,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.aspectRatioFrame = aspectRatioFrame;
    this.playButton = playButton;
    this.normalVideoView = normalVideoView;
    this.posterImage = posterImage;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInlinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it receives the inflated views and becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is ignored. bind then
    // searches parent, so children that parent already held with matching ids are searched as
    // well.
    inflater.inflate(Layout2.view_inline_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewInlinePlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If aspect_ration_framelayout is present but button_play is missing, id still holds
    // button_play when the block breaks, and that name goes into the message.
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

      id = Id.normal_video_view;
      BrightcoveExoPlayerVideoView normalVideoView = ViewBindings.findChildViewById(rootView, id);
      if (normalVideoView == null) {
        break missingId;
      }

      id = Id.poster_image;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = Id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // No cast is needed because the root type is View, so any view containing the five children
      // can be bound.
      return new ViewInlinePlayerBinding(rootView, aspectRatioFrame, playButton, normalVideoView,
          posterImage, videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
