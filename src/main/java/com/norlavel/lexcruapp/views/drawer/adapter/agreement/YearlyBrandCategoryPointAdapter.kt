/*
 * Lists SelectedBonusResponseResult entries in one of two modes chosen by isFrom: "agreement list"
 * shows cart rows whose delete icon removes the entry and reports it through onDeleteSelect, and
 * any other value shows radio-button rows with scans, points and, for dealers, commission. The
 * mode is copied into the shared companion field fromList before inflating and before each bind,
 * because the nested holder reads it from there. In radio mode, checkedPosition remembers the
 * chosen row for later binds and lastCheckedRB holds the button currently shown checked, so a new
 * click can clear it. Each selection reports the constructor's product item, brand and applyTo to
 * onPointSelect.
 */
package com.norlavel.lexcruapp.views.drawer.adapter.agreement

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.SelectedBonusResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.inVisibleView
import com.norlavel.lexcruapp.utils.showView

class YearlyBrandCategoryPointAdapter(private val context: Context, private val isFrom: String, private val productBrand: String, private val productItem: String,
                                      private val applyTo: String, private val onItemCLick: OnCategoryPointClick,
                                      private var list:ArrayList<SelectedBonusResponseResult>) : RecyclerView.Adapter<YearlyBrandCategoryPointAdapter.CategoryPointViewHolder>() {

    companion object {
        var VIEWTYPE_DATA = 1
        var  lastSelectedPosition = -1
        var fromList = ""
    }

    interface OnCategoryPointClick {
        /**
         * isChecked is true only for the first selection made while lastPosition is still
         * negative; later selections pass false.
         */
        fun onPointSelect(pos: Int, data: SelectedBonusResponseResult, rbChecked: RadioButton, isChecked: Boolean, productItem: String, productBrand: String, applyTo: String)
        fun onDeleteSelect(pos: Int)
    }

    /**
     * The radio button currently shown checked, or null; it is dropped when its view is rebound to
     * a different position.
     */
    private var lastCheckedRB: RadioButton? = null
    private val lastSelectedPosition = -1
    /**
     * Set on the first radio click and not reset by this adapter, which is what makes
     * onPointSelect's flag true just once.
     */
    var lastPosition :Int = -1
    /**
     * Position chosen by the latest click; -1 means none, so a fresh adapter binds every button
     * unchecked.
     */
    private var checkedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryPointViewHolder {
        // Set here and again before each bind, so bindItem sees the mode of the adapter that
        // inflated the holder. "agreement list" inflates the cart layout with a
        // delete icon; anything else inflates the radio-button layout.
        fromList = isFrom
        if (fromList == "agreement list"){
            return CategoryPointViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_yearly_add_to_cart_layout, parent, false))
        }
        else {
            return CategoryPointViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_yearly_brand_category_point, parent, false))
        }
    }

    override fun onBindViewHolder(holder: CategoryPointViewHolder, position: Int) {
        val result = list[position]

        fromList = isFrom
        holder.bindItem(result, context)

        if (fromList != "agreement list") {
            val rb = holder.itemView.findViewById<RadioButton>(R.id.ivCateAddProduct)
            // Checked state comes from checkedPosition, e.g. with checkedPosition 2 only the row
            // at position 2 binds checked; if the remembered button now shows another row, the
            // reference is dropped so a later click won't uncheck an unrelated row.
            rb.isChecked = position == checkedPosition
            if (rb.isChecked) lastCheckedRB = rb else if (lastCheckedRB === rb) lastCheckedRB = null
            rb.setOnClickListener {
                // Clear the previously clicked button by hand so only the newly clicked one stays
                // checked.
                if (lastCheckedRB != null) {
                    lastCheckedRB!!.isChecked = false
                }
                //store the clicked radiobutton. This is easy since the holder already knows it's
                //views. (the itemView parameter passed to the ViewHolder constructor
                lastCheckedRB = rb
                checkedPosition = position
                // lastPosition stays -1 until the first click, so this branch runs once and
                // records that position.
                if (lastPosition < 0) {
                    onItemCLick.onPointSelect(position, result, holder.itemView.findViewById(R.id.ivCateAddProduct), true, productItem, productBrand, applyTo)
                    lastPosition = position
                    Log.e("Last Position:", lastPosition.toString())
                } else {
                    onItemCLick.onPointSelect(position, result, holder.itemView.findViewById(R.id.ivCateAddProduct), false, productItem, productBrand, applyTo)
                }
            }
        }
        else {
            holder.itemView.findViewById<ImageView>(R.id.item_delete).setOnClickListener {
                // The entry is removed before the callback hears the position, then the whole list
                // is redrawn so every remaining row rebinds with its new position for later
                // deletes.
                list.removeAt(position)
                onItemCLick.onDeleteSelect(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEWTYPE_DATA
    }

    class CategoryPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var selectionState: RadioButton? = null

        fun bindItem(data: SelectedBonusResponseResult, context: Context) {
            // Reads the mode from the shared companion field, set by the adapter just before this
            // call.
            if (fromList == "agreement list"){
                itemView.findViewById<TextView>(R.id.tv_desc).text = data.productName
                itemView.findViewById<TextView>(R.id.tv_total_bonus).text = "Total Scan: \n" + data.required_scans
                itemView.findViewById<TextView>(R.id.tv_total_scan).text = "Total Bonus: \n" + data.bonus_points
            }
            else {
                itemView.findViewById<TextView>(R.id.tvCatTotalScan).text = data.required_scans
                itemView.findViewById<TextView>(R.id.tvCatTotalPoints).text = data.bonus_points

                itemView.findViewById<RadioButton>(R.id.ivCateAddProduct)
                    .setOnClickListener {
                        lastSelectedPosition = adapterPosition
                    }
                // Dealers see the commission; other roles get the label made invisible and its
                // text cleared, so a recycled row shows no earlier value.
                if (PreferenceHelper.getUserRole() == "dealer") {
                    itemView.findViewById<TextView>(R.id.tvCatCommision).showView()
                    itemView.findViewById<TextView>(R.id.tvCatCommision).text = data.commission
                } else {
                    itemView.findViewById<TextView>(R.id.tvCatCommision).inVisibleView()
                    itemView.findViewById<TextView>(R.id.tvCatCommision).text = ""
                }
            }
        }
    }
}
