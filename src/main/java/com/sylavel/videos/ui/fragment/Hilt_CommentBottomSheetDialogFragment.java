/*
 * Connects the comment bottom sheet to dependency injection. On attach it builds one context
 * wrapper around the base context, then injects the CommentBottomSheetDialogFragment subclass a
 * single time through the fragment component, cast to
 * CommentBottomSheetDialogFragment_GeneratedInjector. The component comes from a
 * FragmentComponentManager that is created lazily behind a lock. Afterwards getContext, the layout
 * inflater and the default ViewModel factory all route through this fragment's component.
 * Injection depends on super.onAttach having run first, because the wrapper is made from the
 * context it sets.
 */
package com.sylavel.videos.ui.fragment;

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

public abstract class Hilt_CommentBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Volatile so that the lock-free null check in fragmentComponentManager observes a manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Becomes true before the injector call, so a second inject call, whether from the other
     * onAttach overload or a later attach, returns without injecting.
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
     * The first check skips the lock on the common path; the second check, made under the lock,
     * keeps the manager to a single instance when threads race.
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

    public Hilt_CommentBottomSheetDialogFragment() {
    }

    public Hilt_CommentBottomSheetDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Re-attaching is accepted only to the same activity that the stored wrapper resolves to;
        // any other activity makes checkState throw.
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
        // When both overloads run during one attach, the second pass finds the wrapper present and
        // the flag set, and does nothing.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, at the same moment as the wrapper, so it reflects the context of the
            // first attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before the first attach the flag is still false and super.getContext() is null,
        // so this returns null. After a detach, the result depends on the captured flag.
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
            ((CommentBottomSheetDialogFragment_GeneratedInjector) generatedComponent())
                    .injectCommentBottomSheetDialogFragment(((CommentBottomSheetDialogFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater itself gives inflated views a context that resolves through this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
