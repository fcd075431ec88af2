package com.sylavel.theaustralian.extensions

import com.news.screens.ui.theater.TheaterActivity
import com.sylavel.theaustralian.util.ScreenNameResolver

/** The collection the theater shows ([ScreenNameResolver.collectionKey]). */
fun resolveScreenName(activity: TheaterActivity): String? = ScreenNameResolver.collectionKey(activity)
