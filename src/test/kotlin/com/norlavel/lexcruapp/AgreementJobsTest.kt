/*
 * Drives the yearly agreement, technician scheme and dealer bonus screens end to end under
 * Robolectric, against the server that AppTestBase starts. Each test logs in as one of three
 * mobile numbers, reaches a screen through the drawer or the bottom navigation, and checks both
 * what the views show and what the server's state recorded. The private helpers find views by
 * walking the shown view tree, tap by climbing to the nearest clickable ancestor, and wait for
 * rows and dialogs by idling the main looper. Every read of a view therefore follows settle or
 * waitUntil, because the screens fill in only after the server answers.
 */
package com.norlavel.lexcruapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.drawer.DealerWiseBonusActivity
import com.norlavel.lexcruapp.views.drawer.activity.TechnicalProductwiseBonusDetailsActivity
import com.norlavel.lexcruapp.views.drawer.activity.TechnicianProductWiseBonusActivity
import com.norlavel.lexcruapp.views.drawer.activity.TechnicianProductWiseBonusNewActivity
import com.norlavel.lexcruapp.views.drawer.activity.YearlyAgreementActivity
import com.norlavel.lexcruapp.views.drawer.activity.YearlyAgreementAddToCartActivity
import com.norlavel.lexcruapp.views.reports.activity.YearlyContractHistoryActivity
import com.norlavel.lexcruapp.views.reports.adapter.UpgradeYearlyAgreementContractAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.LedgerEntry
import stubs.server.Scan
import stubs.server.showDay
import java.time.DayOfWeek
import java.time.Duration

class AgreementJobsTest : AppTestBase() {
    /**
     * The technician, dealer and retailer numbers; the assertions below map them to user ids 101,
     * 102 and 103.
     */
    private val technician = "9876543210"
    private val dealer = "9876543211"
    private val retailer = "9876543212"

    /** The agreement cart and the upgrade choice live in companion lists; a new app process starts with them empty. */
    @Before
    fun freshProcess() {
        // Fresh lists are assigned rather than cleared, so a list still held from an earlier test
        // is not shared with this one.
        YearlyAgreementActivity.tempList = arrayListOf()
        YearlyAgreementActivity.finalListMap = arrayListOf()
        YearlyAgreementActivity.selectedAgreement = arrayListOf()
        UpgradeYearlyAgreementContractAdapter.yearlyCart = arrayListOf()
    }

    @Test
    fun b1_b2_dealerChoosesCategoryAndProductSlabsAndSignsAtOnce() {
        // The agreement screen is a tree: tapping a brand shows its categories, and tapping a
        // category shows its products or its slabs.
        val yearly = openAgreements(dealer)
        tap(yearly, "Cruze")
        tap(yearly, "Filters")
        val filters = row(yearly, "Filters")
        // Each slab reads as "scans points commission"; the commission column is visible for a
        // dealer.
        assertEquals(listOf("2 50 1%", "4 120 2%", "10 400 3%"), slabs(filters))
        pick(filters, "4")
        filters.findViewById<View>(R.id.btnAddAgreement).performClick()
        // The counter counts cart targets: one category with its chosen slab gives 1.
        assertEquals("1", yearly.text(R.id.tvCartItemCount))

        tap(yearly, "Softener")
        tap(yearly, "Softener 20L")
        val softener = row(yearly, "Softener 20L")
        assertEquals(listOf("5 200 2%", "10 500 3%"), slabs(softener))
        pick(softener, "5")
        pick(softener, "10") // a change of mind replaces the first pick
        // Product rows add with btnPIAdd, whereas category rows use btnAddAgreement.
        softener.findViewById<View>(R.id.btnPIAdd).performClick()
        assertEquals("2", yearly.text(R.id.tvCartItemCount))

        yearly.findViewById<View>(R.id.rlAgreementInnerCart).performClick()
        val cart = open<YearlyAgreementAddToCartActivity>(started(YearlyAgreementAddToCartActivity::class.java))
        // Cart titles are "brand: category", with ": product" appended for a product target.
        assertEquals(listOf("Cruze: Filters", "Cruze: Softener: Softener 20L"), texts(cart.window.decorView, R.id.tv_desc))
        val signed = dialogAfter { confirmStart(cart) } as AlertDialog
        assertTrue(signed.message, signed.message.startsWith("Yearly agreement started for 2 product(s)"))
        // Filtering on toDate from today onward keeps the running agreements: the RO Purifier one
        // the dealer already has, plus the two just signed with their slabs' scans and points
        // (4/120 and 10/500).
        assertEquals(listOf("Lexpure: RO Purifier 50/500", "Cruze: Filters 4/120", "Cruze: Softener: Softener 20L 10/500"),
            server.state.agreements.filter { it.userId == "102" && it.toDate >= server.state.today().toString() }
                .map { "${it.title} ${it.requiredScans}/${it.bonusPoints}" })
        ok(signed)

        // Chosen targets now show the running agreement instead of slabs.
        val category = dialogAfter { tap(yearly, "Filters") } as AlertDialog
        // A signed target no longer expands into slabs; tapping it opens an alert naming the
        // target and its chosen scan count.
        assertTrue(category.message, category.message.startsWith("You have already signed the yearly agreement for Cruze: Filters: 4 scans"))
        ok(category)
        val product = dialogAfter { tap(yearly, "Softener 20L") } as AlertDialog
        assertTrue(product.message, product.message.startsWith("You have already signed the yearly agreement for Cruze: Softener: Softener 20L: 10 scans"))
    }

    @Test
    fun b1_rowsDeletedFromTheCartLeaveTheScreenAndWhatIsSigned() {
        val dashboard = login(dealer)
        drawer(dashboard, R.id.nav_aggrement)
        val first = open<YearlyAgreementActivity>(started(YearlyAgreementActivity::class.java))
        tap(first, "Cruze")
        // Adds Filters with its 4-scan slab, the same pick as in the test above.
        addSlab(first, "Filters", "4", R.id.btnAddAgreement)
        // Left with the back arrow, the screen keeps its cart for the next visit, which adds to it.
        first.findViewById<View>(R.id.ivBackMenu).performClick()
        assertTrue(first.isFinishing)
        drawer(dashboard, R.id.nav_aggrement)
        val yearly = open<YearlyAgreementActivity>(started(YearlyAgreementActivity::class.java))
        // The count of 1 comes from the cart kept in companion lists, which @Before resets only
        // between tests.
        assertEquals("1", yearly.text(R.id.tvCartItemCount))
        tap(yearly, "Cruze")
        tap(yearly, "Softener")
        addSlab(yearly, "Softener 20L", "10", R.id.btnPIAdd)
        tap(yearly, "Lexpure")
        tap(yearly, "UV Purifier")
        addSlab(yearly, "Prime", "10", R.id.btnPIAdd)
        assertEquals("3", yearly.text(R.id.tvCartItemCount))

        yearly.findViewById<View>(R.id.rlAgreementInnerCart).performClick()
        val cart = open<YearlyAgreementAddToCartActivity>(started(YearlyAgreementAddToCartActivity::class.java))
        // Each delete removes its row at once, and the next assertion checks the remaining titles
        // in order.
        deleteFromCart(cart, "Cruze: Softener: Softener 20L")
        assertEquals(listOf("Cruze: Filters", "Lexpure: UV Purifier: Prime"), texts(cart.window.decorView, R.id.tv_desc))
        deleteFromCart(cart, "Lexpure: UV Purifier: Prime")
        assertEquals(listOf("Cruze: Filters"), texts(cart.window.decorView, R.id.tv_desc))
        val signed = dialogAfter { confirmStart(cart) } as AlertDialog
        assertTrue(signed.message, signed.message.startsWith("Yearly agreement started for 1 product(s)"))
        // Only agreements with ids above 2 are kept, so just the one signed here shows; the
        // deleted rows produced nothing.
        assertEquals(listOf("Cruze: Filters 4/120"), server.state.agreements.filter { it.userId == "102" && it.id > 2 }
            .map { "${it.title} ${it.requiredScans}/${it.bonusPoints}" })
    }

    @Test
    fun b2_subDealerSignsOnceTheDealerConfirmsByOtp_badNumbersAndEmptyOtpAreRefused() {
        val yearly = openAgreements(retailer)
        tap(yearly, "Lexpure")
        tap(yearly, "RO Purifier")
        val ro = row(yearly, "RO Purifier")
        assertEquals(listOf("30 250", "60 600", "120 1500"), slabs(ro)) // no commission for a sub dealer
        pick(ro, "30")
        ro.findViewById<View>(R.id.btnAddAgreement).performClick()
        yearly.findViewById<View>(R.id.rlAgreementInnerCart).performClick()
        val cart = open<YearlyAgreementAddToCartActivity>(started(YearlyAgreementAddToCartActivity::class.java))

        // For a sub dealer, starting opens a dealer-verification dialog, not an alert, so the
        // match looks for its phone field.
        val verify = dialogAfter({ it.findViewById<View>(R.id.edtPNumber) != null }) { confirmStart(cart) }
        val number = verify.findViewById<EditText>(R.id.edtPNumber)
        val next = verify.findViewById<View>(R.id.btnNext)
        // An empty number gives the dealer-number error, and five digits give the valid-number
        // error.
        next.performClick()
        assertEquals(cart.getString(R.string.err_dealer_mobile_no), number.error)
        number.setText("98765")
        next.performClick()
        assertEquals(cart.getString(R.string.err_valid_mobile_no), number.error)
        number.setText(dealer) // the look-up runs at ten digits
        val name = verify.findViewById<TextView>(R.id.tvDealerName)
        // The dealer's name becomes visible only after the server answers the look-up.
        waitUntil("the dealer's name") { name.visibility == View.VISIBLE }
        assertEquals("Sunita Sharma", name.text.toString())

        val otpDialog = dialogAfter({ it.findViewById<View>(R.id.my_otp_yearly_view) != null }) {
            verify.findViewById<View>(R.id.btnSubmit).performClick()
        }
        // The OTP goes to the dealer's phone: the last outbox message is addressed to the dealer
        // number, not the retailer's.
        assertEquals(dealer, server.outbox.last().mobile)
        assertTrue(latestToast()!!, latestToast()!!.startsWith("OTP sent to Sunita Sharma"))
        val otp = otpDialog.findViewById<EditText>(R.id.my_otp_yearly_view)
        // Submitting an empty OTP sets the OTP error and leaves the dialog open.
        otpDialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(cart.getString(R.string.err_otp), otp.error)
        otp.setText(server.lastOtp(dealer))
        val signed = dialogAfter { otpDialog.findViewById<View>(R.id.btnSubmit).performClick() } as AlertDialog
        assertTrue(signed.message, signed.message.startsWith("Yearly agreement started for 1 product(s)"))
        // The agreement belongs to the retailer (103) and records the verifying dealer's id, 102.
        assertEquals(listOf("Lexpure: RO Purifier 30/250 dealer 102"),
            server.state.agreements.filter { it.userId == "103" }.map { "${it.title} ${it.requiredScans}/${it.bonusPoints} dealer ${it.dealerId}" })
    }

    @Test
    fun b3_dealerFollowsProgressAndUpgradesAnAgreement_aChoiceIsNeededEachTime() {
        // Two dealer scans of an RO Aqua 7L count against the running RO Purifier agreement: 50
        // required leaves 48 remaining.
        repeat(2) { scanned("102", "LXRO-AQUA-7L", "RO Aqua 7L") }
        val dashboard = login(dealer)
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(R.id.nav_bt_report).performClick()
        // The report tab's button exists only once the tab's view is laid out, hence the null-safe
        // check.
        waitUntil("the report tab") { settle(); dashboard.findViewById<View>(R.id.btn_yearly_aggrement_history)?.isShown == true }
        dashboard.findViewById<View>(R.id.btn_yearly_aggrement_history).performClick()
        val history = open<YearlyContractHistoryActivity>(started(YearlyContractHistoryActivity::class.java))

        val list = history.findViewById<RecyclerView>(R.id.rv_yearly_history_report)
        waitUntil("the agreements") { settle(); list.adapter!!.itemCount == 2 }
        // Row 1 holds the ended agreement and row 0 the running one.
        val ended = rowAt(list, 1)
        assertEquals("Lexpure: UV Purifier: Prime", ended.text(R.id.tv_product_name)) // reached once, in 2025
        // Contract 1, remaining 0, points 200, achieved 200: the target was reached.
        assertEquals(listOf("1", "0", "200", "200"), columns(ended))
        assertEquals("31-01-2025", ended.text(R.id.tv_achieved_date))
        val running = rowAt(list, 0)
        assertEquals("Lexpure: RO Purifier", running.text(R.id.tv_product_name))
        assertEquals(listOf("50", "48", "500", "0"), columns(running))
        assertTrue(running.findViewById<View>(R.id.tv_update_contract).isShown)

        // A var, because a second update dialog is opened at the end.
        var update = dialogAfter { running.findViewById<View>(R.id.tv_update_contract).performClick() }
        update.findViewById<View>(R.id.btn_agreement_update).performClick()
        // Updating with no slab chosen is refused with a toast.
        assertEquals("Please Select Any One Contract!", latestToast())
        choose(update, "200", "Are You Sure Want To Add This Product In Cart?")
        // Choosing 200 asks to add it to the cart; choosing 100 afterwards asks to replace, and
        // the check below shows that only 100 stays checked.
        choose(update, "100", "DO YOU WANT TO REPLACE YEARLY AGREEMENT?")
        // Each checked box is mapped to the scan count shown beside it in its parent.
        assertEquals(listOf("100"), findAll(update.window!!.decorView) { it is CheckBox && it.isChecked }
            .map { (it.parent as View).text(R.id.tv_upgrade_totalscan) })
        update.findViewById<EditText>(R.id.edt_agreement_update_feedback).setText("Opening a second shop")
        val answer = dialogAfter { update.findViewById<View>(R.id.btn_agreement_update).performClick() } as AlertDialog
        assertEquals("Your yearly agreement for Lexpure: RO Purifier is upgraded to 100 scans for 1200 bonus points.", answer.message)
        val agreement = server.state.agreements.single { it.id == 2 }
        // Agreement 2 is changed in place to 100/1200, with one upgrade record holding the
        // feedback text as its remark.
        assertEquals("100/1200 Opening a second shop", "${agreement.requiredScans}/${agreement.bonusPoints} ${agreement.upgrades.single().remark}")
        ok(answer)
        // The row is fetched again on each pass, because the list reloads after OK and old row
        // views can be rebound.
        waitUntil("the reloaded list") { columns(rowAt(list, 0))[0] == "100" }
        // Remaining is 98: the two earlier scans still count against the new target of 100.
        assertEquals(listOf("100", "98", "1200", "0"), columns(rowAt(list, 0)))

        // The next upgrade dialog starts with nothing chosen.
        update = dialogAfter { rowAt(list, 0).findViewById<View>(R.id.tv_update_contract).performClick() }
        // Comparing toast counts shows that a new toast appeared rather than the earlier text
        // being read again.
        val toasts = ShadowToast.shownToastCount()
        update.findViewById<View>(R.id.btn_agreement_update).performClick()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("Please Select Any One Contract!", latestToast())
        // Still one upgrade record, so the refused attempt sent nothing.
        assertEquals(1, agreement.upgrades.size)
    }

    @Test
    fun b4_b5_technicianFindsASchemeAndFollowsItsWeeks() {
        // Three technician scans match the scheme's requirement of 3 scans.
        repeat(3) { scanned("101", "LXRO-AQUA-7L", "RO Aqua 7L") }
        val dashboard = login(technician)
        drawer(dashboard, R.id.nav_bonus)
        val bonus = open<TechnicianProductWiseBonusActivity>(started(TechnicianProductWiseBonusActivity::class.java))
        tap(bonus, "Lexpure")
        tap(bonus, "RO Aqua 7L")
        assertTrue(shown(bonus.window.decorView, "UV Prime") != null)
        val scheme = server.state.bonusSchemes.single { it.id == 1 }
        // The scheme row is found by its period text, built with showDay so that it follows the
        // server's date format.
        val period = "${showDay(scheme.fromDate)} TO ${showDay(scheme.toDate)}"
        waitUntil("the scheme") { settle(); shown(bonus.window.decorView, period) != null }
        val line = row(bonus, period)
        assertEquals(listOf("3", "100"), listOf(line.text(R.id.tv_bonus_point_required_scan), line.text(R.id.tv_bonus_point)))
        line.performClick()

        // The row passes the scheme's details as string extras; todate_key carries the formatted
        // end date.
        val intent = started(TechnicalProductwiseBonusDetailsActivity::class.java)
        assertEquals(listOf(showDay(scheme.toDate), "RO Aqua 7L", "RO Purifier", "Lexpure", "Weekly"),
            listOf("todate_key", "productname_key", "categoryname_key", "brandname_key", "schemeinterval_key").map { intent.getStringExtra(it) })
        val details = open<TechnicalProductwiseBonusDetailsActivity>(intent)
        waitUntil("the progress") { settle(); details.text(R.id.tv_totalscan).isNotEmpty() }
        // Total scans 3, achieved points 100 and scans in the current interval 3.
        assertEquals(listOf("3", "100", "3"), listOf(details.text(R.id.tv_totalscan), details.text(R.id.tv_achived_points), details.text(R.id.tv_interval_scan)))
        assertTrue(details.findViewById<View>(R.id.lnr_interval_show).isShown)
        // The weekly interval ends on the Sunday of the current Monday-to-Sunday week, which is
        // what with(DayOfWeek.SUNDAY) gives.
        assertEquals(server.state.today().with(DayOfWeek.SUNDAY).toString(), details.text(R.id.tv_interval_ends_on))
        val weeks = details.findViewById<RecyclerView>(R.id.rv_product_wise_bonus_details)
        // The weekly rows show the past week unmet, the current week met and the next week
        // upcoming.
        assertEquals(listOf("Not achieved", "Achieved", "Upcoming"), (0..2).map { rowAt(weeks, it).text(R.id.txt_status) })
        // The award appears in the ledger as entries whose ref starts with "scheme:1:", totalling
        // 100 points.
        assertEquals(100, server.state.ledger.filter { it.userId == "101" && it.ref.startsWith("scheme:1:") }.sumOf { it.points })
    }

    /** No code starts this screen; the host starts it from its intent. A scheme that has not begun has no current interval. */
    @Test
    fun newBonusScreen_listsEverySchemeAndAComingOneShowsNoCurrentInterval() {
        login(technician)
        val screen = open<TechnicianProductWiseBonusNewActivity>(
            Intent(RuntimeEnvironment.getApplication(), TechnicianProductWiseBonusNewActivity::class.java))
        val schemes = screen.findViewById<RecyclerView>(R.id.rv_product_wise_bonus)
        // Four schemes, one row per product.
        waitUntil("the schemes") { settle(); schemes.adapter?.itemCount == 4 }
        assertEquals(listOf("All Softeners", "Filter Set", "RO Aqua 7L", "UV Prime"), (0..3).map { rowAt(schemes, it).text(R.id.lblProduct1) })
        // Row 1, Filter Set, is the scheme that has not begun.
        rowAt(schemes, 1).performClick()
        val details = open<TechnicalProductwiseBonusDetailsActivity>(started(TechnicalProductwiseBonusDetailsActivity::class.java))
        val weeks = details.findViewById<RecyclerView>(R.id.rv_product_wise_bonus_details)
        waitUntil("the progress") { settle(); (weeks.adapter?.itemCount ?: 0) > 0 }
        // With no current interval, the interval block is gone and its end date is empty.
        assertEquals(View.GONE, details.findViewById<View>(R.id.lnr_interval_show).visibility)
        assertEquals("", details.text(R.id.tv_interval_ends_on))
        assertEquals(setOf("Upcoming"), (0 until weeks.adapter!!.itemCount).map { rowAt(weeks, it).text(R.id.txt_status) }.toSet())
    }

    @Test
    fun b6_dealerSeesBonusTargetsAndWhatHeEarned() {
        // A 160-point product entry for the year reaches the 150 target but not the 400 one.
        server.state.ledger += LedgerEntry("102", "product", 160, server.state.now(), "Scans this year")
        val dashboard = login(dealer)
        drawer(dashboard, R.id.nav_bonus1)
        val bonus = open<DealerWiseBonusActivity>(started(DealerWiseBonusActivity::class.java))
        val list = bonus.findViewById<RecyclerView>(R.id.rv_user_bonus)
        waitUntil("the bonus list") { settle(); findAll(list) { it.id == R.id.ll_bonus_detail }.size == 4 }
        assertEquals("Dealer Wise Bonus", bonus.text(R.id.tv_activity_header))
        // 60 matches the rewards of the two reached rows, 50 + 10.
        assertEquals("60", bonus.text(R.id.dealer_earn_point))
        val blue = ContextCompat.getColor(bonus, R.color.blue)
        // A row counts as reached when its background is the blue colour.
        val rows = findAll(list) { it.id == R.id.ll_bonus_detail }.map {
            "${it.text(R.id.tv_bonus_total_points)}/${it.text(R.id.tv_bonus_reward_points)}" +
                if ((it.background as? ColorDrawable)?.color == blue) " reached" else ""
        }
        // The 20/10 target is last yet reached, so reaching is judged row by row rather than by
        // position.
        assertEquals(listOf("150/50 reached", "400/200", "1000/600", "20/10 reached"), rows)
        // Reaching slab 2 wrote a 50-point ledger entry with ref "dealerbonus:2".
        assertTrue(server.state.ledger.any { it.userId == "102" && it.ref == "dealerbonus:2" && it.points == 50 })
    }

    @Test
    fun b6_targetsScrolledPastAReachedOneAreNotShownReached() {
        server.state.ledger += LedgerEntry("102", "product", 160, server.state.now(), "Scans this year")
        val current = server.state.dealerBonusSlabs.single { it.id == 2 }
        // Twenty-one copies of slab 2, with targets from 2000 to 4000, make 25 rows, so the list
        // has to scroll and rows get recycled.
        repeat(21) { server.state.dealerBonusSlabs += current.copy(id = 100 + it, targetPoints = 2000 + 100 * it) }
        val dashboard = login(dealer)
        drawer(dashboard, R.id.nav_bonus1)
        val bonus = open<DealerWiseBonusActivity>(started(DealerWiseBonusActivity::class.java))
        val list = bonus.findViewById<RecyclerView>(R.id.rv_user_bonus)
        val blue = ContextCompat.getColor(bonus, R.color.blue)
        val seen = sortedMapOf<Int, String>()
        waitUntil("every target") {
            settle()
            // Every visible row is recorded by its adapter position, so a recycled view is read
            // under its new position.
            for (i in 0 until list.childCount) list.getChildAt(i).let { r ->
                seen[list.getChildAdapterPosition(r)] = r.text(R.id.tv_bonus_total_points) +
                    if ((r.findViewById<View>(R.id.ll_bonus_detail).background as? ColorDrawable)?.color == blue) " reached" else ""
            }
            list.scrollBy(0, list.height / 2)
            // Stops once all 25 positions have been seen and the list cannot scroll further down.
            seen.size == 25 && !list.canScrollVertically(1)
        }
        // Only the two reached targets may be blue; a recycled row must not keep an earlier row's
        // colour.
        assertEquals(listOf("150 reached", "20 reached"), seen.values.filter { it.endsWith("reached") })
    }

    // --- the way there ---

    private fun openAgreements(mobile: String): YearlyAgreementActivity {
        drawer(login(mobile), R.id.nav_aggrement)
        return open(started(YearlyAgreementActivity::class.java))
    }

    private fun drawer(dashboard: ActivityDashboard, id: Int) {
        val item = dashboard.findViewById<NavigationView>(R.id.mainNavview).menu.findItem(id)
        // Fails, naming the item, if this login's drawer hides the entry.
        assertTrue("${item.title} is in the drawer", item.isVisible)
        // performIdentifierAction runs the menu item's selection, as tapping it would.
        dashboard.findViewById<NavigationView>(R.id.mainNavview).menu.performIdentifierAction(id, 0)
    }

    /** The next screen the app starts (the dashboard's permission prompts are the system's, not screens). */
    private fun started(expected: Class<out Activity>): Intent {
        var intent = nextStarted()
        // Permission requests arrive as started intents with ACTION_REQUEST_PERMISSIONS and are
        // skipped.
        while (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) intent = nextStarted()
        assertEquals(expected.name, intent.component?.className)
        return intent
    }

    private fun scanned(userId: String, productCode: String, itemName: String) {
        // The scan is written straight into the server's state, dated now, without going through
        // the app.
        val s = server.state
        s.scans += Scan(id = s.nextScanId(), code = "http://qr.example.com/p/T${s.nextScanId()}", userId = userId,
            tier = "trade", productCode = productCode, itemName = itemName, scanType = "qr", date = s.now())
    }

    // --- agreement screens ---

    /** Slab rows under [scope]: "scans points [commission]" as shown. */
    private fun slabs(scope: View): List<String> {
        // Slabs arrive from the server after the tap, so the read waits for at least one.
        waitUntil("the slabs") { settle(); findAll(scope) { it.id == R.id.tvCatTotalScan }.isNotEmpty() }
        // Each slab is read from its row's visible columns only, so a sub dealer's hidden
        // commission gives "30 250".
        return findAll(scope) { it.id == R.id.tvCatTotalScan }.map { rowOf(it) }.map { r ->
            listOf(R.id.tvCatTotalScan, R.id.tvCatTotalPoints, R.id.tvCatCommision)
                .map { r.findViewById<TextView>(it) }.filter { it.isShown }.joinToString(" ") { it.text }
        }
    }

    private fun pick(scope: View, scans: String) {
        // A lambda, so the search runs again after every settle.
        val slab = { findAll(scope) { it.id == R.id.tvCatTotalScan && (it as TextView).text.toString() == scans } }
        waitUntil("the slab $scans") { settle(); slab().isNotEmpty() }
        // single() fails if two shown slabs have the same scan count.
        rowOf(slab().single()).findViewById<View>(R.id.ivCateAddProduct).performClick()
    }

    private fun confirmStart(cart: Activity) {
        val confirm = dialogAfter { cart.findViewById<View>(R.id.btn_start_contract).performClick() } as AlertDialog
        // The start button always asks for confirmation first; OK then either starts the agreement
        // or opens verification.
        assertEquals("ARE YOU SURE YOU WANT TO START YEARLY AGREEMENT?", confirm.message)
        ok(confirm)
    }

    /** Opens [target], picks its slab of [scans] and adds it to the cart with the button [add]. */
    private fun addSlab(yearly: Activity, target: String, scans: String, add: Int) {
        tap(yearly, target)
        val slabs = row(yearly, target)
        pick(slabs, scans)
        slabs.findViewById<View>(add).performClick()
    }

    private fun deleteFromCart(cart: Activity, title: String) {
        // The !! fails the test if no row shows the title.
        rowOf(shown(cart.window.decorView, title)!!).findViewById<View>(R.id.item_delete).performClick()
        settle()
    }

    /** History columns: contract quantity, remaining, points, achieved points. */
    private fun columns(row: View) = listOf(R.id.tv_contract_quantity, R.id.tv_remaining_quantity, R.id.tv_point, R.id.tv_achieved_points)
        .map { row.text(it) }

    /** Taps an upgrade slab in the update dialog and answers yes to [question]. */
    private fun choose(update: Dialog, scans: String, question: String) {
        // The slab is found by its scan count, then the loop climbs to its section, which holds
        // the click listener.
        val slab = findAll(update.window!!.decorView) { it.id == R.id.tv_upgrade_totalscan && (it as TextView).text.toString() == scans }.single()
        var section = slab
        while (section.id != R.id.yearly_bonuslistcategory_section) section = section.parent as View
        val confirm = dialogAfter { section.performClick() }
        // The confirmation is a custom dialog with its own message view and yes button.
        assertEquals(question, confirm.findViewById<TextView>(R.id.message).text.toString())
        confirm.findViewById<View>(R.id.btn_yes).performClick()
        settle()
    }

    // --- what the screen shows ---

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun findAll(v: View, p: (View) -> Boolean): List<View> {
        val out = mutableListOf<View>()
        // Hidden views are still visited, but isShown is false under any hidden parent, so nothing
        // inside them is collected.
        if (v.isShown && p(v)) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) out += findAll(v.getChildAt(i), p)
        return out
    }

    private fun shown(root: View, text: String): TextView? =
        findAll(root) { it is TextView && it.text.toString() == text }.firstOrNull() as TextView?

    private fun texts(root: View, id: Int) = findAll(root) { it.id == id }.map { (it as TextView).text.toString() }

    /**
     * Reads a child's text relative to any view, such as a list row.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps [text] where a finger would: on the nearest view that takes the tap. */
    private fun tap(a: Activity, text: String) {
        waitUntil(text) { settle(); shown(a.window.decorView, text) != null }
        var v: View = shown(a.window.decorView, text)!!
        // A text view inside a clickable row has no listener of its own, so the loop climbs until
        // one does.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        settle()
    }

    /** The list row that shows [text]. */
    private fun row(a: Activity, text: String): View {
        waitUntil("the row $text") { settle(); shown(a.window.decorView, text) != null }
        return rowOf(shown(a.window.decorView, text)!!)
    }

    /** Scrolls [list] to row [position] and returns it as shown (use it before scrolling again). */
    private fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        settle()
        // The view holder exists only once the scroll has been laid out, hence settle before the
        // lookup.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun rowOf(view: View): View {
        var v = view
        // Stops at the child of the RecyclerView, which is the row's item view.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The dialog that [action] brings up (past the progress dialog while the server answers). */
    private fun dialogAfter(match: (Dialog) -> Boolean = { it is AlertDialog }, action: () -> Unit): Dialog {
        // Dialogs already shown are excluded, so an older alert still open is never returned.
        val before = ShadowDialog.getShownDialogs().toSet()
        action()
        var found: Dialog? = null
        // The newest matching dialog that is still showing wins, which passes over the dismissed
        // progress dialog.
        waitUntil("a dialog") { settle(); found = ShadowDialog.getShownDialogs().lastOrNull { it !in before && it.isShowing && match(it) }; found != null }
        return found!!
    }

    private fun ok(d: AlertDialog) {
        // Clicks the positive button, then settles so that what the click starts can run.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * android.R.id.message is the view in which AlertDialog shows its message.
     */
    private val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()
}
