/*
 * Shows the member details picked on DownlineHistoryActivity as a vertical RecyclerView list, with
 * a back icon that closes the screen. The data comes neither from an intent nor from the view
 * model, but from DownlineHistoryActivity.selected_member_array. That field therefore has to be
 * filled before this activity opens.
 */
package com.norlavel.lexcruapp.views.reports

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryMemberDetailResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.reports.activity.DownlineHistoryActivity
import com.norlavel.lexcruapp.views.reports.adapter.MemberHistoryAdapter
import kotlin.reflect.KClass

class MemberDownlineHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {
    private var memberDetailList = ArrayList<DownlineHistoryMemberDetailResponseResult>()
    var memberHistoryAdapter: MemberHistoryAdapter?=null
    private var detail = ArrayList<String>()

    override fun getLayout(): Int {
        // Hides the status bar while supplying the layout.
        hideStatusBar()
        return R.layout.activity_member_downline_history
    }

    override fun init() {
        showView(findViewById<AppCompatImageView>(R.id.ivBackMenu))
        hideView(findViewById<AppCompatImageView>(R.id.ivCart))

        // The !! requires the shared array to be non-null. The ArrayList is taken by reference,
        // not copied, so it is the same instance DownlineHistoryActivity holds.
        memberDetailList = DownlineHistoryActivity.selected_member_array!!
        // The empty click lambda leaves rows without any tap action.
        memberHistoryAdapter = MemberHistoryAdapter(memberDetailList){
        }
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_memberdetail_downlinehistory).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_memberdetail_downlinehistory).adapter = memberHistoryAdapter

    }

    override fun getModelClass(): KClass<ReportsViewModel> {
        return ReportsViewModel::class
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    /**
     * Only the back icon is registered in setListeners, so view is expected non-null and other ids
     * fall through.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

}
