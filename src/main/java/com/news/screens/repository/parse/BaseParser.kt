/*
 * Implements parse and parseList by reading the input stream as UTF-8 text and passing it to Gson
 * with the subclass's type. The stream is not closed here.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

abstract class BaseParser<T>(protected val gson: Gson) : Parser<T> {
    override fun parse(input: InputStream): T {
        return gson.fromJson<T>(InputStreamReader(input, StandardCharsets.UTF_8), type)
    }

    override fun parseList(input: InputStream): List<T> {
        return gson.parseList<T>(InputStreamReader(input, StandardCharsets.UTF_8), type)
    }
}
