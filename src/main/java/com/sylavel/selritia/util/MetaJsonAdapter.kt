/*
 * Converts the Meta map to and from a JSON object for Gson: read flattens each field to text, and
 * write emits each entry as a string field.
 */
package com.sylavel.selritia.util

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.sylavel.selritia.models.pojo.Meta

/**
 * Reads a meta object into [Meta]: primitives as their text, nested objects and arrays as their
 * JSON. A JSON null reads as null.
 */
class MetaJsonAdapter : TypeAdapter<Meta>() {

    /**
     * Writes every value as a JSON string or null, so typed values do not survive a round trip:
     * {"n":1} read in is written back as {"n":"1"}.
     */
    override fun write(out: JsonWriter, value: Meta?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginObject()
        value.values.forEach { (name, text) -> out.name(name).value(text) }
        out.endObject()
    }

    override fun read(reader: JsonReader): Meta? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // The linked map keeps the fields in the order the object listed them.
        val values = linkedMapOf<String, String?>()
        // Parses the whole value at once; asJsonObject throws if the meta value is not an object,
        // for example an array.
        JsonParser.parseReader(reader).asJsonObject.entrySet().forEach { (name, element) ->
            values[name] = when {
                element.isJsonNull -> null
                // For example, 12 reads as "12" and true as "true".
                element.isJsonPrimitive -> element.asString
                else -> element.toString()
            }
        }
        return Meta(values)
    }
}
