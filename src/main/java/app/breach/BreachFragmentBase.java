package app.breach;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;

import b10.f_2;

import com.sylavel.theaustralian.ui.breach.BreachFragment;

import d10.c_2;
import d10.d_2;
import d10.e_2;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps the context on attach, creates the component manager lazily, and injects at most once.
 */
public abstract class BreachFragmentBase<T extends ViewBinding> extends BaseBindingFragment<T> implements c_2 {

    /**
     * Set before injecting, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;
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
        // Fails when a wrapper already exists and f_2.d of it is not this activity.
        d_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is created only once. Later attaches reuse the first one.
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            contextWrapped = x00.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null when there is no base context and the wrapped flag is false.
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

    public volatile f_2 componentManagerInstance;
    public final Object componentManagerLock = new Object();

    public final f_2 componentManager() {
        // Double-checked locking. The volatile field makes the fully built manager visible to
        // other threads.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public f_2 createComponentManager() {
        return new f_2(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            BreachFragmentInjector injector = (BreachFragmentInjector) generatedComponent();
            // The result of e_2.a must be a BreachFragment, or the cast throws.
            injector.injectBreachFragment((BreachFragment) e_2.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with the context from f_2.c, not the original inflater's.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory instead of replacing it.
        return a10.a_2.b(this, defaultFactory);
    }
}
