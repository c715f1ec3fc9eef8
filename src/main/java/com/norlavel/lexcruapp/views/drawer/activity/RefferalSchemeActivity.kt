package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel

/**
 * Referral scheme screen, opened from the drawer. No endpoint serves a referral scheme, so it
 * shows the toolbar and the empty message in place of the list. The back icon closes it.
 */
class RefferalSchemeActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener {

    override fun getLayout(): Int {
        return R.layout.activity_refferal_scheme
    }

    override fun getModelClass() = DashboardViewModel::class

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
        findViewById<RecyclerView>(R.id.rvScanHistoryReport).hideView()
        findViewById<TextView>(R.id.tv_msg_info).showView()
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RefferalSchemeActivity::class.java))
        }
    }
}
