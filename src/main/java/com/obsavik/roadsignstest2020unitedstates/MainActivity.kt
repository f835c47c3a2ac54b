/*
 * Runs the app's single activity. onCreate asks ConsentSDK for ad consent, starts MobileAds, loads
 * the banner, reads two counters from the "MyPref" preferences and puts a FragmentPagrindinis into
 * the konteineris container. onStop writes the same counters back under the same keys, so they
 * carry over from one launch to the next. onBackPressed handles Back through the fragment back
 * stack, using the shared currentfragment and isjungimofragmentas values to pop a screen, change
 * currentfragment or stack a Fragmentexit on top.
 */
package com.obsavik.roadsignstest2020unitedstates

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction

import com.ayoubfletcher.consentsdk.ConsentSDK
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

@Suppress("DEPRECATION")
class MainActivity : AppCompatActivity() {
    private lateinit var mAdView: AdView
    @SuppressLint("TransactionTooLargeException")
    override fun onBackPressed() //butent tikrina  keliu zenkliu testo busenas ir jis keicia fragmenta
    {
        // The back stack depth picks the branch. With 0 entries Back gets default handling. With 1
        // entry the stack is popped and a fresh FragmentPagrindinis replaces the container's
        // contents. Deeper stacks are handled by currentfragment.
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        when {
            backStackEntryCount == 0 -> super.onBackPressed()
            backStackEntryCount == 1 -> {
                supportFragmentManager.popBackStack()
                supportFragmentManager.beginTransaction().replace(
                    R.id.konteineris,FragmentPagrindinis.newInstance()
                ).commit()
            }
            else -> {
                // A currentfragment value that matches none of these cases makes Back do nothing.
                when (currentfragment) {
                    "testouzbaigimo" -> {
                        // Setting currentfragment to "testas" before popping makes the next Back
                        // on the revealed screen take the "testas" branch.
                        currentfragment = "testas"
                        supportFragmentManager.popBackStack()
                    }
                    "" -> {
                        FragmentPagrindinis().statistika()
                        supportFragmentManager.popBackStack()
                    }
                    "testas" -> {
                        // When isjungimofragmentas is true the top entry is popped. Otherwise a
                        // Fragmentexit is added over the current screen and recorded on the back
                        // stack, so the next Back can pop it off again.
                        if (isjungimofragmentas){
                            supportFragmentManager.popBackStack()
                        }else{
                            supportFragmentManager.beginTransaction().add(
                                R.id.konteineris,
                                Fragmentexit.newInstance()
                            ).addToBackStack(Fragmentexit.newInstance().toString()).commit()
                        }
                    }
                    "rezultatai" -> {
                        // This works the same way as the "testas" branch.
                        if (isjungimofragmentas){
                            supportFragmentManager.popBackStack()
                        }else{
                            supportFragmentManager.beginTransaction().add(
                                R.id.konteineris,
                                Fragmentexit.newInstance()
                            ).addToBackStack(Fragmentexit.newInstance().toString()).commit()
                        }
                    }
                }
            }
        }
    }
    override fun onStop() {
        super.onStop()

        val save =
            getSharedPreferences("MyPref", MODE_PRIVATE).edit() //sukuria saugyklos objekta
        // Each counter is saved whenever the activity stops, and apply writes to disk
        // asynchronously.
        save.putInt("teisingaiatsakyti_klausimai", atsakytateisingai)
        save.putInt("neteisingaiatsakyti_klausimai", atsakytaneteisingai)
        save.apply()

    }
    @SuppressLint("WrongThread")
    override fun onCreate(savedInstanceState: Bundle?) //sukuria activity ir nustato fragmenta
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The consent dialog needs a live window, so a BadTokenException is caught and logged
        // instead of crashing onCreate.
        if (!this.isFinishing) {
            try {
                ConsentSDK.Builder(this) // passing the context
                    .addCustomLogTag("Consent")// add custom log tag
                    .addPrivacyPolicy("https://privacy-policy.example/") // privacy policy url
                    .addPublisherId("pub-0000000000000000") // admob publisher-id
                    .build()   .checkConsent(object : ConsentSDK.ConsentCallback() {
                        // The consent result is ignored, and the banner below is requested
                        // whatever the outcome.
                        override fun onResult(isRequestLocationInEeaOrUnknown: Boolean) {
                        }
                    })
            } catch (
                e: WindowManager.BadTokenException
            ) {
                Log.d("Consent", "BadToken is activity running?")
            }
        }
        MobileAds.initialize(this) {}

       mAdView = findViewById(R.id.adView)

        // The request comes from ConsentSDK, so it depends on the consent stored by that library.
        mAdView.loadAd(ConsentSDK.getAdRequest(this))

        val prefs = getSharedPreferences("MyPref", MODE_PRIVATE)
        // The in-memory values act as defaults, so on a first launch with no saved keys the
        // counters stay unchanged.
        atsakytateisingai = prefs.getInt("teisingaiatsakyti_klausimai", atsakytateisingai)
        atsakytaneteisingai = prefs.getInt("neteisingaiatsakyti_klausimai", atsakytaneteisingai)

        // The main fragment is added on the first creation only; after a configuration change the
        // fragment manager restores the screens that were showing.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.konteineris,
            FragmentPagrindinis.newInstance()
        ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
    }


}
