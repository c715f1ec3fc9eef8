/*
 * Renders transfer items that each have a checkbox and add and remove buttons, with the row layout
 * supplied to BaseRecyclerViewAdapter through getItemLayout. Each bind fills in the product name
 * and quantity. It then connects the buttons and the checkbox to the OnClick handler, passing
 * along the row's quantity TextView and checkbox. The checkbox listener also sets the item's
 * pickup_qty, depending on the static isFromAddRemove flag on ReplacementTransferActivity.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.TransferArrData
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.views.reports.activity.ReplacementTransferActivity

import java.util.ArrayList

class ReplacementPointTransferAdapter(
    private val list: ArrayList<TransferArrData>,
    var onItemClick: OnClick
) :
    BaseRecyclerViewAdapter(list) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Only rows of view type 0 are filled here. Other types keep whatever the base class
        // bound.
        if (getItemViewType(position) == 0) {
            val itemsList = list[position]
            holder.itemView.findViewById<TextView>(R.id.tv_pName).text = itemsList.productname
            holder.itemView.findViewById<TextView>(R.id.tvQuanityLimit).text = itemsList.quantity

            // Listeners are replaced on every bind and capture this bind's position and item. As a
            // result, a recycled row never calls back with the item it showed before.
            holder.itemView.findViewById<ImageView>(R.id.imgAdd).setOnClickListener {
                val tv = holder.itemView.findViewById<TextView>(R.id.tvNewQuantity)
                val cbProd = holder.itemView.findViewById<CheckBox>(R.id.ivCheck)
                onItemClick.onAdd(position, itemsList, tv,cbProd)
            }

            holder.itemView.findViewById<ImageView>(R.id.imgRemove).setOnClickListener {
                val tv = holder.itemView.findViewById<TextView>(R.id.tvNewQuantity)
                val cbProd = holder.itemView.findViewById<CheckBox>(R.id.ivCheck)
                onItemClick.onRemove(position, itemsList, tv, cbProd)

            }

            holder.itemView.findViewById<CheckBox>(R.id.ivCheck).setOnCheckedChangeListener{ compoundButton: CompoundButton, b: Boolean ->
                val tv = holder.itemView.findViewById<TextView>(R.id.tvNewQuantity)
                val cbProd = holder.itemView.findViewById<CheckBox>(R.id.ivCheck)
                // When isFromAddRemove is false, both checking and unchecking set pickup_qty to
                // the full quantity. When it is true, unchecking sets both pickup_qty and the
                // shown quantity to "0", and checking restores the full quantity. For example, a
                // quantity of "5" gives "0" when unchecked and "5" when checked.
                if (!ReplacementTransferActivity.isFromAddRemove) {
                    itemsList.pickup_qty = itemsList.quantity
                }else {
                    if (!holder.itemView.findViewById<CheckBox>(R.id.ivCheck).isChecked && !ReplacementTransferActivity.isFromAddRemove) {
                        itemsList.pickup_qty = itemsList.quantity
                        ReplacementTransferActivity.isRowClicked = true
                    } else if (ReplacementTransferActivity.isFromAddRemove){
                        if (!holder.itemView.findViewById<CheckBox>(R.id.ivCheck).isChecked){
                            itemsList.pickup_qty = "0"
                            tv.text = "0"
                        }
                        else{
                            itemsList.pickup_qty = itemsList.quantity
                        }
                    }
                }
                // This runs after pickup_qty is updated, so the handler sees the new value
                // together with the checkbox's new state.
                onItemClick.onCheckChange(position,b,itemsList, cbProd, tv)
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_replacement_transfer_item
    }

    /**
     * Implementers receive the row's quantity TextView and checkbox, so they update the visible
     * row themselves. The adapter does not change any quantity on add or remove.
     */
    interface OnClick {
        fun onAdd(pos: Int, item: TransferArrData, tv: TextView, cbProd: CheckBox)
        fun onRemove(pos: Int, item: TransferArrData, tv: TextView, cbProd: CheckBox)
        fun onCheckChange(pos: Int, isChecked: Boolean, item: TransferArrData, cbProd: CheckBox, tv: TextView)
    }
}
