/*
 * Binds each dealer product-detail record's accepted date and item name into a row inflated from
 * the layout that getItemLayout returns, with the same list handed to the base adapter.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportDealerProdDetailsResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class AddReplacementReportDealerDetailHistoryAdapter(
    private val list: ArrayList<AdditionalReplacementReportDealerProdDetailsResponse>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list){
   override fun getItemLayout(): Int {
      return R.layout.item_replacement_report_dealer_detail_list
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      super.onBindViewHolder(holder, position)
      // view type 0 is a data row
      if (getItemViewType(position) == 0) {
         // The list given to the base adapter is the one read here, so the position the base
         // adapter binds also indexes this record.
         val data = list[position]
         with(holder.itemView) {
            // A null date or name just leaves the TextView empty.
            findViewById<TextView>(R.id.dealer_detail_date).text = data.acceptedondate
            findViewById<TextView>(R.id.dealer_detail_product_name).text = data.item_name

         }
      }
   }
}
