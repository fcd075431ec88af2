/*
 * Base activity that lazily creates one ActivityComponentManager and uses it to inject the
 * BrightCoveParentActivity subclass once, as soon as the activity's context becomes available. The
 * constructor registers the listener that calls inject(). inject() gets the component through
 * generatedComponent(), which builds the manager on first use, casts the component to the injector
 * interface and injects this instance.
 */
package com.sylavel.video.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import di.BrightCoveParentActivity_GeneratedInjector;

public abstract class Hilt_BrightCoveParentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread skipping the lock in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Returns the component manager instance.
   */
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips synchronization once the manager is set. The second check inside
    // the lock stops two racing threads from each creating a manager.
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
   * Creates a component manager that is used by the {@link #componentManager()}.
   *
   * <p>Override this method if you want to create your own component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Registers dependency injection.
   */
  public Hilt_BrightCoveParentActivity() {
     _initHiltInternal() ;
  }

  private void _initHiltInternal() {
    // Injection is deferred from construction to the context-available callback.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory rather than replacing it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Performs the injection if it has not already been done.
   */
  public void inject() {
    // The flag makes repeat calls no-ops, so a second context-available callback cannot inject
    // twice.
    if (!injected) {
      injected = true;
      ((BrightCoveParentActivity_GeneratedInjector) generatedComponent()).injectBrightCoveParentActivity(UnsafeCasts.<BrightCoveParentActivity>unsafeCast(this));
    }
  }
}
