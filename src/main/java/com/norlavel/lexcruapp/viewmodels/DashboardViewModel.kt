/*
 * Exposes the dashboard's server calls to the UI as observable status streams. Each public method
 * first checks connectivity with CommonUtils. When offline it posts Resource.NoInternetError1
 * carrying the default internet message to its own status and opens NoInternetActivity. When
 * online it asks DashboardRepository for a LiveData, adds that as a source of the matching
 * MediatorLiveData, and copies every emitted value into it unchanged. Only the pincode lookup
 * detaches its earlier source; every other method adds a fresh source on each call, and sources
 * added before stay attached.
 */
package com.norlavel.lexcruapp.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseViewModel
import com.norlavel.lexcruapp.dimodule.repositories.DashboardRepository
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.CommonUtils
import com.norlavel.lexcruapp.views.NoInternetActivity

/**
 * Holds one status per dashboard request. Each status receives both the offline error and the
 * repository's results, so a screen observes a single stream per request. Statuses are typed Any,
 * so observers must check or cast what they receive.
 */
class DashboardViewModel(application:Application,private val dashboardRepository:DashboardRepository):BaseViewModel(application) {
    /**
     * The application context is used for both the connectivity check and starting
     * NoInternetActivity. It lives as long as the process, so keeping it in a view model does not
     * pin any activity in memory.
     */
    val mContext: Context = application.applicationContext

    /**
     * Each status is built on first access, whether from an observer or a request method, and is
     * reused after that. Values are assigned through setValue, so every request method must run on
     * the main thread. A source feeds its status only while that status has an active observer.
     */
    val profileStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val updateprofileStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val socialMediaStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val anniversaryStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val firstTimeVideoPlayStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val logoutStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val whatsnewStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val outletStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val mapStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val cartStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val callBannerdataAPIStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val rewardPointStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val rewardClaimStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val getBrandStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val pincodeStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val achieverStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val catalogStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val catalogVideoStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val userBonusStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val agreementStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val bonusStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val createAgreementStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val brandCategoryStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val productPointStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val categoryPointStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val brandProductStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val bonusPointStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val productItemStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val pickUpSubmitOTPStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val pickUpGenerateOTPStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val rewardStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val balanceStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val pickUpUserDetailStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val redeemDataStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val cartPickupUserCheck:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val yearlyAggGenerateOTPStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val yearlyAggSubmitOTPStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val technicianProductWiseBonusListStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val productWiseBonusListDetailStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val dashboardRewardWidgetStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    val maintenanceStatus:MediatorLiveData<Any> by lazy { MediatorLiveData<Any>() }
    /**
     * Detaches the last pincode source. It stays null until the first online pincode lookup. The
     * offline branch returns before reaching it, so after an offline call the previous source is
     * still attached.
     */
    private var removePincodeSource: (() -> Unit)? = null

    /**
     * Worked case: a lookup for "A" attaches source A and stores a remover for it. A later lookup
     * for "B" runs that remover, attaches B, and stores a new remover. Only B's answers reach
     * pincodeStatus after that.
     */
    fun getCityFromPincode(pincode: String){
            // The error is set before NoInternetActivity starts. Active observers therefore get
            // NoInternetError1 at once, because setValue dispatches to them synchronously.
            if (!CommonUtils.checkInternetConnected(mContext)) {
                pincodeStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
                NoInternetActivity.startActivity(mContext)
                return
            } else {
                // The source from the previous call is removed before the new one is added, so a
                // late answer for an earlier pincode cannot overwrite the latest one. A source is
                // only observed while this status has an active observer.
                removePincodeSource?.invoke()
                // A LiveData is requested from the repository for each pincode. It is held in a
                // local so the remover below can refer to this exact instance.
                val source = dashboardRepository.cityFromPincode(pincode)
                // The lambda captures this call's source, so invoking it on the next lookup
                // removes this source and no other.
                removePincodeSource = { pincodeStatus.removeSource(source) }
                // Every value the source emits, whether loading, success or error, replaces the
                // status value as it stands.
                pincodeStatus.addSource(source) {
                    pincodeStatus.value = it
                }
            }
    }

    /**
     * Takes no parameters. Repeated calls each attach one more repository source to
     * getBrandStatus.
     */
    fun brandList(){
            if (!CommonUtils.checkInternetConnected(mContext)) {
                getBrandStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
                NoInternetActivity.startActivity(mContext)
                return
            } else {
                // The repository LiveData is passed straight to addSource without being kept. It
                // can only be detached by the mediator itself, never by this class.
                getBrandStatus.addSource(dashboardRepository.getbrandList()) {
                    getBrandStatus.value = it
                }
            }
    }

    /**
     * The params map goes to the repository unchanged. Its keys are whatever getUserProfile
     * expects.
     */
    fun getProfile(params: HashMap<String, String>) {

            if (!CommonUtils.checkInternetConnected(mContext)) {
                profileStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
                NoInternetActivity.startActivity(mContext)
                return
            } else {

                profileStatus.addSource(dashboardRepository.getUserProfile(params)) {
                    profileStatus.value = it
                }
            }

    }

    /**
     * Sends the edited profile fields to updateUserProfile. The outcome is reported on
     * updateprofileStatus, a different stream from profileStatus, so a screen that shows the
     * profile must fetch it again to see the changes.
     */
    fun updateProfile(params: HashMap<String, String>){
        if (!CommonUtils.checkInternetConnected(mContext)) {
            updateprofileStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            updateprofileStatus.addSource(dashboardRepository.updateUserProfile(params)) {
                updateprofileStatus.value = it
            }
        }

    }

    /**
     * Passes params to checkAnniversaryDate and reports the reply on anniversaryStatus.
     */
    fun checkAnniversary(params: HashMap<String, String>){
        if (!CommonUtils.checkInternetConnected(mContext)) {
            anniversaryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            anniversaryStatus.addSource(dashboardRepository.checkAnniversaryDate(params)) {
                anniversaryStatus.value = it
            }
        }

    }

    /**
     * Needs no input. Each call attaches another social media source.
     */
    fun getSocialMedia(){

        if (!CommonUtils.checkInternetConnected(mContext)) {
            socialMediaStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            socialMediaStatus.addSource(dashboardRepository.getSocialMedia()) {
                socialMediaStatus.value = it
            }
        }
    }

    /**
     * Asks the repository's firstVideoPlay with no arguments. Its answer is reported on
     * firstTimeVideoPlayStatus.
     */
    fun firstTimeVideoPlay(){

        if (!CommonUtils.checkInternetConnected(mContext)) {
            firstTimeVideoPlayStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            firstTimeVideoPlayStatus.addSource(dashboardRepository.firstVideoPlay()) {
                firstTimeVideoPlayStatus.value = it
            }
        }
    }

    /**
     * When offline, no logout request is sent. logoutStatus gets NoInternetError1 instead, so a
     * screen that clears its session only on a successful reply will keep it.
     */
    fun logout(map:HashMap<String,String>){
        if (!CommonUtils.checkInternetConnected(mContext)) {
            logoutStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {

            logoutStatus.addSource(dashboardRepository.logout(map)) {
                logoutStatus.value = it
            }
        }
    }

    /**
     * Takes no parameters. Results from whatsNewList are reported on whatsnewStatus.
     */
    fun getWhatsNewsList() {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            whatsnewStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            whatsnewStatus.addSource(dashboardRepository.whatsNewList()) {
                whatsnewStatus.value = it
            }
        }
    }

    /**
     * Params are forwarded to the repository's getDealerList. The outlet list arrives on
     * outletStatus.
     */
    fun getOutlet(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            outletStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            outletStatus.addSource(dashboardRepository.getDealerList(params)) {
                outletStatus.value = it
            }
        }
    }


    /**
     * Forwards params to getAchiever and reports the result on achieverStatus.
     */
    fun getAchieverList(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            achieverStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            achieverStatus.addSource(dashboardRepository.getAchiever(params)) {
                achieverStatus.value = it
            }
        }
    }

    /**
     * Forwards params to the repository's getUBonus. The answer is posted to userBonusStatus.
     */
    fun getUserBonus(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            userBonusStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            userBonusStatus.addSource(dashboardRepository.getUBonus(params)) {
                userBonusStatus.value = it
            }
        }
    }


    /**
     * This map takes Any values, unlike the String-valued maps of most methods, so callers may put
     * in non-string entries for getCatalog.
     */
    fun getCatalogList(paramsMap:HashMap<String,Any>){
        if (!CommonUtils.checkInternetConnected(mContext)) {
            catalogStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            catalogStatus.addSource(dashboardRepository.getCatalog(paramsMap)) {
                catalogStatus.value = it
            }
        }
    }

    /**
     * Sends maps to getCatalogVideo. Videos are reported on catalogVideoStatus, separately from
     * catalogStatus.
     */
    fun getCatalogVideoList(maps: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            catalogVideoStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            catalogVideoStatus.addSource(dashboardRepository.getCatalogVideo(maps)) {
                catalogVideoStatus.value = it
            }
        }
    }

    /**
     * Forwards params to getBalanceDetail and reports the result on balanceStatus.
     */
    fun callBalanceAPI(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            balanceStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            balanceStatus.addSource(dashboardRepository.getBalanceDetail(params)) {
                balanceStatus.value = it
            }
        }
    }

    /**
     * Forwards params to getRewardPointDetail. Results appear on rewardPointStatus.
     */
    fun getRewardPoint(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            rewardPointStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            rewardPointStatus.addSource(dashboardRepository.getRewardPointDetail(params)) {
                rewardPointStatus.value = it
            }
        }
    }

    /**
     * The claim map carries Any values, so it may hold non-string entries. The repository's reply
     * is posted to rewardClaimStatus.
     */
    fun getRewardPointClaim(params: HashMap<String, Any>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            rewardClaimStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            rewardClaimStatus.addSource(dashboardRepository.getRewardClaimDetail(params)) {
                rewardClaimStatus.value = it
            }
        }
    }

    /**
     * Fetches cart details with params. The result is reported on cartStatus.
     */
    fun getCart(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            cartStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            cartStatus.addSource(dashboardRepository.getCartDetail(params)) {
                cartStatus.value = it
            }
        }
    }



    /**
     * Forwards params to getAgreementProduct and reports the result on agreementStatus.
     */
    fun getAgreementProductList(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            agreementStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            agreementStatus.addSource(dashboardRepository.getAgreementProduct(params)) {
                agreementStatus.value = it
            }
        }
    }

    /**
     * Forwards params to getBonus and reports the result on bonusStatus.
     */
    fun getBonusList(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            bonusStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            bonusStatus.addSource(dashboardRepository.getBonus(params)) {
                bonusStatus.value = it
            }
        }
    }

    /**
     * Results from getBonusBrandCategory are posted to brandProductStatus, so observers of this
     * request must watch that status.
     */
    fun getBonusProductList(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            brandProductStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            brandProductStatus.addSource(dashboardRepository.getBonusBrandCategory(params)) {
                brandProductStatus.value = it
            }
        }
    }
    /**
     * Forwards params to getAgreementCategoryWisePoint and posts the result to
     * categoryPointStatus.
     */
    fun getAgreementCategoryWisePointList(params: HashMap<String,String>){
        if (!CommonUtils.checkInternetConnected(mContext)) {
            categoryPointStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            categoryPointStatus.addSource(dashboardRepository.getAgreementCategoryWisePoint(params)) {
                categoryPointStatus.value = it
            }
        }
    }
    /**
     * Results go to productPointStatus. A screen observing categoryPointStatus does not receive
     * them.
     */
    fun getAgreementProductWisePointList(params: HashMap<String,String>){

        if (!CommonUtils.checkInternetConnected(mContext)) {
            productPointStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            productPointStatus.addSource(dashboardRepository.getAgreementCategoryWisePoint(params)) {
                productPointStatus.value = it
            }
        }
    }

    /**
     * Forwards params to the repository's getAgreementProductListFromCategory. Products are
     * reported on productItemStatus.
     */
    fun getAgreementProductListFromCategory(params: HashMap<String,String>){
        if (!CommonUtils.checkInternetConnected(mContext)) {
            productItemStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            productItemStatus.addSource(dashboardRepository.getAgreementProductListFromCategory(params)) {
                productItemStatus.value = it
            }
        }
    }

     /**
      * Forwards params to getBonusPoint and reports the result on bonusPointStatus.
      */
     fun getBonusPointList(params: HashMap<String,String>){
         if (!CommonUtils.checkInternetConnected(mContext)) {
             bonusPointStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
             NoInternetActivity.startActivity(mContext)
             return
         } else {
             bonusPointStatus.addSource(dashboardRepository.getBonusPoint(params)) {
                 bonusPointStatus.value = it
             }
         }
     }
    /**
     * Forwards params to getYearlyBrandCategory. The result is posted to brandCategoryStatus.
     */
    fun getYearlyBrandList(params: HashMap<String,String>){
        if (!CommonUtils.checkInternetConnected(mContext)) {
            brandCategoryStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            brandCategoryStatus.addSource(dashboardRepository.getYearlyBrandCategory(params)) {
                brandCategoryStatus.value = it
            }
        }
    }




    /**
     * The agreement payload is an Any-valued map passed as is to the repository's createAgreement.
     * Its outcome arrives on createAgreementStatus.
     */
    fun createAgreement(params: HashMap<String, Any>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            createAgreementStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            createAgreementStatus.addSource(dashboardRepository.createAgreement(params)) {
                createAgreementStatus.value = it
            }
        }
    }

    /**
     * Forwards params to getCartProfileCheck. The answer is posted to cartPickupUserCheck, the one
     * status here not named with a Status suffix.
     */
    fun cartProfileCheck(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            cartPickupUserCheck.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            cartPickupUserCheck.addSource(dashboardRepository.getCartProfileCheck(params)) {
                cartPickupUserCheck.value = it
            }
        }
    }

    /**
     * Forwards params to getCartPickUpUserDetail and reports the result on pickUpUserDetailStatus.
     */
    fun cartPickUpUserDetail(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            pickUpUserDetailStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            pickUpUserDetailStatus.addSource(dashboardRepository.getCartPickUpUserDetail(params)) {
                pickUpUserDetailStatus.value = it
            }
        }
    }

    /**
     * Requests an OTP for the cart pickup user and reports the reply on pickUpGenerateOTPStatus.
     * Submitting that OTP goes through pickUpSubmitOTP on a different status.
     */
    fun cartPickUpUserGenerateOTP(params: HashMap<String, String>){
        if (!CommonUtils.checkInternetConnected(mContext)) {
            pickUpGenerateOTPStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            pickUpGenerateOTPStatus.addSource(dashboardRepository.getCartPickUpGenerateOTP(params)) {
                pickUpGenerateOTPStatus.value = it
            }
        }
    }

    /**
     * Sends the entered OTP with params and reports the reply on pickUpSubmitOTPStatus, apart from
     * the generate step's status.
     */
    fun pickUpSubmitOTP(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            pickUpSubmitOTPStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            pickUpSubmitOTPStatus.addSource(
                dashboardRepository.getCartPickUpSubmitOTP(params)
            ) { pickUpSubmitOTPStatus.value = it }
        }
    }

    /**
     * The redeem payload is an Any-valued map, so it may hold non-string entries. cartRedeemData's
     * reply is posted to redeemDataStatus.
     */
    fun cartReedemData(params: HashMap<String, Any>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            redeemDataStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            redeemDataStatus.addSource(dashboardRepository.cartRedeemData(params)) {
                redeemDataStatus.value = it
            }
        }
    }

    /**
     * Forwards params to getRewardsCountData and reports the result on rewardStatus.
     */
    fun rewardCountData(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            rewardStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            rewardStatus.addSource(
                dashboardRepository.getRewardsCountData(params)
            ) { rewardStatus.value = it }
        }
    }

    /**
     * Forwards params to getMapList. Map entries are reported on mapStatus.
     */
    fun getGoogleMap(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            mapStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            mapStatus.addSource(dashboardRepository.getMapList(params)) {
                mapStatus.value = it
            }
        }
    }

    /**
     * Requests an OTP for the yearly agreement flow. The reply arrives on
     * yearlyAggGenerateOTPStatus, kept apart from the cart pickup OTP statuses.
     */
    fun yearlyAggGenerateOTP(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            yearlyAggGenerateOTPStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            yearlyAggGenerateOTPStatus.addSource(dashboardRepository.getYearlyAggGenerateOTP(params)) {
                yearlyAggGenerateOTPStatus.value = it
            }
        }
    }

    /**
     * Submits the yearly agreement OTP with params. The result is reported on
     * yearlyAggSubmitOTPStatus.
     */
    fun yearlyAggSubmitOTP(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            yearlyAggSubmitOTPStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            yearlyAggSubmitOTPStatus.addSource(dashboardRepository.getYearlyAggSubmitOTP(params)) {
                yearlyAggSubmitOTPStatus.value = it
            }
        }
    }

    /**
     * Takes no parameters. getTechnicianProductWiseBonus's result goes to
     * technicianProductWiseBonusListStatus.
     */
    fun TechnicianProductWiseBonusList() {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            technicianProductWiseBonusListStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            technicianProductWiseBonusListStatus.addSource(dashboardRepository.getTechnicianProductWiseBonus()) {
                technicianProductWiseBonusListStatus.value = it
            }
        }
    }

    /**
     * Forwards params to getProductWiseBonusListDetail. The result is posted to
     * productWiseBonusListDetailStatus.
     */
    fun ProductWiseBonusListDetail(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            productWiseBonusListDetailStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            productWiseBonusListDetailStatus.addSource(dashboardRepository.getProductWiseBonusListDetail(params)) {
                productWiseBonusListDetailStatus.value = it
            }
        }
    }

    /**
     * Forwards params to the repository method of the same name and reports the result on
     * dashboardRewardWidgetStatus.
     */
    fun callDashboardRewardAPI(params: HashMap<String, String>) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            dashboardRewardWidgetStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            dashboardRewardWidgetStatus.addSource(dashboardRepository.callDashboardRewardAPI(params)) {
                dashboardRewardWidgetStatus.value = it
            }
        }
    }

    /**
     * Asks isMaintenanceOn with the given user and page. The reply goes to maintenanceStatus, and
     * while offline that status gets NoInternetError1 instead.
     */
    fun checkMaintenance(page: String, user_id: String) {
        if (!CommonUtils.checkInternetConnected(mContext)) {
            maintenanceStatus.value = Resource.NoInternetError1(R.string.default_internet_message)
            NoInternetActivity.startActivity(mContext)
            return
        } else {
            maintenanceStatus.addSource(dashboardRepository.isMaintenanceOn(user_id, page)) {
                maintenanceStatus.value = it
            }
        }
    }
}
