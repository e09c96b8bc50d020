/*
 * Lists the jpg and png images in the app's first external media directory in a two-column grid,
 * and opens a tapped image in ViewSavedImageActivity. onCreate builds the adapter from one
 * directory scan. onResume scans again, so the grid and the empty-state view follow files that
 * were added or removed while the screen was away.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.navigation.routefinder.map.weather.adapter.SavedCameraImagesAdapter
import com.dratara.navigation.routefinder.map.weather.databinding.ActivitySavedGpscameraImagesBinding
import com.dratara.navigation.routefinder.map.weather.interfaces.CameraItemInterface

class SavedGPSCameraImagesActivity : AppCompatActivity(), CameraItemInterface {
    private lateinit var binding: ActivitySavedGpscameraImagesBinding
    private lateinit var savedCameraImagesAdapter:SavedCameraImagesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedGpscameraImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backBtn.setOnClickListener{
            finish()
        }

        // The activity is passed as both the context and the CameraItemInterface listener, so item
        // taps come back to onImageClick.
        savedCameraImagesAdapter = SavedCameraImagesAdapter(this,fetchSavedImages().toMutableList(),this)
        binding.recyclerView.layoutManager = GridLayoutManager(this,2)
        binding.recyclerView.adapter = savedCameraImagesAdapter
    }

    // Absolute paths of the jpg/png files in the first external media directory
    private fun fetchSavedImages(): List<String> {
        // Callers never get null: a missing media directory returns an empty list, and so does a
        // null result from listFiles.
        val externalDir = externalMediaDirs.firstOrNull() ?: return emptyList()
        // The extension check is case-sensitive, so photo.jpg is listed but photo.JPG is not.
        return externalDir.listFiles()?.filter { it.extension == "jpg" || it.extension == "png" }
            ?.map { it.absolutePath } ?: emptyList()


    }

    override fun onImageClick(imagPath: String) {
        val intent = Intent(this, ViewSavedImageActivity::class.java)
        // Hands the viewer the absolute path under the key ImagePath.
        intent.putExtra("ImagePath",imagPath)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the adapter already exists here. An empty
        // scan only switches which view is visible and leaves the adapter's list unchanged.
        if(fetchSavedImages().toMutableList().size > 0){
            savedCameraImagesAdapter.updateList(fetchSavedImages().toMutableList())
            binding.emptyData.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }else{
            binding.emptyData.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }

    }
}
