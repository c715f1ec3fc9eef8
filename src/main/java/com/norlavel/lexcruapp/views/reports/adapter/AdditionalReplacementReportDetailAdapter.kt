/*
 * Shows AdditionalReplacementReportProdDetails rows in a RecyclerView, each inflated from
 * item_replacement_report_dealer_detail_list and filled with the row's acceptedondate and
 * item_name. The adapter keeps the caller's list as given and reads it on every count and bind, so
 * later edits to that list appear only after the adapter is notified.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportProdDetails
import com.norlavel.lexcruapp.R

import java.util.ArrayList

class AdditionalReplacementReportDetailAdapter(private val list: ArrayList<AdditionalReplacementReportProdDetails>) :
    RecyclerView.Adapter<AdditionalReplacementReportDetailAdapter.DataViewHolder>() {


    /**
     * Inflates the same layout and returns a DataViewHolder whatever viewType is, so a
     * VIEWTYPE_LOADING position also gets a data row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_replacement_report_dealer_detail_list, parent, false)
        return DataViewHolder(view)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // A null element at this position makes the !! below throw, because there is no
        // placeholder row here.
        val data: AdditionalReplacementReportProdDetails? = list?.get(position)
        holder.bindItem(data!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list?.get(position) == null) VIEWTYPE_LOADING else VIEWTYPE_DATA
    }

    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks up each TextView with findViewById on every bind, so each call searches the row's
         * views once per field.
         */
        fun bindItem(data: AdditionalReplacementReportProdDetails) {
            with(itemView) {

                findViewById<TextView>(R.id.dealer_detail_date).text = data.acceptedondate
                findViewById<TextView>(R.id.dealer_detail_product_name).text = data.item_name
            }

        }
    }

    companion object {
        var VIEWTYPE_DATA = 1
        var VIEWTYPE_LOADING = 2
    }
}
