/*
 * Base data binding for the test-match card: it carries the match info texts, a call-to-action
 * view, both teams' flags and names, and a nested InningsScoreBinding per team. The static inflate
 * methods go through ViewDataBinding.inflateInternal with no parent and no attach.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TestMatchBinding extends ViewDataBinding {

  public final TextView callToAction;

  public final LinearLayout layoutMatchInfo;

  public final TextView matchDate;

  public final TextView matchStatus;

  public final TextView matchTime;

  public final TextView matchVenue;

  public final AppCompatImageView teamFlagA;

  public final AppCompatImageView teamFlagB;

  public final TextView teamNameA;

  public final TextView teamNameB;

  /**
   * May be null: TestMatchBindingImpl passes null when the team A score view is not present in the
   * inflated layout.
   */
  public final InningsScoreBinding teamStatsA;

  public final InningsScoreBinding teamStatsB;

  public TestMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callToAction, LinearLayout layoutMatchInfo, TextView matchDate, TextView matchStatus,
      TextView matchTime, TextView matchVenue, AppCompatImageView teamFlagA,
      AppCompatImageView teamFlagB, TextView teamNameA, TextView teamNameB,
      InningsScoreBinding teamStatsA, InningsScoreBinding teamStatsB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callToAction = callToAction;
    this.layoutMatchInfo = layoutMatchInfo;
    this.matchDate = matchDate;
    this.matchStatus = matchStatus;
    this.matchTime = matchTime;
    this.matchVenue = matchVenue;
    this.teamFlagA = teamFlagA;
    this.teamFlagB = teamFlagB;
    this.teamNameA = teamNameA;
    this.teamNameB = teamNameB;
    this.teamStatsA = teamStatsA;
    this.teamStatsB = teamStatsB;
  }

  /**
   * component is handed to inflateInternal as the binding component; the layout is inflated
   * detached, so the caller must add the root to a container.
   */
  public static TestMatchBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.fragment_test_match, null,
        false, component);
  }

  /**
   * Passes the default component to the two-argument inflate.
   */
  public static TestMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

}
