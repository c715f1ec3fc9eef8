/*
 * Hosts the order history screen as two tabs, PICK-UP and INWARD, over a ViewPager whose pages
 * come from OrderHistoryPagerAdapter. init creates the tabs before building the adapter, so the
 * tab count it receives is 2. It then links tabs and pager both ways: pager swipes update the
 * selected tab and tab taps move the pager. The companion function starts this screen from any
 * Context.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.OrderHistoryPagerAdapter

import kotlin.reflect.KClass

class OrderHistoryActivity : BaseActivity<ReportsViewModel>(), View.OnClickListener {

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_order_history
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        tabLayout = findViewById(R.id.tablayout_order_history)
        viewPager = findViewById(R.id.view_pager_order_history)
        tabLayout!!.addTab(tabLayout!!.newTab().setText("PICK-UP"))
        tabLayout!!.addTab(tabLayout!!.newTab().setText("INWARD"))
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL

        // Built after both tabs are added; created earlier, it would receive a tabCount of 0.
        val tabadapter = OrderHistoryPagerAdapter(this, supportFragmentManager , tabLayout!!.tabCount)
        viewPager!!.setAdapter(tabadapter)
        // Swipes on the pager move the tab indicator; the listener below covers the other
        // direction.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    /**
     * Only the back icon gets a click listener, and onClick finishes the activity for it.
     */
    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBackMenu -> finish()
        }
    }

    override fun getModelClass(): KClass<ReportsViewModel> = ReportsViewModel::class

    /**
     * Launches with a bare Intent, since init reads no extras.
     */
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OrderHistoryActivity::class.java))
        }
    }
}
