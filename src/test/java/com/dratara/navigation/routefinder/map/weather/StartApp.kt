package com.dratara.navigation.routefinder.map.weather

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.dratara.navigation.routefinder.map.weather.activities.GDPRActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.servers.StubServers
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start"): runs the app from its launcher with the stubs' servers up and
 * location granted, follows every screen it opens, prints each screen and its visible text, and
 * draws the last one to target/start-screen.png. Its name keeps it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val mainLooper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun start() {
        StubServers.startAll()
        grantLocation()
        var screen: Activity = Robolectric.buildActivity(GDPRActivity::class.java).setup().get()
        while (true) {
            mainLooper.idleFor(Duration.ofMillis(100))
            show(screen)
            // Let the screen's waits run (the splash waits for remote config, then 3 s).
            val next = (1..10).firstNotNullOfOrNull {
                mainLooper.idleFor(Duration.ofSeconds(1))
                shadowOf(screen).nextStartedActivity
            } ?: break
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(next.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(screenClass, next).also { grantLocation(it.get()) }.setup().get()
        }
        // Images load on other threads; give them a moment before drawing.
        repeat(20) { mainLooper.idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Last screen drawn to $png")
    }

    private fun show(screen: Activity) {
        println("== ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).filter { it.isNotBlank() }.forEach { println("   $it") }
    }
}
