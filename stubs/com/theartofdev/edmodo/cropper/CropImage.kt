// Stand-in for the Android Image Cropper library (com.theartofdev.edmodo.cropper), which no
// registry serves. Profile and Signup call CropImage.activity().start(activity), or
// CropImage.activity(uri) for a camera photo, and read the result in onActivityResult under
// CROP_IMAGE_ACTIVITY_REQUEST_CODE with getActivityResult(data). There is no cropping UI here:
// CropImageActivity hands back the given image, or lets the user pick one, as a file uri,
// uncropped.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri

object CropImage {

    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 2203

    /** [uri] is the image to crop; without it the user picks one. */
    fun activity(uri: Uri? = null): ActivityBuilder = ActivityBuilder(uri)

    /** CropImageActivity's result: the picked file's uri, or Uri.EMPTY when data holds none. */
    fun getActivityResult(data: Intent?): ActivityResult =
        ActivityResult(data?.data ?: Uri.EMPTY)

    class ActivityBuilder(private val uri: Uri?) {
        fun start(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, CropImageActivity::class.java).setData(uri),
                CROP_IMAGE_ACTIVITY_REQUEST_CODE
            )
        }
    }

    class ActivityResult(val uri: Uri)
}
