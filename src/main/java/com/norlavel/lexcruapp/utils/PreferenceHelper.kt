/*
 * Keeps login state, user identity, the user profile, UI mode, guide flags, card image URLs and
 * point totals in one private SharedPreferences file named AppPref, behind one global object. init
 * must run first to bind that file. Every save and get pair then goes through the generic set and
 * get operators: set picks a put method from the value's runtime type, and get picks a read method
 * from the reified type the caller asks for. The profile is stored as Gson JSON text. The
 * properties at the end expose some of the getters as Kotlin and Java properties.
 */
package com.norlavel.lexcruapp.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponseData

/**
 * Needed for the unchecked casts to T? in the generic get operator.
 */
@Suppress("UNCHECKED_CAST")
object PreferenceHelper {

    /**
     * Bound only by init. Any accessor called before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myPref: SharedPreferences

    /**
     * Returns the framework's default preferences file, which is a different file from AppPref; no
     * accessor in this object reads or writes it.
     */
    fun defaultPrefs(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * MODE_PRIVATE limits the file to this app's own uid.
     */
    fun Context.customPrefs(): SharedPreferences =
        this.getSharedPreferences("AppPref", Context.MODE_PRIVATE)

    /**
     * Collects every put made by the operation lambda on one Editor, so a single apply stores them
     * all together.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editMe = edit()
        operation(editMe)
        // apply updates the in-memory values at once and writes to disk in the background, so it
        // reports no success or failure.
        editMe.apply()
    }

    /**
     * Must run before any other accessor here. Calling it again rebinds to the same AppPref file.
     */
    fun init(context: Context){
        myPref = context.customPrefs()
    }

    /**
     * Lets callers write myPref["key"] = value. A key must be read back with the same type it was
     * stored with, because SharedPreferences throws ClassCastException on a type mismatch.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        edit {
            // `is String?` also matches null, so a null value goes to putString. Any other type,
            // such as a Double, throws before apply is reached, so that call writes nothing.
            when (value) {
                is String? -> it.putString(key, value)
                is Int -> it.putInt(key, value)
                is Boolean -> it.putBoolean(key, value)
                is Float -> it.putFloat(key, value)
                is Long -> it.putLong(key, value)
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }

    /**
     * Reified T makes T::class available at run time, and T is usually inferred from the caller's
     * return type; getUserId's String return makes T String. A missing key returns defaultValue,
     * or, when none is given, -1, false, -1f or -1L for the number and Boolean types. For example,
     * get<Int>("k") on an absent key returns -1, not null.
     */
    inline operator fun <reified T : Any> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T? {
        return when (T::class) {
            // Only this branch can return null, which happens when the key is absent and no
            // default is given.
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    fun saveLogin() {
        myPref["PREF_IS_LOGIN"] = true
    }

    fun isLogin(): Boolean {
        // The Boolean branch always returns a value, so the !! here cannot throw.
        return myPref.get("PREF_IS_LOGIN", false)!!
    }

    fun saveUserId(userId: String) {
        myPref["PREF_USER_ID"] = userId
    }

    fun getUserId(): String {
        // With no default, this throws NullPointerException if saveUserId has never run since the
        // file was created. After resetUserObject it returns an empty string instead.
        return myPref.get("PREF_USER_ID")!!
    }

    fun saveUserRole(userRole: String) {
        myPref["PREF_USER_ROLE"] = userRole
    }

    fun getUserRole(): String {
        return myPref.get("PREF_USER_ROLE")!!
    }

    fun saveTime(time: String) {
        myPref["PREF_CURRENT_TIME"] = time
    }

    fun getTime(): String {
        return myPref.get("PREF_CURRENT_TIME","").nullSafe()
    }

    fun saveAppUpdateTime(time: Long) {
        myPref["PREF_CURRENT_TIME"] = time
    }

    /**
     * Returns 0 when the key is absent.
     */
    fun getAppUpdateTime(): Long? {
        return myPref.get("PREF_CURRENT_TIME",0L)
    }

    /**
     * A null user is serialized by Gson as the text "null", which getUserDetailsObject reads back
     * as null.
     */
    fun saveUserObject(user: ProfileResponseData?) {
        myPref["pref_login_data"] = Gson().toJson(user)
    }

    /**
     * Clears only the profile, id, role and login flag. Tokens, points, guide flags, card URLs and
     * UI mode stay as they were.
     */
    fun resetUserObject() {
        myPref["pref_login_data"] = ""
        myPref["PREF_USER_ID"] = ""
        myPref["PREF_USER_ROLE"] = ""
        myPref["PREF_IS_LOGIN"] = false
    }

    /**
     * Returns null when no profile was saved or the stored text cannot be parsed. Any exception is
     * printed, not rethrown.
     */
    fun getUserDetailsObject(): ProfileResponseData? {
        var userDetails: ProfileResponseData? = null
        try {
            val gson = Gson()
            // An absent key yields an empty string rather than null.
            val json: String? = myPref.get("pref_login_data", "")
            userDetails = gson.fromJson(json, ProfileResponseData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return userDetails
    }

    fun saveAppUIMode(appUIMode: Int){
        myPref["pref_app_ui_mode"] = appUIMode
    }

    /**
     * The default here is 0, not the generic get's -1 for Int.
     */
    fun getAppUIMode(): Int{
        return myPref.get("pref_app_ui_mode",0).nullSafe(0)
    }

    fun saveOTPFrom(otpFrom: String){
        myPref["pref_otp_from"] = otpFrom
    }

    fun getOTPFrom(): String{
        return myPref.get("pref_otp_from","").nullSafe()
    }

    fun saveFCMToken(fcmToken: String) {
        myPref["pref_fcm_token"] = fcmToken
    }

    fun getFCMToken(): String {
        return myPref.get("pref_fcm_token","").nullSafe()
    }

    fun saveFirstTimeVideoPlayed(value: Boolean) {
        myPref["pref_first_time_video"] = value
    }

    /**
     * The return type is nullable, but the Boolean branch of get always supplies a value.
     */
    fun isFirstTimeVideoPlayed(): Boolean? {
        return myPref.get("pref_first_time_video", false)
    }

    fun saveFirstTimeVideoUrl(value: String) {
        myPref["pref_first_time_video_url"] = value
    }

    fun getFirstTimeVideoUrl(): String? {
        return myPref.get("pref_first_time_video_url", "")
    }

    fun saveGreetingsChecked(value: Boolean) {
        myPref["pref_greetings_checked"] = value
    }

    fun isGreetingsChecked(): Boolean? {
        return myPref.get("pref_greetings_checked", false)
    }

    fun saveAnniverseryGreetingsChecked(value: Boolean) {
        myPref["pref_anniversery_greetings_checked"] = value
    }

    fun isAnniverseryGreetingsChecked(): Boolean? {
        return myPref.get("pref_anniversery_greetings_checked", false)
    }

    fun saveUserGuideVisited(value: Boolean) {
        myPref["pref_userguide_visited"] = value
    }

    fun isUserGuideVisited(): Boolean? {
        return myPref.get("pref_userguide_visited", false)
    }

    fun saveWarrantyUserGuideVisited(value: Boolean) {
        myPref["pref_userguide_warranty_visited"] = value
    }

    fun isWarrantyUserGuideVisited(): Boolean? {
        return myPref.get("pref_userguide_warranty_visited", false)
    }

    fun saveScanHistoryUserGuideVisited(value: Boolean) {
        myPref["pref_userguide_scan_history_visited"] = value
    }

    fun isScanHistoryUserGuideVisited(): Boolean? {
        return myPref.get("pref_userguide_scan_history_visited", false)
    }

    fun saveLuckyDrawUserGuideVisited(value: Boolean) {
        myPref["pref_userguide_lucky_draw_visited"] = value
    }

    fun isLuckyDrawUserGuideVisited(): Boolean? {
        return myPref.get("pref_userguide_lucky_draw_visited", false)
    }

    fun saveFirstCardBg(bgUrl: String) {
        myPref["PREF_FIRST_CARD_BG"] = bgUrl
    }

    /**
     * Like getUserId, this and every other String getter below with no default throws
     * NullPointerException until its matching save method has run.
     */
    fun getFirstCardBg(): String {
        return myPref.get("PREF_FIRST_CARD_BG")!!
    }

    fun saveFirstCardFg(bgUrl: String) {
        myPref["PREF_FIRST_CARD_FG"] = bgUrl
    }

    fun getFirstCardFg(): String {
        return myPref.get("PREF_FIRST_CARD_FG")!!
    }

    fun saveSecondCardBg(bgUrl: String) {
        myPref["PREF_SECOND_CARD_BG"] = bgUrl
    }

    fun getSecondCardBg(): String {
        return myPref.get("PREF_SECOND_CARD_BG")!!
    }

    fun saveSecondCardFg(bgUrl: String) {
        myPref["PREF_SECOND_CARD_FG"] = bgUrl
    }

    fun getSecondCardFg(): String {
        return myPref.get("PREF_SECOND_CARD_FG")!!
    }

    fun saveTotalRefereancePoints(earnedPoints: String) {
        myPref["PREF_TOTAL_REFERENACE_POINTS"] = earnedPoints
    }

    fun getTotalRefereancePoints(): String {
        return myPref.get("PREF_TOTAL_REFERENACE_POINTS")!!
    }

    /**
     * Points are stored as the String given and are never parsed as numbers here.
     */
    fun saveEarnedPoints(earnedPoints: String) {
        myPref["PREF_EARNED_POINTS"] = earnedPoints
    }

    fun saveProductEarnedPoints(productEarnedPoints: String) {
        myPref["PREF_PRODUCT_EARNED_POINTS"] = productEarnedPoints
    }

    fun getEarnedPoints(): String {
        return myPref.get("PREF_EARNED_POINTS")!!
    }

    fun saveBonusPoints(bonusPoints: String) {
        myPref["PREF_BONUS_POINTS"] = bonusPoints
    }

    fun getBonusPoints(): String {
        return myPref.get("PREF_BONUS_POINTS")!!
    }

    fun saveRewardPoints(rewardPoints: String) {
        myPref["PREF_REWARD_POINTS"] = rewardPoints
    }

    fun getRewardPoints(): String {
        return myPref.get("PREF_REWARD_POINTS")!!
    }

    fun saveCartQty(qty: String) {
        myPref["PREF_CART_QTY"] = qty
    }

    fun getCartQty(): String {
        return myPref.get("PREF_CART_QTY")!!
    }

    /**
     * Property forms of the getters above, for callers that read PreferenceHelper.userId and the
     * like. JvmName keeps each getter apart from the function of the same JVM name.
     */
    @get:JvmName("userIdValue")
    val userId: String get() = getUserId()
    /**
     * Each property read calls its function again, so it reads the preferences every time and
     * throws in the same cases; for example, userRole throws before saveUserRole has run.
     */
    @get:JvmName("userRoleValue")
    val userRole: String get() = getUserRole()
    @get:JvmName("userDetailsObjectValue")
    val userDetailsObject: ProfileResponseData? get() = getUserDetailsObject()
    @get:JvmName("isGreetingsCheckedValue")
    val isGreetingsChecked: Boolean? get() = isGreetingsChecked()
    @get:JvmName("isAnniverseryGreetingsCheckedValue")
    val isAnniverseryGreetingsChecked: Boolean? get() = isAnniverseryGreetingsChecked()
    @get:JvmName("isUserGuideVisitedValue")
    val isUserGuideVisited: Boolean? get() = isUserGuideVisited()
    @get:JvmName("isWarrantyUserGuideVisitedValue")
    val isWarrantyUserGuideVisited: Boolean? get() = isWarrantyUserGuideVisited()
    @get:JvmName("isLuckyDrawUserGuideVisitedValue")
    val isLuckyDrawUserGuideVisited: Boolean? get() = isLuckyDrawUserGuideVisited()
    @get:JvmName("firstCardBgValue")
    val firstCardBg: String get() = getFirstCardBg()
    @get:JvmName("firstCardFgValue")
    val firstCardFg: String get() = getFirstCardFg()
    @get:JvmName("secondCardBgValue")
    val secondCardBg: String get() = getSecondCardBg()
    @get:JvmName("secondCardFgValue")
    val secondCardFg: String get() = getSecondCardFg()
    @get:JvmName("totalRefereancePointsValue")
    val totalRefereancePoints: String get() = getTotalRefereancePoints()
    @get:JvmName("earnedPointsValue")
    val earnedPoints: String get() = getEarnedPoints()
    @get:JvmName("bonusPointsValue")
    val bonusPoints: String get() = getBonusPoints()
    @get:JvmName("rewardPointsValue")
    val rewardPoints: String get() = getRewardPoints()
    @get:JvmName("cartQtyValue")
    val cartQty: String get() = getCartQty()

    /**
     * customPrefs(context) form of Context.customPrefs(), for callers outside this object.
     */
    @JvmName("customPrefsOf")
    fun customPrefs(context: Context): SharedPreferences = context.customPrefs()
}
