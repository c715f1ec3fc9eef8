/*
 * Runs the report and request calls of the repository and exposes each result as its own
 * MediatorLiveData for screens to observe. Each public method first checks connectivity through
 * CommonUtils using the application context. When offline, it sets its own status to a
 * Resource.NoInternetError1 carrying R.string.default_internet_message and opens
 * NoInternetActivity. When online, it attaches the LiveData returned by the matching
 * ReportsRepository call as a source and copies every emitted value into that status unchanged.
 * Statuses are typed Any, so observers receive either that error Resource or whatever the
 * repository emits, and must check the type before use.
 */
package com.norlavel.lexcruapp.viewmodels

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseViewModel
import com.norlavel.lexcruapp.dimodule.repositories.ReportsRepository
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.views.NoInternetActivity

/**
 * Takes the Application so that BaseViewModel and the connectivity checks have a context that is
 * not tied to one screen. It also takes the repository whose LiveData-returning calls feed every
 * status declared below; no method here talks to the network directly.
 */
class ReportsViewModel(
    application: Application,
    private val reportsRepository: ReportsRepository
) : BaseViewModel(application) {


    /**
     * This is the application context rather than an Activity, so keeping it in a ViewModel holds
     * no screen alive. The same context is handed to both CommonUtils.checkInternetConnected and
     * NoInternetActivity.startActivity in every method.
     */
    val mContext = application.applicationContext


    /**
     * The lazy delegate builds each mediator on first access and then returns that same instance
     * on every read. A screen that subscribes before any request is made therefore observes the
     * very object a later request writes into. This one holds the offline error or values from
     * reportsRepository.scanHistory.
     */
    val scanHistoryStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Receives the offline error or each value emitted by reportsRepository.claimHistory, through
     * claimHistory().
     */
    val claimHistoryStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written only by orderHistory(), which reads from reportsRepository.orderHistoryPickup.
     * Observers must use this exact spelling of the property name.
     */
    val ordderHistoryStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by orderHistoryInward(). It is kept apart from ordderHistoryStatus, so loading one
     * list never overwrites the other.
     */
    val orderHistoryInwardStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by getDirectReferralHistory(). It is separate from downlineHistoryStatus below, even
     * though both come from referral-related calls.
     */
    val directReferralHistoryStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val downlineHistoryStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by ReferralPointsHistory(), whose capitalised name is still an ordinary method of
     * this class.
     */
    val referralPointsStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by MultilevelRewardHistory(); note the different capitalisation of "level" in the
     * method and in this property.
     */
    val multiLevelRewardStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by searchScanHistory() and kept separate from scanHistoryStatus. A search result and
     * a plain history load can therefore be observed side by side without replacing each other.
     */
    val searchScanHistoryStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val addWrntyDealerHistorystatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val replacementReportstatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Fed by AdditionalReplacementReportDealerHistory(). additionalReplacementHistorystatus below
     * belongs to a different request, AdditionalReplacementDealerHistory().
     */
    val additionalReplacementReportstatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val additionalReplacementHistorystatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val ReplacementTransDealerVerifyStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val ReplacementTransDealerSubmitStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val replacementHistoryStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val yearlyAggrementStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val yearlyAggrementBonusStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val replaceTransferOutwardStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val dealerUserDetailStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by dealerPointTransferRequest(), whose parameter map carries Any values rather than
     * Strings.
     */
    val dealerPointTransferStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val transferInwardstatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by referenceTransferQry(). The property spells "Trasnfer" while the method spells
     * "Transfer", so searches by name must use both spellings.
     */
    val referenceTrasnferQrystatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by referenceTransferRequest(). It is paired with the query status above but is a
     * distinct mediator.
     */
    val referenceTrasnferRequeststatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val replaceScanStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val warrantyStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val postUserDetailStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val userReplacementRequestStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val dealerWarrentyExtendStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val replacementUpdateStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val dealerReplacementAcceptStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by faultList(), the one request in this class that sends no parameters.
     */
    val faultListStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    val additionalReplaceScanStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }
    /**
     * Written by checkMaintenance(page) with whatever reportsRepository.isMaintenanceOn emits.
     */
    val maintenanceStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()

    }

    /**
     * Receives either the offline error or the repository's logout result.
     */
    val logoutStatus: MediatorLiveData<Any> by lazy {
        MediatorLiveData<Any>()
    }

    /**
     * Every request method below repeats this shape, so a change to the offline handling here must
     * be made in each of them. Offline, the status gets the error and NoInternetActivity is
     * launched. Online, the status is wired to the repository's LiveData for this map.
     */
    fun logout(map: HashMap<String, String>) {
      // The check runs on every call, so a request made while offline never reaches the
      // repository. Nothing here retries, so the caller has to call again once the connection is
      // back.
      if (!CommonUtils.checkInternetConnected(mContext)) {
            // Assigning value dispatches at once to active observers, so the screen sees the error
            // before NoInternetActivity is started on the next line. LiveData.setValue throws if
            // it is called off the main thread, so every method here must be invoked from the main
            // thread.
            logoutStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            // A MediatorLiveData observes its sources only while it has an active observer of its
            // own. The repository's emissions reach logoutStatus only while some screen is
            // observing it.
            logoutStatus.addSource(
                reportsRepository.logout(map)
            ) { logoutRespResource ->
                logoutStatus.value = logoutRespResource
            }
        }
    }
    /**
     * Same pattern, targeting scanHistoryStatus and reportsRepository.scanHistory. The lambda
     * parameter name orderHistoryResponseResource is reused in every method from here on, whatever
     * the endpoint.
     */
    fun scanHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            scanHistoryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            // Each emission of the repository LiveData, for example a loading state followed by a
            // result, is written straight through, so observers see the whole sequence.
            scanHistoryStatus.addSource(
                reportsRepository.scanHistory(params)
            ) { orderHistoryResponseResource ->
                scanHistoryStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Sends params to reportsRepository.claimHistory and republishes its values on
     * claimHistoryStatus.
     */
    fun claimHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            claimHistoryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            claimHistoryStatus.addSource(
                reportsRepository.claimHistory(params)
            ) { orderHistoryResponseResource ->
                claimHistoryStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Delegates to reportsRepository.orderHistoryPickup, not to a repository method named
     * orderHistory, and writes to ordderHistoryStatus.
     */
    fun orderHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            ordderHistoryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            ordderHistoryStatus.addSource(
                reportsRepository.orderHistoryPickup(params)
            ) { orderHistoryResponseResource ->
                ordderHistoryStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Delegates to reportsRepository.orderHistoryInward and writes to orderHistoryInwardStatus.
     * Its offline error goes only to that status, so an observer of ordderHistoryStatus sees
     * nothing.
     */
    fun orderHistoryInward(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            orderHistoryInwardStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            orderHistoryInwardStatus.addSource(
                reportsRepository.orderHistoryInward(params)
            ) { orderHistoryResponseResource ->
                orderHistoryInwardStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Same offline and source pattern as logout(), writing to directReferralHistoryStatus.
     */
    fun getDirectReferralHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            directReferralHistoryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            directReferralHistoryStatus.addSource(
                reportsRepository.directReferralHistory(params)
            ) { orderHistoryResponseResource ->
                directReferralHistoryStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Sends params to reportsRepository.downlineHistory and forwards the results on
     * downlineHistoryStatus.
     */
    fun getDownlineHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            downlineHistoryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            downlineHistoryStatus.addSource(
                reportsRepository.downlineHistory(params)
            ) { orderHistoryResponseResource ->
                downlineHistoryStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Sends params to reportsRepository.referralPointsHistory. The method starts with a capital
     * letter, but callers invoke it like any other instance method.
     */
    fun ReferralPointsHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            referralPointsStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            referralPointsStatus.addSource(
                reportsRepository.referralPointsHistory(params)
            ) { orderHistoryResponseResource ->
                referralPointsStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Sends params to reportsRepository.multiLevelRewardHistory and forwards the results into
     * multiLevelRewardStatus.
     */
    fun MultilevelRewardHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            multiLevelRewardStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            multiLevelRewardStatus.addSource(
                reportsRepository.multiLevelRewardHistory(params)
            ) { orderHistoryResponseResource ->
                multiLevelRewardStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Uses reportsRepository.searchScanHistory and searchScanHistoryStatus. This call and
     * scanHistory() never share a status.
     */
    fun searchScanHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            searchScanHistoryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            searchScanHistoryStatus.addSource(
                reportsRepository.searchScanHistory(params)
            ) { orderHistoryResponseResource ->
                searchScanHistoryStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Results land in addWrntyDealerHistorystatus, whose name differs from this method's.
     */
    fun getAdditionalWarrantyHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            addWrntyDealerHistorystatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            addWrntyDealerHistorystatus.addSource(
                reportsRepository.AdditionalWarrantyHistory(params)
            ) { orderHistoryResponseResource ->
                addWrntyDealerHistorystatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Sends params to reportsRepository.ReplacementReportDealerHistory and writes to
     * replacementReportstatus, the dealer report counterpart of replacementHistoryStatus.
     */
    fun ReplacementReportDealerHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            replacementReportstatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            replacementReportstatus.addSource(
                reportsRepository.ReplacementReportDealerHistory(params)
            ) { orderHistoryResponseResource ->
                replacementReportstatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Writes to additionalReplacementReportstatus, not additionalReplacementHistorystatus. Mixing
     * the two up would route results to the wrong observers.
     */
    fun AdditionalReplacementReportDealerHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            additionalReplacementReportstatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            additionalReplacementReportstatus.addSource(
                reportsRepository.AdditionalReplacementReportDealerHistory(params)
            ) { orderHistoryResponseResource ->
                additionalReplacementReportstatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Writes to additionalReplacementHistorystatus. Its sibling above uses the report status.
     */
    fun AdditionalReplacementDealerHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            additionalReplacementHistorystatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            additionalReplacementHistorystatus.addSource(
                reportsRepository.AdditionalReplacementDealerHistory(params)
            ) { orderHistoryResponseResource ->
                additionalReplacementHistorystatus.value = orderHistoryResponseResource
            }
        }
    }
    fun ReplacementTransDealerVerify(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            ReplacementTransDealerVerifyStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        }
    }
    fun ReplacementTransDealerSubmit(params: HashMap<String, Any>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            ReplacementTransDealerSubmitStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        }
    }
    /**
     * Writes to replacementHistoryStatus, which is separate from the dealer replacement report
     * status.
     */
    fun ReplacementHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            replacementHistoryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            replacementHistoryStatus.addSource(
                reportsRepository.ReplacementHistory(params)
            ) { orderHistoryResponseResource ->
                replacementHistoryStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.YearlyAgreementHistory and writes to yearlyAggrementStatus, whose
     * spelling differs from the method name.
     */
    fun getYearlyAgreementHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            yearlyAggrementStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            yearlyAggrementStatus.addSource(
                reportsRepository.YearlyAgreementHistory(params)
            ) { orderHistoryResponseResource ->
                yearlyAggrementStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.YearlyAgreementBonus and writes to yearlyAggrementBonusStatus. It
     * follows the same offline rule as the history call above, with its own status.
     */
    fun getYearlyAgreementBonus(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            yearlyAggrementBonusStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            yearlyAggrementBonusStatus.addSource(
                reportsRepository.YearlyAgreementBonus(params)
            ) { orderHistoryResponseResource ->
                yearlyAggrementBonusStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.transferOutwardHistory but publishes on
     * replaceTransferOutwardStatus. The method name, the repository call and the status name all
     * differ, so this line is the place that links them.
     */
    fun transferOutwardList(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            replaceTransferOutwardStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            replaceTransferOutwardStatus.addSource(
                reportsRepository.transferOutwardHistory(params)
            ) { orderHistoryResponseResource ->
                replaceTransferOutwardStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.getDealerUserDetail and writes to dealerUserDetailStatus. It stays
     * separate from getUserDetail(), which fills postUserDetailStatus.
     */
    fun dealerUserDetail(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            dealerUserDetailStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            dealerUserDetailStatus.addSource(
                reportsRepository.getDealerUserDetail(params)
            ) { orderHistoryResponseResource ->
                dealerUserDetailStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Takes HashMap<String, Any> so that values other than Strings can be passed through unchanged
     * to reportsRepository.pointTransferRequest.
     */
    fun dealerPointTransferRequest(params: HashMap<String, Any>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            dealerPointTransferStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            dealerPointTransferStatus.addSource(
                reportsRepository.pointTransferRequest(params)
            ) { orderHistoryResponseResource ->
                dealerPointTransferStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.transferInwardHistory and writes to transferInwardstatus, the inward
     * counterpart of transferOutwardList().
     */
    fun replaceTransferInwardHistory(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            transferInwardstatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            transferInwardstatus.addSource(
                reportsRepository.transferInwardHistory(params)
            ) { orderHistoryResponseResource ->
                transferInwardstatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.referealPointTranferQry and forwards its values into
     * referenceTrasnferQrystatus; both names are spelled as shown.
     */
    fun referenceTransferQry(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            referenceTrasnferQrystatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            referenceTrasnferQrystatus.addSource(
                reportsRepository.referealPointTranferQry(params)
            ) { orderHistoryResponseResource ->
                referenceTrasnferQrystatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.referealPointTranferRequest and forwards its values into
     * referenceTrasnferRequeststatus. It uses the same String map as the query call above.
     */
    fun referenceTransferRequest(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            referenceTrasnferRequeststatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            referenceTrasnferRequeststatus.addSource(
                reportsRepository.referealPointTranferRequest(params)
            ) { orderHistoryResponseResource ->
                referenceTrasnferRequeststatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.replaceScanQr and writes to replaceScanStatus, apart from the
     * additional scan handled by additionalReplaceScanQr().
     */
    fun replaceScanQr(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            replaceScanStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            replaceScanStatus.addSource(
                reportsRepository.replaceScanQr(params)
            ) { orderHistoryResponseResource ->
                replaceScanStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.replaceCheckWarranty and publishes on warrantyStatus; the method
     * name spells "Warrenty".
     */
    fun checkWarrenty(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            warrantyStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            warrantyStatus.addSource(
                reportsRepository.replaceCheckWarranty(params)
            ) { orderHistoryResponseResource ->
                warrantyStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.getUserDetail but publishes on postUserDetailStatus, so observers
     * must watch that property rather than one named after this method.
     */
    fun getUserDetail(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            postUserDetailStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            postUserDetailStatus.addSource(
                reportsRepository.getUserDetail(params)
            ) { orderHistoryResponseResource ->
                postUserDetailStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.userReplacementRequest and forwards its values into
     * userReplacementRequestStatus.
     */
    fun userReplacementRequest(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            userReplacementRequestStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            userReplacementRequestStatus.addSource(
                reportsRepository.userReplacementRequest(params)
            ) { orderHistoryResponseResource ->
                userReplacementRequestStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.dealerWarrentyExtend and writes to dealerWarrentyExtendStatus. It
     * uses the same "Warrenty" spelling on both sides.
     */
    fun dealerWarrantyExtend(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            dealerWarrentyExtendStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            dealerWarrentyExtendStatus.addSource(
                reportsRepository.dealerWarrentyExtend(params)
            ) { orderHistoryResponseResource ->
                dealerWarrentyExtendStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.dealerReplacementUpdate and writes to replacementUpdateStatus, which
     * has no "dealer" prefix.
     */
    fun dealerReplacementUpdateRequest(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            replacementUpdateStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            replacementUpdateStatus.addSource(
                reportsRepository.dealerReplacementUpdate(params)
            ) { orderHistoryResponseResource ->
                replacementUpdateStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.dealerReplacementAccept and writes to dealerReplacementAcceptStatus.
     * It is a separate stream from the update request above.
     */
    fun dealerReplacementAcceptRequest(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            dealerReplacementAcceptStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            dealerReplacementAcceptStatus.addSource(
                reportsRepository.dealerReplacementAccept(params)
            ) { orderHistoryResponseResource ->
                dealerReplacementAcceptStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Takes no arguments and calls reportsRepository.faultListRequest(). The connectivity check
     * still runs first, so offline callers get the same error and screen as every other request.
     */
    fun faultList() {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            faultListStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            faultListStatus.addSource(
                reportsRepository.faultListRequest()
            ) { orderHistoryResponseResource ->
                faultListStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Calls reportsRepository.additinalReplaceScanQr, spelled as shown, and writes to
     * additionalReplaceScanStatus.
     */
    fun additionalReplaceScanQr(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            additionalReplaceScanStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            additionalReplaceScanStatus.addSource(
                reportsRepository.additinalReplaceScanQr(params)
            ) { orderHistoryResponseResource ->
                additionalReplaceScanStatus.value = orderHistoryResponseResource
            }
        }
    }
    /**
     * Forwards page as the second argument of reportsRepository.isMaintenanceOn. The result
     * arrives on maintenanceStatus, the same way as every other request in this class.
     */
    fun checkMaintenance(page:String) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            maintenanceStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
        } else {
            maintenanceStatus.addSource(
                reportsRepository.isMaintenanceOn("",page)
            ) { orderHistoryResponseResource ->
                maintenanceStatus.value = orderHistoryResponseResource
            }
        }
    }
}
