/*
 * Room database base type exposing podcastDao() for PodcastDao access.
 */
package com.sylavel.podcastsapi.db

import androidx.room.RoomDatabase
import dao.PodcastDao

abstract class PodcastsDatabase : RoomDatabase() {
    abstract fun podcastDao(): PodcastDao
}
