/*
 * Drives the main menu through MainActivity with the helpers of ProgramosTestas. It checks the
 * counters shown at launch, that they are read from and written back to the preferences file
 * "MyPref", the full-version button's store intent, the settings switch and erase flow, and back
 * navigation from the menu.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.net.Uri
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PagrindinisTest : ProgramosTestas() {
    @Test
    fun paleidusRodomasMeniu() {
        paleisti()
        assertTrue(ekranas() is FragmentPagrindinis)
        assertEquals("0", tekstas(R.id.teisinguatscount))
        assertEquals("0", tekstas(R.id.neteisingacount))
        assertEquals("0.00 %", tekstas(R.id.procentu_count))
    }

    @Test
    fun statistikaSkaitomaIrIssaugoma() {
        // commit() writes synchronously, so the values are stored before paleisti() creates the
        // activity. The screen must show them even though isvalyti() has just set the in-memory
        // counters to 0.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
            .putInt("teisingaiatsakyti_klausimai", 3).putInt("neteisingaiatsakyti_klausimai", 1).commit()
        paleisti()
        assertEquals("3", tekstas(R.id.teisinguatscount))
        assertEquals("1", tekstas(R.id.neteisingacount))
        // 3 right of 3 + 1 answered gives 3 / 4 = 75.00 %, and the progress bar takes the same
        // whole number.
        assertEquals("75.00 %", tekstas(R.id.procentu_count))
        assertEquals(75, vaizdas<ProgressBar>(R.id.progressbar).progress)

        // The count is changed in memory after launch and must reach the file when the activity
        // pauses and stops. The wrong count is untouched, so it is written back as the 1 read at
        // start.
        atsakytateisingai = 18
        valdiklis.pause().stop()
        val saugykla = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE)
        assertEquals(18, saugykla.getInt("teisingaiatsakyti_klausimai", -1))
        assertEquals(1, saugykla.getInt("neteisingaiatsakyti_klausimai", -1))
    }

    @Test
    fun pilnaVersijaAtidaroParduotuve() {
        paleisti()
        // With this on, a start that no activity answers is not recorded. The first tap comes
        // before any app resolves the store intent, so it must start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        spausti(R.id.pilnaversija_but)
        assertNull(shadowOf(activity).nextStartedActivity)

        val parduotuve = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obsavik.roadsignstest2020unitedstatespremium"))
            .setPackage("com.android.vending")
        shadowOf(activity.packageManager).addResolveInfoForIntent(parduotuve, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" }
        })
        spausti(R.id.pilnaversija_but)
        val siunciamas = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, siunciamas.action)
        assertEquals("com.android.vending", siunciamas.`package`)
    }

    @Test
    fun nustatymaiNaktiesRezimasSutikimasIrIstrynimas() {
        atsakytateisingai = 3
        atsakytaneteisingai = 2
        paleisti()
        spausti(R.id.nustatymai_button)
        spausti(R.id.naktiesrezimo_switch)
        assertEquals(0x59000000, spalva(R.id.filtras))
        assertEquals(Color.BLACK, spalva(R.id.ekranas))
        spausti(R.id.naktiesrezimo_switch)
        assertEquals(Color.TRANSPARENT, spalva(R.id.filtras))
        // spalva gives null for a view whose background is not a ColorDrawable, so this checks
        // that the background was removed rather than recoloured.
        assertNull(spalva(R.id.ekranas))
        // A third tap leaves the switch on, the state in which the test screen's layout is checked
        // at the end.
        spausti(R.id.naktiesrezimo_switch)

        spausti(R.id.gdpr_btn)
        spausti(R.id.erase_button)
        assertEquals("Deleted.", ShadowToast.getTextOfLatestToast())
        // The toast has shown, but the counter in memory still holds 3: the zeroing is seen only
        // once the main screen is back.
        assertEquals(3, atsakytateisingai)
        spausti(R.id.back_button)
        assertTrue(ekranas() is FragmentPagrindinis)
        assertEquals("0", tekstas(R.id.teisinguatscount))
        assertEquals("0", tekstas(R.id.neteisingacount))

        spausti(R.id.pradetitesta_button)
        spausti(R.id.test1click)
        assertEquals(0x8085B5A6.toInt(), spalva(R.id.constraintLayout3))
    }

    @Test
    fun atgalIsMeniuIsejimasIsKategorijuIMeniu() {
        paleisti()
        spausti(R.id.pradetitesta_button)
        assertTrue(ekranas() is FragmentKategorijos)
        atgal()
        assertTrue(ekranas() is FragmentPagrindinis)
        atgal()
        assertTrue(activity.isFinishing)
    }
}
