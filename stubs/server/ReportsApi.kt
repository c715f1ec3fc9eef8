// Part of the stand-in for the app's backend: reports computed from what the other jobs leave in the state
// (scans and coupons, reward claims, hand-overs) and the referral tree and referral points
// (api.md §4.26–29, §9.66–71, jobs P1–P9).
package stubs.server

private fun scanTypeLabel(t: String) = when (t.lowercase()) {
    "qr" -> "QR code"
    "bar" -> "Barcode"
    else -> t
}

/** Members of each downline level (level 1 = direct referrals), deepest level last. */
fun State.downline(u: User): List<List<User>> {
    val levels = mutableListOf<List<User>>()
    val visited = mutableSetOf(u.id)
    var current = listOf(u)
    while (levels.size < referral.maxDownlineLevels) {
        val codes = current.map { it.memberid.lowercase() }.filter { it.isNotEmpty() }.toSet()
        val next = users.filter { it.refCode.lowercase() in codes && visited.add(it.id) }
            .sortedWith(compareBy({ it.entryDate }, { it.id }))
        if (next.isEmpty()) break
        levels += next
        current = next
    }
    return levels
}

private fun memberJson(m: User) = linkedMapOf(
    "entrydate" to showTime(m.entryDate), "memberid" to m.memberid, "name" to m.name, "mobile" to m.mobile,
)

/** The user a referral ledger entry is about: "<id>", "level:<n>:<id>", "transfer:<id>". */
private fun State.counterpart(e: LedgerEntry): User? = user(e.ref.substringAfterLast(':'))

fun Api.reportsApi() {
    on("scan_history") { req ->
        val u = state.userOf(req)
        val code = req.str("product_code")
        val rows = state.scans.filter { it.userId == u.id && (code.isEmpty() || it.productCode.equals(code, true)) }
            .sortedWith(compareByDescending<Scan> { it.date }.thenByDescending { it.id })
            .map { s ->
                linkedMapOf(
                    "qr_code_no" to s.code, "entry_date" to showTime(s.date), "scan_type" to scanTypeLabel(s.scanType),
                    "product_code" to s.productCode, "item_name" to s.itemName,
                    "reward_title" to if (s.kind == "box") "Box ${s.viaBox}" else "Product scan",
                    "reward_point" to s.points.toString(), "lucky_draw_id" to s.luckyDrawId.toString(),
                    "bonus_points" to s.bonusPoints.toString(), "new_lucky_draw_no" to s.luckyDrawId.toString(),
                )
            }
        ok(linkedMapOf("total_record" to rows.size, "scan_history" to req.page(rows, 15)))
    }

    // The user's lucky-draw coupons (from technician scans), newest first; coupon_code filters by substring.
    on("get_lucky_draw") { req ->
        val u = state.userOf(req)
        val q = req.str("coupon_code")
        val rows = state.scans.filter { it.userId == u.id && it.luckyDrawId > 0 && (q.isEmpty() || it.luckyDrawId.toString().contains(q)) }
            .sortedByDescending { it.luckyDrawId }
            .map { mapOf("new_lucky_draw_no" to it.luckyDrawId.toString()) }
        ok(linkedMapOf("total_record" to rows.size, "list" to req.page(rows, 15)),
            if (rows.isEmpty()) (if (q.isEmpty()) "No lucky draw coupons yet" else "No coupon matches $q") else "Success")
    }

    // Claims written by reward_claim_new (RewardsApi.kt), newest first.
    on("report_reward_poins_claim") { req ->
        val u = state.userOf(req)
        val rows = state.claims.filter { it.userId == u.id }.sortedByDescending { it.id }.map { c ->
            linkedMapOf(
                "entry_date" to showTime(c.date),
                "reward_name" to c.rewardName + if (c.qty > 1) " x${c.qty}" else "",
                "reward_points_require" to c.totalPoints.toString(),
            )
        }
        ok(linkedMapOf("total_record" to rows.size, "list" to req.page(rows, 25)))
    }

    // Hand-overs written by redeem_rewards (RewardsApi.kt): "send" = by the user, "receive" = to the user.
    on("redeem_history_summary") { req ->
        val u = state.userOf(req)
        val send = when (req.str("redeem_type").lowercase()) {
            "send" -> true
            "receive" -> false
            else -> refuse("Please send redeem_type as send or receive")
        }
        val orders = state.redeemOrders.filter { if (send) it.senderId == u.id else it.receiverId == u.id }
            .sortedByDescending { it.id }
        val rows = orders.map { o ->
            val other = state.user(if (send) o.receiverId else o.senderId)
            linkedMapOf(
                "id" to o.id.toString(), "total_record" to orders.size.toString(), "entry_date" to showTime(o.date),
                "user_id" to (other?.id ?: ""), "user_name" to (other?.name ?: ""), "mobile" to (other?.mobile ?: ""),
                "qty" to o.qty.toString(),
                "product_info" to o.lines.map {
                    linkedMapOf("product_code" to it.productCode, "product_name" to it.productName,
                        "qty" to it.qty.toString(), "entry_type" to it.type)
                },
            )
        }
        ok(linkedMapOf("total_record" to rows.size, "redeem_history" to req.page(rows, 25)))
    }

    on("direct_referrals") { req ->
        val u = state.userOf(req)
        val rows = (state.downline(u).firstOrNull() ?: emptyList()).sortedByDescending { it.entryDate }.map { memberJson(it) }
        ok(linkedMapOf("total_record" to rows.size, "direct_referrals" to req.page(rows, 25)))
    }

    // Always called with offset 1: every level at once; total_record = rows returned.
    on("downline_report_json") { req ->
        val u = state.userOf(req)
        val rows = state.downline(u).mapIndexed { i, members ->
            linkedMapOf("levelno" to i + 1, "member_count" to members.size, "member_array" to members.map { memberJson(it) })
        }
        ok(linkedMapOf("total_record" to rows.size, "downline_report" to rows))
    }

    // The referral-points ledger: joining bonuses, level rewards, transfers out (negative), newest first.
    on("reference_user_report") { req ->
        val u = state.userOf(req)
        state.settle(u)
        val rows = state.ledger.withIndex()
            .filter { (_, e) -> e.userId == u.id && (e.kind == "referral" || e.kind == "referral_transfer") }
            .sortedWith(compareByDescending<IndexedValue<LedgerEntry>> { it.value.date }.thenByDescending { it.index })
            .map { (_, e) ->
                val other = state.counterpart(e)
                linkedMapOf(
                    "entry_date" to showTime(e.date), "remarks" to e.remarks,
                    "reward_point" to (if (e.kind == "referral_transfer") "-${e.points}" else e.points.toString()),
                    "name" to (other?.name ?: ""), "mobile" to (other?.mobile ?: ""),
                )
            }
        ok(linkedMapOf("total_record" to rows.size, "list" to req.page(rows, 25)))
    }

    on("reference_trasnfer_query") { req ->
        val u = state.userOf(req)
        state.settle(u)
        val total = maxOf(0, state.points(u.id).referral)
        val multiple = maxOf(1, state.referral.transferMultiple)
        ok(listOf(linkedMapOf(
            "total_reference_points" to total.toString(),
            "msg" to "You have $total referral points. Transfer them to a dealer in multiples of $multiple.",
            "multiplepoints" to multiple.toString(),
        )))
    }

    // Moves referral points to a dealer (or sub dealer): debited as referral_transfer, credited to the
    // dealer's reward points as a bonus.
    on("reference_trasnfer_request") { req ->
        val u = state.userOf(req)
        if (u.locked) refuse("Your account is locked. Please contact customer care.")
        state.settle(u)
        val to = state.user(req.str("transfer_id")) ?: refuse("Please enter a registered dealer's mobile number")
        if (to.id == u.id) refuse("You cannot transfer points to yourself")
        if (to.role != "dealer" && to.role != "retailer") refuse("Referral points can be transferred to a dealer only")
        if (to.locked) refuse("This dealer's account is locked")
        val points = req.str("transfer_points").toDoubleOrNull()?.takeIf { it == Math.floor(it) && it > 0 }?.toInt()
            ?: refuse("Please enter the points to transfer")
        val multiple = maxOf(1, state.referral.transferMultiple)
        if (points % multiple != 0) refuse("Please enter points in multiples of $multiple")
        val total = state.points(u.id).referral
        if (points > total) refuse("Insufficient referral points: you have $total")
        state.credit(u.id, "referral_transfer", points, "Transferred to ${to.name}", "transfer:${to.id}")
        state.credit(to.id, "bonus", points, "Referral points received from ${u.name}", "transfer_from:${u.id}")
        ok((total - points).toString(), "$points referral points transferred to ${to.name}")
    }

    // Level rewards credited from the downline's scans, by level and member.
    on("level_reward_report") { req ->
        val u = state.userOf(req)
        state.settle(u)
        val rows = state.ledger.filter { it.userId == u.id && it.kind == "referral" && it.ref.startsWith("level:") }
            .groupBy { it.ref.split(':').let { p -> (p.getOrNull(1)?.toIntOrNull() ?: 0) to (p.getOrNull(2) ?: "") } }
            .entries.sortedWith(compareBy({ it.key.first }, { state.user(it.key.second)?.name ?: "" }))
            .map { (key, entries) ->
                linkedMapOf("levelno" to key.first.toString(), "points" to entries.sumOf { it.points }.toString(),
                    "name" to (state.user(key.second)?.name ?: ""))
            }
        ok(linkedMapOf("total_record" to rows.size, "level_reward" to req.page(rows, 25)))
    }
}
