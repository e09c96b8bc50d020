/*
 * Shows the jpg and png files from the app's first external media directory in a swipeable pager,
 * opening at the path passed in the ImagePath extra. One mutable path list backs both the pager
 * adapter and the delete handler, so removing an entry and notifying the adapter drops that page.
 * The imagePath field tracks the page on screen. It is set once at start, then by the page change
 * listener and after each delete, and the share button sends that file through a FileProvider
 * chooser.
 */
package com.dratara.navigation.routefinder.map.weather.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.dratara.navigation.routefinder.map.weather.adapter.ImagePagerAdapter
import com.dratara.navigation.routefinder.map.weather.ads.AdaptiveBanner
import com.dratara.navigation.routefinder.map.weather.ads.CommonData
import com.dratara.navigation.routefinder.map.weather.databinding.ActivityViewSavedImageBinding
import java.io.File

class ViewSavedImageActivity : AdaptiveBanner() {
    private lateinit var binding: ActivityViewSavedImageBinding
    private var imagePath: String = ""
    /**
     * The same list instance is handed to ImagePagerAdapter, so edits here change the pages once
     * the adapter is notified.
     */
    private lateinit var imagePaths: MutableList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewSavedImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (CommonData.inner_banner) {
            admobLoadBanner(false)
        } else {
            binding.abmobBanner.bannerRoot.visibility = View.GONE
        }
        imagePaths = fetchSavedImages().toMutableList()


        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.shareBtn.setOnClickListener {
            shareImage(this, imagePath)
        }
        binding.deleteBtn.setOnClickListener {
            var newIndex = binding.viewPager.currentItem
            // With no images the index has no entry, so the empty path names no existing file and
            // the Image not deleted toast appears.
            val delete = deleteImage(imagePaths.getOrElse(newIndex) { "" })
            if (delete) {
                imagePaths.removeAt(newIndex)
                val pagerAdapt = binding.viewPager.adapter as ImagePagerAdapter
                pagerAdapt.notifyDataSetChanged()
                if (imagePaths.isEmpty()) {
                    Toast.makeText(
                        this,
                        "No more images to display",
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                } else {

                    // Clamps after removing the last page: deleting index 2 of three leaves size
                    // 2, so the pager moves to index 1.
                    if (newIndex >= imagePaths.size) {
                        newIndex = imagePaths.size - 1
                    }

                    binding.viewPager.setCurrentItem(newIndex, true)
                    // Set here rather than left to the listener, since after a removal the index
                    // often stays the same and no new page gets selected.
                    imagePath = imagePaths[newIndex]
                }
            }else{
                Toast.makeText(this, "Image not deleted", Toast.LENGTH_SHORT).show()
            }



        }
        val adapter = ImagePagerAdapter(imagePaths, supportFragmentManager)
        binding.viewPager.adapter = adapter
        // indexOf gives -1 when the extra is absent or not in the list, and coercing to 0 opens
        // the first image instead.
        binding.viewPager.currentItem = imagePaths.indexOf(intent.getStringExtra("ImagePath")).coerceAtLeast(0)
        // Sets imagePath for the page shown at start, before any page change is reported. With no
        // saved images it stays empty, so share and delete find no file.
        imagePath = imagePaths.getOrElse(binding.viewPager.currentItem) { "" }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                imagePath = imagePaths[position]

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    private fun fetchSavedImages(): List<String> {
        val directory = getExternalMediaDirs().firstOrNull() ?: return emptyList()
        val files = directory.listFiles() ?: return emptyList()

        // The extension match is case-sensitive, so a file ending in JPG is left out.
        return files
            .filter { it.extension == "jpg" || it.extension == "png" }
            .map { it.absolutePath } // Directly map to the full path

    }

    fun deleteImage(imagePath: String): Boolean {
        val file = File(imagePath)
        // A missing file counts as a failed delete, so the caller keeps its entry in the list.
        return if (file.exists()) {
            file.delete()
        } else {
            false
        }
    }

    fun shareImage(context: Context, imagePath: String) {
        val imageFile = File(imagePath)
        if (imageFile.exists()) {
            // The authority is the package name plus .fileprovider and must match a provider
            // declared in the manifest.
            val imageUri: Uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                imageFile
            )
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, imageUri)
                // Lets the chosen app read the content URI it receives.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }
    }
}
