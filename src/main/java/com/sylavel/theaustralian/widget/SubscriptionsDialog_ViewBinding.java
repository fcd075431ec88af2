/*
 * Binds SubscriptionsDialog's subscription, login and close views by id inside a root view, and
 * nulls them again on unbind. The two buttons must be TextViews; the close view only has to exist
 * and may be of any view type.
 */
package com.sylavel.theaustralian.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylavel.theaustralian.R;

public class SubscriptionsDialog_ViewBinding<T extends SubscriptionsDialog> implements Unbinder {
  protected T target;

  public SubscriptionsDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.btnSubscription = Utils.findRequiredViewAsType(source, R.id.moreInfo, "field 'btnSubscription'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'btnLogin'", TextView.class);
    target.btnClose = Utils.findRequiredView(source, R.id.subscriptionClose, "field 'btnClose'");
  }

  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target.btnSubscription = null;
    target.btnLogin = null;
    target.btnClose = null;
    target = null;
  }
}
