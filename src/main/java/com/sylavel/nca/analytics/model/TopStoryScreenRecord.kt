/*
 * Screen view record for the top story page that carries the viewed page's url.
 */
package com.sylavel.nca.analytics.model

class TopStoryScreenRecord(val url: String) :  NewsAuScreenRecord(Screen.TOP_STORY_PAGE_VIEW)
