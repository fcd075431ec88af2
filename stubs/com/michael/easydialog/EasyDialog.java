// Stand-in for the EasyDialog library (com.michael.easydialog, not served by any registry): only what
// the app calls. A popup of the given layout on a coloured background, above or below a point on the
// screen, in a PopupWindow.
package com.michael.easydialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class EasyDialog {
    /** Shows the dialog above its point. */
    private static final int GRAVITY_TOP = 0;
    /** Shows the dialog below its point. */
    private static final int GRAVITY_BOTTOM = 1;

    private final Context context;
    private final FrameLayout content;
    private View attachedView;
    private int[] location;
    private int gravity = GRAVITY_BOTTOM;
    private boolean touchOutsideDismiss = true;
    private boolean matchParent = true;
    private PopupWindow popup;

    public EasyDialog(Context context) {
        this.context = context;
        this.content = new FrameLayout(context);
    }

    public EasyDialog setLayout(View layout) {
        content.removeAllViews();
        content.addView(layout);
        return this;
    }

    /** The point is the attached view's horizontal centre, on its top or bottom edge by gravity. */
    public EasyDialog setLocationByAttachedView(View attachedView) {
        this.attachedView = attachedView;
        this.location = null;
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        content.setBackgroundColor(color);
        return this;
    }

    /** The point on the screen: x, y in pixels. */
    public EasyDialog setLocation(int[] location) {
        this.location = new int[]{location[0], location[1]};
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean touchOutsideDismiss) {
        this.touchOutsideDismiss = touchOutsideDismiss;
        return this;
    }

    /** Whether the dialog spans the screen's width; else it wraps its layout. */
    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog show() {
        int[] point = location;
        if (point == null && attachedView != null) {
            int[] onScreen = new int[2];
            attachedView.getLocationOnScreen(onScreen);
            point = new int[]{onScreen[0] + attachedView.getWidth() / 2,
                    gravity == GRAVITY_TOP ? onScreen[1] : onScreen[1] + attachedView.getHeight()};
        }
        if (point == null) {
            point = new int[]{0, 0};
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        content.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, matchParent ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int x = matchParent ? 0 : Math.max(0, Math.min(point[0] - content.getMeasuredWidth() / 2,
                screenWidth - content.getMeasuredWidth()));
        int y = gravity == GRAVITY_TOP ? point[1] - content.getMeasuredHeight() : point[1];

        popup = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, touchOutsideDismiss);
        popup.setOutsideTouchable(touchOutsideDismiss);
        View parent = attachedView != null ? attachedView.getRootView() : content;
        popup.showAtLocation(parent, Gravity.TOP | Gravity.START, x, Math.max(0, y));
        return this;
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
