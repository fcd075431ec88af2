/*
 * Supplies dependency injection to the vertical video fragment, a plain androidx Fragment. The
 * first attach wraps the base context with this fragment and injects the VerticalVideoFragment
 * subclass once, through the fragment component cast to VerticalVideoFragment_GeneratedInjector.
 * The component lives in a FragmentComponentManager that is created on first use and then reused.
 * getContext, the layout inflater and the default ViewModel factory all expose this fragment's
 * component. Everything that needs the wrapper must wait until super.onAttach has provided the
 * base context.
 */
package com.sylavel.videos.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VerticalVideoFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager created under the lock by one thread is visible to the unlocked
     * read made by another.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set ahead of the injector call, so inject does its work once per instance no matter how many
     * times onAttach calls it.
     */
    private boolean injected = false;
    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Lazily creates the manager. It locks only while the manager is still null, and checks again
     * inside the lock so that only one thread calls createComponentManager.
     */
    public final FragmentComponentManager fragmentComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden in order to provide a custom
     * component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public Hilt_VerticalVideoFragment() {
    }

    public Hilt_VerticalVideoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper from an earlier attach must resolve to this activity. Attaching the same
        // instance to a different activity makes checkState throw.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Repeat-safe: these calls do nothing when the other overload has already built the
        // wrapper and injected during the same attach.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Builds the wrapper and reads the flag only on the first call; neither is refreshed on
        // later attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A never-attached or detached fragment returns null unless the captured flag is true, in
        // which case it returns the earlier wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories.getFragmentFactory takes this fragment and the base class's
        // default factory, and returns the factory used when a ViewModel is requested without an
        // explicit one.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((VerticalVideoFragment_GeneratedInjector) generatedComponent())
                    .injectVerticalVideoFragment(((VerticalVideoFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is given a wrapper of the original inflater, so views inflated in this
        // fragment resolve through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
