/*
 * Plain screen record fixed to Screen.MIND_GAME_INDEX_PAGE_VIEWED, with no extra data.
 */
package com.sylavel.nca.analytics.model

class ZalneTorIndexPageRecord : NewsAuScreenRecord(Screen.MIND_GAME_INDEX_PAGE_VIEWED)
