/*
 * Gives a view-binding fragment its dependency injection. On attach it builds a component context
 * wrapper, then injects once through the component from a lazily created FragmentComponentManager,
 * cast to BreachFragmentInjector. That wrapper is what getContext returns, and both the layout
 * inflater and the default ViewModel factory are built from this fragment through the same Hilt
 * helpers. Both attach overloads call initializeComponentContext before inject, so the wrapper
 * exists before injection runs.
 */
package app.breach;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.sylavel.theaustralian.ui.breach.BreachFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class BreachFragmentBase<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManagerHolder {

    /**
     * Set before the injector call, so a second attach through either overload skips injection.
     */
    public boolean injected = false;

    /**
     * Built on the first attach and never cleared here, so a later attach reuses it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context; when it is
     * true, getContext returns the wrapper even without a host context.
     */
    public boolean contextWrapped;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Re-attaching to a different activity is not allowed.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when a wrapper already exists and its activity is not this activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapped = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Null only when there is no host context and the flag is false; otherwise the wrapper is
        // returned, created here if attach has not built it yet.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * manager, and the lock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The component must implement BreachFragmentInjector, or this cast throws
            // ClassCastException.
            BreachFragmentInjector injector = (BreachFragmentInjector) generatedComponent();
            // The unsafe cast result must be a BreachFragment, or the cast throws.
            injector.injectBreachFragment((BreachFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the context from FragmentComponentManager.createContextWrapper, not the original inflater's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }
}
