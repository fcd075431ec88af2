/*
 * Gives a bottom-sheet settings fragment its dependency injection. On attach it wraps the base
 * context with this fragment, then asks the fragment component to fill the fields of the
 * SettingsBottomSheetFragment subclass, which it reaches by casting the component to
 * SettingsBottomSheetFragment_GeneratedInjector. The component manager is created lazily and
 * shared by every caller of generatedComponent. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views resolve through this fragment's component. The
 * wrapper is built from the base class's context, so it can only be made after super.onAttach has
 * run.
 */
package com.sylavel.videos.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SettingsBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that a manager assigned inside the lock is seen by threads that read it through
     * the unlocked null check in fragmentComponentManager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set before the injector call, so the body of inject runs at most once per instance even
     * though both onAttach overloads call it.
     */
    private boolean injected = false;
    /**
     * Read once, from the base context, when the wrapper is first built. When true, getContext
     * keeps returning the wrapper after the base context becomes null.
     */
    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    /**
     * Double-checked lazy creation. The outer null check avoids locking once the manager exists,
     * and the inner check stops two racing threads from both calling createComponentManager.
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

    public Hilt_SettingsBottomSheetFragment() {
    }

    public Hilt_SettingsBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must resolve to this same activity; otherwise
        // checkState throws with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // After the first attach both calls do nothing: the wrapper already exists and the
        // injected flag is already set.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads may run during one attach. The null check and the injected flag keep the
        // second pass from building or injecting again.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call does any work. Later calls, including calls after detach, keep the
        // first wrapper and the first flag value.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag false this returns
        // null, as a plain fragment would; with the flag true it returns the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SettingsBottomSheetFragment_GeneratedInjector) generatedComponent())
                    .injectSettingsBottomSheetFragment(((SettingsBottomSheetFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper of itself, so views inflated through it get a context
        // tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
