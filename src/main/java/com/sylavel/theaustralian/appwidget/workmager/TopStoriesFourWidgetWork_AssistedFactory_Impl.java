/*
 * Implements the assisted factory by forwarding the runtime Context and WorkerParameters to
 * TopStoriesFourWidgetWork_Factory, which adds the injected repository.
 */
package com.sylavel.theaustralian.appwidget.workmager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import dagger.internal.Provider;

public final class TopStoriesFourWidgetWork_AssistedFactory_Impl implements TopStoriesFourWidgetWork_AssistedFactory {
  private final TopStoriesFourWidgetWork_Factory delegateFactory;

  public TopStoriesFourWidgetWork_AssistedFactory_Impl(
      TopStoriesFourWidgetWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopStoriesFourWidgetWork create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<TopStoriesFourWidgetWork_AssistedFactory> create(
      TopStoriesFourWidgetWork_Factory delegateFactory) {
    // Wraps one Impl in a Provider that returns that same instance on every get.
    return InstanceFactory.create(new TopStoriesFourWidgetWork_AssistedFactory_Impl(delegateFactory));
  }
}
