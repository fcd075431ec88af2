/*
 * Forwards every ConfigResult emitted by a flow, unchanged, to ArticleViewModel.handleStatus
 * together with the key fixed at construction; it keeps no state of its own between emissions.
 */
package com.sylavel.article

import kotlinx.coroutines.flow.FlowCollector
import zr.ConfigResult

// -------------------------------------------------------------------------
// StatusCollector.kt - Passes each collected ConfigResult to the ViewModel
// -------------------------------------------------------------------------
class StatusCollector(
    private val model: ArticleViewModel,
    private val key: String
) : FlowCollector<ConfigResult> {

    override suspend fun emit(value: ConfigResult) {
        handleStatus(value)
    }

    private fun handleStatus(result: ConfigResult) {
        ArticleViewModel.handleStatus(model, result, key)
    }
}
