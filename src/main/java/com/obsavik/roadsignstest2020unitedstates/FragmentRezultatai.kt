/*
 * Shows the score screen after a test and can keep the score hidden behind a rewarded ad.
 * onViewCreated fills the counts, percentage and pass text from shared top-level state, then
 * starts loading an ad. While adshow is true the results stay hidden until the user earns the
 * reward, after which showResults reveals them. The load callbacks, the retry panel and the
 * addisabled flag together decide whether a freshly loaded ad opens by itself. Navigation buttons
 * either pop back to the answers or reset the shared test flags and open the exit screen.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class FragmentRezultatai : Fragment() {
    /**
     * Holds the loaded ad until it is shown; it is cleared on dismissal or on a failed load, so a
     * non-null value means an ad is ready to show.
     */
    private var mRewardedAd: RewardedAd? = null
    // Set when the ad should be shown as soon as it has loaded
    private var addisabled = false
    private var TAG = "MainActivity"


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rezultatai, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val animation = AnimationUtils.loadAnimation(context, R.anim.fullversion_animation)

        // Tapping the pulsing full-version label opens the store page in the Play Store app; the
        // empty catch ignores devices without that app.
        view.findViewById<TextView>(R.id.pilnaversija_buto).startAnimation(animation)
        view.findViewById<TextView>(R.id.pilnaversija_buto).setOnClickListener {
            try{
                val intent =  Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.premium")
                intent.`package` = "com.android.vending"
                startActivity(intent)
            }catch (e : ActivityNotFoundException){
            }
        }

        if (darkmode) {
            requireView().findViewById<FrameLayout>(R.id.fragment_rezultatai).setBackgroundResource(R.color.juoda)
        }

        // Glide loads the checking image into the loading spinner, which stays until a load
        // callback or onResume hides it.
        requireView().findViewById<ImageView>(R.id.loading_view)
            .let { Glide.with(view).load(R.drawable.tikrinimas).into(it) }
        // The screen name is written to shared state here and again in onResume, and cleared in
        // onDestroy.
        currentfragment = "rezultatai"
        // The retry panel stays hidden until a load fails with an error other than code 3.
        requireView().findViewById<ConstraintLayout>(R.id.nowificonstraint).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.teisinguatsakymu_view).text =
            rezultatas.toString()
        requireView().findViewById<TextView>(R.id.neteisinguatsakymu_view).text =
            (klausimuteste - rezultatas).toString()
        // Example: rezultatas 17 of klausimuteste 20 gives 1700 / 20 = 85.0, shown as "85.00 %".
        // Multiplying by 100 before the float division keeps the two decimals exact for whole
        // counts.
        var procentai = "%.2f".format((rezultatas * 100).toFloat() / klausimuteste) + " %"
        requireView().findViewById<TextView>(R.id.procentai_text).text = procentai


        // The pass mark is 80 percent: with 20 questions, 16 correct passes (16 >= 16.0) and 15
        // does not. There is no else branch, so a failed test keeps the layout's text.
        if (rezultatas >= 0.8 * klausimuteste) {
            requireView().findViewById<TextView>(R.id.passornot_text).text =
                "Test passed!"
            requireView().findViewById<TextView>(R.id.passornot_text).setTextColor(
                0xFF00FF0D.toInt()
            )
        }


        // The guard adds this test's counts to the running totals only once, even if the view is
        // rebuilt when returning from the answers; the main menu button clears the flag again.
        if (!rezultaturodymas) {
            atsakytateisingai += rezultatas
            atsakytaneteisingai += (klausimuteste - rezultatas)
            rezultaturodymas = true
        }
        // While an ad has to be watched first, the results stay hidden
        if (adshow) {
            requireView().findViewById<TextView>(R.id.procentai_text).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.teisinguatsakymu_view).visibility =
                View.INVISIBLE
            requireView().findViewById<TextView>(R.id.neteisinguatsakymu_view).visibility =
                View.INVISIBLE
            requireView().findViewById<TextView>(R.id.passornot_text).visibility = View.INVISIBLE
            // In both branches the reveal button starts invisible; it becomes visible only in
            // onAdLoaded while adshow is still true.
            requireView().findViewById<Button>(R.id.pamatyti_rezultata).visibility = View.INVISIBLE
            requireView().findViewById<Button>(R.id.perziuretiatsakymus_btn).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.procentai_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.teisinguatsakymu_view).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.neteisinguatsakymu_view).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.passornot_text).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.perziuretiatsakymus_btn).visibility = View.VISIBLE
            view.findViewById<Button>(R.id.pamatyti_rezultata).visibility = View.INVISIBLE
        }


        var adRequest = AdRequest.Builder().build()
        // This does nothing while mRewardedAd is null; every ad that loads later gets its own
        // callback set in onAdLoaded.
        mRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(TAG, "Ad dismissed fullscreen content.")
                mRewardedAd = null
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

        // The load starts at once so the ad may be ready before the user taps the reveal button.
        loadRewardedAd(this, adRequest, view)

        // Retry after a failed load. It starts a new load, shows the spinner and sets addisabled,
        // so the ad opens by itself when the load succeeds.
        requireView().findViewById<ConstraintLayout>(R.id.nowificonstraint).setOnClickListener {
            loadRewardedAd(this@FragmentRezultatai, adRequest, view)
            requireView().findViewById<ImageView>(R.id.loading_view).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.nowificonstraint).visibility =
                View.GONE
            addisabled = true
        }

        // With an ad held, showing it and earning the reward reveals the results. Without one, a
        // new load starts and addisabled is set so onAdLoaded clicks this button itself when the
        // ad arrives.
        requireView().findViewById<Button>(R.id.pamatyti_rezultata).setOnClickListener {
            if (mRewardedAd != null) {
                mRewardedAd?.show(requireActivity()) {
                    // Called when user earns a reward.

                    onUserEarnedReward(this@FragmentRezultatai, view)
                }
            } else {
                Log.d("TAG", "The rewarded ad wasn't loaded yet.")

                loadRewardedAd(this@FragmentRezultatai, adRequest, view)
                addisabled = true
            }
        }

        requireView().findViewById<Button>(R.id.perziuretiatsakymus_btn).setOnClickListener {
            // Popping the back stack returns to the answers screen below this one.
            requireActivity().supportFragmentManager.popBackStack()
            rezultatumygtukas = false
        }

        requireView().findViewById<Button>(R.id.pagrindinismeniu_btn).setOnClickListener {

            // These resets prepare the shared flags for a fresh test before the exit screen is
            // added on top of this one.
            isjungtitesta = true
            skaiciavimai = true
            teisingaiatsakytaklausimu = 0
            rezultatumygtukas = false
            rezultaturodymas = false
            baigtastestasijungtas = false

            parentFragmentManager.beginTransaction().add(
                R.id.konteineris, Fragmentexit.newInstance()
            ).addToBackStack(Fragmentexit.newInstance().toString())
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()

        }
    }

    /**
     * Clearing adshow makes later onViewCreated and onResume calls show the results directly
     * instead of hiding them again.
     */
    private fun showResults(view: View) {
        adshow = false
        view.findViewById<TextView>(R.id.procentai_text).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.teisinguatsakymu_view).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.neteisinguatsakymu_view).visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.passornot_text).visibility = View.VISIBLE
        view.findViewById<Button>(R.id.pamatyti_rezultata).visibility = View.INVISIBLE
        view.findViewById<Button>(R.id.perziuretiatsakymus_btn).visibility = View.VISIBLE
        view.findViewById<ImageView>(R.id.loading_view).visibility = View.GONE
    }

    private fun loadRewardedAd(
        rezultatai: FragmentRezultatai,
        adRequest: AdRequest,
        view: View
    ) {

        // The load runs asynchronously; whichever callback fires updates the spinner, retry panel
        // and reveal button of the view passed in.
        RewardedAd.load(rezultatai.requireContext(),  "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    val errorMessage = "adError = ${adError.code}"
                    println(errorMessage)

                    Log.d(TAG, adError.toString())
                    mRewardedAd = null

                    // No ad to show: the results are shown right away
                    if (adError.code == 3){

                        showResults(view)
                    }else{
                        view.findViewById<ImageView>(R.id.loading_view).visibility = View.GONE
                        try {
                            Glide.with(view)
                                .load(R.drawable.nowifi)
                                .into(view.findViewById<ImageView>(R.id.nowifiimage_view))
                        }catch (e : java.lang.IllegalArgumentException){
                            Log.d("Glide", "bad view")
                        }

                    }

                    // After code 3, showResults has already cleared adshow, so the retry panel
                    // stays hidden. For other errors adshow is still true and the panel appears.
                    // Tapping it starts another load.
                    if (adshow) {
                        view.findViewById<ConstraintLayout>(R.id.nowificonstraint).visibility =
                            View.VISIBLE
                    } else {
                        view.findViewById<ConstraintLayout>(R.id.nowificonstraint).visibility =
                            View.GONE
                    }
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d(TAG, "Ad was loaded.")
                    // The results screen may have been left while the ad was loading.
                    if (!isAdded) return
                    // Closing the ad sets addisabled, so if the user closed it without earning the
                    // reward, the next loaded ad opens itself. After a reward, adshow is already
                    // false, so nothing opens.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            Log.d(TAG, "Ad was close by the user.")
                            addisabled = true
                            // Set the ad reference to null so you don't show the ad a second time.
                            mRewardedAd = null
                        }
                    }
                    // The ad is stored only after its callback is set, so a tap on the reveal
                    // button never shows an ad without that callback.
                    mRewardedAd = ad

                    // While the results are still locked, the reveal button appears. If the user
                    // already asked to see them, through the retry panel or a tap before the load
                    // finished, the click is simulated so the ad opens right away.
                    if (adshow) {
                        view.findViewById<ImageView>(R.id.loading_view).visibility = View.GONE
                        view.findViewById<Button>(R.id.pamatyti_rezultata).visibility = View.VISIBLE
                        if (addisabled) {
                            requireView().findViewById<Button>(R.id.pamatyti_rezultata)
                                .performClick()
                        }
                    } else {
                        requireView().findViewById<Button>(R.id.pamatyti_rezultata).visibility = View.INVISIBLE
                        view.findViewById<ImageView>(R.id.loading_view).visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Reached from the reward listener passed to show. It reveals the results and clears
     * addisabled so no further ad opens by itself.
     */
    private fun onUserEarnedReward(
        rezultatai: FragmentRezultatai,
        view: View
    ) {
        showResults(view)
        addisabled = false
        Log.d(rezultatai.TAG, "User earned the reward.")
    }

    override fun onResume() {
        super.onResume()

        currentfragment = "rezultatai"
        // Once the results are unlocked, any spinner or retry panel left from an earlier load is
        // hidden again when the screen returns to the foreground.
        if (!adshow) {
            requireView().findViewById<ImageView>(R.id.loading_view).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.nowificonstraint).visibility =
                View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the screen resets the results button flag, the screen name and
        // sekundesdovanos in shared state.
        rezultatumygtukas = false
        currentfragment = ""
        sekundesdovanos = 0
    }

    companion object {
        fun newInstance() = FragmentRezultatai()
    }

}
