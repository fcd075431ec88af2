/*
 * Binds the player-stats fragment: a FrameLayout root with a RecyclerView list, an included stat
 * header, a pre-match message and a ProgressBar. inflate builds the layout and calls bind. bind
 * resolves each child by id in that order, turns the header view into a StatHeaderBinding as soon
 * as it is found, and throws naming the first id it cannot find.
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

public final class PlayerStatsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView playerStatsList;

  /**
   * Nested binding, built by StatHeaderBinding.bind from the view found under
   * ViewIds.playerstatsHeader.
   */
  @NonNull
  public final StatHeaderBinding playerStatsHeader;

  @NonNull
  public final CustomFontTextView prematchMessage;

  @NonNull
  public final ProgressBar progressBar;

  public PlayerStatsBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView playerStatsList,
      @NonNull StatHeaderBinding playerStatsHeader,
      @NonNull CustomFontTextView prematchMessage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.playerStatsList = playerStatsList;
    this.playerStatsHeader = playerStatsHeader;
    this.prematchMessage = prematchMessage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(app.res.LayoutIds.fragment_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.playerStatsRecyclerview;
      RecyclerView playerStatsList = ViewBindings.findChildViewById(rootView, id);
      if (playerStatsList == null) {
        break missingId;
      }

      id = ViewIds.playerstatsHeader;
      View playerstatsHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerstatsHeader == null) {
        break missingId;
      }
      // The nested bind runs before prematchMsg and progressBar are checked, so any failure it
      // raises surfaces ahead of a missing later view.
      StatHeaderBinding binding_playerStatsHeader = StatHeaderBinding.bind(playerstatsHeader);

      id = ViewIds.prematchMsg;
      CustomFontTextView prematchMessage = ViewBindings.findChildViewById(rootView, id);
      if (prematchMessage == null) {
        break missingId;
      }

      // ViewIds.progressBar is also looked up by PlayByPlayBinding and TeamStatsBinding; each
      // search stays under its own rootView, so the shared id does not clash.
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PlayerStatsBinding((FrameLayout) rootView, playerStatsList,
          binding_playerStatsHeader, prematchMessage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
