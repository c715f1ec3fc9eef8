// Part of the stand-in for the app's backend: product-wise bonus schemes with intervals and a user's progress
// on them, and dealer-wise bonus targets (api.md §8.61–65, jobs B4–B6). The brand list of B4 is
// brand_list_bonusandyearly (AgreementApi.kt).
package stubs.server

import java.time.LocalDate

/** A scheme row as the app shows it and sends back (dates dd-MM-yyyy). */
private fun schemeJson(b: BonusScheme) = linkedMapOf(
    "fromdate" to showDay(b.fromDate), "todate" to showDay(b.toDate), "product_name" to b.productName,
    "category_name" to b.category, "brand" to b.brand, "schemeinterval" to b.schemeInterval,
    "requiredscans" to b.requiredScans.toString(), "achievablepoints" to b.achievablePoints.toString(),
)

/** Running and coming schemes (not yet ended), optionally of one brand, grouped by product as the app lists them. */
private fun State.schemeGroups(brand: String?, role: String?): List<Map<String, Any>> {
    val today = today().format(YMD)
    return bonusSchemes.filter {
        it.toDate >= today && (brand == null || it.brand.equals(brand, true)) && (role == null || it.offeredTo(role))
    }.sortedWith(compareBy({ it.brand }, { it.productName }, { it.fromDate }))
        .groupBy { Triple(it.brand, it.applyto, it.productName) }
        .map { (key, list) ->
            linkedMapOf("brand" to key.first, "applyto" to key.second, "product_name" to key.third,
                "newlist" to list.map { schemeJson(it) })
        }
}

private fun intervalName(b: BonusScheme, no: Int): String {
    val key = b.schemeInterval.trim().lowercase()
    val unit = when {
        key.startsWith("week") -> "Week"
        key.startsWith("month") -> "Month"
        key.startsWith("fort") -> "Fortnight"
        key.startsWith("quarter") -> "Quarter"
        else -> "Interval"
    }
    return "$unit $no"
}

fun Api.bonusApi() {
    on("new_bonus_category_list") { req ->
        val brand = req.str("brand")
        if (brand.isEmpty()) refuse("Please select a brand")
        val groups = state.schemeGroups(brand, null)
        ok(linkedMapOf("total_record" to groups.size.toString(), "list" to groups))
    }

    // No caller in the app: every running scheme with its details, grouped by product.
    on("new_bonus_detail_list") { req ->
        val role = state.user(req.str("user_id"))?.role
        val groups = state.schemeGroups(req.str("brand").ifEmpty { null }, role)
        ok(linkedMapOf("total_record" to groups.size.toString(), "list" to groups))
    }

    // GET without a user (TechnicianProductWiseBonusNewActivity): every running or coming scheme.
    on("newbonuspoint_status") { _ ->
        val today = state.today().format(YMD)
        ok(state.bonusSchemes.filter { it.toDate >= today }.sortedWith(compareBy({ it.brand }, { it.productName }))
            .map { schemeJson(it) })
    }

    // The user's scans per interval of the scheme the row names (todate, product, category, brand, interval).
    on("newbonuspoint_status_details") { req ->
        val u = state.userOf(req)
        state.settle(u)
        val b = state.bonusSchemes.firstOrNull {
            showDay(it.toDate) == showDay(req.str("todate")) && it.productName.equals(req.str("product_name"), true) &&
                it.category.equals(req.str("category_name"), true) && it.brand.equals(req.str("brand"), true) &&
                it.schemeInterval.equals(req.str("schemeinterval"), true)
        } ?: refuse("Bonus scheme not found")
        if (!b.offeredTo(u.role)) refuse("This bonus scheme is not offered to your account")
        val today = state.today()
        val intervals = b.intervals()
        val current = intervals.firstOrNull { !today.isBefore(it.from) && !today.isAfter(it.to) }
        val total = state.schemeScans(b, u.id, LocalDate.parse(b.fromDate), LocalDate.parse(b.toDate)).size
        val achieved = state.creditedWithPrefix(u.id, "scheme:${b.id}:").sumOf { it.points }
        val rows = intervals.map { iv ->
            val n = state.schemeScans(b, u.id, iv.from, iv.to).size
            val status = when {
                state.creditedRef(u.id, "scheme:${b.id}:${iv.no}") || n >= b.requiredScans -> "Achieved"
                today.isBefore(iv.from) -> "Upcoming"
                today.isAfter(iv.to) -> "Not achieved"
                else -> "Running ($n/${b.requiredScans})"
            }
            linkedMapOf(
                "weekno" to "${intervalName(b, iv.no)} (${iv.from.format(State.DMY)} to ${iv.to.format(State.DMY)})",
                "required_scans" to b.requiredScans.toString(), "achievablepoints" to b.achievablePoints.toString(),
                "Status" to status,
            )
        }
        ok(linkedMapOf(
            "totalscans" to total.toString(),
            "achievedpoints" to achieved.toString(),
            "displaycurrentscans" to if (current != null) "yes" else "no",
            "currentintervalscans" to (current?.let { state.schemeScans(b, u.id, it.from, it.to).size } ?: 0).toString(),
            "currentintervalendson" to (current?.let { "${it.to.format(YMD)} 23:59:59" } ?: ""),
            "detailsarray" to rows,
        ))
    }

    // Dealer-wise bonus: the targets of the user's role (latest period first), flag "yes" once reached.
    on("bonus_point_user_list") { req ->
        val u = state.userOf(req)
        state.settle(u)
        val slabs = state.dealerBonusSlabs.filter { it.role.equals(u.role, true) }
            .sortedWith(compareByDescending<DealerBonusSlab> { it.fromDate }.thenBy { it.targetPoints })
        val rows = slabs.map { d ->
            val reached = state.creditedRef(u.id, "dealerbonus:${d.id}")
            linkedMapOf(
                "total_point" to d.targetPoints.toString(), "realrewardpoints" to d.rewardPoints.toString(),
                "flag" to if (reached) "yes" else "no",
            )
        }
        val earned = state.ledger.filter { it.userId == u.id && it.ref.startsWith("dealerbonus:") }.sumOf { it.points }
        ok(linkedMapOf("total_record" to rows.size, "total_earned_points" to earned.toString(),
            "dealer_reward_list" to req.page(rows, 15)))
    }
}
