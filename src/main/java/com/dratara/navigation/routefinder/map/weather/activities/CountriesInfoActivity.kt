/*
 * Lists countries parsed from a bundled JSON asset, lets the user filter them by text, and opens
 * the details screen for a tapped country. onCreate reads CountriesInfo.json, parses it with Gson
 * into a CountryInfo and hands it to CountriesAdapter. Each edit of the search box builds a
 * filtered CountryInfo for the adapter, while the full parsed list stays in listItems. On a click,
 * the position, list and flag name go into the companion object, which CountriesDetailsActivity
 * reads instead of intent extras.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratara.navigation.routefinder.map.weather.adapter.CountriesAdapter
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.ads.InterstitialAdsAdmobActivity
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityCountriesInfoBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.ICountryDetails
import com.dratara.navigation.routefinder.map.weather.models.CountryInfo
import com.dratara.navigation.routefinder.map.weather.models.Info
import java.io.IOException
import java.util.Locale

class CountriesInfoActivity : AdaptiveBanner(), ICountryDetails {
    /**
     * Holds the full parsed data; it stays null when the asset cannot be read, and then no adapter
     * is attached.
     */
    private var listItems: CountryInfo? = null
    private lateinit var bindingCountries: ActivityCountriesInfoBinding
    private lateinit var mAdapterCountries: CountriesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        bindingCountries = ActivityCountriesInfoBinding.inflate(layoutInflater)
        setContentView(bindingCountries.root)
        super.onCreate(savedInstanceState)

        // The banner is requested only when CommonData.inner_banner is set; otherwise its
        // container is hidden.
        if (CommonData.inner_banner) admobLoadBanner(false) else bindingCountries.abmobBanner.bannerRoot.visibility = View.GONE

        val response = getJsonDataFromAsset(applicationContext, "CountriesInfo.json")
        // The anonymous TypeToken supplies the target type for Gson; a null response from the
        // asset reader makes fromJson return null.
        listItems = Gson().fromJson(response, object : TypeToken<CountryInfo?>() {}.type)

        bindingCountries.backBtn.setOnClickListener {
            finish()
        }
        bindingCountries.searchCountriesEdt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs after every edit; clearing the box passes an empty string, which every field
            // contains, so the full list comes back.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }
        })
        listItems?.let { loadAllRecyclerView(it) }
    }

    /**
     * Case-insensitive match on name, code, capital or currency, using the default locale; for
     * example "par" keeps Paraguay by its name and France by its capital Paris.
     */
    private fun filter(text: String) {
        val filteredList = ArrayList<Info>()
        val defaultLocale = Locale.getDefault()
        for (item in listItems!!.info) {
            if (item.name.lowercase(defaultLocale).contains(text.lowercase(defaultLocale)) ||
                item.code.lowercase(defaultLocale).contains(text.lowercase(defaultLocale)) ||
                item.capital.lowercase(defaultLocale).contains(text.lowercase(defaultLocale)) ||
                item.currency.lowercase(defaultLocale).contains(text.lowercase(defaultLocale))) {
                filteredList.add(item)
            }
        }
        // The adapter is given a new CountryInfo around the matches, so listItems itself is never
        // narrowed.
        mAdapterCountries.updateList(CountryInfo(filteredList))
    }

    private fun loadAllRecyclerView(listItems: CountryInfo) {
        val recyclerView = bindingCountries.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapterCountries = CountriesAdapter(this@CountriesInfoActivity, listItems, this)
        recyclerView.adapter = mAdapterCountries
    }

    /**
     * Reads the whole asset as text and closes the reader via use; it returns null instead of
     * throwing on an IOException.
     */
    private fun getJsonDataFromAsset(context: Context, jsonFileName: String): String? {
        val jsonString: String
        try {
            jsonString = context.assets.open(jsonFileName).bufferedReader().use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
        return jsonString
    }

    /**
     * Alternates clicks between opening the details screen directly and trying the interstitial
     * route.
     */
    private var isAdClick: Boolean = false
    /**
     * Static, process-wide hand-off to CountriesDetailsActivity; it must be filled before that
     * activity starts.
     */
    companion object {
        var countriesList: List<Info>? = null
        var selectedPosition: Int = -1
        var selectedFlagName: String = ""

    }
    override fun onCountryClick(position: Int, listsData: List<Info>, flagName: String) {

        // The position is stored together with the list it came with, so the details screen
        // indexes that same list.
        selectedPosition = position
        countriesList = listsData
        selectedFlagName=flagName

        // Trace: the first click sets the flag and opens details. On the second click, if
        // mid_screen_interstitial is on, the flag resets and the interstitial activity starts with
        // adActivity 13. If mid_screen_interstitial is off, details open and the flag stays true,
        // so every later click opens details directly.
        if (isAdClick) {
            if (CommonData.mid_screen_interstitial) {
                isAdClick = false
                startActivity(Intent(this, InterstitialAdsAdmobActivity::class.java).putExtra("adActivity", 13))
            }else{
                startActivity(Intent(this@CountriesInfoActivity, CountriesDetailsActivity::class.java))

            }
        } else {
            isAdClick = true
            startActivity(Intent(this@CountriesInfoActivity, CountriesDetailsActivity::class.java))

        }
    }
}
