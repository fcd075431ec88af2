/*
 * Stand-in for the scores API client library (see SportsApiClient): the stats part, which asks
 * GET {base}{sport}/series/{seriesId}/headtohead/{teamAId}/{teamBId}.json?userkey={apiKey} for two
 * teams' record against each other (snake-case JSON read by Gson into HeadToHeadResponse); the base
 * URL goes through EnvironmentConfig. Answers arrive on the main thread.
 */
package client

import android.os.Handler
import android.os.Looper
import app.taus.EnvironmentConfig
import com.google.gson.GsonBuilder
import com.sylavel.api.sports.model.HeadToHeadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import stats.HeadToHeadRequest
import stats.StatsCallback

interface StatsApi {
    fun enqueue(request: HeadToHeadRequest, callback: StatsCallback)

    private interface HeadToHeadService {
        @GET("{sport}/series/{seriesId}/headtohead/{teamAId}/{teamBId}.json")
        fun getHeadToHead(
            @Path("sport") sport: String?,
            @Path("seriesId") seriesId: Int,
            @Path("teamAId") teamAId: Int?,
            @Path("teamBId") teamBId: Int?,
            @Query("userkey") apiKey: String?
        ): Call<HeadToHeadResponse>
    }

    object Client {
        private val api = object : StatsApi {
            override fun enqueue(request: HeadToHeadRequest, callback: StatsCallback) {
                Retrofit.Builder()
                    .baseUrl(EnvironmentConfig.resolve(request.baseUrl))
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .callbackExecutor(Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(HeadToHeadService::class.java)
                    .getHeadToHead(request.sport, request.seriesId, request.teamAId, request.teamBId, request.apiKey)
                    .enqueue(object : Callback<HeadToHeadResponse> {
                        override fun onResponse(call: Call<HeadToHeadResponse>, response: Response<HeadToHeadResponse>) {
                            if (response.isSuccessful) callback.onSuccess(response)
                            else callback.onError(StatsError(response.code(), response.message()), response.message())
                        }

                        override fun onFailure(call: Call<HeadToHeadResponse>, t: Throwable) {
                            callback.onError(StatsError(0, t.message), t.message)
                        }
                    })
            }
        }

        fun instance(): StatsApi = api
    }
}
