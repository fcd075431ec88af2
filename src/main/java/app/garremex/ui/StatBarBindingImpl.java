/*
 * Concrete stat-bar binding that maps the layout's views into slots and keeps a single dirty flag.
 * With no variables bound, executeBindings only clears that flag.
 */
package app.garremex.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class StatBarBindingImpl extends StatBarBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys are view ids and values are slot indices in the array from mapBindings, with slot 0 the
    // root; so the constructor reads teamAStat from slot 2 and teamAProgress from slot 3, although
    // the superclass takes the progress bar first.
    sViewsWithIds.put(ViewIds.statHeader, 1);
    sViewsWithIds.put(ViewIds.teamAStat, 2);
    sViewsWithIds.put(ViewIds.teamAProgress, 3);
    sViewsWithIds.put(ViewIds.teamBStat, 4);
    sViewsWithIds.put(ViewIds.teamBProgress, 5);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll sets it to 1, and executeBindings
   * clears it to 0, which is when hasPendingBindings turns false.
   */
  public long dirtyFlags = -1;

  public StatBarBindingImpl(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
  }

  public StatBarBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    super(component, view, 0, (ConstraintLayout) objects[0], (TextView) objects[1],
        (ProgressBar) objects[3], (TextView) objects[2], (ProgressBar) objects[5],
        (TextView) objects[4]);
    this.root.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
