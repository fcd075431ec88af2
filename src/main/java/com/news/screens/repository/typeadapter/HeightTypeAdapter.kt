/*
 * Reads a Height from a JSON string and writes it back as a string with a unit suffix.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Height

/**
 * Type adapter for [Height].
 */
open class HeightTypeAdapter : TypeAdapter<Height>() {

    override fun read(reader: JsonReader): Height? {
        // Any non-string token, such as a number or JSON null, is skipped whole and read as null.
        // This leaves the reader positioned after that token.
        if (reader.peek() != JsonToken.STRING) {
            reader.skipValue()
            return null
        }

        return try {
            val heightString = reader.nextString()
            Height(heightString)
        } catch (e: Exception) {
            // A string that the Height constructor rejects is logged at debug level and becomes
            // null, so the rest of the parse continues.
            timber.log.Timber.d(e)
            null
        }
    }

    override fun write(writer: JsonWriter, value: Height?) {
        if (value == null) {
            writer.nullValue()
        } else if (value.isIntrinsic()) {
            writer.value("intrinsic")
        } else if (value.isContainerHeight()) {
            writer.value("${value.number}ch")
        } else if (value.isFrameWidth()) {
            writer.value("${value.number}tw")
        } else if (value.isDPHeight()) {
            writer.value("${value.number}dp")
        } else {
            timber.log.Timber.e("Unknown unit for height-value: ${value.number} ${value.unit}")
        }
    }
}
