@file:JvmName("ScanBarcodeWidgetKt")

package com.norlavel.lexcruapp

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.auth.LoginActivity

/**
 * A logged-in user sees the balance layout, where a tap opens the dashboard. Otherwise the login
 * layout is shown, and a tap opens LoginActivity.
 */
fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) {
    if (PreferenceHelper.isLogin()) {


        // The reward points are shown as the stored string, with no formatting.
        val str: String = PreferenceHelper.getRewardPoints()

        val views = RemoteViews(context.getPackageName(), R.layout.widget_scan_barcode)
        // Create an Intent to launch ActivityDashboard
        val intent = Intent(context.applicationContext, ActivityDashboard::class.java)
        // Every call uses request code 1 and the same target, so the same PendingIntent is shared
        // by all widget ids.
        val pendingIntent = PendingIntent.getActivity(context, 1, intent, 0)
        // Attach the on-click listener to the widget views
        views.setOnClickPendingIntent(R.id.button, pendingIntent)
        // Both the button and the balance area open the dashboard.
        views.setOnClickPendingIntent(R.id.llBalanceView, pendingIntent)
        views.setTextViewText(R.id.tvWidgetBalance, str)

        // Tell the AppWidgetManager to perform an update on the current app widget
        appWidgetManager.updateAppWidget(appWidgetId, views)

    } else {
        val views = RemoteViews(context.getPackageName(), R.layout.widget_homescreen_login)

        // Create an Intent to launch LoginActivity
        val intent = Intent(context.applicationContext, LoginActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(context, 1, intent, 0)

        // Attach the on-click listener to the widget layout
        views.setOnClickPendingIntent(R.id.rel_non_login_widget, pendingIntent)


        // Tell the AppWidgetManager to perform an update on the current app widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
