/*
 * Turns each dashboard request into a LiveData that a caller can observe. Every public method
 * follows one pattern: build a call on one of two lazily created ApiService clients, store
 * Resource.Loading(true) in a new MutableLiveData, enqueue the call with its own callback that
 * receives that LiveData and this repository, then return the LiveData at once. The only state the
 * methods share is the two clients. Each request gets its own LiveData, so nothing is cached or
 * deduplicated. The loading value is stored with setValue, so every method must be called on the
 * main thread.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.Resource

import java.util.HashMap

/**
 * Holds the context it was given and the two lazy clients. The request methods do not depend on
 * one another and can be called in any order.
 */
class DashboardRepository(var mContext: Context) {
    /**
     * Built on first access by PincodeServiceProvider, not when the repository is created. The
     * default lazy mode is synchronized, so threads racing on first use still share one client.
     * Only cityFromPincode uses this client.
     */
    val pincodeClient: ApiService by lazy(PincodeServiceProvider)
    /**
     * Built on first use by AuthClientProvider, with the same synchronized lazy mode as
     * pincodeClient. Every request method except cityFromPincode goes through it, so whichever of
     * them runs first pays the cost of building the client.
     */
    val authClient: ApiService by lazy(AuthClientProvider)

    /**
     * Passes hasMap straight to callOutletAPI without checking, copying or adding keys. An empty
     * map therefore goes out as a request with no parameters.
     */
    fun getDealerList(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        // Typed as Any so one LiveData can hold Resource.Loading first and then whatever the
        // callback stores. Observers must check the runtime type before using a value.
        val data = MutableLiveData<Any>()
        val call = authClient.callOutletAPI(hasMap)
        // LiveData.setValue throws when called off the main thread. Because Loading is stored
        // before the LiveData is returned, an observer that attaches later still receives Loading
        // as the current value.
        data.value = Resource.Loading(true)
        // The callback gets both the LiveData and this repository. The result of this request can
        // reach the caller only through that LiveData, because nothing else is returned.
        call.enqueue(DealerListCallback(data, this))
        // Returns before the request finishes, so the value read right away is still Loading.
        // Callers must observe the LiveData rather than read it once.
        return data
    }

    fun getMapList(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callGoogleMapAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(MapListCallback(data, this))
        return data
    }

    fun updateUserProfile(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callEditProfileAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(UpdateUserProfileCallback(data, this))
        return data
    }

    fun getUserProfile(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callGetProfileAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(UserProfileCallback(data, this))
        return data
    }

    /**
     * Takes no parameters, so every call sends the same request. Two calls make two network
     * requests and produce two unrelated LiveData objects.
     */
    fun getSocialMedia(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callSocialMedia()
        data.value = Resource.Loading(true)
        call.enqueue(SocialMediaCallback(data, this))
        return data
    }

    fun firstVideoPlay(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callFirstVideoPlay()
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryFirstVideoPlayCallback(data, this))
        return data
    }

    fun whatsNewList(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callWhatsNewAPI()
        data.value = Resource.Loading(true)
        call.enqueue(WhatsNewCallback(data, this))
        return data
    }

    /**
     * The only method that uses pincodeClient, so it alone causes PincodeServiceProvider to run.
     * The pincode string is passed on with no check of its format or length.
     */
    fun cityFromPincode(pincode: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = pincodeClient.callPincodeDataAPI(pincode)
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryCityFromPincodeCallback(data, this))
        return data
    }

    fun getbrandList(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callBrandListAPI()
        data.value = Resource.Loading(true)
        call.enqueue(BrandListCallback(data, this))
        return data
    }

    fun checkAnniversaryDate(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCheckAnniversary(params)
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryCheckAnniversaryCallback(data, this))
        return data
    }

    /**
     * Only sends the request and reports through the LiveData. No local state in this class is
     * cleared, and authClient stays built for later calls.
     */
    fun logout(map: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callLogout(map)
        data.value = Resource.Loading(true)
        call.enqueue(LogoutCallback(data, this))
        return data
    }

    fun getAchiever(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callAchieverAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryGetAchieverCallback(data, this))
        return data
    }

    /**
     * Unlike most methods here, the map is HashMap<String, Any>, so values need not be strings.
     * getRewardClaimDetail, createAgreement and cartRedeemData take the same map type.
     */
    fun getCatalog(paramsMap: HashMap<String, Any>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCatalogueAPI(paramsMap)
        data.value = Resource.Loading(true)
        call.enqueue(CatalogCallback(data, this))
        return data
    }

    fun getUBonus(maps: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callUserBonusPointAPI(maps)
        data.value = Resource.Loading(true)
        call.enqueue(UBonusCallback(data, this))
        return data
    }

    fun getCatalogVideo(maps: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCatalogueVideoAPI(maps)
        data.value = Resource.Loading(true)
        call.enqueue(CatalogVideoCallback(data, this))
        return data
    }

    fun getRewardClaimDetail(hasMap: HashMap<String, Any>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callRewardClaimAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(RewardClaimDetailCallback(data, this))
        return data
    }

    fun getRewardPointDetail(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callRewardPointsAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(RewardPointDetailCallback(data, this))
        return data
    }

    fun getBalanceDetail(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // This is the same endpoint used by callDashboardRewardAPI, but the reply is handled by
        // BalanceDetailCallback. Changing the endpoint affects both methods.
        val call = authClient.callDashboardRewardsAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(BalanceDetailCallback(data, this))
        return data
    }

    fun getCartDetail(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCartAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(CartDetailCallback(data, this))
        return data
    }

    fun getAgreementProduct(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callAgreementProductAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryGetAgreementProductCallback(data, this))
        return data
    }

    fun getBonus(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callBonusAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(BonusCallback(data, this))
        return data
    }

    /**
     * Each call enqueues a new request, and nothing in this class blocks a second tap from sending
     * the same agreement again.
     */
    fun createAgreement(hasMap: HashMap<String, Any>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCreateAgreementPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryCreateAgreementCallback(data, this))
        return data
    }

    fun getAgreementCategoryWisePoint(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callAgreementCategoryWisePointAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryGetAgreementCategoryWisePointCallback(data, this))
        return data
    }

    fun getAgreementProductListFromCategory(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callAgreementProductListFromCategory(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(AgreementProductListFromCategoryCallback(data, this))
        return data
    }
    /**
     * The request goes to callAgreementBrandAPI, so a change to that endpoint also affects this
     * method.
     */
    fun getYearlyBrandCategory(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callAgreementBrandAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(YearlyBrandCategoryCallback(data, this))
        return data
    }

    fun getBonusPoint(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callBonusPointAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(BonusPointCallback(data, this))
        return data
    }

    fun getCartProfileCheck(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCartProfileCheck(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(CartProfileCheckCallback(data, this))
        return data
    }

    /**
     * The request goes to callBonusProductAPI, which differs from the callBonusAPI used by
     * getBonus and the callBonusPointAPI used by getBonusPoint. Each of the three uses its own
     * callback.
     */
    fun getBonusBrandCategory(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callBonusProductAPI(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(BonusBrandCategoryCallback(data, this))
        return data
    }

    fun getCartPickUpUserDetail(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCartPickUpUserDetail(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(CartPickUpUserDetailCallback(data, this))
        return data
    }

    /**
     * As with createAgreement, calling this twice sends two redeem requests, because each call
     * builds and enqueues a new one.
     */
    fun cartRedeemData(hasMap: HashMap<String, Any>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCartRedeemData(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryCartRedeemCallback(data, this))
        return data
    }

    /**
     * The generate and submit steps are separate requests with separate LiveData objects. Nothing
     * here carries state from this call to getCartPickUpSubmitOTP, so the caller must put whatever
     * the submit step needs into its own map.
     */
    fun getCartPickUpGenerateOTP(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCartPickUpGenerateOTP(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(CartPickUpGenerateOtpCallback(data, this))
        return data
    }

    fun getCartPickUpSubmitOTP(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callCartPickUpSumitOTP(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(CartPickUpSubmitOtpCallback(data, this))
        return data
    }

    fun getRewardsCountData(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callDashboardRewardCountAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(RewardsCountDataCallback(data, this))
        return data
    }

    /**
     * The same split as the cart pick-up pair: getYearlyAggSubmitOTP shares no state with this
     * call, and the two may be called in either order as far as this class is concerned.
     */
    fun getYearlyAggGenerateOTP(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callYearlyAgrrGenerateOTP(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(YearlyAggGenerateOTPCallback(data, this))
        return data
    }

    fun getYearlyAggSubmitOTP(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callYearlyAgrrSumitOTP(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(YearlyAggSubmitOTPCallback(data, this))
        return data
    }

    /**
     * Like getSocialMedia, this sends a parameterless request, so its result depends only on what
     * the client itself attaches.
     */
    fun getTechnicianProductWiseBonus(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callTechnicianProductWiseBonus()
        data.value = Resource.Loading(true)
        call.enqueue(TechnicianProductWiseBonusCallback(data, this))
        return data
    }

    fun getProductWiseBonusListDetail(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callProductWiseBonusListDetail(hasMap)
        data.value = Resource.Loading(true)
        call.enqueue(ProductWiseBonusListDetailCallback(data, this))
        return data
    }

    /**
     * Sends the same request as getBalanceDetail, so a caller chooses between the two only by
     * which callback should handle the reply.
     */
    fun callDashboardRewardAPI(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call = authClient.callDashboardRewardsAPI(params)
        data.value = Resource.Loading(true)
        call.enqueue(DashboardRepositoryCallDashboardRewardCallback(data, this))
        return data
    }

    /**
     * Unlike the other methods, this builds its own request map. For example,
     * isMaintenanceOn("42", "home") sends pagename=home and user_id=42.
     */
    fun isMaintenanceOn(user_id: String, page: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // A new map on every call means two checks running at once never share or overwrite each
        // other's entries.
        val map = HashMap<String, String>()
        // put replaces any earlier value for the same key, and both keys here are fixed literals,
        // so the map always ends up with exactly these two entries.
        map.put("pagename",page)
        map.put("user_id",user_id)
        val call = authClient.callMaintenanceDashAPI(map)
        // Loading is stored only after the map and the call are built, the same order every other
        // method uses.
        data.value = Resource.Loading(true)
        call.enqueue(MaintenanceCallback(data, this))
        return data
    }
}
