/*
 * Lists saved tracking entries from TrackingViewModel and switches to a no-data text when there
 * are none. The activity implements DeleteLocation, and onDeleteClick passes the id to the view
 * model's deleteById. The add button opens TrackRouteActivity only when fine location permission
 * is already granted.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratara.navigation.routefinder.map.weather.adapter.TrackRouteAdapters
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityTrackingSaveListBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.DeleteLocation
import com.dratara.navigation.routefinder.map.weather.viewmodels.TrackingViewModel

class TrackingSaveListActivity : BaseActivity(), DeleteLocation {
    private lateinit var binding : ActivityTrackingSaveListBinding
    private lateinit var trackingViewModel : TrackingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackingSaveListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        trackingViewModel = ViewModelProvider(this)[TrackingViewModel::class.java]
        // The activity is passed as both constructor arguments.
        val adapter = TrackRouteAdapters(this,this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Runs on each emitted list while the activity is active. INVISIBLE keeps the list's
        // layout space. setData is called only for a non-empty list, so rows from an earlier
        // emission stay in the adapter, hidden, when the list turns empty.
        trackingViewModel.readAllData.observe(this) {
            if (it.isEmpty()) {
                binding.recyclerView.visibility = View.INVISIBLE
                binding.nodatafoundTxt.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.nodatafoundTxt.visibility = View.GONE
                adapter.setData(it)
            }
        }

        binding.addBtn.setOnClickListener {
            if (checkPermission()) {
                startActivity(Intent(this@TrackingSaveListActivity, TrackRouteActivity::class.java))
            }else{
                Toast.makeText(this@TrackingSaveListActivity, "Turn On Your Device Location", Toast.LENGTH_SHORT).show()
            }
        }

        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Only reads the permission state; it never requests it, so a denied permission leads to the
     * toast.
     */
    private fun checkPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            binding.root.context,
            ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Writes the position into the shared CommonData.nextActiNum field.
     */
    private fun goToNextActivity(position: Int) {
        CommonData.nextActiNum = position
    }

    /**
     * The list refreshes through the readAllData observer rather than here.
     */
    override fun onDeleteClick(id: Int) {
        trackingViewModel.deleteById(id)
    }
}
