/*
 * Dagger members injector that fills the intentHelper field of SleepTimerFrame.SleepTimerInjected.
 * The provider is captured once, and injectMembers resolves it with get() and assigns the result
 * directly to the field through injectIntentHelper.
 */
package com.sylavel.newskit.audio.frame;

import com.sylavel.newskit.audio.api.AudioIntentHelper;

public final class SleepTimerFrame_SleepTimerInjected_MembersInjector
        implements dagger.MembersInjector<SleepTimerFrame.SleepTimerInjected> {

    private final javax.inject.Provider<com.sylavel.newskit.audio.api.AudioIntentHelper> intentHelperProvider;

    public SleepTimerFrame_SleepTimerInjected_MembersInjector(
            javax.inject.Provider<com.sylavel.newskit.audio.api.AudioIntentHelper> intentHelperProvider) {
        this.intentHelperProvider = intentHelperProvider;
    }

    public static dagger.MembersInjector<SleepTimerFrame.SleepTimerInjected> create(
            javax.inject.Provider<com.sylavel.newskit.audio.api.AudioIntentHelper> intentHelperProvider) {
        return new SleepTimerFrame_SleepTimerInjected_MembersInjector(intentHelperProvider);
    }

    @Override
    public void injectMembers(SleepTimerFrame.SleepTimerInjected instance) {
        // The provider is resolved on each call, not at construction, so creating the injector
        // does not build an AudioIntentHelper.
        injectIntentHelper(instance, intentHelperProvider.get());
    }

    /**
     * Direct field write; the annotation names the target field, and the static form lets a caller
     * inject a ready instance without a Provider.
     */
    @dagger.internal.InjectedFieldSignature("com.sylavel.newskit.audio.frame.SleepTimerFrame.SleepTimerInjected.intentHelper")
    public static void injectIntentHelper(SleepTimerFrame.SleepTimerInjected instance,
                                          AudioIntentHelper intentHelper) {
        instance.intentHelper = intentHelper;
    }
}
