/*
 * Configures a subscription service and exposes calls that hand off to billing, commerce and
 * Mosaic data sources. The nested Builder collects settings, and its build() passes them all to
 * the private constructor. The init block runs in a fixed order: it derives the SKU list, writes
 * the non-null settings to ReceiptServicePreference, creates the data sources, and then starts a
 * coroutine that watches new purchases. The billing source exists only when a public key was
 * given; without it, billing calls return false or null, or do nothing.
 */
package com.news.receipt

import android.app.Activity
import android.content.Context
import com.news.receipt.datasource.BillingDataSource
import com.news.receipt.datasource.CommerceDataSource
import com.news.receipt.datasource.MosaicDataSource
import com.news.receipt.utils.ReceiptServicePreference
import com.news.receipt.utils.SubscriptionStatusListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class ReceiptService private constructor(
    context: Context,
    private val originApplicationName: String?,
    private val sourceApplicationName: String?,
    private val appId: String?,
    private val skuSubscription: String?,
    private val allSubscriptionSkus: Array<String>?,
    private val base64EncodedPublicKey: String?,
    private val mosaicClientId: String?,
    private val mosaicClientSecret: String?,
    private val mosaicApiKey: String?,
    private val auth0ClientId: String?,
    private val auth0ClientSecret: String?,
    private val commerceApiKey: String?,
    private val siteId: String?,
    private val dataSource: DataSource?,
) {

    /**
     * Coroutines run on the main dispatcher, and the SupervisorJob keeps one failing child from
     * cancelling the scope or its sibling coroutines.
     */
    private val lifecycleScope = MainScope() + SupervisorJob()

    private var preference: ReceiptServicePreference

    private var billingDataSource: BillingDataSource? = null
    private var commerceDataSource: CommerceDataSource? = null
    private var mosaicDataSource: MosaicDataSource? = null
    private val skuList: Array<String>

    init {
        // Picks the SKU list by precedence: allSubscriptionSkus ["a","b"] is used as is; if that
        // is null or empty and skuSubscription is "a", the list is ["a"]; if neither is set, the
        // list is empty.
        skuList = allSubscriptionSkus?.takeIf { it.isNotEmpty() }
            ?: skuSubscription?.let { arrayOf(it) }
                    ?: emptyArray()
        preference = ReceiptServicePreference(context)
        // Each setting is written only when it is non-null, so a null argument causes no
        // preference write.
        originApplicationName?.let { preference.setOriginApplicationName(it) }
        sourceApplicationName?.let { preference.setSourceApplicationName(it) }
        appId?.let { preference.setAppId(it) }
        mosaicClientId?.let { preference.setMosaicClientId(it) }
        mosaicClientSecret?.let { preference.setMosaicClientSecret(it) }
        mosaicApiKey?.let { preference.setMosaicApiKey(it) }
        auth0ClientId?.let { preference.setAuth0ClientId(it) }
        auth0ClientSecret?.let { preference.setAuth0ClientSecret(it) }
        skuSubscription?.let { preference.setProductId(it) }
        commerceApiKey?.let { preference.setCommerceApiKey(it) }
        siteId?.let { preference.setSiteId(it) }
        dataSource?.let { preference.setDataSource(it) }

        // The SKU list must be set before this call because it is passed to the billing source,
        // and postMessagesFromBillingFlow must come after, since it reads billingDataSource and
        // would find null.
        initializeDataSources(context)
        postMessagesFromBillingFlow()
    }

    private fun initializeDataSources(context: Context) {
        // With no public key, billingDataSource stays null, and every billing delegation below
        // falls back to its default.
        base64EncodedPublicKey?.let {
            billingDataSource = BillingDataSource.getInstance(
                key = it,
                context.applicationContext,
                lifecycleScope,
                null,
                skuList = skuList,
                null,
            )
        }
        commerceDataSource = CommerceDataSource(context)
        mosaicDataSource = MosaicDataSource(context)
    }

    private fun postMessagesFromBillingFlow() {
        // The collect call suspends for as long as the flow keeps emitting; if there is no billing
        // source, the coroutine ends at once.
        lifecycleScope.launch {
            try {
                billingDataSource
                    ?.newPurchases
                    ?.collect(object : FlowCollector<List<String>> {
                        override suspend fun emit(value: List<String>) {
                            for (purchase in value) {
                                // Refreshes once for each entry in an emission that equals
                                // skuSubscription, so ["x","a","a"] with skuSubscription "a"
                                // causes two refreshes.
                                if (purchase == skuSubscription) {
                                    billingDataSource?.refreshPurchases()
                                }
                            }
                        }
                    })
            } catch (throwable: Throwable) {
                // Any error thrown while collecting is printed, and the collection then ends.
                throwable.printStackTrace()
            }
        }
    }

    fun setForceRefreshToken(isRefresh: Boolean) {
        preference.setForceToRefreshToken(isRefresh)
    }

    /**
     * Returns the value from the billing source's setEmail, or null when there is no billing
     * source.
     */
    fun setEmail(email: String?): BillingDataSource? = billingDataSource?.setEmail(email)

    suspend fun checkEmailExist(email: String?): Boolean {
        // A null email gives false without contacting the commerce source; a null result from
        // validateEmail also becomes false.
        return email?.let { commerceDataSource?.validateEmail(it) } ?: false
    }

    suspend fun isConnected(): Boolean {
        return billingDataSource?.checkIsConnected() ?: false
    }

    fun isPlayStoreSubscribed(): Boolean {
        return billingDataSource?.isPurchased() ?: false
    }

    /**
     * Returns this so calls can be chained; the listener is not registered when there is no
     * billing source.
     */
    fun addSubscriptionListener(subscriptionStatusListener: SubscriptionStatusListener): ReceiptService {
        billingDataSource?.addSubscriptionListener(subscriptionStatusListener)
        return this
    }

    fun removeSubscriptionListener(subscriptionStatusListener: SubscriptionStatusListener): ReceiptService {
        billingDataSource?.removeSubscriptionListener(subscriptionStatusListener)
        return this
    }

    suspend fun connectAccount(email: String?) {
        // The connected flag is cleared before delegating, so it stays false if there is no
        // billing source or the connect does not set it.
        preference.setIsUserAccountConnected(false)
        billingDataSource?.connectAccount(email)
    }

    suspend fun getPriceDetails(
        productIds: List<String>,
    ): MutableList<BillingDataSource.SubscriptionPriceDetails>? {
        // Returns null when there is no billing source; otherwise it returns the billing source's
        // result for the given product IDs.
        return billingDataSource?.getSubscriptionPriceDetails(productIds)
    }

    /**
     * Only skuSubscription is launched, never the other entries of skuList; the result is null
     * when either the SKU or the billing source is null.
     */
    fun subscribe(email: String?, activity: Activity): Unit? =
        skuSubscription?.let { skuId ->
            billingDataSource?.launchBillingFlow(
                email,
                activity,
                skuId
            )
        }

    /**
     * Only context is required; every other setting defaults to null except dataSource, which
     * defaults to PROD.
     */
    data class Builder(
        var context: Context,
        var originApplicationName: String? = null,
        var sourceApplicationName: String? = null,
        var appId: String? = null,
        var skuSubscription: String? = null,
        var allSubscriptionSkus: Array<String>? = null,
        var base64EncodedPublicKey: String? = null,
        var mosaicClientId: String? = null,
        var mosaicClientSecret: String? = null,
        var mosaicApiKey: String? = null,
        var auth0ClientId: String? = null,
        var auth0ClientSecret: String? = null,
        var commerceApiKey: String? = null,
        var siteId: String? = null,
        var dataSource: DataSource? = DataSource.PROD,
    ) {
        fun setAppId(appId: String) = apply { this.appId = appId }
        fun setOriginApplicationName(originApplicationName: String) =
            apply { this.originApplicationName = originApplicationName }

        fun setSourceApplicationName(sourceApplicationName: String) =
            apply { this.sourceApplicationName = sourceApplicationName }

        fun setSkuSubscription(skuSubscription: String?) =
            apply { this.skuSubscription = skuSubscription }

        fun setAllSubscriptionSkus(allSubscriptionSkus: Array<String>?) =
            apply { this.allSubscriptionSkus = allSubscriptionSkus }

        fun setBase64EncodedPublicKey(base64EncodedPublicKey: String?) =
            apply { this.base64EncodedPublicKey = base64EncodedPublicKey }

        fun setMosaicClientId(mosaicClientId: String?) =
            apply { this.mosaicClientId = mosaicClientId }

        fun setMosaicClientSecret(mosaicClientSecret: String?) =
            apply { this.mosaicClientSecret = mosaicClientSecret }

        fun setMosaicApiKey(mosaicApiKey: String?) = apply { this.mosaicApiKey = mosaicApiKey }

        fun setAuth0ClientId(auth0ClientId: String?) = apply { this.auth0ClientId = auth0ClientId }

        fun setAuth0ClientSecret(auth0ClientSecret: String?) =
            apply { this.auth0ClientSecret = auth0ClientSecret }

        fun setCommerceApiKey(commerceApiKey: String?) =
            apply { this.commerceApiKey = commerceApiKey }

        fun setSiteId(siteId: String?) = apply { this.siteId = siteId }
        /**
         * Passing null here leaves dataSource null, so init skips preference.setDataSource.
         */
        fun setDatasource(source: DataSource?) = apply { this.dataSource = source }

        /**
         * Each call creates a new ReceiptService, which runs the whole init sequence again,
         * including preference writes and a new purchase-collecting coroutine.
         */
        fun build() = ReceiptService(
            context,
            originApplicationName,
            sourceApplicationName,
            appId,
            skuSubscription,
            allSubscriptionSkus,
            base64EncodedPublicKey,
            mosaicClientId,
            mosaicClientSecret,
            mosaicApiKey,
            auth0ClientId,
            auth0ClientSecret,
            commerceApiKey,
            siteId,
            dataSource,
        )
    }
}
