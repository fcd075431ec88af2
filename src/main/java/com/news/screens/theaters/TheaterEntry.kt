package com.news.screens.theaters

import com.news.screens.models.base.Theater

/**
 * A theater type that an app registers: the "type" key of its JSON and the class Gson reads it as.
 */
interface TheaterEntry<T : Theater<*, *>> {
    fun typeKey(): String

    fun paramClass(): Class<T>
}
