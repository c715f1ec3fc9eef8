/*
 * Gets a row index, stores that row's technician id on the activity, then asks for the maintenance
 * check that may start scanning.
 */
package com.norlavel.lexcruapp.views.reports.activity

class TechnicianSelectAction(val activity: AdditionalReplacementReportActivity): (Int) -> Unit {
    override fun invoke(p1: Int) {
        val result =
            activity.additionalReplacementReportResponselist[p1]!!
        activity.techId = result.technicianid
        activity.viewModel.checkMaintenance("scanning")
    }

}
