/*
 * Base for the stat-bar data binding: it holds the header and, for each team, a stat TextView and
 * a ProgressBar, all set once in the constructor. StatBarBindingImpl supplies the concrete binding
 * and fills these fields from its mapped view slots.
 */
package app.garremex.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StatBarBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final TextView statHeader;

  public final ProgressBar teamAProgress;

  public final TextView teamAStat;

  public final ProgressBar teamBProgress;

  public final TextView teamBStat;

  public StatBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView statHeader, ProgressBar teamAProgress, TextView teamAStat,
      ProgressBar teamBProgress, TextView teamBStat) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // StatBarBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.statHeader = statHeader;
    this.teamAProgress = teamAProgress;
    this.teamAStat = teamAStat;
    this.teamBProgress = teamBProgress;
    this.teamBStat = teamBStat;
  }

}
