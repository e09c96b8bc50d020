/*
 * Tutorial page fragment that inflates TutorialTwoBinding into the container without attaching it
 * and returns its root; it adds no behaviour of its own.
 */
package com.dratara.navigation.routefinder.map.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dratara.navigation.routefinder.map.weather.databinding.TutorialTwoBinding

/**
 * Tutorial page shown as laid out; AppTutorialAdapter creates it.
 */
class TutorialTwo : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: TutorialTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TutorialTwoBinding.inflate(inflater, container, false)
        return binding.root
    }
}
