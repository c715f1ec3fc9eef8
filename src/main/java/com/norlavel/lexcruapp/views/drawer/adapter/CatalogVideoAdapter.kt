/*
 * Shows catalog videos as rows that start as a caption and thumbnail image and switch to an
 * embedded YouTube player when tapped. Row data comes from the list that is also passed to the
 * base adapter, which inflates each row from getItemLayout. Every bind resets the row to its
 * thumbnail state, and the player is requested only after a tap.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class CatalogVideoAdapter(
    var context: Context,
    private val list: ArrayList<CatVideoResponseResult>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list) {
    private var currentVideoId: String? = null
    private var youTubePlayer: YouTubePlayer? = null

    override fun getItemLayout(): Int {
        return R.layout.layout_catalog_video_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only view type 0 rows are bound to video data here; rows of any other type keep just the
        // binding done by the super call.
        if (getItemViewType(position) == 0) {
            val result = list[position]
            val videoId = result.video_id
            Log.d("CatalogVideo", videoId)
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvVideoTitle).text =
                result.video_caption

            val view = holder.itemView.findViewById<View>(R.id.youtube_player_view) as YouTubePlayerView
            view.enableAutomaticInitialization
            // The thumbnail is shown and the player hidden on every bind because a recycled row
            // may still be in the played state from an earlier item.
            holder.itemView.findViewById<RelativeLayout>(R.id.thumbnailRl).visibility = View.VISIBLE
            view.visibility = View.GONE
            // Tapping the thumbnail hides it and starts the video in the player
            holder.itemView.findViewById<RelativeLayout>(R.id.thumbnailRl)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        holder.itemView.findViewById<RelativeLayout>(R.id.thumbnailRl).visibility =
                            View.GONE
                        view.visibility = View.VISIBLE
                        // getYouTubePlayerWhenReady holds the callback until the player has
                        // initialized, so loadVideo never runs on an unready player; the 0f start
                        // time plays the video from the beginning.
                        view.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                youTubePlayer.loadVideo(videoId, 0f)
                            }
                        })
                    }

                })
            // Glide fetches the preview image from YouTube's public thumbnail service, keyed by
            // the same video id that the player later loads.
            Glide.with(context).load("https://img.youtube.com/vi/$videoId/mqdefault.jpg")
                .into(holder.itemView.findViewById<ImageView>(R.id.youtube_thumbnail))
        }
    }

}
