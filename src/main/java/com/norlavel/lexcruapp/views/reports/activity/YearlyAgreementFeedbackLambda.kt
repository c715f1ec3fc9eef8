/*
 * Adapts a row click into a call to YearlyContractHistoryActivity.feedbackRequest, passing the
 * response's yearly_required list and the clicked position.
 */
package com.norlavel.lexcruapp.views.reports.activity

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementHistoryResponse

internal class YearlyAgreementFeedbackLambda(private val activity: YearlyContractHistoryActivity, private val response: YearlyAgreementHistoryResponse) :
        Function2<Int, Boolean, Unit> {
    override fun invoke(position: Int, isClick: Boolean) {
        // Only real clicks act, and both !! throw if the response or its yearly_required list is
        // null.
        if (isClick) activity.feedbackRequest(response.response!!.yearly_required!!, position)
    }
}
