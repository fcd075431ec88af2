/*
 * Fetches the podcast item list from the repository on an IO-dispatched coroutine, sending
 * parameters built from the subscription token plus fixed item type and environment values. Back
 * on the main dispatcher, a successful response with a non-null body goes to the registered
 * listener and the caller's consumer gets true. Any other response gets false, and its error body
 * is parsed through Retrofit's converter only for logging. Exceptions thrown in the coroutine
 * reach a CoroutineErrorHandler that passes false to the same consumer.
 */
package com.sylavel.theaustralian.helpers

import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.model.follow.APIError
import com.sylavel.theaustralian.model.follow.PodcastApiResult
import com.sylavel.theaustralian.repository.BasePodcastRepository
import io.reactivex.functions.Consumer
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Loads the podcast item list.
 * An interface is exposed to listen to the data result of the call.
 */
open class BasePodcastDataManager constructor(
    val basePodcastRepository: BasePodcastRepository,
    val subscriptionManager: SubscriptionManager,
    private val retrofit: Retrofit
) {
    /**
     * Stays null until setDataListener runs; with no listener, a successful call still reports
     * true to the consumer.
     */
    private var dataListener: PodcastDataListener? = null

    /**
     * LinkedHashMap keeps insertion order, so the token comes first when present. A null token is
     * only logged and its key left out, and the request is still sent.
     */
    open fun buildRequestParams(): MutableMap<String, String> {
        return LinkedHashMap<String, String>().apply {
            val rampartToken = subscriptionManager.getToken()
            if (rampartToken != null) {
                this["rampartToken"] = rampartToken
            } else {
                Timber.e("Rampart token is empty")
            }

            this["itemType"] = "podcasts"
            this["env"] = "prod"
        }
    }

    fun getPodcastItemList(
        consumer: Consumer<Boolean>
    ) {
        // The scope is built per call and not kept, so this job cannot be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch(handleCoroutineException(consumer)) {
            Timber.d("TAUS: \uD83D\uDD7Astarted PodcastItemList")
            val response = basePodcastRepository.fetchPodcastData(buildRequestParams())
            Timber.d("TAUS: \uD83D\uDD7AonSuccess() -> response: ${response.body()} code:${response.code()}")
            val apiResult: PodcastApiResult? = response.body()
            val responseCode = response.code()
            val errorMessage = response.errorBody()

            // Body, code and error body are read before the switch, so only the callbacks and
            // logging run on the main thread.
            withContext(Dispatchers.Main) {
                // Both checks are needed: a 2xx with an empty body counts as failure.
                if (response.isSuccessful && apiResult != null) {
                    dataListener?.onPodcastDataReceived(apiResult)
                    consumer.accept(true)
                    Timber.e("TAUS onSuccess() code:$responseCode ")
                } else {
                    consumer.accept(false)
                    Timber.e("TAUS skipping!! No followed podcasts list available response code:$responseCode error::${parseApiError(errorMessage)}")
                }
            }
        }
    }

    open fun handleCoroutineException(consumer: Consumer<Boolean>? = null): CoroutineExceptionHandler =
        CoroutineErrorHandler(consumer)

    /**
     * Uses whichever APIError converter the Retrofit instance has registered. An IOException
     * yields an APIError holding only the message, and a null body yields null.
     */
    open fun parseApiError(errorBody: ResponseBody?): APIError? {
        errorBody?.let {
            val errorConverter = retrofit.responseBodyConverter<APIError>(
                APIError::class.java, arrayOfNulls<Annotation>(0)
            )
            try {
                return errorConverter.convert(it)
            } catch (e: IOException) {
                return APIError(null, e.localizedMessage)
            }

        }
        return null
    }

    interface PodcastDataListener {
        fun onPodcastDataReceived(
            scDataResponse: PodcastApiResult
        )
    }

    /**
     * Only one listener is held, so a second call replaces the first.
     */
    fun setDataListener(basePodcastDataListener: PodcastDataListener) {
        this.dataListener = basePodcastDataListener
    }
}
