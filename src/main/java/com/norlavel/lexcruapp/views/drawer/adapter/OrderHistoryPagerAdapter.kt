/*
 * Supplies the order history pager with a pickup history page and an inward history page. The page
 * count comes from totalTabs exactly as the caller passes it.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norlavel.lexcruapp.views.reports.fragment.OrderInwardHistoryFragment
import com.norlavel.lexcruapp.views.reports.fragment.OrderPickupHistoryFragment

class OrderHistoryPagerAdapter(
    private val myContext: Context,
    fm: FragmentManager,
    internal var totalTabs: Int
) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Positions beyond 1 recurse into getItem(0), so if totalTabs is more than 2, each extra
        // page is another pickup history fragment.
        return when (position) {
            0 -> {
                OrderPickupHistoryFragment()
            }
            1 -> {
                OrderInwardHistoryFragment()
            }
            else -> getItem(0)
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
