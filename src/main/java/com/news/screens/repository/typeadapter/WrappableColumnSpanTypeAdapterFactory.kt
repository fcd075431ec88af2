/*
 * Plugs into Gson's adapter chain: create answers only for WrappableColumnSpan and returns null
 * for other types, so Gson moves on to the next factory. Its adapter parses a JSON string itself
 * and hands an object to the adapter Gson would otherwise use. Any other token is skipped and read
 * as null. Writing is left entirely to that delegate.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.WrappableColumnSpan

/**
 * Factory for creating type adapters for [WrappableColumnSpan].
 *
 * A span can be given as a string, a number followed by its unit ("2cw", "120dp") or "intrinsic",
 * or as an object with type and value.
 */
open class WrappableColumnSpanTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != WrappableColumnSpan::class.java) return null

        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would use
        // without it, and reading an object does not come back into this adapter.
        @Suppress("UNCHECKED_CAST")
        val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<WrappableColumnSpan>

        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<WrappableColumnSpan>() {
            override fun read(reader: JsonReader): WrappableColumnSpan? =
                when (reader.peek()) {
                    JsonToken.STRING -> parse(reader.nextString())
                    JsonToken.BEGIN_OBJECT -> delegate.read(reader)
                    else -> {
                        // Skipping consumes the unexpected value, such as a number, array or null,
                        // so the reader is left at the next token.
                        reader.skipValue()
                        null
                    }
                }

            override fun write(writer: JsonWriter, value: WrappableColumnSpan?) {
                delegate.write(writer, value)
            }
        } as TypeAdapter<T>?
    }

    private fun parse(text: String): WrappableColumnSpan {
        val span = text.trim()
        if (span == "intrinsic") return WrappableColumnSpan(WrappableColumnSpan.Type.Intrinsic, 0f)
        val unit = when {
            span.endsWith("cw") -> WrappableColumnSpan.Type.Cw
            span.endsWith("dp") -> WrappableColumnSpan.Type.Dp
            else -> throw JsonParseException("Unknown wrappable column span: $text")
        }
        // Example: " 2cw" trims to "2cw", ends with cw, and dropLast(2) leaves "2", giving Cw with
        // 2f; "120px" throws because neither suffix matches.
        val number = span.dropLast(2).toFloatOrNull()
            ?: throw JsonParseException("Unknown wrappable column span: $text")
        return WrappableColumnSpan(unit, number)
    }
}
