/*
 * Drives the dashboard under Robolectric against the stub server. Each test seeds `server.state`,
 * logs a user in and compares what is shown with the server's data. The camera is simulated by
 * answering the ZXing SCAN intent the dashboard starts for a result. The first-run guide is passed
 * by sending touches into its TapTargetView, and greeting and start-up media dialogs are found
 * among ShadowDialog's shown dialogs. Several helpers advance the main looper's clock so that
 * animations and delayed dialogs run before assertions. `started` and `scannerOpened` pop
 * Robolectric's queues of started intents, so each read sees only starts that no earlier read
 * consumed.
 */
package com.norlavel.lexcruapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.moeidbannerlibrary.banner.BannerLayout
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.drawer.activity.BulkScanRecordsActivity
import com.norlavel.lexcruapp.views.drawer.activity.ImageProcessingActivity
import com.norlavel.lexcruapp.views.drawer.activity.ProfileActivity
import com.norlavel.lexcruapp.views.drawer.fragment.BannerDetailsBsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.CartItem
import stubs.server.StartupMedia
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate

/** Pixels are checked on the prize image and greeting cards, so graphics are drawn for real. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardJobsTest : AppTestBase() {
    /**
     * Mobile numbers passed to `login`; the assertions below tie the technician to user 101 and
     * the dealer to user 102.
     */
    private val technician = "9876543210"
    private val dealer = "9876543211"
    /**
     * A getter, so the application is looked up again on each use rather than captured once when
     * the test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun d1_dashboardShowsProfilePointsBannersHeadlineAndCartBadge() {
        // Seeded before login so the first cart load already counts this line, whose quantity 2 is
        // the badge text checked below.
        server.state.cart += CartItem("101", "GIFT-BOTTLE", "Steel Water Bottle", "Reward", 2)
        val dashboard = login(technician)
        // A non-empty member id is used as the sign that the profile answer has been applied.
        waitUntil("the profile") { dashboard.text(R.id.tvMemberId).isNotEmpty() }
        assertEquals("Ravi Kumar", dashboard.text(R.id.tvNavHeaderName))
        assertEquals("Technician", dashboard.text(R.id.tvRole))
        assertEquals(dashboard.getString(R.string.lbl_referral_code) + " LX10101", dashboard.text(R.id.tvMemberId))
        assertEquals("Version: " + BuildConfig.VERSION_NAME, dashboard.text(R.id.app_version))
        // Drains every started activity and requires that none is ProfileActivity, because a
        // complete profile must not be redirected; this empties the queue.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == ProfileActivity::class.java.name })
        val badge = dashboard.findViewById<TextView>(R.id.tvMyCartBadge)
        waitUntil("the cart badge") { badge.isShown }
        assertEquals("2", badge.text.toString())
        waitUntil("the headline") { dashboard.text(R.id.txtHeadline1) == server.state.headline }

        val points = server.state.points("101")
        // The points pager keeps both cards attached, so `shown` reads only the visible view with
        // each id; the referral value is the one polled.
        waitUntil("the points cards") { shown(dashboard, R.id.tv_reference_points) == points.referral.toString() }
        assertEquals("Ravi Kumar", shown(dashboard, R.id.tvName))
        assertEquals("LX10101", shown(dashboard, R.id.tvRCode))
        // Two different views both carry the balance, so both are compared with the same server
        // value.
        assertEquals(points.balance.toString(), shown(dashboard, R.id.tvBonus))
        assertEquals(points.balance.toString(), shown(dashboard, R.id.tv_balance_point))
        assertEquals(points.bonus.toString(), shown(dashboard, R.id.tv_bonus_points))
        assertEquals(points.box.toString(), shown(dashboard, R.id.tv_earned_points))

        val banners = server.state.banners
        // Each banner widget's adapter must hold exactly as many items as the matching server
        // list.
        assertEquals(banners.firstBanner.size, dashboard.findViewById<BannerLayout>(R.id.firstBanner).adapter!!.itemCount)
        assertEquals(banners.secondBanner.size, dashboard.findViewById<ViewPager>(R.id.secondBannerPager).adapter!!.count)
        val third = dashboard.findViewById<ViewPager>(R.id.thirdBannerPager)
        assertEquals(banners.thirdBanner.size, third.adapter!!.count)
        // Tapping the first child's image in the third pager should open the details sheet for
        // `thirdBanner[0]`, whose description is compared below.
        third.getChildAt(0).findViewById<View>(R.id.ivSecondBannerImb).performClick()
        // The fragment is added before its view exists, so the wait also requires `view != null`
        // before the text is read.
        waitUntil("the banner details") { dashboard.supportFragmentManager.fragments.any { it is BannerDetailsBsFragment && it.view != null } }
        val sheet = dashboard.supportFragmentManager.fragments.first { it is BannerDetailsBsFragment }
        assertEquals(banners.thirdBanner[0].description, sheet.requireView().findViewById<TextView>(R.id.tvBannerDetails).text.toString())
    }

    @Test
    fun d1_incompleteProfileIsSentToTheProfileScreen() {
        // This seeded number leads to an incomplete profile; `started` skips any other activities,
        // such as a permission prompt, on the way.
        login("9876543213")
        assertEquals("Dashboard", started(ProfileActivity::class.java).getStringExtra("isFrom"))
    }

    @Test
    fun d1_dealerWithoutCompanyIsSentToTheProfileScreen() {
        // Blanking only the dealer's company name before login is enough to trigger the same
        // redirect with `isFrom` set to "Dashboard".
        server.state.user("102")!!.companyName = ""
        login(dealer)
        assertEquals("Dashboard", started(ProfileActivity::class.java).getStringExtra("isFrom"))
    }

    @Test
    fun d2_technicianScanCreditsPointsAndOpensThePrizeScreen() {
        // Serves a white 320×640 card, so any pixel that differs from white is drawn text; 320 is
        // also the width `shownBitmap` waits for.
        server.state.images["rewards/scan_ro.png"] = whitePng(320, 640)
        val dashboard = login(technician)
        val before = server.state.points("101").balance
        // The baseline is read from the screen as well as the server, so the later +50 can only
        // come from this scan.
        waitUntil("the points") { shown(dashboard, R.id.tvBonus) == before.toString() }

        val prize = scan(dashboard, "http://qr.example.com/p/U1001", "QR_CODE", ImageProcessingActivity::class.java)
        val scanned = server.state.scans.last()
        assertEquals("http://qr.example.com/p/U1001" to "101", scanned.code to scanned.userId)
        // The credit is exactly 50, e.g. a balance of 200 becomes 250, and the screen must then
        // show the new figure.
        assertEquals(before + 50, server.state.points("101").balance)
        waitUntil("the new balance") { shown(dashboard, R.id.tvBonus) == (before + 50).toString() }

        val screen = open<ImageProcessingActivity>(prize)
        // The prize screen lists the points, the lucky draw id and a warranty line built from the
        // scan the server recorded.
        assertEquals(listOf("50", scanned.luckyDrawId.toString(), "Warranty till ${scanned.warrantyUntil}"),
            screen.imgDataArr.map { it.name })
        val image = shownBitmap(screen)
        // x = 160 is the middle of the 320 px card; each of the three rows must have ink within
        // `inkNear`'s window.
        for ((x, y) in listOf(160 to 420, 160 to 520, 160 to 600)) assertTrue("text at $x,$y", inkNear(image, x, y))
    }

    @Test
    fun d2_dealerUnitScanShowsPointsOnlyAndBoxScanListsTheBoxes() {
        val dashboard = login(dealer)
        waitUntil("the profile") { dashboard.text(R.id.tvMemberId).isNotEmpty() }
        val unit = open<ImageProcessingActivity>(scan(dashboard, "http://qr.example.com/p/U1003", "QR_CODE", ImageProcessingActivity::class.java))
        // A dealer's unit scan yields exactly two entries: the points, then "0".
        assertEquals(listOf("12", "0"), unit.imgDataArr.map { it.name })

        // A CODE_128 box code takes the other path, which opens the bulk list instead of the prize
        // screen.
        val list = open<BulkScanRecordsActivity>(scan(dashboard, "BX5001", "CODE_128", BulkScanRecordsActivity::class.java))
        // One box code must record three scans for the dealer, tagged with the box in `viaBox`.
        assertEquals(3, server.state.scans.count { it.viaBox == "BX5001" && it.userId == "102" })
        val row = list.findViewById<RecyclerView>(R.id.buldScanRecycler).getChildAt(0)
        // The header labels and the first row's values share ids: 4 boxes in total, of which 3 are
        // credited.
        assertEquals("Total boxes" to "4", list.text(R.id.tvTotalBonusScan) to row.findViewById<TextView>(R.id.tvTotalBonusScan).text.toString())
        assertEquals("Boxes credited" to "3", list.text(R.id.tvTotalBonusPoint) to row.findViewById<TextView>(R.id.tvTotalBonusPoint).text.toString())
    }

    @Test
    fun d2_repeatedUnknownAndBlockedScansShowTheServersText() {
        val dashboard = login(technician)
        waitUntil("the profile") { dashboard.text(R.id.tvMemberId).isNotEmpty() }
        // Every refusal below must leave this count unchanged; `scan` checks that as well.
        val scans = server.state.scans.size
        scan(dashboard, "http://qr.example.com/p/U1008", "QR_CODE", null)
        assertEquals("This code was already scanned by you on 10-01-2025", dialogMessage())
        scan(dashboard, "http://qr.example.com/p/X9999", "QR_CODE", null)
        assertEquals("Invalid code. This code is not registered with us.", dialogMessage())
        // A null code is the user backing out of the camera, which must show no dialog and record
        // nothing.
        scan(dashboard, null, "", null)
        assertEquals(scans, server.state.scans.size)

        // With a maintenance text under "scanning", tapping the icon shows that text instead of
        // starting the camera.
        server.state.maintenance["scanning"] = "Scanning is paused until 6 pm"
        dashboard.findViewById<View>(R.id.ivScanCode).performClick()
        // `dialogMessage` throws while no AlertDialog is showing, so `runCatching` turns those
        // polls into null until the text appears.
        waitUntil("the maintenance text") { runCatching { dialogMessage() }.getOrNull() == "Scanning is paused until 6 pm" }
        assertFalse(scannerOpened(dashboard))
    }

    @Test
    fun d3_greetingCardsAndStartupMediaShowOnceEach() {
        // Pins the server's idea of today, which decides which greeting card login brings.
        server.state.today = { LocalDate.of(2025, 8, 15) }
        val dashboard = login(technician)
        waitUntil("the profile") { dashboard.text(R.id.tvMemberId).isNotEmpty() }
        // The guide's four targets are tapped through before any dialog is looked for.
        finishGuide(dashboard)
        val birthday = imageDialog(null)
        // Birthday artwork is checked by its corner colour and by ink where the name is drawn, at
        // (217, 535).
        assertGreeting(birthday, 0xFFF8BBD0.toInt(), 217, 535)
        birthday.findViewById<View>(R.id.btn_close_player).performClick()
        // Closed dialogs stay in ShadowDialog's list, so the closed card is passed in to be
        // skipped while the media dialog is found.
        val media = imageDialog(birthday)
        media.findViewById<View>(R.id.btn_close_player).performClick()
        // A relaunch on the same day must show neither dialog again.
        relaunchShowsNothing()

        server.state.today = { LocalDate.of(2025, 11, 20) }
        launch()
        // The new day brings the anniversary card, and the media already seen does not come back
        // with it.
        val anniversary = imageDialog(media)
        assertGreeting(anniversary, 0xFFFFECB3.toInt(), 225, 416)
        anniversary.findViewById<View>(R.id.btn_close_player).performClick()
        // Lets the close finish before the relaunch check counts showing dialogs.
        settle()
        relaunchShowsNothing()

        // A new media item at the head of the list is shown even though the earlier items were
        // seen, so "once" holds per item.
        server.state.startupMedia.add(0, StartupMedia("image", "New offer", "media/startup/offer.png", ""))
        launch()
        imageDialog(anniversary)
    }

    @Test
    fun d4_achieversTabListsRewardsWithTheirWinners() {
        val dashboard = login(technician)
        // Setting `selectedItemId` runs the same selection path as tapping the Achievers tab.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_bt_achiver
        lateinit var list: RecyclerView
        // The tab's fragment may not be inflated yet, so a missing recycler counts as not ready;
        // `list` is set inside the condition and read afterwards.
        waitUntil("the achievers") { list = dashboard.findViewById(R.id.achieversRecycler) ?: return@waitUntil false; (list.adapter?.itemCount ?: 0) > 0 }
        // Gives the recycler time to lay out rows before `getChildAt` reads them.
        settle()
        val achievers = server.state.achievers
        assertEquals(achievers.size, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        // An achiever row carries only a reward id, which is resolved to its name through the
        // server's reward list.
        assertEquals(server.state.rewards.first { it.rewardId == achievers[0].rewardId }.name,
            row.findViewById<TextView>(R.id.tv_giftname).text.toString())
        val winner = server.state.user(achievers[0].winners[0].userId)!!
        // Each achiever row holds a nested recycler of winners; its first row must show the first
        // winner's name and city.
        val winners = row.findViewById<RecyclerView>(R.id.achieverSubRecycler).getChildAt(0)
        assertEquals(winner.name, winners.findViewById<TextView>(R.id.tv_Name).text.toString())
        assertEquals(winner.city, winners.findViewById<TextView>(R.id.tv_City).text.toString())
    }

    // --- helpers ---

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); waitUntil { true } }

    /** Text of the shown view with this id (the card pager keeps both cards; only shown ones count). */
    private fun shown(activity: Activity, id: Int): String? =
        (find(activity.window.decorView) { it.id == id && it.isShown } as? TextView)?.text?.toString()

    /**
     * Depth-first, parent before children; the root itself can match, and the first match wins or
     * null is returned.
     */
    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** The next activity of [type] the app starts, passing over the others (permission prompts, the scanner). */
    private fun started(type: Class<*>): Intent {
        // Each poll pops one started intent; intents of other classes are thrown away and stay
        // consumed.
        var found: Intent? = null
        waitUntil("${type.simpleName} to start") {
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == type.name) found = next
            found != null
        }
        return found!!
    }

    /** True when the camera scanner was asked for (the dashboard starts it for a result). */
    private fun scannerOpened(dashboard: ActivityDashboard): Boolean {
        // Pops for-result starts until a SCAN action turns up or the queue is empty; any other
        // intents read on the way are lost.
        while (true) {
            val next = shadowOf(dashboard).nextStartedActivityForResult ?: return false
            if (next.intent.action == "com.google.zxing.client.android.SCAN") return true
        }
    }

    /**
     * The user taps the scan icon; the camera (ZXing's CaptureActivity) reads [code] and hands it back
     * (no code: the user backs out of the camera). Without [expect], the scan must add nothing.
     */
    private fun scan(dashboard: ActivityDashboard, code: String?, format: String, expect: Class<*>?): Intent {
        // Taken before the tap, so the final check covers only what this scan recorded.
        val scans = server.state.scans.size
        dashboard.findViewById<View>(R.id.ivScanCode).performClick()
        var scanner: Intent? = null
        waitUntil("the scanner") {
            val next = shadowOf(dashboard).nextStartedActivityForResult
            // Only the ZXing SCAN intent is kept; other for-result starts are popped and ignored.
            if (next?.intent?.action == "com.google.zxing.client.android.SCAN") scanner = next.intent
            scanner != null
        }
        // Answers as ZXing does: `SCAN_RESULT` and `SCAN_RESULT_FORMAT` on `RESULT_OK`, or
        // `RESULT_CANCELED` with no data.
        if (code == null) shadowOf(dashboard).receiveResult(scanner, Activity.RESULT_CANCELED, null)
        else shadowOf(dashboard).receiveResult(scanner, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", format))
        // With an expected screen, its intent is returned at once and the scan count is not
        // checked.
        if (expect != null) return started(expect)
        // A cancel must leave no dialog showing; any refused code must raise an AlertDialog.
        if (code == null) settle().also { assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing }) }
        else waitUntil("the refusal") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(scans, server.state.scans.size)
        // Without an expected screen, the caller gets the scanner intent back.
        return scanner!!
    }

    private fun dialogMessage(): String {
        // Throws if the latest dialog is not an AlertDialog or is not showing; dismissing it lets
        // the next call read the following dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        check(dialog.isShowing)
        val text = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.dismiss()
        return text
    }

    /** The card's artwork (its background colour) with the user's name drawn at (x, y). */
    private fun assertGreeting(card: Dialog, background: Int, x: Int, y: Int) {
        // The pixel at (5, 5) is taken as the artwork's background colour.
        val art = (card.findViewById<ImageView>(R.id.iv_daily_startup).drawable as BitmapDrawable).bitmap
        assertEquals(background, art.getPixel(5, 5))
        assertTrue("name on the card", inkNear(art, x, y))
    }

    private fun relaunchShowsNothing() {
        // `launch` starts the app again, and `settle` gives any once-only dialog time to appear
        // before none may be showing.
        launch()
        settle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** The greeting card or start-up media dialog now showing (other than [previous]). */
    private fun imageDialog(previous: Dialog?): Dialog {
        // Each poll advances the clock 100 ms and takes the last showing dialog that has the
        // startup image view and is not `previous`.
        var shown: Dialog? = null
        waitUntil("a greeting or media dialog") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown = ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && it !== previous && it.findViewById<View>(R.id.iv_daily_startup) != null
            }
            shown != null
        }
        return shown!!
    }

    /** The first-run guide: the user taps each highlighted target (reports tab, scan icon, cart, balance). */
    private fun finishGuide(dashboard: ActivityDashboard) {
        // The guide just tapped may still be attached, so each step looks for a TapTargetView
        // other than the previous one.
        var previous: View? = null
        for (id in listOf(R.id.nav_bt_report, R.id.ivScanCode, R.id.rlCart, R.id.tvBonus)) {
            var guide: View? = null
            waitUntil("the guide") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                guide = find(dashboard.window.decorView) { it is TapTargetView && it !== previous }; guide != null
            }
            // Two seconds let the guide finish appearing before the target's position is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val target = find(dashboard.window.decorView) { it.id == id && it.isShown }!!
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val origin = IntArray(2).also { guide!!.getLocationInWindow(it) }
            // Touches go to the guide, so the target's centre is turned into the guide's
            // coordinates: a target at (40, 1200), 80×60, with the guide at (0, 0) gives (80,
            // 1230).
            val x = (at[0] - origin[0] + target.width / 2).toFloat()
            val y = (at[1] - origin[1] + target.height / 2).toFloat()
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point 50 ms apart make one tap.
            guide!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            guide!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            previous = guide
        }
    }

    /** The prize image once the downloaded card (320 px wide) is shown with its texts. */
    private fun shownBitmap(activity: ImageProcessingActivity): Bitmap {
        val view = activity.findViewById<ImageView>(R.id.imgEdit)
        // Waiting for width 320 tells the downloaded card from any earlier drawable.
        waitUntil("the prize image") { (view.drawable as? BitmapDrawable)?.bitmap?.width == 320 }
        return (view.drawable as BitmapDrawable).bitmap
    }

    /** Some pixel within 15 px of (x, y) differs from the background at the image's corner. */
    private fun inkNear(image: Bitmap, x: Int, y: Int): Boolean {
        // The pixel at (0, 0) is the background; the window spans x ± 15 and y − 15 to y + 5, so
        // (160, 420) checks x 145–175 and y 405–425, and each point must lie in the image.
        val background = image.getPixel(0, 0)
        return (x - 15..x + 15).any { px -> (y - 15..y + 5).any { py -> image.getPixel(px, py) != background } }
    }

    private fun whitePng(w: Int, h: Int): ByteArray {
        // ARGB_8888 filled white; PNG is lossless, so the quality value 100 does not change the
        // bytes.
        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        return ByteArrayOutputStream().also { b.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
