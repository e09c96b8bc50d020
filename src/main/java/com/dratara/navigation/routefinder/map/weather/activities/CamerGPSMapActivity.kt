/*
 * Shows a live CameraX preview with a Mapbox map and an info panel holding the date, coordinates
 * and address, and saves a combined photo. The shutter works at once or after a 3, 5 or 10 second
 * countdown. It snapshots the map, draws the panel over it, places that image near the bottom of
 * the current preview frame, and writes a JPEG to the app's first external media directory. The
 * camera is bound only once the camera permission is held, and each activity lifecycle callback is
 * passed on to the map view. Public companion fields let other code supply an address and
 * coordinates, which onResume shows when isSaveClick is set.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.lifecycleScope
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.ads.CameraMapAdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityCamerGpsmapBinding
import com.dratara.navigation.routefinder.map.weather.locationutils.GPSLocationTracker
import com.dratara.navigation.routefinder.map.weather.locationutils.GeoCoderCommon
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import kotlinx.coroutines.launch
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class CamerGPSMapActivity : CameraMapAdaptiveBanner(), OnMapReadyCallback {

    /**
     * Assigned in onCreate before any listener or lifecycle callback reads it.
     */
    private lateinit var binding: ActivityCamerGpsmapBinding
    /**
     * Null until startCamera's listener binds a lens, so toggleFlashlight does nothing before
     * then; replaced each time the lens is switched.
     */
    private var camera: Camera? = null
    /**
     * Mirrors the torch state last sent to cameraControl, and picks the flash button icon.
     */
    private var isTorchOn = false
    /**
     * Tracks whether the seconds panel is open; timerBtn flips it.
     */
    private var isTimerOpen = false
    /**
     * True after 3, 5 or 10 is chosen and false after "none"; takePhotoBtn uses it to choose
     * between a countdown and an instant capture.
     */
    private var isTimerSel = false
    /**
     * Countdown length in seconds, read only while isTimerSel is true.
     */
    private var secondSelects = 3
    /**
     * Chooses the front or back lens on the next startCamera call.
     */
    private var isFrontCamera = false

    /** Map fields */
    private var cameraPositionMap: CameraPosition? = null
    /**
     * Created in onCreate, before onMapReady, onResume and onDestroy use it.
     */
    private lateinit var gpsLocationTracker: GPSLocationTracker
    private var latLng: LatLng? = null
    /**
     * Set in onMapReady; setCameraPosition runs only from that callback, so it is assigned by
     * then.
     */
    private lateinit var mapBoxMap: MapboxMap
    /**
     * Holds at most one running countdown; startCountdown and onDestroy cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built once in onCreate and reused for every countdown.
     */
    private var blinkAnimation: AlphaAnimation? = null
    // Set when onCreate has shown the GPS alert, so the onResume that follows adds no second one.
    private var isGpsAlertShown = false


    companion object {
        /**
         * Matched in onRequestPermissionsResult to know the answer belongs to this request.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        /**
         * Only the camera permission is checked before binding the preview.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )

        /**
         * When isSaveClick is true, onResume copies these into the address and coordinate texts,
         * then resets the flag so they are applied once.
         */
        var isSaveClick = false
        var locationAddress = ""
        var latitudeCamera = ""
        var longitudeCamera = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is initialised before the layout holding the MapView is inflated, as the Mapbox
        // SDK requires.
        Mapbox.getInstance(
            this,
            "YOUR_MAPBOX_ACCESS_TOKEN"
        )
        binding = ActivityCamerGpsmapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        // The banner loads only when CommonData.inner_banner is set; otherwise its container is
        // removed from layout.
        if (CommonData.inner_banner) {
            admobLoadBanner("Camera")
        } else {
            binding.abmobBanner.bannerRoot.visibility = View.GONE
        }

        // With permission, the camera starts now; otherwise it starts from
        // onRequestPermissionsResult after a grant.
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            requestPermissions()
        }

        // Must run before any countdown, since startCountdown plays blinkAnimation.
        setupBlinkAnimation()

        // COMPATIBLE mode backs the preview with a TextureView; captureMapView later reads the
        // shown frame through previewView.bitmap.
        binding.previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

        binding.backBtn.setOnClickListener {
            finish()
        }
        // Set once here and not refreshed while the screen stays open.
        binding.dateTimeTxt.text = getFormattedDateTime()


        // The map view gets its onCreate before getMapAsync, and onMapReady runs once the map is
        // available.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        gpsLocationTracker = GPSLocationTracker(this)
        // The alert is skipped if the activity is already finishing; isGpsAlertShown stops
        // onResume from showing it again right away.
        if (!gpsLocationTracker.isGPS && !isFinishing) {
            gpsLocationTracker.showLocationAlert()
            isGpsAlertShown = true
        }

        // Reads the tracker's coordinates as they are when the coroutine runs. "#.#####" keeps at
        // most five decimals and drops trailing zeros, so 12.3456789 shows as 12.34568 and 12.5 as
        // 12.5.
        lifecycleScope.launch {
            latLng = LatLng(
                gpsLocationTracker.latitude,
                gpsLocationTracker.longitude
            )
            val decimalFormat = DecimalFormat("#.#####")
            binding.latLngTxt.text = "Lat : ${
                decimalFormat.format(gpsLocationTracker.latitude)
            } Long : ${
                decimalFormat.format(gpsLocationTracker.longitude)
            }"

            val geoCoderCommon = GeoCoderCommon.with(this@CamerGPSMapActivity)
            val address = geoCoderCommon.getAddressFromLatLng(
                gpsLocationTracker.latitude,
                gpsLocationTracker.longitude
            )

            // The geocoder result is shown through its toString.
            binding.addressTxt.text = address.toString()
        }


        binding.mapTypeBtn.setOnClickListener {
            startActivity(Intent(this, MapDataForCameraActivity::class.java))
        }

        // The four timer buttons act as one choice. The chosen one gets btn_bg and white text, and
        // the other three get button_bg and blacktxt; "none" turns the timer off without changing
        // secondSelects.
        binding.noneBtn.setOnClickListener {
            isTimerSel = false
            binding.noneBtn.setBackgroundResource(R.drawable.btn_bg)
            binding.threeSecondsBtn.setBackgroundResource(R.drawable.button_bg)
            binding.fiveSecondsBtn.setBackgroundResource(R.drawable.button_bg)
            binding.tenSecondsBtn.setBackgroundResource(R.drawable.button_bg)

            binding.noneBtn.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.threeSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.fiveSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.tenSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
        }
        // Picks a 3 second delay; the 5 and 10 second buttons below do the same with their own
        // values.
        binding.threeSecondsBtn.setOnClickListener {
            secondSelects = 3
            isTimerSel = true
            binding.threeSecondsBtn.setBackgroundResource(R.drawable.btn_bg)
            binding.fiveSecondsBtn.setBackgroundResource(R.drawable.button_bg)
            binding.tenSecondsBtn.setBackgroundResource(R.drawable.button_bg)
            binding.noneBtn.setBackgroundResource(R.drawable.button_bg)

            binding.threeSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.fiveSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.tenSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.noneBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
        }
        binding.fiveSecondsBtn.setOnClickListener {
            secondSelects = 5
            isTimerSel = true
            binding.threeSecondsBtn.setBackgroundResource(R.drawable.button_bg)
            binding.fiveSecondsBtn.setBackgroundResource(R.drawable.btn_bg)
            binding.tenSecondsBtn.setBackgroundResource(R.drawable.button_bg)
            binding.noneBtn.setBackgroundResource(R.drawable.button_bg)

            binding.threeSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.fiveSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
            binding.tenSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.noneBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
        }
        binding.tenSecondsBtn.setOnClickListener {
            secondSelects = 10
            isTimerSel = true
            binding.noneBtn.setBackgroundResource(R.drawable.button_bg)
            binding.threeSecondsBtn.setBackgroundResource(R.drawable.button_bg)
            binding.fiveSecondsBtn.setBackgroundResource(R.drawable.button_bg)
            binding.tenSecondsBtn.setBackgroundResource(R.drawable.btn_bg)

            binding.noneBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.threeSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.fiveSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.blacktxt)
            )
            binding.tenSecondsBtn.setTextColor(
                ContextCompat.getColor(this, R.color.white)
            )
        }
        // The seconds panel is hidden before the shot so it is not on screen during capture.
        binding.takePhotoBtn.setOnClickListener {
            binding.secondsLay.visibility = View.GONE

            if (isTimerSel) {
                binding.tvCountdown.visibility = View.VISIBLE
                startCountdown(secondSelects)
            } else {
                captureMapView()
            }
        }
        binding.flashLightBtn.setOnClickListener {
            toggleFlashlight()
        }
        binding.timerBtn.setOnClickListener {
            if (isTimerOpen) {
                isTimerOpen = false
                binding.secondsLay.visibility = View.GONE
            } else {
                isTimerOpen = true
                binding.secondsLay.visibility = View.VISIBLE
            }
        }
        // Does nothing while the camera permission is missing.
        binding.cameraFrontBackBtn.setOnClickListener {
            if (allPermissionsGranted()) {
                // The camera is rebound with the other lens. startCamera unbinds the current one
                // first, and the new one starts with its torch off.
                isFrontCamera = !isFrontCamera
                isTorchOn = false
                binding.flashLightBtn.setImageResource(R.drawable.flash_light_ic)
                startCamera()
            }
        }

        // Only checks that at least one image exists; the gallery screen does its own listing.
        binding.savedImagesBtn.setOnClickListener {
            val savedImages = fetchSavedImages()
            if (savedImages.isEmpty()) {
                Toast.makeText(this, "No Saved Images Found", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this, SavedGPSCameraImagesActivity::class.java))
            }
        }
    }

    /**
     * Lists jpg and png files in the first external media directory. A missing or unreadable
     * directory gives an empty list. The extension test is case-sensitive, so "a.JPG" is left out.
     */
    private fun fetchSavedImages(): List<String> {
        val externalDir = externalMediaDirs.firstOrNull()
        val files = externalDir?.listFiles() ?: return emptyList()
        return files.filter { it.extension == "jpg" || it.extension == "png" }
            .map { it.absolutePath }
    }


    /**
     * Does nothing until a camera is bound; the flag flips first, then the torch and the icon
     * follow it.
     */
    private fun toggleFlashlight() {
        camera?.let {
            isTorchOn = !isTorchOn
            it.cameraControl.enableTorch(isTorchOn)
            if (isTorchOn) {
                binding.flashLightBtn.setImageResource(R.drawable.flash_light_on_ic)
            } else {
                binding.flashLightBtn.setImageResource(R.drawable.flash_light_ic)
            }
        }
    }

    /**
     * Gives month/day/year, 12-hour time with AM/PM, then the zone name and numeric offset such as
     * +0500. API 26 and later use java.time; older devices use SimpleDateFormat with the same
     * pattern.
     */
    fun getFormattedDateTime(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter =
                DateTimeFormatter.ofPattern("MM/dd/yyyy | hh:mm a z Z", Locale.getDefault())
            ZonedDateTime.now().format(formatter)
        } else {
            SimpleDateFormat("MM/dd/yyyy | hh:mm a z Z", Locale.getDefault()).format(Date())
        }
    }


    /**
     * The provider arrives asynchronously, and the listener runs on the main thread. Only a
     * Preview use case is bound, so a saved photo comes from the preview frame and not from a
     * still capture.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)


            val cameraSelector = if (isFrontCamera) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
            try {
                // Unbinding first leaves only one lens bound when switching between front and
                // back; a failure while binding is printed and not rethrown.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, ContextCompat.getMainExecutor(this))
    }

    private fun captureMapView() {
        // Steps in order: map snapshot, then the info panel drawn over it, then that image joined
        // onto the current preview frame, then save, then the thumbnail. With no preview frame
        // available, nothing is saved.
        binding.mapView.getMapAsync { mapboxMap ->
            mapboxMap.snapshot { bitmap ->

                val layoutBitmap = getBitmapFromView(binding.infoLayout, binding.mapView)
                // The result has the panel's width and the snapshot's height.
                val combinedBitmap = combineBitmaps(bitmap, layoutBitmap)

                val previewBitmap = binding.previewView.bitmap

                if (previewBitmap != null) {
                    // Gives null if the preview bitmap has no config, and then nothing is saved.
                    val combinedBitmaps = joinBitmaps(previewBitmap, combinedBitmap)
                    val saved = combinedBitmaps?.let {
                        saveBitmapToFile(it)
                    }
                    // The thumbnail shows only a photo that was written.
                    if (saved != true) return@snapshot
                    // The full composite, cropped to a circle, becomes the saved-images button
                    // icon.
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(resources, combinedBitmaps).apply {
                            isCircular = true
                        }

                    binding.savedImagesBtn.setImageDrawable(roundedBitmapDrawable)
                }
            }
        }

    }

    /**
     * Returns a copy of the background with the overlay drawn on it, or null if the background has
     * no config. For a 1080x1920 background and a 1000x400 overlay, left is (1080-1000)/2=40 and
     * top is 1920-400-50=1470.
     */
    fun joinBitmaps(backgroundBitmap: Bitmap, overlayBitmap: Bitmap): Bitmap? {
        val combinedBitmap = backgroundBitmap.config?.let {
            createBitmap(
                backgroundBitmap.width, backgroundBitmap.height, it
            )
        }
        val canvas = combinedBitmap?.let { Canvas(it) }

        // Draw the background image
        canvas?.drawBitmap(backgroundBitmap, 0f, 0f, null)

        // Center the overlay horizontally, 50px above the bottom edge
        val left = (backgroundBitmap.width - overlayBitmap.width) / 2f
        val top = backgroundBitmap.height - overlayBitmap.height - 50f
        canvas?.drawBitmap(overlayBitmap, left, top, null)

        return combinedBitmap
    }


    /**
     * Renders the view at its current size, so it needs a laid-out view with width and height
     * above zero. hideView is invisible only during the draw, so its area is left out of the
     * image, and it is then shown again.
     */
    private fun getBitmapFromView(view: View, hideView: View? = null): Bitmap {
        val bitmap = createBitmap(view.width, view.height)
        val canvas = Canvas(bitmap)

        hideView?.visibility = View.INVISIBLE
        view.draw(canvas)
        hideView?.visibility = View.VISIBLE

        return bitmap
    }

    /**
     * The canvas takes its width from the panel and its height from the map. The map is drawn at
     * the origin and the panel 20 px higher, so the panel's top 20 px and anything below the map's
     * height are cut off. For a 1000x300 map and a 1000x350 panel, the panel covers y -20 to 330,
     * of which rows 0 to 300 remain. The map stays visible wherever the panel image is
     * transparent.
     */
    private fun combineBitmaps(mapBitmap: Bitmap, layoutBitmap: Bitmap): Bitmap {
        val combinedBitmap =
            createBitmap(layoutBitmap.width, mapBitmap.height)
        val canvas = Canvas(combinedBitmap)

        val mapMargin = 0f
        val infoMargin = -20f

        canvas.drawBitmap(mapBitmap, mapMargin, mapMargin, null)

        canvas.drawBitmap(layoutBitmap, 0f, infoMargin, null)

        return combinedBitmap
    }

    /**
     * A millisecond timestamp names each file, and the .jpg extension keeps it visible to
     * fetchSavedImages. A write failure is told with a toast and returns false.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): Boolean {
        val externalDir = externalMediaDirs.firstOrNull()
        val file = File(
            externalDir,
            "IMG_${System.currentTimeMillis()}.jpg"
        )
        try {
            // Full-quality JPEG; use closes the stream even when writing throws.
            file.outputStream()
                .use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // An error from the success toast is ignored, so a written file still returns true.
            try {
                Toast.makeText(this, "successfully saved...", Toast.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
            }
            return true
        } catch (e: Exception) {
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show()
        }
        return false
    }


    /**
     * True only when every entry in REQUIRED_PERMISSIONS is granted.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            baseContext, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the permission again instead of reading grantResults; after a denial the preview
        // stays unbound and no new request is made.
        if (requestCode == REQUEST_CODE_PERMISSIONS && allPermissionsGranted()) {
            startCamera()
        }
    }

    /**
     * The position and marker are set only after the style loads, and only when the tracker can
     * report a non-null location; the compass is turned off either way.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mapBoxMap = mapboxMap
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") {
            if (gpsLocationTracker.canGetLocation()) {
                gpsLocationTracker.location?.let { location ->
                    setCameraPosition(LatLng(location.latitude, location.longitude))
                }
            }
            mapBoxMap.uiSettings.isCompassEnabled = false
        }
    }

    private fun setCameraPosition(location: LatLng) {
        // Clearing first removes the earlier marker, so only the newest position is marked.
        mapBoxMap.clear()
        cameraPositionMap = CameraPosition.Builder().zoom(16.0).target(
            LatLng(
                location.latitude, location.longitude
            )
        ).build()

        // cameraPositionMap is assigned just above, so the !! does not see null; the move to zoom
        // 16 is animated over 3000 ms.
        mapBoxMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPositionMap!!),
            3000
        )

        mapBoxMap.addMarker(
            MarkerOptions().position(
                LatLng(
                    location.latitude, location.longitude
                )
            )
        )
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The alert comes back on every later resume while GPS stays off.
        if (!gpsLocationTracker.isGPS && !isGpsAlertShown) {
            gpsLocationTracker.showLocationAlert()
        }
        // Reset after every check. After onCreate shows the alert, the first onResume skips it,
        // and the ones after show it again while GPS stays off.
        isGpsAlertShown = false
        if (isSaveClick) {
            isSaveClick = false
            binding.addressTxt.text = locationAddress
            binding.latLngTxt.text = "Lat : $latitudeCamera Long : $longitudeCamera"
        }
    }

    override fun onPause() {
        super.onPause()
        // Each lifecycle callback from here on forwards the matching call to the map view.
        binding.mapView.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // The torch is turned off and the timer cancelled, so a countdown cannot finish and
        // capture after the activity is gone.
        camera?.cameraControl?.enableTorch(false)
        binding.mapView.onDestroy()
        gpsLocationTracker.removeLocationUpdate()
        countDownTimer?.cancel()
        binding.tvCountdown.clearAnimation()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }


    /**
     * Alpha goes from 0 to 1 in 500 ms and back, repeating until cleared, which makes one blink
     * per second.
     */
    private fun setupBlinkAnimation() {
        blinkAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }

    /** CountDownTimer Function */
    private fun startCountdown(seconds: Int) {
        // Cancelling the earlier timer stops a second shutter tap from leaving two countdowns that
        // would each capture.
        countDownTimer?.cancel()
        binding.tvCountdown.clearAnimation()
        binding.tvCountdown.startAnimation(blinkAnimation)
        // For 5 seconds the timer runs 5000 ms with a tick every 1000 ms. Integer division shows
        // 4999 ms left as "4".
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsLeft = millisUntilFinished / 1000
                binding.tvCountdown.text = secondsLeft.toString()
            }

            // Stops the blinking and hides the counter, then captures exactly as an untimed shot
            // does.
            override fun onFinish() {
                binding.tvCountdown.text = "Done"
                binding.tvCountdown.clearAnimation()
                binding.tvCountdown.visibility = View.GONE
                captureMapView()
            }
        }.start()
    }
}
