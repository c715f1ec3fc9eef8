// Part of the stand-in for the app's backend: yearly agreements (api.md §7.52–60, jobs B1–B3): the slabs a
// dealer or retailer may choose, a retailer's dealer verification by an OTP sent to the dealer, signing,
// progress from the user's scans in the period, and upgrades to a higher slab.
package stubs.server

import java.security.SecureRandom
import java.time.LocalDate

private val random = SecureRandom()
private val MOBILE = Regex("\\d{10}")
private const val VERIFIED_MINUTES = 10
private const val OTP_PURPOSE = "dealer_agreement"
private val TRADE = setOf("dealer", "retailer")

private fun masked(mobile: String) = "******" + mobile.takeLast(4)

fun YearlySlab.offeredTo(role: String) = role in TRADE && (this.role.isEmpty() || this.role.equals(role, true))

/** Slabs for one target (brand, category, applyto, item) offered to the role, smallest first. */
fun State.slabsFor(role: String, brand: String, category: String, applyto: String, item: String): List<YearlySlab> =
    yearlySlabs.filter {
        it.offeredTo(role) && it.brand.equals(brand, true) && it.category.equals(category, true) &&
            it.applyto.equals(applyto, true) && (applyto != "products" || it.productItem.equals(item, true))
    }.sortedWith(compareBy({ it.requiredScans }, { it.bonusPoints }))

fun State.activeAgreement(userId: String, brand: String, category: String, applyto: String, item: String): YearlyAgreement? {
    val today = today().format(YMD)
    return agreements.firstOrNull {
        it.userId == userId && it.brand.equals(brand, true) && it.category.equals(category, true) &&
            it.applyto.equals(applyto, true) && (applyto != "products" || it.productItem.equals(item, true)) &&
            today <= it.toDate
    }
}

/** Higher slabs of the agreement's target that it may be upgraded to. */
fun State.upgradesOf(a: YearlyAgreement, role: String): List<YearlySlab> =
    slabsFor(role, a.brand, a.category, a.applyto, a.productItem)
        .filter { it.requiredScans > a.requiredScans && it.bonusPoints > a.bonusPoints }

private fun signedText(state: State, a: YearlyAgreement): String =
    "You have already signed the yearly agreement for ${a.title}: ${a.requiredScans} scans for ${a.bonusPoints} " +
        "bonus points, valid from ${showDay(a.fromDate)} to ${showDay(a.toDate)}. " +
        "Scans so far: ${state.agreementScans(a).size}."

private fun slabJson(s: YearlySlab, role: String, message: String = "") = linkedMapOf(
    "required_scans" to s.requiredScans.toString(), "bonus_points" to s.bonusPoints.toString(),
    "commission" to if (role == "dealer") s.commission else "", "message" to message, "productName" to "",
)

private fun tradeUser(state: State, req: Req, key: String = "user_id"): User {
    val u = state.userOf(req, key)
    if (u.role !in TRADE) refuse("Yearly agreements are for dealers and sub dealers only")
    return u
}

fun Api.agreementApi() {
    // listfor "Yearly": brands with slabs for the user's role; "Bonus": brands with running or coming bonus schemes.
    on("brand_list_bonusandyearly") { req ->
        val u = state.userOf(req)
        val today = state.today().format(YMD)
        val brands = when (req.str("listfor").lowercase()) {
            "yearly" -> state.yearlySlabs.filter { it.offeredTo(u.role) }.map { it.brand }
            "bonus" -> state.bonusSchemes.filter { it.offeredTo(u.role) && it.toDate >= today }.map { it.brand }
            else -> refuse("Please send listfor as Yearly or Bonus")
        }
        ok(brands.distinctBy { it.lowercase() }.map { mapOf("brand" to it) })
    }

    on("yearly_bonus_list") { req ->
        val brand = req.str("brand")
        if (brand.isEmpty()) refuse("Please select a brand")
        val rows = state.yearlySlabs.filter { it.brand.equals(brand, true) }
            .distinctBy { it.applyto.lowercase() to it.category.lowercase() }
            .map { linkedMapOf("applyto" to it.applyto, "product_name" to it.category, "product_brand" to it.brand) }
        if (rows.isEmpty()) refuse("No yearly agreement is offered for $brand")
        ok(rows)
    }

    on("product_list") { req ->
        val brand = req.str("brand")
        val category = req.str("category_name")
        val items = state.yearlySlabs.filter {
            it.applyto == "products" && it.brand.equals(brand, true) && it.category.equals(category, true)
        }.map { it.productItem }.distinctBy { it.lowercase() }
        if (items.isEmpty()) refuse("No products of $category are offered for a yearly agreement")
        val catalogueOrder = state.products.map { it.productItem.lowercase() }
        ok(items.sortedBy { i -> catalogueOrder.indexOf(i.lowercase()).let { if (it < 0) Int.MAX_VALUE else it } }.map {
            linkedMapOf("category" to category, "product_item" to it, "product_brand" to brand)
        })
    }

    // The slabs of one target, or (selectedflag "selected") the user's running agreement for it.
    on("yearly_bonus_list_user") { req ->
        val u = tradeUser(state, req)
        val brand = req.str("scan_brand")
        val category = req.str("scan_category")
        val applyto = req.str("applyto").lowercase().ifEmpty { "category" }
        val item = if (applyto == "products") req.str("product_item") else ""
        if (applyto == "products" && item.isEmpty()) refuse("Please select a product")
        val slabs = state.slabsFor(u.role, brand, category, applyto, item)
        val signed = state.activeAgreement(u.id, brand, category, applyto, item)
        if (signed == null && slabs.isEmpty()) refuse("No yearly agreement slabs are offered for this selection")
        val row = linkedMapOf<String, Any>(
            "selectedflag" to if (signed != null) "selected" else "unselected",
            "applyto" to applyto, "scan_category" to category, "scan_brand" to brand,
            "totalRequiredScans" to (signed?.let { signedText(state, it) } ?: ""),
            "reqbonarray" to slabs.map { mapOf("required_scans" to it.requiredScans.toString()) },
            "selectedarr" to if (signed != null) listOf(linkedMapOf(
                "required_scans" to signed.requiredScans.toString(), "bonus_points" to signed.bonusPoints.toString(),
                "commission" to if (u.role == "dealer") signed.commission else "", "message" to signedText(state, signed),
                "productName" to "",
            )) else slabs.map { slabJson(it, u.role) },
        )
        ok(listOf(row))
    }

    // A retailer asks the dealer (by mobile) to confirm the agreement: the OTP goes to the dealer's mobile.
    on("dealer_otp_generate") { req ->
        val sender = tradeUser(state, req, "sender_user_id")
        val mobile = req.str("receiver_mobile_no")
        if (!MOBILE.matches(mobile)) refuse("Please enter a valid 10-digit mobile number")
        val dealer = state.userByMobile(mobile) ?: refuse("Dealer not registered")
        if (dealer.id == sender.id) refuse("Please enter your dealer's mobile number, not your own")
        if (dealer.role != "dealer") refuse("${dealer.name} is not a registered dealer")
        if (dealer.locked) refuse("This dealer's account is locked")
        val code = "%06d".format(random.nextInt(1_000_000))
        state.pairOtps.removeAll { it.purpose == OTP_PURPOSE && it.senderId == sender.id && it.receiverMobile == mobile }
        state.pairOtps += PairOtp(OTP_PURPOSE, sender.id, mobile, code,
            System.currentTimeMillis() + state.otpValidityMinutes * 60_000L)
        sms(mobile, "$code is the OTP to confirm the yearly agreement of ${sender.name} (${sender.companyName.ifEmpty { masked(sender.mobile) }}). " +
            "It is valid for ${state.otpValidityMinutes} minutes.")
        ok("OTP sent to ${dealer.name} (${masked(mobile)})", "OTP sent to the dealer's mobile number")
    }

    on("dealer_otp_submit") { req ->
        val sender = tradeUser(state, req, "sender_id")
        val mobile = req.str("receiver_mobile_no")
        val entered = req.str("otp")
        if (entered.isEmpty()) refuse("Please enter the OTP")
        val otp = state.pairOtps.firstOrNull { it.purpose == OTP_PURPOSE && it.senderId == sender.id && it.receiverMobile == mobile }
            ?: refuse("No OTP requested for this dealer. Please generate a new OTP.")
        val now = System.currentTimeMillis()
        when {
            otp.verifiedUntil > 0 -> refuse("OTP already used. Please generate a new OTP.")
            now > otp.expiresAt -> { state.pairOtps.remove(otp); refuse("OTP expired. Please generate a new OTP.") }
            otp.attempts >= state.otpMaxAttempts -> { state.pairOtps.remove(otp); refuse("Too many wrong attempts. Please generate a new OTP.") }
            entered != otp.code -> { otp.attempts++; refuse("Invalid OTP") }
        }
        otp.verifiedUntil = now + VERIFIED_MINUTES * 60_000L
        ok("verified", "Dealer verified")
    }

    on("yearly_bonus_list__create_user_agreement") { req ->
        val u = tradeUser(state, req)
        if (u.locked) refuse("Your account is locked. Please contact customer care.")
        val items = req.list("agreementarr")
        if (items.isEmpty()) refuse("Please add at least one agreement")
        val dealerId = req.str("dealer_id")
        var otp: PairOtp? = null
        if (u.role == "retailer") {
            if (dealerId.isEmpty()) refuse("Please verify your dealer first")
            val dealer = state.user(dealerId) ?: refuse("Dealer not found")
            if (dealer.role != "dealer") refuse("${dealer.name} is not a registered dealer")
            val now = System.currentTimeMillis()
            otp = state.pairOtps.firstOrNull {
                it.purpose == OTP_PURPOSE && it.senderId == u.id && it.receiverMobile == dealer.mobile && it.verifiedUntil >= now
            } ?: refuse("Please verify the dealer's OTP first")
        } else if (dealerId.isNotEmpty() && dealerId != u.id) {
            refuse("A dealer signs the yearly agreement without another dealer")
        }
        // Validate everything first: the agreement is signed for all items or none.
        val chosen = mutableListOf<Pair<YearlySlab, String>>()
        for (item in items) {
            fun s(k: String) = item.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
            val applyto = s("applyto").lowercase().ifEmpty { "category" }
            val productItem = if (applyto == "products") s("product_item") else ""
            val name = s("product_name_temp").ifEmpty { listOf(s("scan_brand"), s("scan_category"), productItem).filter { it.isNotEmpty() }.joinToString(": ") }
            val scans = s("required_scans").toIntOrNull() ?: refuse("Please choose a slab for $name")
            val points = s("bonus_points").toIntOrNull() ?: refuse("Please choose a slab for $name")
            if (applyto == "products" && productItem.isEmpty()) refuse("Please select a product for $name")
            val slab = state.slabsFor(u.role, s("scan_brand"), s("scan_category"), applyto, productItem)
                .firstOrNull { it.requiredScans == scans && it.bonusPoints == points }
                ?: refuse("The slab of $scans scans for $points points is not offered for $name")
            state.activeAgreement(u.id, slab.brand, slab.category, slab.applyto, slab.productItem)?.let {
                refuse("You already have a yearly agreement for ${it.title} until ${showDay(it.toDate)}")
            }
            if (chosen.any { (c, _) -> c.brand == slab.brand && c.category == slab.category && c.applyto == slab.applyto && c.productItem == slab.productItem })
                refuse("$name is chosen twice")
            chosen += slab to name
        }
        otp?.let { state.pairOtps.remove(it) }
        val from = state.today()
        val to = from.plusYears(1).minusDays(1)
        for ((slab, _) in chosen) {
            state.agreements += YearlyAgreement(
                id = (state.agreements.maxOfOrNull { it.id } ?: 0) + 1, userId = u.id,
                dealerId = if (u.role == "retailer") dealerId else "", brand = slab.brand, category = slab.category,
                applyto = slab.applyto, productItem = slab.productItem, requiredScans = slab.requiredScans,
                bonusPoints = slab.bonusPoints, commission = slab.commission, fromDate = from.format(YMD),
                toDate = to.format(YMD), signedOn = state.now(),
            )
        }
        ok(null, "Yearly agreement started for ${chosen.size} product(s) from ${from.format(State.DMY)} to ${to.format(State.DMY)}: " +
            chosen.joinToString(", ") { (s, n) -> "$n (${s.requiredScans} scans, ${s.bonusPoints} points)" })
    }

    // Always called with offset 1: every agreement of the user, newest first; total_record = rows returned.
    on("yearly_requiredscanning_details") { req ->
        val u = state.userOf(req)
        state.settle(u)
        val today = state.today()
        val rows = state.agreements.filter { it.userId == u.id }.sortedByDescending { it.id }.map { a ->
            val scanned = state.agreementScans(a).size
            val awards = state.creditedWithPrefix(u.id, "agreement:${a.id}:")
            val achieved = awards.isNotEmpty()
            val running = !today.isAfter(LocalDate.parse(a.toDate))
            val upgrades = if (running && !achieved) state.upgradesOf(a, u.role) else emptyList()
            linkedMapOf(
                "fromdate" to showDay(a.fromDate), "todate" to showDay(a.toDate), "pr_name" to a.title,
                "required_scans" to a.requiredScans.toString(), "total_scan" to scanned.toString(),
                "bonus_points" to a.bonusPoints.toString(),
                "achievedflag" to if (achieved) "Yes" else "No",
                "achievedondate" to when {
                    achieved -> showDay(awards.last().date)
                    running -> "Not yet achieved"
                    else -> "Not achieved"
                },
                "dispupgradebutton" to if (upgrades.isNotEmpty()) "Yes" else "No",
                "rowid" to a.id.toString(),
                "givenpoints" to awards.sumOf { it.points }.toString(),
                "upgradelist" to upgrades.map {
                    linkedMapOf("requiredscans" to it.requiredScans.toString(), "bonus_points" to it.bonusPoints.toString())
                },
            )
        }
        ok(linkedMapOf("total_record" to rows.size, "yearly_required" to rows))
    }

    on("yearly_bonus_user_upgrade_request") { req ->
        val u = tradeUser(state, req)
        state.settle(u)
        val a = state.agreements.firstOrNull { it.id.toString() == req.str("row_id") && it.userId == u.id }
            ?: refuse("Agreement not found")
        if (state.today().isAfter(LocalDate.parse(a.toDate))) refuse("This agreement ended on ${showDay(a.toDate)}")
        if (state.creditedWithPrefix(u.id, "agreement:${a.id}:").isNotEmpty()) refuse("This agreement is already achieved")
        val scans = req.str("requiredscan").toIntOrNull()
        val points = req.str("bonuspoints").toIntOrNull()
        if (scans == null || points == null) refuse("Please Select Any One Contract!")
        val slab = state.upgradesOf(a, u.role).firstOrNull { it.requiredScans == scans && it.bonusPoints == points }
            ?: refuse("The slab of $scans scans for $points points is not an upgrade of this agreement")
        a.upgrades += AgreementUpgrade(state.now(), req.str("remark"), a.requiredScans, a.bonusPoints, slab.requiredScans, slab.bonusPoints)
        a.requiredScans = slab.requiredScans
        a.bonusPoints = slab.bonusPoints
        a.commission = slab.commission
        state.settle(u)
        ok(listOf(mapOf("msg" to "Your yearly agreement for ${a.title} is upgraded to ${slab.requiredScans} scans for ${slab.bonusPoints} bonus points.")),
            "Agreement upgraded")
    }
}
