/*
 * Holds a HorizontalScrollView with its x and y scroll offsets; the view must be non-null, and
 * with no equals override, instances compare by identity.
 */
package scroll;

import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollViewData {
  public final HorizontalScrollView view;

  public final int scrollX;

  public final int scrollY;

  public ScrollViewData(HorizontalScrollView view, int scrollX, int scrollY) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
    this.scrollX = scrollX;
    this.scrollY = scrollY;
  }

  public final HorizontalScrollView getView() {
    return view;
  }

  public final int getScrollX() {
    return scrollX;
  }

  public final int getScrollY() {
    return scrollY;
  }
}
