// Part of the stand-in for the app's backend: the catalogue (categories with PDF files this server writes),
// videos by role and kind, what's new, outlets (dealers near a technician) and profile editing
// (api.md §2.6, §3.20, §3.23–25, §10.72–73, jobs C1–C6, S1).
package stubs.server

import java.time.LocalDate
import java.util.Base64

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
private val PIN = Regex("\\d{6}")
private val STRICT_DMY = java.time.format.DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(java.time.format.ResolverStyle.STRICT)

/** Where the catalogue PDFs are served (GET image_library/catalog_images/{name}, StubServer.kt). */
const val CATALOG_PATH = "image_library/catalog_images/"

/** A catalogue item by its PDF file name. */
fun State.catalogItem(file: String): CatalogItem? =
    catalog.flatMap { it.items }.firstOrNull { it.pdfFile.isNotEmpty() && it.pdfFile == file }

/** The PDF for a catalogue file name, or null when no item has that file. */
fun catalogPdf(state: State, file: String): ByteArray? {
    val item = state.catalogItem(file) ?: return null
    val category = state.catalog.firstOrNull { item in it.items }?.categoryName ?: ""
    return onePagePdf(item.titleText, listOf(category, "") + wrap(item.description, 80))
}

private fun wrap(text: String, width: Int): List<String> = text.split('\n').flatMap { para ->
    val lines = mutableListOf<String>()
    var line = StringBuilder()
    for (w in para.split(' ').filter { it.isNotEmpty() }) {
        if (line.isNotEmpty() && line.length + 1 + w.length > width) { lines += line.toString(); line = StringBuilder() }
        if (line.isNotEmpty()) line.append(' ')
        line.append(w)
    }
    lines += line.toString()
    lines
}

/** A minimal valid one-page A4 PDF (Helvetica): a title and lines of text. */
fun onePagePdf(title: String, lines: List<String>): ByteArray {
    fun esc(s: String) = s.map { c -> if (c.code in 32..126) c else '?' }.joinToString("")
        .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    val content = StringBuilder()
    content.append("BT\n/F1 20 Tf\n56 780 Td\n(").append(esc(title)).append(") Tj\n/F1 12 Tf\n0 -30 Td\n")
    for (l in lines.take(50)) content.append("(").append(esc(l)).append(") Tj\n0 -16 Td\n")
    content.append("ET\n")
    val stream = content.toString().toByteArray(Charsets.US_ASCII)
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        null,
    )
    val out = java.io.ByteArrayOutputStream()
    fun put(s: String) = out.write(s.toByteArray(Charsets.US_ASCII))
    put("%PDF-1.4\n")
    out.write(byteArrayOf('%'.code.toByte(), 0xE2.toByte(), 0xE3.toByte(), 0xCF.toByte(), 0xD3.toByte(), '\n'.code.toByte()))
    val offsets = mutableListOf<Int>()
    objects.forEachIndexed { i, body ->
        offsets += out.size()
        put("${i + 1} 0 obj\n")
        if (body != null) put(body + "\n") else {
            put("<< /Length ${stream.size} >>\nstream\n")
            out.write(stream)
            put("endstream\n")
        }
        put("endobj\n")
    }
    val xref = out.size()
    put("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { put("%010d 00000 n \n".format(it)) }
    put("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toByteArray()
}

/** Great-circle distance in km; null when either point is unknown (0,0 or not a number). */
private fun distanceKm(lat1: String, lon1: String, lat2: String, lon2: String): Double? {
    val a = listOf(lat1, lon1, lat2, lon2).map { it.toDoubleOrNull() ?: return null }
    if ((a[0] == 0.0 && a[1] == 0.0) || (a[2] == 0.0 && a[3] == 0.0)) return null
    val r = Math.toRadians(1.0)
    val dLat = (a[2] - a[0]) * r
    val dLon = (a[3] - a[1]) * r
    val h = Math.sin(dLat / 2).let { it * it } + Math.cos(a[0] * r) * Math.cos(a[2] * r) * Math.sin(dLon / 2).let { it * it }
    return 6371.0 * 2 * Math.asin(Math.sqrt(h))
}

/** A coordinate as the app parses it (toDouble): the number sent, or "0" when unknown. */
private fun coord(s: String) = if (s.trim().toDoubleOrNull() != null) s.trim() else "0"

private fun located(o: Outlet) = distanceKm(o.latitude, o.longitude, o.latitude, o.longitude) != null

/** Outlets (seeded shops and registered dealers/sub dealers) near the user: same pincode/city/district, else
 * nearest within 50 km, else the same state; nearest first. */
private fun State.outletsNear(u: User): List<Outlet> {
    val all = outlets + users.filter { it.id != u.id && (it.role == "dealer" || it.role == "retailer") && !it.locked }.map {
        Outlet(it.companyName.ifEmpty { it.name }, it.role, it.mobile, it.address, it.city, it.district, it.state,
            it.pincode, coord(it.latitude), coord(it.longitude), it.imageUrl)
    }
    fun same(a: String, b: String) = a.isNotEmpty() && a.equals(b, true)
    fun dist(o: Outlet) = distanceKm(u.latitude, u.longitude, o.latitude, o.longitude)
    val local = all.filter { same(it.pincode, u.pincode) || same(it.city, u.city) || same(it.district, u.district) }
    val chosen = when {
        local.isNotEmpty() -> local
        all.any { (dist(it) ?: Double.MAX_VALUE) <= 50.0 } -> all.filter { (dist(it) ?: Double.MAX_VALUE) <= 50.0 }
        else -> all.filter { same(it.state, u.state) }
    }
    return chosen.sortedWith(compareBy({ dist(it) ?: Double.MAX_VALUE }, { it.companyName }))
}

private fun outletAddress(o: Outlet) = listOf(o.address, o.city, listOf(o.state, o.pincode).filter { it.isNotEmpty() }.joinToString(" "))
    .filter { it.isNotEmpty() }.distinct().joinToString(", ")

fun Api.contentApi() {
    on("catalog_list") { req ->
        state.userOf(req)
        ok(state.catalog.map { c ->
            linkedMapOf(
                "category_name" to c.categoryName, "cat_img_url" to req.url(c.catImgUrl), "color_code" to c.colorCode,
                "dat" to if (c.items.isEmpty()) null else c.items.map { i ->
                    linkedMapOf(
                        "id" to i.id, "title_text" to i.titleText, "description" to i.description,
                        "image_url" to req.url(i.imageUrl),
                        "pdf_url" to if (i.pdfFile.isEmpty()) "" else req.url(CATALOG_PATH + i.pdfFile),
                        "color_code" to i.colorCode.ifEmpty { c.colorCode },
                    )
                },
            )
        })
    }

    on("video_list") { req ->
        val role = req.str("user_role")
        val kind = req.str("video_for").ifEmpty { "video" }
        ok(state.videos.filter {
            it.kind.equals(kind, true) && (it.roles.isEmpty() || it.roles.any { r -> r.equals(role, true) })
        }.map {
            linkedMapOf(
                "video_url" to req.url(it.videoUrl.ifEmpty { if (it.videoId.isEmpty()) "" else "https://www.youtube.com/watch?v=${it.videoId}" }),
                "video_caption" to it.videoCaption, "video_id" to it.videoId,
            )
        })
    }

    on("whats_new_json") { req ->
        ok(state.whatsNew.sortedByDescending { it.date }.map {
            linkedMapOf("banner_title" to it.bannerTitle, "image_url" to req.url(it.imageUrl), "description" to it.description)
        })
    }

    on("dealer_list_city_wise") { req ->
        val u = state.userOf(req, "tech_id")
        val pin = req.str("pincode")
        val near = if (pin.isNotEmpty()) state.outletsNear(u.copy(pincode = pin, city = "", district = "")) else state.outletsNear(u)
        ok(near.map {
            linkedMapOf("company_name" to it.companyName, "mobile" to it.mobile, "address" to outletAddress(it),
                "image_url" to req.url(it.imageUrl), "latitude" to coord(it.latitude), "longitude" to coord(it.longitude))
        })
    }

    // Map markers (GoogleMapActivity): the same outlets, those with a known location.
    on("dealer_list_city_wise_copy") { req ->
        val u = state.userOf(req, "tech_id")
        ok(state.outletsNear(u).filter { located(it) }.map {
            linkedMapOf("name" to it.companyName, "latitude" to coord(it.latitude), "longitude" to coord(it.longitude))
        })
    }

    // Stores what the user sends; image_data "" keeps the photo; mobile and role never change.
    on("edit_profile") { req ->
        val u = state.userOf(req, "id")
        fun dateOk(s: String) = runCatching { LocalDate.parse(s, STRICT_DMY) }.getOrNull()?.let { !it.isAfter(state.today()) } ?: false
        val trade = u.role == "dealer" || u.role == "retailer"
        val brandKey = req.str("branch_id")
        val brand = if (brandKey.isEmpty()) null else state.brand(brandKey) ?: refuse("Please select a brand")
        val image = req.str("image_data")
        val bytes = if (image.isEmpty()) null else image.substringAfter("base64,", image).let { b64 ->
            runCatching { Base64.getMimeDecoder().decode(b64) }.getOrNull()?.takeIf { it.isNotEmpty() }
                ?: refuse("The profile photo could not be read. Please choose it again.")
        }
        val refCode = req.str("ref_code")
        when {
            req.str("name").isEmpty() -> refuse("Please enter your name")
            !EMAIL.matches(req.str("email")) -> refuse("Please enter a valid email address")
            !dateOk(req.str("dob")) -> refuse("Please enter your date of birth as dd-MM-yyyy")
            req.str("aniversary_date").isNotEmpty() && !dateOk(req.str("aniversary_date")) -> refuse("Please enter the anniversary date as dd-MM-yyyy")
            trade && req.str("company_name").isEmpty() -> refuse("Please enter your company name")
            req.str("address").isEmpty() -> refuse("Please enter your address")
            !PIN.matches(req.str("pincode")) -> refuse("Please enter a valid 6-digit pincode")
            req.str("city").isEmpty() -> refuse("Please enter your city")
            req.str("district").isEmpty() -> refuse("Please enter your district")
            req.str("state").isEmpty() -> refuse("Please enter your state")
            u.role == "dealer" && req.str("gst_no").isEmpty() -> refuse("Please enter your GST number")
            bytes == null && u.imageUrl.isEmpty() -> refuse("Please add your profile photo")
        }
        var referrer: User? = null
        if (refCode.isNotEmpty() && !refCode.equals(u.refCode, true)) {
            if (u.refCode.isNotEmpty()) refuse("Your referral code cannot be changed")
            val r = state.users.firstOrNull { it.memberid.equals(refCode, true) } ?: refuse("Invalid referral code")
            if (r.id == u.id) refuse("You cannot use your own referral code")
            if (state.downline(u).flatten().any { it.id == r.id }) refuse("$refCode is in your own referral network")
            referrer = r
        }
        u.name = req.str("name"); u.email = req.str("email"); u.dob = req.str("dob")
        u.marriageAnniDate = req.str("aniversary_date"); u.companyName = req.str("company_name")
        u.gstNo = req.str("gst_no"); u.address = req.str("address"); u.residentialAddress = req.str("residential_address")
        u.pincode = req.str("pincode"); u.city = req.str("city"); u.district = req.str("district"); u.state = req.str("state")
        brand?.let { u.branch = it.name }
        referrer?.let { u.refCode = it.memberid }
        // "0" (or no number) means the app could not tell the place: the stored one stays.
        req.str("latitude").takeIf { (it.toDoubleOrNull() ?: 0.0) != 0.0 }?.let { u.latitude = it }
        req.str("longitude").takeIf { (it.toDoubleOrNull() ?: 0.0) != 0.0 }?.let { u.longitude = it }
        u.privacyCheck = "true"
        if (bytes != null) {
            val path = generateSequence(1) { it + 1 }.map { "uploads/user_${u.id}_$it.jpg" }.first { it !in state.images }
            state.images[path] = bytes
            u.imageUrl = "media/$path"
            u.thumbUrl = "media/$path"
        }
        ok(profileJson(u, req), "Profile updated successfully")
    }
}
