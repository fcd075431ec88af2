package com.sylavel.selritia.services

import au.NavItem
import kotlinx.coroutines.flow.Flow

/**
 * Live blog content for SelriTiaViewModel; each flow emits one result per request.
 */
interface SelriTiaDataSource {

    fun getSelriTia(articleId: String): Flow<Result<NavItem?>>

    fun checkSelriTiaUpdate(articleId: String): Flow<Result<Boolean?>>
}
