package app.thankyou;

/**
 * What onboarding does once the user has logged in.
 */
public enum PostLoginAction {
    NAVIGATE_TO_NOTIFICATIONS,
    FINISH_ACTIVITY,
    HIDE_LOGIN_BUTTON_AND_STAY_IF_NON_SUBSCRIBED
}
