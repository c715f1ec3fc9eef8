// Stand-in for the multipicker library's ImagePickerCallback (see api/Picker.kt). The pickers
// call it from submit(data). As in the library, both members are abstract.
package com.kbeanie.multipicker.api.callbacks

import com.kbeanie.multipicker.api.entity.ChosenImage

interface ImagePickerCallback {
    fun onImagesChosen(images: MutableList<ChosenImage>)

    fun onError(message: String)
}
