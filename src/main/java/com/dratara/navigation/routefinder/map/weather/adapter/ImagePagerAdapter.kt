/*
 * Pages through images with one ImageFragment per path, and only the visible page is resumed.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dratara.navigation.routefinder.map.weather.fragments.ImageFragment

class ImagePagerAdapter(
    private val imagePaths: List<String>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return imagePaths.size
    }

    override fun getItem(position: Int): Fragment {
        return ImageFragment.newInstance(imagePaths[position])
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all
        // fragments from imagePaths.
        return POSITION_NONE
    }
}
