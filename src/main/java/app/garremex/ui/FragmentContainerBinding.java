/*
 * Binds a container screen layout made of an app bar, a toolbar and a fragment container view,
 * without data binding. Inflate loads the layout and hands its root to bind, which looks up each
 * required child by id in a fixed order. It returns the binding only if all are found; otherwise
 * it throws with the resource name of the first one missing.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import app.res.LayoutIds;
import app.res.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public final AppBarLayout appBar;

    public final FragmentContainerView container;

    public final MaterialToolbar toolbar;

    public FragmentContainerBinding(LinearLayoutCompat rootView, AppBarLayout appBar,
            FragmentContainerView container, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attach false and then added by hand, so the parent can still
        // supply layout params while the binding gets the inflated root; when attachToParent is
        // true, parent must not be null.
        View view = inflater.inflate(LayoutIds.activity_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentContainerBinding bind(View rootView) {
        // id tracks the view being looked up, so a missing one can be named.
        int id;
        missingId: {
            id = ViewIds.appbar_section;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.container;
            FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all three views were found; the cast assumes the layout root is a
            // LinearLayoutCompat.
            return new FragmentContainerBinding((LinearLayoutCompat) rootView, appBar, container, toolbar);
        }
        // id still holds the lookup that failed, so if only the toolbar is absent the message ends
        // with the toolbar's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
