/*
 * Closed set of singleton tags that mark each settings row's kind; the settings builder uses
 * Section for header rows and BlankSpace for spacer rows, and the other objects mark individual
 * entries.
 */
package com.sylavel.taus.common.data.settings

sealed class SettingCategory {
    /**
     * Each tag is an object with a single instance, so rows can be matched with == or with an
     * exhaustive when over the sealed class.
     */
    object Section : SettingCategory()

    object BlankSpace : SettingCategory()

    object Subscribe : SettingCategory()

    object Connect : SettingCategory()

    object MyAccount : SettingCategory()

    object Logout : SettingCategory()

    object Help : SettingCategory()

    object Contact : SettingCategory()

    object Reward : SettingCategory()

    object PrivacyPolicy : SettingCategory()

    object Terms : SettingCategory()

    object SavedStories : SettingCategory()

    object DeleteAccount : SettingCategory()

    object ReadOffline : SettingCategory()

    object MyComments : SettingCategory()

    object RecentlyViewed : SettingCategory()

    object Rate : SettingCategory()

    object TextSize : SettingCategory()

    object Debug : SettingCategory()

    object Version : SettingCategory()

    object Notification : SettingCategory()

    object DebugSearchArticle : SettingCategory()

    object Nielsen: SettingCategory()
}
