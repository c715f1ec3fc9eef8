/*
 * Handles a checked-state change for a list row. It acts only when the row becomes checked: it
 * copies that report's transferredby into the activity's techId and asks the view model to check
 * maintenance.
 */
package com.norlavel.lexcruapp.views.reports.activity

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportResult

internal class ReplacementReportSelectedCallback(private val activity: ReplacementReportActivity) :
    (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean) {
        if (isChecked) {
            // The !! throws if the list holds null at this position.
            val item: ReplacementReportResult = activity.replacementReportList.get(position)!!

            activity.techId = item.transferredby
            activity.viewModel.checkMaintenance("scanning")
        }

    }
}
