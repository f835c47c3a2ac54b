// Stand-in for the ad consent library (com.ayoubfletcher.consentsdk), which no registry here
// serves. There is no location service to ask, so every request counts as made outside the EEA,
// where no consent form is needed.
package com.ayoubfletcher.consentsdk

import android.content.Context
import com.google.android.gms.ads.AdRequest

class ConsentSDK private constructor() {
    class Builder(context: Context?) {
        fun addCustomLogTag(tag: String) = this
        fun addPrivacyPolicy(url: String) = this
        fun addPublisherId(publisherId: String) = this
        fun build() = ConsentSDK()
    }

    abstract class ConsentCallback {
        abstract fun onResult(isRequestLocationInEeaOrUnknown: Boolean)
    }

    abstract class ConsentStatusCallback {
        abstract fun onResult(isRequestLocationInEeaOrUnknown: Boolean, isConsentPersonalized: Int)
    }

    fun checkConsent(callback: ConsentCallback) {
        callback.onResult(false)
    }

    /** Outside the EEA ads may be personalised without a form: answered as personalised (1). */
    fun requestConsent(callback: ConsentStatusCallback) {
        callback.onResult(false, 1)
    }

    companion object {
        @JvmStatic
        fun getAdRequest(context: Context): AdRequest = AdRequest.Builder().build()
    }
}
