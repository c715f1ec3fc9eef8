/*
 * Shows a paged list of yearly agreement report rows, where a null entry in the caller's list is
 * the loading placeholder at the tail. The caller calls addLoadingView before fetching a page and
 * removeLoadingView once it arrives. DataViewHolder derives each row's figures from the result's
 * string fields and shows either the upgrade button or the achieved date. Tapping the upgrade
 * button sends the row position and true to itemClick.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementHistoryResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView

class YearlyAgreementHistoryAdapter(
    private val context: Context,
    private val list: ArrayList<YearlyAgreementHistoryResult?>,
    private val itemClick: (pos: Int, isFromDetail: Boolean) -> Unit
) : RecyclerView.Adapter<YearlyAgreementHistoryAdapter.DataViewHolder>() {
    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }

    /**
     * Add loading view
     * */
    fun addLoadingView() {
        //add loading item
        Handler().post {
            // This runs later on the calling thread's looper, not inline, and the null goes after
            // every existing row, so the placeholder is the last item.
            list.add(null)
            notifyItemInserted(list.size - 1)
        }
    }

    /**
     * Remove loading view
     * */
    fun removeLoadingView() {
        //Remove loading item
        if (list.size > 0 && list[list.size - 1] == null) {
            // Only a trailing loading placeholder is removed. After removal, list.size
            // equals the index it held.
            list.removeAt(list.size - 1)
            notifyItemRemoved(list.size)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_yearly_agreement_report, parent, false)
        return DataViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // Null placeholders are not bound; only data rows go through bindItem.
        val result = list[position] ?: return
        holder.bindItem(result, context)
        // The listener is replaced on every bind and reports the position the row was bound at.
        holder.itemView.findViewById<TextView>(R.id.tv_update_contract).setOnClickListener {
            itemClick(position, true)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only nulls count as loading rows; onCreateViewHolder ignores the type and inflates the
        // same layout for both.
        return if (list[position] == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bindItem(data: YearlyAgreementHistoryResult, context: Context) {

            // Remaining is required minus scanned, floored at zero: required 10 and scanned 4
            // gives 6; required 10 and scanned 12 gives 0.
            var remaining = if (data.required_scans?.toInt()!! - data.total_scan?.toInt()!! <= 0) {
                0
            } else {
                data.required_scans?.toInt()!! - data.total_scan?.toInt()!!
            }

            Log.d("Jordan Achieved Flag", data?.achievedflag!!)
            // For achieved rows, the quantity shows how many times the bonus was earned, by
            // integer division: 250 given points over 100 bonus points shows 2. Otherwise it shows
            // the required scan count as received.
            if (data?.achievedflag == "Yes") {
                var numberOfTarget =
                    data?.givenpoints?.toInt()!! / data?.bonus_points?.toInt()!!
                itemView.findViewById<TextView>(R.id.tv_contract_quantity).text =
                    numberOfTarget.toString()
            } else {
                itemView.findViewById<TextView>(R.id.tv_contract_quantity).text =
                    data.required_scans
            }

            var upgradeList = data.upgradelist!!

            // The upgrade button shows only when the upgrade list is non-empty and
            // dispupgradebutton is anything but "No". In every other case the achieved date takes
            // its place.
            if (upgradeList.size > 0) {
                if (data.dispupgradebutton != "No") {
                    itemView.findViewById<TextView>(R.id.tv_update_contract).showView()
                    itemView.findViewById<TextView>(R.id.tv_achieved_date).hideView()
                } else {
                    itemView.findViewById<TextView>(R.id.tv_update_contract).hideView()
                    itemView.findViewById<TextView>(R.id.tv_achieved_date).showView()
                }
            } else {
                itemView.findViewById<TextView>(R.id.tv_update_contract).hideView()
                itemView.findViewById<TextView>(R.id.tv_achieved_date).showView()
            }

            // The period renders on three lines: the from date, "TO", then the to date.
            itemView.findViewById<TextView>(R.id.tv_period).text =
                data?.fromdate + "\n TO \n" + data?.todate
            itemView.findViewById<TextView>(R.id.tv_product_name).text = data?.pr_name
            itemView.findViewById<TextView>(R.id.tv_point).text = data?.bonus_points
            itemView.findViewById<TextView>(R.id.tv_achieved_points).text = data?.givenpoints
            itemView.findViewById<TextView>(R.id.tv_remaining_quantity).text = "$remaining"
            itemView.findViewById<TextView>(R.id.tv_achieved_date).text = data?.achievedondate

        }
    }

    interface OnItemClick {
        fun onDetailSelect(pos: Int, isFromDetail: Boolean)
    }
}
