/*
 * Runs a multiple-choice road-sign test screen. When the view is created it picks a random set of
 * distinct question indices, builds four shuffled image choices for each, and shows the first
 * question. The forward and back buttons move a wrapping question cursor, redraw the text, images
 * and highlight, and count moves so interstitial ads are loaded and shown at fixed intervals.
 * Image taps record a 1-based choice per question until review mode (paaiskinimai) turns on;
 * finishing adds the score to the shared rezultatas and colours wrong and correct slots. Shared
 * state lives in top-level variables, which onDestroy and onDestroyView reset.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class FragmentPradetiTesta2 : Fragment() {
    /**
     * Takes no arguments; all test data is built in onViewCreated, not passed in.
     */
    companion object { fun newInstance() = FragmentPradetiTesta2() }

    /**
     * Per question, the 0-based slot (0..3) that holds the correct image after shuffling.
     */
    private lateinit var teisinguatsakymunumeriai : MutableList<Int>
    /**
     * Per question, the 1-based slot the user picked (1..4), with 0 meaning no answer; it is
     * compared with teisinguatsakymunumeriai plus one.
     */
    private lateinit var pazymetiatsakymai : MutableList<Int>
    /**
     * Per question, four indices into drawabletestui: the correct one plus three distractors, in
     * shuffled slot order.
     */
    private lateinit var atsakymuskaiciai : MutableList<MutableList<Int>>
    /**
     * Per question, the index chosen by klausimynas, used for both namelist and drawabletestui.
     */
    private lateinit var klausimuskaiciai : MutableList<Int>
    /**
     * Cursor into the per-question lists; kept in 0 until klausimuteste by the navigation methods.
     */
    private var dabartinisklausimas = 0
    private val klausimotekstas = "Choose the correct answer"
    /**
     * Counts question moves made while adshow is false; adInterst uses it to decide when to load
     * and show an ad.
     */
    private var adcount = 0
    private var adshowevery = 7
    /**
     * Null when no ad is ready; set by the load callback and cleared on failure or dismissal.
     */
    var mInterstitialAd: InterstitialAd? = null
    // Set on each loaded ad. Dismissal drops the reference, so the same ad is not shown twice.
    private val interstitialCallback = object: FullScreenContentCallback() {
        override fun onAdClicked() {
            // Called when a click is recorded for an ad.
            Log.d(TAG, "Ad was clicked.")
        }

        override fun onAdDismissedFullScreenContent() {
            // Called when ad is dismissed.
            // Set the ad reference to null so you don't show the ad a second time.
            Log.d(TAG, "Ad dismissed fullscreen content.")
            mInterstitialAd = null
        }

        override fun onAdShowedFullScreenContent() {
            // Called when ad is shown.
            Log.d(TAG, "Ad showed fullscreen content.")
        }

        override fun onAdImpression() {
            // Called when an impression is recorded for an ad.
            Log.d(TAG, "Ad recorded an impression.")
        }

    }
    /**
     * Log tag for the ad callbacks.
     */
    var TAG = "MainActivity"


    /**
     * One request object reused for every interstitial load.
     */
    var adRequest = AdRequest.Builder().build()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pradetitesta2, container, false)
        Log.i("STATE", "OnCreateView")
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the dark theme changes the background; otherwise the layout's own background stays.
        if (darkmode) { requireView().findViewById<ConstraintLayout>(R.id.constraintLayout3).setBackgroundColor(0x8085B5A6.toInt()) }

        currentfragment = "testas"

        // If this instance already holds an ad (for example when its view is recreated), the
        // callback is attached again.
        mInterstitialAd?.fullScreenContentCallback = interstitialCallback

        // Order matters: klausimynas fills klausimuskaiciai, which pakeistiname and
        // sukurtiatsakymus read, and sukurtiatsakymus fills atsakymuskaiciai, which
        // pakeistiatsakymus reads.
        klausimynas(this)
        pakeistiname(this)
        sukurtiatsakymus(this)
        pakeistiatsakymus(this)
        klausimonumeris(this)


        // Every question starts unanswered (0); the answer listeners and unmarkanswer index this
        // list.
        pazymetiatsakymai = MutableList(klausimuteste) { 0 }
        requireView().findViewById<TextView>(R.id.klausimas2).text =
            klausimotekstas

        requireView().findViewById<Button>(R.id.forward_btn2)
            .setOnClickListener { forwardbuttonclick(this) }

        requireView().findViewById<Button>(R.id.backwards_btn2)
            .setOnClickListener { backwardsbuttonclick(this) }

        requireView().findViewById<Button>(R.id.result_btn2).setOnClickListener {
            currentfragment = "testouzbaigimo"
            // With adshow on, Fragmentexit gets ending as a callback, so scoring waits until that
            // fragment calls it; otherwise results open straight away without scoring here.
            if (adshow) {
                parentFragmentManager.beginTransaction()
                    .add(
                        R.id.konteineris,
                        Fragmentexit.newInstance({
                            ending(this@FragmentPradetiTesta2)
                        })
                    )
                    .addToBackStack(Fragmentexit.newInstance().toString()).commit()
            } else {
                parentFragmentManager.beginTransaction()
                    .add(R.id.konteineris, FragmentRezultatai.newInstance())
                    .addToBackStack(FragmentRezultatai.newInstance().toString())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
            }
        }

        // Once paaiskinimai is true, taps are ignored, so answers are frozen while correct and
        // wrong slots are shown.
        requireView().findViewById<ImageView>(R.id.answer12).setOnClickListener {
            if (!paaiskinimai) {
                markanswer(this, 1)
            }
        }

        requireView().findViewById<ImageView>(R.id.answer22).setOnClickListener {
            if (!paaiskinimai) {
                markanswer(this, 2)
            }
        }

        requireView().findViewById<ImageView>(R.id.answer32).setOnClickListener {
            if (!paaiskinimai) {
                markanswer(this, 3)
            }
        }

        requireView().findViewById<ImageView>(R.id.answer42).setOnClickListener {
            if (!paaiskinimai) {
                markanswer(this, 4)
            }
        }

    }
    /**
     * Loading is asynchronous: the ad is only available after onAdLoaded, so a show attempt soon
     * after a load may still find mInterstitialAd null.
     */
    private fun interstitialAd(testa: FragmentPradetiTesta2) {
        InterstitialAd.load(testa.requireContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", testa.adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) { Log.d(TAG, adError.toString()); mInterstitialAd = null }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded."); mInterstitialAd = interstitialAd
                    interstitialAd.fullScreenContentCallback = interstitialCallback
                }
            })
    }
    /**
     * Draws distinct question indices: indices 0 to link.size - 2, minus a fixed set of excluded
     * indices, shuffled, then the first klausimuteste are taken.
     */
    private fun klausimynas(testa: FragmentPradetiTesta2) {
        klausimuskaiciai = MutableList(klausimuteste){0}
        // link.size - 1 entries cover indices 0..link.size-2, so the last link index is never
        // asked; removeAt(199) below needs at least 200 entries, so link must hold at least 201.
        var list = MutableList(link.size -1){0}
        list=list.mapIndexed{index, _ -> index}.toMutableList()
        // Removals run from the highest index down, so each removeAt still points at the original
        // index; going upward would shift later positions.
        list.removeAt(199)
        list.removeAt(190)
        list.removeAt(189)
        list.removeAt(176)
        list.removeAt(172)
        list.removeAt(159)
        list.removeAt(158)
        list.removeAt(147)
        list.removeAt(146)
        list.removeAt(79)
        list.removeAt(67)
        list.removeAt(63)
        list.removeAt(57)
        list.removeAt(43)
        list.removeAt(42)
        list.removeAt(41)
        list.removeAt(40)
        list.removeAt(39)
        list.removeAt(19)
        // Shuffling before taking the first klausimuteste entries gives a random set of distinct
        // questions for each run.
        list.shuffle()
        // klausimuteste must not exceed the remaining count, or list[a] would be out of range.
        for (a in 0 until klausimuteste) { testa.klausimuskaiciai[a] = list[a] }
    }
    private fun pakeistiname(testa : FragmentPradetiTesta2) {
        // Shows the namelist text for the current question's index above the four images.
        requireView().findViewById<TextView>(R.id.zenklinimoapibudinimas).text = namelist[klausimuskaiciai[testa.dabartinisklausimas]]
    }
    /**
     * Builds each question's four choices, then records where the correct one ended up after
     * shuffling.
     */
    private fun sukurtiatsakymus(testa : FragmentPradetiTesta2) {
        atsakymuskaiciai = MutableList(klausimuteste){MutableList(4){0} }
        teisinguatsakymunumeriai = MutableList(klausimuteste){0}
        for (a in 0 until klausimuteste) {
            // Entries of link for the question's index are the candidate distractors; remove drops
            // the question's own index by value so it cannot appear twice, and at least three must
            // remain for szenklai[0..2].
            val szenklai = link[klausimuskaiciai[a]].toMutableList()
            szenklai.remove(klausimuskaiciai[a])
            szenklai.shuffle()
            atsakymuskaiciai[a][0] = klausimuskaiciai[a]
            atsakymuskaiciai[a][1] = szenklai[0]
            atsakymuskaiciai[a][2] = szenklai[1]
            atsakymuskaiciai[a][3] = szenklai[2]
            atsakymuskaiciai[a].shuffle()
            // Example: if the shuffle gives [12, 5, 88, 40] and the question is 88, the correct
            // slot is 2, which the third image view (answer32, tap id 3) shows.
            for (b in 0 until 4) {
                if (atsakymuskaiciai[a][b] == klausimuskaiciai[a]) {
                    teisinguatsakymunumeriai[a] = b
                }
            }
        }
    }
    private fun pakeistiatsakymus(testa : FragmentPradetiTesta2) {
        // Slot b of atsakymuskaiciai goes into the b-th image view, so slot positions match
        // teisinguatsakymunumeriai and the tap ids 1..4.
        Glide.with(testa).load(drawabletestui[testa.atsakymuskaiciai[testa.dabartinisklausimas][0]]).override(500, 500).into(requireView().findViewById<ImageView>(R.id.answer12))
        Glide.with(testa).load(drawabletestui[testa.atsakymuskaiciai[testa.dabartinisklausimas][1]]).override(500, 500).into(requireView().findViewById<ImageView>(R.id.answer22))
        Glide.with(testa).load(drawabletestui[testa.atsakymuskaiciai[testa.dabartinisklausimas][2]]).override(500, 500).into(requireView().findViewById<ImageView>(R.id.answer32))
        Glide.with(testa).load(drawabletestui[testa.atsakymuskaiciai[testa.dabartinisklausimas][3]]).override(500, 500).into(requireView().findViewById<ImageView>(R.id.answer42))
    }
    private fun klausimonumeris (testa : FragmentPradetiTesta2) {
        // Shown 1-based: with dabartinisklausimas 2 and klausimuteste 20 the text is "3/20".
        requireView().findViewById<TextView>(R.id.question_no2).text =
            "${testa.dabartinisklausimas + 1}/$klausimuteste"
    }
    /**
     * Highlights the tapped slot alone, then toggles: tapping the slot already chosen clears the
     * choice to 0 and removes the highlight; tapping another slot records it.
     */
    private fun markanswer(testa : FragmentPradetiTesta2, id : Int) {
        when (id) {
            1 -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshaperight)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshape)
            }
            2 -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshaperight)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshape)
            }
            3 -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshaperight)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshape)
            }
            else -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshaperight)
            }
        }
        // Example: choice is 2 and the user taps 2 again, so the choice becomes 0 and the second
        // slot goes back to the plain shape; tapping 3 instead would store 3.
        if (testa.pazymetiatsakymai[testa.dabartinisklausimas] == id) {
            testa.pazymetiatsakymai[testa.dabartinisklausimas] = 0
            when (id) {
                1 -> testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshape)
                2 -> testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshape)
                3 -> testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshape)
                else -> testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshape)
            }
        } else {
            testa.pazymetiatsakymai[testa.dabartinisklausimas] = id
        }
    }
    // restores the highlight of the answer already chosen for the current question
    private fun unmarkanswer(testa: FragmentPradetiTesta2) {
        // A stored 0 (no answer) falls to else and clears all four highlights, so moving to an
        // unanswered question shows no leftover selection.
        when (testa.pazymetiatsakymai[testa.dabartinisklausimas]) {
            1 -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshaperight)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshape)
            }
            2 -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshaperight)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshape)
            }
            3 -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshaperight)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshape)
            }
            4 -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshaperight)
            }
            else -> {
                testa.requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundResource(R.drawable.buttonshape)
                testa.requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundResource(R.drawable.buttonshape)
            }
        }
    }
    /**
     * With adshowevery 7, loads happen at adcount 1 and wherever (adcount + 4) is a multiple of 7
     * (3, 10, 17...), and shows at 7, 14, 21..., so each show comes four moves after a load.
     */
    private fun adInterst(testa: FragmentPradetiTesta2) {
        // The counter only moves while adshow is false; with adshow on nothing is loaded or shown.
        if (!adshow) { adcount++ }
        if (!adshow && adcount == 1) {
            interstitialAd(testa)
        } else if (!adshow && (adcount + 4) % adshowevery == 0) {
            interstitialAd(testa)
        }
        if (!adshow && (adcount % adshowevery) == 0) {
            // If no ad has loaded by the show point, nothing is shown and the next chance is the
            // next multiple of adshowevery.
            mInterstitialAd?.let { ad ->
                ad.show(testa.requireActivity())
            } ?: run { Log.d("TAG", "The interstitial wasn't loaded yet.") }
        }
    }
    /**
     * Moving past the last question wraps around to the first, and moving back from the first
     * wraps to the last, so dabartinisklausimas always stays within 0 until klausimuteste.
     */
    private fun forwardbuttonclick(testa : FragmentPradetiTesta2) {
        testa.dabartinisklausimas++
        if (testa.dabartinisklausimas >= klausimuteste) { testa.dabartinisklausimas = 0 }
        klausimonumeris(testa)
        pakeistiname(testa)
        pakeistiatsakymus(testa)
        // unmarkanswer runs before showgoodorbadanswer so that in review mode the correct/wrong
        // colours replace the selection highlight.
        unmarkanswer(testa)
        if (paaiskinimai) { showgoodorbadanswer() }
        // Each move, forward or back, counts once toward the ad interval.
        adInterst(testa)
    }
    /**
     * Same refresh order as forwardbuttonclick, with the cursor wrapping from 0 to the last
     * question.
     */
    private fun backwardsbuttonclick(testa : FragmentPradetiTesta2) {
        testa.dabartinisklausimas--
        if (testa.dabartinisklausimas < 0) { testa.dabartinisklausimas = klausimuteste - 1}
        klausimonumeris(testa)
        pakeistiname(testa)
        pakeistiatsakymus(testa)
        unmarkanswer(testa)
        if (paaiskinimai) { showgoodorbadanswer() }
        adInterst(testa)

    }
    /**
     * Runs only once per view, while paaiskinimai is false.
     */
    private fun ending(testa : FragmentPradetiTesta2) {
        if (!paaiskinimai) {
            // calcresult must run before paaiskinimai is set true, because it counts nothing once
            // review mode is on.
            calcresult()
            paaiskinimai = true
            // Results open here only when uzbaigtitesta is set; otherwise only the score and
            // review mode change.
            if (uzbaigtitesta) {
                showgoodorbadanswer()
                parentFragmentManager.beginTransaction()
                    .add(R.id.konteineris, FragmentRezultatai.newInstance())
                    .addToBackStack(FragmentRezultatai.newInstance().toString())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
            }
        }
    }
    private fun calcresult() {
        if (!paaiskinimai) {
            for (a in 0 until klausimuteste) {
                // Stored choices are 1-based and correct slots 0-based, so 1 is subtracted: choice
                // 3 matches slot 2, and an unanswered 0 gives -1, which never matches.
                if (pazymetiatsakymai[a] - 1 == teisinguatsakymunumeriai[a]) {
                    rezultatas++
                }
            }
        }
    }
    // marks a wrongly chosen answer red and the correct one green
    private fun showgoodorbadanswer() {
        // All four slots are reset first so only the current question's marks remain after moving
        // between questions.
        requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundColor (0xFFFFFF)
        requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundColor (0xFFFFFF)
        requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundColor (0xFFFFFF)
        requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundColor (0xFFFFFF)
        // If the question was left unanswered (0) the when below has no branch for it, so only the
        // correct slot gets coloured.
        if (pazymetiatsakymai[dabartinisklausimas] != teisinguatsakymunumeriai[dabartinisklausimas] + 1) {
            when (pazymetiatsakymai[dabartinisklausimas]) {
                1 -> requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundColor (0xD0FF5722.toInt())
                2 -> requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundColor (0xD0FF5722.toInt())
                3 -> requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundColor (0xD0FF5722.toInt())
                4 -> requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundColor (0xD0FF5722.toInt())
            }
        }
        // Always colours the correct slot, whether or not the user picked it.
        when (teisinguatsakymunumeriai[dabartinisklausimas]) {
            0 -> requireView().findViewById<ConstraintLayout>(R.id.firstanscons2).setBackgroundColor (0xD38CE821.toInt())
            1 -> requireView().findViewById<ConstraintLayout>(R.id.secondanscons2).setBackgroundColor (0xD38CE821.toInt())
            2 -> requireView().findViewById<ConstraintLayout>(R.id.thirdanscons2).setBackgroundColor (0xD38CE821.toInt())
            else -> requireView().findViewById<ConstraintLayout>(R.id.forthanscons2).setBackgroundColor (0xD38CE821.toInt())
        }
    }

    override fun onResume() {
        super.onResume()
        currentfragment = "testas"

        // When returning with uzbaigtitesta set, the current question is shown in review colours;
        // calcresult adds to the score only if review mode is still off.
        if (uzbaigtitesta) {
            calcresult()
            showgoodorbadanswer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared test state so the next test starts with a zero score and default
        // flags.
        rezultatas = 0
        rezultaturodymas = false
        adshow = true
        testomygtukas = false
        uzbaigtitesta = false
        currentfragment = ""
        Log.i("STATE", "OnDestroy")
        pasirinktakategorijayra = ""
        baigtastestasijungtas = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing review mode here means a recreated view accepts answer taps and ending can
        // score again.
        paaiskinimai = false
        Log.i("STATE", "OnDestroyView")
        firestoresaved = false
        visotext = ""
        averagetext = ""
        currentfragment = ""
    }
}
