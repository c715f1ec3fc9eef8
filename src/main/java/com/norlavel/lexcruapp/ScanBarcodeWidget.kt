package com.norlavel.lexcruapp

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.norlavel.lexcruapp.utils.PreferenceHelper

/**
 * Home-screen widget that shows reward points or a login prompt, depending on the stored login
 * state.
 */
class ScanBarcodeWidget : AppWidgetProvider() {

    var ACTION_WIDGET_REFRESH: String = "ActionReceiverRefresh"
    lateinit var prefs: SharedPreferences

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        prefs = PreferenceHelper.customPrefs(context)
        // updateAppWidget reads login state and reward points through PreferenceHelper, so it must
        // be initialized first.
        PreferenceHelper.init(context)
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Refresh broadcasts redraw all widgets; everything else goes to the default handling
        if ("ActionReceiverRefresh" != intent!!.action) {
            // Standard widget broadcasts reach onUpdate through super.onReceive.
            super.onReceive(context, intent)
        } else if (context != null) {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, ScanBarcodeWidget::class.java)))
        }

    }
}
