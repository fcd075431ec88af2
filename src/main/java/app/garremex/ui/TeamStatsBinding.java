/*
 * Binds the team-stats fragment: a FrameLayout root with a pre-match message, a ProgressBar and a
 * RecyclerView list. Either inflate overload builds the layout and passes it to bind. bind looks
 * up the three children by id in that order and throws naming the first one missing.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.garremex.view.CustomFontTextView;

import app.res.ViewIds;

public final class TeamStatsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView prematchMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView teamStatsList;

  public TeamStatsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView prematchMessage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView teamStatsList) {
    this.rootView = rootView;
    this.prematchMessage = prematchMessage;
    this.progressBar = progressBar;
    this.teamStatsList = teamStatsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done by the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(app.res.LayoutIds.fragment_team_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // prematchMsg and progressBar are the same ids PlayerStatsBinding checks, but this layout
      // has no header include, so three lookups are enough.
      id = ViewIds.prematchMsg;
      CustomFontTextView prematchMessage = ViewBindings.findChildViewById(rootView, id);
      if (prematchMessage == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.teamStatsRecyclerView;
      RecyclerView teamStatsList = ViewBindings.findChildViewById(rootView, id);
      if (teamStatsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new TeamStatsBinding((FrameLayout) rootView, prematchMessage, progressBar,
          teamStatsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
