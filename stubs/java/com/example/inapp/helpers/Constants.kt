// Stand-in for the in-app module's Constants: the pro flag, false until a purchase says otherwise.
package com.example.inapp.helpers

import androidx.lifecycle.MutableLiveData

object Constants {

    val isProVersion: MutableLiveData<Boolean> = MutableLiveData(false)

    fun isProVersion_2(): Boolean = isProVersion.value ?: false
}
