// Part of the stand-in for the app's backend: warranty checks, dealer warranty extensions, replacement of faulty
// units (company warranty and dealer-extended warranty) and transfers of faulty stock between dealers (api.md §6).
//
// Rules kept here:
// - A unit's company warranty starts with its sale scan (the technician's scan_code; Scan.warrantyUntil, or the scan
//   date plus the product's warranty months when that is empty).
// - A dealer or retailer may extend a unit's warranty by some days; the extension starts after the company warranty
//   and after any extension already on the unit, or today if later.
// - A dealer accepts a faulty unit from a technician: under company warranty (user_replacement_request_update) or under
//   his own extension when the company warranty is over (dealerwarranty_replacement_request_update, which takes a
//   company-warranty replacement too while that warranty holds: the replacement report's Accept sends it). The request is
//   pending until the dealer scans the new unit he gives (dealer_scan_for_replacement /
//   dealer_scan_for_warranty_replacement): same product, not installed, not used in another replacement. The new unit
//   then carries the faulty unit's warranties, and the faulty unit has none. A unit replaced under company warranty
//   joins the dealer's faulty stock, which he may transfer to another dealer or retailer (dealer_replacement_outward).
// - Validity is judged against state.today(); seeded dates may be relative to it ("today-45 10:00:00"), resolved once
//   when the endpoints are registered.
package stubs.server

import java.time.LocalDate

data class FaultReason(var id: String = "", var name: String = "")

/** A dealer's extra warranty on one unit: `days` from `from` to `until` (dd-MM-yyyy); `date` = when it was given. */
data class WarrantyExtension(
    var id: Int = 0, var code: String = "", var dealerId: String = "", var days: Int = 0,
    var from: String = "", var until: String = "", var date: String = "",
)

/**
 * A faulty unit a dealer accepted from a technician. kind: "company" or "extended"; status: "Pending" or "Replaced";
 * `newCode` = the unit given in its place. Dates are "yyyy-MM-dd HH:mm:ss".
 */
data class ReplacementRequest(
    var id: Int = 0, var kind: String = "company", var code: String = "", var productCode: String = "",
    var itemName: String = "", var dealerId: String = "", var technicianId: String = "", var remark: String = "",
    var acceptedOn: String = "", var status: String = "Pending", var replacedOn: String = "", var newCode: String = "",
)

/** Faulty units a dealer holds, by product name (as the transfer screen sends it). */
data class FaultyStock(var userId: String = "", var productName: String = "", var qty: Int = 0)

/** Faulty units moved from one dealer to another. */
data class FaultyTransfer(
    var id: Int = 0, var fromId: String = "", var toId: String = "", var productName: String = "", var qty: Int = 0,
    var date: String = "", var remarks: String = "",
)

private val TRADE = setOf("dealer", "retailer")
private const val MAX_EXTENSION_DAYS = 3650

private fun same(a: String, b: String) = a.isNotEmpty() && b.isNotEmpty() && State.canonical(a) == State.canonical(b)

private fun dmy(d: LocalDate): String = d.format(State.DMY)
private fun parseDmy(s: String): LocalDate? = runCatching { LocalDate.parse(s.trim(), State.DMY) }.getOrNull()
private fun parseDay(dateTime: String): LocalDate? = runCatching { LocalDate.parse(dateTime.trim().take(10)) }.getOrNull()

/** "yyyy-MM-dd HH:mm:ss" shown as dd-MM-yyyy. */
private fun shown(dateTime: String): String = parseDay(dateTime)?.let { dmy(it) } ?: dateTime

/** The printed code without its scheme, as people read it. */
private fun label(code: String) = code.substringAfter("://")

private fun dealerName(u: User?) = u?.let { it.companyName.ifEmpty { it.name } } ?: ""

/** Rows of page `offset` (1-based) of size `limit`; all rows when no limit is sent. */
private fun <T> page(rows: List<T>, req: Req): List<T> {
    val limit = req.str("limit").toIntOrNull()?.takeIf { it > 0 } ?: return rows
    val offset = (req.str("offset").toIntOrNull() ?: 1).coerceAtLeast(1)
    val from = (offset - 1).toLong() * limit
    return if (from >= rows.size) emptyList() else rows.drop(from.toInt()).take(limit)
}

private fun State.tradeUser(req: Req, key: String = "user_id"): User {
    val u = userOf(req, key)
    if (u.role !in TRADE) refuse("Only dealers and retailers can do this")
    if (u.locked) refuse("Your account is locked. Please contact customer care.")
    return u
}

private fun State.technician(req: Req): User {
    val t = user(req.str("technician_id")) ?: refuse("Please enter a registered technician's mobile number")
    if (t.role != "technician") refuse("${t.name} is not a technician")
    return t
}

/** The unit code named by `qrcode` in any of the forms the app sends, with its product. */
private fun State.unitOf(req: Req): Pair<Code, Product> {
    val sent = req.str("qrcode")
    if (sent.isEmpty()) refuse("Invalid QrCode")
    val code = findCode(sent) ?: refuse("Invalid code. This code is not registered with us.")
    if (code.kind != "unit") refuse("Please scan the product code, not the box barcode.")
    val p = product(code.productCode) ?: refuse("Invalid code. This code is not registered with us.")
    return code to p
}

private fun State.replacedRequest(code: String) = replacements.firstOrNull { it.status == "Replaced" && same(it.code, code) }
private fun State.pendingRequest(code: String) = replacements.firstOrNull { it.status == "Pending" && same(it.code, code) }

/** The unit and the units it replaced, newest first: their warranties all belong to the unit. */
private fun State.chain(code: String): List<String> {
    val out = mutableListOf(code)
    var cur = code
    while (true) {
        val r = replacements.firstOrNull { it.status == "Replaced" && same(it.newCode, cur) } ?: break
        if (out.any { same(it, r.code) }) break
        out += r.code
        cur = r.code
    }
    return out
}

/** End of the company warranty of a unit (null: never sold to a customer). */
private fun State.companyUntil(chain: List<String>): LocalDate? {
    val sale = scans.filter { s -> s.tier == "technician" && chain.any { same(it, s.code) } }.minByOrNull { it.date } ?: return null
    parseDmy(sale.warrantyUntil)?.let { return it }
    val months = product(sale.productCode)?.warrantyMonths ?: return null
    return parseDay(sale.date)?.plusMonths(months.toLong())
}

private fun State.extensionsOf(chain: List<String>) =
    warrantyExtensions.filter { e -> chain.any { same(it, e.code) } }.sortedBy { it.id }

/** The warranty picture of a unit for one caller. */
private class Picture(val state: State, val u: User, val code: Code, val p: Product) {
    val today: LocalDate = state.today()
    val replaced = state.replacedRequest(code.code)
    val chain = state.chain(code.code)
    val companyUntil: LocalDate? = if (replaced != null) null else state.companyUntil(chain)
    val companyValid = companyUntil != null && !companyUntil.isBefore(today)
    val pending = state.pendingRequest(code.code)
    /** Extensions not yet over (in force or still to start). */
    val extensions = if (replaced != null) emptyList() else
        state.extensionsOf(chain).filter { e -> parseDmy(e.until)?.let { !it.isBefore(today) } ?: false }

    fun inForce(e: WarrantyExtension) = parseDmy(e.from)?.let { !it.isAfter(today) } ?: false
}

/** "today", "today-N", "today+N", optionally followed by a time: a seed date relative to the server's today. */
private val RELATIVE = Regex("^today\\s*(?:([+-])\\s*(\\d+))?(?:\\s+(\\d{1,2}:\\d{2}(?::\\d{2})?))?$", RegexOption.IGNORE_CASE)

private fun relativeDay(s: String, today: LocalDate): Pair<LocalDate, String>? {
    val m = RELATIVE.find(s.trim()) ?: return null
    val n = m.groupValues[2].toLongOrNull() ?: 0
    val day = if (m.groupValues[1] == "-") today.minusDays(n) else today.plusDays(n)
    val time = m.groupValues[3].let { if (it.isEmpty()) "00:00:00" else if (it.length <= 5) "$it:00" else it }
    return day to time.padStart(8, '0')
}

/** A relative seed date as "yyyy-MM-dd HH:mm:ss" (other text unchanged). */
private fun seedDateTime(s: String, today: LocalDate) = relativeDay(s, today)?.let { (d, t) -> "$d $t" } ?: s

/** A relative seed date as dd-MM-yyyy (other text unchanged). */
private fun seedDmy(s: String, today: LocalDate) = relativeDay(s, today)?.let { dmy(it.first) } ?: s

/**
 * Resolves the relative dates of the seed (once, at server start; see "_comment_rw" in seed.json) and fills an
 * extension's empty `until` from `from` and `days`.
 */
private fun State.resolveWarrantySeedDates() {
    val t = today()
    scans.forEach { it.date = seedDateTime(it.date, t); it.warrantyUntil = seedDmy(it.warrantyUntil, t) }
    warrantyExtensions.forEach {
        it.from = seedDmy(it.from, t)
        it.until = if (it.until.isEmpty()) parseDmy(it.from)?.plusDays(it.days - 1L)?.let { d -> dmy(d) } ?: "" else seedDmy(it.until, t)
        it.date = seedDateTime(it.date, t)
    }
    replacements.forEach { it.acceptedOn = seedDateTime(it.acceptedOn, t); it.replacedOn = seedDateTime(it.replacedOn, t) }
    faultyTransfers.forEach { it.date = seedDateTime(it.date, t) }
    claims.forEach { it.date = seedDateTime(it.date, t) }
    redeemOrders.forEach { it.date = seedDateTime(it.date, t) }
}

fun Api.warrantyApi() {
    state.resolveWarrantySeedDates()

    on("fult_list") { _ -> ok(state.faultReasons.map { linkedMapOf("id" to it.id, "name" to it.name) }) }

    on("check_warranty") { req ->
        val u = state.userOf(req)
        val (code, p) = state.unitOf(req)
        val w = Picture(state, u, code, p)
        val trade = u.role in TRADE
        val pendingNote = w.pending?.let {
            " A replacement is pending with ${dealerName(state.user(it.dealerId))} since ${shown(it.acceptedOn)}."
        } ?: ""
        val companyMsg = when {
            w.replaced != null -> "This unit was replaced on ${shown(w.replaced.replacedOn)}; its warranty moved to the replacement unit."
            w.companyValid -> "Company warranty valid till ${dmy(w.companyUntil!!)}.$pendingNote"
            w.companyUntil != null -> "Company warranty expired on ${dmy(w.companyUntil)}.$pendingNote"
            else -> "No company warranty: this product has not been installed yet."
        }
        val company = linkedMapOf(
            "msg" to companyMsg,
            "needtodisplay" to if (w.companyValid) "yes" else "no",
            "transferredtome" to if (w.pending != null && w.pending.dealerId == u.id) "yes" else "no",
            "companytransferallow" to if (w.companyValid && trade && w.pending == null) "yes" else "no",
        )
        // The caller's own extensions last: the app decides by the last entry's accepttransfer.
        val dealerarr = w.extensions.sortedBy { if (it.dealerId == u.id) 1 else 0 }.map { e ->
            val mayAccept = trade && e.dealerId == u.id && !w.companyValid && w.pending == null && w.inForce(e)
            linkedMapOf(
                "msg" to "Dealer warranty by ${dealerName(state.user(e.dealerId))} from ${e.from} till ${e.until} (${e.days} days).",
                "accepttransfer" to if (mayAccept) "yes" else "no",
            )
        }
        val result = listOf(linkedMapOf("productname" to p.itemName, "companywarranty" to company, "dealerarr" to dealerarr))
        if (!w.companyValid && dealerarr.isEmpty()) Reply(150, "This product has no warranty", result)
        else ok(result, "Warranty details found")
    }

    on("dealer_waaranty_extend") { req ->
        val u = state.tradeUser(req)
        val days = req.str("extenedwrty").toIntOrNull()
        if (days == null || days < 1 || days > MAX_EXTENSION_DAYS) refuse("Please enter the extended warranty in days (1 to $MAX_EXTENSION_DAYS)")
        val (code, p) = state.unitOf(req)
        val w = Picture(state, u, code, p)
        if (w.replaced != null) refuse("This unit was replaced on ${shown(w.replaced.replacedOn)}. Please extend the replacement unit.")
        val starts = listOfNotNull(w.today, w.companyUntil?.plusDays(1)) +
            state.extensionsOf(w.chain).mapNotNull { parseDmy(it.until)?.plusDays(1) }
        val from = starts.maxOrNull()!!
        val until = from.plusDays(days - 1L)
        val e = WarrantyExtension((state.warrantyExtensions.maxOfOrNull { it.id } ?: 0) + 1, code.code, u.id, days,
            dmy(from), dmy(until), state.now())
        state.warrantyExtensions += e
        ok("", "Warranty of ${p.itemName} extended by $days days: dealer warranty from ${e.from} till ${e.until}.")
    }

    on("user_replacement_request_update") { req ->
        val u = state.tradeUser(req)
        val status = req.str("repliedstatus").ifEmpty { "Accept" }
        if (!status.equals("Accept", ignoreCase = true)) refuse("Unknown reply status: $status")
        val tech = state.technician(req)
        val (code, p) = state.unitOf(req)
        val w = Picture(state, u, code, p)
        if (w.replaced != null) refuse("This unit was already replaced on ${shown(w.replaced.replacedOn)}")
        w.pending?.let { refuse("A replacement for this product is already pending with ${dealerName(state.user(it.dealerId))}") }
        if (!w.companyValid) refuse("This product is not under company warranty")
        val r = newRequest("company", code, p, u, tech, req.str("replyremark"))
        ok("", "Replacement accepted: ${p.itemName} from ${tech.name} is pending replacement (request ${r.id}).")
    }

    on("dealerwarranty_replacement_request_update") { req ->
        val u = state.tradeUser(req)
        val tech = state.technician(req)
        val (code, p) = state.unitOf(req)
        val w = Picture(state, u, code, p)
        if (w.replaced != null) refuse("This unit was already replaced on ${shown(w.replaced.replacedOn)}")
        w.pending?.let { refuse("A replacement for this product is already pending with ${dealerName(state.user(it.dealerId))}") }
        // The replacement report's Accept (offered for units under company warranty) posts here too.
        if (w.companyValid) {
            val r = newRequest("company", code, p, u, tech, req.str("replyremark"))
            val text = "Replacement accepted under company warranty (till ${dmy(w.companyUntil!!)}): ${p.itemName} from ${tech.name} is pending replacement (request ${r.id})."
            return@on ok(listOf(linkedMapOf("respmessage" to text)), text)
        }
        val mine = w.extensions.lastOrNull { it.dealerId == u.id && w.inForce(it) }
            ?: refuse("This product has no dealer warranty of yours in force")
        val r = newRequest("extended", code, p, u, tech, req.str("replyremark"))
        val text = "Replacement accepted under your dealer warranty (till ${mine.until}): ${p.itemName} from ${tech.name} is pending replacement (request ${r.id})."
        ok(listOf(linkedMapOf("respmessage" to text)), text)
    }

    on("dealer_pending_replacement_list") { req ->
        val u = state.userOf(req)
        val groups = pendingGroups(u, "company")
        ok(linkedMapOf(
            "total_record" to groups.size,
            "dealer_pending_replacement_list" to page(groups, req).map { (tech, rows) ->
                linkedMapOf(
                    "transferredby" to tech.id, "name" to tech.name, "mobile" to tech.mobile,
                    "pendingproducts" to rows.size.toString(),
                    "proddetails" to rows.map {
                        linkedMapOf("item_name" to it.itemName, "yourremarks" to it.remark, "receiving_date" to shown(it.acceptedOn))
                    },
                )
            },
        ))
    }

    on("dealer_pending_replacementlist") { req ->
        val u = state.userOf(req)
        val groups = pendingGroups(u, "extended")
        ok(linkedMapOf(
            "total_record" to groups.size,
            "list" to page(groups, req).map { (tech, rows) ->
                linkedMapOf(
                    "technicianid" to tech.id, "name" to tech.name, "mobile" to tech.mobile,
                    "prodqty" to rows.size.toString(),
                    "proddetails" to rows.map { linkedMapOf("item_name" to it.itemName, "acceptedondate" to shown(it.acceptedOn)) },
                )
            },
        ))
    }

    on("dealer_scan_for_replacement") { req ->
        val text = replaceScan(req, "company")
        ok(listOf(linkedMapOf("respmessage" to text)), text)
    }

    on("dealer_scan_for_warranty_replacement") { req ->
        ok(emptyList<Any>(), replaceScan(req, "extended"))
    }

    on("technician_companywarranty_replacement_list") { req ->
        val t = state.user(req.str("techinician_id").ifEmpty { req.str("technician_id") }) ?: refuse("User not found")
        val rows = state.replacements.filter { it.kind == "company" && it.technicianId == t.id }
            .sortedWith(compareByDescending<ReplacementRequest> { it.acceptedOn }.thenByDescending { it.id })
        ok(linkedMapOf(
            "total_record" to rows.size,
            "list" to page(rows, req).map {
                val d = state.user(it.dealerId)
                linkedMapOf(
                    "givenondate" to shown(it.acceptedOn), "product" to it.itemName, "dealer" to dealerName(d),
                    "mobile" to (d?.mobile ?: ""), "replacement_status" to it.status,
                    "replacement_date" to if (it.status == "Replaced") shown(it.replacedOn) else "",
                )
            },
        ))
    }

    on("dealer_extended_waaranty_summary_reports") { req ->
        val d = state.userOf(req, "dealer_id")
        val rows = state.warrantyExtensions.filter { it.dealerId == d.id }
            .sortedWith(compareByDescending<WarrantyExtension> { it.date }.thenByDescending { it.id })
        ok(linkedMapOf(
            "total_record" to rows.size,
            "dealer_extended_summary" to page(rows, req).map { e ->
                val name = state.findCode(e.code)?.let { state.product(it.productCode)?.itemName } ?: ""
                linkedMapOf("entrydate" to shown(e.date), "product" to "$name (${label(e.code)})", "warrantydays" to e.days.toString())
            },
        ))
    }

    on("dealer_extended_waaranty_report") { req ->
        val d = state.userOf(req, "dealer_id")
        val rows = state.replacements.filter { it.kind == "extended" && it.status == "Replaced" && it.dealerId == d.id }
            .sortedWith(compareByDescending<ReplacementRequest> { it.replacedOn }.thenByDescending { it.id })
        ok(linkedMapOf(
            "total_record" to rows.size,
            "dealer_extended" to page(rows, req).map {
                val t = state.user(it.technicianId)
                linkedMapOf(
                    "replacementdate" to shown(it.replacedOn), "accepted_date" to shown(it.acceptedOn),
                    "name" to (t?.name ?: ""), "product" to it.itemName, "mobile" to (t?.mobile ?: ""),
                )
            },
        ))
    }

    on("dealer_pending_outwards_list") { req ->
        val u = state.userOf(req)
        val sent = state.faultyTransfers.filter { it.fromId == u.id }
            .sortedWith(compareByDescending<FaultyTransfer> { it.date }.thenByDescending { it.id })
        ok(listOf(linkedMapOf(
            "transferarr" to state.faultyStock.filter { it.userId == u.id && it.qty > 0 }
                .map { linkedMapOf("productname" to it.productName, "quantity" to it.qty.toString()) },
            "reportsarr" to page(sent, req).map {
                val to = state.user(it.toId)
                linkedMapOf("date" to shown(it.date), "productname" to it.productName, "quantity" to it.qty.toString(),
                    "name" to dealerName(to), "mobile" to (to?.mobile ?: ""), "remarks" to it.remarks)
            },
        )))
    }

    on("dealer_pending_inwards_list") { req ->
        val u = state.userOf(req)
        val got = state.faultyTransfers.filter { it.toId == u.id }
            .sortedWith(compareByDescending<FaultyTransfer> { it.date }.thenByDescending { it.id })
        ok(linkedMapOf(
            "total_record" to got.size,
            "dealer_pending_inward_list" to page(got, req).map {
                val from = state.user(it.fromId)
                linkedMapOf("date" to shown(it.date), "name" to dealerName(from), "mobile" to (from?.mobile ?: ""),
                    "productname" to it.productName, "quantity" to it.qty.toString())
            },
        ))
    }

    on("dealer_replacement_outward") { req ->
        val u = state.tradeUser(req)
        val to = state.user(req.str("dealer_id")) ?: refuse("Please enter a registered dealer's mobile number")
        if (to.id == u.id) refuse("You cannot transfer to yourself")
        if (to.role !in TRADE) refuse("${to.name} is not a dealer or retailer")
        // The screen may repeat a product: its last line holds the quantity chosen.
        val wanted = LinkedHashMap<String, Int>()
        for (line in req.list("product_detail")) {
            val name = line.get("product_name")?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
            val qty = line.get("qty")?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.toIntOrNull()
                ?: refuse("Please enter a valid quantity for $name")
            if (qty < 0) refuse("Please enter a valid quantity for $name")
            wanted.remove(name)
            wanted[name] = qty
        }
        wanted.values.removeAll { it == 0 }
        if (wanted.isEmpty()) refuse("Please select at least one product to transfer")
        for ((name, qty) in wanted) {
            val held = state.faultyStock.firstOrNull { it.userId == u.id && it.productName == name }?.qty ?: 0
            if (held == 0) refuse("You hold no faulty $name")
            if (qty > held) refuse("Only $held of $name available to transfer")
        }
        val date = state.now()
        for ((name, qty) in wanted) {
            state.faultyStock.first { it.userId == u.id && it.productName == name }.qty -= qty
            val theirs = state.faultyStock.firstOrNull { it.userId == to.id && it.productName == name }
            if (theirs != null) theirs.qty += qty else state.faultyStock += FaultyStock(to.id, name, qty)
            state.faultyTransfers += FaultyTransfer((state.faultyTransfers.maxOfOrNull { it.id } ?: 0) + 1, u.id, to.id,
                name, qty, date, "")
        }
        state.faultyStock.removeAll { it.qty <= 0 }
        val total = wanted.values.sum()
        ok(listOf(linkedMapOf("products_transferred" to total)), "$total product(s) transferred to ${dealerName(to)}")
    }
}

private fun Api.newRequest(kind: String, code: Code, p: Product, dealer: User, tech: User, remark: String): ReplacementRequest {
    val r = ReplacementRequest((state.replacements.maxOfOrNull { it.id } ?: 0) + 1, kind, code.code, p.productCode,
        p.itemName, dealer.id, tech.id, remark, state.now())
    state.replacements += r
    return r
}

/** Pending requests of a dealer by technician, the most recently accepted group first. */
private fun Api.pendingGroups(dealer: User, kind: String): List<Pair<User, List<ReplacementRequest>>> =
    state.replacements.filter { it.kind == kind && it.status == "Pending" && it.dealerId == dealer.id }
        .sortedWith(compareBy<ReplacementRequest> { it.acceptedOn }.thenBy { it.id })
        .groupBy { it.technicianId }
        .mapNotNull { (techId, rows) -> state.user(techId)?.let { it to rows } }
        .sortedByDescending { (_, rows) -> rows.maxOf { it.acceptedOn } }

/** The dealer gives the technician a new unit for his oldest pending faulty unit of the same product. */
private fun Api.replaceScan(req: Req, kind: String): String {
    val dealer = state.tradeUser(req)
    state.maintenance["scanning"]?.let { if (it.isNotEmpty() && it != "Working") refuse(it) }
    val tech = state.user(req.str("technician_id")) ?: refuse("Please select a technician")
    val pending = state.replacements.filter { it.kind == kind && it.status == "Pending" && it.dealerId == dealer.id && it.technicianId == tech.id }
        .sortedWith(compareBy<ReplacementRequest> { it.acceptedOn }.thenBy { it.id })
    if (pending.isEmpty()) refuse("No pending replacement for ${tech.name}")
    val (code, p) = state.unitOf(req)
    if (pending.any { same(it.code, code.code) }) refuse("This is the faulty unit. Please scan the new product you are giving.")
    val r = pending.firstOrNull { it.productCode == p.productCode }
        ?: refuse("${p.itemName} does not match the pending products of ${tech.name}: " + pending.map { it.itemName }.distinct().joinToString(", "))
    if (state.scans.any { it.tier == "technician" && same(it.code, code.code) }) refuse("This product is already installed. Please scan a new product.")
    if (state.replacements.any { same(it.code, code.code) || same(it.newCode, code.code) }) refuse("This product was already used in a replacement.")
    r.status = "Replaced"
    r.replacedOn = state.now()
    r.newCode = code.code
    if (kind == "company") {
        val stock = state.faultyStock.firstOrNull { it.userId == dealer.id && it.productName == r.itemName }
        if (stock != null) stock.qty++ else state.faultyStock += FaultyStock(dealer.id, r.itemName, 1)
    }
    val chain = state.chain(code.code)
    val until = if (kind == "company") state.companyUntil(chain)?.let { dmy(it) }
    else state.extensionsOf(chain).mapNotNull { parseDmy(it.until) }.maxOrNull()?.let { dmy(it) }
    return "${r.itemName} replaced for ${tech.name}: new unit ${label(code.code)} given for ${label(r.code)}" +
        (until?.let { ", warranty till $it." } ?: ".")
}
