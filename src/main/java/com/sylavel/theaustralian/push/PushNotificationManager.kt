package com.sylavel.theaustralian.push

import com.salesforce.marketingcloud.registration.RegistrationManager

/**
 * The device's push registration as the reader's sign-in changes it: once a reader has signed in,
 * the device carries the signed-in tag, so pushes meant for signed-in readers reach it.
 */
class PushNotificationManager(private val registrationManager: RegistrationManager) {

    fun onUserLoggedIn() {
        registrationManager.edit().addTags(TAG_LOGGED_IN).commit()
    }

    companion object {
        const val TAG_LOGGED_IN = "logged_in"
    }
}
