/*
 * Plain screen record fixed to Screen.PRIVACY_POLICY_VIEWED, with no extra data.
 */
package com.sylavel.nca.analytics.model

class PrivacyPolicyScreenRecord : NewsAuScreenRecord(Screen.PRIVACY_POLICY_VIEWED)
