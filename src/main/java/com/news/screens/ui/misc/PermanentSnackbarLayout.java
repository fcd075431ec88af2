/*
 * A LinearLayout holding a message text and an action button that slides up from its own height
 * when shown, fades its children in, and hides itself once the action runs. animateViewIn animates
 * at once if the view is laid out; otherwise it parks onLayoutChanged as the layout listener, so
 * the first onLayout starts the animation and clears that listener. onMeasure measures, caps the
 * width at maxWidth, picks horizontal or stacked orientation and message padding, and measures
 * again when these changed. The nested behaviour, set as the CoordinatorLayout default, gives the
 * bar a bottom margin equal to the part of the coordinator its parent does not show.
 */
package com.news.screens.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.news.screens.R;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * A snackbar-like {@link LinearLayout} with a message and an optional action. It animates in and
 * hides itself once its action is clicked.
 */
@CoordinatorLayout.DefaultBehavior(PermanentSnackbarLayout.PermanentSnackbarLayoutBehaviour.class)
public class PermanentSnackbarLayout extends LinearLayout {

    /**
     * One static interpolator shared by both animation paths.
     */
    private static final Interpolator interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    private android.widget.TextView messageView;
    private Button actionView;
    /**
     * -1 when the attribute is absent; any value of zero or below turns off the width cap in
     * onMeasure.
     */
    private int maxWidth;
    /**
     * -1 when absent; zero or below keeps the action inline whatever its width.
     */
    private int maxActionInlineWidth;
    private OnLayoutChangeListener layoutChangeListener;
    private OnAttachStateChangeListener attachStateListener;

    public PermanentSnackbarLayout(Context context) {
        this(context, null);
    }

    public PermanentSnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes =
                context.obtainStyledAttributes(
                        attrs, com.google.android.material.R.styleable.SnackbarLayout);
        this.maxWidth = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.SnackbarLayout_android_maxWidth, -1);
        this.maxActionInlineWidth = attributes.getDimensionPixelSize(com.google.android.material.R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
        // Elevation is changed only when the attribute is present, otherwise the view keeps its
        // default.
        if (attributes.hasValue(com.google.android.material.R.styleable.SnackbarLayout_elevation)) {
            ViewCompat.setElevation(
                    this, attributes.getDimensionPixelSize(com.google.android.material.R.styleable.SnackbarLayout_elevation, 0));
        }
        // The attributes must not be read after recycling, so every value is copied into fields
        // first.
        attributes.recycle();
        // A clickable view consumes the touches it gets, so they are not handed to views behind
        // the bar.
        setClickable(true);
        // messageView and actionView are looked up right after inflating, and again in
        // onFinishInflate. If they are missing they stay null, and the null checks below return early.
        LayoutInflater.from(context).inflate(R.layout.permanent_snackbar, this);
        this.messageView = this.findViewById(R.id.snackbar_text);
        this.actionView = this.findViewById(R.id.snackbar_action);
        // 1 is the polite live region, so changes to the bar are announced without interrupting
        // speech.
        ViewCompat.setAccessibilityLiveRegion(this, 1);
        // 1 marks the bar as important for accessibility.
        ViewCompat.setImportantForAccessibility(this, 1);
    }

    private void animateIn() {
        // The translation starts at getHeight, putting the bar just below its resting place, which
        // is why animateViewIn waits for a layout to give it a height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewCompat.setTranslationY(this, getHeight());
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(this).translationY(0.0F).setInterpolator(interpolator);
            animator.setDuration(250L);
            animator.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(View view) {
                    // Children fade in from 70 ms for 180 ms, so 70 + 180 = 250 ms and the fade
                    // ends with the 250 ms slide.
                    animateChildrenIn(70, 180);
                }

                @Override
                public void onAnimationEnd(View view) {
                }
            });
            animator.start();
        } else {
            // The older path uses a view animation resource and does not fade the children.
            Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.design_snackbar_in);
            animation.setInterpolator(interpolator);
            animation.setDuration(250L);
            this.startAnimation(animation);
        }
    }

    /**
     * Only top and bottom change; relative start and end padding is kept when the view uses it,
     * otherwise left and right.
     */
    private static void updateTopBottomPadding(View view, int paddingTop, int paddingBottom) {
        timber.log.Timber.d("Snackbar updateTopBottomPadding");
        if (ViewCompat.isPaddingRelative(view)) {
            ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), paddingTop, ViewCompat.getPaddingEnd(view), paddingBottom);
        } else {
            view.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), paddingBottom);
        }
    }

    /**
     * Returns true when orientation or message padding changed, which tells onMeasure it must
     * measure again; padding is touched only on messageView.
     */
    private boolean updateOrientationAndPadding(int orientation, int paddingTop, int paddingBottom) {
        boolean updated = false;
        if (orientation != this.getOrientation()) {
            this.setOrientation(orientation);
            updated = true;
        }
        if (this.messageView != null && (this.messageView.getPaddingTop() != paddingTop || this.messageView.getPaddingBottom() != paddingBottom)) {
            updateTopBottomPadding(this.messageView, paddingTop, paddingBottom);
            updated = true;
        }
        return updated;
    }

    void animateChildrenIn(int delay, int duration) {
        timber.log.Timber.d("Snackbar animateChildrenIn");

        android.widget.TextView messageView = this.getMessageView();
        Button actionView = this.getActionView();

        if (messageView != null) {
            ViewCompat.setAlpha(messageView, 0.0F);
            ViewPropertyAnimatorCompat messageAnim = ViewCompat.animate(messageView).alpha(1.0F);
            messageAnim.setDuration(duration);
            messageAnim.setStartDelay(delay);
            messageAnim.start();
        }
        // The action is faded only while visible, so a hidden action keeps its alpha.
        if (actionView != null && actionView.getVisibility() == View.VISIBLE) {
            ViewCompat.setAlpha(actionView, 0.0F);
            ViewPropertyAnimatorCompat actionAnim = ViewCompat.animate(actionView).alpha(1.0F);
            actionAnim.setDuration(duration);
            actionAnim.setStartDelay(delay);
            actionAnim.start();
        }
    }

    public void animateViewIn() {
        // Before the first layout the height is 0, and the slide would start from the resting
        // place.
        if (ViewCompat.isLaidOut(this)) {
            animateIn();
        } else {
            // Wait for the first layout before animating in
            setOnLayoutChangeListener(this::onLayoutChanged);
        }
    }

    /**
     * Sets the callback to be invoked when a layout change happens.
     *
     * @param onLayoutChangeListener The callback to be invoked on layout changes.
     */
    void setOnLayoutChangeListener(OnLayoutChangeListener onLayoutChangeListener) {
        // Holds one listener; a new call replaces it and null turns it off.
        this.layoutChangeListener = onLayoutChangeListener;
    }

    /**
     * Sets the callback to be invoked when a view attached or detached from window.
     */
    void setOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
        this.attachStateListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.attachStateListener != null) {
            this.attachStateListener.onViewAttachedToWindow(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.attachStateListener != null) {
            this.attachStateListener.onViewDetachedFromWindow(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs only when this layout is itself inflated from XML, and looks the children up again
        // after inflation.
        this.messageView = this.findViewById(R.id.snackbar_text);
        this.actionView = this.findViewById(R.id.snackbar_action);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (this.layoutChangeListener != null) {
            // Called after super.onLayout so the children are already placed when the listener
            // runs.
            this.layoutChangeListener.onLayoutChange(this, l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        android.widget.TextView messageView = this.getMessageView();
        if (messageView == null) {
            timber.log.Timber.w("Failed to measure because the message view was null");
            return;
        }
        Button actionView = this.getActionView();
        if (actionView == null) {
            timber.log.Timber.w("Failed to measure because the action view was null");
            return;
        }
        // The first pass ignores maxWidth; if wider, the bar is measured again at exactly
        // maxWidth, e.g. 900 px measured with a 600 px cap gives an exact 600 px spec.
        if (this.maxWidth > 0 && this.getMeasuredWidth() > this.maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        int multiLineVPadding = this.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.design_snackbar_padding_vertical_2lines);
        int singleLineVPadding = this.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.design_snackbar_padding_vertical);
        // The line count comes from the message layout produced by the measure pass just made.
        boolean isMultiLine = messageView.getLayout().getLineCount() > 1;
        boolean remeasure = false;
        // Horizontal when the message fits on one line, when there is no inline limit, or when the
        // action fits it; e.g. a two-line message with a 340 px action and a 300 px limit goes to
        // the stacked branch.
        if (!isMultiLine || this.maxActionInlineWidth <= 0 || actionView.getMeasuredWidth() <= this.maxActionInlineWidth) {
            int messagePadding = isMultiLine ? multiLineVPadding : singleLineVPadding;
            if (this.updateOrientationAndPadding(LinearLayout.HORIZONTAL, messagePadding, messagePadding)) {
                remeasure = true;
            }
        } else if (this.updateOrientationAndPadding(LinearLayout.VERTICAL, multiLineVPadding, multiLineVPadding - singleLineVPadding)) {
            remeasure = true;
        }
        if (remeasure) {
            // Uses widthMeasureSpec, which may already be the exact maxWidth spec from above.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The listener runs first, then the action and the whole bar become GONE at once, with no exit
     * animation, and take no space.
     */
    public void onActionClicked(final View.OnClickListener listener, final android.widget.TextView actionView, View view) {
        listener.onClick(view);
        actionView.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void onLayoutChanged(View snackbar, int left, int top, int right, int bottom) {
        // The listener is cleared before animating so later layouts do not restart the slide.
        this.setOnLayoutChangeListener(null);
        this.animateIn();
    }

    public void setAction(CharSequence action, final View.OnClickListener listener) {
        android.widget.TextView actionView = this.getActionView();
        if (actionView == null) {
            timber.log.Timber.w("Failed to set the action because the action view was null");
            return;
        }
        // The action colour is reset on every call, whether or not the action is shown.
        actionView.setTextColor(getResources().getColor(com.news.screens.R.color.snackBarActionColor));
        // An empty label or a null listener hides the action and drops its click handler.
        if (TextUtils.isEmpty(action) || listener == null) {
            actionView.setVisibility(GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(VISIBLE);
            actionView.setText(action);
            // Clicks go through onActionClicked, so every action click also hides the bar.
            actionView.setOnClickListener(view -> onActionClicked(listener, actionView, view));
        }
    }

    android.widget.TextView getMessageView() {
        return this.messageView;
    }

    Button getActionView() {
        return this.actionView;
    }

    /**
     * Sets the message text on the child view, not on this layout.
     */
    public void setText(CharSequence message) {
        android.widget.TextView messageView = this.getMessageView();
        if (messageView != null) {
            messageView.setText(message);
        } else {
            timber.log.Timber.w("Failed to set the text because the message view was null");
        }
    }

    /**
     * Interface definition for a callback to be invoked when a view attached or detached from its window.
     */
    interface OnAttachStateChangeListener {
        /**
         * Called when the view has been attached to its window.
         *
         * @param view The PermanentSnackbarLayout view implementing this method.
         */
        void onViewAttachedToWindow(View view);

        /**
         * Called when the view has been detached to its window.
         *
         * @param view The PermanentSnackbarLayout view implementing this method.
         */
        void onViewDetachedFromWindow(View view);
    }

    /**
     * Interface definition for a callback to be invoked when a view layout has changed.
     */
    interface OnLayoutChangeListener {
        /**
         * Called when the layout bounds of a view has changed due to layout processing.
         *
         * @param view   The PermanentSnackbarLayout view implementing this method.
         * @param left   Left position of the view.
         * @param top    Top position of the view.
         * @param right  Right position of the view.
         * @param bottom Bottom position of the view.
         */
        void onLayoutChange(View view, int left, int top, int right, int bottom);
    }

    public static class PermanentSnackbarLayoutBehaviour<V extends PermanentSnackbarLayout> extends CoordinatorLayout.Behavior<PermanentSnackbarLayout> {

        /**
         * Walks the chain of base contexts until it finds an Activity; returns null for a null
         * context or when none is found.
         */
        public Activity getActivity(Context context) {
            if (context == null) {
                return null;
            } else if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, PermanentSnackbarLayout toast, MotionEvent ev) {
            return super.onInterceptTouchEvent(parent, toast, ev);
        }

        @Override
        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, PermanentSnackbarLayout child, View target, int type) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
            timber.log.Timber.d("Testing coordinator snackbar scroll");
        }

        @Override
        public boolean onLayoutChild(CoordinatorLayout parent, PermanentSnackbarLayout toast, int layoutDirection) {
            // The coordinator's own parent clips the full coordinator rectangle to the part that
            // is visible.
            ViewParent rootViewParent = parent.getParent();
            Rect parentRect = new Rect(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
            Point parentSize = new Point();
            rootViewParent.getChildVisibleRect(parent, parentRect, parentSize);
            // Lift the snackbar above the hidden part of the coordinator layout
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) toast.getLayoutParams();
            // The hidden height becomes the bottom margin, e.g. 2000 px measured and 1800 px
            // visible gives 200 px; it is set before super.onLayoutChild so that layout uses it.
            layoutParams.bottomMargin = parent.getMeasuredHeight() - parentRect.height();
            timber.log.Timber.d("Testing coordinator snackbar layout");
            return super.onLayoutChild(parent, toast, layoutDirection);
        }

    }

}
