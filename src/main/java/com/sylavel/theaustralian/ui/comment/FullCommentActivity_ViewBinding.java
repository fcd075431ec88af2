/*
 * Binds the activity's required recyclerView field from the layout, and clears it again in unbind;
 * a second unbind throws IllegalStateException.
 */
package com.sylavel.theaustralian.ui.comment;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvinor.library.R;

public class FullCommentActivity_ViewBinding<T extends FullCommentActivity> implements Unbinder {
  protected T target;

  public FullCommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or is not a RecyclerView, so the layout must
    // contain this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
