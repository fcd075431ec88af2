/*
 * Gives Gson a FrameStyle adapter that reads either the current JSON shape or, when legacyMode is
 * set, a LegacyFrameStyle shape converted into a FrameStyle. Writing always goes through the plain
 * FrameStyle delegate. legacyMode is fixed at construction, so one factory reads one format for
 * its whole life.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.LegacyFrameStyle

/**
 * Factory for creating type adapters for [FrameStyle], in either normal or legacy mode.
 */
open class FrameStyleTypeAdapterFactory(
    protected val legacyMode: Boolean
) : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Only the exact FrameStyle class is claimed. Subclasses and other types get null, so Gson
        // moves on to its next factory.
        if (type.rawType != FrameStyle::class.java) return null

        // Passing this as the factory to skip makes Gson return the adapter it would have used
        // without this factory, so the wrapper never calls back into itself.
        val delegate =
            gson.getDelegateAdapter(this, type) as TypeAdapter<FrameStyle>
        val adapter = if (legacyMode) {
            LegacyAdapter(
                delegate,
                gson.getDelegateAdapter(
                    this,
                    TypeToken.get(LegacyFrameStyle::class.java)
                )
            )
        } else {
            Adapter(delegate)
        }

        return adapter as TypeAdapter<T>
    }

    /**
     * Base type adapter for [FrameStyle].
     */
    protected abstract class BaseAdapter(
        protected val delegate: TypeAdapter<FrameStyle>
    ) : TypeAdapter<FrameStyle>() {
        /**
         * Both modes share this write, so legacy mode reads the old shape but writes the current
         * one.
         */
        override fun write(writer: JsonWriter, value: FrameStyle?) {
            delegate.write(writer, value)
        }
    }

    protected open class Adapter(
        delegate: TypeAdapter<FrameStyle>
    ) : BaseAdapter(delegate) {
        override fun read(reader: JsonReader): FrameStyle? {
            return delegate.read(reader)
        }
    }

    /**
     * Legacy type adapter mode for [FrameStyle].
     *
     * Supports the old mode of a [LegacyFrameStyle] by mapping it to a [FrameStyle].
     */
    protected open class LegacyAdapter(
        delegate: TypeAdapter<FrameStyle>,
        protected val legacyDelegate: TypeAdapter<LegacyFrameStyle>
    ) : BaseAdapter(delegate) {

        override fun read(reader: JsonReader): FrameStyle? {
            // A null legacy read stays null. Any other value is converted before it is returned.
            return legacyDelegate.read(reader)?.toFrameStyle()
        }
    }
}
