/*
 * Stand-in for the c3po client library's requests (com.news.c3po.models), which no registry
 * serves: a GraphQL request and answer, and the saved-story requests built from their values.
 */
package com.news.c3po.models

import com.google.gson.JsonElement

class GraphQlRequest(val query: String, val variables: Map<String, Any?>? = null)

class GraphQlResponse(val data: JsonElement? = null, val errors: JsonElement? = null)

private fun String.escapeGraphQl(): String = replace("\\", "\\\\").replace("\"", "\\\"")

class AddSavedStoryParams(val userId: String, val domain: String, val contentId: String) {
    fun buildMutation(): String = """mutation {
addUserSavedContent(userId: "${userId.escapeGraphQl()}", domain: "${domain.escapeGraphQl()}", contentId: "${contentId.escapeGraphQl()}")
}"""
}

class GetSavedStoryIdsParams(val userId: String, val domain: String) {
    fun buildQuery(): String = """query(${'$'}userId: String!, ${'$'}domain: String!) {
mySavedContentIds(userId: ${'$'}userId, domain: ${'$'}domain)
}"""

    fun buildVariablesMap(): Map<String, Any?> = mapOf("userId" to userId, "domain" to domain)
}

class RemoveSavedStoryParams(val userId: String, val domain: String, val contentId: String) {
    fun buildMutation(): String = """mutation(${'$'}userId: String!, ${'$'}domain: String!, ${'$'}contentId: String!) {
deleteUserSavedContent(userId: ${'$'}userId, domain: ${'$'}domain, contentId: ${'$'}contentId)
}"""

    fun buildVariablesMap(): Map<String, Any?> =
        mapOf("userId" to userId, "domain" to domain, "contentId" to contentId)
}
