// Stand-in for the UMP SDK FormError: an error code and message.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
