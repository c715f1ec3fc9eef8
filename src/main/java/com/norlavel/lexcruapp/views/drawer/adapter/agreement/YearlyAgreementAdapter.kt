/*
 * Lists agreement brands, and each row shows the brand name above a collapsed panel rlExView1 that
 * holds a nested RecyclerView rvSubView1. Tapping the name passes the position, brand, panel and
 * nested list to OnBrandClick, which decides what to load and whether to expand. On each bind the
 * adapter only collapses the panel and clears the nested adapter.
 */
package com.norlavel.lexcruapp.views.drawer.adapter.agreement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.AgreementBrandListResult
import com.norlavel.lexcruapp.R

import kotlinx.android.synthetic.main.item_type_agreement_yearly.view.*

class YearlyAgreementAdapter(
    private val context: Context,
    private var itemSelect: OnBrandClick,
    private var dataStr: List<AgreementBrandListResult>?
) : RecyclerView.Adapter<YearlyAgreementAdapter.BrandDataViewHolder>() {

    // The implementer gets the row's own views so it can fill the nested list and show the panel
    // in place. These views belong to a recycled holder and are reset when it is rebound.
    interface OnBrandClick {
        fun onBrandSelect(pos: Int, data: String, expandView: RelativeLayout, recyclerView: RecyclerView)
    }


    companion object {
        var VIEWTYPE_DATA = 1
    }

    class BrandDataViewHolder(
        itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItem(
            bName: AgreementBrandListResult,
            context: Context,
        ) {
            itemView.tvBrandBName.text = bName.brand
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandDataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_type_agreement_yearly, parent, false)
        return BrandDataViewHolder(view)
    }

    // dataStr must be non-null whenever the list is laid out, because both this method and
    // getItemCount assert it.
    override fun onBindViewHolder(holder: BrandDataViewHolder, position: Int) {
        // Get Data
        val data = dataStr!![position]
        // Pass Data
        holder.bindItem(data, context)
        // A reused holder starts collapsed with an empty nested list
        holder.itemView.rlExView1.visibility = View.GONE
        holder.itemView.rvSubView1.adapter = null
        // Item Click

        holder.itemView.tvBrandBName.setOnClickListener {
            // The brand is read again from dataStr at click time, using the position captured at
            // bind.
            var brandName = dataStr!![position]!!.brand
            var expandableView = holder.itemView.rlExView1
            var mChildRecyclerView = holder.itemView.rvSubView1
            itemSelect.onBrandSelect(position, brandName, expandableView, mChildRecyclerView)
        }



    }

    override fun getItemCount(): Int {
       return dataStr!!.size
    }

    // Every row reports VIEWTYPE_DATA, and onCreateViewHolder ignores the type anyway.
    override fun getItemViewType(position: Int): Int {
        return VIEWTYPE_DATA
    }


}
