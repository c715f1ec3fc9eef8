package com.norlavel.lexcruapp.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import java.io.ByteArrayOutputStream
import java.io.File

object CommonUtils {

    fun checkInternetConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * One OK button. With isFinish, OK also finishes the activity that shows the dialog.
     */
    fun showOkDialog(context: Context, title: String, message: String, isFinish: Boolean = false) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if (isFinish) (context as? Activity)?.finish()
            }
            .show()
    }

    /**
     * Not cancelable, so callback runs only when the user presses OK.
     */
    fun showOkDialogWithCallback(
        context: Context,
        title: String,
        message: String,
        isFinish: Boolean,
        callback: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                callback()
                if (isFinish) (context as? Activity)?.finish()
            }
            .show()
    }

    /**
     * The positive button passes false and the negative button true; callers act on false.
     */
    fun showDialogWithPositiveCallback(
        context: Context,
        title: String,
        message: String,
        positive: String,
        negative: String,
        callback: (Boolean) -> Unit
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive) { dialog, _ ->
                dialog.dismiss()
                callback(false)
            }
            .setNegativeButton(negative) { dialog, _ ->
                dialog.dismiss()
                callback(true)
            }
            .show()
    }

    /**
     * Returns true when the pincode is NOT valid (anything but 6 digits); callers show the error
     * on true.
     */
    fun isValidPincode(editText: EditText): Boolean {
        return !Regex("[0-9]{6}").matches(editText.text.toString().trim())
    }

    /**
     * Returns true when the mobile number is NOT valid (anything but 10 digits), like
     * isValidPincode.
     */
    fun isValidNumber(editText: EditText): Boolean {
        return !Regex("[0-9]{10}").matches(editText.text.toString().trim())
    }

    /**
     * Returns the file extension of uri ("png", "jpg"...), not the full MIME type.
     */
    fun getMimeType(context: Context, uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
        }
    }

    fun encodeTobase64PNG(image: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }

    fun encodeTobase64JPG(image: Bitmap): String? {
        val baos = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }
}
