/*
 * Records a content item's metered-access flag and optional response code.
 */
package com.sylavel.api.auth.model

data class ArticleAccess(val contentId: String, val canMeteredAccess: Boolean, val responseCode: Int?)
