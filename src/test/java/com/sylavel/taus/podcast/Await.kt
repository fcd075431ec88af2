/*
 * Waits through Chain.await for condition, naming what was missing and the screen's texts.
 */
package com.sylavel.taus.podcast

import android.view.View
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.Screens

internal fun await(decor: View, what: String, condition: () -> Boolean) = Chain.await({ "no $what in " + Screens.texts(decor) }, condition)
