/*
 * Sets the sharedPreferences field of RadioListFrame.RadioListInjected from a Provider.
 * injectMembers fetches one value from the provider on each call and hands it to the static
 * injectSharedPreferences, which assigns the field directly, so that field must not be private.
 */
package com.sylavel.newskit.frame;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RadioListFrame_RadioListInjected_MembersInjector implements MembersInjector<RadioListFrame.RadioListInjected> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RadioListFrame_RadioListInjected_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RadioListFrame.RadioListInjected> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RadioListFrame_RadioListInjected_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RadioListFrame.RadioListInjected instance) {
    // get() is called on every injection, so whether instances share one SharedPreferences depends
    // on how the provider is bound.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.RadioListFrame.RadioListInjected.sharedPreferences")
  public static void injectSharedPreferences(RadioListFrame.RadioListInjected instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
