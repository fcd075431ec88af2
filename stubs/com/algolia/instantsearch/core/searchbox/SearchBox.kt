// Stand-in for InstantSearch Android's search box core (instantsearch-core, not served): the
// query value, the submit event, and the view interface a text field implements.
package com.algolia.instantsearch.core.searchbox

import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.instantsearch.core.subscription.SubscriptionValue

open class SearchBoxViewModel {
    val query = SubscriptionValue<String?>(null)
    val eventSubmit = SubscriptionEvent<String?>()
}

interface SearchBoxView {
    var onQueryChanged: ((String?) -> Unit)?
    var onQuerySubmitted: ((String?) -> Unit)?
    fun setText(text: String?)
}
