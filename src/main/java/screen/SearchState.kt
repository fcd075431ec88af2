package screen

import app.search.model.ArticleRoute
import com.algolia.instantsearch.compose.hits.HitsState
import com.sylavel.taus.common.UiState

/**
 * What the search screen shows: nothing yet ([Initial]), the recent searches, the suggestions for
 * the typed text ([Results]), the stories for a submitted query ([Idle]) or a spinner ([Loading]).
 */
sealed interface SearchState : UiState {
    data object Initial : SearchState
    data object Idle : SearchState
    data object Loading : SearchState
    data class RecentSearches(val recentSearches: List<String>) : SearchState
    data class Results(val suggestions: HitsState<ArticleRoute.Suggestion>) : SearchState
}
