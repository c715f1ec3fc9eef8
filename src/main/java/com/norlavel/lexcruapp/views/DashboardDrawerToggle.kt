/*
 * Connects the dashboard's DrawerLayout to its Toolbar through ActionBarDrawerToggle, using
 * nav_open and nav_close as the accessibility strings.
 */
package com.norlavel.lexcruapp.views

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.norlavel.lexcruapp.R

/**
 * The casts throw ClassCastException unless drawer is a DrawerLayout and toolbar is a Toolbar.
 */
class DashboardDrawerToggle constructor(private val dashboard: ActivityDashboard, drawer: View, toolbar: View)
    : ActionBarDrawerToggle(dashboard, drawer as DrawerLayout, toolbar as Toolbar, R.string.nav_open, R.string.nav_close) {
    override fun onDrawerClosed(view: View) {
        super.onDrawerClosed(view)
    }

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        // Runs on every opening, so profile and social media are fetched again each time.
        dashboard.getUserProfile()
        dashboard.getSocialMedia()
    }

}
