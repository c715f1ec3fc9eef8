// Stand-in for the multipicker library's CameraImagePicker (see Picker.kt). pickImage() starts
// the camera (ACTION_IMAGE_CAPTURE, request Picker.PICK_IMAGE_CAMERA) with a new file in the
// app's pictures directory as its output, and returns that file's path; the caller keeps it and
// may hand it to reinitialize() on a new picker. submit(data) gives the photo's path to the
// callback.
package com.kbeanie.multipicker.api

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback
import com.kbeanie.multipicker.api.entity.ChosenImage
import java.io.File

class CameraImagePicker(private val activity: Activity) {

    private var callback: ImagePickerCallback? = null
    private var outputPath: String = ""

    fun setImagePickerCallback(callback: ImagePickerCallback) {
        this.callback = callback
    }

    fun reinitialize(path: String) {
        outputPath = path
    }

    fun pickImage(): String {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        dir.mkdirs()
        val file = File(dir, "camera_${System.currentTimeMillis()}.jpg")
        outputPath = file.absolutePath
        // The app's FileProvider (authority <package>.provider) shares the file with the camera;
        // a file it doesn't cover goes out as a file uri.
        val uri = try {
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        } catch (e: Exception) {
            Uri.fromFile(file)
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, Picker.PICK_IMAGE_CAMERA)
        return outputPath
    }

    /** The photo is read from the file that pickImage named, not from data. */
    fun submit(data: Intent?) {
        val file = File(outputPath)
        if (outputPath.isNotEmpty() && file.length() > 0) {
            callback?.onImagesChosen(mutableListOf(ChosenImage(file.absolutePath)))
        } else {
            callback?.onError("No photo at $outputPath")
        }
    }
}
