// Part of the stand-in for the app's backend: scanning product and box codes for points (api.md §3.16).
package stubs.server

/** "technician" or "trade" (dealer, retailer): a code is credited once in each tier. */
fun tierOf(role: String) = if (role == "technician") "technician" else "trade"

private fun day(dateTime: String): String = runCatching {
    java.time.LocalDate.parse(dateTime.take(10)).format(State.DMY)
}.getOrDefault(dateTime)

private fun alreadyScanned(s: Scan, u: User, what: String) =
    "This $what was already scanned" + (if (s.userId == u.id) " by you" else "") + " on ${day(s.date)}"

fun Api.scanApi() {
    on("scan_code") { req ->
        val u = state.userOf(req)
        if (u.locked) refuse("Your account is locked. Please contact customer care.")
        state.maintenance["scanning"]?.let { if (it.isNotEmpty() && it != "Working") refuse(it) }
        val code = state.findCode(req.str("qrcode")) ?: refuse("Invalid code. This code is not registered with us.")
        val tier = tierOf(u.role)
        val scanType = req.str("scan_type")
        if (code.kind == "box") {
            if (tier != "trade") refuse("Box barcodes can be scanned by dealers and retailers only.")
            return@on scanBox(u, code, scanType)
        }
        state.scans.firstOrNull { it.code == code.code && it.tier == tier }?.let { refuse(alreadyScanned(it, u, "code")) }
        val p = state.product(code.productCode) ?: refuse("Invalid code. This code is not registered with us.")
        val points = p.points[u.role] ?: 0
        val technician = u.role == "technician"
        val coupon = if (technician) state.nextCoupon() else 0
        val warranty = if (technician) state.today().plusMonths(p.warrantyMonths.toLong()).format(State.DMY) else ""
        state.scans += Scan(
            id = state.nextScanId(), code = code.code, userId = u.id, role = u.role, tier = tier, kind = "unit",
            productCode = p.productCode, itemName = p.itemName, points = points, luckyDrawId = coupon,
            scanType = scanType, date = state.now(), warrantyUntil = warranty,
        )
        if (points > 0) state.credit(u.id, "product", points, "Scan of ${p.itemName}", code.code)
        val card = state.scanCard
        ok(listOf(linkedMapOf(
            "bulkscan" to "no",
            "nonbulkscanarr" to listOf(linkedMapOf(
                "reward_title" to p.itemName,
                "reward_description" to "You have earned $points points",
                "reward_image_url" to req.url(p.rewardImageUrl),
                "reward_point" to points,
                "lucky_draw_id" to coupon,
                "dealer_bonus_points" to 0,
                "bonus_points" to 0,
                "background_image" to req.url(card.backgroundImage),
                "display_msg" to "You have earned $points points" + (if (technician) " and lucky draw coupon $coupon" else ""),
                "rpoint_x" to card.rpointX, "rpoint_y" to card.rpointY,
                "lcoupon_x" to card.lcouponX, "lcoupon_y" to card.lcouponY,
                "iwarranty_x" to card.iwarrantyX, "iwarranty_y" to card.iwarrantyY,
                "warranty_img_msg" to if (warranty.isEmpty()) "" else "Warranty till $warranty",
            )),
            "bulkscanarr" to emptyList<Any>(),
        )), "Code scanned successfully")
    }
}

/** A dealer or retailer scans a box: each unit in it not yet credited in the trade tier is credited now. */
private fun Api.scanBox(u: User, box: Code, scanType: String): Reply {
    val inserted = mutableListOf<Scan>()
    val already = mutableListOf<String>()
    for (unit in box.units) {
        val code = state.findCode(unit)
        val p = code?.let { state.product(it.productCode) }
        if (code == null || p == null) continue
        if (state.scans.any { it.code == code.code && it.tier == "trade" }) { already += code.code; continue }
        inserted += Scan(
            id = state.nextScanId() + inserted.size, code = code.code, userId = u.id, role = u.role, tier = "trade",
            kind = "box", viaBox = box.code, productCode = p.productCode, itemName = p.itemName,
            points = p.points[u.role] ?: 0, scanType = scanType, date = state.now(),
        )
    }
    if (inserted.isEmpty()) {
        state.scans.firstOrNull { it.viaBox == box.code }?.let { refuse(alreadyScanned(it, u, "box")) }
        refuse("All boxes in this carton were already scanned.")
    }
    state.scans += inserted
    val points = inserted.sumOf { it.points }
    if (points > 0) state.credit(u.id, "box", points, "Box ${box.code}: ${inserted.size} of ${box.boxes} boxes", box.code)
    val msg = "${inserted.size} of ${box.boxes} boxes credited: $points points"
    return ok(listOf(linkedMapOf(
        "bulkscan" to "yes",
        "nonbulkscanarr" to emptyList<Any>(),
        "bulkscanarr" to listOf(linkedMapOf(
            "timepass" to "", "bulkscan" to "yes", "totalboxes" to box.boxes, "insertedbox" to inserted.size,
            "reward_point" to points, "display_msg" to msg, "alreadyscannedbox" to already,
        )),
    )), msg)
}
