/*
 * Inflates fragment_todayspaper_container and wraps the resulting root, which must be a
 * LinearLayout. Both inflate overloads end in bind, and the binding holds only that root view.
 */
package com.sylavel.taus.lorberia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavel.theaustralian.R;

/**
 * View binding of fragment_todayspaper_container: the Today's Paper container, a vertical
 * LinearLayout that hosts the reader's TodaysPaperFragment.
 */
public final class FragmentTodayspaperContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTodayspaperContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayspaperContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayspaperContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false, so the parent only supplies layout params. It is
    // added to the parent here when asked; a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_todayspaper_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayspaperContainerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new FragmentTodayspaperContainerBinding((LinearLayout) rootView);
  }
}
