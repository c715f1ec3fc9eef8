/*
 * Shows one YouTube player per video id, and each row's whole layout is a YouTubePlayerView. Every
 * player view created is added as an observer of the supplied lifecycle, so the library can follow
 * that lifecycle. Binding and player setup can finish in either order: the holder stores the id on
 * bind and cues it at once if its player is ready, and otherwise the ready listener cues the
 * stored id later.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class CatalogVideoNewAdapter(private val videoIds: Array<String>, private val lifecycle: Lifecycle) :
    RecyclerView.Adapter<CatalogVideoNewAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast requires the root of the inflated layout to be a YouTubePlayerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_catalog_video_item_new, parent, false) as YouTubePlayerView
        lifecycle.addObserver(view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.cueVideo(videoIds[position])
    }

    override fun getItemCount(): Int {
        return videoIds.size
    }

    class ViewHolder constructor(private val youTubePlayerView: YouTubePlayerView) :
        RecyclerView.ViewHolder(youTubePlayerView) {
        private var currentVideoId: String? = null
        private var youTubePlayer: YouTubePlayer? = null

        init {
            // Once the player is ready, cue the video bound to this holder
            youTubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(initializedYouTubePlayer: YouTubePlayer) {
                    youTubePlayer = initializedYouTubePlayer
                    youTubePlayer!!.cueVideo(currentVideoId!!, 0f)
                }
            })
        }

        /**
         * The id is stored before the readiness check, so a player that is still initializing cues
         * the latest bound id and not the id of an earlier position.
         */
        fun cueVideo(videoId: String?) {
            currentVideoId = videoId
            if (youTubePlayer == null) {
                return
            }
            youTubePlayer!!.cueVideo(videoId!!, 0f)
        }
    }
}
