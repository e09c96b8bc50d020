/*
 * Scales, fades and shifts each ViewPager2 page by its offset from centre: at position 0 scale 1
 * and alpha 1, at ±1 scale 0.85 and alpha 0.5.
 */
package com.dratara.navigation.routefinder.map.weather.helperdata

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class CarouselPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 0.85f + (1 - Math.abs(position)) * 0.15f
        page.scaleY = scale
        page.scaleX = scale
        page.alpha = 0.5f + (1 - Math.abs(position)) * 0.5f

        page.translationX = -position * page.width * 0.2f
    }
}
