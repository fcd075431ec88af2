/*
 * Wraps a GraphQL service for saved stories, liked videos and content comments behind coroutine
 * flows. Each public method builds a query or mutation, either from a params object or from an
 * inline string with escaped values, and sends it through C3poCalls.execute with the shared
 * Retrofit api and host. It then turns the returned data element into a response model with Gson.
 * Each flow emits exactly one Result: Success with the parsed value, or GenericError whose message
 * tells parse failures apart from every other exception. The host's token is shared state:
 * setToken writes it and isLoggedIn reads it.
 */
package c3po.repository

import android.app.Application
import app.prefs.AppPrefs
import app.result.Result
import c3po.network.C3poCalls
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.sylavel.coraltalk.model.Comment
import com.news.c3po.api.C3poApi
import com.news.c3po.api.model.AddUserSavedContentResponse
import com.news.c3po.api.model.C3poHost
import com.news.c3po.api.model.DeleteUserSavedContentResponse
import com.news.c3po.api.model.LikeVideoData
import com.news.c3po.api.model.SavedStoriesResponse
import com.news.c3po.api.model.UnlikeVideoData
import com.news.c3po.api.model.UserLikedVideoIdsData
import com.news.c3po.models.AddSavedStoryParams
import com.news.c3po.models.GetSavedStoryIdsParams
import com.news.c3po.models.GraphQlRequest
import com.news.c3po.models.RemoveSavedStoryParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The host supplies the base URL and holds the token, and domainName is the default domain for
 * every method that takes a domain.
 */
class C3poRepository(
    private val host: C3poHost,
    application: Application,
    private val domainName: String
) {
    private val prefs = AppPrefs(application)
    /**
     * BASIC level logs only the request and response lines, without headers or bodies.
     */
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        .build()
    /**
     * A single Gson instance, used to map each response's data element onto the model class that
     * the method expects.
     */
    private val gson = Gson()
    /**
     * Retrofit consults converter factories in the order they were added, so String and primitive
     * bodies are handled as plain text by the scalars converter before Gson would wrap them as
     * JSON.
     */
    private val api = Retrofit.Builder()
        .baseUrl(host.apiEndpoint)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(httpClient)
        .build().create(C3poApi::class.java)

    /**
     * Only the mutation text is sent here, with no variables map, unlike removeSavedStory, which
     * sends both.
     */
    suspend fun addSavedStory(
        userId: String,
        domain: String = domainName,
        contentId: String
    ): Flow<Result<Boolean>> = flow {

        val result: Result<Boolean> = try {
            val params = AddSavedStoryParams(userId, domain, contentId)
            val mutation = params.buildMutation()
            val request = GraphQlRequest(mutation)
            // Any exception thrown by the call, or while building the request, lands in the
            // generic Exception branch below.
            val responseElement = C3poCalls.execute(api, host, request).data
            val apiResponse = gson.fromJson(responseElement, AddUserSavedContentResponse::class.java)
            // The result is not null-checked, so a null data element makes fromJson return null
            // and this access throws; the Exception branch then reports it as a request error.
            Result.Success(apiResponse.addUserSavedContent)
        } catch (e: JsonSyntaxException) {
            Result.GenericError(null, "Error parsing response: ${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
            Result.GenericError(null, "Error making API request: ${e.message}")
        }
        emit(result)
    }

    suspend fun getSavedStoryIds(
        userId: String,
        domain: String = domainName
    ): Flow<Result<List<String>>> = flow {
        val result: Result<List<String>> = try {
            val params = GetSavedStoryIdsParams(userId, domain)
            val query = params.buildQuery()
            val variables = params.buildVariablesMap()
            val request = GraphQlRequest(query = query, variables = variables)
            val translated = C3poCalls.execute(api, host, request)
            val apiResponse = gson.fromJson(
                translated.data,
                SavedStoriesResponse::class.java
            )
            // A null parsed response, for example when data is absent, becomes an empty list
            // rather than an error.
            Result.Success(apiResponse?.mySavedContentIds ?: emptyList())
        } catch (e: JsonSyntaxException) {
            Result.GenericError(null, "Error parsing response: ${e.message}")
        } catch (e: Exception) {
            Result.GenericError(null, "Error making API request: ${e.message}")
        }
        emit(result)
    }

    suspend fun getUserLikedVideoIds(
        userId: String,
        domain: String = domainName
    ): Flow<Result<List<String>>> = flow {
        val result: Result<List<String>> = try {
            // Values are escaped before interpolation, so a user id such as a"b is written as a\"b
            // and cannot end the literal early.
            val graphQlString = """query {
userLikedVideoIds(userId: "${userId.escapeGraphQl()}", domain: "${domain.escapeGraphQl()}")
}"""
            val translated = C3poCalls.execute(api, host, graphQlString)
            val apiResponse = gson.fromJson(
                translated.data,
                UserLikedVideoIdsData::class.java
            )
            // As in getSavedStoryIds, a missing field or response yields an empty list.
            Result.Success(apiResponse?.userLikedVideoIds ?: emptyList())
        } catch (e: JsonSyntaxException) {
            Result.GenericError(null, "Error parsing response: ${e.message}")
        } catch (e: Exception) {
            Result.GenericError(null, "Error making API request: ${e.message}")
        }
        emit(result)
    }

    /**
     * The comments on a piece of content (a video's likes and comments), newest first as the
     * service gives them; a null answer gives an empty list rather than an error.
     */
    suspend fun getComments(
        contentId: String,
        domain: String = domainName
    ): Flow<Result<List<Comment>>> = flow {
        val result: Result<List<Comment>> = try {
            // The ${'$'} form puts a literal dollar sign into the raw string, giving
            // query($contentId: String!, $domain: String!); the values go as variables, so they
            // need no escaping.
            val query = """query(${'$'}contentId: String!, ${'$'}domain: String!) {
contentComments(contentId: ${'$'}contentId, domain: ${'$'}domain)
}"""
            val request = GraphQlRequest(query, mapOf("contentId" to contentId, "domain" to domain))
            // Safe calls give null when data or contentComments is missing, and fromJson then
            // returns null, which the next line turns into an empty list.
            val comments = C3poCalls.execute(api, host, request).data?.asJsonObject?.get("contentComments")
            Result.Success(gson.fromJson(comments, Array<Comment>::class.java)?.toList() ?: emptyList())
        } catch (e: JsonSyntaxException) {
            Result.GenericError(null, "Error parsing response: ${e.message}")
        } catch (e: Exception) {
            Result.GenericError(null, "Error making API request: ${e.message}")
        }
        emit(result)
    }

    /**
     * Only checks whether a token has been set, not whether it is still accepted by the service.
     */
    val isLoggedIn get() = host.token != null

    /**
     * Sends a variables map with the mutation, and a null parsed response throws and is reported
     * through the generic branch, as in addSavedStory.
     */
    suspend fun removeSavedStory(
        userId: String,
        domain: String = domainName,
        contentId: String
    ): Flow<Result<Boolean>> = flow {

        val result: Result<Boolean> = try {
            val params = RemoveSavedStoryParams(userId, domain, contentId)
            val query = params.buildMutation()
            val variables = params.buildVariablesMap()
            val request = GraphQlRequest(query, variables)
            val responseElement = C3poCalls.execute(api, host, request).data
            val apiResponse = gson.fromJson(responseElement, DeleteUserSavedContentResponse::class.java)
            Result.Success(apiResponse.deleteUserSavedContent)
        } catch (e: JsonSyntaxException) {
            Result.GenericError(null, "Error parsing response: ${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
            Result.GenericError(null, "Error making API request: ${e.message}")
        }
        emit(result)
    }

    /**
     * Stores the token on the host that every execute call receives; from then on isLoggedIn is
     * true.
     */
    fun setToken(idToken: String) {
        host.token = idToken
    }

    suspend fun likeVideo(
        userId: String,
        videoId: String,
        domain: String = domainName
    ): Flow<Result<Boolean>> = flow {
        val result: Result<Boolean> = try {
            // The video id goes into the capiId argument, with all three values escaped before
            // interpolation.
            val graphQlString = """mutation {
userLikedVideo(userId:"${userId.escapeGraphQl()}", domain: "${domain.escapeGraphQl()}", capiId: "${videoId.escapeGraphQl()}")
}"""
            val translated = C3poCalls.execute(api, host, graphQlString)
            val apiResponse = gson.fromJson(
                translated.data,
                LikeVideoData::class.java
            )
            // A missing or null userLikedVideo field gives Success(false) instead of an error, so
            // callers cannot tell a refusal from an empty answer.
            Result.Success(apiResponse?.userLikedVideo ?: false)
        } catch (e: JsonSyntaxException) {
            Result.GenericError(null, "Error parsing response: ${e.message}")
        } catch (e: Exception) {
            Result.GenericError(null, "Error making API request: ${e.message}")
        }
        emit(result)
    }

    suspend fun unlikeVideo(
        userId: String,
        videoId: String,
        domain: String = domainName
    ): Flow<Result<Boolean>> = flow {
        val result: Result<Boolean> = try {
            // This mirrors likeVideo, with the userUnlikedVideo mutation and the UnlikeVideoData
            // model.
            val graphQlString = """mutation {
userUnlikedVideo(userId:"${userId.escapeGraphQl()}", domain: "${domain.escapeGraphQl()}", capiId: "${videoId.escapeGraphQl()}")
}"""
            val translated = C3poCalls.execute(api, host, graphQlString)
            val apiResponse = gson.fromJson(
                translated.data,
                UnlikeVideoData::class.java
            )
            // As in likeVideo, a null parsed response or field gives Success(false).
            Result.Success(apiResponse?.userUnlikedVideo ?: false)
        } catch (e: JsonSyntaxException) {
            Result.GenericError(null, "Error parsing response: ${e.message}")
        } catch (e: Exception) {
            Result.GenericError(null, "Error making API request: ${e.message}")
        }
        emit(result)
    }

    // Escapes a value for use inside a quoted GraphQL string literal.
    private fun String.escapeGraphQl(): String =
        replace("\\", "\\\\").replace("\"", "\\\"")


    companion object {
        private val TAG = C3poRepository::class.simpleName
    }
}
