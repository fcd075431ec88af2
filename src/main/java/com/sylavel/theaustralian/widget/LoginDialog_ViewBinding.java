/*
 * Binds LoginDialog's three buttons and two text fields to the views with matching ids inside a
 * given root view, and clears them again on unbind. The constructor looks up each id and requires
 * the view to exist and be of the expected class. unbind nulls every field and then the target, so
 * a second call returns at once.
 */
package com.sylavel.theaustralian.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylavel.theaustralian.R;

public class LoginDialog_ViewBinding<T extends LoginDialog> implements Unbinder {
  protected T target;

  public LoginDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.button_sign_in, "field 'btnLogin'", TextView.class);
    target.btnPsswd = Utils.findRequiredViewAsType(source, R.id.button_forgot_password, "field 'btnPsswd'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'btnCancel'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.editText_email, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.editText_password, "field 'password'", EditText.class);
  }

  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target.btnLogin = null;
    target.btnPsswd = null;
    target.btnCancel = null;
    target.username = null;
    target.password = null;
    target = null;
  }
}
