/*
 * Binds the dialog_settings layout, a ConstraintLayout root that contains a settings_content block
 * like the bottom sheet's but has no top icon. inflate builds the tree. bind then checks the
 * single required child and wraps a SettingsContentBinding around it.
 */
package app.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Id;
import app.resources2.Layout2;

public final class DialogSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SettingsContentBinding settingsContent;

  public DialogSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SettingsContentBinding settingsContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.settingsContent = settingsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root of another type fails with a ClassCastException before any
    // child is searched.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id = Id.settings_content;
    View settingsContent = ViewBindings.findChildViewById(rootView, id);
    // There is only one required child, so there is no labelled block. The missing-view exception
    // is thrown directly and names settings_content.
    if (settingsContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SettingsContentBinding binding_settingsContent = SettingsContentBinding.bind(settingsContent);

    return new DialogSettingsBinding((ConstraintLayout) rootView, contentLayout,
        binding_settingsContent);
  }
}
