/*
 * Shows one row per dealer result with name, mobile and product quantity. Each row also holds a
 * horizontal list of that dealer's product details, built with the detail-history adapter. A tap
 * on the row passes the row's position to callBack. Every bind rebuilds the nested adapter and its
 * layout manager, so a reused row never keeps the previous dealer's products.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportDealerResultResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportDealerProdDetailsResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class AddReplacementReportDealerHistoryAdapter(
    private val list: ArrayList<AdditionalReplacementReportDealerResultResponse>,
    private val callBack: (Int) -> Unit
) : BaseRecyclerViewAdapter(list){
   private var detaillist = ArrayList<ReplacementReportDealerProdDetailsResponse>()
   /**
    * Read only when the nested layout manager is built. It stays null unless a caller assigns it.
    */
   var context: Context? = null
   /**
    * Replaced on every bind, so it only refers to the nested adapter of the most recently bound
    * row.
    */
   var addreplacementReportDealerDetailHistoryAdapter: AddReplacementReportDealerDetailHistoryAdapter? =
      null
   override fun getItemLayout(): Int {

      return R.layout.item_replacement_report_dealer_list
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      super.onBindViewHolder(holder, position)
      // view type 0 is a data row
      if (getItemViewType(position) == 0) {
         val data = list[position]
         with(holder.itemView) {
            findViewById<TextView>(R.id.dealerExtended_tech_request_name).text = data.name
            findViewById<TextView>(R.id.dealerExtended_tech_request_mobile).text = data.mobile
            findViewById<TextView>(R.id.dealerExtended_tech_request_pending).text = data.prodqty
            // The nested adapter gets an empty callback, so no click handling is passed down to
            // it.
            addreplacementReportDealerDetailHistoryAdapter =
               AddReplacementReportDealerDetailHistoryAdapter(data.proddetails, callBack = {})
            // A new manager is needed per bind because a LayoutManager can be attached to only one
            // RecyclerView at a time.
            val sublayoutManager = LinearLayoutManager(
               context,
               LinearLayoutManager.HORIZONTAL,
               false
            )
            findViewById<RecyclerView>(R.id.replacementProdList)!!.layoutManager = sublayoutManager
            findViewById<RecyclerView>(R.id.replacementProdList)!!.adapter = addreplacementReportDealerDetailHistoryAdapter
            // The position is captured at bind time. For example, a row bound at 3 reports 3 until
            // it is bound again.
            this.setOnClickListener {
               callBack(position)
            }
         }
      }
   }
}
