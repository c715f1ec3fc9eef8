/*
 * When invoked, logs out the given dashboard.
 */
package com.norlavel.lexcruapp.views

internal class MaintenanceLogoutAction(private val dashboard: ActivityDashboard)
    : () -> Unit {
    override fun invoke() {
        dashboard.logout()
    }
}
