/*
 * Feeds each emitted product list into the view model as a new state by wrapping it in a reducer
 * that ignores the prior state.
 */
package com.sylavel.taus.onboarding.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ResultListCollector(private val model: OnBoardViewModel) : FlowCollector<List<HPSubscriptionProduct>> {
    override suspend fun emit(value: List<HPSubscriptionProduct>) {
        collectResults(value)
    }

    suspend fun collectResults(value: List<HPSubscriptionProduct>) {
        model.setState(ResultListStateReducer(value)::reduce)
    }
}
