// Stand-in for the in-app module's toast helper.
package com.example.inapp.helpers

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
