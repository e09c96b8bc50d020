// Stand-in for the UMP SDK ConsentForm: with no consent server no form is ever loaded, so no instance ever exists.
package com.google.android.ump

import android.app.Activity

interface ConsentForm {

    fun show(activity: Activity, onConsentFormDismissedListener: OnConsentFormDismissedListener)

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
