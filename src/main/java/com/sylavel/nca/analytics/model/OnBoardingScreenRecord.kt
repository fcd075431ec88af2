/*
 * Screen view record for onboarding, always tagged ONBOARDING_EVENT.
 */
package com.sylavel.nca.analytics.model

class OnBoardingScreenRecord : NewsAuScreenRecord(Screen.ONBOARDING_EVENT)
