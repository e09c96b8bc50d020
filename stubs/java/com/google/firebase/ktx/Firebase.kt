// Stand-in for Firebase's KTX entry object `Firebase`, the receiver of the product extensions.
package com.google.firebase.ktx

object Firebase
