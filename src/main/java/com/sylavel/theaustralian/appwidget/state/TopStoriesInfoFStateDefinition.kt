/*
 * Provides Glance widget state of type TopStoriesFInfo through one DataStore kept as JSON in a
 * single file. Both getDataStore and getLocation ignore fileKey, so every widget using this
 * definition reads and writes the same store. The nested serializer encodes the whole value as
 * JSON text in UTF-8 bytes and decodes it back. It turns kotlinx decoding errors into
 * CorruptionException so DataStore reports the file as corrupt.
 */
package com.sylavel.theaustralian.appwidget.state

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream
import java.io.OutputStream

object TopStoriesInfoFStateDefinition: GlanceStateDefinition<TopStoriesFInfo> {

    private const val DATA_STORE_FILENAME = "topStoriesNewsInfoF"

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<TopStoriesFInfo> =
        context.datastore

    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile(DATA_STORE_FILENAME)
    }

    /**
     * The dataStore delegate creates the store once per process in dataStoreFile, under the same
     * name that getLocation returns.
     */
    private val Context.datastore by dataStore(DATA_STORE_FILENAME, TopStoriesInfoFSerializer)

    object TopStoriesInfoFSerializer : Serializer<TopStoriesFInfo> {
        override val defaultValue: TopStoriesFInfo.Unavailable = TopStoriesFInfo.Unavailable("no place found")

        override suspend fun writeTo(t: TopStoriesFInfo, output: OutputStream) {
            output.use {
                it.write(Json.encodeToString(TopStoriesFInfo.serializer(),t).encodeToByteArray())
            }
        }

        override suspend fun readFrom(input: InputStream): TopStoriesFInfo {
            try {

                return Json.decodeFromString(TopStoriesFInfo.serializer(),input.readBytes().decodeToString())
            }catch (j: SerializationException){
                throw CorruptionException("Could not read weather data: ${j.message}")
            }
        }

    }
}
