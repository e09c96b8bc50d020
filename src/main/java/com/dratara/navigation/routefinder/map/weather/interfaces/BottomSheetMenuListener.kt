/*
 * One callback per bottom-sheet menu entry, from ad removal to privacy policy.
 */
package com.dratara.navigation.routefinder.map.weather.interfaces

interface BottomSheetMenuListener {
    fun onRemoveAdClick()
    fun onShareAppClick()
    fun onLanguageClick()
    fun onRateAppClick()
    fun onFeedbackClick()
    fun onPrivacyPolicyClick()
}
