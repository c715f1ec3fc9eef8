// Part of the stand-in for the app's backend: the reward catalogue, claims, the redeem cart and the hand-over
// of cart items to a receiver confirmed by an OTP sent to the receiver (api.md §2.10–11, §5.30–35).
package stubs.server

import java.security.SecureRandom

/** One claim line: `qty` units of a reward at `points` each (reward_claim_new). */
data class RewardClaim(
    var id: Int = 0, var userId: String = "", var rewardId: String = "", var rewardName: String = "",
    var productCode: String = "", var qty: Int = 0, var points: Int = 0, var totalPoints: Int = 0, var date: String = "",
)

/** One product line of a hand-over; `type` is the sender's cart type ("Reward", "Received Reward", "Paid"...). */
data class RedeemLine(var productCode: String = "", var productName: String = "", var qty: Int = 0, var type: String = "")

/** A hand-over of cart items (redeem_rewards): shown as "send" to the sender and "receive" to the receiver. */
data class RedeemOrder(
    var id: Int = 0, var senderId: String = "", var receiverId: String = "", var date: String = "",
    var remarks: String = "", var lines: MutableList<RedeemLine> = mutableListOf(),
) {
    val qty: Int get() = lines.sumOf { it.qty }
}

/**
 * An OTP sent to the receiver's mobile for a sender→receiver pair. Once verified it stays usable until
 * `verifiedUntil` (ms) for one follow-up call, which consumes it.
 */
data class PairOtp(
    var purpose: String = "", var senderId: String = "", var receiverMobile: String = "", var code: String = "",
    var expiresAt: Long = 0, var attempts: Int = 0, var verifiedUntil: Long = 0,
)

private val random = SecureRandom()
private val MOBILE = Regex("\\d{10}")
private const val VERIFIED_MINUTES = 10

/** Quantity from a number or a numeric string; null when neither. */
private fun qtyOf(v: com.google.gson.JsonElement?): Int? = when {
    v == null || v.isJsonNull || !v.isJsonPrimitive -> null
    else -> v.asString.trim().toDoubleOrNull()?.let { if (it == Math.floor(it)) it.toInt() else null }
}

private fun Reward.offeredTo(u: User) = active && (roles.isEmpty() || roles.any { it.equals(u.role, ignoreCase = true) })

private fun gate(state: State, page: String) {
    state.maintenance[page]?.let { if (it.isNotEmpty() && it != "Working") refuse(it) }
}

/** The catalogue as reward_display_categorised shows it: brand → category → rewards, with eligibility by balance. */
private fun catalogue(state: State, u: User, req: Req): List<Map<String, Any>> {
    val balance = state.points(u.id).balance
    return state.rewards.filter { it.offeredTo(u) }.groupBy { it.brand }.map { (brand, byBrand) ->
        linkedMapOf(
            "brand_name" to brand,
            "dat" to byBrand.groupBy { it.category }.map { (category, items) ->
                linkedMapOf(
                    "category_name" to category,
                    "color_flag" to if (items.any { it.points <= balance }) "green" else "red",
                    "cat_arr" to items.map { r ->
                        linkedMapOf(
                            "reward_id" to r.rewardId, "reward_name" to r.name, "reward_type" to r.type,
                            "image_url" to req.url(r.imageUrl), "product_code" to r.productCode,
                            "product_qty" to maxOf(1, r.qty).toString(), "reward_points" to r.points.toString(),
                            "remarks" to r.remarks, "user_reward_points" to balance.toString(),
                            "eligible_status" to if (r.points <= balance) "yes" else "no",
                        )
                    },
                )
            },
        )
    }
}

/** Cart type of a claimed reward; items handed over arrive as "Received <type>". */
private fun cartType(r: Reward) = r.type.ifEmpty { "Reward" }
private fun receivedType(type: String) = if (type.startsWith("Received ")) type else "Received ${type.ifEmpty { "Reward" }}"

private fun State.addToCart(userId: String, productCode: String, productName: String, type: String, qty: Int) {
    val item = cart.firstOrNull { it.userId == userId && it.productCode == productCode && it.type == type }
    if (item != null) item.qty += qty else cart += CartItem(userId, productCode, productName, type, qty)
}

private fun masked(mobile: String) = "******" + mobile.takeLast(4)

fun Api.rewardsApi() {
    on("reward_display_categorised") { req ->
        val u = state.userOf(req)
        val list = catalogue(state, u, req)
        if (list.isEmpty()) refuse("No rewards are available right now")
        ok(list)
    }

    on("reward_claim_new") { req ->
        val u = state.userOf(req)
        if (u.locked) refuse("Your account is locked. Please contact customer care.")
        gate(state, "redeem_point")
        val items = req.list("items")
        if (items.isEmpty()) refuse("SORRY! YOUR CART IS EMPTY")
        // Same reward twice in one claim: the quantities add up.
        val wanted = LinkedHashMap<Reward, Int>()
        for (item in items) {
            val id = item.get("reward_id")?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
            val r = state.rewards.firstOrNull { it.rewardId == id } ?: refuse("Reward not found: $id")
            if (!r.offeredTo(u)) refuse("${r.name} is not available for your account")
            val qty = qtyOf(item.get("reward_qty")) ?: refuse("Please enter a valid quantity for ${r.name}")
            if (qty < 1) refuse("Please enter a valid quantity for ${r.name}")
            wanted[r] = (wanted[r] ?: 0) + qty
        }
        val total = wanted.entries.sumOf { (r, q) -> r.points * q }
        val balance = state.points(u.id).balance
        if (total > balance) refuse("Insufficient reward points: this claim needs $total points, your balance is $balance")
        val date = state.now()
        for ((r, q) in wanted) {
            val id = (state.claims.maxOfOrNull { it.id } ?: 0) + 1
            state.claims += RewardClaim(id, u.id, r.rewardId, r.name, r.productCode, q, r.points, r.points * q, date)
            state.credit(u.id, "claim", r.points * q, "${r.name} x$q", "claim:$id")
            state.addToCart(u.id, r.productCode, r.name, cartType(r), q)
        }
        val units = wanted.values.sum()
        ok(catalogue(state, u, req),
            "Claim successful: $units item(s) for $total points added to your cart. Balance ${balance - total} points.")
    }

    on("redeem_rewards_display") { req ->
        val u = state.userOf(req)
        ok(state.cart.filter { it.userId == u.id && it.qty > 0 }.map {
            linkedMapOf("product_code" to it.productCode, "product_name" to it.productName,
                "total_qty" to it.qty.toString(), "type" to it.type)
        })
    }

    on("pickup_profile_check") { req ->
        val u = state.userOf(req)
        val missing = u.missingProfileFields()
        if (missing.isEmpty()) ok("yes", "Profile complete")
        else ok("no", "Please complete your profile first (" + missing.joinToString(", ") + ")")
    }

    on("get_userid") { req ->
        val mobile = req.str("mobile_no")
        if (!MOBILE.matches(mobile)) refuse("Please enter a valid 10-digit mobile number")
        val u = state.userByMobile(mobile) ?: refuse("User not found")
        if (u.locked) refuse("This account is locked")
        ok(listOf(linkedMapOf("user_id" to u.id, "name" to u.name, "role" to u.role)))
    }

    on("redeem_otp_generate") { req ->
        val sender = state.userOf(req, "sender_user_id")
        val mobile = req.str("receiver_mobile_no")
        if (!MOBILE.matches(mobile)) refuse("Please enter a valid 10-digit mobile number")
        val receiver = state.userByMobile(mobile) ?: refuse("Receiver not registered")
        if (receiver.id == sender.id) refuse("You cannot hand over items to your own number")
        if (receiver.locked) refuse("This account is locked")
        if (state.cart.none { it.userId == sender.id && it.qty > 0 }) refuse("Your cart is empty")
        val code = "%06d".format(random.nextInt(1_000_000))
        state.pairOtps.removeAll { it.purpose == "redeem" && it.senderId == sender.id && it.receiverMobile == mobile }
        state.pairOtps += PairOtp("redeem", sender.id, mobile, code,
            System.currentTimeMillis() + state.otpValidityMinutes * 60_000L)
        sms(mobile, "$code is your OTP to receive reward items from ${sender.name} (${masked(sender.mobile)}). " +
            "It is valid for ${state.otpValidityMinutes} minutes.")
        ok("OTP sent to ${masked(mobile)}", "OTP sent to the receiver's mobile number")
    }

    on("redeem_otp_submit") { req ->
        val sender = state.userOf(req, "sender_id")
        val mobile = req.str("receiver_mobile_no")
        val entered = req.str("otp")
        if (entered.isEmpty()) refuse("Please enter the OTP")
        val otp = state.pairOtps.firstOrNull { it.purpose == "redeem" && it.senderId == sender.id && it.receiverMobile == mobile }
            ?: refuse("No OTP requested for this number. Please generate a new OTP.")
        val now = System.currentTimeMillis()
        when {
            otp.verifiedUntil > 0 -> refuse("OTP already used. Please generate a new OTP.")
            now > otp.expiresAt -> { state.pairOtps.remove(otp); refuse("OTP expired. Please generate a new OTP.") }
            otp.attempts >= state.otpMaxAttempts -> { state.pairOtps.remove(otp); refuse("Too many wrong attempts. Please generate a new OTP.") }
            entered != otp.code -> { otp.attempts++; refuse("Invalid OTP") }
        }
        otp.verifiedUntil = now + VERIFIED_MINUTES * 60_000L
        ok("verified", "OTP verified")
    }

    on("redeem_rewards") { req ->
        val sender = state.userOf(req)
        if (sender.locked) refuse("Your account is locked. Please contact customer care.")
        gate(state, "redeem_reward")
        val receiver = state.userOf(req, "redeem_to_user_id")
        if (receiver.id == sender.id) refuse("You cannot hand over items to yourself")
        val now = System.currentTimeMillis()
        val otp = state.pairOtps.firstOrNull {
            it.purpose == "redeem" && it.senderId == sender.id && it.receiverMobile == receiver.mobile && it.verifiedUntil >= now
        } ?: refuse("Please verify the receiver's OTP first")
        // Lines by cart row; a line names its row by product_code (+ type when given), else by product_name.
        val picks = LinkedHashMap<CartItem, Int>()
        for (line in req.list("redeem_reward_details")) {
            fun s(k: String) = line.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
            val qty = qtyOf(line.get("qty")) ?: refuse("Please enter a valid quantity for ${s("product_name")}")
            if (qty < 0) refuse("Please enter a valid quantity for ${s("product_name")}")
            if (qty == 0) continue
            val mine = state.cart.filter { it.userId == sender.id && it.qty > 0 }
            val item = mine.firstOrNull { it.productCode == s("product_code") && (s("type").isEmpty() || it.type == s("type")) }
                ?: mine.firstOrNull { it.productCode == s("product_code") }
                ?: mine.firstOrNull { it.productName == s("product_name") }
                ?: refuse("${s("product_name").ifEmpty { s("product_code") }} is not in your cart")
            picks[item] = (picks[item] ?: 0) + qty
        }
        if (picks.isEmpty()) refuse("Please select at least one item for pick-up")
        picks.forEach { (item, q) ->
            if (q > item.qty) refuse("Only ${item.qty} of ${item.productName} left in your cart")
        }
        state.pairOtps.remove(otp)
        val order = RedeemOrder((state.redeemOrders.maxOfOrNull { it.id } ?: 0) + 1, sender.id, receiver.id, state.now(),
            req.str("remarks"))
        picks.forEach { (item, q) ->
            item.qty -= q
            order.lines += RedeemLine(item.productCode, item.productName, q, item.type)
            state.addToCart(receiver.id, item.productCode, item.productName, receivedType(item.type), q)
        }
        state.cart.removeAll { it.qty <= 0 }
        state.redeemOrders += order
        ok("", "${order.qty} item(s) handed over to ${receiver.name} successfully")
    }
}
