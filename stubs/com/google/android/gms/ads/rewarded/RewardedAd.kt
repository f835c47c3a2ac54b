// Stand-in for the Google Mobile Ads SDK's rewarded ad: loading always succeeds, answered on the
// main looper a second later as the real SDK answers after its request, and showing earns the
// reward at once.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAdLoadCallback {
    abstract fun onAdLoaded(ad: RewardedAd)
    abstract fun onAdFailedToLoad(adError: LoadAdError)
}

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** There is no ad to watch: it counts as shown, then rewarded, then dismissed. */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        listener.onUserEarnedReward()
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, callback: RewardedAdLoadCallback) {
            // Never reports a failed load, unlike the real SDK when no ad is served.
            Handler(Looper.getMainLooper()).postDelayed({ callback.onAdLoaded(RewardedAd()) }, 1000)
        }
    }
}
