// Stand-in for the AdvancedWebView library (im.delight.android.webview), which no registry
// serves. The app only inflates it (activity_terms_condition_advance), so it is a plain WebView
// that the layout can build.
package im.delight.android.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AdvancedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
