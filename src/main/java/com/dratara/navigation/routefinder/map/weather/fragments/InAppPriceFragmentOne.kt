/*
 * Inflates the in-app purchase screen layout through view binding and shows it with no further
 * behavior.
 */
package com.dratara.navigation.routefinder.map.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dratara.navigation.routefinder.map.weather.databinding.InAppScreenFragmentBinding

class InAppPriceFragmentOne: Fragment() {
    private lateinit var binding: InAppScreenFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = InAppScreenFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


}
