package com.sylavel.selritia.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.sylavel.selritia.models.pojo.Meta

/**
 * Hands Gson the live blog's own adapters (the [Meta] block); every other type is left to Gson.
 */
class SelriTiaTypeAdapterFactory private constructor() : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (Meta::class.java.isAssignableFrom(type.rawType)) MetaJsonAdapter() as TypeAdapter<T> else null

    companion object {
        @JvmStatic
        fun create(): TypeAdapterFactory = SelriTiaTypeAdapterFactory()
    }
}
