/*
 * Binds one summary row that shows a value per team: a ConstraintLayout root, a divider view and
 * two CustomFontTextView cells. inflate creates the row and hands it to bind, which checks each
 * child by id and throws naming the first one missing.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.garremex.view.CustomFontTextView;

import app.res.ViewIds;

public final class MatchCenterSummaryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The same object as rootView; bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final CustomFontTextView teamAItem;

  @NonNull
  public final CustomFontTextView teamBItem;

  public MatchCenterSummaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout itemLayout, @NonNull CustomFontTextView teamAItem,
      @NonNull CustomFontTextView teamBItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemLayout = itemLayout;
    this.teamAItem = teamAItem;
    this.teamBItem = teamBItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCenterSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; when attachToParent is true the caller must pass a
    // non-null parent.
    View root = inflater.inflate(app.res.LayoutIds.match_center_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCenterSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself serves as itemLayout, so no lookup or null check is needed; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;
      id = ViewIds.teamAItem;
      CustomFontTextView teamAItem = ViewBindings.findChildViewById(rootView, id);
      if (teamAItem == null) {
        break missingId;
      }

      id = ViewIds.teamBItem;
      CustomFontTextView teamBItem = ViewBindings.findChildViewById(rootView, id);
      if (teamBItem == null) {
        break missingId;
      }

      return new MatchCenterSummaryItemBinding((ConstraintLayout) rootView, divider, itemLayout,
          teamAItem, teamBItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
