// Stand-in for the Google Mobile Ads SDK LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
