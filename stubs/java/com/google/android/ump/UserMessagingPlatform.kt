// Stand-in for the UMP SDK UserMessagingPlatform: one process-wide ConsentInformation; with no consent server a form never loads.
package com.google.android.ump

import android.content.Context
import android.os.Handler
import android.os.Looper

object UserMessagingPlatform {

    private val consentInformation by lazy { ConsentInformation() }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        successListener: OnConsentFormLoadSuccessListener,
        failureListener: OnConsentFormLoadFailureListener
    ) {
        // Unlike UMP, no form is fetched: every load fails with code 2, and the success listener
        // never runs.
        Handler(Looper.getMainLooper()).post {
            failureListener.onConsentFormLoadFailure(FormError(2, "no consent server"))
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(consentForm: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError)
    }
}
