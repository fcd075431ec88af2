/*
 * Contract to build a paywall view, decide asynchronously whether to show it, and refresh it.
 */
package com.news.screens.paywall;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Single;

public interface PaywallDisplayer {
    View getPaywallView(ViewGroup parent);
    Single<Boolean> shouldDisplayPaywall();
    void updatePaywall();
}
