/*
 * Checks the Room storage through the repositories: saved locations, tracking rows and recent
 * searches, and which database file each getter opens. Writes run inside runBlocking. Reads of
 * LiveData lists go through await, which runs the main looper until the list has the expected
 * size. The recent-places list is read with first(), which takes the value the Flow emits first.
 * Each test writes, waits for the list to show the row, deletes by id and waits again for the
 * shrunken list.
 */
package com.dratara.navigation.routefinder.map.weather

import org.robolectric.RuntimeEnvironment
import com.dratara.navigation.routefinder.map.weather.database.LocationEntity
import com.dratara.navigation.routefinder.map.weather.database.RoomDataBaseLoctaions
import com.dratara.navigation.routefinder.map.weather.database.TrackingEntity
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import com.dratara.navigation.routefinder.map.weather.viewmodels.LocationRepository
import com.dratara.navigation.routefinder.map.weather.viewmodels.RecentPlacesRepository
import com.dratara.navigation.routefinder.map.weather.viewmodels.TrackingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room storage the saved-location, tracker and place-search jobs rest on (J18, J23, J12). */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    /**
     * Each access calls getDatabase again, so the last test can compare it with the other getters.
     */
    private val db get() = RoomDataBaseLoctaions.getDatabase(RuntimeEnvironment.getApplication())

    @Test
    fun savedLocationIsInsertedListedAndDeleted() {
        val repository = LocationRepository(db.locationDao())
        // The insert runs on an IO thread rather than on the Robolectric main thread that the test
        // runs on.
        runBlocking(Dispatchers.IO) {
            repository.addLocation(LocationEntity("Home", "1 Main St", 51.5, -0.12, "16/12/2026", "10:00"))
        }
        // Waits until the list has a row; single() then fails if more than one row is present.
        val saved = repository.readAllData.await { it.isNotEmpty() }.single()
        assertEquals("Home", saved.locName)
        // The id is nullable on the entity and is read back from the stored row.
        runBlocking(Dispatchers.IO) { repository.deleteById(saved.id!!) }
        assertTrue(repository.readAllData.await { it.isEmpty() }.isEmpty())
    }

    @Test
    fun trackingRowIsAddedListedAndDeletedById() {
        val repository = TrackingRepository(db.trackingDao())
        runBlocking {
            repository.addTracking(TrackingEntity(51.5, -0.12, 51.6, -0.1, "16/12/2026", 60000, "A", "B", 1200f))
            repository.addTracking(TrackingEntity(48.8, 2.3, 48.9, 2.4, "16/12/2026", 30000, "C", "D", 900f))
        }
        // Waits for both rows, then deletes the row named "A" by the tracking_id it was stored
        // with, leaving only "C".
        val rows = repository.readAllData.await { it.size == 2 }
        runBlocking { repository.deleteById(rows.first { it.trkstrLocName == "A" }.tracking_id!!) }
        assertEquals(listOf("C"), repository.readAllData.await { it.size == 1 }.map { it.trkstrLocName })
    }

    @Test
    fun recentSearchesComeBackNewestFirstAndOneIsDeletedById() {
        val repository = RecentPlacesRepository(db.geoSearchDao())
        runBlocking {
            // The timestamps are set after construction; 2000 is later than 1000, so newest-first
            // puts "new" before "old".
            repository.insert(RecentSearchEntity("old", "Old Place", 1.0, 2.0).apply { timestamp = 1000 })
            repository.insert(RecentSearchEntity("new", "New Place", 3.0, 4.0).apply { timestamp = 2000 })
            assertEquals(listOf("new", "old"), repository.recentPlaces.first().map { it.recentId })
            repository.deleteById("new")
            assertEquals(listOf("old"), repository.recentPlaces.first().map { it.recentId })
        }
    }

    @Test
    fun eachGetterOpensItsOwnFileWhicheverWasOpenedFirst() {
        val app = RuntimeEnvironment.getApplication()
        // Saved locations (J18) open first; parking, the tracker (J23) and recent places (J12) follow.
        db.locationDao()
        assertEquals(
            listOf("locationDB", "ParkingDb", "TrackingDB", "Searches"),
            listOf(db, RoomDataBaseLoctaions.getParkingDatabase(app), RoomDataBaseLoctaions.getTrackingDatabase(app),
                RoomDataBaseLoctaions.getGeoSearchDatabase(app)).map { it.openHelper.databaseName }
        )
    }
}
