/*
 * Binds the play-by-play fragment: a LinearLayout root that doubles as the content container, an
 * ExpandableListView, an empty-state TextView, a ProgressBar and an included row header. The
 * inflate overloads inflate the layout and call bind. bind resolves each view by id, wraps the
 * header view in its own InningMomentSpinnerBinding, and throws naming the first id that is
 * missing.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class PlayByPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final TextView noPlayByPlayText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built by InningMomentSpinnerBinding.bind from the view found under
   * ViewIds.rowHeader.
   */
  @NonNull
  public final InningMomentSpinnerBinding rowHeader;

  public PlayByPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ExpandableListView expandableList, @NonNull TextView noPlayByPlayText,
      @NonNull ProgressBar progressBar, @NonNull InningMomentSpinnerBinding rowHeader) {
    this.rootView = rootView;
    this.content = content;
    this.expandableList = expandableList;
    this.noPlayByPlayText = noPlayByPlayText;
    this.progressBar = progressBar;
    this.rowHeader = rowHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayByPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayByPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater size the root for that
    // container.
    View root = inflater.inflate(app.res.LayoutIds.fragment_play_by_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayByPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root cast, not a child lookup, so content and rootView are the same
      // LinearLayout.
      LinearLayout content = (LinearLayout) rootView;
      id = ViewIds.expandableListView;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = ViewIds.no_pbp_msg;
      TextView noPlayByPlayText = ViewBindings.findChildViewById(rootView, id);
      if (noPlayByPlayText == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The header view is checked for presence first, so a missing include is reported under
      // rowHeader before the nested bind runs on it.
      id = ViewIds.rowHeader;
      View rowHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowHeader == null) {
        break missingId;
      }
      InningMomentSpinnerBinding binding_rowHeader = InningMomentSpinnerBinding.bind(rowHeader);

      return new PlayByPlayBinding((LinearLayout) rootView, content, expandableList,
          noPlayByPlayText, progressBar, binding_rowHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
