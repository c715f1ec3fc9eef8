/*
 * Binds one catalog category per row: it loads the category image, starts the row collapsed, and
 * then either shows a no-data message or fills a nested horizontal list of that category's
 * entries. A tap on a nested entry reaches callBack as the pair (row position, entry index). A tap
 * on the row itself toggles the expandable area that holds the list.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.loadCenterInsideImageFromUrlUsingGlide
import com.norlavel.lexcruapp.utils.showView

class CatalogAdapter(
    var context: Context,
    private val list: ArrayList<CatalogResponseResult>,
    private val callBack: (Int, Int) -> Unit
) : BaseRecyclerViewAdapter(list) {
    /**
     * Every bind that has data replaces this, so it refers to the nested adapter of the row bound
     * last.
     */
    var catalogDetailAdapter: CatalogDetailAdapter? = null
    override fun getItemLayout(): Int {
        return R.layout.layout_catalog_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows whose view type is not 0 get nothing beyond the base class binding.
        if (getItemViewType(position) == 0) {
            val response: CatalogResponseResult = list[position]
            Log.e("Casey Check Point",response.cat_img_url)
            holder.itemView.findViewById<ImageView>(R.id.ivCatalog).loadCenterInsideImageFromUrlUsingGlide(response.cat_img_url)
         when(position) {
            0 -> holder.itemView.findViewById<RelativeLayout>(R.id.rlExpand)
                .setBackgroundColor(Color.parseColor("#FFFFFF"))
            1 -> holder.itemView.findViewById<RelativeLayout>(R.id.rlExpand)
                .setBackgroundColor(Color.parseColor("#FFFFFF"))

              else -> holder.itemView.findViewById<RelativeLayout>(R.id.rlExpand)
                  .setBackgroundColor(Color.parseColor("#FFFFFF"))

           }

            // Each bind collapses the row so a recycled row never opens already expanded.
            holder.itemView.findViewById<RelativeLayout>(R.id.rlExpand).hideView()

            if(response.dat == null){
                // Rows without data drop any click listener left from an earlier binding, so they
                // cannot expand.
                holder.itemView.setOnClickListener(null)
                holder.itemView.findViewById<CardView>(R.id.catalog_cardview).visibility= View.GONE
                holder.itemView.findViewById<TextView>(R.id.catalog_nodata).visibility= View.VISIBLE
            }
            else{
                holder.itemView.findViewById<CardView>(R.id.catalog_cardview).visibility= View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.catalog_nodata).visibility= View.GONE

                val dat = response.dat!!

                // the screen opens the tapped catalog's PDF (category row, nested row index)
                catalogDetailAdapter = CatalogDetailAdapter(dat) {
                    // Example: tapping the third entry in row 1 calls callBack(1, 2), where
                    // position is the value captured at bind time.
                    callBack(position, it)
                }
                // A new layout manager and a new nested adapter are attached on every bind.
                holder.itemView.findViewById<RecyclerView>(R.id.catalogDataList)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.itemView.findViewById<RecyclerView>(R.id.catalogDataList)!!.adapter = catalogDetailAdapter

                holder.itemView.setOnClickListener {

                    // Each row tap flips rlExpand between shown and hidden.
                    if(holder.itemView.findViewById<RelativeLayout>(R.id.rlExpand).visibility == View.VISIBLE){

                        holder.itemView.findViewById<RelativeLayout>(R.id.rlExpand).hideView()

                    }else{

                        holder.itemView.findViewById<RelativeLayout>(R.id.rlExpand).showView()

                    }
                }
            }
        }
    }
}
