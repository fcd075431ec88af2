// Stand-in for the Algolia Kotlin API client's search response (not served): the hits and counts
// of one page, read from the JSON a search request answers.
package com.algolia.search.model.response

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds one page's hits and counts read from search JSON. A missing field reads as an empty list
 * or zero here, whereas the Algolia client's getters throw.
 */
data class ResponseSearch(
    val hitsOrNull: List<Hit>? = null,
    val nbHitsOrNull: Int? = null,
    val pageOrNull: Int? = null,
    val nbPagesOrNull: Int? = null,
) {
    val hits: List<Hit> get() = hitsOrNull ?: emptyList()
    val nbHits: Int get() = nbHitsOrNull ?: 0
    val page: Int get() = pageOrNull ?: 0
    val nbPages: Int get() = nbPagesOrNull ?: 0

    data class Hit(val json: JsonObject) {
        fun <T> deserialize(deserializer: DeserializationStrategy<T>): T =
            JsonNoDefaults.decodeFromJsonElement(deserializer, json)
    }

    companion object {
        internal val JsonNoDefaults = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }

        fun parse(body: String): ResponseSearch {
            val root = JsonNoDefaults.parseToJsonElement(body).jsonObject
            return ResponseSearch(
                root["hits"]?.jsonArray?.map { Hit(it.jsonObject) },
                root["nbHits"]?.jsonPrimitive?.intOrNull,
                root["page"]?.jsonPrimitive?.intOrNull,
                root["nbPages"]?.jsonPrimitive?.intOrNull,
            )
        }
    }
}
