/*
 * Supplies the two pages of the home ViewPager: HomeFragment at position 0 and MapToolFragment at
 * position 1.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dratara.navigation.routefinder.map.weather.fragments.HomeFragment
import com.dratara.navigation.routefinder.map.weather.fragments.MapToolFragment

class HomeVPAdapter (fm:FragmentManager):FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
       // Positions other than 0 and 1 fall back to HomeFragment, and a getCount of 2 keeps the
       // pager from asking for them.
       when(position){
           0->{
               return HomeFragment()
           }
           1->{
               return MapToolFragment()
           }
           else-> return HomeFragment()
       }
    }

    override fun getCount(): Int {
        return  2
    }

}
