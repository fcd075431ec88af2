/*
 * Binds the bottom_sheet_settings layout, whose ConstraintLayout root holds a settings_content
 * block and a top_icon view. bind wraps the settings block in its own SettingsContentBinding. The
 * sheet's fields and the nested binding are built in one pass: either both exist, or an exception
 * is thrown.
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

public final class BottomSheetSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SettingsContentBinding settingsContent;

  @NonNull
  public final View topIcon;

  public BottomSheetSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SettingsContentBinding settingsContent,
      @NonNull View topIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.settingsContent = settingsContent;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. It is touched again only when attachToParent asks for
    // the explicit addView.
    View root = inflater.inflate(Layout2.bottom_sheet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = Id.settings_content;
      View settingsContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsContent == null) {
        break missingId;
      }
      // This runs before top_icon is checked. A layout missing both an inner settings child and
      // top_icon therefore fails with the inner id's message, thrown from
      // SettingsContentBinding.bind.
      SettingsContentBinding binding_settingsContent = SettingsContentBinding.bind(settingsContent);

      id = Id.top_icon;
      View topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      return new BottomSheetSettingsBinding((ConstraintLayout) rootView, contentLayout,
          binding_settingsContent, topIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
