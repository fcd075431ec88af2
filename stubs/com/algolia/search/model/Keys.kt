// Stand-in for the Algolia Kotlin API client (com.algolia:algoliasearch-client-kotlin, not served):
// the key and index name types the search module builds its client and searchers with.
package com.algolia.search.model

data class ApplicationID(val raw: String)

data class APIKey(val raw: String)

data class IndexName(val raw: String)
