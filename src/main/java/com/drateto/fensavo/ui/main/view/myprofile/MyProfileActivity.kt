/*
 * Profile screen for an agent that can first redirect straight to the exam screen, and otherwise
 * requests the agent's details, fills the name, code, contact, photo and status views, and then
 * wires the section click handlers through initViews. The status fields approvalStatus, remark and
 * examStatus come from that response and decide what the back button, the exam row and the
 * certificate row do. The order matters: fetchPosDetails reads the session CRO_ID as it already
 * stands, and only once its callback runs (on success or on network failure) does initViews copy
 * CRO_ID from preferences and attach the listeners. Until then the rows have no click handlers.
 * The certificate row sends a preview request and saves the returned document as a PDF once
 * storage permission is held.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.fensavo.main.MainActivity
import app.fensavo.main.MainActivity.CircleTransformation
import app.posp.model.ApplicationResponse
import app.posp.model.DocumentResponse2
import app.posp.model.UserSession
import com.drateto.fensavo.MainExamActivity
import com.fensavo.R
import com.squareup.picasso.Picasso
import com.google.gson.GsonBuilder
import decoder.Base64Decoder
import app.permission.PermissionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import net.steamcrafted.materialiconlib.MaterialIconView
import api.ApiClient
import java.util.ArrayList
import java.util.HashMap

class MyProfileActivity : MainActivity() {
    /**
     * Set to this activity in onCreate; dialogs, intents, toasts and permission checks all use it.
     */
    lateinit var context: Context
    /**
     * Editor over the inherited prefs, created in onCreate; the exam row writes login keys through
     * it before it starts the exam screen.
     */
    lateinit var spedit: SharedPreferences.Editor

    /**
     * Holds the layout of the most recent alert; showAlertPopup replaces it each time it builds a
     * dialog.
     */
    lateinit var popupView: View
    /**
     * Decoded profile bitmap from the details response; loadProfilePhoto force-unwraps it, so it
     * must be set before that call.
     */
    var photo: Bitmap? = null

    /**
     * These stay empty until a details response arrives; examStatus "4" lets back exit normally,
     * and examStatus "2" together with approvalStatus "1" opens the exam.
     */
    var remark = ""
    var approvalStatus = ""
    var examStatus = ""

    /**
     * Keeps a second alert from stacking on an open one; the dialog's dismiss listener clears it.
     */
    var popupShowing = false

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this@MyProfileActivity
        spedit = prefs!!.edit()
        setContentView(R.layout.activity_my_profile)

        // The pending skip flag is consumed here and reset to false on every branch. The activity
        // jumps to the exam screen and returns without loading the profile only when the cached
        // response's CRO_ID equals the stored one and its Result is "2". For example, matching IDs
        // with Result "1" just clear the flag and the profile loads.
        if (ApiClient.skip) {
            if (ApiClient.responseObject != null){
                if (prefs!!.getString("CRO_ID", "").equals(ApiClient.responseObject!!.optString("CRO_ID"))){
                    if(ApiClient.responseObject!!.optString("Result") == "2"){
                        ApiClient.skip = false
                        startActivity(Intent(context, MainExamActivity::class.java))
                        finish()
                        return
                    }else
                        ApiClient.skip = false
                }else
                    ApiClient.skip = false
            }
            else
                ApiClient.skip = false
        }

        // Runs unless the exam screen was started and finish() was called above.
        fetchPosDetails()
    }

    /**
     * Back behaves normally only at stage "4"; any other stage, including the empty value before a
     * response arrives, shows the logout dialog instead.
     */
    override fun onBackPressed() {
        if(examStatus =="4")
            super.onBackPressed()
        else
            showLogoutDialog(context)
    }

    /**
     * Passes photo through saveBitmap under a name made from the current millisecond time, then
     * loads the result into the profile image as a circle, with the employee drawable as
     * placeholder and error image.
     */
    fun loadProfilePhoto(){
        Picasso.get().load(saveBitmap(context, photo!!, System.currentTimeMillis().toString())).placeholder(
            R.drawable.employee).error(R.drawable.employee).transform(CircleTransformation()).into(
            findViewById<View>(R.id.imgProfile) as AppCompatImageView
        )
    }

    @SuppressLint("MissingInflatedId")
    fun initViews(){
        // Reloads the session CRO_ID from preferences with "0" as the default; fetchPosDetails
        // treats "0" as having no user.
        UserSession.getInstance().croId = prefs!!.getString("CRO_ID", "0")!!

        val toolbar = findViewById<View>(R.id.titleLayout)
        setupToolbar(toolbar, "My Profile", false)

        findViewById<MaterialIconView>(R.id.imgBack).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        // Each section row opens its detail screen with from=profile and finishes this activity.
        findViewById<LinearLayout>(R.id.llPersonalDetails).setOnClickListener(View.OnClickListener {
            startActivity(Intent(context, PersonalDetailActivity::class.java).putExtra("from", "profile"))
            finish()
        })

        findViewById<LinearLayout>(R.id.llBankDetails).setOnClickListener(View.OnClickListener {
            startActivity(Intent(context, BankDetailActivity::class.java).putExtra("from", "profile"))
            finish()
        })

        findViewById<LinearLayout>(R.id.llDocumentDetails).setOnClickListener(View.OnClickListener {
            startActivity(Intent(context, DocumentDetailActivity::class.java).putExtra("from", "profile"))
            finish()
        })

        // Opening the exam needs stage "2" and approval "1"; the login keys are then saved and the
        // exam screen replaces this one. Stage "2" with any other approval shows the server's
        // remark, and any other stage asks the agent to complete the profile.
        findViewById<LinearLayout>(R.id.llExam).setOnClickListener(View.OnClickListener {
            if (examStatus == "2"){
                if(approvalStatus == "1"){
                    spedit.putString("CRO_ID", UserSession.getInstance().croId)
                    spedit.putString("strRedirect", "2")
                    spedit.putString("Login", "Yes")
                    spedit.apply()
                    startActivity(Intent(context, MainExamActivity::class.java))
                    finish()
                }else{
                    showAlertPopup(remark)
                }
            }
            else{
                showAlertPopup("Please complete your profile.")
            }
        })

        findViewById<LinearLayout>(R.id.llPreview).setOnClickListener(View.OnClickListener {
            // Builds the argument array that uploadCertificateFile reads by index: 2 is the
            // CRO_ID, 3 is the file name (session posp code plus ".pdf"), 4 is IsEdit "0", 5 is an
            // empty FileType and 6 is the flag "CD". Indexes 0 and 1 are not read.
            uploadCertificateFile(arrayOf<String?>("", "", UserSession.getInstance().croId, UserSession.getInstance().pospCode + ".pdf", "0", "", "CD"))
        })
    }

    fun showAlertPopup(strRemark: String) {
        // While an alert is open, later calls return at once, so the text of a second message is
        // dropped rather than queued.
        if (popupShowing) {
            return
        }
        popupShowing = true
        val alert = AlertDialog.Builder(context).create()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.popup_custom_alert, null, false)

        // set view
        alert.setView(popupView)

        // disable title
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alert.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The dismiss listener is attached after show, which still works because dismissal can
        // only happen later through the OK button.
        if (!alert.isShowing) {
            alert.show()
        }

        alert.setOnDismissListener { popupShowing = false }
        // The dialog cannot be cancelled, so the OK button is the only way to close it and reset
        // popupShowing.
        alert.setCancelable(false)

        (popupView.findViewById<View>(R.id.txtMsg) as TextView).text = strRemark
        (popupView.findViewById<View>(R.id.btnNo) as LinearLayout).visibility = View.GONE
        (popupView.findViewById<View>(R.id.txtYes) as AppCompatTextView).text = "OK"


        // OK dismisses the dialog, which triggers the dismiss listener that clears popupShowing.
        popupView.findViewById<LinearLayout>(R.id.btnYes).setOnClickListener(com.drateto.fensavo.ui.main.view.myprofile.ClosePopupClickListener(alert))

    }

    /**
     * Fetches the profile and fills the view; initViews runs after a successful response or a
     * network failure.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    fun fetchPosDetails() {
        try {
            showLoading()
            val params = HashMap<String, String?>()
            params["CRO_ID"] = UserSession.getInstance().croId
            params["Device"] = "A"
            logJsonRequest("GetPOSDetails", params, false)

            // The request is sent only when croId is non-null, and after trimming is neither blank
            // nor "0". For example, " 0 " is rejected and the restart-app alert is shown instead.
            // The params map is built before this check but is only used when the check passes.
            if (UserSession.getInstance().croId!=null && (UserSession.getInstance().croId as CharSequence).trim().toString().isNotEmpty() && !(UserSession.getInstance().croId as CharSequence).trim().toString().equals("0")){
                apiService.getPosDetails(params).enqueue(object: Callback<ApplicationResponse?> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(call: Call<ApplicationResponse?>, response: Response<ApplicationResponse?>) {
                        // Logs the body as pretty-printed JSON before the loading dialog is
                        // closed.
                        logResponse("GetPOSDetails : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        dismissLoadingDialog()
                        if (response.isSuccessful) {

                            if (response.body()?.forms!=null){
                                val formsList: List<ApplicationResponse.ApplicationForm> = response.body()?.forms!!
                                if (!formsList.isNullOrEmpty()){
                                    // Only the first form is shown; any further forms in the list
                                    // are ignored.
                                    val data = formsList[0]

                                    // The salutation is prefixed unless it is null, empty or the
                                    // literal text "null" in any case. For example, "Dr" with
                                    // appName "X" shows "Dr. X".
                                    if (data.salutation!=null && !data.salutation.equals("null", ignoreCase = true) && !data.salutation.isEmpty())
                                        findViewById<AppCompatTextView>(R.id.txtName).text = data.salutation + ". " + data.appName
                                    else
                                        findViewById<AppCompatTextView>(R.id.txtName).text = data.appName

                                    // An empty posp code hides the code row and shows dashes.
                                    // Otherwise the code is stored in the session, where the
                                    // certificate row later uses it to build the file name.
                                    if (data.pospCode == ""){
                                        findViewById<LinearLayout>(R.id.llPosData).visibility = View.GONE
                                        findViewById<AppCompatTextView>(R.id.txtPOSCode).text = "- - -"
                                    }else{
                                        findViewById<LinearLayout>(R.id.llPosData).visibility = View.VISIBLE
                                        findViewById<AppCompatTextView>(R.id.txtPOSCode).text = data.pospCode
                                        UserSession.getInstance().pospCode = data.pospCode
                                    }
                                    findViewById<AppCompatTextView>(R.id.txtMobile).text = data.contactNo
                                    findViewById<AppCompatTextView>(R.id.txtEmail).text = data.emailId
                                    findViewById<AppCompatTextView>(R.id.txtAadhar).text = data.aadharNo
                                    approvalStatus = data.appStatus
                                    // A null remarks or stage is read as an empty string.
                                    remark = data.remarks ?: ""
                                    examStatus = data.stage ?: ""

                                    // Stage "4" swaps the exam row for the preview row. Any other
                                    // stage shows the exam row and leaves the preview row's
                                    // visibility as the layout sets it.
                                    if (data.stage.equals("4")){
                                        findViewById<LinearLayout>(R.id.llExam).visibility = View.GONE
                                        findViewById<LinearLayout>(R.id.llPreview).visibility = View.VISIBLE
                                    }else{
                                        findViewById<LinearLayout>(R.id.llExam).visibility = View.VISIBLE
                                    }
                                }
                                // Only the first photo is used: its Base64 photoStream is decoded
                                // into bytes and then into a bitmap.
                                if (response.body()?.photos!=null && !response.body()?.photos.isNullOrEmpty()) {
                                    val list: List<ApplicationResponse.PhotoItem> = response.body()?.photos!!
                                    if (!list.isNullOrEmpty()) {
                                        val data: ApplicationResponse.PhotoItem = list[0]
                                        val decodedString: ByteArray = Base64Decoder().decodeBuffer(data.photoStream)

                                        photo = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                                        // Without storage permission the photo loads only after
                                        // the permission is granted; a denial leaves the image
                                        // view unchanged.
                                        if (hasStoragePermission(context)) {
                                            loadProfilePhoto()
                                        }else{
                                            checkPermissions(context, object : PermissionListener {
                                                override fun onGranted() {
                                                    loadProfilePhoto()
                                                }

                                                override fun onDenied(deniedPermissions: ArrayList<String>?) {

                                                }
                                            })
                                        }
                                    }
                                }
                            }

                            // Click handlers are wired after a successful response is read (or
                            // after a network failure, below).
                            initViews()
                        }
                    }

                    // On network failure the loading dialog is closed, the error is shown and the
                    // sections are still wired, so the agent can open them or go back.
                    override fun onFailure(call: Call<ApplicationResponse?>, t: Throwable) {
                        t.printStackTrace()
                        dismissLoadingDialog()
                        showToast(context, getString(R.string.err_volley))
                        initViews()
                    }
                })
            }else{
                // With no usable CRO_ID, the loading dialog is closed and an alert is shown;
                // initViews is not called on this path.
                dismissLoadingDialog()
                showInfoAlert(context.getString(
                    R.string.str_error_restart_app))
            }
        } catch (e: java.lang.Exception) {
            // Only exceptions thrown while building or enqueuing the request land here; the
            // callbacks run later and are not covered by this catch.
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun uploadCertificateFile(args: Array<String?>) {
        showLoading()
        val params = HashMap<String, String>()
        // Each of indexes 2 to 6 must be non-null, or the !! throws before any request is made.
        params["CRO_ID"] = args[2]!!
        params["OLDFile"] = args[3]!!
        params["IsEdit"] = args[4]!!
        params["FileType"] = args[5]!!
        params["Flag"] = args[6]!!

        // Each field is sent as a plain string body tagged with the multipart/form-data media
        // type.
        val mediaType = "multipart/form-data".toMediaType()
        val croId: RequestBody = args[2].toString().toRequestBody(mediaType)
        val oldFile: RequestBody = args[3].toString().toRequestBody(mediaType)
        val isEdit: RequestBody = args[4].toString().toRequestBody(mediaType)
        val fileStream: RequestBody = args[5].toString().toRequestBody(mediaType)
        val flag: RequestBody = args[6].toString().toRequestBody(mediaType)

        logJsonRequest("CRODocPreviewFile", params, false)
        apiService.croDocPreviewFile(croId, oldFile, isEdit, fileStream, flag).enqueue(object: Callback<DocumentResponse2?> {
            override fun onResponse(call: Call<DocumentResponse2?>, response: Response<DocumentResponse2?>) {
                dismissLoadingDialog()
                if (response.isSuccessful) {
                    // A body without documents shows the error toast.
                    val docDetails = response.body()?.documents
                    // A missing or empty documents list shows the download error toast.
                    if (!docDetails.isNullOrEmpty()) {
                        val values = docDetails[0]

                        // The first document's docName goes to savePdfFile as its first argument,
                        // together with args[3] as the file name and the completion message; an
                        // empty value shows the error toast instead.
                        var dataStream: String = values.docName!!.toString()
                        if (dataStream.isNotEmpty()) {
                            if (hasStoragePermission(context)) {
                                savePdfFile(dataStream, args[3]!!, "Certificate Download complete")
                            } else {
                                // Without storage permission the file is saved only after the
                                // permission is granted; a denial saves nothing and shows no
                                // message.
                                checkPermissions(context, object : PermissionListener {
                                    override fun onGranted() {
                                        savePdfFile(dataStream, args[3]!!, "Certificate Download complete")
                                    }

                                    override fun onDenied(deniedPermissions: ArrayList<String>?) {

                                    }
                                })
                            }
                        }else
                            showToast(context, "file download error.")
                    }else
                        showToast(context, "file download error.")
                }else
                    showToast(context, "file download error.")
            }

            // Network failure closes the loading dialog and shows an upload error toast.
            override fun onFailure(call: Call<DocumentResponse2?>, t: Throwable) {
                t.printStackTrace()
                dismissLoadingDialog()
                showToast(context, "Error uploading file.")
            }
        })
    }

}
