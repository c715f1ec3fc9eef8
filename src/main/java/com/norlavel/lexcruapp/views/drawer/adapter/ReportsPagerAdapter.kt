/*
 * Supplies the pages of a ViewPager2 as fragments: position 0 becomes a ReportFragment, 1 a
 * ReferralFragment and 2 a WarrantyFragment.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.norlavel.lexcruapp.views.reports.fragment.ReferralFragment
import com.norlavel.lexcruapp.views.reports.fragment.ReportFragment
import com.norlavel.lexcruapp.views.reports.fragment.WarrantyFragment

class ReportsPagerAdapter(private val myContext: Context, fm: FragmentManager,
                            internal var totalTabs: Int, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm,lifecycle) {

    override fun getItemCount(): Int {
        return totalTabs
    }

    /**
     * The page count comes from totalTabs, so a totalTabs above 3 gives plain empty Fragment pages
     * from position 3 on. Each call builds a new fragment, and FragmentStateAdapter keeps and
     * restores page state.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                ReportFragment()
            }
            1 -> {
                ReferralFragment()
            }
            2 -> {
                WarrantyFragment()
            }
            else -> Fragment()
        }
    }
}
