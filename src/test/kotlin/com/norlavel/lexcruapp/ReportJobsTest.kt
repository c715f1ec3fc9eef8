/*
 * Exercises the report screens reached from the dashboard's Reports tab. Each test seeds
 * `server.state`, goes to a screen through `reportScreen` or `referralScreen`, and compares
 * recycler rows with the server's data. Paged lists are checked with the base class's
 * `scrollThrough` against the full expected order. The referral-points tests drive the transfer
 * dialog one field at a time: `lookUp` types a number and waits for Submit, refusals are read from
 * field errors or toasts, and the server's balance and ledger are checked afterwards. `settle`
 * here idles the main looper for only 50 ms, so most waits call it inside their condition.
 */
package com.norlavel.lexcruapp

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.tabs.TabLayout
import com.norlavel.lexcruapp.views.reports.MemberDownlineHistoryActivity
import com.norlavel.lexcruapp.views.reports.SearchLuckyDrawActivity
import com.norlavel.lexcruapp.views.reports.activity.ClaimHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.DirectReferralHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.DownlineHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.MultiLevelRewardActivity
import com.norlavel.lexcruapp.views.reports.activity.OrderHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.ProductwiseOrderHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.ReferralPointsActivity
import com.norlavel.lexcruapp.views.reports.activity.ScanHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.RedeemLine
import stubs.server.RedeemOrder
import stubs.server.RewardClaim
import stubs.server.Scan
import stubs.server.downline
import java.time.Duration

class ReportJobsTest : AppTestBase() {
    /**
     * Login numbers; the transfer assertions show the dealer number belongs to user 102, the
     * receiving id in the ledger.
     */
    private val technician = "9876543210"
    private val dealer = "9876543211"

    @Test
    fun p1_scanHistoryShowsEachScanOnceWithItsCoupon() {
        // Logs in as the technician, opens Reports and taps the scan-history button.
        val history = reportScreen(R.id.btn_scan_history, ScanHistoryActivity::class.java)
        // On the first visit the guide points at the search icon; the list loads once the user taps it away.
        tapGuide(history, R.id.rlCart)
        // The expected order is user 101's scans, newest date first.
        val mine = server.state.scans.filter { it.userId == "101" }.sortedByDescending { it.date }
        val list = history.findViewById<RecyclerView>(R.id.rv_scan_history_report)
        // Every item must appear once and in order while scrolling through all `mine.size` rows.
        assertEquals(mine.map { it.itemName }, scrollThrough(list, R.id.tv_item_name, mine.size))
        // Back to the top, with a settle so that child 0 is the first item again.
        list.scrollToPosition(0)
        settle()
        val first = list.getChildAt(0)
        assertEquals(mine[0].itemName, first.findViewById<TextView>(R.id.tv_item_name).text.toString())
        // A scan without a lucky draw shows an empty coupon text.
        assertEquals("", first.findViewById<TextView>(R.id.tv_lucky).text.toString())
        // Once scrolled, the row's index among the laid-out children is unknown, so the row is
        // found by its coupon text.
        list.scrollToPosition(mine.indexOfFirst { it.luckyDrawId > 0 })
        settle()
        val coupon = rowShowing(list, R.id.tv_lucky, "500001")
        assertEquals("50", coupon.findViewById<TextView>(R.id.tv_reward_point).text.toString())
    }

    @Test
    fun p2_searchIconFindsCouponsFromFourCharactersAcrossPagesAndClearingShowsAll() {
        // Coupons 600001..600020 and 700001 besides the seeded 500001: "6000" matches a page of 15 and a second page.
        for (i in 0..20) server.state.scans += Scan(id = 100 + i, code = "S$i", userId = "101", role = "technician",
            tier = "technician", productCode = "LXUV-PRIME", itemName = "UV Prime", points = 30,
            luckyDrawId = if (i == 0) 700001 else 600000 + i, scanType = "qr", date = "2025-06-%02d 10:00:00".format(i + 1))
        val history = reportScreen(R.id.btn_scan_history, ScanHistoryActivity::class.java)
        tapGuide(history, R.id.rlCart)
        // The icon the guide pointed at opens the coupon search screen.
        history.findViewById<View>(R.id.ivCart).performClick()
        val search = openNext(SearchLuckyDrawActivity::class.java)
        val field = search.findViewById<EditText>(R.id.edt_search_data)
        val list = search.findViewById<RecyclerView>(R.id.rv_search_scan_history)
        waitUntil("the coupons behind the search field") { settle(); list.adapter!!.itemCount > 0 }
        // Three characters are too few: the results area stays hidden.
        field.setText("600")
        settle()
        assertFalse(search.findViewById<View>(R.id.llSearchData).isShown)
        field.setText("6000")
        // The newest match, 600020, must head the first page.
        waitUntil("the first page") { settle(); coupons(list).firstOrNull() == "600020" }
        // All 20 matches, 600020 down to 600001, must come through as the list is scrolled.
        assertEquals((20 downTo 1).map { "${600000 + it}" }, scrollThrough(list, R.id.tv_coupen_code, 20))
        // A new search after scrolling starts again at its own first page.
        field.setText("60001")
        // "60001" matches only 600010..600019, which is exactly 10 rows.
        waitUntil("the narrower match") { settle(); list.adapter!!.itemCount == 10 }
        assertEquals((19 downTo 10).map { "${600000 + it}" }, scrollThrough(list, R.id.tv_coupen_code, 10))
        field.setText("9999")
        // With no match the screen shows its no-coupon view.
        waitUntil("no match") { settle(); search.findViewById<View>(R.id.tv_search_coupon).isShown }
        field.setText("")
        // Clearing the field brings back the full list, headed by 700001, which none of the
        // searches above matched.
        waitUntil("every coupon") { settle(); coupons(list).firstOrNull() == "700001" }
    }

    @Test
    fun p3_claimHistoryShowsEveryClaimOnceAcrossPages() {
        // 51 claims: two pages of 25 the user reaches by scrolling, and a third page of one.
        for (i in 1..51) server.state.claims += RewardClaim(i, "101", "1", "Reward %02d".format(i), "GIFT-BOTTLE", 1, 100, 100, "2025-05-01 10:00:00")
        val claims = reportScreen(R.id.btn_claim_history, ClaimHistoryActivity::class.java)
        val list = claims.findViewById<RecyclerView>(R.id.rv_fix_reward)
        // All 51 names must appear once, in descending order, across the three pages.
        assertEquals((51 downTo 1).map { "Reward %02d".format(it) }, scrollThrough(list, R.id.tv_reward_name, 51))
        assertEquals("100", list.getChildAt(0).findViewById<TextView>(R.id.tv_require_point).text.toString())
    }

    @Test
    fun p4_pickupAndInwardTabsListHandOversAndDetailsShowTheirProducts() {
        // User 101 comes first on this order and it appears on the pick-up tab; the second order
        // reverses the two users and appears on the inward tab.
        server.state.redeemOrders += RedeemOrder(1, "101", "102", "2025-05-01 10:00:00", "",
            mutableListOf(RedeemLine("GIFT-BOTTLE", "Steel Water Bottle", 2, "Reward")))
        server.state.redeemOrders += RedeemOrder(2, "102", "101", "2025-05-02 11:00:00", "",
            mutableListOf(RedeemLine("GIFT-CAP", "Cruze Cap", 1, "Received Reward"), RedeemLine("GIFT-BOTTLE", "Steel Water Bottle", 3, "Reward")))
        val orders = reportScreen(R.id.btn_order_history, OrderHistoryActivity::class.java)
        val pickup = orders.findViewById<RecyclerView>(R.id.rv_order_history_pickup)
        waitUntil("the pick-ups") { settle(); pickup.childCount == 1 }
        // The stored "yyyy-MM-dd HH:mm:ss" date is shown as "dd-MM-yyyy HH:mm"; the row also shows
        // the other user's name, their number and the quantity 2.
        assertEquals(listOf("01-05-2025 10:00", "Sunita Sharma", "9876543211", "2"), texts(pickup.getChildAt(0), R.id.tv_date, R.id.tv_redeemto, R.id.tv_mobileno, R.id.tv_p_qty))
        assertEquals(listOf(listOf("Steel Water Bottle", "Reward", "2")), details(pickup))

        ((orders.findViewById<TabLayout>(R.id.tablayout_order_history).getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        settle()
        val inward = orders.findViewById<RecyclerView>(R.id.rv_order_history_inward)
        waitUntil("the inward hand-over") { settle(); inward.childCount == 1 }
        // The inward row's quantity adds up its lines: 1 + 3 = 4.
        assertEquals(listOf("02-05-2025 11:00", "Sunita Sharma", "4"), texts(inward.getChildAt(0), R.id.tv_date, R.id.tv_redeemto, R.id.tv_p_qty))
        // The details screen keeps the lines in the order the order holds them.
        assertEquals(listOf(listOf("Cruze Cap", "Received Reward", "1"), listOf("Steel Water Bottle", "Reward", "3")), details(inward))
    }

    @Test
    fun p5_directReferralsListTheUsersWhoJoinedWithMyCode() {
        val referrals = referralScreen(R.id.btn_direct_refereral_history, DirectReferralHistoryActivity::class.java)
        val list = referrals.findViewById<RecyclerView>(R.id.rv_direct_referral)
        waitUntil("the referrals") { settle(); list.childCount == 2 }
        // Users who joined with user 101's referral code, newest entry first; there must be
        // exactly two.
        val joined = server.state.users.filter { it.refCode == "LX10101" }.sortedByDescending { it.entryDate }
        assertEquals(joined.map { listOf(it.memberid, it.name, it.mobile) },
            (0 until 2).map { texts(list.getChildAt(it), R.id.tv_member_id, R.id.tv_member_name, R.id.tv_member_contact) })
    }

    @Test
    fun p6_downlineShowsEachLevelAndALevelsMembers() {
        val downline = referralScreen(R.id.btn_download_history, DownlineHistoryActivity::class.java)
        val list = downline.findViewById<RecyclerView>(R.id.rv_downline_report)
        // Levels come from the stub's `downline` helper, one list of members per level.
        val levels = server.state.downline(server.state.user("101")!!)
        waitUntil("the levels") { settle(); list.childCount == levels.size }
        // Each row shows its 1-based level number and that level's member count.
        assertEquals(levels.mapIndexed { i, m -> listOf("${i + 1}", "${m.size}") },
            (0 until levels.size).map { texts(list.getChildAt(it), R.id.tv_level_no, R.id.tv_member_count) })
        // Only the first two levels are opened, so the seeded data needs at least two.
        for (level in listOf(0, 1)) {
            list.getChildAt(level).findViewById<View>(R.id.btn_member_details).performClick()
            val members = openNext(MemberDownlineHistoryActivity::class.java)
            val rows = members.findViewById<RecyclerView>(R.id.rv_memberdetail_downlinehistory)
            settle()
            assertEquals(levels[level].map { listOf(it.memberid, it.name, it.mobile) },
                (0 until rows.childCount).map { texts(rows.getChildAt(it), R.id.tv_downline_member_id, R.id.tv_downline_member_name, R.id.tv_downline_member_contact) })
        }
    }

    @Test
    fun p7_p8_ledgerThenTransferToADealerAndTheNewTotalBoundsTheNext() {
        val points = referralScreen(R.id.btn_referral_points, ReferralPointsActivity::class.java)
        val ledger = points.findViewById<RecyclerView>(R.id.rv_reference_points)
        waitUntil("the ledger") { settle(); ledger.childCount > 0 }
        // The three ledger names must come through in this order while scrolling.
        assertEquals(listOf("Vikram Das", "Arjun Mehta", "Kiran Rao"), scrollThrough(ledger, R.id.txt_reference_name, 3))

        val dialog = transferDialog(points)
        // The dialog's message carries the server's balance of 28 and the multiple-of-10 rule.
        assertEquals("You have 28 referral points. Transfer them to a dealer in multiples of 10.", dialog.text(R.id.tvMsgFromBackend))
        fill(dialog, R.id.edtRefPoints, "20")
        lookUp(dialog, dealer)
        assertEquals("Sunita Sharma", dialog.text(R.id.tvDealerName))
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // Success is reported in an AlertDialog, whose message is read next.
        waitUntil("the confirmation") { settle(); ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        assertEquals("20 referral points transferred to Sunita Sharma", message(ShadowDialog.getShownDialogs().last { it is AlertDialog }))
        // 28 − 20 leaves 8.
        assertEquals(8, server.state.points("101").referral)
        // The text after ':' in a transfer ledger entry's ref is the receiving user's id, here the
        // dealer.
        assertEquals(listOf("102"), server.state.ledger.filter { it.kind == "referral_transfer" }.map { it.ref.substringAfter(':') })
        // The new row is expected at the top, so each poll scrolls back to position 0 before
        // reading it.
        waitUntil("the new ledger row") { ledger.scrollToPosition(0); settle(); texts(ledger.getChildAt(0), R.id.txt_reference_remark, R.id.txt_reference_rewardpoint) == listOf("Transferred to Sunita Sharma", "-20") }

        // The next transfer is bounded by what is left, 8 points.
        var again = transferDialog(points)
        waitUntil("the new balance") {
            // The dialog may still show the old balance, so it is closed and reopened until the
            // message starts with "You have 8 "; `false.also` makes that poll fail.
            again.text(R.id.tvMsgFromBackend).startsWith("You have 8 ") || false.also { again.dismiss(); again = transferDialog(points) }
        }
        fill(again, R.id.edtRefPoints, "10")
        lookUp(again, dealer)
        again.findViewById<View>(R.id.btnSubmit).performClick()
        // 10 is more than the 8 left, so the app refuses with a toast and no second transfer
        // reaches the ledger.
        assertEquals(points.getString(R.string.err_not_sufficient_balance), latestToast())
        assertEquals(1, server.state.ledger.count { it.kind == "referral_transfer" })
    }

    @Test
    fun p7_noReferralPointsShowsNoRowsAndNoTransfer() {
        // This number's user has no referral points.
        val points = referralScreen(R.id.btn_referral_points, ReferralPointsActivity::class.java, "9876543212")
        // Both answers in: the empty ledger and the zero balance, which hides the transfer.
        waitUntil("the empty ledger without transfer") {
            // Both answers must have arrived: the empty-ledger message is shown and the transfer
            // button is hidden.
            settle(); points.findViewById<View>(R.id.tv_msg_info).isShown && !points.findViewById<View>(R.id.btnRefferalPointTransfer).isShown
        }
    }

    @Test
    fun p8_emptyShortNotMultipleOverTotalAndNonDealerAreRefused() {
        val points = referralScreen(R.id.btn_referral_points, ReferralPointsActivity::class.java)
        val dialog = transferDialog(points)
        val next = dialog.findViewById<View>(R.id.btnNext)
        // Next with an empty amount puts the error on the amount field first.
        next.performClick()
        assertEquals(points.getString(R.string.err_transfer_point), dialog.findViewById<EditText>(R.id.edtRefPoints).error)
        fill(dialog, R.id.edtRefPoints, "20")
        next.performClick()
        // With the amount filled in, the same button next complains about the empty mobile field.
        assertEquals(points.getString(R.string.err_dealer_mobile_no), dialog.findViewById<EditText>(R.id.edtNumber).error)
        fill(dialog, R.id.edtNumber, "98765")
        next.performClick()
        // Five digits are not a valid number.
        assertEquals(points.getString(R.string.err_valid_mobile_no), dialog.findViewById<EditText>(R.id.edtNumber).error)

        lookUp(dialog, dealer)
        val submit = dialog.findViewById<View>(R.id.btnSubmit)
        // 15 passes the lookup but is not a multiple of 10.
        fill(dialog, R.id.edtRefPoints, "15")
        submit.performClick()
        assertEquals("Points must be a multiple of 10", latestToast())
        // 30 is a multiple of 10 but is more than the 28 held.
        fill(dialog, R.id.edtRefPoints, "30")
        submit.performClick()
        assertEquals(points.getString(R.string.err_not_sufficient_balance), latestToast())

        // The user retypes the number as one without an account: Submit must not send to the dealer found before.
        fill(dialog, R.id.edtNumber, "9000000001")
        // A ten-digit number with no account makes the lookup refuse with a toast.
        waitUntil("the look-up refusal") { settle(); latestToast() == "User not found" }
        fill(dialog, R.id.edtRefPoints, "20")
        submit.performClick()
        settle()
        // The dealer found earlier must not be used: Submit asks for a dealer number, and the
        // balance and ledger stay unchanged.
        assertEquals(points.getString(R.string.err_dealer_mobile_no), latestToast())
        assertEquals(28, server.state.points("101").referral)
        assertTrue(server.state.ledger.none { it.kind == "referral_transfer" })

        // A technician's number is found, but the server takes referral points to dealers only.
        fill(dialog, R.id.edtNumber, "")
        // This number's user is found, so Submit appears, and the refusal must then come from the
        // server.
        lookUp(dialog, "9876543214")
        fill(dialog, R.id.edtRefPoints, "20")
        submit.performClick()
        waitUntil("the refusal") { settle(); latestToast() == "Referral points can be transferred to a dealer only" }
        assertEquals(28, server.state.points("101").referral)
        assertTrue(server.state.ledger.none { it.kind == "referral_transfer" })
    }

    @Test
    fun p9_multiLevelRewardsShowWhatEachLevelsMembersEarnedMe() {
        // Kiran Rao (level 1 below Ravi Kumar) is credited 100 scan points: 5 % of it is Ravi's level-1 reward.
        server.state.credit("105", "product", 100, "Scan of RO Aqua 7L")
        val rewards = referralScreen(R.id.btn_multilevel_reward, MultiLevelRewardActivity::class.java)
        val list = rewards.findViewById<RecyclerView>(R.id.rv_multi_level_reward)
        waitUntil("the levels") { settle(); list.childCount == 3 }
        // Each row shows the level, the member whose credit earned it, and the reward points.
        assertEquals(listOf(listOf("1", "Kiran Rao", "5"), listOf("2", "Arjun Mehta", "2"), listOf("3", "Vikram Das", "1")),
            (0 until 3).map { texts(list.getChildAt(it), R.id.tv_level_no, R.id.tv_name, R.id.tv_points) })
        // Exactly one level-1 ledger entry for user 105's credit, so the reward is not booked
        // twice.
        assertEquals(1, server.state.ledger.count { it.userId == "101" && it.ref == "level:1:105" })
    }

    // --- the way there: launcher, login, dashboard, bottom navigation Reports, tab, button ---

    private fun <T : Activity> reportScreen(button: Int, screen: Class<T>, mobile: String = technician): T {
        // Logs in, opens the Reports tab and waits until the wanted button is on screen before
        // tapping it.
        val dashboard = login(mobile)
        dashboard.findViewById<View>(R.id.nav_bt_report).performClick()
        waitUntil("the reports tab") { settle(); dashboard.findViewById<View>(button)?.isShown == true }
        dashboard.findViewById<View>(button).performClick()
        return openNext(screen)
    }

    private fun <T : Activity> referralScreen(button: Int, screen: Class<T>, mobile: String = technician): T {
        // Same route as `reportScreen`, but switches to the second reports tab first;
        // `getChildAt(0)` is the TabLayout's tab strip and its child 1 is that tab.
        val dashboard = login(mobile)
        dashboard.findViewById<View>(R.id.nav_bt_report).performClick()
        waitUntil("the reports tab") { settle(); dashboard.findViewById<TabLayout>(R.id.tablayout_reports) != null }
        ((dashboard.findViewById<TabLayout>(R.id.tablayout_reports).getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        settle()
        dashboard.findViewById<View>(button).performClick()
        return openNext(screen)
    }

    /** The user taps the highlighted [target] of a first-visit guide. */
    private fun tapGuide(activity: Activity, target: Int) {
        // Takes the first TapTargetView in the window; the wait settles the looper on each poll.
        var guide: View? = null
        waitUntil("the guide") { settle(); guide = find(activity.window.decorView) { it is TapTargetView }; guide != null }
        // Two seconds let the guide finish appearing before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val view = activity.findViewById<View>(target)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val origin = IntArray(2).also { guide!!.getLocationInWindow(it) }
        // The target's centre is moved into the guide's coordinates, since the touches are sent to
        // the guide.
        val x = (at[0] - origin[0] + view.width / 2).toFloat()
        val y = (at[1] - origin[1] + view.height / 2).toFloat()
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make one tap.
        guide!!.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        guide!!.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * Searches only the rows that are laid out and throws if none shows `value`.
     */
    private fun rowShowing(list: RecyclerView, text: Int, value: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(text).text.toString() == value }

    /**
     * A hidden list counts as empty, so a stale hidden list cannot satisfy the waits.
     */
    private fun coupons(list: RecyclerView): List<String> =
        if (!list.isShown) emptyList() else (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_coupen_code).text.toString() }

    /** The product lines behind the first hand-over's Details button. */
    private fun details(list: RecyclerView): List<List<String>> {
        // Always opens the first row's details.
        list.getChildAt(0).findViewById<View>(R.id.btn_details).performClick()
        val products = openNext(ProductwiseOrderHistoryActivity::class.java)
        val rows = products.findViewById<RecyclerView>(R.id.rv_productdetail_orderhistory)
        settle()
        // Each product row is read as name, type and quantity.
        return (0 until rows.childCount).map { texts(rows.getChildAt(it), R.id.tv_p_name, R.id.tv_type, R.id.tv_p_qty) }
    }

    private fun transferDialog(points: Activity): Dialog {
        // The latest dialog is noted before the tap, so the check below proves that a new dialog
        // opened and is showing.
        waitUntil("the transfer button") { settle(); points.findViewById<View>(R.id.btnRefferalPointTransfer).isShown }
        val before = ShadowDialog.getLatestDialog()
        points.findViewById<View>(R.id.btnRefferalPointTransfer).performClick()
        settle()
        return ShadowDialog.getLatestDialog().also { assertTrue(it !== before && it.isShowing) }
    }

    /** Typing the tenth digit looks the number up; Submit replaces Next once the name is in. */
    private fun lookUp(dialog: Dialog, mobile: String) {
        // Filling all ten digits starts the lookup, and Submit appears once the name is in.
        fill(dialog, R.id.edtNumber, mobile)
        waitUntil("the name for $mobile") { settle(); dialog.findViewById<View>(R.id.btnSubmit).isShown }
    }

    /**
     * `setText` fires the field's text watchers just as typing would.
     */
    private fun fill(dialog: Dialog, id: Int, value: String) = dialog.findViewById<EditText>(id).setText(value)

    private fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun message(dialog: Dialog): String = dialog.findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Reads the given ids from one row, in the order they are passed.
     */
    private fun texts(row: View, vararg ids: Int): List<String> = ids.map { row.findViewById<TextView>(it).text.toString() }

    /**
     * Idles the main looper for only 50 ms; callers put it inside waits that poll until the screen
     * catches up.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Depth-first, parent before children; the first match is returned, or null when nothing
     * matches.
     */
    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }
}
