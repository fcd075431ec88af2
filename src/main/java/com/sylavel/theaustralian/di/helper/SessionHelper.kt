package com.sylavel.theaustralian.di.helper

import javax.inject.Inject

/** The reading session of the article screen, which injects it (it calls none of its members yet). */
class SessionHelper @Inject constructor()
