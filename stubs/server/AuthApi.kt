// Part of the stand-in for the app's backend: login by OTP, sign-up, profile, brands, pincode look-up,
// logout (api.md §2).
package stubs.server

import java.security.SecureRandom
import java.time.LocalDate
import java.util.Base64

private val random = SecureRandom()
private val MOBILE = Regex("\\d{10}")
private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
private val ROLES = setOf("technician", "dealer", "retailer")

/** The profile object of view_profile (and later edit_profile): every field a string. */
fun profileJson(u: User, req: Req) = linkedMapOf(
    "name" to u.name, "company_name" to u.companyName, "mobile" to u.mobile, "email" to u.email,
    "address" to u.address, "pincode" to u.pincode, "residential_address" to u.residentialAddress,
    "city" to u.city, "district" to u.district, "state" to u.state, "gst_no" to u.gstNo, "dob" to u.dob,
    "marriage_anni_date" to u.marriageAnniDate, "image_url" to req.url(u.imageUrl), "ref_code" to u.refCode,
    "role" to u.role, "memberid" to u.memberid, "branch_name" to u.branch, "privacy_check" to u.privacyCheck,
    "thumb_url" to req.url(u.thumbUrl.ifEmpty { u.imageUrl }),
)

/** A user named by a body key, or a refusal. */
fun State.userOf(req: Req, key: String = "user_id"): User =
    user(req.str(key)) ?: refuse(if (req.str(key).isEmpty()) "Missing $key" else "User not found")

/** Creates a fresh 6-digit OTP for the mobile (replacing any earlier one) and "sends" it. */
private fun Api.sendLoginOtp(mobile: String) {
    val code = "%06d".format(random.nextInt(1_000_000))
    state.otps[mobile] = Otp(mobile, code, System.currentTimeMillis() + state.otpValidityMinutes * 60_000L, 0)
    sms(mobile, "Your OTP is $code. It is valid for ${state.otpValidityMinutes} minutes. Do not share it with anyone.")
}

private fun Api.loginUser(req: Req): User {
    val mobile = req.str("mobile_no")
    if (!MOBILE.matches(mobile)) refuse("Please enter a valid 10-digit mobile number")
    val u = state.userByMobile(mobile) ?: refuse("Mobile number not registered. Please sign up first.")
    if (u.locked) refuse("Your account is locked. Please contact customer care.")
    return u
}

/** The pincode service's own shape: a top-level array with one result object. */
fun pincodeLookup(state: State, pin: String): List<Any> {
    val offices = state.pincodes[pin]
    return when {
        !Regex("\\d{6}").matches(pin) -> listOf(mapOf("Message" to "Invalid pincode", "Status" to "Error", "PostOffice" to emptyList<Any>()))
        offices.isNullOrEmpty() -> listOf(mapOf("Message" to "No records found", "Status" to "Error", "PostOffice" to emptyList<Any>()))
        else -> listOf(linkedMapOf(
            "Message" to "Number of pincode(s) found:${offices.size}", "Status" to "Success",
            "PostOffice" to offices.map {
                linkedMapOf("Name" to it.name, "Block" to it.block, "District" to it.district, "State" to it.state,
                    "Country" to "India", "Pincode" to pin)
            }))
    }
}

fun Api.authApi() {
    on("otp_generate") { req ->
        val u = loginUser(req)
        sendLoginOtp(u.mobile)
        ok("", "OTP sent to your registered mobile number")
    }

    on("resend_otp") { req ->
        val u = loginUser(req)
        sendLoginOtp(u.mobile)
        ok("******" + u.mobile.takeLast(4), "OTP sent again")
    }

    on("otp_submit") { req ->
        val u = loginUser(req)
        val entered = req.str("otp_enter")
        val otp = state.otps[u.mobile] ?: refuse("No OTP requested for this number. Please request a new OTP.")
        when {
            System.currentTimeMillis() > otp.expiresAt -> { state.otps.remove(u.mobile); refuse("OTP expired. Please resend OTP.") }
            otp.attempts >= state.otpMaxAttempts -> { state.otps.remove(u.mobile); refuse("Too many wrong attempts. Please resend OTP.") }
            entered != otp.code -> { otp.attempts++; refuse("Invalid OTP") }
        }
        state.otps.remove(u.mobile)
        u.fcmToken = req.str("token")
        u.deviceType = req.str("device_type")
        ok(linkedMapOf("user_id" to u.id, "role" to u.role), "Login successful")
    }

    on("view_profile") { req -> ok(profileJson(state.userOf(req, "id"), req)) }

    on("branch_list") { _ -> ok(state.brands.map { linkedMapOf("id" to it.id, "name" to it.name) }) }

    on("logout_token_reset") { req ->
        val u = state.userOf(req)
        u.fcmToken = ""
        u.deviceType = ""
        ok("", "Logged out successfully")
    }

    on("register_user") { req ->
        val role = req.str("role")
        val mobile = req.str("mobile")
        val refCode = req.str("ref_code")
        val image = req.str("image_data")
        val brand = state.brand(req.str("branch_id"))
        val bytes = image.substringAfter("base64,", "").let { b64 ->
            if (b64.isEmpty()) null else runCatching { Base64.getMimeDecoder().decode(b64) }.getOrNull()
        }
        fun dateOk(s: String) = s.isEmpty() || runCatching { LocalDate.parse(s, State.DMY) }.isSuccess
        when {
            role !in ROLES -> refuse("Please select a valid role")
            brand == null -> refuse("Please select a brand")
            req.str("name").isEmpty() -> refuse("Please enter your name")
            !MOBILE.matches(mobile) -> refuse("Please enter a valid 10-digit mobile number")
            state.userByMobile(mobile) != null -> refuse("Mobile number already registered")
            !EMAIL.matches(req.str("email")) -> refuse("Please enter a valid email address")
            !Regex("\\d{6}").matches(req.str("pincode")) -> refuse("Please enter a valid 6-digit pincode")
            role != "technician" && req.str("company_name").isEmpty() -> refuse("Please enter your company name")
            role == "dealer" && req.str("gst_no").isEmpty() -> refuse("Please enter your GST number")
            refCode.isNotEmpty() && state.users.none { it.memberid.equals(refCode, ignoreCase = true) } -> refuse("Invalid referral code")
            !dateOk(req.str("dob")) || !dateOk(req.str("aniversary_date")) -> refuse("Please enter dates as dd-MM-yyyy")
            bytes == null || bytes.isEmpty() -> refuse("Please add your profile photo")
        }
        val id = state.nextUserId()
        val imagePath = "media/uploads/user_$id.jpg"
        state.images[imagePath.removePrefix("media/")] = bytes!!
        val u = User(
            id = id, role = role, mobile = mobile, name = req.str("name"), email = req.str("email"),
            companyName = req.str("company_name"), gstNo = req.str("gst_no"), address = req.str("address"),
            residentialAddress = req.str("residential_address"), pincode = req.str("pincode"), city = req.str("city"),
            district = req.str("district"), state = req.str("state"), dob = req.str("dob"),
            marriageAnniDate = req.str("aniversary_date"), imageUrl = imagePath, thumbUrl = imagePath,
            branch = brand!!.name, memberid = "LX" + (10000 + id.toInt()),
            refCode = state.users.firstOrNull { it.memberid.equals(refCode, ignoreCase = true) }?.memberid ?: "",
            privacyCheck = if (req.str("isPrivacyCheck") == "true") "true" else "",
            latitude = req.str("latitude").ifEmpty { "0" }, longitude = req.str("longitude").ifEmpty { "0" },
            fcmToken = req.str("token_id"), entryDate = state.now(),
        )
        state.users += u
        ok(id, "Registration successful. Please log in with your mobile number.")
    }
}
