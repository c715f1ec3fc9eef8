/*
 * Robolectric tests of the signed-in session: logout from the drawer, the drawer's contact and
 * social links, the home-screen widget, push notifications, the maintenance and locked-user
 * dialogs, and requests made while offline. Each test signs in with login or starts the app with
 * launch. It then drives real views and shadows and checks both the app's side (PreferenceHelper,
 * started intents, posted notifications, widget views) and the stub server's state. settle must
 * run after a dashboard opens, before anything reads started activities. It drains the start-up
 * intents, so that startedUntil and push, which take intents off the same queue, see only what the
 * test itself caused.
 */
package com.norlavel.lexcruapp

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.RemoteMessage
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.NoInternetActivity
import com.norlavel.lexcruapp.views.auth.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlin.concurrent.thread

class SessionJobsTest : AppTestBase() {
    /**
     * Mobile number used to sign in; the assertions read the server account stored under id 101
     * for this user.
     */
    private val technician = "9876543210"
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun a7_logoutFromDrawerClearsSessionAndServerToken() {
        val dashboard = login(technician)
        settle(dashboard)
        // The widget has to exist before logout, or the refresh broadcast has no instance to
        // redraw.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.createWidget(ScanBarcodeWidget::class.java, R.layout.widget_scan_barcode)
        // Login has registered the device token on the server; checking it here lets the later
        // empty value prove that logout cleared it.
        assertEquals("test-fcm-token", server.state.user("101")!!.fcmToken)
        drawerItem(dashboard, R.id.nav_logout)
        // The latest dialog is the logout confirmation; its positive button confirms.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(dashboard.getString(R.string.logout_descrption), message(confirm))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Intents started on the way are taken off the queue and dropped until LoginActivity
        // appears.
        startedUntil(LoginActivity::class.java)
        // Cleared to an empty string, not removed, so the user record still exists.
        assertEquals("", server.state.user("101")!!.fcmToken)
        assertFalse(PreferenceHelper.isLogin())
        assertEquals("", PreferenceHelper.getUserId())
        assertTrue(dashboard.isFinishing)
        // The logout's refresh broadcast turns the home-screen widget back to the login prompt.
        assertTrue(widgets.getViewFor(widget).findViewById<View>(R.id.rel_non_login_widget) != null)
    }

    @Test
    fun s2_openingTheDrawerLoadsContactAndSocialLinks() {
        val dashboard = login(technician)
        settle(dashboard)
        // The user taps the hamburger; the drawer slides open and loads the links.
        dashboard.findViewById<View>(R.id.ivBackMenu).performClick()
        val drawer = dashboard.findViewById<DrawerLayout>(R.id.mainDrawerlayout)
        // frame runs on every check, because the drawer only advances its slide when the window is
        // drawn.
        waitUntil("the drawer to open") { frame(dashboard); drawer.isDrawerOpen(Gravity.START) }
        val social = server.state.social
        // Reading contactus throws until the links response has set it; runCatching turns that
        // into false while waiting.
        waitUntil("the social links") { runCatching { dashboard.contactus }.isSuccess }
        drawerItem(dashboard, R.id.nav_contact)
        // Each drawer item must start a view intent whose data URI is built from the server's
        // social record; null takes whatever activity starts next.
        assertEquals("tel:${social.tollFreeNumber}", startedUntil(null).dataString)
        drawerItem(dashboard, R.id.nav_whatsapp)
        assertEquals("https://api.whatsapp.com/send?phone=${social.whatsappNo}", startedUntil(null).dataString)
        drawerItem(dashboard, R.id.nav_instagram)
        assertEquals(social.instagram, startedUntil(null).dataString)
        drawerItem(dashboard, R.id.nav_linkedin)
        assertEquals(social.linkedin, startedUntil(null).dataString)
        drawerItem(dashboard, R.id.nav_youtube)
        assertEquals(social.youtube, startedUntil(null).dataString)
    }

    @Test
    fun y1_widgetShowsLoginPromptThenPointsAndOpensTheRightScreen() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The widget is created before any login, so it shows the login prompt and tapping it
        // opens LoginActivity.
        val id = widgets.createWidget(ScanBarcodeWidget::class.java, R.layout.widget_homescreen_login)
        widgets.getViewFor(id).findViewById<View>(R.id.rel_non_login_widget).performClick()
        assertEquals(LoginActivity::class.java.name, startedUntil(null).component!!.className)

        // Logged in, the dashboard loads the points and refreshes the widget.
        settle(login(technician))
        // The balance appears on the widget only after the dashboard's points call answers, hence
        // the wait.
        val balance = server.state.points("101").balance.toString()
        waitUntil("the widget's balance") {
            widgets.getViewFor(id).findViewById<TextView>(R.id.tvWidgetBalance)?.text?.toString() == balance
        }
        widgets.getViewFor(id).findViewById<View>(R.id.llBalanceView).performClick()
        assertEquals(ActivityDashboard::class.java.name, startedUntil(null).component!!.className)
    }

    @Test
    fun y2_pushMessageNotifiesAndOpensItsUrlOrTheDashboard() {
        login(technician)
        // A fresh service instance is enough; onNewToken stores the renewed token in preferences.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("renewed-token")
        assertEquals("renewed-token", PreferenceHelper.getFCMToken())

        val url = "https://example.com/offer"
        // With a url in the data, tapping the notification opens that address with ACTION_VIEW.
        val tap1 = push(mapOf("title" to "New offer", "body" to "Double points this week", "url" to url))
        assertEquals(Intent.ACTION_VIEW, tap1.action)
        assertEquals(url, tap1.dataString)
        // Without a url, the tap falls back to the dashboard.
        val tap2 = push(mapOf("title" to "Hello", "body" to "Welcome back"))
        assertEquals(ActivityDashboard::class.java.name, tap2.component!!.className)
        // With an image the big picture is fetched first; FCM delivers on a worker thread.
        val image = "${BuildConfig.API_BASE_URL}media/banners/first1.png"
        push(mapOf("title" to "Offer", "body" to "See the picture", "image" to image), onWorker = true)
        // EXTRA_PICTURE is present only when the fetched bitmap was attached as the big picture.
        assertTrue(notifications().last().extras.containsKey(Notification.EXTRA_PICTURE))
        // An image link that fails to load still gives the notification, without the picture.
        val broken = push(mapOf("title" to "Offer ends", "body" to "Last day", "image" to "${BuildConfig.API_BASE_URL}banners/gone.png"), onWorker = true)
        // The tap still falls back to the dashboard, because this message carries an image but no
        // url.
        assertEquals(ActivityDashboard::class.java.name, broken.component!!.className)
    }

    @Test
    fun y3_maintenanceTextBlocksTheDashboard() {
        // The text under app_down is shown word for word as the dialog's message.
        server.state.maintenance["app_down"] = "App is under maintenance till 6 PM"
        val dashboard = login(technician)
        val dialog = waitForAlert()
        assertEquals("App is under maintenance till 6 PM", message(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog finishes the dashboard rather than letting the user in.
        waitUntil("the dashboard to close") { dashboard.isFinishing }
    }

    @Test
    fun y3_lockedUserIsLoggedOutAfterTheDialog() {
        settle(login(technician))
        // Locked by the scheme's staff while logged in; the next start of the app checks.
        server.state.user("101")!!.locked = true
        // launch restarts the app; the saved login sends it to the dashboard, where the lock check
        // runs.
        val dashboard = launch() as ActivityDashboard
        val dialog = waitForAlert()
        assertEquals(dashboard.getString(R.string.user_lock_desc), message(dialog))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        startedUntil(LoginActivity::class.java)
        assertFalse(PreferenceHelper.isLogin())
        assertEquals("", server.state.user("101")!!.fcmToken)
    }

    @Test
    fun y4_requestWhileOfflineOpensNoInternetScreen() {
        val login = launch() as LoginActivity
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline to the app's connectivity check.
        shadowOf(cm).setActiveNetworkInfo(null)
        requestOtp(login, technician)
        val screen = openNext(NoInternetActivity::class.java)
        // The test requires FLAG_ACTIVITY_NEW_TASK on the intent that opened the offline screen.
        assertTrue(screen.intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // An empty outbox shows that the OTP request never reached the server.
        assertTrue(server.outbox.isEmpty())
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** Lets the dashboard's start-up calls answer and clears what they started. */
    private fun settle(dashboard: ActivityDashboard) {
        // A non-empty member id marks the profile response as applied.
        waitUntil("the profile") { dashboard.text(R.id.tvMemberId).isNotEmpty() }
        // The loop body is empty on purpose: each nextStartedActivity call removes one intent,
        // until the queue is empty.
        while (shadowOf(app).nextStartedActivity != null) { }
    }

    /** The device draws a frame (Robolectric does not), which moves the drawer's slide on. */
    private fun frame(activity: Activity) {
        // 16 ms is about one frame at 60 Hz, so posted animation callbacks get their turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val root = activity.window.decorView
        // The bitmap matches the decor view's size, which must be non-zero because
        // Bitmap.createBitmap throws on a zero width or height.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    private fun drawerItem(dashboard: ActivityDashboard, id: Int) {
        // performIdentifierAction calls the menu's item listener as a tap would; idling then runs
        // what that listener posted.
        dashboard.findViewById<NavigationView>(R.id.mainNavview).menu.performIdentifierAction(id, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity started (skipping others until one of [type] when given). */
    private fun startedUntil(type: Class<*>?): Intent {
        // found lives outside the lambda so that a match is kept; intents that do not match are
        // consumed and lost.
        var found: Intent? = null
        waitUntil("${type?.simpleName ?: "an activity"} to start") {
            val next = shadowOf(app).nextStartedActivity
            if (next != null && (type == null || next.component?.className == type.name)) found = next
            found != null
        }
        return found!!
    }

    private fun waitForAlert(): AlertDialog {
        // as? keeps waiting rather than throwing when the latest dialog is not an AlertDialog or
        // there is none yet.
        waitUntil("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * android.R.id.message is the TextView in which AlertDialog shows its message.
     */
    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Firebase hands the app a data message; the user taps the notification it posts. */
    private fun push(data: Map<String, String>, onWorker: Boolean = false): Intent {
        // A data-only message, so onMessageReceived builds the notification from these keys.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // join blocks until the worker has finished, so the notification is posted before it is
        // read below.
        if (onWorker) thread { service.onMessageReceived(message) }.join() else service.onMessageReceived(message)
        // last() throws if nothing was posted, which fails the test.
        val notification = notifications().last()
        assertEquals(data["title"], notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // Sending the content PendingIntent stands for the user's tap, and the activity it starts
        // is returned.
        notification.contentIntent.send()
        return startedUntil(null)
    }

    private fun notifications() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
}
