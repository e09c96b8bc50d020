/*
 * Runs the consent check and then always hands off to SplashActivity, whatever the outcome.
 * onCreate requests updated consent information. gdprForm loads the form and uses the stored
 * status to decide whether to show it. goToNext then starts the splash screen and closes this one.
 * Every success and failure callback ends in goToNext, so a network or form error does not stop
 * the app from moving on.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.dratara.navigation.routefinder.map.weather.R

class GDPRActivity : AppCompatActivity() {
    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentForm: ConsentForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpractivity)
        // The request states that the user is not under the age of consent.
        val requestConfiguration = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this, requestConfiguration,
            {
                // Both branches load the form, so availability does not change the flow; gdprForm
                // decides by consent status instead.
                if (consentInformation.isConsentFormAvailable) {
                    gdprForm()
                } else {
                    gdprForm()
                }
            },
            {
                // If the consent update fails, the form is skipped and the splash screen opens
                // directly.
                goToNext()
            }
        )
    }

    private fun gdprForm() {
        UserMessagingPlatform.loadConsentForm(this,
            {
                consentForm = it
                // Consent that was already obtained skips the form; REQUIRED shows it; any other
                // status (not required, unknown) needs no form and moves on.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                    goToNext()
                } else if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(this) {
                        // After the form is dismissed, with or without consent or with an error,
                        // the app moves on.
                        goToNext()
                    }
                } else {
                    goToNext()
                }
            },
            {
                // A failure to load the form also moves on, with the status left as it was.
                goToNext()
            })

    }

    private fun goToNext() {
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        // finish removes this activity, so pressing back on the splash screen does not return to
        // the consent screen.
        finish()
    }
}
