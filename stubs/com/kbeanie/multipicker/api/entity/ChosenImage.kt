// Stand-in for the multipicker library's ChosenImage (see api/Picker.kt): a picked image, as
// the path of a file that the app can decode.
package com.kbeanie.multipicker.api.entity

class ChosenImage(val originalPath: String)
