package com.norlavel.lexcruapp.utils

import android.view.View
import android.widget.EditText

/**
 * Extension forms. The plain forms showView(view), hideView(view) and the EditText.value property
 * live in ViewFunctions.kt: in this file they would have the same JVM signatures.
 */
fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.inVisibleView() {
    visibility = View.INVISIBLE
}

fun EditText.getValue(): String = text.toString().trim()

fun EditText.setErrorAndFocus(message: String) {
    error = message
    requestFocus()
}

fun String?.nullSafe(default: String = ""): String = this ?: default

fun Int?.nullSafe(default: Int = 0): Int = this ?: default
