/*
 * Wraps an already inflated score row with a LinearLayout root, giving typed access to the first
 * and second innings score TextViews and the pre-game score view. There is no inflate method here,
 * so bind is the only entry point; TestMatchBindingImpl calls it for each team's score row.
 */
package app.garremex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class InningsScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstInningsScore;

  @NonNull
  public final View preGameScore;

  @NonNull
  public final TextView secondInningsScore;

  public InningsScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstInningsScore, @NonNull View preGameScore,
      @NonNull TextView secondInningsScore) {
    this.rootView = rootView;
    this.firstInningsScore = firstInningsScore;
    this.preGameScore = preGameScore;
    this.secondInningsScore = secondInningsScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InningsScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run first innings, pre-game, then second innings, and the id of the first one not
    // found becomes the resource name in the NullPointerException. The cast to LinearLayout throws
    // ClassCastException if the row's root is another type.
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

      id = ViewIds.second_inn_score;
      TextView secondInningsScore = ViewBindings.findChildViewById(rootView, id);
      if (secondInningsScore == null) {
        break missingId;
      }

      return new InningsScoreBinding((LinearLayout) rootView, firstInningsScore, preGameScore,
          secondInningsScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
