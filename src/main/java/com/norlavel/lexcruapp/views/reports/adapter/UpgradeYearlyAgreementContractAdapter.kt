/*
 * Lists yearly-agreement upgrade tiers, each with required scans and bonus points, and lets the
 * user put one tier into a cart held in the companion list yearlyCart, which outlives any single
 * adapter. onBindViewHolder fills each row, sets its checkbox from the cart and attaches a click
 * listener to the row section. A click opens showNoDataDialog, and confirming with Yes calls
 * replaceAgreementProcess. That call rewrites the cart and calls notifyDataSetChanged so every row
 * rebinds against it.
 */
package com.norlavel.lexcruapp.views.reports.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementCartUpgradeResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementUpgradeListResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseRecyclerViewAdapter

class UpgradeYearlyAgreementContractAdapter(private val list: ArrayList<YearlyAgreementUpgradeListResult>, private val  callBack : (Int) -> Unit) : BaseRecyclerViewAdapter(list) {

    /**
     * Shared by every instance; emptied when an update dialog opens. Each entry stores the row
     * position it was added from, which is used to restore the checkbox on rebind.
     */
    companion object {
        var yearlyCart = ArrayList<YearlyAgreementCartUpgradeResponse>()
    }
    lateinit var context: Context
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only rows of view type 0 get values, checkbox state and a click listener.
        if(getItemViewType(position) == 0)
        {
            val item = list[position]
            holder.itemView.findViewById<TextView>(R.id.tv_upgrade_totalscan).text = item.requiredscans
            holder.itemView.findViewById<TextView>(R.id.tv_upgrade_totalpoints).text = item.bonus_points

            // Runs once per cart entry, unchecking each time; with an empty cart it does not run,
            // and a recycled view keeps its earlier checked state.
            for (i in 0..yearlyCart.size-1) {
                holder.itemView.findViewById<CheckBox>(R.id.chk_upgrade_addToCart).isChecked = false
            }
            var flag = 0
            var pos = -1
            if(yearlyCart != null && yearlyCart.size > 0)
            {
                // Takes the first cart entry whose total_points and total_scan equal this row's
                // bonus_points and requiredscans, and keeps that entry's stored position.
                for(i in 0..yearlyCart.size - 1) {
                    if(yearlyCart[i].total_points == item.bonus_points && yearlyCart[i].total_scan == item.requiredscans) {
                        flag = 1
                        pos = yearlyCart[i].position
                        break
                    }
                    else{

                        holder.itemView.findViewById<CheckBox>(R.id.chk_upgrade_addToCart).isChecked = false
                        flag = 0
                    }
                }
            }
            // Both the values and the position must match. If the cart holds scans 50 and points
            // 10 from position 2, row 2 with those values is checked, while row 5 with the same
            // values stays unchecked.
            if(pos == position && flag == 1){
                holder.itemView.findViewById<CheckBox>(R.id.chk_upgrade_addToCart).isChecked = true
            }

            holder.itemView.findViewById<LinearLayout>(R.id.yearly_bonuslistcategory_section).setOnClickListener {view ->


                var isEmpty = -1

                // The cart state only picks the dialog text; both branches pass "replaceProduct",
                // so confirming goes through replaceAgreementProcess.
                if(yearlyCart!=null && yearlyCart.size>0){
                    isEmpty=  1
                }else{
                    Log.e("Sorry", "yearly agreeemnt cart is null")
                    isEmpty = 2
                }

               if(isEmpty==1){
                   //replace old one with new one
                   showNoDataDialog("NorlaVel","DO YOU WANT TO REPLACE YEARLY AGREEMENT?",view,"replaceProduct",item,holder,position)
               }
               else{
                   //cart is empty: ask before adding
                   showNoDataDialog("NorlaVel","Are You Sure Want To Add This Product In Cart?",view,"replaceProduct",item,holder,position)
               }
            }
        }
    }
    /**
     * Shows a confirm dialog from dialog_nodata1, using the clicked view's root context. Yes with
     * "replaceProduct" replaces the cart; any other condition appends the tier and checks the box
     * without clearing. No only dismisses.
     */
    private fun showNoDataDialog(appName: String, message: String, it: View?, condition: String, item: YearlyAgreementUpgradeListResult, holder: RecyclerView.ViewHolder, position: Int) {

        val context = it!!.rootView.context

        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(it.rootView.context).inflate(R.layout.dialog_nodata1, null)
        builder.setView(view)


        val title = view.findViewById<TextView>(R.id.title)
        val message1 = view.findViewById<TextView>(R.id.message)
        val yes = view.findViewById<Button>(R.id.btn_yes)
        val no = view.findViewById<Button>(R.id.btn_no)

        // These checks are independent: "alreadyinserted" hides No so only Yes remains, and the
        // other two hide the title and show both buttons. An unknown condition keeps the layout's
        // defaults.
        if (condition == "alreadyinserted") {
            message1.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            no.visibility = View.GONE
        }
        if (condition == "insert") {
            message1.visibility = View.VISIBLE
            title.visibility = View.GONE
            no.visibility = View.VISIBLE
            yes.text = "YES"
        }
        if (condition == "replaceProduct") {
            message1.visibility = View.VISIBLE
            title.visibility = View.GONE
            no.visibility = View.VISIBLE
            yes.text = "YES"
        }
        title.text = appName
        message1.text = message


        // Created before the listeners are set, so both closures can dismiss it.
        val alertDialog = builder.create()
        yes.setOnClickListener {
            if (condition == "replaceProduct") {
                Log.e("inside", "replace product")
                replaceAgreementProcess(item, position, holder, alertDialog)
            } else {


                // This path adds without clearing, so the cart can hold several entries.
                yearlyCart.add(YearlyAgreementCartUpgradeResponse(item.requiredscans,item.bonus_points , position))
                Log.e("hey", "yearly agreement is null")
                holder.itemView.findViewById<CheckBox>(R.id.chk_upgrade_addToCart).isChecked = true
                alertDialog.dismiss()
            }
        }
        no.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Replaces any earlier choice, so the cart holds one entry with the position it had when
     * confirmed; the rebind unchecks the other rows.
     */
    private fun replaceAgreementProcess(item: YearlyAgreementUpgradeListResult, position: Int, holder: RecyclerView.ViewHolder, alertDialog: AlertDialog) {

        yearlyCart.clear()
        yearlyCart.add(YearlyAgreementCartUpgradeResponse(item.requiredscans,item.bonus_points , position))
        holder.itemView.findViewById<CheckBox>(R.id.chk_upgrade_addToCart).isChecked = true
        // Rebinds every visible row, including the clicked one, whose state is recomputed from the
        // cart entry just added.
        notifyDataSetChanged()
        alertDialog.dismiss()
    }

    /**
     * Row layout for the base adapter; it must contain the tv_upgrade_*, checkbox and section
     * views looked up in onBindViewHolder.
     */
    override fun getItemLayout(): Int {
        return R.layout.layout_yearly_agreement_upgradlist
    }
}
