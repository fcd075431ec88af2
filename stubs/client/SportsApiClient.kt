/*
 * Stand-in for the maker's scores API client library (client.SportsApiClient and the sportsapi
 * request and listener types), which no registry serves. It asks the scores API over Retrofit 2:
 * GET {base}{sport}/fixtures/{fixtureId}.json?userkey={apiKey} for one fixture and
 * {base}{sport}/matches/{matchId}/stats.json for a match's teams and players, snake-case JSON read
 * by Gson; the base URL goes through EnvironmentConfig, so the taus.server.url setting points it at
 * a server of this machine. Answers are handed to the main thread.
 */
package client

import android.os.Handler
import android.os.Looper
import app.taus.EnvironmentConfig
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import sportsapi.FixtureListener
import sportsapi.MatchListener
import sportsapi.SportsRequest

class SportsApiClient {

    private interface ScoresService {
        @GET("{sport}/fixtures/{fixtureId}.json")
        fun getFixture(
            @Path("sport") sport: String?,
            @Path("fixtureId") fixtureId: String?,
            @Query("userkey") apiKey: String?
        ): Call<Fixture>

        @GET("{sport}/matches/{matchId}/stats.json")
        fun getMatch(
            @Path("sport") sport: String?,
            @Path("matchId") matchId: String?,
            @Query("userkey") apiKey: String?
        ): Call<Match>
    }

    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    private fun service(baseUrl: String): ScoresService = Retrofit.Builder()
        .baseUrl(EnvironmentConfig.resolve(baseUrl))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .callbackExecutor(Handler(Looper.getMainLooper())::post)
        .build()
        .create(ScoresService::class.java)

    fun getFixture(request: SportsRequest, listener: FixtureListener) {
        service(request.baseUrl).getFixture(request.sport, request.fixtureId, request.apiKey)
            .enqueue(object : Callback<Fixture> {
                override fun onResponse(call: Call<Fixture>, response: Response<Fixture>) {
                    val body = response.body()
                    if (body != null) listener.onSuccess(body, response)
                    else listener.onFailure(ApiError("HTTP ${response.code()}", null), call.request().url.toString())
                }

                override fun onFailure(call: Call<Fixture>, t: Throwable) {
                    listener.onFailure(ApiError(t.message, t), call.request().url.toString())
                }
            })
    }

    fun getMatch(request: SportsRequest, listener: MatchListener) {
        service(request.baseUrl).getMatch(request.sport, request.matchId, request.apiKey)
            .enqueue(object : Callback<Match> {
                override fun onResponse(call: Call<Match>, response: Response<Match>) {
                    val body = response.body()
                    if (body != null) listener.onSuccess(body, response)
                    else listener.onFailure(ApiError("HTTP ${response.code()}", null), call.request().url.toString())
                }

                override fun onFailure(call: Call<Match>, t: Throwable) {
                    listener.onFailure(ApiError(t.message, t), call.request().url.toString())
                }
            })
    }

    companion object {
        @JvmStatic
        val instance: SportsApiClient by lazy { SportsApiClient() }
    }
}
