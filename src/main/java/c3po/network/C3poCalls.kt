package c3po.network

import com.news.c3po.api.C3poApi
import com.news.c3po.api.model.C3poHost
import com.news.c3po.models.GraphQlRequest
import com.news.c3po.models.GraphQlResponse

/**
 * Sends one GraphQL request to the c3po host, with the host's id token (when one is set) as a
 * bearer token.
 */
object C3poCalls {
    suspend fun execute(api: C3poApi, host: C3poHost, request: GraphQlRequest): GraphQlResponse =
        api.query(host.token?.let { "Bearer $it" }, request)

    suspend fun execute(api: C3poApi, host: C3poHost, query: String): GraphQlResponse =
        execute(api, host, GraphQlRequest(query))
}
