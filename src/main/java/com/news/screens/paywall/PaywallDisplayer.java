package com.news.screens.paywall;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.x;

public interface PaywallDisplayer {
    View getPaywallView(ViewGroup parent);
    x<Boolean> shouldDisplayPaywall();
    void updatePaywall();
}
