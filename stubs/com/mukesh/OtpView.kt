// Stand-in for the OtpView library (com.mukesh.OtpView), which no registry serves: a one-line
// field that holds the digits of an OTP. The app reads and writes it as an EditText (setText,
// text, length, and its EditText extension functions).
package com.mukesh

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Anything but digits is dropped, typed or set; a maxLength from the layout stays.
        filters = filters + InputFilter { source, start, end, _, _, _ ->
            val digits = source.subSequence(start, end).filter { it.isDigit() }
            if (digits.length == end - start) null else digits
        }
    }
}
