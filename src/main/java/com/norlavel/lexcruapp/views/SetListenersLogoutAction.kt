/*
 * Invoking it calls logout on the dashboard.
 */
package com.norlavel.lexcruapp.views

internal class SetListenersLogoutAction(private val dashboard: ActivityDashboard)
    : () -> Unit {
    override fun invoke() {
        dashboard.logout()
    }
}
