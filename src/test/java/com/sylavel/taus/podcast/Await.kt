package com.sylavel.taus.podcast

import android.os.Looper
import android.view.View
import com.sylavel.theaustralian.start.Screens
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until condition holds, for up to a minute (the machine is shared). */
internal fun await(decor: View, what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!condition()) {
        assertTrue("no $what in " + Screens.texts(decor), System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
