/*
 * Wraps a ReplacementReportActivity so that calling this no-argument function logs out.
 */
package com.norlavel.lexcruapp.views.reports.activity

internal class MaintenanceLogoutCallback(private val activity: ReplacementReportActivity) :
    () -> Unit {
    override fun invoke() {
        activity.logout()
    }
}
