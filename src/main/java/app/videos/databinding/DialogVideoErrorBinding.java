/*
 * Binds the dialog_video_error layout: a FrameLayout root with a close button, a failure message
 * text and a retry button. inflate creates the tree, and bind resolves the three children in that
 * order. bind throws a NullPointerException naming the first id not found, and only then casts the
 * root to FrameLayout and constructs the binding.
 */
package app.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Id;
import app.resources2.Layout2;

public final class DialogVideoErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView failureMessage;

  @NonNull
  public final Button retryButton;

  public DialogVideoErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView failureMessage,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.failureMessage = failureMessage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params. Attaching is a separate addView, which requires
    // a non-null parent.
    View root = inflater.inflate(Layout2.dialog_video_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When the block breaks, id holds the child that was being looked up. For a layout lacking
    // both failureMessage and retryButton, the message names failureMessage, because retryButton
    // is never searched.
    missingId: {
      id = Id.clos_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Id.failureMessage;
      TextView failureMessage = ViewBindings.findChildViewById(rootView, id);
      if (failureMessage == null) {
        break missingId;
      }

      id = Id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type fails this cast, but only after all three
      // children have been found.
      return new DialogVideoErrorBinding((FrameLayout) rootView, closeButton, failureMessage,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
