/*
 * Sets the persistedScreenPositioner field of PersistedScreenPresenterInjected from a single
 * Dagger provider. injectMembers takes a fresh value from the provider on every call and assigns
 * it through the static injectPersistedScreenPositioner, which can also be called directly to set
 * the field.
 */
package com.news.screens.ui.theater.persistedscreen;

import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PersistedScreenPresenterInjected_MembersInjector implements MembersInjector<PersistedScreenPresenterInjected> {
  /**
   * Read only when injectMembers runs, so construction does not create a positioner.
   */
  private final Provider<PersistedScreenPositioner> persistedScreenPositionerProvider;

  public PersistedScreenPresenterInjected_MembersInjector(
      Provider<PersistedScreenPositioner> persistedScreenPositionerProvider) {
    this.persistedScreenPositionerProvider = persistedScreenPositionerProvider;
  }

  public static MembersInjector<PersistedScreenPresenterInjected> create(
      Provider<PersistedScreenPositioner> persistedScreenPositionerProvider) {
    return new PersistedScreenPresenterInjected_MembersInjector(persistedScreenPositionerProvider);
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected.persistedScreenPositioner")
  public static void injectPersistedScreenPositioner(
      PersistedScreenPresenterInjected instance,
      PersistedScreenPositioner persistedScreenPositioner) {
    instance.persistedScreenPositioner = persistedScreenPositioner;
  }

  @Override
  public void injectMembers(PersistedScreenPresenterInjected instance) {
    // If the provider throws, the field keeps its previous value.
    injectPersistedScreenPositioner(instance, persistedScreenPositionerProvider.get());
  }
}
