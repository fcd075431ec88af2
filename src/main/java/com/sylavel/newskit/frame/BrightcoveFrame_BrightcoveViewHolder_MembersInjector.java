/*
 * Dagger members injector for BrightcoveFrame's nested view holder. Unlike a field injector, it
 * hands the value to the holder's setNetwork method instead of writing a field.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrightcoveFrame_BrightcoveViewHolder_MembersInjector implements MembersInjector<BrightcoveFrame.BrightcoveViewHolder> {
    private final Provider<Network> networkProvider;

    public BrightcoveFrame_BrightcoveViewHolder_MembersInjector(Provider<Network> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static MembersInjector<BrightcoveFrame.BrightcoveViewHolder> create(Provider<Network> networkProvider) {
        return new BrightcoveFrame_BrightcoveViewHolder_MembersInjector(networkProvider);
    }

    public static void injectNetwork(BrightcoveFrame.BrightcoveViewHolder instance, Network network) {
        instance.setNetwork(network);
    }

    @Override
    public void injectMembers(BrightcoveFrame.BrightcoveViewHolder instance) {
        // The provider is asked for a Network on every injection, so whether holders share one
        // instance depends on the provider's scope.
        injectNetwork(instance, networkProvider.get());
    }
}
