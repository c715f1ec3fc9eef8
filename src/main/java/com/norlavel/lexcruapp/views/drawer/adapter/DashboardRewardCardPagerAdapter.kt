/*
 * Supplies a pager with two dashboard reward card slides and creates a new slide fragment whenever
 * the pager asks for one.
 */
package com.norlavel.lexcruapp.views.drawer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norlavel.lexcruapp.views.drawer.fragment.DashBoardCardSlide1
import com.norlavel.lexcruapp.views.drawer.fragment.DashBoardCardSlide2

class DashboardRewardCardPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 falls back to the first slide, although getCount limits
        // the pager to those two positions.
        return when (position) {
            0 -> return DashBoardCardSlide1()
            1 -> return DashBoardCardSlide2()
            else -> return DashBoardCardSlide1()
        }
    }

    override fun getCount(): Int {
        return 2 // your number of tabs
    }
}
