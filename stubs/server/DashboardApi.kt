// Part of the stand-in for the app's backend: what the dashboard screens load (banners, points, headline,
// greetings, start-up media), maintenance/lock switches and content (terms, social links, achievers)
// (api.md §2.12, §3).
package stubs.server

import java.time.LocalDate
import java.time.MonthDay

/** True when the dd-MM-yyyy date falls on today's day and month (29 Feb counts on 28 Feb in other years). */
private fun isToday(date: String, today: LocalDate): Boolean {
    val d = runCatching { LocalDate.parse(date, State.DMY) }.getOrNull() ?: return false
    val md = MonthDay.from(d)
    return md == MonthDay.from(today) || (md == MonthDay.of(2, 29) && !today.isLeapYear && MonthDay.from(today) == MonthDay.of(2, 28))
}

private fun banner(b: Banner, req: Req, withDescription: Boolean) = linkedMapOf(
    "id" to b.id, "banner_title" to b.bannerTitle, "image_url" to req.url(b.imageUrl),
    "redirect_url" to b.redirectUrl, "remarks" to b.remarks,
).apply { if (withDescription) put("description", b.description) }

fun Api.dashboardApi() {
    on("maintance_check") { req ->
        val page = req.str("pagename")
        val lock = state.user(req.str("user_id"))?.let { if (it.locked) "Lock" else "Unlock" } ?: "Unlock"
        ok(linkedMapOf("maintenance" to (state.maintenance[page]?.ifEmpty { null } ?: "Working"), "user_lock" to lock))
    }

    on("banner_slider") { req ->
        val b = state.banners
        ok(linkedMapOf(
            "first_banner" to b.firstBanner.map { banner(it, req, false) },
            "second_banner" to b.secondBanner.map { banner(it, req, false) },
            "third_banner" to b.thirdBanner.map { banner(it, req, true) },
            "app_banner" to b.appBanner.map {
                linkedMapOf("banner_type" to it.bannerType, "bg_image" to req.url(it.bgImage),
                    "fg_image" to req.url(it.fgImage), "f_color" to it.fColor)
            },
        ))
    }

    on("dashboard_reward_widget") { req ->
        val u = state.userOf(req)
        val p = state.points(u.id)
        ok(listOf(linkedMapOf(
            "user_reward_points" to p.balance.toString(),
            "box_earned_points" to p.box.toString(),
            "product_earned_points" to p.product.toString(),
            "bonus_points" to p.bonus.toString(),
            "total_eligible_rewards" to state.rewards.count { it.points <= p.balance }.toString(),
            "total_reference_points" to p.referral.toString(),
        )))
    }

    on("dashboard_reward_count") { req ->
        val u = state.userOf(req)
        val titles = state.achievers.mapNotNull { a -> state.rewards.firstOrNull { it.rewardId == a.rewardId }?.name }.take(3)
        ok(linkedMapOf(
            "id" to u.id,
            "headline" to state.headline,
            "reward_qty" to state.cart.filter { it.userId == u.id }.sumOf { it.qty }.toString(),
            "top_three_achievers" to linkedMapOf(
                "datamessage" to if (titles.isEmpty()) "No achievers yet" else "Top achievers",
                "result" to titles.map { mapOf("title" to it) }),
        ))
    }

    on("user_dob_annidata") { req ->
        val u = state.userByMobile(req.str("mobileno")) ?: refuse("User not found")
        val today = state.today()
        ok(listOf(linkedMapOf(
            "name" to u.name,
            "birthdate" to if (isToday(u.dob, today)) "Yes" else "No",
            "marriage_anniversary" to if (isToday(u.marriageAnniDate, today)) "Yes" else "No",
        )))
    }

    on("video_list_startup") { req ->
        ok(state.startupMedia.map {
            linkedMapOf("type" to it.type, "video_caption" to it.videoCaption, "video_url" to req.url(it.videoUrl), "video_id" to it.videoId)
        })
    }

    on("reward_achievers_list") { req ->
        ok(state.achievers.mapNotNull { a ->
            val r = state.rewards.firstOrNull { it.rewardId == a.rewardId } ?: return@mapNotNull null
            linkedMapOf(
                "reward_param_id" to r.rewardId, "reward_title" to r.name, "reward_image_url" to req.url(r.imageUrl),
                "user_details" to a.winners.mapNotNull { w ->
                    state.user(w.userId)?.let { u ->
                        linkedMapOf("reward_date" to w.date, "user_id" to u.id, "user_name" to u.name,
                            "user_image" to req.url(u.imageUrl), "user_city" to u.city)
                    }
                })
        })
    }

    on("terms_list") { req ->
        val t = state.terms
        ok(linkedMapOf("title" to t.title, "description" to t.description, "terms_url" to req.url(t.termsUrl)))
    }

    on("social_media_details") { _ ->
        val s = state.social
        ok(linkedMapOf("whatsapp_no" to s.whatsappNo, "toll_free_number" to s.tollFreeNumber, "facebook" to s.facebook,
            "linkedin" to s.linkedin, "twitter" to s.twitter, "instagram" to s.instagram, "youtube" to s.youtube))
    }
}
