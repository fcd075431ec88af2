/*
 * Screen view record for the home page, always tagged HOME_PAGE_VIEWED.
 */
package com.sylavel.nca.analytics.model

class HomeScreenRecord : NewsAuScreenRecord(Screen.HOME_PAGE_VIEWED)
