/*
 * Parses JSON arrays into typed Lists with Gson, by reified type token or runtime Class; string
 * overloads delegate to Reader ones.
 */
package com.news.screens.util.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.io.StringReader
import java.lang.reflect.Type

inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

inline fun <reified T> Gson.parseList(json: String): List<T> = when {
    // Blank input returns an empty list without reaching Gson.
    json.isBlank() -> listOf<T>()
    else -> parseList<T>(StringReader(json))
}

inline fun <reified T> Gson.parseList(reader: Reader): List<T> =
    fromJson<List<T>>(reader, genericType<List<T>>())

fun <T> Gson.parseList(json: String, clazz: Class<T>): List<T> = when {
    json.isBlank() -> listOf()
    else -> parseList(StringReader(json), clazz)
}

fun <T> Gson.parseList(reader: Reader, clazz: Class<T>): List<T> {
    // Builds the List type at runtime, since T is erased here.
    val type = TypeToken.getParameterized(List::class.java, clazz).type
    return fromJson(reader, type)
}
