/*
 * Holds the fixed English display titles for settings entries as compile-time string constants.
 * Callers use these names instead of repeating the literal text, and the object has no state or
 * behaviour beyond the values.
 */
package com.sylavel.taus.common.data.settings

/**
 * Because each member is a const val, its value is inlined wherever it is used, so code built
 * against an earlier value keeps the old text until it is recompiled.
 */
object SettingsPreferenceTitle {
    const val Reward = "Reward"
    const val SavedStories = "Saved stories"
    const val RecentlyViewed = "Recently viewed"
    const val SubscribeNow = "Subscribe now"
    const val Account = "Account"
    const val MyAccount = "My Account"
    const val MyComments = "My Comments"
    const val ConnectAccountSubscription = "Connect your subscription to an account"
    const val Settings = "Settings"
    const val General = "General"
    const val Notification = "Notifications"
    /**
     * The value is the plural "Notifications" while the constant name is singular.
     */
    const val Display = "Display"
    const val TextSize = "Text Size"
    const val ReadOffline = "Read offline"
    const val About = "About"
    const val Contact = "Contact us"
    const val Help = "Help"
    const val Feedback = "Feedback"
    const val RateThisApp = "Rate this App"
    const val TermsConditions = "Terms & Conditions"
    const val PrivacyPolicy = "Privacy Policy"
    const val Version = "Version"
    const val Logout = "Logout"
    const val NielsenPrivacyDisclaimer = "Nielsen Analytics"
    const val Nielsen = "Nielsen"
    const val ConnectAccount = "Connect an account"
    const val DeleteMyAccount = "Delete my account"
    const val FeedEnvironment = "Feed Environment"
    const val SearchArticle = "Search Article By CapiId"
}
