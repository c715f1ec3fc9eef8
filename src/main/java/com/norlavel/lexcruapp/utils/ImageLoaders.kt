package com.norlavel.lexcruapp.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.norlavel.lexcruapp.R

fun ImageView.loadBannerImageView(url: String?) {
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadCenterInsideImageFromUrlUsingGlide(url: String?) {
    Glide.with(context).load(url).centerInside().into(this)
}

/**
 * url may be a local file path (a cropped picture) as well as a web address.
 */
fun ImageView.loadImageFromUrlUsingGlide(url: String?) {
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadImageViewFromUrlUsingGlide(url: String?) {
    Glide.with(context).load(url).into(this)
}

/**
 * Also used on RoundedImageView; dontAnimate keeps Glide's cross-fade drawable away from it. An
 * empty url shows the default image.
 */
fun ImageView.loadProfileImageFromUrl(url: String?) {
    Glide.with(context)
        .load(url)
        .placeholder(R.drawable.ic_loadimage_default)
        .error(R.drawable.ic_loadimage_default)
        .dontAnimate()
        .into(this)
}
