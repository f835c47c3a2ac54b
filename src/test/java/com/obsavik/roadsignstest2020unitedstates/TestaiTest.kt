/*
 * Plays through the two kinds of test screen as a user would: opening a test from the categories
 * screen, answering, moving between questions, finishing through the confirm dialog and reviewing
 * marked answers. Testas groups the ids of each screen so the same steps drive both. laukas reads
 * the fragment's private lists by reflection, so renaming those fields in the fragments breaks
 * these tests. baigti answers a chosen number of questions right, which fixes the expected counts,
 * percentage and pass text; other tests cover unmarking a choice, how questions are drawn, and the
 * back-button dialogs, including across recreation.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class TestaiTest : ProgramosTestas() {
    /** The ids of one kind of test's screen. */
    class Testas(
        val atidaryti: Int, val atsakymai: List<Int>, val fonai: List<Int>, val pirmyn: Int, val rezultatas: Int,
    )

    private val testas1 = Testas(
        R.id.test1click,
        listOf(R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4),
        listOf(R.id.firstanscons, R.id.secondanscons, R.id.thirdanscons, R.id.forthanscons),
        R.id.forward_btn, R.id.result_btn,
    )
    private val testas2 = Testas(
        R.id.test2click,
        listOf(R.id.answer12, R.id.answer22, R.id.answer32, R.id.answer42),
        listOf(R.id.firstanscons2, R.id.secondanscons2, R.id.thirdanscons2, R.id.forthanscons2),
        R.id.forward_btn2, R.id.result_btn2,
    )
    /**
     * The backgrounds expected in review are zalia on each question's right answer and raudona on
     * a wrong answer that was chosen.
     */
    private val zalia = 0xD38CE821.toInt()
    private val raudona = 0xD0FF5722.toInt()

    /** What the test screen drew for itself: which questions it asks and where the right answers are. */
    @Suppress("UNCHECKED_CAST")
    private fun laukas(fragmentas: Fragment, vardas: String) =
        fragmentas.javaClass.getDeclaredField(vardas).apply { isAccessible = true }.get(fragmentas) as List<Int>

    /**
     * Must be called from the main menu: it opens the categories screen, then the test, and
     * returns the fragment that is then on top.
     */
    private fun atidaryti(testas: Testas): Fragment {
        spausti(R.id.pradetitesta_button)
        spausti(testas.atidaryti)
        return ekranas()!!
    }

    /** Answers the first [teisingai] questions right and the rest wrong, then finishes and unlocks the result. */
    private fun baigti(testas: Testas, teisingai: Int): List<Int> {
        val teisingi = laukas(atidaryti(testas), "teisinguatsakymunumeriai")
        // The tests expect klausimuteste to be 15, matching the "1/15" counter and 12 + 3 answers.
        for (i in 0 until klausimuteste) {
            // A wrong pick is the next option round the four. With the right answer at index 3, (3
            // + 1) % 4 taps index 0, never the right one.
            spausti(testas.atsakymai[if (i < teisingai) teisingi[i] else (teisingi[i] + 1) % 4])
            spausti(testas.pirmyn)
        }
        spausti(testas.rezultatas)
        assertEquals("Are you sure you want to complete the test?", tekstas(R.id.patvirtinimo_text))
        spausti(R.id.taip_btn)
        assertTrue(ekranas() is FragmentRezultatai)
        // The counts stay hidden until pamatyti_rezultata is tapped.
        assertFalse(matomas(R.id.teisinguatsakymu_view))
        assertFalse(matomas(R.id.passornot_text))
        spausti(R.id.pamatyti_rezultata)
        assertTrue(matomas(R.id.teisinguatsakymu_view))
        return teisingi
    }

    @Test
    fun test1RodoZenklaIrKeturisPavadinimus() {
        paleisti()
        val klausimai = laukas(atidaryti(testas1), "klausimuskaiciai")
        assertEquals("1/15", tekstas(R.id.question_no))
        assertNotNull(paveikslas(R.id.image))
        val atsakymai = testas1.atsakymai.map { tekstas(it) }
        assertTrue(atsakymai.all { it in namelist })
        assertTrue(namelist[klausimai[0]] in atsakymai)
        // Moving forward klausimuteste times from question 1 wraps back to 1/15, and moving
        // backward from 1 goes to 15/15.
        repeat(klausimuteste) { spausti(R.id.forward_btn) }
        assertEquals("1/15", tekstas(R.id.question_no))
        spausti(R.id.backwards_btn)
        assertEquals("15/15", tekstas(R.id.question_no))
    }

    @Test
    fun test2RodoPavadinimaIrKeturisZenklus() {
        paleisti()
        val klausimai = laukas(atidaryti(testas2), "klausimuskaiciai")
        assertEquals("1/15", tekstas(R.id.question_no2))
        assertEquals(namelist[klausimai[0]], tekstas(R.id.zenklinimoapibudinimas))
        testas2.atsakymai.forEach { assertNotNull(paveikslas(it)) }
        spausti(R.id.backwards_btn2)
        assertEquals("15/15", tekstas(R.id.question_no2))
        assertEquals(namelist[klausimai[14]], tekstas(R.id.zenklinimoapibudinimas))
        spausti(R.id.forward_btn2)
        assertEquals("1/15", tekstas(R.id.question_no2))
    }

    @Test
    fun baigtasTestasRodoRezultataPerziuraIrGrizta() {
        paleisti()
        // 12 right of 15 is 12 / 15 = 80.00 %, which the screen counts as passed.
        val teisingi = baigti(testas1, 12)
        assertEquals("12", tekstas(R.id.teisinguatsakymu_view))
        assertEquals("3", tekstas(R.id.neteisinguatsakymu_view))
        assertEquals("80.00 %", tekstas(R.id.procentai_text))
        assertEquals("Test passed!", tekstas(R.id.passornot_text))
        assertEquals(12 to 3, atsakytateisingai to atsakytaneteisingai)

        spausti(R.id.perziuretiatsakymus_btn)
        assertTrue(ekranas() is FragmentPradetiTesta)
        for (i in 0 until klausimuteste) {
            // Recomputes the option baigti tapped for question i.
            val pazymetas = if (i < 12) teisingi[i] else (teisingi[i] + 1) % 4
            val fonai = testas1.fonai.map { spalva(it) }
            assertEquals("question $i", zalia, fonai[teisingi[i]])
            if (pazymetas != teisingi[i]) assertEquals("question $i", raudona, fonai[pazymetas])
            // Locked: a tap changes no mark.
            val pries = testas1.atsakymai.map { vaizdas<Button>(it).background.constantState }
            // (pazymetas + 2) % 4 is neither the marked nor the right option. For example, with
            // the right answer at index 1, the marked option is 1 or 2, so the tap goes to 3 or 0.
            spausti(testas1.atsakymai[(pazymetas + 2) % 4])
            assertEquals(pries, testas1.atsakymai.map { vaizdas<Button>(it).background.constantState })
            spausti(R.id.forward_btn)
        }

        // Left again before its ad has loaded, the results screen is gone when the ad arrives:
        // the ad comes a second after the screen opened, so one more wait lets it in.
        vaizdas<View>(R.id.result_btn).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        spausti(R.id.perziuretiatsakymus_btn)
        // spausti has already let 900 ms pass, and this call adds 900 more, past the one-second
        // delay. The ad answer therefore runs after the results screen is gone.
        nusistoveti()
        assertTrue(ekranas() is FragmentPradetiTesta)

        // Shown again, the results are not counted again.
        spausti(R.id.result_btn)
        assertTrue(ekranas() is FragmentRezultatai)
        assertEquals("12", tekstas(R.id.teisinguatsakymu_view))
        assertEquals(12 to 3, atsakytateisingai to atsakytaneteisingai)

        // checkActivities is not switched on in this test, so the store intent is recorded even
        // with no app registered to handle it.
        spausti(R.id.pilnaversija_buto)
        assertEquals("com.android.vending", shadowOf(activity).nextStartedActivity.`package`)

        spausti(R.id.pagrindinismeniu_btn)
        assertEquals("Are you sure you want to return to the menu?", tekstas(R.id.patvirtinimo_text))
        spausti(R.id.taip_btn)
        assertTrue(ekranas() is FragmentPagrindinis)
        assertEquals("12", tekstas(R.id.teisinguatscount))
        assertEquals("3", tekstas(R.id.neteisingacount))
    }

    @Test
    fun test2Su11TeisinguNeislaikytas() {
        paleisti()
        baigti(testas2, 11)
        assertEquals("11", tekstas(R.id.teisinguatsakymu_view))
        assertEquals("4", tekstas(R.id.neteisinguatsakymu_view))
        // 11 / 15 = 73.33 % is shown as failed, while 80.00 % passed in the test above.
        assertEquals("73.33 %", tekstas(R.id.procentai_text))
        assertEquals("Test failed", tekstas(R.id.passornot_text))
        assertEquals(11 to 4, atsakytateisingai to atsakytaneteisingai)
    }

    @Test
    fun antrasPaspaudimasAtzymi() {
        paleisti()
        // Test 1 marks the answer button, test 2 the frame round the picture.
        for ((testas, pazymimi) in listOf(testas1 to testas1.atsakymai, testas2 to testas2.fonai)) {
            atidaryti(testas)
            fun zyme(i: Int) = vaizdas<View>(pazymimi[i]).background.constantState
            // Option 0 is never tapped, so its background is the unmarked look to compare with.
            val nepazymetas = zyme(0)
            spausti(testas.atsakymai[1])
            assertNotEquals(nepazymetas, zyme(1))
            spausti(testas.atsakymai[1])
            assertEquals(nepazymetas, zyme(1))
            // Back asks to leave and yes returns to the categories screen. A second back reaches
            // the main menu, where the next atidaryti must start.
            atgal()
            spausti(R.id.taip_btn)
            atgal()
        }
    }

    @Test
    fun klausimaiSkirtingiIrBePasalintu() {
        // Question indexes that must never be drawn.
        val pasalinti = setOf(19, 39, 40, 41, 42, 43, 57, 63, 67, 79, 146, 147, 158, 159, 172, 176, 189, 190, 199)
        paleisti()
        spausti(R.id.pradetitesta_button)
        repeat(8) {
            spausti(if (it % 2 == 0) R.id.test1click else R.id.test2click)
            val klausimai = laukas(ekranas()!!, "klausimuskaiciai")
            assertEquals(klausimuteste, klausimai.toSet().size)
            // Indexes must lie in 0 until link.size - 1, so the last entry of link is never asked.
            assertTrue(klausimai.all { it in 0 until link.size - 1 && it !in pasalinti })
            // Leaving returns to the categories screen, so the next round picks a test directly
            // without going back to the menu.
            atgal()
            spausti(R.id.taip_btn)
        }
    }

    @Test
    fun atgalTesteKlausiaNeLiekaTaipIseina() {
        paleisti()
        atidaryti(testas2)
        atgal()
        // Recreated (a configuration change), the activity keeps its screens as they were.
        valdiklis.recreate()
        // recreate() replaces the activity instance, so the reference must be fetched again before
        // views are looked up.
        activity = valdiklis.get()
        nusistoveti()
        assertTrue(ekranas() is Fragmentexit)
        assertEquals("Are you sure you want to exit the test?", tekstas(R.id.patvirtinimo_text))
        spausti(R.id.ne_btn)
        assertTrue(ekranas() is FragmentPradetiTesta2)
        atgal()
        spausti(R.id.taip_btn)
        assertTrue(ekranas() is FragmentKategorijos)
    }

    @Test
    fun atgalPerBaigimoIrRezultatuKlausimus() {
        paleisti()
        atidaryti(testas1)
        // result_btn opens the completion question, and back closes it and returns to the test. A
        // second back asks to exit instead.
        spausti(R.id.result_btn)
        atgal()
        assertTrue(ekranas() is FragmentPradetiTesta)
        atgal()
        assertEquals("Are you sure you want to exit the test?", tekstas(R.id.patvirtinimo_text))
        spausti(R.id.ne_btn)

        // Completing with no answers chosen still opens the results screen.
        spausti(R.id.result_btn)
        spausti(R.id.taip_btn)
        assertTrue(ekranas() is FragmentRezultatai)
        atgal()
        assertEquals("Are you sure you want to return to the menu?", tekstas(R.id.patvirtinimo_text))
        // Back on the return-to-menu question closes it and leaves the results screen on top.
        atgal()
        assertTrue(ekranas() is FragmentRezultatai)
    }
}
