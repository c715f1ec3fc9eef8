/*
 * Declares the Retrofit contract for the app's backend, mapping each method to one server path and
 * a response DTO. Calling a method sends nothing: the returned Call runs only on execute or
 * enqueue, and a Call can run only once, so a retry needs clone(). Most endpoints POST a flat
 * string map. A few accept HashMap<String, Any> for non-string values, several POST with no body,
 * and four use GET. The registered converter decodes each reply into the DTO in the signature,
 * except downloadFile, which hands back the raw ResponseBody.
 */
package com.norlavel.lexcruapp.network

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DashboardRewardWidgetResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanCheckWarrentyExtendResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.DealerScanWarrentyReplacementResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.GoogleMapResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.UserReplacementRequestResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.UserReplacementRequestUpdateResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.AgreementBrandResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.BrandCategoryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.CreateAgreementResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.ProductItemResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.YearlyBonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.BannerResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner.RewardResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpOTPGenerateResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpOTPSubmitResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickUpUserDetailsResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartPickupProfileCheckResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart.CartResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty.CheckWarrentyResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.ConditionResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.OutletResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.RewardPointResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.SocialMediaResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.UserWiseBonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.WhatsNewResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.CheckAnniversaryResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.LoginResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.ProfileResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.login.StartUpVideoResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance.MaintenanceResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp.OTPResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp.ResendOtpResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusBrandProductResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusPointResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.BonusResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusDetailResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus.TechnicianProductWiseBonusResponse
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
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.DashBoardScanResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.FaultResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.ReplaceScanResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.BrandResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.PincodeResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup.SignupResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Paths without a leading slash resolve against the Retrofit base URL's path. The edit-profile
 * path starts with "/", so it resolves against the host root instead. Each HashMap body is
 * serialized by the configured converter, so its keys must match what each script reads.
 */
interface ApiService {

    /**
     * Posts to the display half of the redeem pair and decodes into CartResponse. The redeem
     * itself goes through callCartRedeemData, which accepts values of any type and replies with
     * the OTP-generate DTO.
     */
    @POST("jSon/redeem_rewards_display.php")
    fun callCartAPI(@Body hasMap: HashMap<String, String>):
            Call<CartResponse>

    /**
     * As with most report calls here, the body is typed String to String, so the caller must
     * convert any numeric or date filter to text before putting it in the map.
     */
    @POST("jSon/scan_history.php")
    fun callScanHistoryAPI(@Body hasMap: HashMap<String, String>):
            Call<ScanHistoryResponse>

    /**
     * Targets the "_copy" variant of the city-wise dealer script, while callOutletAPI posts to the
     * plain dealer_list_city_wise.php and decodes into OutletResponse. The two are separate server
     * paths whose replies must fit different DTOs.
     */
    @POST("jSon/dealer_list_city_wise_copy.php")
    fun callGoogleMapAPI(@Body hasMap: HashMap<String, String>):
            Call<GoogleMapResponse>

    /**
     * The interface keeps no state between the generate and submit calls. Anything that links a
     * submitted code to the one generated reaches the server only if the caller puts it into the
     * submit map.
     */
    @POST("jSon/redeem_otp_generate.php")
    fun callCartPickUpGenerateOTP(@Body hasMap: HashMap<String, String>):
            Call<CartPickUpOTPGenerateResponse>

    @POST("jSon/redeem_otp_submit.php")
    fun callCartPickUpSumitOTP(@Body hasMap: HashMap<String, String>):
            Call<CartPickUpOTPSubmitResponse>

    @POST("jSon/get_userid.php")
    fun callCartPickUpUserDetail(@Body hasMap: HashMap<String, String>):
            Call<CartPickUpUserDetailsResponse>

    @POST("jSon/pickup_profile_check.php")
    fun callCartProfileCheck(@Body hasMap: HashMap<String, String>):
            Call<CartPickupProfileCheckResponse>

    /**
     * HashMap<String, Any> lets callers put lists or nested maps in the body, and the converter
     * serializes those values as nested structures rather than plain strings. The reply is decoded
     * into CartPickUpOTPGenerateResponse, the same DTO as OTP generation, so a change to that
     * class affects both calls.
     */
    @POST("jSon/redeem_rewards.php")
    fun callCartRedeemData(@Body hasMap: HashMap<String, Any>):
            Call<CartPickUpOTPGenerateResponse>

    @POST("jSon/reward_display_categorised.php")
    fun callRewardPointsAPI(@Body hasMap: HashMap<String, String>):
            Call<RewardPointResponse>

    @POST("jSon/reward_achievers_list.php")
    fun callAchieverAPI(@Body hasMap: HashMap<String, String>):
            Call<AchieverResponse>

    @POST("jSon/user_replacement_request.php")
    fun callUserReplacementRequest(@Body hasMap: HashMap<String, String>):
            Call<UserReplacementRequestResponse>

    /**
     * Request and update post to separate scripts with separate DTOs. Nothing carries over between
     * them here, so a value from the request's reply reaches the update only if the caller copies
     * it into this map.
     */
    @POST("jSon/user_replacement_request_update.php")
    fun calluserReplacementRequestUpdate(@Body hasMap:HashMap<String,String>):
            Call<UserReplacementRequestUpdateResponse>

    @POST("jSon/technician_companywarranty_replacement_list.php")
    fun callRepplacementHistory(@Body hasMap: HashMap<String, String>):
            Call<ReplacementHistoryResponse>

    /**
     * Declared as GET with no parameters, so the only input is the fixed URL plus whatever
     * interceptors on the client add.
     */
    @GET("jSon/banner_slider.php")
    fun callDashboardBannerAPI() :
            Call<BannerResponse>

    @POST("jSon/check_warranty.php")
    fun callCheckWarrenty(@Body hasMap: HashMap<String, String>):
            Call<CheckWarrentyResponse>

    @POST("jSon/register_user.php")
    fun callSignupListAPI(@Body params: HashMap<String, String>):
            Call<SignupResponse>

    /**
     * Unlike the jSon/ scripts, this path has a placeholder that Retrofit fills with the Id
     * argument, URL-encoded. The reply must be a top-level array, because it decodes into
     * List<PincodeResponse>.
     */
    @GET("pincode/{Id}")
    fun callPincodeDataAPI(@Path("Id") Id: String): Call<List<PincodeResponse>>

    /**
     * Each of the two dealer scan scripts, one for replacement and one for warranty replacement,
     * decodes into its own DTO. callDealerReplacementUpdate also reuses ReplaceScanResponse, so
     * that class must fit the replies of both scripts.
     */
    @POST("jSon/dealer_scan_for_replacement.php")
    fun callReplaceScanQrAPI(@Body hasMap: HashMap<String, String>):
            Call<ReplaceScanResponse>

    @POST("jSon/dealer_scan_for_warranty_replacement.php")
    fun callDealerScanForWarrentyReplacement(@Body hasMap: HashMap<String, String>):
            Call<DealerScanWarrentyReplacementResponse>

    @POST("jSon/scan_code.php")
    fun callScanQrDashboard(@Body hasMap: HashMap<String, String>):
            Call<DashBoardScanResponse>

    /**
     * Claiming decodes into RewardPointResponse, the same DTO as the categorised reward list. Its
     * map accepts non-string values.
     */
    @POST("jSon/reward_claim_new.php")
    fun callRewardClaimAPI(@Body hasMap: HashMap<String, Any>):
            Call<RewardPointResponse>

    /**
     * OTP generation and logout both decode into LoginResponse, so that DTO has to accommodate the
     * reply of each script.
     */
    @POST("jSon/otp_generate.php")
    fun callOTPGenerateAPI(@Body params: HashMap<String, String>):
            Call<LoginResponse>

    @POST("jSon/otp_submit.php")
    fun callOTPVerificationAPI(@Body params: HashMap<String, String>):
            Call<OTPResponse>

    @POST("jSon/resend_otp.php")
    fun callResendOTPAPI(@Body params: HashMap<String, String>):
            Call<ResendOtpResponse>

    /**
     * The catalogue body is HashMap<String, Any>, unlike the video list, which takes strings only.
     * Callers can therefore pass numbers or collections here without converting them.
     */
    @POST("jSon/catalog_list.php")
    fun callCatalogueAPI(@Body paramsMap: HashMap<String, Any>):
            Call<CatalogResponse>

    @POST("jSon/view_profile.php")
    fun callGetProfileAPI(@Body params: HashMap<String, String>):
            Call<ProfileResponse>

    @POST("/jSon/edit_profile.php")
    fun callEditProfileAPI(@Body hasMap: HashMap<String, String>):
            Call<ProfileResponse>

    @POST("jSon/dashboard_reward_widget.php")
    fun callDashboardRewardsAPI(@Body hasMap: HashMap<String, String>):
            Call<DashboardRewardWidgetResponse>

    /**
     * The widget and the count are separate POSTs. A screen showing both issues two independent
     * Calls, and when they are enqueued their callbacks can arrive in either order.
     */
    @POST("jSon/dashboard_reward_count.php")
    fun callDashboardRewardCountAPI(@Body hasMap: HashMap<String, String>):
            Call<RewardResponse>

    @POST("jSon/logout_token_reset.php")
    fun callLogout(@Body params: HashMap<String, String>):
            Call<LoginResponse>

    /**
     * A plain GET with no body. Its details call below is a POST with a map, so the summary list
     * needs no client input beyond the URL.
     */
    @GET("jSon/newbonuspoint_status.php")
    fun callTechnicianProductWiseBonus():
            Call<TechnicianProductWiseBonusResponse>

    @POST("jSon/newbonuspoint_status_details.php")
    fun callProductWiseBonusListDetail(@Body hasMap: HashMap<String, String>):
            Call<TechnicianProductWiseBonusDetailResponse>

    @POST("jSon/terms_list.php")
    fun callTermsConditionAPI():
            Call<ConditionResponse>

    @POST("jSon/social_media_details.php")
    fun callSocialMedia():
            Call<SocialMediaResponse>

    @POST("jSon/bonus_point_user_list.php")
    fun callUserBonusPointAPI(@Body params: HashMap<String, String>):
            Call<UserWiseBonusResponse>

    @POST("jSon/dealer_list_city_wise.php")
    fun callOutletAPI(@Body hasMap: HashMap<String, String>):
            Call<OutletResponse>

    @POST("jSon/video_list.php")
    fun callCatalogueVideoAPI(@Body hasMap: HashMap<String, String>):
            Call<CatVideoResponse>

    @POST("jSon/whats_new_json.php")
    fun callWhatsNewAPI():
            Call<WhatsNewResponse>

    @POST("jSon/branch_list.php")
    fun callBrandListAPI():
            Call<BrandResponse>

    @POST("jSon/get_lucky_draw.php")
    fun callLuckyDrawAPI(@Body params: HashMap<String, String>):
            Call<LuckyDrawResponse>

    @POST("jSon/fult_list.php")
    fun callFaultList():
            Call<FaultResponse>

    @POST("jSon/reference_user_report.php")
    fun callReferralPointsHistoryAPI(@Body hasMap: HashMap<String, String>):
            Call<ReferralPointsResponse>

    @POST("jSon/direct_referrals.php")
    fun callDirectReferralHistoryAPI(@Body hasMap: HashMap<String, String>):
            Call<DirectReferralHistoryResponse>

    @POST("jSon/downline_report_json.php")
    fun callDownlineHistoryAPI(@Body hasMap: HashMap<String, String>):
            Call<DownlineHistoryResponse>

    @POST("jSon/level_reward_report.php")
    fun callMultiLevelHistoryAPI(@Body hasMap: HashMap<String, String>):
            Call<MultiLevelRewardsResponse>

    /**
     * The same script as callAgreementProductAPI, decoded into BonusResponse here and into
     * AgreementBrandResponse there. Any change to that script's reply must keep both DTOs parsing.
     */
    @POST("jSon/brand_list_bonusandyearly.php")
    fun callBonusAPI(@Body hasMap: HashMap<String, String>):
            Call<BonusResponse>

    @POST("jSon/new_bonus_category_list.php")
    fun callBonusProductAPI(@Body hasMap: HashMap<String, String>):
            Call<BonusBrandProductResponse>

    @POST("jSon/new_bonus_detail_list.php")
    fun callBonusPointAPI(@Body hasMap: HashMap<String, String>):
            Call<BonusPointResponse>

    /**
     * This path and the one below differ only by an underscore, dealer_pending_replacement_list
     * versus dealer_pending_replacementlist. They are distinct server scripts with different
     * response types.
     */
    @POST("jSon/dealer_pending_replacement_list.php")
    fun callReplacementReportDealerHistory(@Body hasMap: HashMap<String, String>):
            Call<ReplacementReportDealerResponse>

    @POST("jSon/dealer_pending_replacementlist.php")
    fun callAddReplacementReportDealerHistory(@Body hasMap: HashMap<String, String>):
            Call<AdditionalReplacementHistoryResponse>

    @POST("jSon/dealer_pending_outwards_list.php")
    fun callReplacementTranOutwardlist(@Body hasMap: HashMap<String, String>):
            Call<TransferOutwardHistoryResponse>

    /**
     * Inward replies decode into ReplacementTransferOutwardResponse from the
     * transfer.inwardhistory package, not into the TransferOutwardHistoryResponse used by the
     * outward list.
     */
    @POST("jSon/dealer_pending_inwards_list.php")
    fun callReplacementTranInwardHistory(@Body hasMap: HashMap<String, String>):
            Call<ReplacementTransferOutwardResponse>

    /**
     * Path strings must match the server's file names character for character, including spellings
     * such as "waaranty" here and "trasnfer" below. Editing them changes which script is hit.
     */
    @POST("jSon/dealer_extended_waaranty_report.php")
    fun callAddReplacementDealerHistory(@Body hasMap: HashMap<String, String>):
            Call<AdditionalReplacementReportResponse>

    /**
     * Query and request are separate scripts with their own DTOs, and the interface keeps nothing
     * between them. Values from the query reply travel to the request only through the caller's
     * map.
     */
    @POST("jSon/reference_trasnfer_query.php")
    fun callReferenceTransferQry(@Body hasMap: HashMap<String, String>):
            Call<RefferalPointTransferResponse>


    @POST("jSon/reference_trasnfer_request.php")
    fun callReferenceTransferRequest(@Body hasMap: HashMap<String, String>):
            Call<RefferalPointTransferRequestResponse>

    @POST("jSon/report_reward_poins_claim.php")
    fun callClaimHistory(@Body hasMap: HashMap<String, String>):
            Call<ClaimHistoryResponse>

    /**
     * The outward submit body is HashMap<String, Any>, so it can carry collections alongside
     * strings, and the reply decodes into DealerPointTransferResponse.
     */
    @POST("jSon/dealer_replacement_outward.php")
    fun callDealerReplacementSubmit(@Body hasMap: HashMap<String, Any>):
            Call<DealerPointTransferResponse>

    @POST("jSon/video_list_startup.php")
    fun callFirstVideoPlay():
            Call<StartUpVideoResponse>

    @POST("jSon/yearly_requiredscanning_details.php")
    fun callYearlyAgreementReportAPI(@Body hasMap:HashMap<String,String>):
            Call<YearlyAgreementHistoryResponse>

    /**
     * Agreement creation also takes a map of any value type, unlike the yearly bonus list calls
     * around it, which take strings only.
     */
    @POST("jSon/yearly_bonus_list__create_user_agreement.php")
    fun callCreateAgreementPI(@Body hasMap:HashMap<String,Any>):
            Call<CreateAgreementResponse>

    @POST("jSon/yearly_bonus_list.php")
    fun callAgreementBrandAPI(@Body hasMap: HashMap<String, String>):
            Call<YearlyBonusResponse>

    @POST("jSon/brand_list_bonusandyearly.php")
    fun callAgreementProductAPI(@Body hasMap: HashMap<String, String>):
            Call<AgreementBrandResponse>

    @POST("jSon/yearly_bonus_list_user.php")
    fun callAgreementCategoryWisePointAPI(@Body hasMap: HashMap<String, String>):
            Call<BrandCategoryResponse>

    @POST("jSon/user_dob_annidata.php")
    fun callCheckAnniversary(@Body params: HashMap<String, String>):
            Call<CheckAnniversaryResponse>

    @POST("jSon/product_list.php")
    fun callAgreementProductListFromCategory(@Body hasMap: HashMap<String, String>):
            Call<ProductItemResponse>

    @POST("jSon/dealer_extended_waaranty_summary_reports.php")
    fun callAdditionalWarrantyHistoryAPI(@Body hasMap: HashMap<String, String>):
            Call<AdditionalWarrantyHistoryResponse>

    @POST("jSon/yearly_bonus_user_upgrade_request.php")
    fun callYearlyBonusAPI(@Body hasMap: HashMap<String, String>):
            Call<YearlyAgreementBonusResponse>

    @POST("jSon/maintance_check.php")
    fun callMaintenanceDashAPI(@Body params: HashMap<String, String>):
            Call<MaintenanceResponse>

    /**
     * Both this method and the next post to redeem_history_summary.php. The client method only
     * chooses the DTO used to parse the reply: OrderHistoryResponse here,
     * OrderHistoryInwardResponse below. Which shape the server returns depends on the body.
     */
    @POST("jSon/redeem_history_summary.php")
    fun callOrderHistoryPickup(@Body hasMap: HashMap<String, String>):
            Call<OrderHistoryResponse>

    @POST("jSon/redeem_history_summary.php")
    fun callOrderHistoryInward(@Body hasMap: HashMap<String, String>):
            Call<OrderHistoryInwardResponse>

    @POST("jSon/dealer_waaranty_extend.php")
    fun callDealerScanCheckWarrentyExtend(@Body hasMap: HashMap<String, String>):
            Call<DealerScanCheckWarrentyExtendResponse>

    /**
     * The dealer OTP scripts reuse the cart pickup OTP DTOs for both generate and submit, so those
     * classes must fit the replies of both OTP flows.
     */
    @POST("jSon/dealer_otp_generate.php")
    fun callYearlyAgrrGenerateOTP(@Body hasMap:HashMap<String,String>):
            Call<CartPickUpOTPGenerateResponse>

    @POST("jSon/dealer_otp_submit.php")
    fun callYearlyAgrrSumitOTP(@Body hasMap:HashMap<String,String>):
            Call<CartPickUpOTPSubmitResponse>

    @POST("jSon/dealerwarranty_replacement_request_update.php")
    fun callDealerReplacementUpdate(@Body hasMap: HashMap<String,String>):
            Call<ReplaceScanResponse>

    @GET("image_library/catalog_images/{name}")
    @Streaming
    fun downloadFile(@Path("name") fileName: String?): Call<ResponseBody>?

}
