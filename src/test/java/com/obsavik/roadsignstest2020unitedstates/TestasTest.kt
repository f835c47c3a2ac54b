/*
 * Runs the top-level main of Testas.kt by reflection and captures what it prints. It checks that
 * the current link table prints nothing and that a row changed by hand is reported.
 */
package com.obsavik.roadsignstest2020unitedstates

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The link table check, `fun main()` in Testas.kt, as its command runs it. */
class TestasTest {
    private fun paleisti(): List<String> {
        val isvestis = ByteArrayOutputStream()
        val buvusi = System.out
        System.setOut(PrintStream(isvestis))
        try {
            Class.forName("com.obsavik.roadsignstest2020unitedstates.TestasKt").getMethod("main").invoke(null)
        } finally {
            // Restored in finally, so a failing main cannot leave System.out redirected for later
            // tests.
            System.setOut(buvusi)
        }
        return isvestis.toString().lines().filter { it.isNotEmpty() }
    }

    @Test
    fun dabartiniaiDuomenysNieko() {
        assertEquals(emptyList<String>(), paleisti())
    }

    @Test
    fun spausdinamaPirmaEiluteBeSavoIndekso() {
        val buvusi = link[5]
        // A row of 1, 2, 3 at index 5 makes main print 5 and then each entry on its own line. The
        // old row goes back in finally, since link is shared between tests.
        link[5] = arrayOf(1, 2, 3)
        try {
            assertEquals(listOf("5", "1", "2", "3"), paleisti())
        } finally {
            link[5] = buvusi
        }
    }
}
