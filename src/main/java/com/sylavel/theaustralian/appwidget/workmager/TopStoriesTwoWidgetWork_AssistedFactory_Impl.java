/*
 * Implements the assisted factory by passing the runtime Context and WorkerParameters to
 * TopStoriesTwoWidgetWork_Factory, which supplies the repository.
 */
package com.sylavel.theaustralian.appwidget.workmager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import dagger.internal.Provider;

public final class TopStoriesTwoWidgetWork_AssistedFactory_Impl implements TopStoriesTwoWidgetWork_AssistedFactory {
  private final TopStoriesTwoWidgetWork_Factory delegateFactory;

  public TopStoriesTwoWidgetWork_AssistedFactory_Impl(
      TopStoriesTwoWidgetWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TopStoriesTwoWidgetWork create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<TopStoriesTwoWidgetWork_AssistedFactory> create(
      TopStoriesTwoWidgetWork_Factory delegateFactory) {
    // Wraps a single Impl in a Provider whose get always returns that same instance.
    return InstanceFactory.create(new TopStoriesTwoWidgetWork_AssistedFactory_Impl(delegateFactory));
  }
}
