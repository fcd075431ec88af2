/*
 * Holds typed references to the views of the activity_videos_list layout, so callers don't need to
 * look each one up by id. Either inflate overload creates the view tree and passes it to bind.
 * bind looks up each required child in a fixed order and builds the binding only when all of them
 * are found. If any child is absent, it aborts with a NullPointerException that names that id. The
 * root is taken as the ConstraintLayout itself, and rootLayout is that same object.
 */
package app.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Id;
import app.resources2.Layout2;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVideosListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout commentsContainer;

  @NonNull
  public final Guideline commentsSidePanelGuideline;

  @NonNull
  public final ProgressBar loadMoreIndicator;

  @NonNull
  public final FrameLayout loadMoreLayout;

  /**
   * This is the same object as rootView. bind casts the root rather than searching for a child, so
   * both fields refer to the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView videoPager;

  @NonNull
  public final Toolbar videoPagerToolbar;

  public ActivityVideosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout commentsContainer,
      @NonNull Guideline commentsSidePanelGuideline, @NonNull ProgressBar loadMoreIndicator,
      @NonNull FrameLayout loadMoreLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView videoPager, @NonNull Toolbar videoPagerToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commentsContainer = commentsContainer;
    this.commentsSidePanelGuideline = commentsSidePanelGuideline;
    this.loadMoreIndicator = loadMoreIndicator;
    this.loadMoreLayout = loadMoreLayout;
    this.rootLayout = rootLayout;
    this.videoPager = videoPager;
    this.videoPagerToolbar = videoPagerToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, parent still supplies layout params, and the attach step is
    // a separate addView. That addView is called on parent whenever attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(Layout2.activity_videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so when the block breaks, id holds the first view that
    // was absent. For example, if both comments_container and video_pager are missing, the message
    // names comments_container, because video_pager is never searched.
    missingId: {
      id = Id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = Id.comments_container;
      FrameLayout commentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = Id.comments_side_panel_guideline;
      Guideline commentsSidePanelGuideline = ViewBindings.findChildViewById(rootView, id);
      if (commentsSidePanelGuideline == null) {
        break missingId;
      }

      id = Id.load_more_indicator;
      ProgressBar loadMoreIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreIndicator == null) {
        break missingId;
      }

      id = Id.load_more_layout;
      FrameLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }

      // This needs no lookup and cannot be missing. A root that is not a ConstraintLayout fails
      // here with a ClassCastException, before video_pager is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = Id.video_pager;
      RecyclerView videoPager = ViewBindings.findChildViewById(rootView, id);
      if (videoPager == null) {
        break missingId;
      }

      id = Id.video_pager_toolbar;
      Toolbar videoPagerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (videoPagerToolbar == null) {
        break missingId;
      }

      return new ActivityVideosListBinding((ConstraintLayout) rootView, appBarLayout,
          commentsContainer, commentsSidePanelGuideline, loadMoreIndicator, loadMoreLayout,
          rootLayout, videoPager, videoPagerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
