/*
 * Builds an offer-screen state whose monthly and annual prices the view model derives from the
 * held product list, ignoring the current state.
 */
package com.sylavel.taus.onboarding.viewmodel

import app.ui.subscription.SubscriptionState

class ContentStateUpdater(
    private val model: OnBoardViewModel,
    private val list: List<HPSubscriptionProduct>
) {
    fun updateState(current: SubscriptionState): SubscriptionState.OfferScreenState = SubscriptionState.OfferScreenState(
        monthlyPrice = model.monthlyPriceFrom(list),
        annualPrice = model.annualPriceFrom(list)
    )
}
