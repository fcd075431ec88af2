/*
 * Contract for reading one T, or a list of T, from an InputStream, given T's class.
 */
package com.news.screens.repository.parse

import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.lang.reflect.Type

interface Parser<T> {
    val type: Class<T>
    val listType: Type
        get() = object : TypeToken<List<T>>() {
        }.type

    fun parse(input: InputStream): T

    fun parseList(input: InputStream): List<T>
}
