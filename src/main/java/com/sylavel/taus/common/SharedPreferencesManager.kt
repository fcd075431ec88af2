/*
 * Persists app settings, flags and small lists in two private SharedPreferences files: a main file
 * for most values, and a subscription file that holds only the last-login time and the login-fail
 * count. Most methods are getter/setter pairs over one key, and the getter's default decides what
 * an unset value means. Article ids are stored as Gson JSON strings, search history as one
 * separator-joined string, and notification tags as a string set that is copied into a sorted
 * concurrent set before any change. Constructing an instance stores a default contact key if none
 * exists yet.
 */
package com.sylavel.taus.common

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.internal.`$Gson$Types`
import com.sylavel.taus.common.util.SharedPreferenceLiveData
import com.sylavel.taus.common.util.model.EnvironmentMode
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.TimeUnit

/**
 * Only the two SharedPreferences handles are kept; the Context itself is not stored in a field.
 */
class SharedPreferencesManager(
    context: Context
) {
    /**
     * Main preferences file, which holds every key except the two written through
     * subscriptionPreferences.
     */
    private val sharedPreferences = context.getSharedPreferences(
        PREFERENCES_FILE,
        Context.MODE_PRIVATE
    )
    private val subscriptionPreferences = context.getSharedPreferences(
        SUBSCRIPTION_PREF_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Runs on each construction but generates a key only when none is stored, so the default
     * contact key stays the same across instances and launches.
     */
    init {
        if (getDefaultContactKey() == null) {
            setDefaultContactKey()
        }
    }

    /**
     * Records the current time as the last login; needReAuthenticate measures elapsed time from
     * this value.
     */
    fun markLoginUpdated() {
        subscriptionPreferences.edit {
            putLong(
                LAST_LOGIN_KEY,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * True when more than one day (86,400,000 ms) has passed since markLoginUpdated. If that was
     * never called, the default is 0, so the difference is the whole current epoch time and the
     * result is true. Exactly one day elapsed still returns false because the comparison is
     * strict.
     */
    fun needReAuthenticate(): Boolean =
        System.currentTimeMillis() - subscriptionPreferences.getLong(
            LAST_LOGIN_KEY,
            0
        ) > TimeUnit.DAYS.toMillis(
            1
        )

    fun isUserSubscriber(): Boolean {
        return sharedPreferences.getBoolean(KEY_IS_USERS_SUBSCRIBER, false)
    }

    fun setIsUserSubscriber(isSubscriber: Boolean) {
        sharedPreferences.edit {
            putBoolean(KEY_IS_USERS_SUBSCRIBER, isSubscriber)
        }
    }

    /**
     * The route key is used directly as the preference key, so it shares the main file's key space
     * with the named constants; returns 0 when no time was ever stored.
     */
    fun getFetchNewsTime(routeKey: String) =
        sharedPreferences.getLong(routeKey, 0)

    fun setFetchNewsTime(routeKey: String, time: Long) {
        sharedPreferences.edit {
            putLong(routeKey, time)
        }
    }

    /**
     * Defaults to true, so a session counts as new until setAppNewSession(false) is stored.
     */
    fun isAppNewSession(): Boolean {
        return sharedPreferences.getBoolean(APP_NEW_SESSION, true)
    }

    fun setAppNewSession(isAppNewSession: Boolean) {
        sharedPreferences.edit {
            putBoolean(APP_NEW_SESSION, isAppNewSession)
        }
    }

    fun updateLoginFailCount(count: Int) {
        subscriptionPreferences.edit {
            putInt(
                LOGIN_COUNT_FAIL_PREFS_KEY,
                count
            )
        }
    }

    /**
     * Returns 1, not 0, when no count has been stored.
     */
    fun getLoginFailCount(): Int {
        return subscriptionPreferences.getInt(
            LOGIN_COUNT_FAIL_PREFS_KEY,
            1
        )
    }

    /**
     * Generates and saves a random UUID on the first read, or whenever the stored value is blank,
     * and returns the same id on later calls; an absent key comes back as the empty default, which
     * the blank check catches.
     */
    fun getDeviceId(): String {
        var key = sharedPreferences.getString(KEY_DEVICE_ID, "")
        if (key?.isBlank() == true) {
            key = UUID.randomUUID().toString()
            setDeviceId(key)
        }
        return key!!
    }

    /**
     * apply writes asynchronously, and getDeviceId returns the new id at once without waiting for
     * the write.
     */
    private fun setDeviceId(deviceId: String) {
        sharedPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    /**
     * A missing key or section counts as already shown. Otherwise the flag key is built from the
     * prefix, the section, a colon and then the key.
     */
    fun hasShownRecommendationBottomSheet(prefKey: String?, displayInSection: String?): Boolean {
        if (prefKey.isNullOrEmpty() || displayInSection.isNullOrEmpty()) return true
        return sharedPreferences
            .getBoolean(
                "r_taus_bottomSheet_$displayInSection:$prefKey",
                false
            )
    }

    /**
     * Clears the flags of other keys in the same section first, then sets this key's flag, so only
     * the latest key in a section stays marked; missing arguments do nothing.
     */
    fun markShownRecommendationBottomSheet(prefKey: String?, displayInSection: String?) {
        if (prefKey.isNullOrEmpty() || displayInSection.isNullOrEmpty()) return
        clearAllRecommendationBottomSheetFlagsByDisplayInSection(prefKey, displayInSection)
        val editor = sharedPreferences.edit()
        editor.putBoolean(
            "r_taus_bottomSheet_$displayInSection:$prefKey", true
        )
        editor.apply()
    }

    // Keeps at most one bottom sheet flag per section by removing the flags of other keys
    private fun clearAllRecommendationBottomSheetFlagsByDisplayInSection(
        prefKey: String,
        displayInSection: String
    ) {
        // ifEmpty returns from the whole function when the file holds no keys at all.
        val prefs = sharedPreferences.all.keys.ifEmpty { return }

        val prefix = "r_taus_bottomSheet_$displayInSection:"
        // If this exact key is already flagged, nothing is removed, so marking the same key again
        // leaves the section unchanged. Example: with r_taus_bottomSheet_home:a stored, marking
        // key b in section home removes that flag before b is set.
        if (prefKey.isNotEmpty() && prefs.contains(prefix + prefKey)) return

        val keysToBeRemoved: MutableList<String> = mutableListOf()
        prefs.forEach { currentPref ->
            if (currentPref.startsWith(prefix)) keysToBeRemoved.add(currentPref)
        }
        if (keysToBeRemoved.isEmpty()) return

        // commit = true writes synchronously, so the removals finish before
        // markShownRecommendationBottomSheet applies the new flag.
        sharedPreferences.edit(commit = true) {
            keysToBeRemoved.forEach { key -> remove(key) }
        }
    }

    private fun setDefaultContactKey() {
        sharedPreferences
            .edit()
            .putString(
                KEY_DEFAULT_CONTACT_KEY,
                UUID.randomUUID().toString()
            )
            .apply()
    }

    fun getDefaultContactKey() =
        sharedPreferences.getString(KEY_DEFAULT_CONTACT_KEY, null)

    fun isTagsInitialized():Boolean{
        return sharedPreferences.getBoolean(KEY_INIT,false)
    }
    fun setTagsInitialized(isInitialized :Boolean){
        sharedPreferences.edit().putBoolean(KEY_INIT,isInitialized).apply()
    }

    /**
     * Copies the stored set into a new sorted ConcurrentSkipListSet, so callers can change the
     * result without touching the instance returned by getStringSet, which Android documents must
     * not be modified. An unset key gives an empty set.
     */
    fun getMarketingCloudTags(): ConcurrentSkipListSet<String> {
        return ConcurrentSkipListSet(
            sharedPreferences.getStringSet(
                USER_PREFERENCE_NOTIFICATION_TAGS,
                hashSetOf<String>()
            )
        )
    }

    fun setMarketingCloudTags(tags: Set<String>) {
        sharedPreferences
            .edit()
            .putStringSet(
                USER_PREFERENCE_NOTIFICATION_TAGS,
                tags
            )
            .apply()
    }

    /**
     * Read-modify-write: loads a copy, adds the tag and stores the whole set again; a tag that is
     * already present leaves the set unchanged.
     */
    fun addNotificationTag(tagName: String) {
        val tags = getMarketingCloudTags()
        tags.add(tagName)
        setMarketingCloudTags(tags)
    }

    /**
     * Removing a tag that is absent still rewrites the same set.
     */
    fun removeNotificationTag(tagName: String) {
        val tags = getMarketingCloudTags()
        tags.remove(tagName)
        setMarketingCloudTags(tags)
    }

    /**
     * True until setAppHasLaunched stores false under the notification-preferences key.
     */
    fun firstLaunch(): Boolean {
        return sharedPreferences.getBoolean(
            KEY_USER_NOTIFICATION_PREFS_SET, true
        )
    }

    fun setAppHasLaunched() {
        sharedPreferences.edit()
            .putBoolean(
                KEY_USER_NOTIFICATION_PREFS_SET, false
            )
            .apply()
    }

    fun isConfigLoaded(): Boolean =
        sharedPreferences.getBoolean(CONFIG_LOADED, false)

    fun setConfig(configLoaded: Boolean) {
        sharedPreferences.edit().putBoolean(CONFIG_LOADED, configLoaded)
            .apply()
    }

    fun isSiteMapLoaded(): Boolean =
        sharedPreferences.getBoolean(SITEMAP_LOADED, false)

    fun setSiteMap(siteMapLoaded: Boolean) =
        sharedPreferences.edit().putBoolean(SITEMAP_LOADED, siteMapLoaded)
            .apply()

    fun setDownloadDialogPending(downloadDialogPending: Boolean) {
        sharedPreferences.edit().putBoolean(DOWNLOAD_DIALOG_PENDING, downloadDialogPending).apply()
    }

    fun downloadDialogPending(): Boolean {
        return sharedPreferences.getBoolean(DOWNLOAD_DIALOG_PENDING, false)
    }

    fun getEnvMode(): Int {
        return sharedPreferences.getInt(KEY_ENV_MODE, 0)
    }

    /**
     * Maps the stored int to an EnvironmentMode by comparing it with each mode's value; any int
     * that matches none of them falls back to PROD.
     */
    fun getEnvironmentMode(): EnvironmentMode = when (getEnvMode()) {
        EnvironmentMode.SIT.value -> EnvironmentMode.SIT
        EnvironmentMode.UAT.value -> EnvironmentMode.UAT
        EnvironmentMode.PROD.value -> EnvironmentMode.PROD
        else -> EnvironmentMode.PROD
    }


    fun setEnvMode(envMode: Int) {
        sharedPreferences.edit().putInt(KEY_ENV_MODE, envMode).apply()
    }

    fun getBetaEnvMode(): Boolean {
        return sharedPreferences.getBoolean(KEY_BETA_ENV_MODE, false)
    }

    fun setBetaEnvMode(isBetaEnv: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_BETA_ENV_MODE, isBetaEnv).apply()
    }

    /**
     * Returns 0 both when nothing was saved and after saveAdConsentPreference(false); only a true
     * choice yields 2.
     */
    fun getAdConsentPreference(): Int {
        return sharedPreferences.getInt(USER_AD_CONSENT_PREF, 0)
    }

    fun saveAdConsentPreference(userHasConsent: Boolean) {
        val consentState = if (userHasConsent) 2 else 0
        sharedPreferences.edit().putInt(USER_AD_CONSENT_PREF, consentState).apply()
    }

    fun setNielsenDisclaimerUrl(url: String) {
        sharedPreferences.edit().putString(KEY_NIELSEN_DISCLAIMER_URL, url)
            .apply()
    }

    /**
     * All URL getters here default to the empty string, so an unset URL reads as "" rather than
     * null.
     */
    fun getNielsenDisclaimerUrl(): String? {
        return sharedPreferences.getString(KEY_NIELSEN_DISCLAIMER_URL, "")
    }

    fun setTermsUrl(url: String) {
        sharedPreferences.edit().putString(KEY_TERMS_AND_CONDITION_URL, url).apply()
    }

    fun getTermsUrl(): String? {
        return sharedPreferences.getString(KEY_TERMS_AND_CONDITION_URL, "")
    }

    fun setPrivacyUrl(url: String) {
        sharedPreferences.edit().putString(KEY_PRIVACY_POLICY_URL, url).apply()
    }

    fun getPrivacyUrl(): String? {
        return sharedPreferences.getString(KEY_PRIVACY_POLICY_URL, "")
    }

    fun setRewardUrl(url: String) {
        sharedPreferences.edit().putString(KEY_REWARD_URL, url).apply()
    }

    fun getRewardUrl(): String? {
        return sharedPreferences.getString(KEY_REWARD_URL, "")
    }

    fun setHelpUrl(url: String) {
        sharedPreferences.edit().putString(KEY_HELP_URL, url).apply()
    }

    fun getHelpUrl(): String? {
        return sharedPreferences.getString(KEY_HELP_URL, "")
    }

    fun setContactUrl(url: String) {
        sharedPreferences.edit().putString(KEY_CONTACT_URL, url).apply()
    }

    fun getContactUrl(): String? {
        return sharedPreferences.getString(KEY_CONTACT_URL, "")
    }

    fun setPlayStoreUrl(url: String) {
        sharedPreferences.edit().putString(KEY_PLAY_STORE_URL, url).apply()
    }

    fun getPlayStoreUrl(): String? {
        return sharedPreferences.getString(KEY_PLAY_STORE_URL, "")
    }

    fun setNotificationMigrationVersion(limitedNotificationsInApp: Int) {
        sharedPreferences.edit()
            .putInt(KEY_NOTIFICATION_MIGRATION_VERSION, limitedNotificationsInApp).apply()
    }

    /**
     * Returns -1 when nothing is stored, which keeps "no recorded migration" apart from a stored
     * version 0.
     */
    fun getNotificationMigrationVersion(): Int {
        return sharedPreferences.getInt(KEY_NOTIFICATION_MIGRATION_VERSION, -1)
    }

    fun setNotificationMigrationDialogNeeded(neededDialog: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_NOTIFICATION_MIGRATION_DIALOG_NEEDED, neededDialog)
            .apply()
    }

    fun setMyAccountUrl(url: String) {
        sharedPreferences.edit().putString(KEY_MY_ACCOUNT_URL, url).apply()
    }

    fun getMyAccountUrl(): String? {
        return sharedPreferences.getString(KEY_MY_ACCOUNT_URL, "")
    }

    fun setPaywallEnable(paywallEnable: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_PAYWALL_ENABLE, paywallEnable).apply()
    }

    /**
     * Stored under the public BEYOND_WORD_KEYWORD key; false until markQuasaRelPopupAsShown runs.
     */
    fun isQuasaRelPopupShown(): Boolean {
        return sharedPreferences.getBoolean(
            BEYOND_WORD_KEYWORD,
            false
        )
    }

    fun markQuasaRelPopupAsShown() {
        sharedPreferences.edit().putBoolean(BEYOND_WORD_KEYWORD, true).apply()
    }

    fun isShopfrontScreenShowed(): Boolean {
        return sharedPreferences.getBoolean(SHOP_FRONT_SCREEN_SHOWED, false)
    }

    fun setShopfrontScreenShowed() {
        sharedPreferences.edit {
            putBoolean(SHOP_FRONT_SCREEN_SHOWED, true)
        }
    }

    fun setThinkID(thinkID: String) {
        sharedPreferences.edit()
            .putString(THINK_ID, thinkID).apply()
    }

    fun getThinkId(): String? {
        return sharedPreferences.getString(THINK_ID, "")
    }

    /**
     * Returns null, not an empty string, when no worker key was saved.
     */
    fun getNewsDownloadWorkerKey(): String? {
        return sharedPreferences.getString(KEY_DOWNLOAD_NEWS_WORKER, null)
    }

    fun setNewsDownloadWorkerKey(key: String) {
        sharedPreferences
            .edit()
            .putString(
                KEY_DOWNLOAD_NEWS_WORKER, key
            ).apply()
    }

    fun saveLastLaunchedVersionName(versionName: String) {
        sharedPreferences
            .edit().putString(LAST_LAUNCHED_VERSION_NAME, versionName).apply()
    }

    /**
     * Returns FIRST_INSTALL when no version name has been saved yet.
     */
    fun getLastedLaunchedVersionName() = sharedPreferences
        .getString(LAST_LAUNCHED_VERSION_NAME, FIRST_INSTALL)

    /**
     * Decodes the stored JSON array into an ArrayList of String, using a type built with Gson's
     * internal type factory. An unset key parses "[]" to an empty list, and malformed JSON is
     * caught and also yields an empty list.
     */
    fun getRecentArticleIds(context: Context): List<String> =
        try {
            Gson().fromJson(
                sharedPreferences.getString(
                    KEY_RECENT_ARTICLE_IDS,
                    "[]"
                ), `$Gson$Types`.newParameterizedTypeWithOwner(
                    null,
                    ArrayList::class.java,
                    String::class.java
                )
            )
        } catch (e: JsonParseException) {
            arrayListOf()
        }

    /**
     * A null list is stored as the JSON text [], the same as an empty one.
     */
    fun updateRecentArticleIds(context: Context?, ids: List<String>?) {
        sharedPreferences
            .edit()
            .putString(
                KEY_RECENT_ARTICLE_IDS,
                Gson().toJson(ids.orEmpty())
            ).apply()
    }

    /**
     * Decodes the saved-ids key the same way getRecentArticleIds decodes the recent ids.
     */
    fun getSavedArticleIds(context: Context): List<String> =
        try {
            Gson().fromJson(
                sharedPreferences.getString(
                    KEY_SAVED_ARTICLE_IDS,
                    "[]"
                ), `$Gson$Types`.newParameterizedTypeWithOwner(
                    null,
                    ArrayList::class.java,
                    String::class.java
                )
            )
        } catch (e: JsonParseException) {
            arrayListOf()
        }

    fun updateSavedArticleIds(context: Context?, ids: List<String>?) {
        sharedPreferences
            .edit()
            .putString(
                KEY_SAVED_ARTICLE_IDS,
                Gson().toJson(ids.orEmpty())
            ).apply()
    }

    /**
     * Wraps the saved-ids key in SharedPreferenceLiveData and overrides getValueFromPreferences,
     * so each value is decoded from JSON by getSavedArticleIds instead of being read with the key
     * and default passed in.
     */
    fun getObservableSavedArticleIds(context: Context): LiveData<List<String>> =
        object :
            SharedPreferenceLiveData<List<String>>(
                sharedPreferences,
                KEY_SAVED_ARTICLE_IDS,
                emptyList()
            ) {
            override fun getValueFromPreferences(key: String, defValue: List<String>): List<String> =
                getSavedArticleIds(context)
        }

    /**
     * History is kept as one string with items joined by SEARCH_STRING_SEPARATOR, oldest first and
     * newest last. Example: with a╡b╡c stored, item a gives b╡c╡a; item c leaves the string
     * unchanged because it is already last; with nothing stored, the item is saved alone.
     */
    fun saveRecentSearchedItem(item: String) {
        val editor = sharedPreferences.edit()
        val previousItems = sharedPreferences.getString(SEARCH_RECENT_ITEMS, null)
        if (previousItems == null) {
            editor.putString(SEARCH_RECENT_ITEMS, item).apply()
            return
        }

        // toSet drops duplicate entries and keeps the first occurrence in order, before the new
        // item is moved to the end.
        val list = previousItems.split(SEARCH_STRING_SEPARATOR).toSet().toMutableList()
        if (list.isNotEmpty()) {
            if (list.last() == item) return
            list.remove(item)
        }
        editor.putString(SEARCH_RECENT_ITEMS, list.joinToString(SEARCH_STRING_SEPARATOR) + SEARCH_STRING_SEPARATOR + item).apply()
    }

    /**
     * Splits the stored string back into items, oldest first, with duplicates removed; nothing
     * stored gives an empty list.
     */
    fun getRecentSearchedItems(): List<String> {
        sharedPreferences.getString(SEARCH_RECENT_ITEMS, null)?.let { recentItems ->
            val items = recentItems.split(SEARCH_STRING_SEPARATOR)
            return if (items.isNotEmpty()) items.toSet().toList() else listOf(recentItems)
        }
        return emptyList()
    }

    fun isMarketingCloudMigrationFinished(): Boolean {
        return sharedPreferences.getBoolean(MARKETING_CLOUD_MIGRATION_FINISHED, false)
    }

    fun isKappMarketingCloudMigrationFinished(): Boolean {
        return sharedPreferences.getBoolean(KAPP_MARKETING_CLOUD_MIGRATION_FINISHED, false)
    }

    fun setKappMarketingCloudMigrationFinished() {
        sharedPreferences.edit().putBoolean(KAPP_MARKETING_CLOUD_MIGRATION_FINISHED, true).apply()
    }

    fun isOnboardingCompleted(): Boolean =
        sharedPreferences.getBoolean(KEY_ONBOARDING_SHOWN, false)

    fun setIsOnboardingCompleted(isOnboardingCompleted:Boolean) =
        sharedPreferences.edit().putBoolean(KEY_ONBOARDING_SHOWN, isOnboardingCompleted).apply()

    fun isActiveUserNonSubscriber(): Boolean =
        sharedPreferences.getBoolean(KEY_IS_ACTIVE_USER_NON_SUBSCRIBER, false)

    fun setActiveUserNonSubscriber(isActiveUserNonSubscriber: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_IS_ACTIVE_USER_NON_SUBSCRIBER, isActiveUserNonSubscriber).apply()

    /**
     * Defaults to true, so the paywall counts as enabled until setPaywallEnable(false) is stored.
     */
    fun isPaywallEnabled(): Boolean =
        sharedPreferences.getBoolean(KEY_PAYWALL_ENABLE, true)

    companion object {
        const val BEYOND_WORD_KEYWORD = "quasarel_io"
        // Default returned by getLastedLaunchedVersionName when no version name is stored.
        const val FIRST_INSTALL = "FIRST_INSTALL"

        //Subscription Keys
        private const val SUBSCRIPTION_PREF_NAME = "taus_subscription"
        // Kept in the subscription file rather than the main one, together with the fail count.
        private const val LAST_LOGIN_KEY = "Last_login_preference"
        private const val LOGIN_COUNT_FAIL_PREFS_KEY = "Fail_count_preference"

        // Predefined Keys
        private const val PREFERENCES_FILE = "preferences_file"
        private const val KEY_USER_NOTIFICATION_PREFS_SET =
            "user_notifications_preferences_updated"
        private const val USER_PREFERENCE_NOTIFICATION_TAGS =
            "user_preference_tags"
        private const val KEY_DEVICE_ID =
            "pref_device_id"

        private const val KEY_DEFAULT_CONTACT_KEY = "default_contact_key"
        private const val KEY_INIT = "push_notification_tags_initialized"
        private const val CONFIG_LOADED = "config_loaded"
        private const val SITEMAP_LOADED = "sitemap_loaded"
        private const val KEY_ENV_MODE = "env_mode"
        private const val KEY_BETA_ENV_MODE = "env_beta"
        private const val USER_AD_CONSENT_PREF =
            "user_consent"
        private const val KEY_NIELSEN_DISCLAIMER_URL =
            "nielsen_disclaimer_url"
        private const val DOWNLOAD_DIALOG_PENDING =
            "download_dialog_pending"

        private const val KEY_PLAY_STORE_URL =
            "play_store_url"
        private const val KEY_CONTACT_URL = "contact_url"
        private const val KEY_HELP_URL = "help_url"
        private const val KEY_REWARD_URL = "reward_url"
        private const val KEY_PRIVACY_POLICY_URL =
            "privacy_policy_url"
        private const val KEY_TERMS_AND_CONDITION_URL =
            "terms_conditions_url"
        private const val KEY_NOTIFICATION_MIGRATION_DIALOG_NEEDED =
            "notification_migration_dialog_needed"
        private const val KEY_MY_ACCOUNT_URL =
            "my_account_url"
        private const val KEY_PAYWALL_ENABLE =
            "key_paywall_enable"
        private const val THINK_ID =
            "think_id"
        private const val KEY_NOTIFICATION_MIGRATION_VERSION =
            "notification_migration_version"
        private const val KEY_DOWNLOAD_NEWS_WORKER =
            "download_worker_key"
        private const val KEY_RECENT_ARTICLE_IDS =
            "pref_recent_article_ids"
        private const val KEY_SAVED_ARTICLE_IDS =
            "pref_saved_article_ids"
        private const val LAST_LAUNCHED_VERSION_NAME =
            "whats_new_screen_last_launched_version"
        private const val FETCH_NEWS_TIME =
            "fetch_news_time"
        private const val APP_NEW_SESSION =
            "app_new_session"
        private const val SHOP_FRONT_SCREEN_SHOWED =
            "shop_front_screen_showed"
        private const val KAPP_MARKETING_CLOUD_MIGRATION_FINISHED =
            "kapp_marketing_cloud_migration_finished"
        private const val MARKETING_CLOUD_MIGRATION_FINISHED =
            "marketing_cloud_migration_finished"
        private const val SEARCH_RECENT_ITEMS = "recent_searched_items"
        // Items are joined with this character, so a searched item that contains it comes back
        // split into several items when read.
        private const val SEARCH_STRING_SEPARATOR = "╡"
        private const val KEY_ONBOARDING_SHOWN ="onboarding_shown"
        private const val KEY_IS_USERS_SUBSCRIBER ="pref_is_user_subscriber"
        private const val KEY_IS_ACTIVE_USER_NON_SUBSCRIBER ="active_user_non_subscriber"
    }
}
