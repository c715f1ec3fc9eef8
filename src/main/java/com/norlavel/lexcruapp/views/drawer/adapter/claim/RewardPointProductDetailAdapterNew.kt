/*
 * Binds reward items in one of two modes, fixed for the adapter's lifetime by isFrom. In
 * "product_detail" mode each row shows a claimable reward with its points and eligibility. In any
 * other mode each row is a cart line with plus, minus and delete controls. The list is passed to
 * BaseRecyclerViewAdapter, which supplies the layout through getItemLayout and runs its own
 * binding first. Row actions go to OnRewardClaimClick. Quantity callbacks also receive the row's
 * quantity TextView, so the implementer can write the new count straight into it.
 */
package com.norlavel.lexcruapp.views.drawer.adapter.claim

import android.content.Context
import android.util.Log
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointProductDetailResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.loadImageViewFromUrlUsingGlide
import com.norlavel.lexcruapp.utils.showView
import kotlinx.android.synthetic.main.layout_add_to_cart_item.view.*
import kotlinx.android.synthetic.main.layout_reward_point_productdetail_item.view.*

import java.util.ArrayList

class RewardPointProductDetailAdapterNew(var context:Context,
                                         private val isFrom:String,
                                         private val onItemClick:OnRewardClaimClick,
                                            private val list: ArrayList<RewardPointProductDetailResponseResult>,
)
    : BaseRecyclerViewAdapter(list) {

    /**
     * The layout depends only on isFrom, not on position, so every row in one adapter uses the
     * same layout.
     */
    override fun getItemLayout(): Int {
        if(isFrom == "product_detail"){
            return R.layout.layout_reward_point_productdetail_item
        }else{
            return R.layout.layout_add_to_cart_item
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Log.e("Clicked Position:","$position")
        super.onBindViewHolder(holder, position)
        // Only view type 0 gets the mode-specific binding below; any other type keeps just the
        // base binding.
        when(getItemViewType(position)){
            0->{
                if(isFrom == "product_detail"){
                    val result = list[position]
                    holder.itemView.tv_reward_title.text=result.reward_name
                    // For example, reward_points "250" is shown as "POINTS:250".
                    holder.itemView.tv_reward_pointitem.text="POINTS:"+result.reward_points
                // Only the exact string "no" hides the claim button; any other value, including
                // other casing, shows it.
                if(result.eligible_status == "no")
                    {
                        holder.itemView.tv_not_eligible.showView()
                        holder.itemView.btn_cliam.hideView()
                        holder.itemView.tv_not_eligible.text="NOT ELIGIBLE"
                    }else{

                        holder.itemView.tv_not_eligible.hideView()
                        holder.itemView.btn_cliam.showView()
                    }
                    holder.itemView.img_product.loadImageViewFromUrlUsingGlide(result.image_url)
                    holder.itemView.btn_cliam.setOnClickListener {
                        // reward_points is a string parsed with toInt, so a non-numeric value
                        // throws when the button is tapped.
                        onItemClick.onClaimProductSelect(position, result,result.reward_points.toInt())
                    }
                }else{
                        val result = list[position]
                        holder.itemView.tv_cart_reward_title.text=result.reward_name
                        holder.itemView.img_cart_product.loadImageViewFromUrlUsingGlide(result.image_url)
                        // A positive newQty takes precedence; zero or a negative value falls back
                        // to the product_qty string.
                        if(result.newQty >0){
                            holder.itemView.edt_cart_quntity.text=result.newQty.toString()
                        }else{
                            holder.itemView.edt_cart_quntity.text=result.product_qty
                        }
                        holder.itemView.tv_cart_not_eligible.text=result.reward_points
                        holder.itemView.minus_cart_item.setOnClickListener {
                            // The current quantity is read back from the displayed text, not from
                            // the item. If the callback last wrote "3" into the TextView, value is
                            // 3. Text that is not an integer throws.
                            val value=holder.itemView.edt_cart_quntity.text.toString().toInt()
                            onItemClick.onRemoveProductQty(position, value,result.reward_points.toInt(),holder.itemView.edt_cart_quntity,result)
                        }
                        holder.itemView.add_cart_item.setOnClickListener {
                            val value=holder.itemView.edt_cart_quntity.text.toString().toInt()
                            onItemClick.onAddProductQty(position,value,result.reward_points.toInt(),holder.itemView.edt_cart_quntity,result)
                        }
                        holder.itemView.delete_cart_item.setOnClickListener {
                            onItemClick.onDeleteProduct(position,holder.itemView.edt_cart_quntity,result)
                            // notifyDataSetChanged rebinds every row after the removal, so click
                            // listeners are rebuilt with current positions rather than the ones
                            // captured earlier.
                            notifyItemRemoved(position)
                            notifyDataSetChanged()
                        }

                    }
            }
        }
    }
    /**
     * Every quantity and delete callback passes the item along with the position, so the
     * implementer does not need to index the list itself.
     */
    interface OnRewardClaimClick {
        fun onClaimProductSelect(pos: Int, data: RewardPointProductDetailResponseResult,reward_point:Int)
        fun onAddProductQty(pos: Int, value:Int, reward_Points:Int,textview: TextView,data: RewardPointProductDetailResponseResult)
        fun onRemoveProductQty(pos: Int, value:Int, reward_Points:Int,textview: TextView,data: RewardPointProductDetailResponseResult)
        fun onDeleteProduct(pos: Int,textview: TextView,item: RewardPointProductDetailResponseResult)
    }

}
