// Stand-in for the multipicker library's ImagePicker (see Picker.kt). The app only hands it the
// result of a Picker.PICK_IMAGE_DEVICE request: submit(data) copies the chosen image into the
// cache directory (a file uri is used as it is) and gives that file's path to the callback.
package com.kbeanie.multipicker.api

import android.app.Activity
import android.content.Intent
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import java.io.File

class ImagePicker(private val activity: Activity) {

    private var callback: ImagePickerCallback? = null

    fun setImagePickerCallback(callback: ImagePickerCallback) {
        this.callback = callback
    }

    fun submit(data: Intent?) {
        val uri = data?.data
        if (uri == null) {
            callback?.onError("No image chosen")
            return
        }
        val path = if (uri.scheme == "file") {
            uri.path
        } else {
            try {
                val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
                activity.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                    file.absolutePath
                }
            } catch (e: Exception) {
                null
            }
        }
        if (path != null) {
            callback?.onImagesChosen(mutableListOf(ChosenImage(path)))
        } else {
            callback?.onError("Could not read $uri")
        }
    }
}
