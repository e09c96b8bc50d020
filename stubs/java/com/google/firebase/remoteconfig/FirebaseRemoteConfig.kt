// Stand-in for Firebase Remote Config: there is no Remote Config server, so every fetch fails and getters give the static defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private var configSettings: FirebaseRemoteConfigSettings? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult<Void?>(null)
    }

    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(Exception("no Remote Config server"))

    // No defaults are set and nothing is ever fetched, so every key has the static default.
    fun getBoolean(key: String): Boolean = false

    companion object {
        private val defaultInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = defaultInstance
    }
}
