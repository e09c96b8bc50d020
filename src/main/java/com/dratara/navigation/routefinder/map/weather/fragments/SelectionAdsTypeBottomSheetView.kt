package com.dratara.navigation.routefinder.map.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.databinding.SelectionTypeBottomSheetLayoutBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.BottomSheetSelectionListener

/**
 * Takes the selection listener through its constructor. Each button tap is passed on to that
 * listener. The fragment manager re-creates the sheet (rotation, process restore) with no
 * arguments; the host activity is the listener then.
 */
class SelectionAdsTypeBottomSheetView(private val listener: BottomSheetSelectionListener? = null) :
    BottomSheetDialogFragment() {
    val bottomSheetSelectionListener: BottomSheetSelectionListener
        get() = listener ?: requireActivity() as BottomSheetSelectionListener
    private lateinit var binding:SelectionTypeBottomSheetLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectionTypeBottomSheetLayoutBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button notifies the listener before dismissing, so exactly one callback fires per
        // tap and the sheet closes either way.
        binding.watchAdsBtn.setOnClickListener {
            bottomSheetSelectionListener.onWatchAdsClick()
            dismiss()
        }
        binding.closeBtn.setOnClickListener {
            bottomSheetSelectionListener.onCloseClick()
            dismiss()
        }
    }

    /**
     * Applies BottomSheetDialogTheme to this sheet's dialog.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
