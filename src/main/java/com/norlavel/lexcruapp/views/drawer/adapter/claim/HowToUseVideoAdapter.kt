/*
 * Lists how-to-use videos, each row showing a caption and a YouTube thumbnail until tapped. A tap
 * hides the thumbnail, shows the row's YouTubePlayerView and, once that player is ready, loads the
 * row's video from the start. The row layout reaches BaseRecyclerViewAdapter through
 * getItemLayout, and this class fills only rows whose view type is 0.
 */
package com.norlavel.lexcruapp.views.drawer.adapter.claim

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

class HowToUseVideoAdapter(
    var context: Context,
    private val list: ArrayList<CatVideoResponseResult>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list) {
    private var youTubePlayer: YouTubePlayer? = null
    private var currentVideoId: String? = null

    /**
     * Row layout handed to the base adapter.
     */
    override fun getItemLayout(): Int {
        return R.layout.layout_catalog_video_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds first; the row is then filled here only when its view type is 0.
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == 0) {
            val data = list[position]
            val videoId = data.video_id
            Log.d("VideoTag", videoId)
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvVideoTitle).text = data.video_caption
            val youtube = holder.itemView.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
            youtube.enableAutomaticInitialization
            // Each bind resets the row to thumbnail mode with the player hidden, so a recycled row
            // whose player was open shows this row's thumbnail again.
            holder.itemView.findViewById<RelativeLayout>(R.id.thumbnailRl).setVisibility(View.VISIBLE)
            youtube.setVisibility(View.GONE)
            holder.itemView.findViewById<RelativeLayout>(R.id.thumbnailRl)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        holder.itemView.findViewById<RelativeLayout>(R.id.thumbnailRl)
                            .setVisibility(View.GONE)
                        youtube.setVisibility(View.VISIBLE)

                        // load youtube video_id
                        youtube.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                            // Runs once the player is ready; 0f starts at the beginning, and
                            // videoId is the one captured when the row was bound.
                            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                youTubePlayer.loadVideo(videoId, 0f)
                            }
                        })
                    }
                })

            // The thumbnail is fetched from YouTube's image server by the same videoId and loaded
            // by Glide into the row's image view.
            Glide.with(context)
                .load(
                    "https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg"
                )
                .into(holder.itemView.findViewById<ImageView>(R.id.youtube_thumbnail))
        }
    }
}
