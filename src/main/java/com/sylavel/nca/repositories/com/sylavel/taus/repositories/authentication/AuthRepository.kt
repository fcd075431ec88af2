/*
 * Declares the authentication operations used elsewhere: login through a hosting activity, the
 * stored token, profile and subscription lookups, session refresh and logout.
 */
package com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.sylavel.api.auth.model.NewsAuProfile

interface AuthRepository {

    /**
     * Suspends until login finishes and returns a String; callers that omit isPlaySubscribed pass
     * false.
     */
    suspend fun performLogin(
        activity: FragmentActivity,
        email: String,
        isSignUp: Boolean,
        isPlaySubscribed: Boolean = false
    ): String
    fun getAuthToken(): String
    fun launchLogin(activity: Activity)
    fun logout()
    fun showLoginDialog(activity: FragmentActivity)
    fun getUserName(): String
    fun getProfile(): NewsAuProfile
    fun isSubscribed(): Boolean
    /**
     * Unlike getProfile, this suspends and takes an Activity to fetch a fresh profile.
     */
    suspend fun refreshProfile(activity: Activity): NewsAuProfile
    fun isAuthenticated(): Boolean
    fun refreshSession()
}
