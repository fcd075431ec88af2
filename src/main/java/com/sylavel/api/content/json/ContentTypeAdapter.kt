/*
 * Gson adapter that reads a ContentType from a JSON string, ignoring case, and writes it back as
 * the enum name.
 */
package com.sylavel.api.content.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.sylavel.api.content.model.ContentType

import java.lang.reflect.Type

class ContentTypeAdapter : JsonSerializer<ContentType>, JsonDeserializer<ContentType> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ContentType? {
        // Names not in ContentType, e.g. "podcast", give null rather than an error; "video" gives
        // VIDEO.
        return ContentType.getInstance(json.asString)
    }

    override fun serialize(
        src: ContentType,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // toString gives the upper-case enum name, which getInstance reads back.
        return JsonPrimitive(src.toString())
    }
}
