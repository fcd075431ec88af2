package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.Margin

/**
 * Factory for creating type adapters for [Margin].
 *
 * Margins can be defined either as a raw integer or as an object. The integer will be both top and
 * bottom in the resulting margin.
 */
open class MarginTypeAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != Margin::class.java) return null

        val delegate =
            gson.getDelegateAdapter(this, type) as TypeAdapter<Margin>

        return object : TypeAdapter<Margin>() {

            // A bare number such as 8 becomes a Margin with top = 8 and bottom = 8; every other
            // field keeps its Margin() default.
            override fun read(reader: JsonReader): Margin? {
                return when (reader.peek()) {
                    JsonToken.NUMBER -> {
                        // nextInt throws for a number that is not an int, such as 8.5.
                        val number = reader.nextInt()
                        Margin().apply {
                            top = number
                            bottom = number
                        }
                    }
                    JsonToken.BEGIN_OBJECT -> {
                        delegate.read(reader)
                    }
                    else -> {
                        reader.skipValue()
                        null
                    }
                }
            }

            // Only reading accepts the number shorthand; writing is left entirely to the delegate.
            override fun write(writer: JsonWriter, value: Margin?) {
                delegate.write(writer, value)
            }
        } as TypeAdapter<T>?
    }
}
