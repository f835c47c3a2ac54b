/*
 * Runs a multiple-choice road-sign quiz screen. It picks klausimuteste random questions, builds
 * four shuffled answer choices for each, lets the user mark one choice per question while paging
 * forward and back with wrap-around, and finally scores the test and colours each answer for
 * review. Per-question state is held in parallel lists that are all indexed by
 * dabartinisklausimas, and onViewCreated must build them in a fixed order before any refresh reads
 * them. Shared flags such as paaiskinimai and uzbaigtitesta switch the screen from answering to
 * review, and the lifecycle callbacks reset them. While adshow is false, interstitial ads are
 * loaded and shown according to a counter of navigation clicks.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.Collections

class FragmentPradetiTesta : Fragment() {


    companion object{
        fun newInstance(): FragmentPradetiTesta {
            return FragmentPradetiTesta()
        }
    }
    /**
     * For each test position, the question number; that number indexes link, drawabletestui and
     * namelist.
     */
    private lateinit var klausimuskaiciai: MutableList<Int>
    /**
     * For each test position, four candidate numbers in display order; slot j feeds the text of
     * answer button j+1.
     */
    private lateinit var atsakymuskaiciai: MutableList<MutableList<Int>>
    /**
     * 0-based position of the question on screen, always kept in 0 until klausimuteste by the
     * wrap-around in the navigation handlers.
     */
    private var dabartinisklausimas = 0
    private val klausimotekstas = "Choose the correct answer"
    /**
     * For each position, the button the user marked, from 1 to 4, or 0 when nothing is marked.
     * This is 1-based, unlike teisinguatsakymunumeriai.
     */
    private lateinit var pazymetiatsakymai: MutableList<Int>
    /**
     * For each position, the 0-based slot in atsakymuskaiciai that holds the correct answer.
     * calcresult and showgoodorbadanswer add 1 to it before comparing with pazymetiatsakymai.
     */
    private lateinit var teisinguatsakymunumeriai: MutableList<Int>
    var TAG="MainActivity"
    /**
     * Ads are shown when adcount is a multiple of this value, and loaded four clicks earlier; see
     * adInterst.
     */
    private var adshowevery = 7
    /**
     * Counts navigation clicks only while adshow is false. It lives on the instance, so a new
     * fragment starts again from 0.
     */
    private var adcount = 0
    var mInterstitialAd: InterstitialAd? = null
    // Set on each loaded ad. Dismissal drops the reference, so the same ad is not shown twice.
    private val interstitialCallback = object: FullScreenContentCallback() {
        override fun onAdClicked() {
            // Called when a click is recorded for an ad.
            Log.d(TAG, "Ad was clicked.")
        }

        override fun onAdDismissedFullScreenContent() {
            // Called when ad is dismissed.
            Log.d(TAG, "Ad dismissed fullscreen content.")
            mInterstitialAd = null
        }


        override fun onAdImpression() {
            // Called when an impression is recorded for an ad.
            Log.d(TAG, "Ad recorded an impression.")
        }

        override fun onAdShowedFullScreenContent() {
            // Called when ad is shown.
            Log.d(TAG, "Ad showed fullscreen content.")
        }
    }
    /**
     * One request is built once and reused for every interstitial load.
     */
    var adRequest = AdRequest.Builder().build()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_pradetitesta, container, false)
        Log.i("STATE","OnCreateView")
        return view

    }


    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In dark mode the root layout gets a fixed background colour instead of the layout
        // default.
        if (darkmode){
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout3).setBackgroundColor(0x8085B5A6.toInt())
        }

        // Records in the shared screen marker that the test screen is active. onResume sets it
        // again, and onDestroyView clears it.
        currentfragment = "testas"
        // On a fresh instance mInterstitialAd is null, so this only reattaches the callback when
        // this instance already holds a loaded ad.
        mInterstitialAd?.fullScreenContentCallback = interstitialCallback

        // The order matters: klausimynas fills klausimuskaiciai, which pakeistiimage and
        // sukurtiatsakymus read, and pakeistiatsakymus needs atsakymuskaiciai from
        // sukurtiatsakymus.
        klausimynas(this)
        pakeistiimage(this)
        sukurtiatsakymus(this)
        pakeistiatsakymus(this)
        klausimonumeris(this)
        // Starts with every question unmarked. It must exist before any answer click or
        // navigation, because markanswer, unmarkanswer and calcresult index into it.
        pazymetiatsakymai = MutableList(klausimuteste){0}
        requireView().findViewById<TextView>(R.id.klausimas).text = klausimotekstas

        requireView().findViewById<Button>(R.id.forward_btn).setOnClickListener(){
            forwardbuttonclick(this)
        }
        requireView().findViewById<Button>(R.id.backwards_btn).setOnClickListener(){
            backwardsbuttonclick(this)
        }
        // Marks the screen as the finishing step, then adds a fragment on top. With adshow true
        // that is Fragmentexit, handed a callback that runs ending; otherwise the results fragment
        // is added directly. Because add is used rather than replace, this fragment and its lists
        // stay in place underneath.
        requireView().findViewById<Button>(R.id.result_btn).setOnClickListener{
            currentfragment = "testouzbaigimo"
            if (adshow){
                parentFragmentManager
                    .beginTransaction()
                    .add(R.id.konteineris, Fragmentexit.newInstance { ending(this) })
                    .addToBackStack(Fragmentexit.newInstance().toString())
                    .commit()
            }else{
                parentFragmentManager
                    .beginTransaction()
                    .add(R.id.konteineris, FragmentRezultatai.newInstance())
                    .addToBackStack(FragmentRezultatai.newInstance().toString())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        }
        // Answers can only be marked while paaiskinimai is false. Once ending sets it to true, the
        // screen is review-only and taps on the buttons are ignored.
        requireView().findViewById<Button>(R.id.answer1).setOnClickListener{
            if (!paaiskinimai){markanswer(this,1)}
        }
        requireView().findViewById<Button>(R.id.answer2).setOnClickListener{
            if (!paaiskinimai){markanswer(this,2)}
        }
        requireView().findViewById<Button>(R.id.answer3).setOnClickListener{
            if (!paaiskinimai){markanswer(this,3)}
        }
        requireView().findViewById<Button>(R.id.answer4).setOnClickListener{
            if (!paaiskinimai){markanswer(this,4)}
        }
    }

    /**
     * The load is asynchronous. On success the ad is stored and given interstitialCallback. On
     * failure the reference is cleared, so adInterst logs instead of showing an ad.
     */
    private fun interstitialAd(testa: FragmentPradetiTesta){
        InterstitialAd.load(testa.requireContext(),"ca-app-pub-0000000000000000/0000000000", testa.adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(testa.TAG, adError.toString())
                    testa.mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d(testa.TAG, "Ad was loaded.")
                    testa.mInterstitialAd = interstitialAd
                    interstitialAd.fullScreenContentCallback = testa.interstitialCallback
                }
            })
    }

    /**
     * Builds the random question set in klausimuskaiciai, with klausimuteste distinct numbers
     * drawn from the link indices that are kept.
     */
    private fun klausimynas(testa: FragmentPradetiTesta) {
        testa.klausimuskaiciai = MutableList(klausimuteste){0}
        // Creates the numbers 0 through link.size-2, one per index.
        var klausimai = MutableList(link.size-1){0}
        klausimai.forEachIndexed { index, element ->
            klausimai[index] = index
        }//prijungia link indexus prad nuo 0
        // The removals run from the highest index down. That way each removeAt does not shift the
        // positions still to be removed. It needs link.size of at least 201, and it leaves
        // link.size-20 candidates.
        klausimai.removeAt(199)
        klausimai.removeAt(190)
        klausimai.removeAt(189)
        klausimai.removeAt(176)
        klausimai.removeAt(172)
        klausimai.removeAt(159)
        klausimai.removeAt(158)
        klausimai.removeAt(147)
        klausimai.removeAt(146)
        klausimai.removeAt(79)
        klausimai.removeAt(67)
        klausimai.removeAt(63)
        klausimai.removeAt(57)
        klausimai.removeAt(43)
        klausimai.removeAt(42)
        klausimai.removeAt(41)
        klausimai.removeAt(40)
        klausimai.removeAt(39)
        klausimai.removeAt(19)
        // Shuffling and then taking the first klausimuteste gives that many distinct questions in
        // random order. At least klausimuteste numbers must remain after the removals, or the copy
        // below goes out of range.
        Collections.shuffle(klausimai)
        for (i in 0 until klausimuteste){
            testa.klausimuskaiciai[i] = klausimai[i]
        }
    }

    private fun pakeistiimage(testa: FragmentPradetiTesta) {
        // Shows the sign image for the current question, scaled by Glide to 500 by 500 into the
        // zoomable PhotoView.
        Glide.with(testa).load(drawabletestui[testa.klausimuskaiciai[testa.dabartinisklausimas]]).override(500,500).into(testa.requireView().findViewById<PhotoView>(R.id.image))
    }



    /**
     * For each question, takes link[question] as its pool of related answers and drops the
     * question's own number from it. It then picks three random distractors, puts the correct
     * number in slot 0, and shuffles all four. The pool must still hold at least three entries
     * after the removal.
     */
    private fun sukurtiatsakymus(testa: FragmentPradetiTesta) {
        testa.atsakymuskaiciai = MutableList(klausimuteste){ MutableList(4){0} }
        testa.teisinguatsakymunumeriai = MutableList(klausimuteste){0}
        for (x in 0 until klausimuteste){
            var atsakymai = link[testa.klausimuskaiciai[x]].toMutableList()
            atsakymai.remove(testa.klausimuskaiciai[x])
            Collections.shuffle(atsakymai)
            testa.atsakymuskaiciai[x][0] = testa.klausimuskaiciai[x]
            testa.atsakymuskaiciai[x][1] = atsakymai[0]
            testa.atsakymuskaiciai[x][2] = atsakymai[1]
            testa.atsakymuskaiciai[x][3] = atsakymai[2]
            // Shuffling after placing the correct answer in slot 0 puts it at a random button. The
            // loop below finds where it ended up.
            Collections.shuffle(testa.atsakymuskaiciai[x])
            // Example: after the shuffle the row is [d2, q, d1, d3], so the correct slot is stored
            // as 1, which is the second button.
            for (j in 0 until 4){
                if (testa.atsakymuskaiciai[x][j] == testa.klausimuskaiciai[x]) testa.teisinguatsakymunumeriai[x] = j
            }
        }
    }


    /**
     * Writes the names of the current question's four candidates onto the buttons, in the order of
     * atsakymuskaiciai.
     */
    private fun pakeistiatsakymus(testa: FragmentPradetiTesta) {
        requireView().findViewById<Button>(R.id.answer1).text = namelist[testa.atsakymuskaiciai[testa.dabartinisklausimas][0]]
        requireView().findViewById<Button>(R.id.answer2).text = namelist[testa.atsakymuskaiciai[testa.dabartinisklausimas][1]]
        requireView().findViewById<Button>(R.id.answer3).text = namelist[testa.atsakymuskaiciai[testa.dabartinisklausimas][2]]
        requireView().findViewById<Button>(R.id.answer4).text = namelist[testa.atsakymuskaiciai[testa.dabartinisklausimas][3]]
    }

    /**
     * Shows the position as 1-based; for example, index 4 with klausimuteste at 20 reads "5/20".
     */
    private fun klausimonumeris(testa: FragmentPradetiTesta) {
        val textmodification = "${testa.dabartinisklausimas+1}/$klausimuteste"
        requireView().findViewById<TextView>(R.id.question_no).text = textmodification
    }

    /**
     * First highlights the tapped button and resets the other three. Tapping the button that is
     * already marked clears the mark: the value drops to 0 and that button goes back to plain. Any
     * other tap stores the new button number.
     */
    private fun markanswer(testa: FragmentPradetiTesta,buttonnumber:Int) {
        when(buttonnumber){
            1 ->{
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshaperight)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshape)
            }
            2 ->{
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshaperight)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshape)
            }
            3 ->{
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshaperight)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshape)
            }
            else ->{
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshaperight)
            }
        }
        if (testa.pazymetiatsakymai[testa.dabartinisklausimas] == buttonnumber) {
            testa.pazymetiatsakymai[testa.dabartinisklausimas] = 0
            when(buttonnumber){
                1 -> requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshape)
                2 -> requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshape)
                3 -> requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshape)
                else -> requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshape)
            }
            } else {
            testa.pazymetiatsakymai[testa.dabartinisklausimas] = buttonnumber
            }
    }

    /**
     * Repaints the four buttons to match the stored mark of the question now current, or plain for
     * all four when it is 0. The navigation handlers call it after the index changes, so a mark
     * from the previous question does not carry over.
     */
    private fun unmarkanswer(testa: FragmentPradetiTesta){
        when (testa.pazymetiatsakymai[testa.dabartinisklausimas]) {
            1 ->{
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshaperight)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshape)
            }
            2 ->{
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshaperight)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshape)
            }
            3 ->{
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshaperight)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshape)
            }
            4 ->{
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshaperight)
            }
            else -> {
                requireView().findViewById<Button>(R.id.answer1).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer2).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer3).setBackgroundResource(R.drawable.buttonshape)
                requireView().findViewById<Button>(R.id.answer4).setBackgroundResource(R.drawable.buttonshape)
            }
        }
    }


    /**
     * Does nothing while adshow is true. Otherwise it counts one click and loads an ad at click 1
     * and whenever (adcount+4) is a multiple of adshowevery. It shows the ad when adcount is such
     * a multiple. With adshowevery at 7, it loads at 3 and shows at 7, then loads at 10 and shows
     * at 14.
     */
    private fun adInterst(testa: FragmentPradetiTesta){
        if (!adshow)adcount++
        if (!adshow && adcount == 1){
            interstitialAd(testa)
        }else if (!adshow && (adcount+4) % testa.adshowevery == 0) {
            interstitialAd(testa)
        }
        if (!adshow && adcount % testa.adshowevery == 0){
            // If the load has not finished or has failed, the chance is skipped until the next
            // multiple.
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(requireActivity())
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }
        }
    }

    /**
     * Moves to the next question, wrapping from the last back to index 0, and then refreshes the
     * number, image, buttons and marks. In review mode it also recolours the answers for the new
     * question.
     */
    private fun forwardbuttonclick(testa: FragmentPradetiTesta){
        testa.dabartinisklausimas++
        if (testa.dabartinisklausimas >= klausimuteste){testa.dabartinisklausimas = 0}
        klausimonumeris(testa)
        pakeistiimage(testa)
        pakeistiatsakymus(testa)
        unmarkanswer(testa)
        if (paaiskinimai) {showgoodorbadanswer()}
        adInterst(testa)
    }
    private fun backwardsbuttonclick(testa: FragmentPradetiTesta) {
        testa.dabartinisklausimas -= 1
        // Backward from the first question goes to the last, klausimuteste - 1.
        if (testa.dabartinisklausimas < 0){testa.dabartinisklausimas = klausimuteste-1}
        klausimonumeris(testa)
        pakeistiimage(testa)
        pakeistiatsakymus(testa)
        unmarkanswer(testa)
        if (paaiskinimai) {showgoodorbadanswer()}
        adInterst(testa)

    }
    /**
     * Runs once: calcresult only counts while paaiskinimai is false, so it must come before the
     * flag is set to true. The results fragment is added only when uzbaigtitesta is set.
     */
    private fun ending(testa: FragmentPradetiTesta){
        if (paaiskinimai == false){
            testa.calcresult()
            paaiskinimai = true
            if (uzbaigtitesta){
                testa.showgoodorbadanswer()
                testa.parentFragmentManager
                    .beginTransaction()
                    .add(R.id.konteineris, FragmentRezultatai.newInstance())
                    .addToBackStack(FragmentRezultatai.newInstance().toString())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }

        }
    }

    /**
     * Adds one to rezultatas for each question whose marked button minus 1 equals the correct
     * slot. An unmarked question gives -1, which never matches. Example: correct slot 2 and button
     * 3 marked gives 3-1 = 2, which counts.
     */
    private fun calcresult(){
        if (paaiskinimai == false) {
            for (x in 0 until klausimuteste){
                if (pazymetiatsakymai[x]-1 == teisinguatsakymunumeriai[x])rezultatas++
            }
        }
    }

    /**
     * Clears all four answer backgrounds to transparent. If the mark differs from the correct
     * button, it paints the marked answer in the first colour, then always paints the correct slot
     * in the second colour. An unmarked question (0) matches no case of the first when, so only
     * the correct answer is coloured.
     */
    private fun showgoodorbadanswer(){
        requireView().findViewById<ConstraintLayout>(R.id.firstanscons).setBackgroundColor(0x00FFFFFF)
        requireView().findViewById<ConstraintLayout>(R.id.secondanscons).setBackgroundColor(0x00FFFFFF)
        requireView().findViewById<ConstraintLayout>(R.id.thirdanscons).setBackgroundColor(0x00FFFFFF)
        requireView().findViewById<ConstraintLayout>(R.id.forthanscons).setBackgroundColor(0x00FFFFFF)
        if (pazymetiatsakymai[dabartinisklausimas] != teisinguatsakymunumeriai[dabartinisklausimas]+1){
        when (pazymetiatsakymai[dabartinisklausimas]){
        1 ->{
            requireView().findViewById<ConstraintLayout>(R.id.firstanscons).setBackgroundColor(0xD0FF5722.toInt())
            requireView().findViewById<ConstraintLayout>(R.id.secondanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.thirdanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.forthanscons).setBackgroundColor(0x00FFFFFF)
        }
        2 ->{
            requireView().findViewById<ConstraintLayout>(R.id.firstanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.secondanscons).setBackgroundColor(0xD0FF5722.toInt())
            requireView().findViewById<ConstraintLayout>(R.id.thirdanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.forthanscons).setBackgroundColor(0x00FFFFFF)
        }
        3 ->{
            requireView().findViewById<ConstraintLayout>(R.id.firstanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.secondanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.thirdanscons).setBackgroundColor(0xD0FF5722.toInt())
            requireView().findViewById<ConstraintLayout>(R.id.forthanscons).setBackgroundColor(0x00FFFFFF)
        }
        4 ->{
            requireView().findViewById<ConstraintLayout>(R.id.firstanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.secondanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.thirdanscons).setBackgroundColor(0x00FFFFFF)
            requireView().findViewById<ConstraintLayout>(R.id.forthanscons).setBackgroundColor(0xD0FF5722.toInt())
        }
            }
        }
        when (teisinguatsakymunumeriai[dabartinisklausimas]){
            0 ->{
                requireView().findViewById<ConstraintLayout>(R.id.firstanscons).setBackgroundColor(0xD38CE821.toInt())
            }
            1 ->{
                requireView().findViewById<ConstraintLayout>(R.id.secondanscons).setBackgroundColor(0xD38CE821.toInt())
            }
            2 ->{
                requireView().findViewById<ConstraintLayout>(R.id.thirdanscons).setBackgroundColor(0xD38CE821.toInt())
            }
            3 ->{
                requireView().findViewById<ConstraintLayout>(R.id.forthanscons).setBackgroundColor(0xD38CE821.toInt())
            }
        }
    }

    /**
     * When uzbaigtitesta is set, it recomputes the score, which only adds while paaiskinimai is
     * still false, and shows the colouring for the current question.
     */
    override fun onResume() {
        super.onResume()
        currentfragment = "testas"
        if (uzbaigtitesta){
            calcresult()
            showgoodorbadanswer()
        }
    }

    /**
     * Resets the shared test flags and the score, and turns adshow back on, so the next test
     * starts clean.
     */
    override fun onDestroy() {
        super.onDestroy()
        rezultatas = 0
        rezultaturodymas = false
        adshow = true
        testomygtukas = false
        uzbaigtitesta = false
        currentfragment = ""
        Log.i("STATE","OnDestroy")
        pasirinktakategorijayra = ""
        baigtastestasijungtas = false

    }

    /**
     * Leaves review mode and clears the saved-result and text state, so a rebuilt view accepts
     * answer taps again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        paaiskinimai = false
        Log.i("STATE","OnDestroyView")
        firestoresaved = false
        visotext = ""
        averagetext = ""
        currentfragment = ""


    }


}
