/*
 * Supplies three tutorial pages to a pager, mapping positions 0, 1 and 2 to TutorialOne,
 * TutorialTwo and TutorialThree, with a new instance on each call.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dratara.navigation.routefinder.map.weather.fragments.TutorialOne
import com.dratara.navigation.routefinder.map.weather.fragments.TutorialThree
import com.dratara.navigation.routefinder.map.weather.fragments.TutorialTwo

class AppTutorialAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
       return when(position){
           0 -> {
               TutorialOne()
           }
           1 -> {
               TutorialTwo()
           }
           2 -> {
               TutorialThree()
           }
           else -> {
               TutorialOne()
           }
       }
    }

    /**
     * Must match the number of branches in getItem.
     */
    override fun getCount(): Int {
      return 3
    }
}
