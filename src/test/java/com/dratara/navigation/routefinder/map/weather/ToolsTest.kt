/*
 * Drives each tool screen through Robolectric and checks what it shows against values the test
 * works out itself: the forecast fetched again from the started servers, times formatted with
 * matching patterns, the speed converted from metres per second, fuel sums, and a square's area on
 * the sphere. Activities are built with Robolectric's controller. The main looper is run by idle()
 * or idleFor() so that posted work and timers happen before each check. Sensors, GPS and map taps
 * are fed in through shadows. The compass helpers send matched gravity and field readings and read
 * the needle's rotation back from its running animation. CommonData is shared static state, so the
 * ad test resets its flag in a finally block.
 */
package com.dratara.navigation.routefinder.map.weather

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.navigation.routefinder.map.weather.activities.AreaMeasureActivity
import com.dratara.navigation.routefinder.map.weather.activities.CompassActivity
import com.dratara.navigation.routefinder.map.weather.activities.CountriesDetailsActivity
import com.dratara.navigation.routefinder.map.weather.activities.CountriesInfoActivity
import com.dratara.navigation.routefinder.map.weather.activities.FuelCalculatorActivity
import com.dratara.navigation.routefinder.map.weather.activities.SpeedometerActivity
import com.dratara.navigation.routefinder.map.weather.activities.StopWatchActivity
import com.dratara.navigation.routefinder.map.weather.activities.WeatherActivity
import com.dratara.navigation.routefinder.map.weather.activities.WorldClockActivity
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.github.anastr.speedviewlib.SpeedView
import com.google.gson.JsonParser
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast
import stubs.servers.StubServers

/** The tools: weather, world clock, compass, speedometer, fuel, countries, stopwatch, area (J26-J33). */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs only the tasks already due on the paused main looper, without moving Robolectric's
     * clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the looper clock forward by millis and runs every task that falls due on the way,
     * which is how the stopwatch's timers are made to tick.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * where the result is used, not here.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)


    @Test
    fun weatherListsTheForecastForThePosition() {
        StubServers.startAll()
        GeocoderTable.reset()
        GeocoderTable.place("Westminster, London", 51.5074, -0.1278)
        val weather = Robolectric.buildActivity(WeatherActivity::class.java).also {
            // giveFix is called on the bare activity before setup() runs its lifecycle, so
            // whatever it sets up is already in place when onCreate runs.
            giveFix(it.get(), 51.5074, -0.1278)
        }.setup().get()
        val rows = weather.view<RecyclerView>(R.id.recyclerView)
        // The list fills only once the forecast has arrived, so the test polls instead of
        // asserting at once.
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }

        // The same forecast is requested again for the same lat and lon, so the expected values
        // are read from the server's own answer rather than written into the test.
        val forecast = JsonParser.parseString(
            URL(System.getProperty("weather.url") + "data/2.5/forecast?lat=51.5074&lon=-0.1278&units=metric&APPID=x")
                .readText()
        ).asJsonObject
        val first = forecast.getAsJsonArray("list")[0].asJsonObject.getAsJsonObject("main")
        val city = forecast.getAsJsonObject("city")
        // sunrise and sunset in the city object are seconds since the epoch, hence the times 1000
        // below to get Date's milliseconds; for example, 1700000000 becomes 1700000000000 ms.
        val clock = SimpleDateFormat("hh:mm a", Locale.getDefault())
        assertEquals(forecast.getAsJsonArray("list").size(), rows.adapter!!.itemCount)
        // roundToInt rounds halves up, so a temp of 12.5 is expected to show as 13°C, and -0.5 as
        // 0°C.
        assertEquals("${first["temp"].asDouble.roundToInt()}°C", weather.text(R.id.currentTempTv))
        assertEquals("Feel Like(${first["feels_like"].asDouble.roundToInt()}°C)", weather.text(R.id.feelLikeTempTV))
        assertEquals(
            "Sun Rise : ${clock.format(Date(city["sunrise"].asLong * 1000))}  " +
                "Sun Set : ${clock.format(Date(city["sunset"].asLong * 1000))}",
            weather.text(R.id.sunRiseSetTime)
        )
        // A row's view holder exists only after layout, which can come after the adapter count is
        // set, so the test waits again.
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("${first["temp_max"].asDouble.roundToInt()}°", row.findViewById<TextView>(R.id.maximumTemp).text.toString())
        assertNotNull(row.findViewById<android.widget.ImageView>(R.id.weatherImg).drawable)
        waitFor { weather.text(R.id.addressTxt) == "Westminster, London" }
    }

    @Test
    fun worldClockSearchFindsAZoneAndATapShowsItsTime() {
        val clock = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get()
        val zones = clock.view<RecyclerView>(R.id.recyclerViewClock)
        // The unfiltered list holds every zone, so the count is only checked to be large.
        assertTrue(zones.adapter!!.itemCount > 100)
        clock.view<EditText>(R.id.searchZoneET).setText("tokyo")
        // Lets any filtering that the search posts finish before the rows are counted.
        idle()
        assertEquals(1, zones.adapter!!.itemCount)
        val row = zones.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Asia/Tokyo", row.findViewById<TextView>(R.id.timeZoneList).text.toString())

        val tokyoTime = SimpleDateFormat("h:mm a", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }
        // The framework's clock (Robolectric's), which the TextClock reads.
        val before = tokyoTime.format(Date(ShadowSystem.currentTimeMillis()))
        row.findViewById<View>(R.id.cardTimeLayout).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Asia/Tokyo", dialog.findViewById<TextView>(R.id.cityNameShowClock).text.toString())
        // Newer Android formatting can put a narrow no-break space (U+202F) before AM or PM, while
        // SimpleDateFormat may use a plain space, so both are made plain spaces before comparing.
        val shown = dialog.findViewById<TextClock>(R.id.timeShowTextForm).text.toString().replace('\u202F', ' ')
        // The minute may roll over between taking before and reading the clock, so either time is
        // accepted; shown also serves as the failure message.
        assertTrue(shown, shown == before || shown == tokyoTime.format(Date(ShadowSystem.currentTimeMillis())))
    }

    /** The compass lying flat, its top turned [degrees] east of north, then to each further heading; [eachTurn] sees the needle's turn after every reading. */
    private fun compassHeldAt(vararg degrees: Double, eachTurn: (Animation) -> Unit = {}): CompassActivity {
        val controller = Robolectric.buildActivity(CompassActivity::class.java).create()
        // The shadow SensorManager starts with no sensors, so both are added between create() and
        // start(); for this to work, the screen must look them up no earlier than start().
        val sensors = shadowOf(controller.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(gravity)
        sensors.addSensor(magnetic)
        val compass = controller.start().resume().visible().get()
        for (heading in degrees) {
            // The horizontal field points north, seen from the phone's axes.
            val north = floatArrayOf((-30 * sin(Math.toRadians(heading))).toFloat(), (30 * cos(Math.toRadians(heading))).toFloat(), -40f)
            // Thirty pairs per heading let a screen that averages or filters readings settle near
            // the new heading. Gravity is sent before the field in each pair.
            repeat(30) {
                // Gravity along +z only means the phone lies flat, face up.
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, floatArrayOf(0f, 0f, 9.81f)).build())
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, north).build())
                // The needle has no animation until a turn starts, and the same animation can be
                // passed to eachTurn after several readings.
                compass.view<View>(R.id.needleImg).animation?.let(eachTurn)
            }
        }
        return compass
    }

    /** The needle's angle, in degrees from -180 to 180, [part] of the way through [turn]. */
    private fun needleAngle(turn: Animation, part: Double): Double {
        val at = Transformation()
        // startTime is negative until the first frame, so 0 is used. The first getTransformation
        // call fixes the start, and the second reads the matrix part of the way in.
        val started = turn.startTime.coerceAtLeast(0)
        turn.getTransformation(started, at)
        turn.getTransformation(started + (part * turn.duration).toLong(), at)
        val m = FloatArray(9).also { at.matrix.getValues(it) }
        // A pure rotation by t puts cos t at MSCALE_X and sin t at MSKEW_Y, and any pivot only
        // adds translation; so a turn of -90 gives atan2(-1, 0) = -90.
        return Math.toDegrees(atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]).toDouble())
    }

    @Test
    fun compassHeadingAndNeedleFollowTheSensors() {
        // Top to the east: north is to the phone's left.
        val compass = compassHeldAt(90.0)
        assertEquals("90° E ", compass.text(R.id.degreeTxt))
        // Ten durations in, the turn is over, so this reads where the needle came to rest: turned
        // 90° counter-clockwise so that it points to the phone's left.
        assertEquals(-90.0, needleAngle(compass.view<View>(R.id.needleImg).animation, 10.0), 0.5)
    }

    @Test
    fun compassNeedleTurnsTheShortWayAcrossNorth() {
        // From 10° west of north to 10° east of it: halfway through every turn the needle still
        // points within those few degrees of north, never swinging round through south.
        compassHeldAt(350.0, 10.0) { turn -> assertEquals(0.0, needleAngle(turn, 0.5), 12.0) }
    }

    @Test
    fun compassHeadingBetweenTwoWholeDegreesIsShown() {
        // 67.6 must round to 68, not be cut down to 67.
        assertEquals("68° E ", compassHeldAt(67.6).text(R.id.degreeTxt))
    }

    @Test
    fun speedometerShowsTheGpsSpeedAndPosition() {
        val controller = Robolectric.buildActivity(SpeedometerActivity::class.java)
        giveFix(controller.get(), 51.5074, -0.1278)
        val meter = controller.setup().get()
        val gps = shadowOf(meter.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8584
            longitude = 2.2945
            // Speed is in metres per second: 25 × 3.6 = 90 km/h, which is what both the text and
            // the gauge must show.
            speed = 25f
            time = System.currentTimeMillis()
        })
        idle()
        // The speed is shown with one decimal.
        assertEquals("90.0", meter.text(R.id.crntSpeedTxt))
        assertEquals(90f, meter.view<SpeedView>(R.id.speedView).currentSpeed, 0f)
        assertEquals("48.8584", meter.text(R.id.latitudeTxt))
        assertEquals("2.2945", meter.text(R.id.longitudeTxt))
    }

    private fun fillFuel(fuel: Activity, distance: String, mileage: String, price: String) {
        fuel.view<EditText>(R.id.tripDistancEdt).setText(distance)
        fuel.view<EditText>(R.id.mileageEdt).setText(mileage)
        fuel.view<EditText>(R.id.crntFuelPriceEdt).setText(price)
        fuel.view<View>(R.id.calculateBtn).performClick()
    }

    @Test
    fun fuelCalculatorGivesCostAndFuelNeeded() {
        val fuel = Robolectric.buildActivity(FuelCalculatorActivity::class.java).setup().get()
        // 150 / 15 = 10.00 fuel needed, and 10 × 1.80 = 18.00 cost, both with two decimals.
        fillFuel(fuel, "150", "15", "1.80")
        assertEquals("18.00", fuel.text(R.id.fuelcostResultTxt))
        assertEquals("10.00", fuel.text(R.id.fuelneededResultTxt))
    }

    @Test
    fun countriesAreListedSearchedAndShownInDetail() {
        val countries = Robolectric.buildActivity(CountriesInfoActivity::class.java).setup().get()
        val rows = countries.view<RecyclerView>(R.id.recyclerView)
        // The unfiltered list holds 8 countries.
        assertEquals(8, rows.adapter!!.itemCount)
        countries.view<EditText>(R.id.searchCountriesEdt).setText("bra")
        idle()
        assertEquals(1, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Brazil", row.findViewById<TextView>(R.id.countryNameAdapter).text.toString())
        row.findViewById<View>(R.id.countryCard).performClick()

        // nextStartedActivity removes the intent it returns, so each started screen is read once.
        val next = shadowOf(countries).nextStartedActivity
        assertEquals(CountriesDetailsActivity::class.java.name, next.component?.className)
        // The details screen is built from the captured intent, so it sees whatever extras the tap
        // put there.
        val details = Robolectric.buildActivity(CountriesDetailsActivity::class.java, next).setup().get()
        assertEquals("Brazil", details.text(R.id.countryName))
        assertEquals("BR", details.text(R.id.abbrevationRsult))
        assertEquals("Brasília", details.text(R.id.capitalResult))
        assertEquals("+55", details.text(R.id.callingCodeResult))
        assertEquals("Brazilian Real (BRL)", details.text(R.id.currencyResult))
        // The ISO numeric code is shown zero-padded to three digits.
        assertEquals("076", details.text(R.id.isoNumericResult))
        val flag = details.view<android.widget.ImageView>(R.id.head_title_icon)
        // The flag image arrives later than the text, so the test polls for it.
        waitFor { flag.drawable != null }
    }

    @Test
    fun theCountryOpenedAfterTheMidScreenAdIsShown() {
        // As in a fresh process with the mid-screen interstitial switched on by remote config.
        CommonData.mid_screen_interstitial = true
        CommonData.isAlreadyPendingAd = false
        try {
            val countries = Robolectric.buildActivity(CountriesInfoActivity::class.java).setup().get()
            // Row 1 of the unfiltered list is the country that the details check at the end
            // expects to be Brazil.
            val card = countries.view<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!
                .itemView.findViewById<View>(R.id.countryCard)
            // The first tap opens the details directly. The second tap on the same card is the one
            // expected to go through the ad screen.
            card.performClick()
            assertEquals(CountriesDetailsActivity::class.java.name, shadowOf(countries).nextStartedActivity.component?.className)
            card.performClick()
            val ad = shadowOf(countries).nextStartedActivity
            assertEquals(13, ad.getIntExtra("adActivity", -1))

            val adScreen = Robolectric.buildActivity(InterstitialAdsAdmobActivity::class.java, ad).setup().get()
            // peek rather than next, so that waiting does not consume the intent read on the next
            // line.
            waitFor { shadowOf(adScreen).peekNextStartedActivity() != null }
            val next = shadowOf(adScreen).nextStartedActivity
            assertEquals(CountriesDetailsActivity::class.java.name, next.component?.className)
            val details = Robolectric.buildActivity(CountriesDetailsActivity::class.java, next).setup().get()
            // The country tapped before the ad is the one opened after it.
            assertEquals("Brazil", details.text(R.id.countryName))
        } finally {
            CommonData.mid_screen_interstitial = false
        }
    }

    @Test
    fun stopwatchStartsPausesAndResets() {
        val watch = Robolectric.buildActivity(StopWatchActivity::class.java).setup().get()
        val start = watch.view<TextView>(R.id.startButton)
        // The seconds field and the hundredths field joined, as in 00:00:00.00.
        val shown = { watch.text(R.id.stopwatchTextView) + "." + watch.text(R.id.millisTextView) }
        assertEquals("00:00:00.00", shown())

        start.performClick()
        assertEquals("Pause", start.text.toString())
        // After 1.5 s of running, only whole seconds show: 00:00:01.
        idleFor(1500)
        assertEquals("00:00:01", watch.text(R.id.stopwatchTextView))
        start.performClick()
        assertEquals("Start", start.text.toString())
        idle()
        // idle() first lets a pending update land, so the 5 s that follow must change nothing
        // while paused.
        val paused = shown()
        idleFor(5000)
        assertEquals(paused, shown())
        start.performClick()
        idleFor(1000)
        // 1.5 s before the pause plus 1.0 s after it make 2.5 s, shown as 00:00:02; this proves
        // the paused 5 s were not counted.
        assertEquals("00:00:02", watch.text(R.id.stopwatchTextView))

        watch.view<View>(R.id.resetButton).performClick()
        idle()
        assertEquals("00:00:00.00", shown())
        assertEquals("Start", start.text.toString())
    }


    /**
     * The result reads as a number, a space and the unit name, so the number is the text before
     * the first space.
     */
    private fun areaShown(area: Activity) = area.text(R.id.resultText).substringBefore(' ').toDouble()

    @Test
    fun areaOfATappedSquareInTwoUnitsSharedAndDeleted() {
        val area = Robolectric.buildActivity(AreaMeasureActivity::class.java).setup().get()
        val map = mapboxMapOf(area.view(R.id.mapView))
        val side = 0.001
        // The four corners are tapped in order around the square, so the shape is a square and not
        // a bow tie.
        listOf(LatLng(0.0, 0.0), LatLng(0.0, side), LatLng(side, side), LatLng(side, 0.0))
            .forEach { map.performMapClick(it) }
        // A latitude-longitude square on the sphere Turf uses (radius 6378137 m).
        val squareMeters = 6378137.0 * 6378137.0 * (side * PI / 180) * sin(side * PI / 180)
        assertEquals(squareMeters, areaShown(area), 0.01)
        assertTrue(area.text(R.id.resultText).endsWith("Square Meters"))

        area.view<Spinner>(R.id.unitSpinner).setSelection(4)
        idle()
        // 12,392 / 4046.8564224 is about 3.06 acres. format uses the default locale, as the
        // screen's text is expected to.
        assertEquals("%.2f Acres".format(squareMeters / 4046.8564224), area.text(R.id.resultText))

        area.view<View>(R.id.shareBtn).performClick()
        // Share starts a chooser whose EXTRA_INTENT holds the actual send intent, so the text is
        // read from that inner intent.
        val send = shadowOf(area).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Area : " + area.text(R.id.resultText), send.getStringExtra(Intent.EXTRA_TEXT))

        area.view<View>(R.id.deleteBtn).performClick()
        // After delete, the chosen unit stays acres and the area goes to zero.
        assertEquals("0.00 Acres", area.text(R.id.resultText))
        assertTrue(map.markers.isEmpty() && map.polygons.isEmpty())
    }

    @Test
    fun incompleteInputGivesNoResult() {
        // Fuel: an empty field is refused with the screen's message.
        val fuel = Robolectric.buildActivity(FuelCalculatorActivity::class.java).setup().get()
        // The result before the attempt is kept, so the test can show that a refused input leaves
        // it unchanged.
        val cost = fuel.text(R.id.fuelcostResultTxt)
        fillFuel(fuel, "150", "", "1.80")
        assertEquals("All inputs are necessary.", ShadowToast.getTextOfLatestToast())
        assertEquals(cost, fuel.text(R.id.fuelcostResultTxt))

        // Area: two points make a line, not an area.
        val area = Robolectric.buildActivity(AreaMeasureActivity::class.java).setup().get()
        val map = mapboxMapOf(area.view(R.id.mapView))
        map.performMapClick(LatLng(0.0, 0.0))
        map.performMapClick(LatLng(0.0, 0.001))
        // Two taps give one line and no polygon, so the area stays zero in the default unit.
        assertEquals("0.00 Square Meters", area.text(R.id.resultText))
        assertEquals(1, map.polylines.size)
    }
}
