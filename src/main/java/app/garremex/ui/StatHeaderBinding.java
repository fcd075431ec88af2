/*
 * Wraps a header row: one leading statHeader text view, fifteen numbered statHeader text views and
 * a horizontal scroll view, found by ID under a LinearLayout. bind is the only factory. It casts
 * the given view once as container and again as root, then performs seventeen lookups in a fixed
 * order, and returns a binding only if all of them succeed. On the first absent child it throws,
 * naming that child's resource, so every field of a returned binding is non-null.
 */
package app.garremex.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

import com.sylavel.garremex.view.CustomFontTextView;
import com.sylavel.garremex.view.StickyHeaderHorizontalScrollView;

public final class StatHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Always the same object as root, because bind fills both from one rootView.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Separate from the numbered headers: it has no digit suffix and is looked up first, before
   * statHeader1.
   */
  @NonNull
  public final CustomFontTextView statHeader;

  /**
   * The numbered headers follow text order in declarations, constructor arguments and lookups: 1,
   * then 10 to 15, then 2 to 9.
   */
  @NonNull
  public final CustomFontTextView statHeader1;

  @NonNull
  public final CustomFontTextView statHeader10;

  @NonNull
  public final CustomFontTextView statHeader11;

  @NonNull
  public final CustomFontTextView statHeader12;

  @NonNull
  public final CustomFontTextView statHeader13;

  @NonNull
  public final CustomFontTextView statHeader14;

  @NonNull
  public final CustomFontTextView statHeader15;

  @NonNull
  public final CustomFontTextView statHeader2;

  @NonNull
  public final CustomFontTextView statHeader3;

  @NonNull
  public final CustomFontTextView statHeader4;

  @NonNull
  public final CustomFontTextView statHeader5;

  @NonNull
  public final CustomFontTextView statHeader6;

  @NonNull
  public final CustomFontTextView statHeader7;

  @NonNull
  public final CustomFontTextView statHeader8;

  @NonNull
  public final CustomFontTextView statHeader9;

  /**
   * Found through sticky_scroll_view_header and checked last in bind.
   */
  @NonNull
  public final StickyHeaderHorizontalScrollView stickyScrollViewHeader;

  /**
   * Arguments are positional and share one type, so swapping two header views compiles but binds
   * the wrong columns. Keep the order bind uses, with container second and statHeader third.
   */
  public StatHeaderBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
                            @NonNull CustomFontTextView statHeader,
      @NonNull CustomFontTextView statHeader1, @NonNull CustomFontTextView statHeader10,
      @NonNull CustomFontTextView statHeader11, @NonNull CustomFontTextView statHeader12,
      @NonNull CustomFontTextView statHeader13, @NonNull CustomFontTextView statHeader14,
      @NonNull CustomFontTextView statHeader15, @NonNull CustomFontTextView statHeader2,
      @NonNull CustomFontTextView statHeader3, @NonNull CustomFontTextView statHeader4,
      @NonNull CustomFontTextView statHeader5, @NonNull CustomFontTextView statHeader6,
      @NonNull CustomFontTextView statHeader7, @NonNull CustomFontTextView statHeader8,
      @NonNull CustomFontTextView statHeader9,
      @NonNull StickyHeaderHorizontalScrollView stickyScrollViewHeader) {
    this.root = root;
    this.container = container;
    this.statHeader = statHeader;
    this.statHeader1 = statHeader1;
    this.statHeader10 = statHeader10;
    this.statHeader11 = statHeader11;
    this.statHeader12 = statHeader12;
    this.statHeader13 = statHeader13;
    this.statHeader14 = statHeader14;
    this.statHeader15 = statHeader15;
    this.statHeader2 = statHeader2;
    this.statHeader3 = statHeader3;
    this.statHeader4 = statHeader4;
    this.statHeader5 = statHeader5;
    this.statHeader6 = statHeader6;
    this.statHeader7 = statHeader7;
    this.statHeader8 = statHeader8;
    this.statHeader9 = statHeader9;
    this.stickyScrollViewHeader = stickyScrollViewHeader;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, the view this binding was created
   * from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StatHeaderBinding bind(@NonNull View rootView) {
    // Casting up front means a rootView that is not a LinearLayout throws ClassCastException
    // before any lookup runs.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // Every null check breaks out of this labelled block to the throw. id is set just before each
    // lookup, so after a break it names the one that failed.
    missingId: {
      id = ViewIds.statHeader;
      CustomFontTextView statHeader = ViewBindings.findChildViewById(rootView, id);
      if (statHeader == null) {
        break missingId;
      }

      id = ViewIds.statHeader1;
      CustomFontTextView statHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader1 == null) {
        break missingId;
      }

      // Example: with statHeader10 and statHeader3 both absent, the search stops here at
      // statHeader10 and the message names it. statHeader3 is never looked up.
      id = ViewIds.statHeader10;
      CustomFontTextView statHeader10 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader10 == null) {
        break missingId;
      }

      id = ViewIds.statHeader11;
      CustomFontTextView statHeader11 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader11 == null) {
        break missingId;
      }

      id = ViewIds.statHeader12;
      CustomFontTextView statHeader12 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader12 == null) {
        break missingId;
      }

      id = ViewIds.statHeader13;
      CustomFontTextView statHeader13 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader13 == null) {
        break missingId;
      }

      id = ViewIds.statHeader14;
      CustomFontTextView statHeader14 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader14 == null) {
        break missingId;
      }

      id = ViewIds.statHeader15;
      CustomFontTextView statHeader15 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader15 == null) {
        break missingId;
      }

      id = ViewIds.statHeader2;
      CustomFontTextView statHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader2 == null) {
        break missingId;
      }

      id = ViewIds.statHeader3;
      CustomFontTextView statHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader3 == null) {
        break missingId;
      }

      id = ViewIds.statHeader4;
      CustomFontTextView statHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader4 == null) {
        break missingId;
      }

      id = ViewIds.statHeader5;
      CustomFontTextView statHeader5 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader5 == null) {
        break missingId;
      }

      id = ViewIds.statHeader6;
      CustomFontTextView statHeader6 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader6 == null) {
        break missingId;
      }

      id = ViewIds.statHeader7;
      CustomFontTextView statHeader7 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader7 == null) {
        break missingId;
      }

      id = ViewIds.statHeader8;
      CustomFontTextView statHeader8 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader8 == null) {
        break missingId;
      }

      id = ViewIds.statHeader9;
      CustomFontTextView statHeader9 = ViewBindings.findChildViewById(rootView, id);
      if (statHeader9 == null) {
        break missingId;
      }

      // Because this lookup is last, its absence is reported only if all sixteen text views were
      // found.
      id = ViewIds.sticky_scroll_view_header;
      StickyHeaderHorizontalScrollView stickyScrollViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyScrollViewHeader == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new StatHeaderBinding((LinearLayout) rootView, container, statHeader, statHeader1,
          statHeader10, statHeader11, statHeader12, statHeader13, statHeader14, statHeader15,
          statHeader2, statHeader3, statHeader4, statHeader5, statHeader6, statHeader7, statHeader8,
          statHeader9, stickyScrollViewHeader);
    }
    // The message appends the resource name of the failed ID, so the missing view can be
    // identified without mapping the integer back by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

}
