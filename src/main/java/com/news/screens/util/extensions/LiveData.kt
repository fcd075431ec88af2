/*
 * Lets LiveData be observed with Kotlin lambdas, and Boolean LiveData filtered so the lambda runs
 * only for true or only for false.
 */
package com.news.screens.util.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) =
    observe(lifecycleOwner, Observer { observer(it) })

fun <T> LiveData<T>.observeForever(observer: (T) -> Unit) =
    observeForever(Observer { observer(it) })

/**
 * observeIf's lambda only ever receives true; observeIfNot's only false.
 */
fun LiveData<Boolean>.observeIf(lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) =
    observe(lifecycleOwner, Observer { if (it) observer(it) })

fun LiveData<Boolean>.observeIfNot(lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) =
    observe(lifecycleOwner, Observer { if (!it) observer(it) })
