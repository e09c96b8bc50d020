/*
 * Shows saved images as thumbnails, each loaded by Glide from a path string with rounded corners,
 * and reports the tapped path to CameraItemInterface. updateList swaps in a new path list and
 * rebinds all rows.
 */
package com.dratara.navigation.routefinder.map.weather.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dratara.navigation.routefinder.map.weather.R
import com.dratara.navigation.routefinder.map.weather.interfaces.CameraItemInterface

/**
 * imagePaths is var only so updateList can swap it.
 */
class SavedCameraImagesAdapter(
    private val context: Context,
    private var imagePaths: List<String>,
    private val cameraItemInterface: CameraItemInterface
) : RecyclerView.Adapter<SavedCameraImagesAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so each bind reuses this reference instead of searching the
         * view tree again.
         */
        val imageView: AppCompatImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.saved_camera_items_adapters, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Captured in a local so the click listener sends the path this row was bound with.
        val imagePath = imagePaths[position]
        Glide.with(context)
            .load(imagePath)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(context.resources.getDimensionPixelSize(R.dimen._10dp))
                ))


            .into(holder.imageView)

        holder.imageView.setOnClickListener {
            cameraItemInterface.onImageClick(imagePath)
        }
    }

    override fun getItemCount(): Int = imagePaths.size

    fun updateList(imagePathNew: List<String>) {
        imagePaths=imagePathNew
        // Rebinds all rows, since the old and new lists are not compared.
        notifyDataSetChanged()
    }
}
