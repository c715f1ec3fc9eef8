/*
 * Shows the reports screen: a three-page ViewPager2 linked to a tab strip, plus a bottom
 * navigation bar. init builds the pager adapter and attaches a TabLayoutMediator that titles the
 * pages REPORT, REFERRAL and WARRANTY by position. setListeners maps bottom-navigation items to
 * fragments placed in fragment_container, or to a fresh ReportsActivity for the report item.
 * getLayout and getModelClass give BaseActivity the layout and the ReportsViewModel type.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.ReportsPagerAdapter
import com.norlavel.lexcruapp.views.drawer.fragment.AchieverFragment
import com.norlavel.lexcruapp.views.drawer.fragment.CatalogFragment
import com.norlavel.lexcruapp.views.drawer.fragment.DashboardFragment
import com.norlavel.lexcruapp.views.drawer.fragment.OutletFragment
import kotlin.reflect.KClass

class ReportsActivity : BaseActivity<ReportsViewModel>() {


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ReportsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivCart).visibility = View.GONE


        // The page count of 3 must match the three positions titled in the mediator below; any
        // other position would get a tab with no text.
        val adapter = ReportsPagerAdapter(
            this,
            supportFragmentManager, 3, lifecycle
        )
        findViewById<ViewPager2>(R.id.view_pager_reports)!!.adapter = adapter
        // With only three pages, a limit of 3 keeps every page alive beside the current one
        // instead of recreating pages on swipe.
        findViewById<ViewPager2>(R.id.view_pager_reports)!!.offscreenPageLimit = 3


        /*

        Create a TabLayoutMediator to manage the ViewPager2 and the TabLayout
         */
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tablayout_reports),
            findViewById<ViewPager2>(R.id.view_pager_reports)
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = "REPORT"
                }
                1 -> {
                    tab.text = "REFERRAL"
                }
                2 -> {
                    tab.text = "WARRANTY"

                }
            }
        }.attach()

    }

    /**
     * Swaps the given fragment into fragment_container through the base replaceFragment helper,
     * passing false for its last flag.
     */
    private fun setSelectedFragment(selectedFragment: Fragment) {
        replaceFragment(R.id.fragment_container, supportFragmentManager,
            selectedFragment, false )
    }

    override fun setListeners() {
        val bottomNavigationView = findViewById<View>(R.id.bottomNavigation) as BottomNavigationView
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Each tap builds a new fragment instance through newInstance rather than reusing
                // an earlier one.
                R.id.nav_bt_achiver -> setSelectedFragment(AchieverFragment.newInstance())
                R.id.nav_bt_catalog -> setSelectedFragment(CatalogFragment.newInstance())
                R.id.nav_bt_outlate -> setSelectedFragment(OutletFragment.newInstance())
                // This item does not swap a fragment; it launches another ReportsActivity on top
                // of the current one.
                R.id.nav_bt_report -> Companion.startActivity(this)
                R.id.nav_bt_scan -> setSelectedFragment(DashboardFragment.newInstance())
            }
            // Returning true for every id, including unmatched ones, shows the tapped item as
            // selected in the bar.
            true
        }

    }


    override fun getLayout(): Int = R.layout.activity_reports

    override fun getModelClass(): KClass<ReportsViewModel> = ReportsViewModel::class
}
