// Stand-in for the multipicker library (com.kbeanie.multipicker.api), whose only served builds
// need the pre-AndroidX support library. Picker holds the request codes that CameraImagePicker
// and ImagePicker start their intents with; Profile and Signup match them in onActivityResult.
package com.kbeanie.multipicker.api

object Picker {
    const val PICK_IMAGE_DEVICE = 3111
    const val PICK_IMAGE_CAMERA = 4222
}
