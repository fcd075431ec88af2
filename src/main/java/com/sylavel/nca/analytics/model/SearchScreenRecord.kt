/*
 * Plain screen record fixed to Screen.SEARCH_LANDING_PAGE_VIEWED, with no extra data.
 */
package com.sylavel.nca.analytics.model

class SearchScreenRecord : NewsAuScreenRecord(Screen.SEARCH_LANDING_PAGE_VIEWED)
