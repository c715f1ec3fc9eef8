// Part of the stand-in for the app's backend: the in-memory state (users, brands, pincodes, products and
// codes, scans, points ledger, content, maintenance switches), loaded from seed.json beside this file.
// Tests may read and change it directly; every answer is computed from it.
package stubs.server

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class User(
    var id: String = "", var role: String = "", var mobile: String = "", var name: String = "",
    var email: String = "", var companyName: String = "", var gstNo: String = "",
    var address: String = "", var residentialAddress: String = "", var pincode: String = "",
    var city: String = "", var district: String = "", var state: String = "",
    var dob: String = "", var marriageAnniDate: String = "",            // dd-MM-yyyy or ""
    var imageUrl: String = "", var thumbUrl: String = "",
    var branch: String = "",                                            // brand name, as branch_name
    var memberid: String = "", var refCode: String = "",                // own code, referrer's code
    var privacyCheck: String = "", var latitude: String = "0", var longitude: String = "0",
    var fcmToken: String = "", var deviceType: String = "",
    var locked: Boolean = false, var entryDate: String = "",
) {
    /** The app's completeness rule (ActivityDashboard.isProfileDataValid, plus company for trade roles). */
    fun missingProfileFields(): List<String> {
        val need = mutableMapOf("branch_name" to branch, "name" to name, "mobile" to mobile, "email" to email,
            "dob" to dob, "address" to address, "pincode" to pincode, "city" to city, "district" to district,
            "state" to state, "image_url" to imageUrl)
        if (role == "dealer" || role == "retailer") need["company_name"] = companyName
        return need.filterValues { it.isEmpty() }.keys.toList() +
            (if (privacyCheck.isEmpty() || privacyCheck == "false") listOf("privacy_check") else emptyList())
    }
}

data class Brand(var id: String = "", var name: String = "")
data class PostOffice(var name: String = "", var block: String = "", var district: String = "", var state: String = "")
data class Terms(var title: String = "", var description: String = "", var termsUrl: String = "")
data class Social(
    var whatsappNo: String = "", var tollFreeNumber: String = "", var facebook: String = "", var linkedin: String = "",
    var twitter: String = "", var instagram: String = "", var youtube: String = "",
)
data class Banner(
    var id: String = "", var bannerTitle: String = "", var imageUrl: String = "", var redirectUrl: String = "",
    var remarks: String = "", var description: String = "",
)
data class AppBanner(var bannerType: String = "", var bgImage: String = "", var fgImage: String = "", var fColor: String = "")
data class Banners(
    var firstBanner: MutableList<Banner> = mutableListOf(), var secondBanner: MutableList<Banner> = mutableListOf(),
    var thirdBanner: MutableList<Banner> = mutableListOf(), var appBanner: MutableList<AppBanner> = mutableListOf(),
)

/** A product line; `points` = reward points per role for one unit. */
data class Product(
    var productCode: String = "", var itemName: String = "", var brand: String = "", var category: String = "",
    var productItem: String = "", var points: MutableMap<String, Int> = mutableMapOf(),
    var warrantyMonths: Int = 12, var rewardImageUrl: String = "",
)

/** A printed code: a unit (one product) or a box (a carton holding the listed unit codes). */
data class Code(var code: String = "", var kind: String = "unit", var productCode: String = "", var units: MutableList<String> = mutableListOf()) {
    val boxes: Int get() = units.size
}

/** Where the scan-result image draws its texts (int-strings, pixels). */
data class ScanCard(
    var backgroundImage: String = "", var rpointX: String = "0", var rpointY: String = "0",
    var lcouponX: String = "0", var lcouponY: String = "0", var iwarrantyX: String = "0", var iwarrantyY: String = "0",
)

/**
 * One scanned code. `tier` is "technician" or "trade" (dealer/retailer): a code is credited once per tier.
 * `viaBox` names the box code when a unit was credited through a box scan.
 */
data class Scan(
    var id: Int = 0, var code: String = "", var userId: String = "", var role: String = "", var tier: String = "",
    var kind: String = "unit", var viaBox: String = "", var productCode: String = "", var itemName: String = "",
    var points: Int = 0, var bonusPoints: Int = 0, var luckyDrawId: Int = 0, var scanType: String = "",
    var date: String = "", var warrantyUntil: String = "",
)

/** Points ledger; kind: product, box, bonus, referral (credits); claim, referral_transfer (debits, positive points). */
data class LedgerEntry(
    var userId: String = "", var kind: String = "", var points: Int = 0, var date: String = "",
    var remarks: String = "", var ref: String = "",
)

data class Reward(
    var rewardId: String = "", var name: String = "", var imageUrl: String = "", var points: Int = 0,
    var brand: String = "", var category: String = "", var productCode: String = "", var qty: Int = 1, var type: String = "",
    /** Roles that may claim it (empty = every role); remarks shown with it; inactive rewards are not offered. */
    var roles: MutableList<String> = mutableListOf(), var remarks: String = "", var active: Boolean = true,
)

/** Claimed, not yet handed-over reward items. */
data class CartItem(var userId: String = "", var productCode: String = "", var productName: String = "", var type: String = "", var qty: Int = 0)

data class Winner(var userId: String = "", var date: String = "")
data class Achiever(var rewardId: String = "", var winners: MutableList<Winner> = mutableListOf())
data class StartupMedia(var type: String = "", var videoCaption: String = "", var videoUrl: String = "", var videoId: String = "")

data class Otp(var mobile: String = "", var code: String = "", var expiresAt: Long = 0, var attempts: Int = 0)

/** Totals of a user's ledger; `balance` = earned + bonus − claimed, referral points apart. */
data class Points(val box: Int, val product: Int, val bonus: Int, val referral: Int, val claimed: Int) {
    val balance: Int get() = box + product + bonus - claimed
}

class State {
    var users: MutableList<User> = mutableListOf()
    var brands: MutableList<Brand> = mutableListOf()
    var pincodes: MutableMap<String, MutableList<PostOffice>> = mutableMapOf()
    var terms: Terms = Terms()
    var social: Social = Social()
    var banners: Banners = Banners()
    var headline: String = ""
    var products: MutableList<Product> = mutableListOf()
    var codes: MutableList<Code> = mutableListOf()
    var scanCard: ScanCard = ScanCard()
    var scans: MutableList<Scan> = mutableListOf()
    var ledger: MutableList<LedgerEntry> = mutableListOf()
    var rewards: MutableList<Reward> = mutableListOf()
    var cart: MutableList<CartItem> = mutableListOf()
    /** Reward claims (reward_claim_new, RewardsApi.kt); also debited in the ledger as kind "claim" with ref "claim:<id>". */
    var claims: MutableList<RewardClaim> = mutableListOf()
    /** Hand-overs of cart items by receiver OTP (redeem_rewards): "send" for the sender, "receive" for the receiver. */
    var redeemOrders: MutableList<RedeemOrder> = mutableListOf()
    /** OTPs sent to a receiver for a sender→receiver pair (purpose "redeem"; RewardsApi.kt). */
    var pairOtps: MutableList<PairOtp> = mutableListOf()
    /** Warranty and replacement (WarrantyApi.kt): fault reasons, dealer extensions, replacement requests, faulty stock. */
    var faultReasons: MutableList<FaultReason> = mutableListOf()
    var warrantyExtensions: MutableList<WarrantyExtension> = mutableListOf()
    var replacements: MutableList<ReplacementRequest> = mutableListOf()
    var faultyStock: MutableList<FaultyStock> = mutableListOf()
    var faultyTransfers: MutableList<FaultyTransfer> = mutableListOf()
    /** Yearly agreements, bonus schemes, dealer bonus, referral rules, catalogue, videos, what's new, outlets
     *  (RepState.kt; AgreementApi.kt, BonusApi.kt, ReportsApi.kt, ContentApi.kt). Bonuses go to the ledger as kind "bonus". */
    var yearlySlabs: MutableList<YearlySlab> = mutableListOf()
    var agreements: MutableList<YearlyAgreement> = mutableListOf()
    var bonusSchemes: MutableList<BonusScheme> = mutableListOf()
    var dealerBonusSlabs: MutableList<DealerBonusSlab> = mutableListOf()
    var referral: ReferralRules = ReferralRules()
    var catalog: MutableList<CatalogCategory> = mutableListOf()
    var videos: MutableList<Video> = mutableListOf()
    var whatsNew: MutableList<WhatsNewItem> = mutableListOf()
    var outlets: MutableList<Outlet> = mutableListOf()
    var achievers: MutableList<Achiever> = mutableListOf()
    var startupMedia: MutableList<StartupMedia> = mutableListOf()
    /** Page name (app_down, scanning, redeem_point, redeem_reward) → "Working" or the text to show. Absent = "Working". */
    var maintenance: MutableMap<String, String> = mutableMapOf()
    /** Login OTPs by mobile (one live OTP per mobile). */
    var otps: MutableMap<String, Otp> = mutableMapOf()
    var otpValidityMinutes: Int = 10
    var otpMaxAttempts: Int = 5
    var firstCoupon: Int = 500001
    /** Uploaded images by media path (e.g. "uploads/user_106.jpg"), served under /media/. */
    @Transient var images: MutableMap<String, ByteArray> = mutableMapOf()
    /** Today's date as the server sees it (tests may replace it). */
    @Transient var today: () -> LocalDate = { LocalDate.now() }

    fun user(id: String): User? = users.firstOrNull { it.id == id && id.isNotEmpty() }
    fun userByMobile(mobile: String): User? = users.firstOrNull { it.mobile == mobile && mobile.isNotEmpty() }
    fun product(code: String): Product? = products.firstOrNull { it.productCode.equals(code, ignoreCase = true) }
    fun brand(idOrName: String): Brand? = brands.firstOrNull { it.id == idOrName || it.name.equals(idOrName, ignoreCase = true) }

    /** Finds a printed code however the app sent it (with or without http://, punctuation, or only its last segment). */
    fun findCode(sent: String): Code? {
        val key = canonical(sent)
        if (key.isEmpty()) return null
        return codes.firstOrNull { canonical(it.code) == key }
            ?: codes.firstOrNull { canonical(it.code.trimEnd('/').substringAfterLast('/')) == key }
    }

    fun points(userId: String): Points {
        fun sum(kind: String) = ledger.filter { it.userId == userId && it.kind == kind }.sumOf { it.points }
        return Points(sum("box"), sum("product"), sum("bonus"),
            sum("referral") - sum("referral_transfer"), sum("claim"))
    }

    fun credit(userId: String, kind: String, points: Int, remarks: String, ref: String = "") {
        ledger += LedgerEntry(userId, kind, points, now(), remarks, ref)
    }

    fun now(): String = LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    fun nextUserId(): String = ((users.mapNotNull { it.id.toIntOrNull() }.maxOrNull() ?: 100) + 1).toString()

    fun nextScanId(): Int = (scans.maxOfOrNull { it.id } ?: 0) + 1

    fun nextCoupon(): Int = maxOf(firstCoupon, (scans.maxOfOrNull { it.luckyDrawId } ?: 0) + 1)

    companion object {
        val DMY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

        /** Canonical code key: no http(s)://, letters and digits only, upper case. */
        fun canonical(code: String): String =
            code.trim().replace(Regex("^[a-zA-Z]+://"), "").filter { it.isLetterOrDigit() }.uppercase()

        private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        fun load(file: File): State {
            require(file.isFile) { "Seed file not found: ${file.absolutePath}" }
            return file.reader(Charsets.UTF_8).use { gson.fromJson(it, State::class.java) }
        }
    }
}
