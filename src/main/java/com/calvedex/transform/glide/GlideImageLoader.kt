/*
 * Each load call builds a new Glide request tied to imageView's context and applies the caller's
 * options. It also attaches a listener whose only work is hiding the progress bar. Both callbacks
 * return false, so Glide still puts the image or the error drawable into the view itself.
 */
package com.calvedex.transform.glide

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Loads an image URL into imageView, showing progressBar (when there is one) until the image is
 * there or has failed.
 */
class GlideImageLoader(private val imageView: ImageView, private val progressBar: ProgressBar?) {

    fun load(url: String?, options: RequestOptions) {
        progressBar?.visibility = View.VISIBLE
        Glide.with(imageView.context)
            .load(url)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar?.visibility = View.GONE
                    // Returning false leaves Glide to set the error or fallback drawable from
                    // options on imageView; a null url ends up here as well.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar?.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }
}
