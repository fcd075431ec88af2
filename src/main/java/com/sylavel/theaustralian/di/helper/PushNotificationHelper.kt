package com.sylavel.theaustralian.di.helper

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.Observable

/**
 * The reader's push topics and followed podcasts as tags of the device's push registration: a
 * topic that is on, or a podcast that is followed, is a tag, so the pushes sent to it reach the
 * device. The followed podcasts are also kept here, so a new list replaces the old one.
 */
class PushNotificationHelper(context: Context) {

    private val preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val registrationManager
        get() = MarketingCloudSdk.getInstance().getRegistrationManager()

    /** The tags the device is registered under, read when subscribed to. */
    fun getPushInfo(): Observable<Set<String>> = Observable.fromCallable { registrationManager.tags }

    fun setPushEnabled(topic: String, enabled: Boolean) {
        setTag(topic, enabled)
    }

    fun setFollowState(podcastId: String, followed: Boolean) {
        val ids = followedIds().toMutableSet()
        if (followed) ids.add(podcastId) else ids.remove(podcastId)
        preferences.edit().putStringSet(FOLLOWED_IDS, ids).apply()
        setTag(podcastId, followed)
    }

    /** The podcasts followed now: the tags of those no longer followed go. */
    fun saveFollowedIds(podcastIds: List<String>) {
        val stale = followedIds() - podcastIds.toSet()
        registrationManager.edit().removeTags(stale).addTags(podcastIds).commit()
        preferences.edit().putStringSet(FOLLOWED_IDS, podcastIds.toSet()).apply()
    }

    private fun followedIds(): Set<String> = preferences.getStringSet(FOLLOWED_IDS, null).orEmpty()

    private fun setTag(tag: String, on: Boolean) {
        val editor = registrationManager.edit()
        if (on) editor.addTags(tag) else editor.removeTags(tag)
        editor.commit()
    }

    companion object {
        private const val PREFS_NAME = "push_notification"
        private const val FOLLOWED_IDS = "followed_podcast_ids"
    }
}
