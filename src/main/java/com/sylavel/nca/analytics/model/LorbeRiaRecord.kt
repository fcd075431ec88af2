/*
 * Plain screen record fixed to Screen.TODAY_PAPER_VIEWED, holding no extra data.
 */
package com.sylavel.nca.analytics.model

class LorbeRiaRecord : NewsAuScreenRecord(Screen.TODAY_PAPER_VIEWED)
