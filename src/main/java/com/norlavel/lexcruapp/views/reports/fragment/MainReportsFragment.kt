/*
 * Hosts the reports screen: a ViewPager2 of three pages from ReportsPagerAdapter, linked to a
 * TabLayout by TabLayoutMediator, which titles each tab. All wiring happens in init, which calls
 * requireView and so needs the fragment's view to exist already. setListeners and onClick have
 * empty bodies.
 */
package com.norlavel.lexcruapp.views.reports.fragment

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.ReportsPagerAdapter

import kotlin.reflect.KClass

class MainReportsFragment : BaseFragment<AuthViewModel>(), View.OnClickListener {

    private var adapter: ReportsPagerAdapter? = null

    companion object {
        fun newInstance() = MainReportsFragment()
    }

    override fun getModelClass(): KClass<AuthViewModel> =
        AuthViewModel::class

    override fun getLayout(): Int {
        return R.layout.activity_reports
    }

    override fun init() {
        // Page count 3 must match the three tab titles below. The pager follows this fragment's
        // view lifecycle.
        val adapter =
            ReportsPagerAdapter(requireContext(), childFragmentManager, 3, viewLifecycleOwner.lifecycle)
        requireView().findViewById<ViewPager2>(R.id.view_pager_reports).adapter = adapter
        // With only three pages, a limit of 3 on each side keeps every page retained once created
        // rather than rebuilt on swipe.
        requireView().findViewById<ViewPager2>(R.id.view_pager_reports).offscreenPageLimit = 3

        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tablayout_reports),
            requireView().findViewById<ViewPager2>(R.id.view_pager_reports)
        ) { tab, position ->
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

    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }
}
