// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no registry here
// serves: only the members the app calls, with no ad service behind them.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete()
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward()
}

object MobileAds {
    /** There is no ad service to start, so the listener is called back at once. */
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete()
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

/** The banner: a plain view that takes the request and shows no ad. */
class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Empty body: unlike the real AdView, no ad is requested or shown.
     */
    fun loadAd(request: AdRequest) {}
}

class LoadAdError(val code: Int) {
    override fun toString() = "LoadAdError(code=$code)"
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
