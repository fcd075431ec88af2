package com.sylavel.api.content.model.newscontent

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.lang.reflect.Type

/**
 * One block of a story's body, of the kind its "type" names: "paragraph" (Paragraph), "image"
 * (Image), "video" (Video) or "custom" (Custom, an embed); a block of another type is a plain Body.
 * A block is written back with the fields of its kind, so a story read again keeps its body.
 */
@JsonAdapter(Body.Kinds::class)
open class Body(val type: String? = null) : Serializable {

    class Kinds : JsonDeserializer<Body>, JsonSerializer<Body> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Body {
            val type = json.asJsonObject.get("type")?.asString
            return KINDS[type]?.let { context.deserialize<Body>(json, it) } ?: Body(type)
        }

        override fun serialize(src: Body, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            if (src.javaClass == Body::class.java) JsonObject().apply { addProperty("type", src.type) } else context.serialize(src, src.javaClass)
    }

    private companion object {
        val KINDS = mapOf("paragraph" to Paragraph::class.java, "image" to Image::class.java, "video" to Video::class.java, "custom" to Custom::class.java)
    }
}
