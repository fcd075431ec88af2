/*
 * Decides whether the user may get past the paywall by combining a Play Store receipt check with
 * login state from AuthManager. hasPaywallAccess grants access outright when the paywall flag in
 * shared preferences is off, and otherwise uses checkSubscriptionAccess, which
 * getSubscriptionAccess also calls directly.
 */
package com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication

import android.content.Context
import auth.AuthManager
import com.news.receipt.ReceiptService
import com.sylavel.taus.common.SharedPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionManager(
    val context: Context,
    private val receiptService: ReceiptService,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val authApi: AuthManager
) {

    suspend fun hasPaywallAccess(): Boolean {
        return if (!sharedPreferencesManager.isPaywallEnabled()) {
            true
        } else checkSubscriptionAccess()
    }

    suspend fun getSubscriptionAccess(): Boolean = checkSubscriptionAccess()

    fun isLoggedInAndVerified(): Boolean {
        return authApi.isAccessTokenExist() && authApi.isAuthorized()
    }

    fun isLoggedIn(): Boolean {
        return authApi.isAccessTokenExist()
    }

    private suspend fun fetchPlayStoreSubscription(): Boolean {
        // The receipt lookup runs on the IO dispatcher, so the caller's thread is not held while
        // it works.
        return withContext(Dispatchers.IO) {
            receiptService.isPlayStoreSubscribed()
        }
    }

    suspend fun checkSubscriptionAccess(): Boolean {
        // The Play Store check always runs first, even for a user who is already logged in and
        // verified; either result being true grants access.
        val playStoreSubscription = fetchPlayStoreSubscription()
        val loggedInAndVerified = isLoggedInAndVerified()
        return playStoreSubscription || loggedInAndVerified
    }
}
