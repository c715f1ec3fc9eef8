/*
 * Function object that, when called, asks the activity to log the user out.
 */
package com.norlavel.lexcruapp.views.reports.activity

class LogoutAction(val activity: AdditionalReplacementReportActivity): ()->Unit {
    override fun invoke() {
        activity.logout()
    }
}
