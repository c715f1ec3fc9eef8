// Stand-in for the Android Image Cropper library's CropImageActivity, which no registry serves.
// It has no cropping UI: it takes the image in its intent's data or asks for one
// (ACTION_GET_CONTENT, image/*), copies it into the cache directory and finishes with RESULT_OK
// and that file's uri as the result intent's data, which CropImage.getActivityResult reads. The
// caller decodes the file from uri.path.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import java.io.File

class CropImageActivity : AppCompatActivity() {

    companion object {
        private const val PICK_IMAGE_REQUEST_CODE = 2200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent.data
        if (source != null) {
            finishWith(source)
        } else if (savedInstanceState == null) {
            // On a re-creation the pick request is already out.
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_IMAGE_REQUEST_CODE) return
        val picked = data?.data
        if (resultCode == Activity.RESULT_OK && picked != null) {
            finishWith(picked)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun finishWith(image: Uri) {
        val file = toFile(image)
        if (file != null) {
            setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /** A file uri is used as it is; other content is copied to the cache, with its extension. */
    private fun toFile(uri: Uri): File? {
        if (uri.scheme == "file") {
            return uri.path?.let { File(it) }
        }
        return try {
            val extension = contentResolver.getType(uri)
                ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
            val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.$extension")
            val input = contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }
}
