/*
 * Searches places by name with the platform Geocoder and also shows recent picks kept by a view
 * model shared with the activity. Typed text goes from a TextWatcher into a StateFlow, then is
 * debounced, deduplicated and geocoded off the main thread, and the resulting addresses fill the
 * search adapter. Pressing the keyboard search key runs the same lookup once, at once. The
 * adapters report a tap through onSearchClick, which stores new picks and hands the address, with
 * isCurrentLocation, to the constructor callback or else to the host activity.
 */
package com.dratara.navigation.routefinder.map.weather.locationutils

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.navigation.routefinder.map.weather.adapter.GeoRecentPlacesAdapter
import com.dratara.navigation.routefinder.map.weather.adapter.GeoSearchAdapter
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.FrgSearchGeoBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearch
import com.dratara.navigation.routefinder.map.weather.interfaces.IGeoSearchIF
import com.dratara.navigation.routefinder.map.weather.models.RecentSearchEntity
import com.dratara.navigation.routefinder.map.weather.viewmodels.GeoSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * When iGeoSearchForActivity is given it receives results ahead of the host activity;
 * isCurrentLocation is sent back with every result.
 */
class GeoSearchFrgment(private val iGeoSearchForActivity: IGeoSearchIF? = null, private var isCurrentLocation: Boolean = false) : Fragment(),
    IGeoSearch {

    init {
        // The system recreates the fragment with no arguments to the constructor: the arguments keep
        // isCurrentLocation, and results then go to the host activity.
        arguments = Bundle().apply { putBoolean("isCurrentLocation", isCurrentLocation) }
    }

    /**
     * Set in onViewCreated; geoCoderForPlace relies on it being set before any lookup runs.
     */
    var geocoder: Geocoder? = null

    lateinit var mAdapterGeo: GeoSearchAdapter

    lateinit var mRecentAdapter: GeoRecentPlacesAdapter
    lateinit var binding: FrgSearchGeoBinding

    private lateinit var recentViewModel: GeoSearchViewModel

    lateinit var searchList: ArrayList<RecentSearchEntity>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgSearchGeoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCurrentLocation = requireArguments().getBoolean("isCurrentLocation")
        // Scoped to the activity, so the recent list outlives this fragment's view and is shared
        // with other users of the same activity.
        recentViewModel = ViewModelProvider(requireActivity()).get(GeoSearchViewModel::class.java)

        geocoder = Geocoder(requireContext())

        mAdapterGeo = GeoSearchAdapter(requireContext(), this)

        searchList =  arrayListOf()

        // Every emission builds a new adapter; the items come newest first.
        viewLifecycleOwner.lifecycleScope.launch { recentViewModel.readAllData.collect { places ->
            mRecentAdapter = GeoRecentPlacesAdapter(requireContext(), places, this@GeoSearchFrgment)
            binding.recentRV.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = mRecentAdapter
            }
        }
        }



        binding.clearTAG.setOnClickListener {
            recentViewModel.deleteAll()
        }

        // Typing "Rome" and then "Romes" within 300 ms passes only "Romes" on, and transformLatest
        // cancels a lookup still running when a newer query arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            getQueryTextChangeStateFlow(binding.searchEditText)
                .debounce(300)
                .filter {
                    // The StateFlow starts as "", so that first value is dropped here instead of
                    // being geocoded.
                    it.isNotEmpty()
                }
                .distinctUntilChanged()
                .transformLatest {
                    emitAll(geoCoderForPlace(it))
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    mAdapterGeo.setList(it!!)
                }
        }

        binding.placesRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = mAdapterGeo
        }

        // Returning false leaves the editor's default action handling in place.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->

            when (actionId) {

                EditorInfo.IME_ACTION_SEARCH -> {

                    CommonData.hideKeyboard(requireActivity())

                        // Uses the current text directly, so it skips both the debounce and the
                        // length rule of the text watcher; errors are ignored.
                        viewLifecycleOwner.lifecycleScope.launch {
                            try {
                                geoCoderForPlace(binding.searchEditText.text.toString()).collect {
                                    mAdapterGeo.setList(it!!)
                                }

                            } catch (_: Exception) {
                            }
                        }

                }

            }
            false
        }

        binding.cancelSearch.setOnClickListener {

            mAdapterGeo.clearList()
            // Setting empty text fires afterTextChanged with length 0, which clears the list
            // again.
            binding.searchEditText.setText("")

        }


    }




    /**
     * Returns at most five matches in one emission; if the lookup throws, nothing is emitted and
     * the adapter keeps what it had.
     */
    private suspend fun geoCoderForPlace(places: String): Flow<List<Address>?> = flow {
        try {
            emit(geocoder!!.getFromLocationName(places, 5))
        } catch (_: Exception) {
        }
    }.flowOn(Dispatchers.IO)


    // Publishes texts longer than 3 characters; clears the results when 2 or fewer remain.
    private fun getQueryTextChangeStateFlow(editText: EditText): StateFlow<String> {
        val query = MutableStateFlow("")

        // One listener is added per call, and onViewCreated makes one call per view.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A text of exactly three characters, such as "abc", neither publishes nor clears,
                // so the previous results stay.
                if (s.toString().length > 3) {
                    query.value = s.toString()
                } else if (s.toString().length <= 2) {
                    mAdapterGeo.clearList()
                }

            }
        })
        return query
    }

    /**
     * fromDb is true for a tap on a recent entry, which is therefore not stored again; any
     * exception, such as a host activity that isn't an IGeoSearchIF, is swallowed and the tap does
     * nothing.
     */
    override fun onSearchClick(address: RecentSearchEntity, fromDb: Boolean) {
        try {
            CommonData.hideKeyboard(requireActivity())
            if (!fromDb){
                recentViewModel.addRecentPlace(address)
            }
            Log.d("TAG", "onResultClick: Fragment")
            (iGeoSearchForActivity ?: requireActivity() as IGeoSearchIF).onResultClick(address, isCurrentLocation)

        } catch (_: Exception) {
        }
    }


}
