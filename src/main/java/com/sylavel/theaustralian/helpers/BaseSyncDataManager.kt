/*
 * Runs a one-shot sync. It builds request parameters from the subscription token and fetches the
 * synced item list from the repository on an IO coroutine. A non-null success payload then goes,
 * on the main thread, to the listener, then to saveSyncResult, and is reported to the callback as
 * true. Error results, other results and uncaught exceptions report false instead.
 */
package com.sylavel.theaustralian.helpers

import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.model.ApiResult
import com.sylavel.theaustralian.model.follow.SyncApiResult
import com.sylavel.theaustralian.repository.BaseSyncDataRepository
import io.reactivex.functions.Consumer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseSyncDataManager constructor(private val syncRepository: BaseSyncDataRepository,
                                           private val subscriptionManager: SubscriptionManager) {

    /**
     * This holds a single listener, so a later setSyncDataListener replaces the earlier one. While
     * it is null, the success path skips notification.
     */
    private var syncDataListener: SyncDataListener? = null

    interface SyncDataListener {
        fun onSyncResult(syncApiResult: SyncApiResult)
    }

    fun setSyncDataListener(listener: SyncDataListener) {
        syncDataListener = listener
    }

    fun getRepository(): BaseSyncDataRepository {
        return syncRepository
    }

    fun getSubscriptionManager(): SubscriptionManager {
        return subscriptionManager
    }

    /**
     * The token entry is added only when getToken returns non-null, while env is always set, so
     * the map holds one or two entries.
     */
    open fun buildRequestParams(): Map<String, String> = mutableMapOf<String, String>().apply {
        subscriptionManager.getToken()?.let {
            this["rampartToken"] = it
        } ?: timber.log.Timber.i("Rampart token is empty")
        this["env"] = "prod"
    }

    open fun fetchDataItemsFromNetwork(callback: Consumer<Boolean?>?) {
        // Each call starts a new scope that nothing keeps or cancels. The handler turns uncaught
        // exceptions into a false callback.
        CoroutineScope(Dispatchers.IO).launch (createExceptionHandler(callback)) {
            timber.log.Timber.d("TAUS: \uD83D\uDD7Astarted fetchDataItemsFromNetwork")
            val result = getRepository().getSyncedItemList(buildRequestParams())
            if(result is ApiResult.Success){
                // listener and callback are notified on the main thread
                withContext(Dispatchers.Main) {
                    // A Success with null data never calls the callback, so the caller gets no
                    // answer.
                    result.data?.let {
                        syncDataListener?.onSyncResult(it)
                        // This runs after the listener and before the true callback.
                        saveSyncResult(it)
                        callback?.accept(true)
                    }
                }
            } else if ( result is ApiResult.Error){
                callback?.accept(false)
                timber.log.Timber.i("TAUS skipping!! No data available response error::" + result.error)
            }else {
                callback?.accept(false)
                timber.log.Timber.i("TAUS skipping!! No data available")
            }
        }
    }

    open fun createExceptionHandler(callback: Consumer<in Boolean>?): CoroutineExceptionHandler = SyncExceptionHandler(callback)

    /**
     * This is keyed as CoroutineExceptionHandler, so the launch context uses it for uncaught
     * failures. It only logs the failure and reports false.
     */
    class SyncExceptionHandler(val callback: Consumer<in Boolean>?): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.i("skipping!! CoroutinesException error: ${exception.localizedMessage}.")
            callback?.accept(false)
        }
    }

    open fun saveSyncResult(syncResponse: SyncApiResult) {
        // override if needs to save sync data from API to local
        timber.log.Timber.d("TAUS: syncing done from server to local ${syncResponse}")
    }
}
