// Part of the stand-in for the app's backend: the state model of yearly agreements, bonus schemes, dealer
// bonus slabs, referral rules and content (catalogue, videos, what's new, outlets), loaded from seed.json
// (State.kt holds the fields), and the settlement that turns scans into agreement/scheme/dealer bonuses and
// downline scans into level rewards (ledger entries). Used by AgreementApi.kt, BonusApi.kt, ReportsApi.kt and
// ContentApi.kt.
package stubs.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap

/**
 * A yearly-agreement slab offered to a role (empty = dealer and retailer) for a target: a brand's category
 * (`applyto` "category", `productItem` "") or one product item of it (`applyto` "products").
 * `commission` is display text (shown to dealers only).
 */
data class YearlySlab(
    var brand: String = "", var category: String = "", var applyto: String = "category", var productItem: String = "",
    var role: String = "", var requiredScans: Int = 0, var bonusPoints: Int = 0, var commission: String = "",
)

/** An upgrade of a signed agreement to a higher slab (yearly_bonus_user_upgrade_request). */
data class AgreementUpgrade(
    var date: String = "", var remark: String = "", var fromScans: Int = 0, var fromPoints: Int = 0,
    var toScans: Int = 0, var toPoints: Int = 0,
)

/**
 * A signed yearly agreement. Dates are yyyy-MM-dd (seed may use relative dates, see [resolveDate]);
 * `dealerId` is the verifying dealer of a retailer's agreement ("" for a dealer's own). Each time the matching
 * scans in the period reach another multiple of `requiredScans`, `bonusPoints` are credited (ledger kind
 * "bonus", ref "agreement:<id>:<n>").
 */
data class YearlyAgreement(
    var id: Int = 0, var userId: String = "", var dealerId: String = "", var brand: String = "", var category: String = "",
    var applyto: String = "category", var productItem: String = "", var requiredScans: Int = 0, var bonusPoints: Int = 0,
    var commission: String = "", var fromDate: String = "", var toDate: String = "", var signedOn: String = "",
    var upgrades: MutableList<AgreementUpgrade> = mutableListOf(),
) {
    /** "Brand: Category" or "Brand: Category: Item", as the app builds product_name_temp. */
    val title: String get() = if (applyto == "category") "$brand: $category" else "$brand: $category: $productItem"
}

/**
 * A product-wise bonus scheme (technicians by default): in each interval (`schemeInterval` Weekly, Fortnightly,
 * Monthly or "<n> Days") from `fromDate` to `toDate`, `requiredScans` matching scans earn `achievablePoints`
 * once (ledger kind "bonus", ref "scheme:<id>:<interval no>"). `applyto` "products" matches `productCode`;
 * "category" matches brand + category. `productName` is what the app shows and sends back.
 */
data class BonusScheme(
    var id: Int = 0, var brand: String = "", var category: String = "", var applyto: String = "products",
    var productCode: String = "", var productName: String = "", var roles: MutableList<String> = mutableListOf("technician"),
    var fromDate: String = "", var toDate: String = "", var schemeInterval: String = "Weekly",
    var requiredScans: Int = 0, var achievablePoints: Int = 0,
)

/** Dealer-wise bonus: earning `targetPoints` (scan points) in the period earns `rewardPoints` once (ref "dealerbonus:<id>"). */
data class DealerBonusSlab(
    var id: Int = 0, var role: String = "dealer", var fromDate: String = "", var toDate: String = "",
    var targetPoints: Int = 0, var rewardPoints: Int = 0,
)

/**
 * Referral rules: `levelPercents[n-1]` % of every scan credit of a level-n downline member is credited to the
 * upline as referral points (ledger kind "referral", ref "level:<n>:<member id>"); referral points move to a
 * dealer in multiples of `transferMultiple`.
 */
data class ReferralRules(
    var levelPercents: MutableList<Int> = mutableListOf(5, 3, 2), var transferMultiple: Int = 10,
    var maxDownlineLevels: Int = 10,
)

data class CatalogItem(
    var id: String = "", var titleText: String = "", var description: String = "", var imageUrl: String = "",
    var pdfFile: String = "", var colorCode: String = "",
)

/** A catalogue category; with no items the app shows "no data" for it. */
data class CatalogCategory(
    var categoryName: String = "", var catImgUrl: String = "", var colorCode: String = "",
    var items: MutableList<CatalogItem> = mutableListOf(),
)

/** A YouTube video; `kind` "video" (catalogue tab) or "tutorial" (how-to); `roles` empty = every role. */
data class Video(
    var kind: String = "video", var roles: MutableList<String> = mutableListOf(), var videoCaption: String = "",
    var videoId: String = "", var videoUrl: String = "",
)

data class WhatsNewItem(var date: String = "", var bannerTitle: String = "", var imageUrl: String = "", var description: String = "")

/** A shop that is not an app user (dealer users are listed as outlets too). */
data class Outlet(
    var companyName: String = "", var role: String = "dealer", var mobile: String = "", var address: String = "",
    var city: String = "", var district: String = "", var state: String = "", var pincode: String = "",
    var latitude: String = "0", var longitude: String = "0", var imageUrl: String = "",
)

val YMD: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
private val DMY_HM: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")

/** yyyy-MM-dd[ HH:mm:ss] → LocalDate, or null. */
fun dayOf(s: String): LocalDate? = runCatching { LocalDate.parse(s.trim().take(10)) }.getOrNull()
    ?: runCatching { LocalDate.parse(s.trim().take(10), State.DMY) }.getOrNull()

/** yyyy-MM-dd → dd-MM-yyyy (other text unchanged). */
fun showDay(s: String): String = runCatching { LocalDate.parse(s.trim().take(10)).format(State.DMY) }.getOrDefault(s)

/** yyyy-MM-dd HH:mm:ss → dd-MM-yyyy HH:mm (a bare date → dd-MM-yyyy; other text unchanged). */
fun showTime(s: String): String = runCatching {
    LocalDateTime.parse(s.trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).format(DMY_HM)
}.getOrElse { showDay(s) }

/**
 * Seed dates may be relative to the server's today, so the seeded schemes run whenever the server starts:
 * `today`, `weekstart`, `monthstart`, `monthend`, `yearstart`, `yearend`, optionally followed by `+N` / `-N` days (e.g. "today-30",
 * "monthstart+45"). Absolute dates are yyyy-MM-dd (or dd-MM-yyyy).
 */
fun resolveDate(s: String, today: LocalDate): String {
    val m = Regex("^(today|weekstart|monthstart|monthend|yearstart|yearend)\\s*([+-]\\s*\\d+)?$").find(s.trim().lowercase())
        ?: return dayOf(s)?.format(YMD) ?: s
    val base = when (m.groupValues[1]) {
        "weekstart" -> today.with(DayOfWeek.MONDAY)
        "monthstart" -> today.withDayOfMonth(1)
        "monthend" -> today.withDayOfMonth(today.lengthOfMonth())
        "yearstart" -> today.withDayOfYear(1)
        "yearend" -> today.withDayOfYear(today.lengthOfYear())
        else -> today
    }
    val days = m.groupValues[2].replace(" ", "").ifEmpty { "+0" }.toLong()
    return base.plusDays(days).format(YMD)
}

/** Resolves the relative dates of the seeded agreements, schemes and dealer slabs (once, at server start). */
fun State.resolveRepDates() {
    val t = today()
    agreements.forEach {
        it.fromDate = resolveDate(it.fromDate.ifEmpty { "today" }, t)
        it.toDate = if (it.toDate.isEmpty()) LocalDate.parse(it.fromDate).plusYears(1).minusDays(1).format(YMD)
        else resolveDate(it.toDate, t)
        if (it.signedOn.isEmpty()) it.signedOn = it.fromDate + " 10:00:00"
    }
    bonusSchemes.forEach { it.fromDate = resolveDate(it.fromDate, t); it.toDate = resolveDate(it.toDate, t) }
    dealerBonusSlabs.forEach { it.fromDate = resolveDate(it.fromDate, t); it.toDate = resolveDate(it.toDate, t) }
}

fun inPeriod(date: String, from: String, to: String): Boolean {
    val d = dayOf(date) ?: return false
    val f = dayOf(from) ?: return false
    val t = dayOf(to) ?: return false
    return !d.isBefore(f) && !d.isAfter(t)
}

// ---------------------------------------------------------------- matching scans

private fun State.productOf(s: Scan): Product? = product(s.productCode)

/** The user's scans that count for an agreement: same brand and category (and product item), in the period. */
fun State.agreementScans(a: YearlyAgreement): List<Scan> = scans.filter { s ->
    val p = productOf(s)
    s.userId == a.userId && p != null && p.brand.equals(a.brand, true) && p.category.equals(a.category, true) &&
        (a.applyto == "category" || p.productItem.equals(a.productItem, true)) && inPeriod(s.date, a.fromDate, a.toDate)
}.sortedBy { it.id }

fun State.schemeMatches(b: BonusScheme, s: Scan): Boolean {
    val p = productOf(s) ?: return false
    return if (b.applyto == "category") p.brand.equals(b.brand, true) && p.category.equals(b.category, true)
    else p.productCode.equals(b.productCode, true)
}

/** One interval of a scheme: number (1-based), first and last day. */
data class SchemeInterval(val no: Int, val from: LocalDate, val to: LocalDate)

fun BonusScheme.intervals(): List<SchemeInterval> {
    val start = dayOf(fromDate) ?: return emptyList()
    val end = dayOf(toDate) ?: return emptyList()
    val key = schemeInterval.trim().lowercase()
    fun next(d: LocalDate): LocalDate = when {
        key.startsWith("week") -> d.plusWeeks(1)
        key.startsWith("fort") -> d.plusDays(14)
        key.startsWith("month") -> d.plusMonths(1)
        key.startsWith("quarter") -> d.plusMonths(3)
        key.startsWith("year") -> d.plusYears(1)
        else -> Regex("(\\d+)").find(key)?.let { d.plusDays(it.value.toLong().coerceAtLeast(1)) } ?: d.plusDays(7)
    }
    val out = mutableListOf<SchemeInterval>()
    var from = start
    while (!from.isAfter(end) && out.size < 1000) {
        val n = next(from)
        out += SchemeInterval(out.size + 1, from, minOf(n.minusDays(1), end))
        from = n
    }
    return out
}

fun State.schemeScans(b: BonusScheme, userId: String, from: LocalDate, to: LocalDate): List<Scan> = scans.filter { s ->
    val d = dayOf(s.date)
    s.userId == userId && d != null && !d.isBefore(from) && !d.isAfter(to) && schemeMatches(b, s)
}.sortedBy { it.id }

fun BonusScheme.offeredTo(role: String) = roles.isEmpty() || roles.any { it.equals(role, true) }

/** Scan points earned (product and box credits) by the user in the period. */
fun State.earnedIn(userId: String, from: String, to: String): Int =
    ledger.filter { it.userId == userId && (it.kind == "product" || it.kind == "box") && inPeriod(it.date, from, to) }
        .sumOf { it.points }

fun State.creditedRef(userId: String, ref: String) = ledger.any { it.userId == userId && it.ref == ref }

fun State.creditedWithPrefix(userId: String, prefix: String) = ledger.filter { it.userId == userId && it.ref.startsWith(prefix) }

// ---------------------------------------------------------------- settlement

/** Ledger entries already looked at for level rewards (identity), per state. */
private val levelSeen = WeakHashMap<State, MutableSet<LedgerEntry>>()

private fun State.seen(): MutableSet<LedgerEntry> =
    levelSeen.getOrPut(this) { Collections.newSetFromMap(IdentityHashMap()) }

/** Marks every ledger entry present now as settled for level rewards (server start: the seed is as it is). */
fun State.markLevelRewardsSettled() {
    seen().addAll(ledger)
}

/**
 * Credits what the user's scans have earned and not yet been credited: agreement targets reached, scheme
 * intervals achieved, dealer bonus targets reached; then level rewards for new scan credits of anyone.
 * Idempotent; called after every scan_code and before the agreement/bonus/referral reports.
 */
fun State.settle(u: User?) {
    if (u != null) {
        settleAgreements(u)
        settleSchemes(u)
        settleDealerBonus(u)
    }
    settleLevelRewards()
}

private fun State.settleAgreements(u: User) {
    for (a in agreements.filter { it.userId == u.id && it.requiredScans > 0 }) {
        val matching = agreementScans(a)
        val times = matching.size / a.requiredScans
        var done = creditedWithPrefix(u.id, "agreement:${a.id}:").size
        while (done < times) {
            done++
            credit(u.id, "bonus", a.bonusPoints, "Yearly agreement bonus: ${a.title} (${a.requiredScans} scans)", "agreement:${a.id}:$done")
            matching.getOrNull(done * a.requiredScans - 1)?.let { it.bonusPoints += a.bonusPoints }
        }
    }
}

private fun State.settleSchemes(u: User) {
    val today = today()
    for (b in bonusSchemes.filter { it.offeredTo(u.role) && it.requiredScans > 0 }) {
        for (iv in b.intervals().filter { !it.from.isAfter(today) }) {
            val ref = "scheme:${b.id}:${iv.no}"
            if (creditedRef(u.id, ref)) continue
            val hits = schemeScans(b, u.id, iv.from, iv.to)
            if (hits.size >= b.requiredScans) {
                credit(u.id, "bonus", b.achievablePoints,
                    "Bonus scheme: ${b.productName} (${b.schemeInterval} ${iv.no}, ${b.requiredScans} scans)", ref)
                hits[b.requiredScans - 1].bonusPoints += b.achievablePoints
            }
        }
    }
}

private fun State.settleDealerBonus(u: User) {
    for (d in dealerBonusSlabs.filter { it.role.equals(u.role, true) && it.targetPoints > 0 }) {
        val ref = "dealerbonus:${d.id}"
        if (creditedRef(u.id, ref)) continue
        if (earnedIn(u.id, d.fromDate, d.toDate) >= d.targetPoints) {
            credit(u.id, "bonus", d.rewardPoints,
                "Dealer bonus: ${d.targetPoints} points earned (${showDay(d.fromDate)} to ${showDay(d.toDate)})", ref)
        }
    }
}

/** The referrer of a user (by ref_code = referrer's memberid). */
fun State.referrerOf(u: User): User? =
    if (u.refCode.isEmpty()) null else users.firstOrNull { it.memberid.equals(u.refCode, true) && it.id != u.id }

private fun State.settleLevelRewards() {
    val seen = seen()
    val fresh = ledger.filter { it !in seen }
    seen.addAll(fresh)
    for (e in fresh.filter { (it.kind == "product" || it.kind == "box") && it.points > 0 }) {
        val origin = user(e.userId) ?: continue
        var member = origin
        val visited = mutableSetOf(origin.id)
        for ((i, pct) in referral.levelPercents.withIndex()) {
            val up = referrerOf(member) ?: break
            if (!visited.add(up.id)) break
            val pts = e.points * pct / 100
            if (pts > 0) {
                val entry = LedgerEntry(up.id, "referral", pts, now(),
                    "Level ${i + 1} reward: ${origin.name} - ${e.remarks}", "level:${i + 1}:${origin.id}")
                ledger += entry
                seen += entry
            }
            member = up
        }
    }
}

// ---------------------------------------------------------------- paging

/** Rows of page `offset` (1-based) of size `limit`; bad or missing values give page 1 of `defaultLimit`. */
fun <T> Req.page(rows: List<T>, defaultLimit: Int = 25): List<T> {
    val limit = str("limit").toIntOrNull()?.takeIf { it > 0 } ?: defaultLimit
    val offset = str("offset").toIntOrNull()?.takeIf { it > 0 } ?: 1
    val from = (offset - 1).toLong() * limit
    if (from >= rows.size) return emptyList()
    return rows.subList(from.toInt(), minOf(rows.size, (from + limit).toInt()))
}

// ---------------------------------------------------------------- start-up and the scan hook

/**
 * Resolves the seed's relative dates, takes the seeded ledger as settled for level rewards, and settles after
 * each successful scan_code (so agreement, scheme, dealer and level bonuses are in the next balance).
 * Registered after scanApi() so that it wraps the scan endpoint.
 */
fun Api.settlementHooks() {
    state.resolveRepDates()
    state.markLevelRewardsSettled()
    val scan = routes["scan_code"] ?: return
    on("scan_code") { req ->
        val reply = scan(req)
        if (reply.status == 200) state.settle(state.user(req.str("user_id")))
        reply
    }
}
