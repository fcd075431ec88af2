/*
 * Backs Glance widget state of type TopStoriesTInfo with one JSON-file DataStore. fileKey is
 * ignored by getDataStore and getLocation alike, so all widgets on this definition share one
 * store. Reads decode the full file as UTF-8 JSON; a SerializationException becomes
 * CorruptionException, while a missing file yields the Unavailable default.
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

object TopStoriesInfoTStateDefinition : GlanceStateDefinition<TopStoriesTInfo> {

    private const val DATA_STORE_FILENAME = "topStoriesNewsInfoT"

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<TopStoriesTInfo> =
        context.datastore

    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile(DATA_STORE_FILENAME)
    }

    private val Context.datastore by dataStore(DATA_STORE_FILENAME, TopStoriesInfoTSerializer)

    object TopStoriesInfoTSerializer : Serializer<TopStoriesTInfo> {
        // DataStore returns this value when the file does not exist yet, before any writeTo call.
        override val defaultValue: TopStoriesTInfo.Unavailable = TopStoriesTInfo.Unavailable("no place found")

        override suspend fun writeTo(t: TopStoriesTInfo, output: OutputStream) {
            // use closes the stream after the write, and each write stores one complete JSON
            // document for the whole value.
            output.use {
                it.write(Json.encodeToString(TopStoriesTInfo.serializer(),t).encodeToByteArray())
            }
        }

        override suspend fun readFrom(input: InputStream): TopStoriesTInfo {
            try {

                return Json.decodeFromString(TopStoriesTInfo.serializer(),input.readBytes().decodeToString())
            }catch (j: SerializationException){
                throw CorruptionException("Could not read News data: ${j.message}")
            }
        }

    }
}
