/*
 * Base for the screen tests: it launches MainActivity under Robolectric, lets the main looper
 * catch up after each action, and finds views and the top fragment by id. isvalyti() runs before
 * every test and resets the app's shared top-level state, so each test starts from the same
 * counters and flags.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/** Runs MainActivity in Robolectric and taps through its screens as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
abstract class ProgramosTestas {
    lateinit var valdiklis: ActivityController<MainActivity>
    lateinit var activity: MainActivity

    /** The shared state in Funkcijos.kt lives on between tests in one JVM. */
    @Before
    fun isvalyti() {
        atsakytateisingai = 0
        atsakytaneteisingai = 0
        rezultatas = 0
        darkmode = false
        resetstats = false
        adshow = true
        rezultaturodymas = false
        paaiskinimai = false
        uzbaigtitesta = false
        testomygtukas = false
        isjungimofragmentas = false
        zenkloactivity = false
        menunustatymumygtukas = false
        currentfragment = ""
    }

    fun paleisti() {
        // setup() takes the activity through create, start and resume. The controller is kept so
        // tests can pause, stop or recreate the activity later.
        valdiklis = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = valdiklis.get()
        nusistoveti()
    }

    fun nusistoveti() {
        // Each round runs the tasks due within 300 ms of the looper's clock, so one call covers
        // 900 ms. Work posted a full second later, such as the rewarded ad stub's load answer,
        // needs a second call.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
    }

    fun <T : View> vaizdas(id: Int): T = activity.findViewById(id)
    fun tekstas(id: Int) = vaizdas<TextView>(id).text.toString()
    fun matomas(id: Int) = vaizdas<View>(id).visibility == View.VISIBLE
    fun spalva(id: Int) = (vaizdas<View>(id).background as? ColorDrawable)?.color

    fun spausti(id: Int) {
        vaizdas<View>(id).performClick()
        nusistoveti()
    }

    fun atgal() {
        activity.onBackPressed()
        nusistoveti()
    }

    /** The fragment on top in R.id.konteineris. */
    fun ekranas() = activity.supportFragmentManager.findFragmentById(R.id.konteineris)

    /** Glide decodes on its own threads: waits until the picture has arrived. */
    fun paveikslas(id: Int) = (0 until 50).firstNotNullOfOrNull {
        // Up to 50 tries, each settling the looper and then sleeping 100 ms of real time while the
        // drawable is still null. After the last try the result is null and the caller's
        // assertNotNull fails.
        nusistoveti()
        vaizdas<ImageView>(id).drawable ?: null.also { Thread.sleep(100) }
    }
}
