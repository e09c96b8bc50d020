/*
 * Shows a single image with rounded corners, loaded by Glide from a path passed in the arguments
 * bundle. newInstance stores the path under ARG_IMAGE_PATH, onCreate reads it back, and
 * onCreateView inflates the item layout and loads the image into it. With no path the layout is
 * returned without an image.
 */
package com.dratara.navigation.routefinder.map.weather.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dratara.navigation.routefinder.map.weather.R

class ImageFragment : Fragment() {

    private var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments survive fragment recreation, so the path is restored from them on every
        // create.
        arguments?.let { args ->
            imagePath = args.getString(ARG_IMAGE_PATH)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.saved_images_adapter_items, container, false)

        val imageView = rootView.findViewById<ImageView>(R.id.imageView)
        imagePath?.let {
            Glide.with(this)
                .load(it)
                .apply(RequestOptions().transform(RoundedCorners(resources.getDimensionPixelSize(R.dimen._10dp))))
                .into(imageView)
        }

        return rootView
    }

    companion object {
        private const val ARG_IMAGE_PATH = "image_path"

        fun newInstance(imagePath: String): ImageFragment {
            val fragment = ImageFragment()
            val args = Bundle()
            args.putString(ARG_IMAGE_PATH, imagePath)
            fragment.arguments = args
            return fragment
        }
    }
}
