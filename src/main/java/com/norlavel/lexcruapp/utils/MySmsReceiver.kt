/*
 * Receives SMS Retriever broadcasts and passes the outcome to the one listener set through
 * setSmsBroadcastRecieverListner. If no listener is set, each broadcast is dropped without effect.
 */
package com.norlavel.lexcruapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Registered for SmsRetriever.SMS_RETRIEVED_ACTION. On success the listener gets the consent
 * intent to start for result; on timeout, onFailure.
 */
class MySmsReceiver : BroadcastReceiver() {

    /**
     * Only one listener is kept, so a later set call replaces the earlier one.
     */
    private var smsBroadcastRecieverListner: SmsBroadcastRecieverListner? = null

    fun setSmsBroadcastRecieverListner(listener: SmsBroadcastRecieverListner) {
        smsBroadcastRecieverListner = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            // A broadcast with no extras or no Status is ignored. So are status codes other than
            // SUCCESS and TIMEOUT.
            val extras = intent.extras ?: return
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status? ?: return
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    // A success that carries no consent intent reaches no callback at all.
                    if (consentIntent != null) {
                        smsBroadcastRecieverListner?.onSuccess(consentIntent)
                    }
                }
                CommonStatusCodes.TIMEOUT -> smsBroadcastRecieverListner?.onFailure()
            }
        }
    }

    interface SmsBroadcastRecieverListner {
        fun onSuccess(intent: Intent)
        fun onFailure()
    }
}
