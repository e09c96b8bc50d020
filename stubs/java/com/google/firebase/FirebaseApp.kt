// Stand-in for Firebase's FirebaseApp: one default app per process; there are no Firebase servers here.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {

    companion object {
        private var defaultApp: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            return defaultApp ?: FirebaseApp().also { defaultApp = it }
        }
    }
}
