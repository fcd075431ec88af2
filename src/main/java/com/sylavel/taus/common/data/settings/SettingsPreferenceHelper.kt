/*
 * Builds the ordered list of rows for the settings screen. createSettingPreferenceData joins the
 * section builders in a fixed order: General, Account, Display, Version, then Nielsen. Each
 * builder emits a Section header row, then its entries, then a BlankSpace spacer with an empty
 * title. Link URLs come from the optional SettingsConfig first and fall back to values stored in
 * SharedPreferencesManager, while the login and subscription flags decide which account rows
 * appear. addNotificationPreferencesToTopOfList is a separate step that wraps a list of
 * notification rows in their own header and spacer and places them ahead of another list.
 */
package com.sylavel.taus.common.data.settings

import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.models.config.SettingsConfig
import com.sylavel.taus.common.util.AppUtil

object SettingsPreferenceHelper {

    /**
     * When logged out, or when no usable comments URL exists, the section holds Saved stories,
     * Recently viewed, Read offline and the four link rows between its header and spacer.
     */
    private fun createGeneralPreferences(
        preferencesManager: SharedPreferencesManager,
        settingsConfig: SettingsConfig?,
        isLoggedIn: Boolean
    ): List<SettingPreference> {
        val result = mutableListOf<SettingPreference>()
        result.add(SettingsCategory(title = "General", category = SettingCategory.Section))
        result.add(SettingsCategory(title = "Saved stories", category = SettingCategory.SavedStories))
        if (isLoggedIn) {
            val url = settingsConfig?.myCommentsUrl
            // My Comments is added only when the user is logged in and the configured URL is
            // non-null and not blank, so a URL made only of spaces skips the row.
            url?.takeIf { it.isNotBlank() }?.let {
                result.add(
                    WeblinkPreferenceImpl(
                        title = "My Comments", category = SettingCategory.MyComments, url = url
                    )
                )
            }
        }
        result.add(SettingsCategory(title = "Recently viewed", category = SettingCategory.RecentlyViewed))
        result.add(SettingsCategory(title = "Read offline", category = SettingCategory.ReadOffline))
        // For Help and the three link rows after it, a non-null config value wins even if it is
        // blank; the stored URL is used only when the config or that field is null.
        result.add(WeblinkPreferenceImpl(
            title = "Help",
            category = SettingCategory.Help,
            url = settingsConfig?.faqURL ?: preferencesManager.getHelpUrl()
        ))
        result.add(WeblinkPreferenceImpl(
            title = "Contact us",
            category = SettingCategory.Contact,
            url = settingsConfig?.contact ?: preferencesManager.getContactUrl())
        )
        result.add(WeblinkPreferenceImpl(
            title = "Privacy Policy",
            category = SettingCategory.PrivacyPolicy,
            url = settingsConfig?.privacyPolicy ?: preferencesManager.getPrivacyUrl()
        ))
        result.add(WeblinkPreferenceImpl(
            title = "Terms & Conditions",
            category = SettingCategory.Terms,
            url = settingsConfig?.termsConditions ?: preferencesManager.getTermsUrl()
        ))
        // Every builder ends with this spacer, so sections stay separated once their lists are
        // joined.
        result.add(SettingsCategory(title = "", category = SettingCategory.BlankSpace))
        return result
    }

    /**
     * Logged in gives My Account, Reward, Delete my account and Logout; logged out gives a single
     * row whose title and category follow isSubscribed.
     */
    private fun createAccountPreferences(
        preferencesManager: SharedPreferencesManager,
        settingsConfig: SettingsConfig?,
        isLoggedIn: Boolean,
        isSubscribed: Boolean
    ): List<SettingPreference> {
        val result = mutableListOf<SettingPreference>()
        result.add(SettingsCategory(title = "Account", category = SettingCategory.Section))
        if (isLoggedIn) {
            result.add(WeblinkPreferenceImpl(
                title = "My Account", category = SettingCategory.MyAccount, url = (settingsConfig?.profileUrl ?: preferencesManager.getMyAccountUrl())
            ))
            // The Reward URL comes only from stored preferences; no config value is consulted.
            result.add(
                WeblinkPreferenceImpl(
                    title = "Reward",
                    url = preferencesManager.getRewardUrl(),
                    category = SettingCategory.Reward)
            )
            // No url argument is passed here, so the WeblinkPreferenceImpl default is used.
            result.add(
                WeblinkPreferenceImpl(
                    title = "Delete my account", category = SettingCategory.DeleteAccount
                )
            )
            result.add(SettingsCategory(title = "Logout", category = SettingCategory.Logout))
        } else {
            // For example, isSubscribed true gives "Connect an account" with Connect, and false
            // gives "Subscribe now" with Subscribe; the subtitle is the same in both cases.
            val subscribeTitle = if (isSubscribed) "Connect an account" else "Subscribe now"
            val category = if (isSubscribed) SettingCategory.Connect else SettingCategory.Subscribe
            result.add(
                SettingsCategory(
                    title = subscribeTitle,
                    subtitle = "Connect your subscription to an account",
                    category = category
                )
            )
        }
        result.add(SettingsCategory(title = "", category = SettingCategory.BlankSpace))

        return result
    }

    /**
     * The Nielsen section holds a header, one link row using the stored disclaimer URL, and a
     * spacer.
     */
    private fun createNielsenPreferences(preferencesManager: SharedPreferencesManager): List<SettingPreference> {
        val result = mutableListOf<SettingPreference>()
        result.add(SettingsCategory(title = "Nielsen", category = SettingCategory.Section))
        result.add(
            WeblinkPreferenceImpl(
                title = "Nielsen Analytics",
                category = SettingCategory.Nielsen,
                url = preferencesManager.getNielsenDisclaimerUrl()
            )
        )
        result.add(SettingsCategory(title = "", category = SettingCategory.BlankSpace))
        return result
    }

    private fun createDisplayPreferences(appUtil: AppUtil): List<SettingPreference> {
        val result = mutableListOf<SettingPreference>()
        result.add(SettingsCategory(title = "Display", category = SettingCategory.Section))
        // The subtitle captures the font size AppUtil reports at build time, so the list must be
        // rebuilt before a change shows.
        result.add(
            SettingsCategory(
                title = "Text Size",
                category = SettingCategory.TextSize,
                subtitle = appUtil.currentFontSize
            )
        )
        result.add(SettingsCategory(title = "", category = SettingCategory.BlankSpace))
        return result
    }

    private fun createVersionsPreferences(
        appUtil: AppUtil,
        settingsConfig: SettingsConfig?
    ): List<SettingPreference> {
        val result = mutableListOf<SettingPreference>()
        result.add(SettingsCategory(title = "Version", category = SettingCategory.Section))
        // The application id is appended to the store URL; if the config or playStoreUrl is null,
        // the row is still added, with a null url.
        result.add(
            WeblinkPreferenceImpl(
                title = "Rate this App",
                category = SettingCategory.Rate,
                url = settingsConfig?.playStoreUrl?.let { it + appUtil.applicationId }
            )
        )
        result.add(
            SettingsCategory(
                title = "Version",
                subtitle = appUtil.appVersion,
                category = SettingCategory.Version
            )
        )
        result.add(SettingsCategory(title = "", category = SettingCategory.BlankSpace))
        return result
    }

    /**
     * Reads the current environment mode and beta flag once, when the row is built.
     */
    private fun createEnvironmentPreference(
        sharedPreferencesManager: SharedPreferencesManager
    ): SettingPreference {
        return DebugEnvironmentPreferenceImpl(
            title = "Feed Environment",
            environmentMode = sharedPreferencesManager.getEnvMode(),
            isBetaEnabled = sharedPreferencesManager.getBetaEnvMode()
        )
    }

    private fun createSearchArticlePreference(): SettingPreference {
        return DebugSearchArticleByIdPreferenceImpl(
            title = "Search Article By CapiId",
            subtitle = "Search article by capiId"
        )
    }

    /**
     * Output order is the Notifications header, the given rows, a spacer, then otherPreference
     * unchanged; an empty notifications list still yields the header and spacer.
     */
    fun addNotificationPreferencesToTopOfList(
        notifications: List<SettingPreference>,
        otherPreference: List<SettingPreference>
    ): List<SettingPreference> {
        val result = mutableListOf<SettingPreference>()
        result.add(SettingsCategory(title = "Notifications", category = SettingCategory.Section))
        result.addAll(notifications)
        result.add(SettingsCategory(title = "", category = SettingCategory.BlankSpace))
        result.addAll(otherPreference)
        return result
    }


    /**
     * isLoggedIn and isSubscribed default to false, which gives the logged-out "Subscribe now"
     * row. Each call creates new SettingsCategory rows with new random ids, so lists from two
     * calls do not compare equal even for identical inputs.
     */
    fun createSettingPreferenceData(
        sharedPreferencesManager: SharedPreferencesManager,
        settingsConfig: SettingsConfig?,
        appUtil: AppUtil,
        isLoggedIn: Boolean = false,
        isSubscribed: Boolean = false
    ): List<SettingPreference> {
        val result = mutableListOf<SettingPreference>()
        result.addAll(createGeneralPreferences(sharedPreferencesManager, settingsConfig, isLoggedIn))
        result.addAll(
            createAccountPreferences(
                sharedPreferencesManager,
                settingsConfig,
                isLoggedIn,
                isSubscribed
            )
        )
        result.addAll(createDisplayPreferences(appUtil))
        result.addAll(createVersionsPreferences(appUtil, settingsConfig))
        result.addAll(createNielsenPreferences(sharedPreferencesManager))
        // The debug rows are appended last, with no Section header or spacer of their own.
        if (appUtil.isDebugging) {
            result.add(createEnvironmentPreference(sharedPreferencesManager))
            result.add(createSearchArticlePreference())
        }
        return result
    }
}
