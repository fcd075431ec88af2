/*
 * Singleton that turns a StatsRequest into one Retrofit GET and reports the outcome through a
 * ResponseCallback. Callers take the single instance from getInstance and call load. Each load
 * builds its own Retrofit client from that request's base URL, so requests aimed at different
 * servers can be mixed freely. Retrofit posts both callbacks to the main looper. A parsed body
 * counts as success, while an empty body, an error status or a transport failure becomes an
 * ApiError.
 */
package app.network

import app.request.ResponseCallback
import app.request.StatsRequest
import android.os.Handler
import android.os.Looper
import app.taus.EnvironmentConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.sylavel.api.sports.model.Match
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Loads the stats of a match from the scores API: GET {url}{sport}/matches/{matchId}/stats.json
 * with the key as userkey, snake-case JSON; the URL goes through EnvironmentConfig, so the
 * taus.server.url setting points it at a server of this machine. The callback runs on the main
 * thread.
 */
class NavItem private constructor() {

    private interface StatsService {
        @GET("{sport}/matches/{matchId}/stats.json")
        fun getMatchStats(
            @Path("sport") sport: String?,
            @Path("matchId") matchId: String?,
            @Query("userkey") apiKey: String?
        ): Call<Match>
    }

    /**
     * Built once and shared by every load, so each client maps snake_case JSON keys such as
     * match_id onto camelCase fields of Match.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    fun load(request: StatsRequest, callback: ResponseCallback) {
        // A fresh client per call means the base URL can be resolved again for every request.
        // Retrofit requires that base URL to end with a slash.
        Retrofit.Builder()
            .baseUrl(EnvironmentConfig.resolve(request.url))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(Handler(Looper.getMainLooper())::post)
            .build()
            .create(StatsService::class.java)
            .getMatchStats(request.sport, request.matchId, request.apiKey)
            .enqueue(object : Callback<Match> {
                // Retrofit gives a null body for any non-2xx status, so a 404 arrives here and
                // becomes ApiError(404, reason text). A 2xx reply with no body takes the same
                // path.
                override fun onResponse(call: Call<Match>, response: Response<Match>) {
                    val body = response.body()
                    if (body != null) callback.onSuccess(body, response)
                    else callback.onError(ApiError(response.code(), response.message(), null), response.message())
                }

                override fun onFailure(call: Call<Match>, t: Throwable) {
                    // No HTTP answer arrived, so the code is 0 and the throwable is both the cause
                    // and the message. That message may be null.
                    callback.onError(ApiError(0, t.message, t), t.message)
                }
            })
    }

    companion object {
        private val instance = NavItem()

        @JvmStatic
        fun getInstance(): NavItem = instance
    }
}
