/*
 * Declares the calls the app makes to the web service; each method returns a Retrofit Call that
 * the caller runs, and Gson turns the reply into the named response class. Most calls post a
 * string map as the body, and three CRO document calls send text parts, with the upload adding a
 * file part. Several paths are declared twice under two method names with the same body
 * (POSUserLogin, BindDropdown, CRODocPreviewFile, POSUpdateTimeStatus), so either name reaches the
 * same endpoint. POSDashboardPolicyList is also declared twice but parsed into two different
 * response classes.
 */
package app;

import com.google.gson.JsonObject;

import java.util.Map;

import app.posp.model.ApplicationResponse;
import app.posp.model.BankListResponse;
import app.posp.model.CroResponse;
import app.posp.model.DashboardResponse;
import app.posp.model.DocumentResponse;
import app.posp.model.DocumentResponse2;
import app.posp.model.ExamResponse;
import app.posp.model.ExamResultResponse;
import app.posp.model.ExamStatusResponse;
import app.posp.model.GnhResponse;
import app.posp.model.GnpResponse;
import app.posp.model.LocationResponse;
import app.posp.model.LookupResponse;
import app.posp.model.OptionListResponse;
import app.posp.model.OtpResponse;
import app.posp.model.PincodeResponse;
import app.posp.model.PolicyListResponse;
import app.posp.model.ProposalResponse;
import app.posp.model.QuestionnaireResponse;
import app.posp.model.QuoteRequest;
import app.posp.model.ResponseEnvelope;
import app.posp.model.VersionResponse;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The web service's calls, relative to ApiClient's base address. Each path is the service method
 * that the callers log the request under. The request map is posted as one JSON object; the
 * document calls are multipart forms.
 */
public interface ApiInterface {

    // The map holds a single "jsonData" entry whose value is itself a JSON string.
    @POST("POS_VersionCheckerGet")
    Call<VersionResponse> versionCheck(@Body Map<String, String> params);

    /**
     * Same path and body as posUserLogin below; the two names are interchangeable.
     */
    @POST("POSUserLogin")
    Call<CroResponse> userLogin(@Body Map<String, String> params);

    @POST("POSUserLogin")
    Call<CroResponse> posUserLogin(@Body Map<String, String> params);

    @POST("CheckMobileNo")
    Call<CroResponse> checkMobileNo(@Body Map<String, String> params);

    @POST("sendOTP")
    Call<OtpResponse> sendOtp(@Body Map<String, String> params);

    @POST("ConfirmOTP")
    Call<OtpResponse> confirmOtp(@Body Map<String, String> params);

    @POST("POSNewPassword")
    Call<DocumentResponse2> posNewPassword(@Body Map<String, String> params);

    @POST("GetPOSDetails")
    Call<ApplicationResponse> getPosDetails(@Body Map<String, String> params);

    @POST("SavePOSDetails")
    Call<DocumentResponse2> savePosDetails(@Body Map<String, String> params);

    /**
     * Same path and body as bindDropdown below.
     */
    @POST("BindDropdown")
    Call<OptionListResponse> getDropdownOptions(@Body Map<String, String> params);

    @POST("BindDropdown")
    Call<OptionListResponse> bindDropdown(@Body Map<String, String> params);

    @POST("GetCityStateByPincode")
    Call<LocationResponse> getCityStateByPincode(@Body Map<String, String> params);

    @POST("BindBankDetailByIFSC")
    Call<BankListResponse> bindBankDetailByIfsc(@Body Map<String, String> params);

    @POST("SavePOSBank")
    Call<DocumentResponse2> savePosBank(@Body Map<String, String> params);

    @Multipart
    @POST("CRODocUploadFile")
    Call<DocumentResponse2> uploadCroDocument(@Part MultipartBody.Part file, @Part("CRO_ID") RequestBody croId,
            @Part("OLDFile") RequestBody oldFile, @Part("IsEdit") RequestBody isEdit,
            @Part("FileType") RequestBody fileType, @Part("Flag") RequestBody flag);

    /**
     * The upload's text fields without the file; croDocPreviewFile below posts the identical form
     * to the same path.
     */
    @Multipart
    @POST("CRODocPreviewFile")
    Call<DocumentResponse2> previewCroDocument(@Part("CRO_ID") RequestBody croId, @Part("OLDFile") RequestBody oldFile,
            @Part("IsEdit") RequestBody isEdit, @Part("FileType") RequestBody fileType, @Part("Flag") RequestBody flag);

    @Multipart
    @POST("CRODocPreviewFile")
    Call<DocumentResponse2> croDocPreviewFile(@Part("CRO_ID") RequestBody croId, @Part("OLDFile") RequestBody oldFile,
            @Part("IsEdit") RequestBody isEdit, @Part("FileType") RequestBody fileType, @Part("Flag") RequestBody flag);

    @POST("POSRegARNAcceptTerm")
    Call<DocumentResponse2> posRegArnAcceptTerm(@Body Map<String, String> params);

    @POST("POSAcceptTerm")
    Call<DocumentResponse2> posAcceptTerm(@Body Map<String, String> params);

    /**
     * Same path and body as updateTimeStatus below.
     */
    @POST("POSUpdateTimeStatus")
    Call<ExamStatusResponse> postUpdateTimeStatus(@Body Map<String, String> params);

    @POST("POSUpdateTimeStatus")
    Call<ExamStatusResponse> updateTimeStatus(@Body Map<String, String> params);

    @POST("GetExamList")
    Call<ExamResponse> getExamList(@Body Map<String, String> params);

    @POST("GetQuestionList")
    Call<QuestionnaireResponse> GetQuestionList(@Body Map<String, String> params);

    @POST("SaveQuestionList")
    Call<ExamResultResponse> SaveQuestionList(@Body Map<String, String> params);

    /**
     * Same path as getPolicyReport; the reply is parsed as DashboardResponse here and as
     * PolicyListResponse there, Gson filling whichever fields each class declares.
     */
    @POST("POSDashboardPolicyList")
    Call<DashboardResponse> getPolicyList(@Body Map<String, String> params);

    @POST("POSDashboardPolicyList")
    Call<PolicyListResponse> getPolicyReport(@Body Map<String, String> params);

    @POST("GNA_DownloadProposal")
    Call<DocumentResponse> getProposal(@Body Map<String, String> params);

    @POST("DeletePdf")
    Call<ApplicationResponse> deletePdf(@Body Map<String, String> params);

    @POST("UserLogOut")
    Call<ApplicationResponse> logout(@Body Map<String, String> params);

    @POST("GNH_M_GetCity")
    Call<PincodeResponse> getCity(@Body Map<String, String> params);

    @POST("Health_Get_FillData")
    Call<LookupResponse> getFillData();

    @POST("Health_GetData")
    Call<ResponseEnvelope> getHealthData(@Body Map<String, String> params);

    @POST("Health_QQ_InsertUpdateData")
    Call<GnhResponse> saveInsurance(@Body Map<String, String> params);

    @POST("PA_GetCoverageAmt")
    Call<ProposalResponse> getPaCoverageAmount(@Body Map<String, String> params);

    @POST("PA_Get_FillData")
    Call<ResponseEnvelope> getPaFillData(@Body Map<String, String> params);

    @POST("PA_SaveData")
    Call<GnpResponse> savePaData(@Body Map<String, String> params);

    @POST("Li_GetMasterData")
    Call<QuoteRequest> getMasterData(@Body Map<String, String> params);

    /**
     * Returned as a raw Gson JsonObject, so the caller reads its fields by name rather than
     * through a model class.
     */
    @POST("LI_SaveMasterData")
    Call<JsonObject> saveMasterData(@Body Map<String, String> params);

    @POST("GetPOSCodeMaster")
    Call<JsonObject> getPosCodeMaster(@Body Map<String, String> params);
}
