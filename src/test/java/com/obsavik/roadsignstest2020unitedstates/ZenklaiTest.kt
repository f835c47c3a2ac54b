/*
 * Opens the sign catalogue from the main menu and checks how many signs each of its nine
 * RecyclerView rows holds. It then taps signs to check the single-sign screen's name and its next
 * and back buttons.
 */
package com.obsavik.roadsignstest2020unitedstates

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ZenklaiTest : ProgramosTestas() {
    private fun eile(id: Int) = vaizdas<RecyclerView>(id)

    private fun paspaustiZenkla(eilute: Int, pozicija: Int) {
        // Only rows already bound have a view holder at that position; otherwise !! throws.
        eile(eilute).findViewHolderForAdapterPosition(pozicija)!!.itemView.performClick()
        nusistoveti()
    }

    @Test
    fun katalogoDevyniosEilutes() {
        paleisti()
        spausti(R.id.zenklai_button)
        val eilutes = listOf(R.id.regulatory, R.id.schools, R.id.warning, R.id.guide, R.id.toll,
            R.id.hospital, R.id.library, R.id.noncompliant, R.id.superseded)
        assertEquals(listOf(238, 16, 268, 100, 4, 2, 1, 9, 31), eilutes.map { eile(it).adapter!!.itemCount })
        spausti(R.id.back_buttonzenklupagrindinis)
        assertTrue(ekranas() is FragmentPagrindinis)
    }

    @Test
    fun zenklasRodomasSuPavadinimuIrSukasiKategorijoje() {
        paleisti()
        spausti(R.id.zenklai_button)
        paspaustiZenkla(R.id.warning, 2)
        assertTrue(ekranas() is FragmentZenklai)
        assertNotNull(paveikslas(R.id.image))
        // Position 2 in the warning row is expected at name2 index 254 + 2, so the row's entries
        // are taken as starting at 254.
        assertEquals(name2[254 + 2], tekstas(R.id.klausimas_view))
        spausti(R.id.next_btn)
        assertEquals(name2[254 + 3], tekstas(R.id.klausimas_view))
        spausti(R.id.meniu_btn)
        assertTrue(ekranas() is FragmentZenkluPagrindinis)

        paspaustiZenkla(R.id.toll, 3)
        assertEquals(name2[622 + 3], tekstas(R.id.klausimas_view))
        spausti(R.id.next_btn)
        // The toll row has 4 signs, so next from position 3 wraps to its first sign, name2[622],
        // and back wraps to position 3 again.
        assertEquals(name2[622], tekstas(R.id.klausimas_view))
        spausti(R.id.back_btn)
        assertEquals(name2[622 + 3], tekstas(R.id.klausimas_view))
    }
}
