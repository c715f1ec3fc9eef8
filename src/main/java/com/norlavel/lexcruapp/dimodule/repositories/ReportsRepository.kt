/*
 * Wraps report, transfer, replacement, warranty, maintenance and logout endpoints of ApiService in
 * methods that each return a new MutableLiveData<Any> for the caller to observe. Each method
 * follows one order: it builds a Retrofit Call from its arguments, puts a Resource.Loading value
 * into the LiveData, then enqueues the call with its own callback class, giving that callback the
 * LiveData and this repository. The only state kept between calls is the lazily built authClient,
 * so requests never share a LiveData and a new call does not cancel or reuse an earlier one. Any
 * value that follows Loading is set by the callback classes, not by this code.
 */
package com.norlavel.lexcruapp.dimodule.repositories

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanCheckWarrentyExtendResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanWarrentyReplacementResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.UserReplacementRequestResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.UserReplacementRequestUpdateResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty.CheckWarrentyResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.LoginResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalWarrantyHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ClaimHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DirectReferralHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.DownlineHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.LuckyDrawResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.MultiLevelRewardsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryInwardResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.OrderHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReferralPointsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ReplacementReportDealerResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.ScanHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementBonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.YearlyAgreementHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.DealerPointTransferResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.RefferalPointTransferRequestResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.RefferalPointTransferResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.TransferOutwardHistoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory.ReplacementTransferOutwardResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.FaultResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.ReplaceScanResponse
import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.network.Resource.Loading

import java.util.HashMap

import retrofit2.Call

/**
 * Each instance builds its own authClient, so two repositories never share a client, while all
 * requests made through one instance go through the same client.
 */
class ReportsRepository(var mContext: Context) {

    /**
     * Built by authClient() on first access, then reused for every request on this instance;
     * Kotlin's default lazy mode is synchronized, so two threads that touch it first at the same
     * moment still get a single client.
     */
    val authClient: ApiService by lazy { authClient() }

    fun scanHistory(params: HashMap<String, String>): MutableLiveData<Any> {
        // A fresh LiveData per call, so two screens that ask for scan history get separate
        // streams, and one response never reaches the other's observers.
        val data = MutableLiveData<Any>()
        val call: Call<ScanHistoryResponse> = authClient.callScanHistoryAPI(params)
        // Assigning value calls setValue, which LiveData allows only on the main thread, so this
        // method, and every method below that does the same, must be called from the main thread.
        // LiveData keeps its latest value, so an observer attached after this method returns still
        // receives Loading(true) first.
        data.value = Loading(true)
        // enqueue runs the request in the background and returns at once, so the Loading value set
        // above is already in place before any response can arrive.
        call.enqueue(ScanHistoryCallback(data, this))
        // Only the caller and the callback hold this LiveData, and no handle to the Call is kept,
        // so the request cannot be cancelled through this repository.
        return data
    }

    fun searchScanHistory(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The map goes to callLuckyDrawAPI, the body is read as LuckyDrawResponse, and
        // SearchScanHistoryCallback handles it.
        val call: Call<LuckyDrawResponse> = authClient.callLuckyDrawAPI(params)
        data.setValue(Resource.Loading(true))
        call.enqueue(SearchScanHistoryCallback(data, this))
        return data
    }

    fun claimHistory(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The params map is passed through unchanged. Every method here leaves key names and
        // required entries to the endpoint it calls.
        val call: Call<ClaimHistoryResponse> = authClient.callClaimHistory(params)
        data.value = Loading(true)
        call.enqueue(ClaimHistoryCallback(data, this))
        return data
    }

    /**
     * Pickup and inward order histories use separate endpoints and response types,
     * OrderHistoryResponse and OrderHistoryInwardResponse, and each has its own callback class.
     */
    fun orderHistoryPickup(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<OrderHistoryResponse> = authClient.callOrderHistoryPickup(params)
        data.value = Loading(true)
        call.enqueue(OrderHistoryPickupCallback(data, this))
        return data
    }

    fun orderHistoryInward(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<OrderHistoryInwardResponse> = authClient.callOrderHistoryInward(params)
        data.value = Loading(true)
        call.enqueue(OrderHistoryInwardCallback(data, this))
        return data
    }

    fun directReferralHistory(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Direct referral history and downline history below differ only in the endpoint, the
        // response type and the callback class.
        val call: Call<DirectReferralHistoryResponse> = authClient.callDirectReferralHistoryAPI(params)
        data.value = Loading(true)
        call.enqueue(DirectReferralHistoryCallback(data, this))
        return data
    }

    fun downlineHistory(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<DownlineHistoryResponse> = authClient.callDownlineHistoryAPI(params)
        data.value = Loading(true)
        call.enqueue(DownlineHistoryCallback(data, this))
        return data
    }

    fun referralPointsHistory(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<ReferralPointsResponse> = authClient.callReferralPointsHistoryAPI(params)
        // Starts with Loading(false) instead of Loading(true). The three methods after this one do
        // the same.
        data.value = Loading(false)
        call.enqueue(ReferralPointsHistoryCallback(data, this))
        return data
    }

    fun multiLevelRewardHistory(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<MultiLevelRewardsResponse> = authClient.callMultiLevelHistoryAPI(params)
        data.value = Loading(false)
        call.enqueue(MultiLevelRewardHistoryCallback(data, this))
        return data
    }

    fun AdditionalWarrantyHistory(params: HashMap<String, String>): MutableLiveData<Any> {

        val data = MutableLiveData<Any>()
        // The map is forwarded to callAdditionalWarrantyHistoryAPI, and the reply is read as
        // AdditionalWarrantyHistoryResponse.
        val call: Call<AdditionalWarrantyHistoryResponse> =
            authClient.callAdditionalWarrantyHistoryAPI(params)
        data.value = Loading(false)
        call.enqueue(AdditionalWarrantyHistoryCallback(data, this))
        return data
    }

    fun ReplacementReportDealerHistory(params: HashMap<String, String>): MutableLiveData<Any> {

        val data = MutableLiveData<Any>()
        // The result is read as ReplacementReportDealerResponse and handed to
        // ReplacementReportDealerHistoryCallback.
        val call: Call<ReplacementReportDealerResponse> =
            authClient.callReplacementReportDealerHistory(params)
        data.value = Loading(false)
        call.enqueue(ReplacementReportDealerHistoryCallback(data, this))
        return data
    }

    /**
     * Easy to mix up with AdditionalReplacementDealerHistory below. This method uses
     * callAddReplacementReportDealerHistory with AdditionalReplacementHistoryResponse, and that
     * one uses callAddReplacementDealerHistory with AdditionalReplacementReportResponse.
     */
    fun AdditionalReplacementReportDealerHistory(params: HashMap<String, String>): MutableLiveData<Any> {

        val data = MutableLiveData<Any>()
        val call: Call<AdditionalReplacementHistoryResponse> =
            authClient.callAddReplacementReportDealerHistory(params)
        data.value = Loading(false)
        call.enqueue(AdditionalReplacementReportDealerHistoryCallback(data, this))
        return data
    }

    fun AdditionalReplacementDealerHistory(params: HashMap<String, String>): MutableLiveData<Any> {

        val data = MutableLiveData<Any>()
        val call: Call<AdditionalReplacementReportResponse> =
            authClient.callAddReplacementDealerHistory(params)
        // This method switches back to Loading(true), like most methods in the class.
        data.value = Loading(true)
        call.enqueue(AdditionalReplacementDealerHistoryCallback(data, this))
        return data
    }


    fun transferInwardHistory(params: HashMap<String, String>): MutableLiveData<Any> {

        val data = MutableLiveData<Any>()
        // Inward transfer history is called through callReplacementTranInwardHistory, and the
        // reply is read as ReplacementTransferOutwardResponse.
        val call: Call<ReplacementTransferOutwardResponse> =
            authClient.callReplacementTranInwardHistory(params)
        data.value = Loading(true)
        call.enqueue(TransferInwardHistoryCallback(data, this))
        return data
    }

    fun YearlyAgreementBonus(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The yearly bonus and yearly agreement history below each take the map as hasMap and pass
        // it on unchanged to their own endpoint.
        val call: Call<YearlyAgreementBonusResponse> = authClient.callYearlyBonusAPI(hasMap)
        data.value = Loading(true)
        call.enqueue(YearlyAgreementBonusCallback(data, this))
        return data
    }

    fun YearlyAgreementHistory(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<YearlyAgreementHistoryResponse> =

            authClient.callYearlyAgreementReportAPI(hasMap)
        data.value = Loading(true)
        call.enqueue(YearlyAgreementHistoryCallback(data, this))
        return data
    }

    fun ReplacementHistory(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The history request that yearlyAggrementreport also sends.
        val call: Call<ReplacementHistoryResponse> = authClient.callRepplacementHistory(hasMap)
        data.value = Loading(true)
        call.enqueue(ReplacementHistoryCallback(data, this))
        return data
    }


    fun yearlyAggrementreport(hasMap: HashMap<String, String>): MutableLiveData<Any> {

        val data = MutableLiveData<Any>()
        // Sends the same callRepplacementHistory request with the same kind of map as
        // ReplacementHistory. The only difference is that the response goes to
        // YearlyAggrementReportCallback.
        val call: Call<ReplacementHistoryResponse> = authClient.callRepplacementHistory(hasMap)
        data.value = Loading(true)
        call.enqueue(YearlyAggrementReportCallback(data, this))
        return data
    }

    fun transferOutwardHistory(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Outward transfer history uses callReplacementTranOutwardlist and
        // TransferOutwardHistoryResponse.
        val call: Call<TransferOutwardHistoryResponse> =authClient.callReplacementTranOutwardlist(params)
        // Resource.Loading is written with its full package name here, but it is the same class
        // that is imported above as Loading.
        data.value = com.norlavel.lexcruapp.network.Resource.Loading(true)
        call.enqueue(TransferOutwardHistoryCallback(data, this))
        return data
    }

    fun getDealerUserDetail(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // getDealerUserDetail and getUserDetail send the same callCartPickUpUserDetail request
        // with a map of the same type. Only the callback class differs, so what happens with the
        // user details depends on which method was called.
        val call: Call<CartPickUpUserDetailsResponse> =
            authClient.callCartPickUpUserDetail(hasMap)
        data.value = Loading(true)
        call.enqueue(GetDealerUserDetailCallback(data, this))
        return data
    }

    /**
     * The only method that takes HashMap<String, Any>, so the map for callDealerReplacementSubmit
     * can mix value types such as numbers and strings. The reply is read as
     * DealerPointTransferResponse.
     */
    fun pointTransferRequest(hasMap: HashMap<String, Any>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<DealerPointTransferResponse> =
            authClient.callDealerReplacementSubmit(hasMap)
        data.value = Loading(true)
        call.enqueue(PointTransferRequestCallback(data, this))
        return data
    }

    fun referealPointTranferQry(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<RefferalPointTransferResponse> = authClient.callReferenceTransferQry(params)
        data.setValue(Resource.Loading(true))
        // A second Loading(true) on the same LiveData. No observer can be attached yet, and
        // LiveData delivers only its latest value to a new observer, so observers still see
        // Loading once.
        data.value = Loading(true)
        call.enqueue(ReferealPointTranferQryCallback(data, this))
        return data
    }

    fun referealPointTranferRequest(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The transfer request goes to callReferenceTransferRequest, a different endpoint and
        // response type from the query method above.
        val call: Call<RefferalPointTransferRequestResponse> =
            authClient.callReferenceTransferRequest(params)
        data.setValue(Resource.Loading(true))
        call.enqueue(ReferealPointTranferRequestCallback(data, this))
        return data
    }

    fun replaceScanQr(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // ReplaceScanResponse is also the response type of dealerReplacementUpdate below, but each
        // method hands it to its own callback class.
        val call: Call<ReplaceScanResponse> = authClient.callReplaceScanQrAPI(params)
        data.setValue(Resource.Loading(true))
        call.enqueue(ReplaceScanQrCallback(data, this))
        return data
    }

    fun replaceCheckWarranty(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Sends params to callCheckWarrenty and reads the reply as CheckWarrentyResponse, then
        // ReplaceCheckWarrantyCallback handles it.
        val call: Call<CheckWarrentyResponse> = authClient.callCheckWarrenty(params)
        data.setValue(Resource.Loading(true))
        call.enqueue(ReplaceCheckWarrantyCallback(data, this))
        return data
    }

    fun getUserDetail(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<CartPickUpUserDetailsResponse> =
            authClient.callCartPickUpUserDetail(hasMap)
        data.value = Loading(true)
        call.enqueue(GetUserDetailCallback(data, this))
        return data
    }

    fun userReplacementRequest(hasMap: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // The user's replacement request goes to callUserReplacementRequest. Its follow-up update
        // type, UserReplacementRequestUpdateResponse, is what dealerReplacementAccept below reads.
        val call: Call<UserReplacementRequestResponse> = authClient.callUserReplacementRequest(hasMap)
        data.value = Loading(true)
        call.enqueue(UserReplacementRequestCallback(data,this))
        return data
    }

    fun dealerWarrentyExtend(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Sends params to callDealerScanCheckWarrentyExtend and reads the reply as
        // DealerScanCheckWarrentyExtendResponse.
        val call: Call<DealerScanCheckWarrentyExtendResponse> = authClient.callDealerScanCheckWarrentyExtend(params)
        data.setValue(Resource.Loading(true))
        call.enqueue(DealerWarrentyExtendCallback(data, this))
        return data
    }

    fun dealerReplacementUpdate(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Sends params to callDealerReplacementUpdate, and the reply is read with the same
        // ReplaceScanResponse type used by replaceScanQr.
        val call: Call<ReplaceScanResponse> = authClient.callDealerReplacementUpdate(params)
        data.setValue(Resource.Loading(true))
        call.enqueue(DealerReplacementUpdateCallback(data, this))
        return data
    }

    fun dealerReplacementAccept(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Sends params to calluserReplacementRequestUpdate and expects a
        // UserReplacementRequestUpdateResponse.
        val call: Call<UserReplacementRequestUpdateResponse> = authClient.calluserReplacementRequestUpdate(params)
        data.setValue(Resource.Loading(true))
        call.enqueue(DealerReplacementAcceptCallback(data, this))
        return data
    }

    /**
     * Takes no input, and callFaultList is called with no arguments, so nothing from the caller
     * shapes this request. Each call still makes a new network request.
     */
    fun faultListRequest(): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val call: Call<FaultResponse> = authClient.callFaultList()
        data.setValue(Resource.Loading(true))
        call.enqueue(FaultListRequestCallback(data, this))
        return data
    }

    fun additinalReplaceScanQr(params: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Sends params to callDealerScanForWarrentyReplacement and reads the reply as
        // DealerScanWarrentyReplacementResponse, which AdditinalReplaceScanQrCallback then
        // handles.
        val call: Call<DealerScanWarrentyReplacementResponse> = authClient.callDealerScanForWarrentyReplacement(params)
        data.setValue(Resource.Loading(true))
        call.enqueue(AdditinalReplaceScanQrCallback(data, this))
        return data
    }

    /**
     * Unlike the other methods, this one builds its request map itself from the arguments, so
     * callers pass plain strings instead of a map.
     */
    fun isMaintenanceOn(user_id: String, page: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        val map = HashMap<String, String>()
        // The map holds one entry, pagename, set from page. For example, page = "dashboard" gives
        // {pagename=dashboard}, and that map is what callMaintenanceDashAPI receives.
        map["pagename"] = page
        val call: Call<MaintenanceResponse> = authClient.callMaintenanceDashAPI(map)
        data.value = Loading(true)
        call.enqueue(IsMaintenanceOnCallback(data, this))
        return data
    }

    fun logout(map: HashMap<String, String>): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        // Logout sends the caller's map to callLogout and reads the reply as LoginResponse.
        val call: Call<LoginResponse> =
            authClient.callLogout(map)
        data.setValue(Resource.Loading(true))
        // The callback class name carries the ReportsRepository prefix, and it receives this
        // repository like every other callback in the class.
        call.enqueue(ReportsRepositoryLogoutCallback(data, this))
        return data
    }
}
