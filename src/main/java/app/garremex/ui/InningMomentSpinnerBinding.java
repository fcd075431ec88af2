/*
 * Holds typed references to a LinearLayout row and its two Spinner children, found by ID. bind is
 * the only way in; it returns a binding only if both children are found, and otherwise throws,
 * naming the first absent view.
 */
package app.garremex.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class InningMomentSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Spinner inningSpinner;

  @NonNull
  public final Spinner momentSpinner;

  public InningMomentSpinnerBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
                                     @NonNull Spinner inningSpinner, @NonNull Spinner momentSpinner) {
    this.root = root;
    this.container = container;
    this.inningSpinner = inningSpinner;
    this.momentSpinner = momentSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InningMomentSpinnerBinding bind(@NonNull View rootView) {
    // rootView must itself be a LinearLayout or this cast throws ClassCastException. The same
    // object is cast again for root, so root and container always refer to one view.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = ViewIds.spinner_inning;
      Spinner inningSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inningSpinner == null) {
        break missingId;
      }

      id = ViewIds.spinner_moment;
      Spinner momentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (momentSpinner == null) {
        break missingId;
      }

      return new InningMomentSpinnerBinding((LinearLayout) rootView, container, inningSpinner,
          momentSpinner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

}
