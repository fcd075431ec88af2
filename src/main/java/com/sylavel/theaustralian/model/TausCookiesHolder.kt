package com.sylavel.theaustralian.model

import java.io.Serializable

/**
 * The cookies ("name=value" strings) that a settings web page is opened with; it travels in the
 * page's intent and each cookie is set for the page's url before it loads.
 */
class TausCookiesHolder(val cookies: List<String>?) : Serializable
