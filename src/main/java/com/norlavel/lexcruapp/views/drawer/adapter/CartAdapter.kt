/*
 * Shows each cart item as a row with its name, total quantity, pickup quantity and checkbox. It
 * passes add, remove and check events to the screen through OnItemClick, along with the row's
 * quantity TextView and CheckBox, so the screen can update them directly. The checkbox listener
 * reads the CartActivity companion flags isCheckAll and isFromAddRemove to decide how pickup_qty
 * changes, and it can also clear isCheckAll and set isRowClicked. Because of this, those flags
 * must be set before any code changes a checkbox. selectAll and deselectAll change every item and
 * then redraw all rows.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.views.drawer.activity.CartActivity.Companion.isCheckAll
import com.norlavel.lexcruapp.views.drawer.activity.CartActivity.Companion.isFromAddRemove
import com.norlavel.lexcruapp.views.drawer.activity.CartActivity.Companion.isRowClicked

class CartAdapter(private val context: Context, private var list: ArrayList<CartResponseResult>, var onItemClick: OnItemClick) : BaseRecyclerViewAdapter(list) {
    /**
     * Each callback gets the row position captured when the row was bound, the item itself and the
     * row's live views.
     */
    interface OnItemClick {
        fun onAdd(pos: Int, qValue: Int, item: CartResponseResult, tv: TextView, cbProd: CheckBox)
        fun onChecked(pos: Int, isChecked: Boolean, item: CartResponseResult, cbProd : CheckBox, tv : TextView)
        fun onRemove(pos: Int, qValue: Int, item: CartResponseResult, tv: TextView, cbProd: CheckBox)
    }
    /**
     * Every bind overwrites this with that row's total_qty, so it holds the value of the row bound
     * last, not a sum over the cart.
     */
    var itemTotalQty: Int = 0
    override fun getItemLayout(): Int {
        return R.layout.layout_cart_item
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == 0) {
            val result: CartResponseResult = list[position]
            holder.itemView.findViewById<TextView>(R.id.tv_product_name).text = result.product_name
            holder.itemView.findViewById<TextView>(R.id.tv_quanity_limit).text = result.total_qty

            // A row with no pickup quantity yet shows 0, which the add and remove handlers then
            // parse as their starting value.
            if(result.pickup_qty == null){
                holder.itemView.findViewById<TextView>(R.id.tv_quantity).text = "0"
            }else {
                holder.itemView.findViewById<TextView>(R.id.tv_quantity).text = result.pickup_qty
            }

            itemTotalQty = result.total_qty.toInt()
            val type = result.type
            // A recycled row still carries the previous item's listener, so it is detached first;
            // otherwise setting isChecked would fire it with the wrong item.
            holder.itemView.findViewById<CheckBox>(R.id.chkProductName).setOnCheckedChangeListener(null)
            holder.itemView.findViewById<CheckBox>(R.id.chkProductName).isChecked = result.isCheck
            println("Robin Adapter >> " + result.isCheck + " >> " + position)

            when (type) {
                "Reward", "Received Reward" ->
                    holder.itemView.findViewById<LinearLayout>(R.id.crMain).setBackgroundResource(R.drawable.bg_button_free)
                "Paid", "Received Paid" ->
                    holder.itemView.findViewById<LinearLayout>(R.id.crMain).setBackgroundResource(R.drawable.bg_button_paid)
            }
            //quantity add click
            holder.itemView.findViewById<ImageView>(R.id.imgAddProduct).setOnClickListener {
                // The quantity is read from the displayed text, not from the item, so it reflects
                // whatever the screen last wrote into tv_quantity.
                val qValue = holder.itemView.findViewById<TextView>(R.id.tv_quantity).text.toString().toInt()
                onItemClick.onAdd(position, qValue, result, holder.itemView.findViewById(R.id.tv_quantity), holder.itemView.findViewById(R.id.chkProductName))
            }

            //quantity remove click
            holder.itemView.findViewById<ImageView>(R.id.imgRemoveProduct).setOnClickListener {
                val qValue = holder.itemView.findViewById<TextView>(R.id.tv_quantity).text.toString().toInt()
                onItemClick.onRemove(position, qValue, result, holder.itemView.findViewById(R.id.tv_quantity), holder.itemView.findViewById(R.id.chkProductName))
            }
            // Tapping the name flips the checkbox, which runs the checkbox listener below just as
            // a direct tap would.
            holder.itemView.findViewById<TextView>(R.id.tv_product_name).setOnClickListener {
                if(holder.itemView.findViewById<CheckBox>(R.id.chkProductName).isChecked){
                    holder.itemView.findViewById<CheckBox>(R.id.chkProductName).isChecked = false
                }else{
                    holder.itemView.findViewById<CheckBox>(R.id.chkProductName).isChecked = true
                }
            }
            //check box click
            holder.itemView.findViewById<CheckBox>(R.id.chkProductName).setOnCheckedChangeListener { buttonView, isChecked ->
                if(!isCheckAll && !isFromAddRemove) {
                    // This branch runs only when neither flag is set: checking and unchecking
                    // alike set pickup_qty to total_qty, e.g. total "5" gives pickup "5", before
                    // the change is reported.
                    result.pickup_qty = result.total_qty
                    onItemClick.onChecked(position, isChecked, result, holder.itemView.findViewById(R.id.chkProductName), holder.itemView.findViewById(R.id.tv_quantity))
                }else {
                    // This branch handles an uncheck while isCheckAll is set and isFromAddRemove
                    // is not.
                    if(!holder.itemView.findViewById<CheckBox>(R.id.chkProductName).isChecked && !isFromAddRemove){
                        result.pickup_qty = result.total_qty
                        // isCheckAll is cleared and isRowClicked is set here, for CartActivity to
                        // read.
                        isCheckAll = false
                        isRowClicked = true
                        onItemClick.onChecked(position, isChecked, result, holder.itemView.findViewById(R.id.chkProductName), holder.itemView.findViewById(R.id.tv_quantity))
                    }else {
                        // If isCheckAll is set and the box becomes checked without
                        // isFromAddRemove, no branch runs and nothing is reported.
                        if(isFromAddRemove) {
                            if (!holder.itemView.findViewById<CheckBox>(R.id.chkProductName).isChecked) {
                                // In add/remove mode, an uncheck zeroes both the item's pickup_qty
                                // and the shown quantity, while a check restores the full total.
                                result.pickup_qty = "0"
                                holder.itemView.findViewById<TextView>(R.id.tv_quantity).text = "0"
                                onItemClick.onChecked(
                                    position,
                                    isChecked,
                                    result,
                                    holder.itemView.findViewById(R.id.chkProductName),
                                    holder.itemView.findViewById(R.id.tv_quantity)
                                )
                            } else {
                                result.pickup_qty = result.total_qty
                                onItemClick.onChecked(
                                    position,
                                    isChecked,
                                    result,
                                    holder.itemView.findViewById(R.id.chkProductName),
                                    holder.itemView.findViewById(R.id.tv_quantity)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Marks every item checked with pickup_qty equal to total_qty (total "3" gives pickup "3"),
     * then rebinds all rows. Binding sets isChecked with the listener detached, so no onChecked
     * calls follow.
     */
    fun selectAll(resList:ArrayList<CartResponseResult>){
        for(i in 0 until  resList.size){
            resList[i].isCheck = true
            resList[i].pickup_qty = resList[i].total_qty
        }
        // The new list holds the same item objects as resList, so the changes made above are what
        // binding reads.
        list = ArrayList()
        list.addAll(resList)

        notifyDataSetChanged()

    }
    /**
     * Works like selectAll, but unchecks every item and sets its pickup_qty to "0".
     */
    fun deselectAll(resList:ArrayList<CartResponseResult>){
        for(i in 0 until  resList.size){
            resList[i].isCheck = false
            resList[i].pickup_qty = "0"
        }
        list = ArrayList()

        list.addAll(resList)
        notifyDataSetChanged()
    }
}
