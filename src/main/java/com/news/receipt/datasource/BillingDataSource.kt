/*
 * Keeps the app's subscription state in step with Google Play Billing and the receipt service.
 * Construction connects the BillingClient. When setup succeeds, and when a purchase completes,
 * purchase lists pass through processPurchaseList, which sets the per-SKU state flows and hands
 * purchased items to PurchaseListProcessor. connectAccount sends the JSON of currentValidPurchase
 * to MosaicDataSource and reports the outcome to every registered SubscriptionStatusListener.
 * Billing callbacks become suspend calls through suspendCoroutine, and getInstance keeps a single
 * instance.
 */
package com.news.receipt.datasource

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.news.receipt.getTAG
import com.news.receipt.utils.ReceiptServicePreference
import com.news.receipt.utils.SubscriptionStatus
import com.news.receipt.utils.SubscriptionStatusListener
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The app's side of the Play Billing Library: connects to the store, keeps the state of each
 * subscription SKU, buys, acknowledges and consumes purchases, and links a valid purchase to the
 * user's account through the receipt service.
 *
 * Without a reachable store nothing is ever purchased, so every SKU stays unpurchased and the
 * user counts as not subscribed.
 */
class BillingDataSource private constructor(
    private val context: Context,
    private val externalScope: CoroutineScope,
    private val base64EncodedPublicKey: String,
    knownInappSKUs: Array<String>?,
    knownSubscriptionSKUs: Array<String>,
    autoConsumeSKUs: Array<String>?,
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * PENDING stands for any purchase not in the PURCHASED state; only PURCHASED_AND_ACKNOWLEDGED
     * counts in isPurchased.
     */
    enum class SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /** Product id of a subscription with the pricing phases of its first offer. */
    data class SubscriptionPriceDetails(
        val productId: String?,
        val pricingPhases: List<ProductDetails.PricingPhase>?,
    )

    internal val knownAutoConsumeSKUs: Set<String> = autoConsumeSKUs?.toSet() ?: emptySet()
    /**
     * In-app SKUs come first, then subscriptions; a null in-app array adds none.
     */
    private val knownSkus: List<String> = (knownInappSKUs?.toList() ?: emptyList()) + knownSubscriptionSKUs
    /**
     * One state flow per known SKU, each starting as unpurchased; the map never changes after
     * construction.
     */
    private val skuStates: Map<String, MutableStateFlow<SkuState>> =
        knownSkus.associateWith { MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED) }

    /**
     * Passing this as the listener sends every purchase result to onPurchasesUpdated, and pending
     * one-time purchases are allowed.
     */
    internal val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /**
     * With one extra buffer slot, an emit does not suspend while that slot is free, even if
     * collectors are slow.
     */
    internal val newPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)
    val newPurchases: Flow<List<String>> = newPurchaseFlow

    /**
     * A copy-on-write set lets listeners add or remove themselves while forEach notifies them from
     * a coroutine.
     */
    internal val subscriptionStatusListeners = CopyOnWriteArraySet<SubscriptionStatusListener>()
    internal var currentValidPurchase: Purchase? = null
    internal var isConnected = false
    internal var isSubscriptionButtonClicked = false
    internal var email: String? = null

    private val preference = ReceiptServicePreference(context)
    private val mosaicDataSource = MosaicDataSource(context)

    /**
     * The connection starts as soon as the object exists, and onBillingSetupFinished follows
     * asynchronously.
     */
    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(getTAG(), "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A fresh connection reads the owned subscriptions again, so the SKU states reflect
            // purchases made before this connection.
            externalScope.launch { refreshPurchases() }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Only logged. While disconnected, billingClient.isReady is false, so refreshPurchases,
        // queryProductDetails and getSubscriptionPriceDetails return without asking the store.
        Log.d(getTAG(), "onBillingServiceDisconnected")
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A null list with an OK code, a cancel or an error all end the purchase attempt as not
        // subscribed.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            externalScope.launch { processPurchaseList(purchases) }
        } else {
            isSubscriptionButtonClicked = false
            subscriptionStatusListeners.forEach { it.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED) }
        }
    }

    /** Reads the store's current subscriptions again and updates each SKU's state. */
    suspend fun refreshPurchases() {
        if (!billingClient.isReady) return
        // suspendCoroutine waits for the store's callback. A failed query counts as no purchases,
        // which leaves the SKU states as they are rather than resetting them.
        val purchases = suspendCoroutine<List<Purchase>> { continuation ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { result, list ->
                continuation.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else emptyList())
            }
        }
        processPurchaseList(purchases)
    }

    private suspend fun processPurchaseList(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Anything not PURCHASED, such as a payment still pending, marks its products pending
            // and goes no further.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                purchase.products.forEach { setSkuState(it, SkuState.SKU_STATE_PENDING) }
                continue
            }
            purchase.products.forEach {
                setSkuState(
                    it,
                    if (purchase.isAcknowledged) SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
                    else SkuState.SKU_STATE_PURCHASED
                )
            }
            // Purchased items, acknowledged or not, go on to PurchaseListProcessor along with this
            // source and the external scope.
            PurchaseListProcessor(purchase, this).process(externalScope)
        }
    }

    internal fun setSkuState(sku: String, state: SkuState) {
        // SKUs outside the known list have no flow and are ignored.
        skuStates[sku]?.value = state
    }

    internal suspend fun consumePurchase(purchase: Purchase) {
        suspendCoroutine { continuation ->
            billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { result, _ ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // A successful consume makes the products buyable again; on failure the state
                    // stays as it was, and the coroutine resumes either way.
                    purchase.products.forEach { setSkuState(it, SkuState.SKU_STATE_UNPURCHASED) }
                }
                continuation.resume(Unit)
            }
        }
    }

    /** True while any known SKU is purchased and acknowledged. */
    fun isPurchased(): Boolean =
        skuStates.values.any { it.value == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED }

    /** A valid purchase counts as connected once the receipt service has linked it to the account. */
    suspend fun checkIsConnected(): Boolean =
        currentValidPurchase != null && preference.isUserAccountConnected()

    /**
     * Returns this so calls can be chained.
     */
    fun setEmail(email: String?): BillingDataSource {
        this.email = email
        return this
    }

    fun addSubscriptionListener(listener: SubscriptionStatusListener) {
        subscriptionStatusListeners.add(listener)
    }

    fun removeSubscriptionListener(listener: SubscriptionStatusListener) {
        subscriptionStatusListeners.remove(listener)
    }

    /**
     * Sends the current valid purchase to the receipt service for the account of [email]; with no
     * purchase the user is not subscribed.
     */
    suspend fun connectAccount(email: String?) {
        this.email = email
        val purchase = currentValidPurchase
        // Three outcomes: no purchase means not subscribed; a non-null reply from addReceipt marks
        // the account as connected and saves that in preferences; a null reply means subscribed
        // but not connected.
        val status = when {
            purchase == null -> SubscriptionStatus.NOT_SUBSCRIBED
            mosaicDataSource.addReceipt(purchase.originalJson) != null -> {
                preference.setIsUserAccountConnected(true)
                SubscriptionStatus.SUBSCRIBED_CONNECTED
            }
            else -> SubscriptionStatus.SUBSCRIBED_NOT_CONNECTED
        }
        // isConnected follows this call's outcome, so a failed link after an earlier success sets
        // it back to false.
        isConnected = status == SubscriptionStatus.SUBSCRIBED_CONNECTED
        subscriptionStatusListeners.forEach { it.onSubscriptionResult(status) }
    }

    private suspend fun queryProductDetails(productIds: List<String>): List<ProductDetails> {
        // An empty id list returns at once, without a query.
        if (!billingClient.isReady || productIds.isEmpty()) return emptyList()
        return suspendCoroutine { continuation ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                })
                .build()
            billingClient.queryProductDetailsAsync(params) { result, details ->
                continuation.resume(
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) details.productDetailsList
                    else emptyList()
                )
            }
        }
    }

    /** Price details of [productIds]; empty when the store can't be reached. */
    suspend fun getSubscriptionPriceDetails(productIds: List<String>): MutableList<SubscriptionPriceDetails> {
        if (!billingClient.isReady) return mutableListOf()
        // Null entries from the query are dropped.
        return SubscriptionPriceDetailsQuery(productIds, this).query().filterNotNull().toMutableList()
    }

    /** Opens the store's purchase sheet for [skuId]; nothing opens when the store can't be reached. */
    fun launchBillingFlow(email: String?, activity: Activity, skuId: String) {
        this.email = email
        externalScope.launch {
            // When no details come back, whether the store is unreachable or the id is unknown,
            // listeners are told not subscribed and no sheet opens.
            val details = queryProductDetails(listOf(skuId)).firstOrNull() ?: run {
                subscriptionStatusListeners.forEach { it.onSubscriptionResult(SubscriptionStatus.NOT_SUBSCRIBED) }
                return@launch
            }
            // A product without an offer returns without telling listeners; the token of the first
            // offer is the one used.
            val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return@launch
            // Set before the sheet opens, and cleared in onPurchasesUpdated when the attempt does
            // not succeed.
            isSubscriptionButtonClicked = true
            billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(details)
                                .setOfferToken(offerToken)
                                .build()
                        )
                    )
                    .build()
            )
        }
    }

    companion object {
        @Volatile
        private var instance: BillingDataSource? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the arguments of later calls are ignored.
         */
        fun getInstance(
            key: String,
            context: Context,
            externalScope: CoroutineScope,
            knownInappSKUs: Array<String>?,
            skuList: Array<String>,
            autoConsumeSKUs: Array<String>?,
        ): BillingDataSource = instance ?: synchronized(this) {
            instance ?: BillingDataSource(
                context, externalScope, key, knownInappSKUs, skuList, autoConsumeSKUs
            ).also { instance = it }
        }
    }
}
