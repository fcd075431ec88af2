/*
 * Forwards every Result emitted by a flow, unchanged, to ArticleViewModel.handleResult, together
 * with the key given at construction, so the handler receives that key with each result.
 */
package com.sylavel.article

import kotlinx.coroutines.flow.FlowCollector
import app.result.Result

// -------------------------------------------------------------------------
// ResultCollector.kt - Passes each collected Result to the ViewModel
// -------------------------------------------------------------------------
class ResultCollector(
    private val model: ArticleViewModel,
    private val key: String
) : FlowCollector<Result> {

    override suspend fun emit(value: Result) {
        handleResult(value)
    }

    private fun handleResult(result: Result) {
        ArticleViewModel.handleResult(model, result, key)
    }
}
