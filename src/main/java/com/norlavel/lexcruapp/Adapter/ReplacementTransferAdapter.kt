/*
 * Supplies a fragment pager with two report tabs, where position 0 builds a
 * ReplcementTransferOutward fragment and position 1 builds a ReplacementTransferInward fragment,
 * while the number of tabs comes from the caller.
 */
package com.norlavel.lexcruapp.Adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norlavel.lexcruapp.views.reports.fragment.ReplacementTransferInward
import com.norlavel.lexcruapp.views.reports.fragment.ReplcementTransferOutward

class ReplacementTransferAdapter(private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int) : FragmentPagerAdapter(fm) {
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the outward fragment, so a totalTabs above
        // 2 shows extra outward tabs.
        return when (position) {
            0 -> {
                ReplcementTransferOutward()
            }
            1 -> {
                ReplacementTransferInward()
            }
            else -> getItem(0)
        }
    }

    // this counts total number of tabs
    override fun getCount(): Int {
        return totalTabs
    }

}
