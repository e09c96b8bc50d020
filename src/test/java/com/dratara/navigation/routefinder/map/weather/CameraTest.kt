/*
 * Robolectric tests that drive the GPS camera screen, its saved-image grid and its image viewer by
 * clicks, then check the started intents, the files in the app's first external media directory,
 * the toasts and whether a screen is finishing. Before each test, setup grants the camera
 * permission and empties that directory, so every JPEG that jpegs() counts was written during the
 * test itself. openCamera gives the activity a location fix before it starts, so the stamp shows
 * known coordinates. Tests that deny the permission or seed images do so before they build the
 * screen. After clicks that post work, they drain the main looper with idle().
 */
package com.dratara.navigation.routefinder.map.weather

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.activities.CamerGPSMapActivity
import com.dratara.navigation.routefinder.map.weather.activities.HomeScreenActivity
import com.dratara.navigation.routefinder.map.weather.activities.MapDataForCameraActivity
import com.dratara.navigation.routefinder.map.weather.activities.SavedGPSCameraImagesActivity
import com.dratara.navigation.routefinder.map.weather.activities.SearchActivity
import com.dratara.navigation.routefinder.map.weather.activities.ViewSavedImageActivity
import com.dratara.navigation.routefinder.map.weather.database.RoomDataBaseLoctaions
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import com.dratara.navigation.routefinder.map.weather.viewmodels.RecentPlacesRepository
import com.karumi.dexter.DexterActivity
import java.io.File
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** GPS camera (J24) and its saved images (J25). */
@RunWith(RobolectricTestRunner::class)
class CameraTest {

    /**
     * These are getters rather than stored values, so each access reads the application that
     * Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is only usable after cameraAllowed has registered the external storage directory.
     * Photos taken by the camera are counted here, and the grid and viewer tests seed their images
     * here.
     */
    private val mediaDir get() = app.externalMediaDirs[0]

    @Before
    fun cameraAllowed() {
        // A device's primary shared storage, which holds the app's media directory.
        ShadowEnvironment.addExternalDir("storage")
        // Camera access is granted by default, so the tests about prompts must deny it again
        // before they build a screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Creating the directory and then deleting its top-level files makes each test start at
        // zero photos. The safe call skips the deletion if listing returns null.
        mediaDir.mkdirs()
        mediaDir.listFiles()?.forEach { it.delete() }
    }

    /**
     * idle() runs only the tasks that are due now. Delayed work such as the capture timer needs
     * idleFor with a duration.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The view type comes from the call site, so asking for the wrong type fails with a
     * ClassCastException at the cast.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * The fix (51.5074, -0.1278) is handed to the activity before setup, so it is in place when
     * the screen starts. The controller is returned so that callers can pause and resume the
     * screen.
     */
    private fun openCamera() = Robolectric.buildActivity(CamerGPSMapActivity::class.java).also {
        giveFix(it.get(), 51.5074, -0.1278)
        it.setup()
        idle()
    }

    /**
     * Only names of the form IMG_ followed by digits and .jpg are counted. The !! turns a null
     * listing, which happens when the directory cannot be read, into an immediate failure.
     */
    private fun jpegs() = mediaDir.listFiles { f -> f.name.matches(Regex("IMG_\\d+\\.jpg")) }!!.toList()

    @Test
    fun homeCameraButtonAsksForPermissionsAndOpensTheCameraOnceAllAreGranted() {
        // With the camera permission denied, the home button goes through the Dexter permission
        // screen instead of opening the camera straight away.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        home.view<View>(R.id.gpsCameraBtn).performClick()

        val ask = shadowOf(home).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, ask.component?.className)
        // The Dexter screen is built from the exact intent that home started, so it receives the
        // permissions it was asked for.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, ask).setup().get()
        val request = shadowOf(dexter).lastRequestedPermission
        assertTrue(Manifest.permission.CAMERA in request.requestedPermissions)
        // The shadow application grants the permissions before the results are delivered, so any
        // later permission check agrees with the granted results reported below.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        dexter.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        idle()

        assertEquals(CamerGPSMapActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun searchOpensTheCameraWhichStartsOnceItsOwnPromptIsAllowed() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // Location is granted before setup so that the search tap is not turned into the
        // location-settings dialog.
        val search = Robolectric.buildActivity(SearchActivity::class.java).also { grantLocation(it.get()) }.setup().get()
        search.view<EditText>(R.id.searchEditText).setText("gps")
        search.view<RecyclerView>(R.id.recyclerView).clickItem("GPS Camera", R.id.mainBackgroundImg)
        val camera = follow(search, CamerGPSMapActivity::class.java) { giveFix(it, 51.5074, -0.1278) }
        idle()
        val request = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Until the camera prompt is answered, the preview has produced no frame.
        assertNull(camera.view<PreviewView>(R.id.previewView).bitmap)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // This reports the answer to the camera screen's own request, which asked for the camera
        // alone.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertNotNull(camera.view<PreviewView>(R.id.previewView).bitmap)
        camera.click(R.id.takePhotoBtn)
        // One tap right after the grant writes exactly one photo, because the directory started
        // empty.
        assertEquals(1, jpegs().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun captureWritesTheStampedPhotoAsJpegAtOnceOrAfterTheTimer() {
        val camera = openCamera().get()
        waitFor { camera.view<TextView>(R.id.latLngTxt).text.isNotEmpty() }
        // The label uses the format "Lat : <latitude> Long : <longitude>", with the numbers as
        // given to the fix.
        assertEquals("Lat : 51.5074 Long : -0.1278", camera.view<TextView>(R.id.latLngTxt).text.toString())

        camera.view<View>(R.id.takePhotoBtn).performClick()
        idle()
        val first = jpegs().single()
        val preview = camera.view<View>(R.id.previewView)
        // A JPEG (it opens with the SOI marker) of the preview's size.
        val bytes = first.readBytes()
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), bytes.take(2))
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The saved photo must have the same pixel size as the preview, not the size of a full
        // camera frame.
        assertEquals(preview.width to preview.height, photo.width to photo.height)
        // The mini map shows through the stamp card, which sits 50 px above the photo's foot.
        val map = camera.view<View>(R.id.mapView)
        val mapColour = (map.background as ColorDrawable).color
        // This samples the centre of the mini map, assuming the stamp card is centred across the
        // preview with the map at its left edge. For example, a 1080 px preview, a 1000 px card
        // and a 200 px map give x = (1080 - 1000 + 200) / 2 = 140, which is the 40 px margin plus
        // half the map. The y coordinate is the map's middle when the map's foot sits 50 px above
        // the photo's foot.
        val pixel = photo.getPixel((preview.width - camera.view<View>(R.id.infoLayout).width + map.width) / 2,
            preview.height - 50 - map.height / 2)
        // Each of the red, green and blue channels (shifts 16, 8 and 0) must be within 8 of the
        // map's background colour, which allows for JPEG compression. Alpha is not compared.
        assertTrue(listOf(16, 8, 0).all { abs((pixel shr it and 0xFF) - (mapColour shr it and 0xFF)) < 8 })

        // A 3 s timer: nothing is taken until the countdown ends.
        camera.view<View>(R.id.timerBtn).performClick()
        camera.view<View>(R.id.threeSecondsBtn).performClick()
        camera.view<View>(R.id.takePhotoBtn).performClick()
        val countdown = camera.view<TextView>(R.id.tvCountdown)
        // At 1.5 s into the 3 s countdown, the countdown is still showing and no second photo
        // exists yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, countdown.visibility)
        assertEquals(1, jpegs().size)
        // Another 1.6 s brings the total to 3.1 s, just past the countdown. The idle() after it
        // runs whatever the countdown posted when it ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        idle()
        assertEquals(View.GONE, countdown.visibility)
        assertEquals(2, jpegs().size)
    }

    @Test
    fun aPlacePickedOnTheCameraLocationScreenIsStamped() {
        // The geocoder table is seeded with the fix's place, and the address line waits for that
        // place's name.
        GeocoderTable.reset()
        GeocoderTable.place("Westminster, London", 51.5074, -0.1278)
        val cameraController = openCamera()
        val camera = cameraController.get()
        val address = camera.view<TextView>(R.id.addressTxt)
        waitFor { address.text.toString() == "Westminster, London" }

        camera.view<View>(R.id.mapTypeBtn).performClick()
        val pick = shadowOf(camera).nextStartedActivity
        assertEquals(MapDataForCameraActivity::class.java.name, pick.component?.className)
        // The camera is paused and stopped, as it would be while the picker covers it. Resuming it
        // later shows whether it reads the pick on return.
        cameraController.pause().stop()

        // A place searched earlier is offered in the search overlay's recent list.
        runBlocking {
            // runBlocking waits for the insert, so the row exists before the overlay loads its
            // recent list.
            RecentPlacesRepository(RoomDataBaseLoctaions.getGeoSearchDatabase(app).geoSearchDao())
                .insert(RecentSearchEntity("eiffel", "Eiffel Tower", 48.8584, 2.2945))
        }
        // The picked place needs an entry of its own, so that its address resolves after the pick.
        GeocoderTable.place("Champ de Mars, Paris", 48.8584, 2.2945)
        val mapData = Robolectric.buildActivity(MapDataForCameraActivity::class.java, pick).also {
            giveFix(it.get(), 51.5074, -0.1278)
        }.setup().get()
        idle()
        mapData.view<View>(R.id.searchBtn).performClick()
        idle()
        val recent = mapData.view<RecyclerView>(R.id.recentRV)
        // This is a lambda so that each call scans the rows again while the list fills in
        // asynchronously. Only the children that have been laid out are searched.
        val row = { (0 until recent.childCount).map { recent.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.places).text.toString() == "Eiffel Tower" } }
        waitFor { row() != null }
        row()!!.findViewById<View>(R.id.searchLayout).performClick()
        waitFor { mapData.view<TextView>(R.id.addressTxt).text.toString() == "Champ de Mars, Paris" }
        assertEquals("48.8584", mapData.view<TextView>(R.id.latitudeTxt).text.toString())
        mapData.view<View>(R.id.saveTxt).performClick()
        // Saving the pick closes the location screen.
        assertTrue(mapData.isFinishing)

        // Bringing the camera back to the front must show the picked place's coordinates and
        // address in place of the fix.
        cameraController.start().resume()
        assertEquals("Lat : 48.8584 Long : 2.2945", camera.view<TextView>(R.id.latLngTxt).text.toString())
        assertEquals("Champ de Mars, Paris", address.text.toString())
    }

    /**
     * Each name gets a real 8 by 8 JPEG at quality 90, so the screens can decode it. The files are
     * returned in the order of the arguments.
     */
    private fun savePhotos(vararg names: String) = names.map { name ->
        File(mediaDir, name).also { file ->
            file.outputStream().use {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
    }

    @Test
    fun savedImagesGridOpensTheTappedImageWhichCanBeSharedAndDeleted() {
        savePhotos("IMG_1.jpg", "IMG_2.jpg", "IMG_3.jpg")
        val camera = openCamera().get()
        // The button must open the grid because three images exist; the last test covers the empty
        // case.
        camera.view<View>(R.id.savedImagesBtn).performClick()
        val gridIntent = shadowOf(camera).nextStartedActivity
        assertEquals(SavedGPSCameraImagesActivity::class.java.name, gridIntent.component?.className)

        val grid = Robolectric.buildActivity(SavedGPSCameraImagesActivity::class.java, gridIntent).setup().get()
        idle()
        val rows = grid.view<RecyclerView>(R.id.recyclerView)
        assertEquals(3, rows.adapter!!.itemCount)
        // Position 2 is the third row, so this taps an image other than the first.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.imageView).performClick()
        val viewIntent = shadowOf(grid).nextStartedActivity
        assertEquals(ViewSavedImageActivity::class.java.name, viewIntent.component?.className)
        val tapped = File(viewIntent.getStringExtra("ImagePath")!!)
        // Not the first file listed, so opening on the first image would show another one.
        assertNotEquals(mediaDir.listFiles()!!.first { it.extension == "jpg" }, tapped)

        val viewer = Robolectric.buildActivity(ViewSavedImageActivity::class.java, viewIntent).setup().get()
        viewer.view<View>(R.id.shareBtn).performClick()
        val chooser = shadowOf(viewer).nextStartedActivity
        // The share button starts a chooser, and the chooser wraps the ACTION_SEND intent that
        // carries the image.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The URI must be a content URI from the app's file provider, named after the package,
        // rather than a raw file path.
        assertEquals("${app.packageName}.fileprovider", uri.authority)
        assertEquals(tapped.name, uri.lastPathSegment)

        viewer.view<View>(R.id.deleteBtn).performClick()
        assertFalse(tapped.exists())
        // Deleting removes exactly the shown file, so two of the three seeded photos remain.
        assertEquals(2, jpegs().size)
    }

    @Test
    fun afterADeleteShareSendsTheImageThatSlidIntoItsPlace() {
        savePhotos("IMG_1.jpg", "IMG_2.jpg")
        // The viewer lists the files in this order: deleting the first page slides the next into it.
        val (shown, next) = mediaDir.listFiles()!!
        val viewer = Robolectric.buildActivity(
            ViewSavedImageActivity::class.java,
            Intent(app, ViewSavedImageActivity::class.java).putExtra("ImagePath", shown.path)
        ).setup().get()
        viewer.view<View>(R.id.deleteBtn).performClick()
        viewer.view<View>(R.id.shareBtn).performClick()
        val send = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // After the delete, share must send the file that took the deleted one's place, not the
        // stale path from the intent.
        assertEquals(next.name, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
    }

    @Test
    fun theViewerOpenedWithNoSavedImagesLeftStaysUpAndDeletesNothing() {
        // The tapped image is gone by the time the viewer opens, and no other is saved.
        val gone = File(mediaDir, "IMG_1.jpg")
        // The viewer is opened on a path that was never written, in an empty directory.
        val viewer = Robolectric.buildActivity(
            ViewSavedImageActivity::class.java,
            Intent(app, ViewSavedImageActivity::class.java).putExtra("ImagePath", gone.path)
        ).setup().get()
        viewer.view<View>(R.id.shareBtn).performClick()
        // With nothing to show, share starts nothing.
        assertNull(shadowOf(viewer).nextStartedActivity)
        viewer.view<View>(R.id.deleteBtn).performClick()
        assertEquals("Image not deleted", ShadowToast.getTextOfLatestToast())
        // A failed delete shows a toast and leaves the viewer open.
        assertFalse(viewer.isFinishing)
    }

    @Test
    fun noSavedImagesIsToldAndDeletingTheLastImageClosesTheViewer() {
        val camera = openCamera().get()
        camera.view<View>(R.id.savedImagesBtn).performClick()
        // With an empty directory, the button only shows a toast and opens no grid.
        assertEquals("No Saved Images Found", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(camera).nextStartedActivity)

        val only = savePhotos("IMG_1.jpg").single()
        val viewer = Robolectric.buildActivity(
            ViewSavedImageActivity::class.java,
            Intent(app, ViewSavedImageActivity::class.java).putExtra("ImagePath", only.path)
        ).setup().get()
        viewer.view<View>(R.id.deleteBtn).performClick()
        assertFalse(only.exists())
        // Deleting the last image shows a toast and closes the viewer.
        assertEquals("No more images to display", ShadowToast.getTextOfLatestToast())
        assertTrue(viewer.isFinishing)
    }
}
