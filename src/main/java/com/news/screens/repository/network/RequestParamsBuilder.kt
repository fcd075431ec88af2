/*
 * Declares how request parameter maps are built from app, theater and screen IDs, and how theater
 * and screen IDs are read back from such maps.
 */
package com.news.screens.repository.network

import kotlin.Pair

interface RequestParamsBuilder {
    fun buildParams(theaterId: String?): Map<String, String>
    fun buildParams(appId: String, theaterId: String, screenIds: List<String>? = null): Map<String, String>
    fun buildParams(theaterId: String, screenIds: List<String>?): Map<String, String>
    fun getTheaterScreens(params: Map<String, String>? = null): Pair<String, String>
}
