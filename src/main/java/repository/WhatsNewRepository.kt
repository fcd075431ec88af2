package repository

import app.taus.EnvironmentConfig
import com.google.gson.Gson
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import network.ConfigResult
import network.IoDispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Fetches the What's New document of this version from the URL the app config names and keeps
 * the last one fetched for the What's New screen.
 */
class WhatsNewRepository(
    private val client: OkHttpClient,
    private val gson: Gson,
) {
    private var whatsNew: WhatsNewResponse? = null

    suspend fun fetchConfig(url: String): ConfigResult<WhatsNewResponse> = IoDispatcher.call {
        val request = Request.Builder().url(EnvironmentConfig.resolve(url)).build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string() ?: ""
            if (!response.isSuccessful) {
                throw HttpException(Response.error<Any>(response.code, body.toResponseBody()))
            }
            gson.fromJson(body, WhatsNewResponse::class.java).also { whatsNew = it }
        }
    }

    /** The document of the last successful fetch, or null. */
    fun getWhatsNew(): WhatsNewResponse? = whatsNew
}
