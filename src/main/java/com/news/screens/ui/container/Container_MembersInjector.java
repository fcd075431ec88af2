/*
 * A Dagger MembersInjector that fills Container's four package-private injected fields.
 * injectMembers takes one instance from each Provider and assigns them in a fixed order: strategy,
 * event bus, schedulers provider, then colour style helper. The static inject methods each assign
 * one field directly, and create builds an injector from the four providers.
 */
package com.news.screens.ui.container;

import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class Container_MembersInjector implements MembersInjector<Container> {
  /**
   * Each get() call returns whatever the binding's scope provides: a new instance if unscoped, a
   * shared one if scoped.
   */
  private final Provider<RecyclerViewStrategy> recyclerViewStrategyProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public Container_MembersInjector(
      Provider<RecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.recyclerViewStrategyProvider = recyclerViewStrategyProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  public static MembersInjector<Container> create(
      Provider<RecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new Container_MembersInjector(recyclerViewStrategyProvider, eventBusProvider, schedulersProviderProvider, colorStyleHelperProvider);
  }

  /**
   * InjectedFieldSignature records which Container field this method assigns.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.Container.colorStyleHelper")
  public static void injectColorStyleHelper(Container instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.Container.eventBus")
  public static void injectEventBus(Container instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.Container.recyclerViewStrategy")
  public static void injectRecyclerViewStrategy(Container instance,
      RecyclerViewStrategy recyclerViewStrategy) {
    instance.recyclerViewStrategy = recyclerViewStrategy;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.Container.schedulersProvider")
  public static void injectSchedulersProvider(Container instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @Override
  public void injectMembers(Container instance) {
    // Injection assigns recyclerViewStrategy here, before the constructor's optional override, so
    // a strategy passed to the constructor replaces this one.
    injectRecyclerViewStrategy(instance, recyclerViewStrategyProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }
}
