/*
 * Concrete test-match binding that places the layout's views into fourteen slots and passes them
 * to TestMatchBinding. topLayout and bottomLayout take slots 0 and 1, and slots 2 through 13 come
 * from the id map. The team score slots are wrapped into InningsScoreBinding objects, and a single
 * dirty flag tracks whether a rebind is pending.
 */
package app.garremex.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class TestMatchBindingImpl extends TestMatchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids map to slot indices: tm_team_stats_a lands in slot 2, which the constructor turns into
    // teamStatsA, and tm_call_to_action_button lands in slot 12 and becomes callToAction. Slots 0
    // and 1 are not in this map.
    sViewsWithIds.put(ViewIds.tm_team_stats_a, 2);
    sViewsWithIds.put(ViewIds.tm_team_stats_b, 3);
    sViewsWithIds.put(ViewIds.tm_team_flag_a, 4);
    sViewsWithIds.put(ViewIds.tm_layout_match_info, 5);
    sViewsWithIds.put(ViewIds.tm_match_date, 6);
    sViewsWithIds.put(ViewIds.tm_match_time, 7);
    sViewsWithIds.put(ViewIds.tm_match_venue, 8);
    sViewsWithIds.put(ViewIds.tm_team_flag_b, 9);
    sViewsWithIds.put(ViewIds.tm_team_name_a, 10);
    sViewsWithIds.put(ViewIds.tm_match_status, 11);
    sViewsWithIds.put(ViewIds.tm_call_to_action_button, 12);
    sViewsWithIds.put(ViewIds.tm_team_name_b, 13);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout topLayout;
  @NonNull
  public final LinearLayout bottomLayout;

  public long dirtyFlags = -1;

  public TestMatchBindingImpl(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
  }

  public TestMatchBindingImpl(DataBindingComponent component, View view, Object[] objects) {
    // Score slots are bound only when present; a null slot yields a null teamStats field instead
    // of an exception.
    super(component, view, 0, (TextView) objects[12], (LinearLayout) objects[5],
        (TextView) objects[6], (TextView) objects[11], (TextView) objects[7],
        (TextView) objects[8], (AppCompatImageView) objects[4], (AppCompatImageView) objects[9],
        (TextView) objects[10], (TextView) objects[13],
        objects[2] != null ? InningsScoreBinding.bind((View) objects[2]) : null,
        objects[3] != null ? InningsScoreBinding.bind((View) objects[3]) : null);
    this.topLayout = (android.widget.LinearLayout) objects[0];
    // Tags on the two layouts are cleared once they are mapped; setRootTag then links this binding
    // to the root view.
    this.topLayout.setTag(null);
    this.bottomLayout = (LinearLayout) objects[1];
    this.bottomLayout.setTag(null);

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
