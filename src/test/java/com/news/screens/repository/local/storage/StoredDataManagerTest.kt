/*
 * Builds a FollowManager whose config uses one placeholder endpoint for all four endpoint kinds,
 * subscribes to its update events, then adds two items and deletes one. The handler ignores the
 * event and reads the manager's current id list, so the test checks two things: an event follows
 * each change, and the list read at that moment already holds the change.
 */
package com.news.screens.repository.local.storage

import android.app.Application
import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.config.EndpointConfig
import com.news.screens.repository.config.EndpointType
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.user.BasicUserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A subscriber told of a change reads the stored list with that change in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoredDataManagerTest {

    /**
     * Gives the builder's type parameter a concrete class, so the chained endpoint setters return
     * a Config that build can be called on.
     */
    class Config : SKAppConfig.Builder<Config>()

    @Test
    fun subscribersReadTheSavedList() {
        val endpoint = EndpointConfig("news.example", "screens", EndpointType.values()[0], null)
        val appConfig = Config().searchEndpoint(endpoint).theaterEndpoint(endpoint)
            .manifestEndpoint(endpoint).appEndpoint(endpoint).build()
        val manager = FollowManager(FollowMetadata::class.java, Gson(),
            BasicUserManager(RuntimeEnvironment.getApplication(), null), appConfig)
        val seen = mutableListOf<List<String>>()
        /**
         * The id list is read inside the handler, at the time each event arrives, so each entry in
         * seen is a snapshot after one change.
         */
        manager.updateEvents().subscribe { seen.add(manager.localDataIds()) }
        manager.add(FollowMetadata("sport", "news"))
        manager.add(FollowMetadata("business", "news"))
        manager.delete("sport")
        /**
         * Traced: adding sport gives [sport]; adding business puts it first, giving [business,
         * sport]; deleting sport leaves [business].
         */
        assertEquals(listOf(listOf("sport"), listOf("business", "sport"), listOf("business")), seen)
    }
}
