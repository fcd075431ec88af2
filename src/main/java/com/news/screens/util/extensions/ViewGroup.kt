package com.news.screens.util.extensions

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

/**
 * Throws ClassCastException when the parent is not a T. getNewLayoutParams needs T to have a
 * public constructor taking ViewGroup.LayoutParams.
 */
inline fun <reified T : ViewGroup> ViewParent.asViewGroup(): T = this as T

// Builds a new T from the view's current layout params and applies the block to it
inline fun <reified T : ViewGroup.LayoutParams> ViewGroup.getNewLayoutParams(view: View, block: T.() -> Unit): T =
    T::class.java.getConstructor(ViewGroup.LayoutParams::class.java).newInstance(view.layoutParams).apply(block)
