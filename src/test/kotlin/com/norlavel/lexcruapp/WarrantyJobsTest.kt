/*
 * Robolectric tests of the warranty flows between dealers, technicians and retailers: checking a
 * scanned unit's warranty, a dealer extending warranty, accepting and completing replacements,
 * moving faulty stock to another dealer, and the matching report and history screens. Each test
 * signs in through dashboard, reaches a screen through the drawer or warrantyTab, and answers the
 * camera scanner with scan. It then asserts on what dialogs and list rows show and on the records
 * in server.state. Every wait calls settle inside its condition, so the main looper moves on
 * between checks. dialogAfter picks the new, non-progress dialog that an action brings up. row
 * finds a list row by the text it shows. started skips the permission-request intents that come
 * before a screen.
 */
package com.norlavel.lexcruapp

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.views.ActivityDashboard
import com.norlavel.lexcruapp.views.drawer.activity.CheckWarrentyActivity
import com.norlavel.lexcruapp.views.reports.activity.AdditionalReplacementHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.AdditionalReplacementReportActivity
import com.norlavel.lexcruapp.views.reports.activity.AdditionalWarrantyHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.ReplacementHistoryActivity
import com.norlavel.lexcruapp.views.reports.activity.ReplacementReportActivity
import com.norlavel.lexcruapp.views.reports.activity.ReplacementTransferActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.FaultyStock
import stubs.server.ReplacementRequest
import stubs.server.State
import java.time.Duration

class WarrantyJobsTest : AppTestBase() {
    private val technician = "9876543210"   // 101 Ravi Kumar
    private val dealer = "9876543211"       // 102 Sunita Sharma, Sharma Water Solutions
    private val kiran = "9876543214"        // 105 Kiran Rao, technician
    private val meera = "9811100007"        // 107 Meera Joshi, Joshi Water Point (retailer)
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Taken from the stub server's state, so expected dates follow the same day the server uses.
     */
    private val today get() = server.state.today()

    /** The transfer screen keeps its +/- flag in its companion; a new app process starts with it clear. */
    @Before
    fun freshProcess() {
        // Cleared before every test, because the flag lives in a companion and would otherwise
        // carry over from one test to the next.
        ReplacementTransferActivity.isFromAddRemove = false
    }

    @Test
    fun w1_technicianSeesCompanyWarrantyDealerWarrantyOrNone() {
        val check = checkWarranty(dashboard(technician))
        // Scanning opens the camera activity; the result dialog appears only once the server has
        // answered the code.
        val valid = dialogAfter { check.findViewById<View>(R.id.btnScan).performClick(); scan(check, code("U2001")) }
        // Expected end of cover: go back 45 days, then forward 24 months; if the day lands on a
        // 31st, plusMonths clamps to the target month's last day, so the order of steps matters.
        val until = today.minusDays(45).plusMonths(24).format(State.DMY)
        assertEquals("Company warranty valid till $until.", valid.text(R.id.tvDescription))
        assertEquals("Water Softener 20L", valid.text(R.id.tvProductName))

        // btnScanMain on the result dialog starts a new scan of another unit from the same screen.
        val dealerOnly = dialogAfter { valid.findViewById<View>(R.id.btnScanMain).performClick(); scan(check, code("U2007")) }
        // The actual text is passed as the failure message, so a mismatch shows what was
        // displayed.
        assertTrue(dealerOnly.text(R.id.tvDescription),
            dealerOnly.text(R.id.tvDescription).startsWith("There is no company warranty but Dealer warranty by Sharma Water Solutions from"))

        val none = dialogAfter { dealerOnly.findViewById<View>(R.id.btnScanMain).performClick(); scan(check, code("U2002")) }
        assertEquals(check.getString(R.string.sorry_title), none.text(R.id.tvTitle))
        assertEquals(check.getString(R.string.err_sorry_title), none.text(R.id.tvDescription))
    }

    @Test
    fun w1_emptyScanAndUnknownCodeAreRefused() {
        val check = checkWarranty(dashboard(technician))
        check.findViewById<View>(R.id.btnScan).performClick()
        // An empty scan is refused with a toast on the device, before any request.
        scan(check, "")
        assertEquals("Invalid QrCode", latestToast())
        // An unknown code is refused by the server's answer, which is shown in an alert.
        val refusal = alertAfter { check.findViewById<View>(R.id.btnScan).performClick(); scan(check, code("ZZ9999")) }
        assertEquals("Invalid code. This code is not registered with us.", refusal.message)
    }

    @Test
    fun w2_w8_dealerExtendsAProductWithoutWarrantyAndTheHistoryShowsIt() {
        val home = dashboard(dealer)
        val check = checkWarranty(home)
        val offer = dialogAfter { check.findViewById<View>(R.id.btnScan).performClick(); scan(check, code("U2002")) }
        assertEquals("This Product has no warranty Company and Dealer Warranty doesn't exist...!", offer.text(R.id.tvDescription))
        val days = offer.findViewById<EditText>(R.id.edtDealerExtendWarrenty)
        offer.findViewById<View>(R.id.btnExtendWarranty).performClick()
        // Submitting with no days only sets the field error.
        assertEquals(check.getString(R.string.err_enter_extend_warranty), days.error)
        // The count is unchanged, so the empty submit created no extension on the server.
        assertEquals(3, server.state.warrantyExtensions.size)

        days.setText("180")
        val done = alertAfter { offer.findViewById<View>(R.id.btnExtendWarranty).performClick() }
        val e = server.state.warrantyExtensions.last()
        // The extension is recorded for the signed-in dealer, for the 180 days typed, starting
        // today.
        assertEquals(listOf("102", 180, today.format(State.DMY)), listOf(e.dealerId, e.days, e.from))
        // Both codes go through State.canonical, so the check does not depend on how the code
        // string is written.
        assertEquals(State.canonical(code("U2002")), State.canonical(e.code))
        assertEquals("Warranty of Water Softener 20L extended by 180 days: dealer warranty from ${e.from} till ${e.until}.", done.message)

        // The back arrow returns to the dashboard, where warrantyTab continues.
        check.findViewById<View>(R.id.ivBackMenu).performClick()
        val history = open<AdditionalWarrantyHistoryActivity>(warrantyTab(home, R.id.btn_additional_warrenty_history,
            AdditionalWarrantyHistoryActivity::class.java))
        val row = firstRow(history.window.decorView, R.id.rv_addition_wrnty_dealer)
        assertEquals(today.format(State.DMY), row.text(R.id.tv_dwes_date))
        // The history row shows the product name together with the unit's code.
        assertEquals("Water Softener 20L (qr.example.com/p/U2002)", row.text(R.id.tv_dwes_product_name))
        assertEquals("180", row.text(R.id.tv_dwes_waranntydays))
    }

    @Test
    fun w3_w10_dealerAcceptsACompanyWarrantyReplacementAndTheTechnicianSeesItPending() {
        val home = dashboard(dealer)
        val check = checkWarranty(home)
        val offer = dialogAfter { check.findViewById<View>(R.id.btnScan).performClick(); scan(check, code("U2001")) }
        assertTrue(offer.text(R.id.tvDescription).startsWith("Company warranty valid till"))
        // Accepting opens the approval dialog, in which a technician is looked up by mobile
        // number.
        val approval = dialogAfter { offer.findViewById<View>(R.id.btnAccept).performClick() }
        val number = approval.findViewById<EditText>(R.id.edtTechNumber)
        approval.findViewById<View>(R.id.btnApproveNext).performClick()
        assertEquals(check.getString(R.string.err_enter_tech_number), number.error)
        // Five digits pass the empty check but fail the mobile-number check, which sets a
        // different error.
        number.setText("98765")
        approval.findViewById<View>(R.id.btnApproveNext).performClick()
        assertEquals(check.getString(R.string.err_valid_mobile_no), number.error)
        lookUpTechnician(approval, technician)
        assertEquals("Ravi Kumar", approval.text(R.id.tvTechName))
        // Position 1 is the fault that the later assertion expects as the remark Water leakage.
        approval.findViewById<Spinner>(R.id.spFault).setSelection(1)
        // Lets the spinner's selection listener run before submit reads the choice.
        settle()
        val done = alertAfter { approval.findViewById<View>(R.id.btnApproveSubmit).performClick() }
        assertEquals(check.getString(R.string.replacement_accept_success_msg), done.message)
        val r = server.state.replacements.last()
        // A company-warranty acceptance is stored as kind company, Pending, linking dealer 102 and
        // technician 101.
        assertEquals(listOf("company", "102", "101", "Water leakage", "Pending"), listOf(r.kind, r.dealerId, r.technicianId, r.remark, r.status))
        assertEquals(State.canonical(code("U2001")), State.canonical(r.code))

        check.findViewById<View>(R.id.ivBackMenu).performClick()
        // Logging out and in as the technician shows the same request from the other side.
        val tech = switchUser(home, technician)
        val history = open<ReplacementHistoryActivity>(warrantyTab(tech, R.id.btn_replacement_history, ReplacementHistoryActivity::class.java))
        val row = firstRow(history.window.decorView, R.id.rv_companyreplacement_history_report)
        assertEquals(listOf(today.format(State.DMY), "Water Softener 20L", "Sharma Water Solutions", dealer, "Pending"),
            listOf(R.id.tv_cwr_date, R.id.tv_cwr_product, R.id.tv_cwr_dealer_name, R.id.tv_cwr_dealer_mobile,
                R.id.tv_cwr_replacement_status).map { row.text(it) })
    }

    @Test
    fun w4_dealerAcceptsAReplacementUnderHisOwnExtendedWarranty() {
        val home = dashboard(dealer)
        val check = checkWarranty(home)
        val offer = dialogAfter { check.findViewById<View>(R.id.btnScan).performClick(); scan(check, code("U2007")) }
        assertTrue(offer.text(R.id.tvDescription).startsWith("There is no company warranty but Dealer warranty by Sharma Water Solutions"))
        val approval = dialogAfter { offer.findViewById<View>(R.id.btnAccept).performClick() }
        lookUpTechnician(approval, kiran)
        assertEquals("Kiran Rao", approval.text(R.id.tvTechName))
        val done = alertAfter { approval.findViewById<View>(R.id.btnApproveSubmit).performClick() }
        assertEquals(check.getString(R.string.replacement_accept_success_msg), done.message)
        val r = server.state.replacements.last()
        // Accepted under the dealer's own warranty, it is stored as kind extended; no fault was
        // picked in this flow.
        assertEquals(listOf("extended", "102", "105", "Pending"), listOf(r.kind, r.dealerId, r.technicianId, r.status))
        assertEquals(State.canonical(code("U2007")), State.canonical(r.code))

        // The additional replacement report now lists two pending items for Kiran Rao.
        check.findViewById<View>(R.id.ivBackMenu).performClick()
        val report = open<AdditionalReplacementReportActivity>(warrantyTab(home, R.id.btn_additional_replacement_report,
            AdditionalReplacementReportActivity::class.java))
        // The row for that technician counts 2 pending requests: the seeded one plus the one just
        // accepted.
        assertEquals("2", row(report.window.decorView, R.id.rv_additional_replacement_history, "Kiran Rao").text(R.id.tv_deh_pen_request))
    }

    @Test
    fun w5_dealerReplacesAPendingCompanyWarrantyItemThenAcceptsAnotherFromTheReport() {
        val home = dashboard(dealer)
        val report = open<ReplacementReportActivity>(warrantyTab(home, R.id.btn_replacement_report, ReplacementReportActivity::class.java))
        val ravi = row(report.window.decorView, R.id.dealerExtended_pendingReplacement_list_RV, "Ravi Kumar")
        // One pending company-warranty request stands against this technician before the
        // replacement.
        assertEquals("1", ravi.text(R.id.dealerExtended_tech_request_pending))
        // Replace opens the scanner; the scanned code becomes the new unit given in place of the
        // old one.
        val replaced = dialogAfter { ravi.findViewById<View>(R.id.btn_replace).performClick(); scan(report, code("U2006")) }
        // The new cover in the message is today minus 90 days plus 12 months, computed in that
        // order.
        val until = today.minusDays(90).plusMonths(12).format(State.DMY)
        assertEquals("RO Aqua 7L replaced for Ravi Kumar: new unit qr.example.com/p/U2006 given for qr.example.com/p/U2005, warranty till $until.",
            replaced.text(R.id.tvDescription))
        // Request 2 is the pending row replaced above; it now carries the new unit's code.
        val r = server.state.replacements.first { it.id == 2 }
        assertEquals("Replaced", r.status)
        assertEquals(State.canonical(code("U2006")), State.canonical(r.newCode))
        // After the replacement, the dealer's faulty stock of this product stands at 2.
        assertEquals(2, server.state.faultyStock.first { it.userId == "102" && it.productName == "RO Aqua 7L" }.qty)

        // "Scan again" checks another unit; one under company warranty may be accepted from here.
        val offer = dialogAfter { replaced.findViewById<View>(R.id.btnScanAgain).performClick(); scan(report, code("U2001")) }
        val approval = dialogAfter { offer.findViewById<View>(R.id.btnAccept).performClick() }
        lookUpTechnician(approval, technician)
        val done = alertAfter { approval.findViewById<View>(R.id.btnApproveSubmit).performClick() }
        assertEquals(report.getString(R.string.replacement_accept_success_msg), done.message)
        val accepted = server.state.replacements.last()
        assertEquals(listOf("company", "102", "101", "Pending"), listOf(accepted.kind, accepted.dealerId, accepted.technicianId, accepted.status))
        assertEquals(State.canonical(code("U2001")), State.canonical(accepted.code))
    }

    @Test
    fun w5_aRowsReplaceAfterACancelledScanAgainStillSendsTheReplaceScan() {
        val home = dashboard(dealer)
        val report = open<ReplacementReportActivity>(warrantyTab(home, R.id.btn_replacement_report, ReplacementReportActivity::class.java))
        val ravi = row(report.window.decorView, R.id.dealerExtended_pendingReplacement_list_RV, "Ravi Kumar")
        val replaced = dialogAfter { ravi.findViewById<View>(R.id.btn_replace).performClick(); scan(report, code("U2006")) }
        // Scan again, then back out of the scanner: scan with null returns RESULT_CANCELED.
        replaced.findViewById<View>(R.id.btnScanAgain).performClick()
        scan(report, null)
        val kiranRow = row(report.window.decorView, R.id.dealerExtended_pendingReplacement_list_RV, "Kiran Rao")
        // After the cancelled scan, another row's replace must still open the scanner and send its
        // scan for that row's request.
        val done = dialogAfter { kiranRow.findViewById<View>(R.id.btn_replace).performClick(); scan(report, code("U2004")) }
        assertTrue(done.text(R.id.tvDescription), done.text(R.id.tvDescription).startsWith(
            "UV Prime replaced for Kiran Rao: new unit qr.example.com/p/U2004 given for qr.example.com/p/U2003"))
        assertEquals("Replaced", server.state.replacements.first { it.id == 1 }.status)
    }

    @Test
    fun w6_w9_dealerReplacesAnExtendedWarrantyItemAndTheHistoryShowsIt() {
        val home = dashboard(dealer)
        val report = open<AdditionalReplacementReportActivity>(warrantyTab(home, R.id.btn_additional_replacement_report,
            AdditionalReplacementReportActivity::class.java))
        val kiranRow = row(report.window.decorView, R.id.rv_additional_replacement_history, "Kiran Rao")
        // Tapping the row expands it, which reveals its replace button.
        kiranRow.performClick()
        val replace = kiranRow.findViewById<View>(R.id.btn_replace)
        assertTrue(replace.isShown)
        // This screen reports the replacement in an alert, not in the custom result dialog used
        // elsewhere.
        val done = alertAfter { replace.performClick(); scan(report, code("U2011")) }
        assertTrue(done.message, done.message.startsWith(
            "UV Prime replaced for Kiran Rao: new unit qr.example.com/p/U2011 given for qr.example.com/p/U2010, warranty till"))
        val r = server.state.replacements.first { it.id == 3 }
        assertEquals("Replaced", r.status)
        assertEquals(State.canonical(code("U2011")), State.canonical(r.newCode))
        // The report was left with no pending item, so it shows its empty-list message once it
        // reloads.
        waitUntil("the emptied report") { settle(); report.findViewById<View>(R.id.tv_msg_info).isShown }

        report.findViewById<View>(R.id.ivBackMenu).performClick()
        val history = open<AdditionalReplacementHistoryActivity>(warrantyTab(home, R.id.btn_additional_replacement_history,
            AdditionalReplacementHistoryActivity::class.java))
        val row = firstRow(history.window.decorView, R.id.rv_history_replacement)
        // The history row carries the date 12 days before today, not the day of the replacement.
        assertEquals(listOf(today.minusDays(12).format(State.DMY), "UV Prime", "Kiran Rao", kiran),
            listOf(R.id.tv_data_history_date, R.id.tv_data_history_productname, R.id.tv_data_history_tec_name,
                R.id.tv_data_history_number).map { row.text(it) })
    }

    @Test
    fun w7_faultyStockGoesToAnotherDealerAndShowsInTheirInwardList() {
        val home = dashboard(dealer)
        val transfer = open<ReplacementTransferActivity>(warrantyTab(home, R.id.btn_replacement_transfer, ReplacementTransferActivity::class.java))
        // Outward transfer opens a dialog in which the receiving dealer is looked up by mobile
        // number.
        val dialog = dialogAfter { transfer.findViewById<View>(R.id.btn_replacement_transfer_outward).performClick() }
        lookUpDealer(dialog, meera)
        assertEquals("Meera Joshi", dialog.text(R.id.tvName))
        // Ticking a row without pressing plus sends that product's whole stock, here 1.
        row(dialog.window!!.decorView, R.id.rvTrasnfer, "Filter Set").findViewById<View>(R.id.ivCheck).performClick()
        val done = alertAfter { dialog.findViewById<View>(R.id.btnSubmit).performClick() }
        assertEquals("1 product(s) transferred to Joshi Water Point", done.message)
        val t = server.state.faultyTransfers.last()
        assertEquals(listOf("102", "107", "Filter Set", 1), listOf(t.fromId, t.toId, t.productName, t.qty))
        // The stock row is removed, not kept at 0, once all of it is sent.
        assertEquals(null, server.state.faultyStock.firstOrNull { it.userId == "102" && it.productName == "Filter Set" })
        val sent = row(transfer.window.decorView, R.id.rvOutwardReplacement, "Joshi Water Point")
        assertEquals(listOf("Filter Set", "1"), listOf(sent.text(R.id.outwardProductName), sent.text(R.id.outwardItemQty)))
        // A second transfer from the same screen sends only what is ticked in it.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val again = dialogAfter { transfer.findViewById<View>(R.id.btn_replacement_transfer_outward).performClick() }
        lookUpDealer(again, meera)
        row(again.window!!.decorView, R.id.rvTrasnfer, "RO Aqua 7L").findViewById<View>(R.id.ivCheck).performClick()
        val second = alertAfter { again.findViewById<View>(R.id.btnSubmit).performClick() }
        assertEquals("1 product(s) transferred to Joshi Water Point", second.message)
        // Only two transfers reached this receiver, so the second submit did not send the first
        // one's product again.
        assertEquals(listOf("Filter Set 1", "RO Aqua 7L 1"), server.state.faultyTransfers.filter { it.toId == "107" }.map { "${it.productName} ${it.qty}" })

        transfer.findViewById<View>(R.id.ivBackMenu).performClick()
        val other = switchUser(home, meera)
        val theirs = open<ReplacementTransferActivity>(warrantyTab(other, R.id.btn_replacement_transfer, ReplacementTransferActivity::class.java))
        // Tab position 1 is the inward list, which shows what others sent to this user.
        val inward = theirs.findViewById<TabLayout>(R.id.tablayout_replacement_transfer).getTabAt(1)!!
        assertEquals("INWARD", inward.text)
        inward.select()
        val got = row(theirs.window.decorView, R.id.rvInwardReplacement, "Filter Set")
        assertEquals(listOf(today.format(State.DMY), "Sharma Water Solutions", dealer, "1"),
            listOf(R.id.outwardDate, R.id.outwardDealerName, R.id.outwardDealerNumber, R.id.outwardItemQty).map { got.text(it) })
    }

    @Test
    fun w7_onePressOfPlusSendsThatOneBesideATickedRowsWholeStock() {
        // Stock is set to 3 and 2 so that the one plus press and the ticked whole stock give
        // different counts.
        server.state.faultyStock.first { it.userId == "102" && it.productName == "RO Aqua 7L" }.qty = 3
        server.state.faultyStock += FaultyStock("102", "UV Prime", 2)
        val transfer = open<ReplacementTransferActivity>(warrantyTab(dashboard(dealer), R.id.btn_replacement_transfer,
            ReplacementTransferActivity::class.java))
        val dialog = dialogAfter { transfer.findViewById<View>(R.id.btn_replacement_transfer_outward).performClick() }
        lookUpDealer(dialog, meera)
        val ro = row(dialog.window!!.decorView, R.id.rvTrasnfer, "RO Aqua 7L")
        // One plus press selects a quantity of 1 out of the 3 held.
        ro.findViewById<View>(R.id.imgAdd).performClick()
        assertEquals("1", ro.text(R.id.tvNewQuantity))
        row(dialog.window!!.decorView, R.id.rvTrasnfer, "UV Prime").findViewById<View>(R.id.ivCheck).performClick()
        val done = alertAfter { dialog.findViewById<View>(R.id.btnSubmit).performClick() }
        // 1 from the plus press plus the 2 of the ticked row gives 3 products.
        assertEquals("3 product(s) transferred to Joshi Water Point", done.message)
        assertEquals(listOf("RO Aqua 7L 1", "UV Prime 2"), server.state.faultyTransfers.filter { it.toId == "107" }.map { "${it.productName} ${it.qty}" })
        // 3 held minus the 1 sent leaves 2.
        assertEquals(2, server.state.faultyStock.first { it.userId == "102" && it.productName == "RO Aqua 7L" }.qty)
    }

    @Test
    fun w7_nothingToTransferBadNumbersAndTooManyOrNoItemsAreRefused() {
        val transfer = open<ReplacementTransferActivity>(warrantyTab(dashboard(meera), R.id.btn_replacement_transfer,
            ReplacementTransferActivity::class.java))
        // A user with no faulty stock gets this alert instead of the transfer dialog.
        val sorry = alertAfter { transfer.findViewById<View>(R.id.btn_replacement_transfer_outward).performClick() }
        assertEquals("Sorry No Data to Transfer.!", sorry.message)
        sorry.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        server.state.faultyStock += FaultyStock("107", "RO Aqua 7L", 1)   // a replaced unit she now holds
        val dialog = dialogAfter { transfer.findViewById<View>(R.id.btn_replacement_transfer_outward).performClick() }
        val number = dialog.findViewById<EditText>(R.id.edtMobileNumber)
        // An empty number sets err_mobile_no; five digits below set err_valid_mobile_no instead.
        dialog.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(transfer.getString(R.string.err_mobile_no), number.error)
        number.setText("98765")
        dialog.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(transfer.getString(R.string.err_valid_mobile_no), number.error)
        lookUpDealer(dialog, dealer)
        val ro = row(dialog.window!!.decorView, R.id.rvTrasnfer, "RO Aqua 7L")
        // Ticking selects the whole stock, which is 1 here.
        ro.findViewById<View>(R.id.ivCheck).performClick()
        // Plus above the stock held brings up the exceeded alert, and the quantity stays at 1.
        val tooMany = alertAfter { ro.findViewById<View>(R.id.imgAdd).performClick() }
        assertEquals(transfer.getString(R.string.err_quntity_excedded), tooMany.message)
        assertEquals("1", ro.text(R.id.tvNewQuantity))
        tooMany.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A second tick clears the row, so nothing is selected when submit is pressed.
        ro.findViewById<View>(R.id.ivCheck).performClick()
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // The refusal appears as a toast, only after the looper has run.
        waitUntil("the refusal") { settle(); latestToast() == "Please select at least one product to transfer" }
        // Still one transfer in total and the stock untouched, so the refused submit sent nothing.
        assertEquals(1, server.state.faultyTransfers.size)
        assertEquals(1, server.state.faultyStock.first { it.userId == "107" }.qty)
    }

    @Test
    fun w10_replacementHistoryShowsEveryRowOnceAcrossPages() {
        // 58 more company replacements beside Ravi Kumar's two: pages of 25, 25 and 10 the user reaches by scrolling.
        for (i in 1..58) server.state.replacements += ReplacementRequest(id = 100 + i, code = code("R%03d".format(i)),
            itemName = "Unit %02d".format(i), dealerId = "102", technicianId = "101", acceptedOn = "${today.minusDays(i * 3L)} 09:00:00")
        val mine = server.state.replacements.filter { it.kind == "company" && it.technicianId == "101" }
            .sortedWith(compareByDescending<ReplacementRequest> { it.acceptedOn }.thenByDescending { it.id })
        val history = open<ReplacementHistoryActivity>(warrantyTab(dashboard(technician), R.id.btn_replacement_history,
            ReplacementHistoryActivity::class.java))
        val list = history.findViewById<RecyclerView>(R.id.rv_companyreplacement_history_report)
        assertEquals(60, mine.size)
        // scrollThrough gathers each row's product text down to 60 rows; equality with the sorted
        // names shows that every row appears exactly once and in order.
        assertEquals(mine.map { it.itemName }, scrollThrough(list, R.id.tv_cwr_product, 60))
    }

    // --- the way there ---

    private fun code(unit: String) = "http://qr.example.com/p/$unit"

    /** Logs in and lets the dashboard's start-up calls answer. */
    private fun dashboard(mobile: String): ActivityDashboard {
        // settle runs inside the condition, so the profile call can answer between checks.
        val home = login(mobile)
        waitUntil("the profile") { settle(); home.text(R.id.tvMemberId).isNotEmpty() }
        // Discards the activities started during start-up, so the next started call sees only what
        // the test opens.
        drain()
        return home
    }

    /** Logs out from the drawer and logs in as another user. */
    private fun switchUser(home: ActivityDashboard, mobile: String): ActivityDashboard {
        // The logout confirmation is the alert that the drawer item brings up.
        val confirm = alertAfter { drawerItem(home, R.id.nav_logout) }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait ends once preferences no longer hold a login.
        waitUntil("the logout") { settle(); !PreferenceHelper.isLogin() }
        // Clears what logout started, such as the login screen, before signing in again.
        drain()
        return dashboard(mobile)
    }

    private fun drawerItem(home: ActivityDashboard, id: Int) {
        // No looper idle here; callers run settle inside their waits.
        home.findViewById<NavigationView>(R.id.mainNavview).menu.performIdentifierAction(id, 0)
    }

    private fun checkWarranty(home: ActivityDashboard): CheckWarrentyActivity {
        drawerItem(home, R.id.nav_warrenty)
        // The intent the drawer started is checked to be the warranty screen, then opened.
        return open(started(CheckWarrentyActivity::class.java))
    }

    /** Reports › WARRANTY, then the button [id]; returns the screen it starts. */
    private fun warrantyTab(home: ActivityDashboard, id: Int, expected: Class<out Activity>): Intent {
        // Selecting the bottom item switches the dashboard to its reports page.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_bt_report
        // The tab layout exists only once the reports page is shown, hence ?. and the count of 3.
        waitUntil("the report tabs") { settle(); home.findViewById<TabLayout>(R.id.tablayout_reports)?.tabCount == 3 }
        // Tab position 2 is the WARRANTY tab.
        home.findViewById<TabLayout>(R.id.tablayout_reports).getTabAt(2)!!.select()
        // The button is looked up afresh on every check, because it is shown only after the tab
        // has loaded.
        waitUntil("the WARRANTY tab") { settle(); home.findViewById<View>(id)?.isShown == true }
        home.findViewById<View>(id).performClick()
        return started(expected)
    }

    /** The next screen the app starts (the dashboard's permission prompts are the system's, not screens). */
    private fun started(expected: Class<out Activity>): Intent {
        var intent = nextStarted()
        // Permission requests come before the screen's own intent and are skipped one at a time.
        while (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) intent = nextStarted()
        // Fails when the next started activity is not the expected screen.
        assertEquals(expected.name, intent.component?.className)
        return intent
    }

    private fun drain() {
        // The empty loop body is intended: each call removes one started intent, until none is
        // left.
        while (shadowOf(app).nextStartedActivity != null) { }
    }

    /** The camera scanner the screen opened returns [contents], as the device would; null: the user backs out. */
    private fun scan(screen: Activity, contents: String?) {
        // request is kept across checks, because nextStartedActivityForResult hands out each
        // request only once; ?: holds the one already seen.
        var request: Intent? = null
        waitUntil("the scanner") {
            settle()
            request = shadowOf(screen).nextStartedActivityForResult?.intent ?: request
            // Only the ZXing scan action counts; other activities started for a result are
            // skipped.
            request?.action == "com.google.zxing.client.android.SCAN"
        }
        // A null result stands for the user backing out; otherwise the result carries SCAN_RESULT
        // and the QR_CODE format.
        if (contents == null) shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null)
        else shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", contents).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
    }

    private fun lookUpTechnician(approval: Dialog, mobile: String) {
        approval.findViewById<EditText>(R.id.edtTechNumber).setText(mobile)
        approval.findViewById<View>(R.id.btnApproveNext).performClick()
        // Submit shows only after the lookup answers, so its visibility marks that the name has
        // loaded.
        waitUntil("the technician's name") { settle(); approval.findViewById<View>(R.id.btnApproveSubmit).isShown }
    }

    private fun lookUpDealer(dialog: Dialog, mobile: String) {
        dialog.findViewById<EditText>(R.id.edtMobileNumber).setText(mobile)
        dialog.findViewById<View>(R.id.btnNext).performClick()
        // As with technicians, submit shows once the dealer lookup has answered.
        waitUntil("the dealer's name") { settle(); dialog.findViewById<View>(R.id.btnSubmit).isShown }
    }

    // --- what the screen shows ---

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The dialog that [action] brings up, once the server has answered (not a progress spinner). */
    private fun dialogAfter(action: () -> Unit): Dialog {
        // Dialogs shown before the action are left out, so an older dialog still on screen cannot
        // match.
        val before = ShadowDialog.getShownDialogs().toSet()
        action()
        var shown: Dialog? = null
        waitUntil("a dialog") {
            settle()
            // The newest new dialog wins; one that contains progress_tv is the loading spinner and
            // is skipped.
            shown = ShadowDialog.getShownDialogs().lastOrNull {
                it !in before && it.isShowing && it.findViewById<View>(R.id.progress_tv) == null
            }
            shown != null
        }
        return shown!!
    }

    /**
     * The cast throws if the action brought up a dialog that is not an AlertDialog.
     */
    private fun alertAfter(action: () -> Unit): AlertDialog = dialogAfter(action) as AlertDialog

    /**
     * android.R.id.message is the TextView in which AlertDialog shows its message.
     */
    private val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The first row of the list [listId] under [root], once it has rows. */
    private fun firstRow(root: View, listId: Int): View {
        // Waits until the list exists and has laid out at least one child.
        waitUntil("rows") { settle(); (root.findViewById<RecyclerView>(listId)?.childCount ?: 0) > 0 }
        return root.findViewById<RecyclerView>(listId).getChildAt(0)
    }

    /** The row of the list [listId] under [root] that shows [text]. */
    private fun row(root: View, listId: Int, text: String): View {
        // found is kept outside the lambda so the match outlives the wait.
        var found: View? = null
        waitUntil("the row $text") {
            settle()
            val list = root.findViewById<RecyclerView>(listId)
            // Only the children laid out at the moment are searched, so a row scrolled out of view
            // is not found.
            found = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { shows(it, text) } }
            found != null
        }
        return found!!
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text exactly.
     */
    private fun shows(v: View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })
}
