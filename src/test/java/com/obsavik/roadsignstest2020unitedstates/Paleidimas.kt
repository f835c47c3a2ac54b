package com.obsavik.roadsignstest2020unitedstates

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the app the way its host runs it here: MainActivity in Robolectric. Prints the texts of
 * the first screen and saves a picture of the window as target/paleidimas.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class Paleidimas {
    @Test
    fun paleisti() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Alternates looper time with real sleep, because decoding off the main thread needs
        // wall-clock time that idleFor does not give.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(200)
        }
        val langas = activity.window.decorView
        spausdinti(langas)
        // The picture shows the screen as it stands once its entry animations are over: several
        // views share one Animation object, which a single frame of Robolectric's clock leaves
        // half run on some of them.
        baigtianimacijas(langas)
        // The bitmap takes the window's laid-out size, which the w360dp-h760dp qualifiers fix.
        val paveikslas = Bitmap.createBitmap(langas.width, langas.height, Bitmap.Config.ARGB_8888)
        langas.draw(Canvas(paveikslas))
        // Relative to the working directory; the target folder must exist or opening the stream
        // throws.
        File("target/paleidimas.png").outputStream().use { paveikslas.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/paleidimas.png")
    }

    private fun baigtianimacijas(view: View) {
        view.clearAnimation()
        if (view is ViewGroup) for (i in 0 until view.childCount) baigtianimacijas(view.getChildAt(i))
    }

    private fun spausdinti(view: View) {
        // A hidden view and all its children are left out of the printout.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) spausdinti(view.getChildAt(i))
    }
}

fun main() {
    // Lets the check run without a test tool; the exit code is 1 if any test failed.
    val rezultatas = JUnitCore.runClasses(Paleidimas::class.java)
    rezultatas.failures.forEach { println(it.trace) }
    exitProcess(if (rezultatas.wasSuccessful()) 0 else 1)
}
