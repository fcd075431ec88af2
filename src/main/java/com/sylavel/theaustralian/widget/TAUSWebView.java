package com.sylavel.theaustralian.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * WebView with JavaScript on and no focus or scrollbars. Chosen ancestor types can be kept from
 * intercepting its touches.
 */
public class TAUSWebView extends WebView {

    private Class<? extends ViewGroup>[] parentTypesToDisallow;

    public TAUSWebView(Context context) {
        this(context, null);
    }

    public TAUSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();
    }

    /**
     * Traverse up the view tree until the specified ancestor type is found, or until the root of the tree
     * @param parent - the ViewParent to start your traversal at
     * @param ancestorType - Ancestor type to be found
     * @param <T> - Generic type placeholder
     * @return The first ancestor found of the specified type or null if no ancestor was found
     */
    private <T> T findAncestor(ViewParent parent, Class<T> ancestorType) {
        if (parent == null) {
            return null;
        }

        // This is an exact class match, so a subclass of ancestorType does not count as found.
        if (parent.getClass() == ancestorType) {
            return ((T) parent);
        } else {
            // Recursion ends at the root, whose parent is null.
            return (findAncestor(parent.getParent(), ancestorType));
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        setFocusable(false);
        setFocusableInTouchMode(false);

        // Enable web view JS capability
        getSettings().setJavaScriptEnabled(true);
        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // A plain WebViewClient loads followed links inside this view instead of handing them to
        // another app.
        setWebViewClient(new WebViewClient());

        // Default params give full width, with height taken from the content.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the types of ancestor views that are asked not to intercept this view's touch events
     * @param classesToDisallow the list of parent types to disallow intercept events on up the view
     */
    @SafeVarargs
    public final void setDisallowInterceptParents(Class<? extends ViewGroup>... classesToDisallow) {
        // The array is kept as passed. Null turns the interception blocking off.
        this.parentTypesToDisallow = classesToDisallow;
    }

    /** The tiles' name for {@link #setDisallowInterceptParents}. */
    @SafeVarargs
    public final void requestDisallowInterceptTouchEventFromClass(Class<? extends ViewGroup>... classes) {
        setDisallowInterceptParents(classes);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if(parentTypesToDisallow != null) {
            for(Class<? extends ViewGroup> type : parentTypesToDisallow) {
                // The search starts at this view itself, then walks up through its parents.
                final ViewGroup disallowedTypeParentView = this.findAncestor(this, type);
                if (disallowedTypeParentView != null) {
                    // This is asked again on every event, because a parent resets the flag when a
                    // gesture starts or ends.
                    disallowedTypeParentView.requestDisallowInterceptTouchEvent(true);
                }
            }
        }

        return super.onTouchEvent(event);
    }

}
