package com.norlavel.lexcruapp.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

fun hideView(view: View) {
    view.visibility = View.GONE
}

fun enableView(view: View) {
    view.isEnabled = true
    view.isClickable = true
}

fun disableView(view: View) {
    view.isEnabled = false
    view.isClickable = false
}

/**
 * Same value as EditText.getValue(), in property form.
 */
val EditText.value: String
    get() = text.toString().trim()

/**
 * type ("error", "success", "warning", "normal") names the kind of message; all show as a plain
 * Toast.
 */
fun showToast(context: Context, message: String, type: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
