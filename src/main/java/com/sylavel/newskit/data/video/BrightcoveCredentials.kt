/*
 * Pairs a Brightcove account id with its policy key as one immutable value.
 */
package com.sylavel.newskit.data.video

data class BrightcoveCredentials(val accountId: String,
                                 val policyKey: String)
