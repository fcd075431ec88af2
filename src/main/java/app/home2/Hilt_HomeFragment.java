/*
 * Base class for a view-binding fragment that takes part in Hilt dependency injection. On attach,
 * it wraps the host context in a Hilt fragment context, then injects the fragment by casting the
 * component to HomeFragment_GeneratedInjector. The component manager is built lazily, once, and
 * generatedComponent reads from it. getContext, the layout inflater and the default view model
 * factory all hand out Hilt-aware wrappers. Injection needs the component context first, so both
 * onAttach overloads set it up before calling inject.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;

import com.sylavel.theaustralian.ui.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_HomeFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Created at most once, under componentLock. It is volatile so that the unlocked first check
     * in componentManager sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper componentContext;
    /**
     * True when the platform flag reports the getContext fix as disabled. In that case getContext
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextAvailable;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated attach callbacks inject only once.
     */
    public boolean injected = false;
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper attachedContext = componentContext;
        boolean sameActivity = true;
        // A non-null wrapper means this instance was attached before. findActivity unwraps the
        // wrapper to its activity, and if that activity differs from the new one, checkState
        // throws IllegalStateException with the message below.
        if (attachedContext != null) {
            if (FragmentComponentManager.findActivity(attachedContext) != activity) {
                sameActivity = false;
            }
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    
    private void initializeComponentContext() {
        // Only the first call builds the wrapper and later attaches reuse it, which is why the
        // activity check in onAttach must hold.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null. The
        // second check stops two threads that both saw null from each building a manager.
        if (cachedComponentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }
    
    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // After detach this returns null unless the fix-disabled flag was set. Otherwise it makes
        // sure the wrapper exists and returns the wrapper rather than the raw host context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited factory, which it uses as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        // The flag is set before the call, so a re-entrant inject during injection does nothing.
        // The component must implement HomeFragment_GeneratedInjector and this instance must be a
        // HomeFragment, or a cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment(((HomeFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so that views inflated from it get a context
        // tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
