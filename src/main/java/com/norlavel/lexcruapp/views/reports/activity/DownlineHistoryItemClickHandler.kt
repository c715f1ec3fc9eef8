/*
 * Handles a downline item click: when status is true, it stores the entry's member_array in
 * DownlineHistoryActivity's companion field, then starts MemberDownlineHistoryActivity from the
 * given activity.
 */
package com.norlavel.lexcruapp.views.reports.activity

import android.content.Intent

import com.norlavel.lexcruapp.views.reports.MemberDownlineHistoryActivity

private class DownlineHistoryItemClickHandler(private val activity: DownlineHistoryActivity) :
    (Int, Boolean) -> Unit {
    override fun invoke(position: Int, status: Boolean) {
        if (status) {
            DownlineHistoryActivity.selected_member_array = activity.downlineMemberList[position]?.member_array
            val intent = Intent(activity.applicationContext, MemberDownlineHistoryActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
