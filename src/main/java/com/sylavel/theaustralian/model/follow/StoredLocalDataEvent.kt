/*
 * An Event that carries an item id and whether that item is saved.
 */
package com.sylavel.theaustralian.model.follow

import com.news.screens.events.Event

data class StoredLocalDataEvent(val dataId: String, val isSaved: Boolean): Event()
