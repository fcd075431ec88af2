package com.sylavel.theaustralian.utils

/**
 * One engine for the application: the first call of [getInstance] creates it from its argument
 * and every later call gives that same engine.
 */
open class NielsenEngineFactory<out T, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
}
