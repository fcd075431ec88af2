/*
 * Screen view record for the explore page, always tagged EXPLORE_PAGE_VIEWED.
 */
package com.sylavel.nca.analytics.model

class ExploreScreenRecord: NewsAuScreenRecord(Screen.EXPLORE_PAGE_VIEWED)
