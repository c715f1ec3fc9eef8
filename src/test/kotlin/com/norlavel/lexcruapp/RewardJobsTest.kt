/*
 * Robolectric tests that drive the reward-points screens from the dashboard through to the stub
 * server. They cover four stages: claiming catalogue items into the claim cart, confirming the
 * claim into the cart, choosing cart items for pick-up, and handing them to another registered
 * number with an OTP. Each test logs in with the technician's number, finds views by the text they
 * show, and climbs to RecyclerView rows. It waits on the main looper for server answers and
 * dialogs, then checks both the screens and `server.state`. Launch checks skip permission-request
 * intents. Controllers are kept wherever a screen must be stopped and restarted.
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
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.views.drawer.activity.AddToCartActivityNew
import com.norlavel.lexcruapp.views.drawer.activity.CartActivity
import com.norlavel.lexcruapp.views.drawer.activity.CartActivityOldP
import com.norlavel.lexcruapp.views.drawer.activity.CartPickUpActivity
import com.norlavel.lexcruapp.views.drawer.activity.ProfileActivity
import com.norlavel.lexcruapp.views.drawer.activity.RewardPointActivityNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.CartItem
import java.time.Duration

class RewardJobsTest : AppTestBase() {
    /**
     * Mobile numbers of three users; the tests log in with `technician`, whose server-side records
     * are checked under user id "101".
     */
    private val technician = "9876543210"
    private val dealer = "9876543211"
    private val retailer = "9876543212"

    /** The cart screens keep their selections in companion lists; a new app process starts with them empty. */
    @Before
    fun freshProcess() {
        // Without this reset, items claimed or picked in one test would still be in these lists in
        // the next test on the same JVM, and cart counts would depend on test order.
        RewardPointActivityNew.selectedPointList = arrayListOf()
        RewardPointActivityNew.total_points = 0
        AddToCartActivityNew.addtocart = arrayListOf()
        CartActivity.pickupList.clear()
        CartActivity.isCheckAll = false
        CartActivity.isRowClicked = false
        CartActivity.isFromAddRemove = false
        CartActivityOldP.pickupList.clear()
    }

    @Test
    fun r1_pointsCardOpensCatalogueAndClaimFillsTheCart() {
        val rewards = openRewards()
        // The balance starts at 150. The point values below follow from it: the cap costs 40, the
        // bottle 100 and the tool kit 60.
        waitUntil("the balance") { rewards.text(R.id.tv_balance) == "150" }
        tap(rewards, "Lexpure")
        tap(rewards, "Gadgets")
        val watch = row(rewards, "Smart Watch")
        // An item the user may not claim shows the label and keeps its claim button hidden.
        assertEquals("NOT ELIGIBLE", (watch.findViewById<TextView>(R.id.tv_not_eligible)).text.toString())
        assertFalse(watch.findViewById<View>(R.id.btn_cliam).isShown)
        // The open heading is tapped again before the next one is opened, as in the other
        // catalogue tests.
        tap(rewards, "Gadgets")
        tap(rewards, "Gifts")
        claim(rewards, "Steel Water Bottle")
        assertEquals(rewards.getString(R.string.item_added_in_cart), latestToast())
        // The toolbar count reflects the one claimed item at once, without a server round trip.
        assertEquals("1", rewards.text(R.id.cart_itemcount))
    }

    @Test
    fun r1_emptyCartDuplicateAndOverBalanceItemsAreRefused() {
        val rewards = openRewards()
        waitUntil("the balance") { rewards.text(R.id.tv_balance) == "150" }
        // With nothing claimed yet, tapping the cart must start no screen; `noScreenStarted`
        // accepts only permission requests.
        rewards.findViewById<View>(R.id.rlCartInner).performClick()
        noScreenStarted()
        tap(rewards, "Cruze")
        tap(rewards, "Gifts")
        claim(rewards, "Cruze Cap")
        // The repeated claim still raises exactly one toast, as `claim` checks, but it carries the
        // already-in-cart message.
        claim(rewards, "Cruze Cap")
        assertEquals(rewards.getString(R.string.item_exists_in_cart), latestToast())
        tap(rewards, "Gifts")
        tap(rewards, "Cruze")
        // 40 + 100 stays under the balance of 150: the repeated tap must not count.
        tap(rewards, "Lexpure")
        tap(rewards, "Gifts")
        claim(rewards, "Steel Water Bottle")
        assertEquals(rewards.getString(R.string.item_added_in_cart), latestToast())
        tap(rewards, "Gifts")
        tap(rewards, "Tools")
        // Cap 40 plus bottle 100 plus kit 60 makes 200, which is over 150. The kit is refused with
        // a dialog instead of a toast, and the count stays at 2.
        val refusal = dialogAfter { claimButton(rewards, "Service Tool Kit").performClick() } as AlertDialog
        assertEquals(rewards.getString(R.string.reward_pont_limit_exceed), refusal.message)
        yes(refusal)
        assertEquals("2", rewards.text(R.id.cart_itemcount))
    }

    @Test
    fun r2_claimLowersTheBalanceAndOpensTheCartWithTheItems() {
        val rewards = openRewards()
        tap(rewards, "Cruze")
        tap(rewards, "Gifts")
        claim(rewards, "Cruze Cap")
        rewards.findViewById<View>(R.id.rlCartInner).performClick()
        val claimCart = open<AddToCartActivityNew>(started(AddToCartActivityNew::class.java))
        // The claim cart totals points times quantity: one cap is 40, and after the plus tap two
        // caps are 80.
        assertEquals("Total Reward Points:40", claimCart.text(R.id.tv_totalpoints))
        row(claimCart, "Cruze Cap").findViewById<View>(R.id.add_cart_item).performClick()
        assertEquals("2", row(claimCart, "Cruze Cap").findViewById<TextView>(R.id.edt_cart_quntity).text.toString())
        assertEquals("Total Reward Points:80", claimCart.text(R.id.tv_totalpoints))
        // Claiming everything first asks for confirmation; only the positive button sends the
        // claim and opens the cart.
        val confirm = dialogAfter { claimCart.findViewById<View>(R.id.btn_cliam_all_product).performClick() } as AlertDialog
        yes(confirm)
        val cart = open<CartActivity>(started(CartActivity::class.java))
        assertEquals("2", row(cart, "Cruze Cap").findViewById<TextView>(R.id.tv_quanity_limit).text.toString())
        // 150 minus 2 × 40 leaves 70. The single claim record names the cap's reward id "5" with
        // quantity 2, and the cart gains the GIFT-CAP line with that quantity.
        assertEquals(70, server.state.points("101").balance)
        val claimed = server.state.claims.single()
        assertEquals(listOf("101", "5", 2), listOf(claimed.userId, claimed.rewardId, claimed.qty))
        assertEquals(2, server.state.cart.single { it.userId == "101" && it.productCode == "GIFT-CAP" }.qty)
    }

    @Test
    fun r2_quantityOverBalanceServerRefusalAndEmptiedCart() {
        val rewards = openRewards()
        tap(rewards, "Lexpure")
        tap(rewards, "Gifts")
        claim(rewards, "Steel Water Bottle")
        rewards.findViewById<View>(R.id.rlCartInner).performClick()
        val claimCart = open<AddToCartActivityNew>(started(AddToCartActivityNew::class.java))
        val bottle = row(claimCart, "Steel Water Bottle")
        // A second bottle would cost 200 against 150, so the quantity stays 1 and the total stays
        // 100.
        val refusal = dialogAfter { bottle.findViewById<View>(R.id.add_cart_item).performClick() } as AlertDialog
        assertEquals(claimCart.getString(R.string.reward_pont_limit_exceed), refusal.message)
        yes(refusal)
        assertEquals("1", bottle.findViewById<TextView>(R.id.edt_cart_quntity).text.toString())
        assertEquals("Total Reward Points:100", claimCart.text(R.id.tv_totalpoints))
        // Points spent elsewhere meanwhile: the server refuses the claim and nothing is taken.
        server.state.credit("101", "claim", 100, "Claimed on another phone")
        // The refusal arrives only after the server answers, so the toast count is taken first and
        // the wait looks for a newer toast.
        val toasts = ShadowToast.shownToastCount()
        val confirm = dialogAfter { claimCart.findViewById<View>(R.id.btn_cliam_all_product).performClick() } as AlertDialog
        yes(confirm)
        waitUntil("the refusal") { ShadowToast.shownToastCount() > toasts }
        assertTrue(latestToast()!!.startsWith("Insufficient reward points"))
        // The refused claim leaves no claim record and the balance unchanged at 50, and no screen
        // is started.
        assertTrue(server.state.claims.isEmpty())
        assertEquals(50, server.state.points("101").balance)
        noScreenStarted()
        // Deleting the last item closes the claim cart. The rewards screen, still alive
        // underneath, then reads the emptied list and shows 0.
        bottle.findViewById<View>(R.id.delete_cart_item).performClick()
        assertTrue(claimCart.isFinishing)
        assertEquals("0", rewards.text(R.id.cart_itemcount))
    }

    @Test
    fun r2_claimsAndQuantitiesMayTakeTheWholeBalance() {
        // The balance starts at 140 so that two caps (80) and the kit (60) reach it exactly, which
        // shows that a total equal to the balance is allowed.
        server.state.credit("101", "claim", 10, "Spent elsewhere")
        val screen = rewardsScreen()
        val rewards = screen.get()
        waitUntil("the balance") { rewards.text(R.id.tv_balance) == "140" }
        tap(rewards, "Cruze")
        tap(rewards, "Gifts")
        claim(rewards, "Cruze Cap")
        rewards.findViewById<View>(R.id.rlCartInner).performClick()
        val firstVisit = open<AddToCartActivityNew>(started(AddToCartActivityNew::class.java))
        // The rewards screen is stopped while the claim cart covers it and restarted after back.
        // It must pick up the cap quantity raised on the claim cart before it judges the kit.
        screen.pause().stop()
        row(firstVisit, "Cruze Cap").findViewById<View>(R.id.add_cart_item).performClick()
        firstVisit.onBackPressed()
        screen.restart().resume()
        tap(rewards, "Lexpure")
        tap(rewards, "Tools")
        // 2 caps (80) + the kit (60) take the whole balance of 140.
        claim(rewards, "Service Tool Kit")
        assertEquals(rewards.getString(R.string.item_added_in_cart), latestToast())
        rewards.findViewById<View>(R.id.rlCartInner).performClick()
        val claimCart = open<AddToCartActivityNew>(started(AddToCartActivityNew::class.java))
        assertEquals("Total Reward Points:140", claimCart.text(R.id.tv_totalpoints))
        val cap = row(claimCart, "Cruze Cap")
        // Minus and plus move the total by one cap's 40 points: 140 to 100 and back to 140, the
        // last still allowed at exactly the balance.
        cap.findViewById<View>(R.id.minus_cart_item).performClick()
        assertEquals("1", cap.findViewById<TextView>(R.id.edt_cart_quntity).text.toString())
        assertEquals("Total Reward Points:100", claimCart.text(R.id.tv_totalpoints))
        cap.findViewById<View>(R.id.add_cart_item).performClick()
        assertEquals("2", cap.findViewById<TextView>(R.id.edt_cart_quntity).text.toString())
        assertEquals("Total Reward Points:140", claimCart.text(R.id.tv_totalpoints))
        yes(dialogAfter { claimCart.findViewById<View>(R.id.btn_cliam_all_product).performClick() })
        started(CartActivity::class.java)
        assertEquals(0, server.state.points("101").balance)
        // Claims are recorded in cart order, cap ("5") before kit ("4"), and the balance ends at
        // 0.
        assertEquals(listOf("5" to 2, "4" to 1), server.state.claims.map { it.rewardId to it.qty })
    }

    @Test
    fun r3_toolbarCartShowsTheClaimedItems() {
        seedCart()
        val dashboard = login(technician)
        val cart = openCart(dashboard).get()
        // `tv_quanity_limit` shows the claimed quantity from the server cart; `tv_quantity` shows
        // how many are picked, which starts at 0.
        assertEquals("2", row(cart, "Steel Water Bottle").findViewById<TextView>(R.id.tv_quanity_limit).text.toString())
        assertEquals("1", row(cart, "Cruze Cap").findViewById<TextView>(R.id.tv_quanity_limit).text.toString())
        assertEquals("0", row(cart, "Cruze Cap").findViewById<TextView>(R.id.tv_quantity).text.toString())
        // A row ticked on its own, then select-all: each product goes to the pick-up once.
        row(cart, "Steel Water Bottle").findViewById<CheckBox>(R.id.chkProductName).performClick()
        cart.findViewById<View>(R.id.cbSelectAll).performClick()
        cart.findViewById<View>(R.id.llPickup).performClick()
        @Suppress("UNCHECKED_CAST")
        val picked = started(CartPickUpActivity::class.java).getSerializableExtra("pickupList") as List<Map<String, Any>>
        assertEquals(listOf("GIFT-BOTTLE" to "2", "GIFT-CAP" to "1"), picked.map { it["product_code"] to it["pickup_quantity"] })
        // Left with the back arrow, the cart opens again with its items and nothing picked.
        cart.findViewById<View>(R.id.ivBackMenu).performClick()
        assertTrue(cart.isFinishing)
        // The reopened cart starts over from the server's items, with no picks and no ticks.
        val again = openCart(dashboard).get()
        assertEquals("0", row(again, "Steel Water Bottle").findViewById<TextView>(R.id.tv_quantity).text.toString())
        assertFalse(row(again, "Cruze Cap").findViewById<CheckBox>(R.id.chkProductName).isChecked)
    }

    @Test
    fun r3_emptyCartNothingSelectedAndQuantityOverClaimedAreRefused() {
        val dashboard = login(technician)
        val empty = openCart(dashboard).get()
        // Each check idles the main looper briefly so that the server's empty answer can reach the
        // screen.
        waitUntil("the empty cart") { settle(); empty.findViewById<View>(R.id.tv_msg_info).isShown }
        assertFalse(empty.findViewById<View>(R.id.rvCartReycler).isShown)
        seedCart()
        // The tap set's cart line is added to the stub server together with the seeded items.
        server.state.cart += tapSet
        val cart = openCart(dashboard).get()
        val bottle = row(cart, "Steel Water Bottle")
        val nothing = dialogAfter { cart.findViewById<View>(R.id.llPickup).performClick() } as AlertDialog
        assertEquals(cart.getString(R.string.err_pickup_entity), nothing.message)
        yes(nothing)
        // Each plus tap adds one bottle up to the claimed 2. The third tap is refused with a
        // dialog, and the picked count stays at 2.
        bottle.findViewById<View>(R.id.imgAddProduct).performClick()
        bottle.findViewById<View>(R.id.imgAddProduct).performClick()
        val over = dialogAfter { bottle.findViewById<View>(R.id.imgAddProduct).performClick() } as AlertDialog
        assertEquals(cart.getString(R.string.err_quntity_excedded), over.message)
        assertEquals("2", bottle.findViewById<TextView>(R.id.tv_quantity).text.toString())
        yes(over)
        // A set of three counts up by three, to its whole total and no further.
        val set = row(cart, "Tap Inline Set")
        set.findViewById<View>(R.id.imgAddProduct).performClick()
        set.findViewById<View>(R.id.imgAddProduct).performClick()
        assertEquals("6", set.findViewById<TextView>(R.id.tv_quantity).text.toString())
        val overSet = dialogAfter { set.findViewById<View>(R.id.imgAddProduct).performClick() } as AlertDialog
        assertEquals(cart.getString(R.string.err_quntity_excedded), overSet.message)
        assertEquals("6", set.findViewById<TextView>(R.id.tv_quantity).text.toString())
    }

    @Test
    fun r3_olderCartScreenPicksSetsAndLeavesOutWhatIsUnpicked() {
        seedCart()
        server.state.cart += tapSet
        login(technician)
        // The older cart screen is started straight from an intent, after login, and keeps its
        // picks in its own companion list.
        val cart = open<CartActivityOldP>(Intent(RuntimeEnvironment.getApplication(), CartActivityOldP::class.java))
        // Reads the companion list as (product code, picked quantity) pairs so each step can be
        // checked against it.
        fun picked() = CartActivityOldP.pickupList.map { it["product_code"] to it["pickup_quantity"] }
        val set = row(cart, "Tap Inline Set")
        set.findViewById<View>(R.id.imgAddProduct).performClick()
        assertEquals(listOf("TAP INLINE SET" to "3"), picked())
        val bottle = row(cart, "Steel Water Bottle")
        bottle.findViewById<View>(R.id.imgAddProduct).performClick()
        // Adding and then removing one bottle leaves no bottle entry, and the set's entry is
        // untouched.
        bottle.findViewById<View>(R.id.imgRemoveProduct).performClick()
        assertEquals(listOf("TAP INLINE SET" to "3"), picked())
        set.findViewById<View>(R.id.imgRemoveProduct).performClick()
        assertEquals(emptyList<Any>(), picked())
        val nothing = dialogAfter { cart.findViewById<View>(R.id.llPickup).performClick() } as AlertDialog
        assertEquals(cart.getString(R.string.err_pickup_entity), nothing.message)
        yes(nothing)
        // Select-all, then none: only what is picked after that goes to the pick-up.
        set.findViewById<View>(R.id.imgAddProduct).performClick()
        // Select-all is tapped on and then off. The set picked before it drops out, and only the
        // cap picked afterwards remains.
        cart.findViewById<View>(R.id.cbSelectAll).performClick()
        cart.findViewById<View>(R.id.cbSelectAll).performClick()
        row(cart, "Cruze Cap").findViewById<View>(R.id.imgAddProduct).performClick()
        assertEquals(listOf("GIFT-CAP" to "1"), picked())
    }

    @Test
    fun r4_handOverToAnotherNumberWithItsOtp() {
        seedCart()
        val cartController = openCart(login(technician))
        val cart = cartController.get()
        // Only the bottle is ticked, so only it travels with the hand-over; the cap stays with the
        // sender.
        row(cart, "Steel Water Bottle").findViewById<CheckBox>(R.id.chkProductName).performClick()
        val pickup = openPickup(cartController)
        val receiver = server.state.userByMobile(dealer)!!
        lookUp(pickup, dealer)
        assertEquals(receiver.name, pickup.text(R.id.tvName))
        // The number edited after the look-up: the OTP still goes to the user looked up.
        pickup.findViewById<EditText>(R.id.edt_mobilenumber).setText(retailer)
        val otpDialog = requestOtp(pickup)
        // The OTP goes to the number that was looked up, not to the text left in the field when
        // submitting.
        assertEquals(dealer, server.outbox.last().mobile)
        assertTrue(server.outbox.none { it.mobile == retailer })
        // The code entered is the last one the stub server sent to the dealer's number.
        otpDialog.findViewById<EditText>(R.id.otpViewCart).setText(server.lastOtp(dealer))
        val done = dialogAfter { otpDialog.findViewById<View>(R.id.btnSubmit).performClick() } as AlertDialog
        val order = server.state.redeemOrders.single()
        assertEquals(listOf("101", receiver.id), listOf(order.senderId, order.receiverId))
        assertEquals(listOf("GIFT-BOTTLE" to 2), order.lines.map { it.productCode to it.qty })
        // The order moves the bottle line (quantity 2) from user 101 to the receiver, and the done
        // message names the receiver.
        assertEquals(2, server.state.cart.single { it.userId == receiver.id && it.productCode == "GIFT-BOTTLE" }.qty)
        assertTrue(server.state.cart.none { it.userId == "101" && it.productCode == "GIFT-BOTTLE" })
        assertTrue(done.message.contains(receiver.name))
        yes(done)
        assertTrue(pickup.isFinishing)
        // Only a stopped controller can be restarted. The cart screen then has to reload and drop
        // the handed-over bottle while keeping the cap.
        cartController.restart().resume()
        waitUntil("the cart without the handed-over items") {
            settle(); shown(cart, "Steel Water Bottle") == null && shown(cart, "Cruze Cap") != null
        }
    }

    @Test
    fun r4_incompleteProfileBadNumbersAndWrongOtpAreRefused() {
        seedCart()
        val cartController = openCart(login(technician))
        val cart = cartController.get()
        row(cart, "Steel Water Bottle").findViewById<CheckBox>(R.id.chkProductName).performClick()
        val me = server.state.user("101")!!
        val dob = me.dob
        // With the date of birth blanked, pick-up sends the user to the profile screen instead.
        // The value is restored before the pick-up screen is opened for real.
        me.dob = ""
        cart.findViewById<View>(R.id.llPickup).performClick()
        val profile = started(ProfileActivity::class.java)
        assertEquals("Dashboard", profile.getStringExtra("isFrom"))
        me.dob = dob
        val pickup = openPickup(cartController)
        val number = pickup.findViewById<EditText>(R.id.edt_mobilenumber)
        // Refused numbers bring up no name, so these look-ups do not wait. An empty entry and a
        // five-digit entry set errors on the field; the user's own number raises a toast.
        lookUp(pickup, "", wait = false)
        assertEquals(pickup.getString(R.string.err_mobile_no), number.error)
        lookUp(pickup, "98765", wait = false)
        assertEquals(pickup.getString(R.string.err_valid_mobile_no), number.error)
        lookUp(pickup, technician, wait = false)
        assertEquals(pickup.getString(R.string.err_your_number), latestToast())
        assertFalse(pickup.findViewById<View>(R.id.tvName).isShown)
        lookUp(pickup, dealer)
        val otpDialog = requestOtp(pickup)
        val right = server.lastOtp(dealer)!!
        // Enters a six-digit code that differs from the one sent, so the submission is always
        // wrong.
        otpDialog.findViewById<EditText>(R.id.otpViewCart).setText(if (right == "000000") "111111" else "000000")
        val wrong = dialogAfter { otpDialog.findViewById<View>(R.id.btnSubmit).performClick() } as AlertDialog
        assertEquals("Invalid OTP", wrong.message)
        assertTrue(server.state.redeemOrders.isEmpty())
        // After a wrong OTP the server has no order, and the sender still has both bottles.
        assertEquals(2, server.state.cart.single { it.userId == "101" && it.productCode == "GIFT-BOTTLE" }.qty)
    }

    // --- the way there ---

    private fun openRewards(): RewardPointActivityNew = rewardsScreen().get()

    /**
     * Returns the controller, not just the screen, so a test can stop and restart the rewards
     * screen around visits to the claim cart.
     */
    private fun rewardsScreen(): ActivityController<RewardPointActivityNew> {
        val dashboard = login(technician)
        // The points card may not exist until the dashboard has loaded, hence the safe call in the
        // check.
        waitUntil("the points card") { settle(); dashboard.findViewById<View>(R.id.tvBonus)?.isShown == true }
        dashboard.findViewById<View>(R.id.tvBonus).performClick()
        // The rewards screen is built from the very intent the dashboard started, and `setup`
        // takes it through create, start and resume.
        return Robolectric.buildActivity(RewardPointActivityNew::class.java, started(RewardPointActivityNew::class.java)).setup()
    }

    /**
     * A cart line of 6 for user 101; the cart screens count it up in steps of three.
     */
    private val tapSet = CartItem("101", "TAP INLINE SET", "Tap Inline Set", "Reward", 6)

    /**
     * These lines go into the stub server's cart for user 101, so only cart screens opened after
     * this call show them.
     */
    private fun seedCart() {
        server.state.cart += CartItem("101", "GIFT-BOTTLE", "Steel Water Bottle", "Reward", 2)
        server.state.cart += CartItem("101", "GIFT-CAP", "Cruze Cap", "Received Reward", 1)
    }

    /**
     * Taps the dashboard's toolbar cart and builds the cart screen from the intent that tap
     * started.
     */
    private fun openCart(dashboard: Activity): ActivityController<CartActivity> {
        dashboard.findViewById<View>(R.id.rlCart).performClick()
        return Robolectric.buildActivity(CartActivity::class.java, started(CartActivity::class.java)).setup()
    }

    /** Pick-up from the cart; the cart screen goes to the background as the pick-up screen covers it. */
    private fun openPickup(cart: ActivityController<CartActivity>): CartPickUpActivity {
        cart.get().findViewById<View>(R.id.llPickup).performClick()
        val intent = started(CartPickUpActivity::class.java)
        // Stopping the cart here is what lets a later `restart().resume()` on the same controller
        // reload it.
        cart.pause().stop()
        return open(intent)
    }

    /**
     * `wait` is false for numbers that are refused, where no name ever appears.
     */
    private fun lookUp(pickup: CartPickUpActivity, mobile: String, wait: Boolean = true) {
        pickup.findViewById<EditText>(R.id.edt_mobilenumber).setText(mobile)
        pickup.findViewById<View>(R.id.btnNext).performClick()
        if (wait) waitUntil("the receiver's name") { settle(); pickup.findViewById<View>(R.id.tvName).isShown }
    }

    /** Submit, confirm, and wait for the OTP dialog. */
    private fun requestOtp(pickup: CartPickUpActivity): Dialog {
        // Submitting first shows a confirmation with the pick-up message. The OTP dialog is
        // matched by its OTP field, so neither the confirmation nor a progress dialog is taken for
        // it.
        val confirm = dialogAfter { pickup.findViewById<View>(R.id.btnSubmit).performClick() } as AlertDialog
        assertEquals(pickup.getString(R.string.str_confirm_pickup), confirm.message)
        return dialogAfter({ it.findViewById<View>(R.id.otpViewCart) != null }) {
            yes(confirm)
        }
    }

    /** The next screen the app starts (the dashboard's location-permission prompts are the system's, not screens). */
    private fun started(expected: Class<out Activity>): Intent {
        // The dashboard may request permissions before or after a screen starts, so those intents
        // are skipped before the class is compared.
        var intent = nextStarted()
        while (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) intent = nextStarted()
        assertEquals(expected.name, intent.component?.className)
        return intent
    }

    /**
     * Idles first so that pending starts are recorded, then drains every started intent. Any
     * intent that is not a permission request fails the test.
     */
    private fun noScreenStarted() {
        settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.forEach {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, it.action)
        }
    }

    /**
     * The toast count is compared right after the click, without idling the looper. The claim's
     * toast must therefore appear during the click itself, and exactly one of it.
     */
    private fun claim(rewards: Activity, name: String) {
        val toasts = ShadowToast.shownToastCount()
        claimButton(rewards, name).performClick()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    private fun claimButton(rewards: Activity, name: String): View = row(rewards, name).findViewById(R.id.btn_cliam)

    // --- finding what the screen shows ---

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Searches the whole window for a visible TextView whose text matches exactly; buttons qualify
     * because they are TextViews.
     */
    private fun shown(a: Activity, text: String): TextView? =
        find(a.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } as TextView?

    private fun find(v: View, p: (View) -> Boolean): View? {
        // Depth-first in child order: a parent is tested before its children, and the first match
        // found is returned.
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /**
     * Waits for the text, taps it, then idles so the tap's effects reach the screen before the
     * next step.
     */
    private fun tap(a: Activity, text: String) {
        waitUntil(text) { settle(); shown(a, text) != null }
        shown(a, text)!!.performClick()
        settle()
    }

    /** The list row that shows [text]. */
    private fun row(a: Activity, text: String): View {
        // The text must sit inside a RecyclerView item. The walk stops at the item view, the
        // direct child of the list, so the row's other views can be found from it.
        waitUntil("the row $text") { settle(); shown(a, text) != null }
        var v: View = shown(a, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The alert (or other [match]ing) dialog that [action] brings up, past the progress dialog while the server answers. */
    private fun dialogAfter(match: (Dialog) -> Boolean = { it is AlertDialog }, action: () -> Unit): Dialog {
        // The dialog showing before the action is remembered. A dialog that was already up, or the
        // progress dialog shown while the server answers, is therefore never returned.
        val before = ShadowDialog.getLatestDialog()
        action()
        waitUntil("a dialog") { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing && match(it) } }
        return ShadowDialog.getLatestDialog()
    }

    /** Presses the dialog's positive button; its handler runs on the main looper. */
    private fun yes(d: Dialog) {
        (d as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /**
     * Reads the standard message view of an alert; the `!!` fails the test if the dialog has no
     * message.
     */
    private val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()
}
