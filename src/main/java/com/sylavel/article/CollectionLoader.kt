package com.sylavel.article

// =========================================================================
// Helper - resets sections for a list of items and loads associated collections
// =========================================================================
class CollectionLoader(
    private val model: ArticleViewModel,
    private val list: List<*>
) {
    suspend fun load(): Any? {
        // Sections are reset before collections load, and the loadCollections result is returned
        // unchanged.
        ArticleViewModel.resetSections(model, list)
        return ArticleViewModel.loadCollections(model, list)
    }
}
