/*
 * Clicks go through a DebouncedOnClickListener, and the lambda runs only from its onDebouncedClick
 * callback.
 */
package com.sylavel.newskit.util.extensions

import android.view.View
import com.sylavel.newskit.frame.DebouncedOnClickListener

fun View.setDebouncedClickListener(listener: (v: View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) {
            listener(v)
        }

    })
}
