/*
 * Declares one Room schema with all four tables and hands out up to four singleton databases, each
 * opened on its own file from that same schema. Each getter follows double-checked locking on a
 * volatile field, builds with the application context, and falls back to destructive migration, so
 * a version change without a migration drops and recreates that file's tables.
 */
package com.dratara.navigation.routefinder.map.weather.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity

@Database(
    entities = [LocationEntity::class, ParkingEntity::class, TrackingEntity::class, RecentSearchEntity::class],
    version = 4, exportSchema = false
)
/**
 * Every file built from this class contains all four tables; which DAO is used on which file is
 * left to callers.
 */
abstract class RoomDataBaseLoctaions : RoomDatabase() {
    abstract fun locationDao(): LocationDAO
    abstract fun parkingDao(): ParkingDAO
    abstract fun trackingDao(): TrackingDAO
    abstract fun geoSearchDao(): RecentPlacesDao

    companion object {
        // One instance per database file, so each getter opens its own named file
        @Volatile
        private var instance: RoomDataBaseLoctaions? = null
        @Volatile
        private var parkingInstance: RoomDataBaseLoctaions? = null
        @Volatile
        private var trackingInstance: RoomDataBaseLoctaions? = null
        @Volatile
        private var searchInstance: RoomDataBaseLoctaions? = null

        fun getDatabase(context: Context): RoomDataBaseLoctaions {
            // The fast path reads the volatile field without locking; all four getters lock the
            // same companion object, so first-time builds of different files wait on each other.
            return instance ?: synchronized(this) {
                // Re-check under the lock: a thread that waited returns the instance another
                // thread just built, and this return exits getDatabase itself, not just the
                // lambda.
                instance?.let { return it }
                // The application context keeps the singleton from holding an Activity alive.
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    RoomDataBaseLoctaions::class.java, "locationDB"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                instance = database
                database
            }
        }

        fun getParkingDatabase(context: Context): RoomDataBaseLoctaions {
            return parkingInstance ?: synchronized(this) {
                parkingInstance?.let { return it }
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    RoomDataBaseLoctaions::class.java, "ParkingDb"
                ).fallbackToDestructiveMigration().build()
                parkingInstance = database
                database
            }
        }

        fun getTrackingDatabase(context: Context): RoomDataBaseLoctaions {
            return trackingInstance ?: synchronized(this) {
                trackingInstance?.let { return it }
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    RoomDataBaseLoctaions::class.java, "TrackingDB"
                ).fallbackToDestructiveMigration().build()
                trackingInstance = database
                database
            }
        }


        fun getGeoSearchDatabase(context: Context): RoomDataBaseLoctaions {
            return searchInstance ?: synchronized(this) {
                searchInstance?.let { return it }
                val database = Room.databaseBuilder(
                    context.applicationContext,
                    RoomDataBaseLoctaions::class.java, "Searches"
                ).fallbackToDestructiveMigration().build()
                searchInstance = database
                database
            }
        }
    }
}
