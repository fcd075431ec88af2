/*
 * Wraps an existing view with a RelativeLayout root, exposing the first innings score TextView and
 * the pre-game score view. There is no inflate method, so bind on a view that already holds the
 * layout is the only entry point.
 */
package app.garremex.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class PreGameScoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView firstInningsScore;

  @NonNull
  public final View preGameScore;

  public PreGameScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstInningsScore, @NonNull View preGameScore) {
    this.rootView = rootView;
    this.firstInningsScore = firstInningsScore;
    this.preGameScore = preGameScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreGameScoreBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same two ids as InningsScoreBinding, but with a RelativeLayout root and no second
    // innings lookup; the first missing id is named in the exception.
    missingId: {
      id = ViewIds.first_inn_score;
      TextView firstInningsScore = ViewBindings.findChildViewById(rootView, id);
      if (firstInningsScore == null) {
        break missingId;
      }

      id = ViewIds.pre_game_score;
      View preGameScore = ViewBindings.findChildViewById(rootView, id);
      if (preGameScore == null) {
        break missingId;
      }

      return new PreGameScoreBinding((RelativeLayout) rootView, firstInningsScore, preGameScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
