/*
 * Screen view record for the just-in page that carries the viewed page's url.
 */
package com.sylavel.nca.analytics.model

class JustInScreenRecord(val url: String) : NewsAuScreenRecord(Screen.JUST_IN_PAGE_VIEW)
