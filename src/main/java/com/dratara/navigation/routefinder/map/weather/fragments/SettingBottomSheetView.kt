package com.dratara.navigation.routefinder.map.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.databinding.SettingBottomSheetLayoutBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.BottomSheetMenuListener

/**
 * Settings sheet. Each row is passed on to the menu listener, then the sheet closes. The layout
 * has no remove-ads row, so onRemoveAdClick is not called from here. The fragment manager
 * re-creates the sheet (rotation, process restore) with no arguments; the host activity is the
 * listener then.
 */
class SettingBottomSheetView(private val listener: BottomSheetMenuListener? = null) :
    BottomSheetDialogFragment() {
    val bottomSheetMenuListener: BottomSheetMenuListener
        get() = listener ?: requireActivity() as BottomSheetMenuListener
    private lateinit var binding: SettingBottomSheetLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingBottomSheetLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changeLanguageBtn.setOnClickListener {
            bottomSheetMenuListener.onLanguageClick()
            dismiss()
        }
        binding.feedbackBtn.setOnClickListener {
            bottomSheetMenuListener.onFeedbackClick()
            dismiss()
        }
        binding.privacyPolicyBtn.setOnClickListener {
            bottomSheetMenuListener.onPrivacyPolicyClick()
            dismiss()
        }
        binding.rateAppBtn.setOnClickListener {
            bottomSheetMenuListener.onRateAppClick()
            dismiss()
        }
        binding.shareThisAppBtn.setOnClickListener {
            bottomSheetMenuListener.onShareAppClick()
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
