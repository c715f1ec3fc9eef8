// Stand-in for the BetterVideoPlayer library (com.halilibo.bvpkotlin), which no registry serves:
// a frame holding an android.widget.VideoView. The app (ActivityDashboard's video dialog) gives it
// a source and starts it; playback stops when the dialog takes the view away.
package com.halilibo.bvpkotlin

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView

class BetterVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val videoView = VideoView(context)

    init {
        addView(
            videoView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        )
    }

    fun setSource(source: Uri) {
        videoView.setVideoURI(source)
    }

    fun start() {
        videoView.start()
    }

    override fun onDetachedFromWindow() {
        videoView.stopPlayback()
        super.onDetachedFromWindow()
    }
}
