// Stand-in for the multipicker library's ImagePickerCallback (see api/Picker.kt). The pickers
// call it from submit(data). SignupActivity implements it without overriding anything, so both
// members do nothing unless overridden.
package com.kbeanie.multipicker.api.callbacks

import com.kbeanie.multipicker.api.entity.ChosenImage

interface ImagePickerCallback {
    fun onImagesChosen(images: MutableList<ChosenImage>) {}

    fun onError(message: String) {}
}
