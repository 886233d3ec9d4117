/*
 * Shows and edits the user's bank account details, and uses DocumentUploadActivity for the
 * cancelled-cheque upload. On create it loads the saved record through GetPOSDetails, fills the
 * five fields and locks them if the record is verified. Click listeners and the IFSC watcher are
 * attached only after that call returns or fails. An 11-character IFSC starts a lookup that fills
 * bank, branch and MICR, and Save or Next validates the form and then calls SavePOSBank. The
 * txtPersonalised tag holds the cheque file name: the fetch and onDocumentUploaded write it, and
 * validation, upload and preview read it.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.fensavo.R
import app.posp.model.ApplicationResponse
import app.posp.model.BankListResponse
import app.posp.model.DocumentResponse2
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialIconView
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class BankDetailActivity : DocumentUploadActivity() {

    /**
     * Entry mode, taken from the launching intent's "from" extra. "personal" means the
     * registration flow with Prev and Next, and "profile" means editing from the profile with
     * Save. Back navigation also depends on it.
     */
    private var fromScreen: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context is set first because the toasts, intents and request callbacks below all use it.
        this.context = this
        setContentView(R.layout.bank_detail_activity)

        // The extra is required, and a missing one throws here. Any other value keeps the layout's
        // default button visibility and makes back press do nothing.
        fromScreen = intent.getStringExtra("from")!!
        if (fromScreen == "personal") {
            (findCachedView(R.id.llbtnPrev) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.llbtnNext) as LinearLayout).visibility = View.VISIBLE
            (findCachedView(R.id.llbtnSave) as LinearLayout).visibility = View.GONE
        } else if (fromScreen == "profile") {
            (findCachedView(R.id.llbtnPrev) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.llbtnNext) as LinearLayout).visibility = View.GONE
            (findCachedView(R.id.llbtnSave) as LinearLayout).visibility = View.VISIBLE
        }
        // Loads the saved record. The listeners are attached from its callbacks, not here.
        fetchPosDetails()
    }


    /**
     * Back returns to the screen each mode came from, then closes this one. "personal" goes to
     * personal details marked as registration, and "profile" goes to the profile. No navigation
     * happens for any other mode.
     */
    override fun onBackPressed() {
        if (fromScreen == "personal") {
            startActivity(
                Intent(context, PersonalDetailActivity::class.java)
                    .putExtra("from", "registration")
            )
            finish()
        } else if (fromScreen == "profile") {
            startActivity(
                Intent(context, MyProfileActivity::class.java))
            finish()
        }
    }

    fun fetchPosDetails() {
        try {
            showLoading()
            // The request body holds the session CRO ID and a fixed Device value. It is logged
            // before the ID is checked.
            val mHashMap = HashMap<String, String>()
            mHashMap["CRO_ID"] = UserSession.getInstance().croId
            mHashMap["Device"] = "A"
            logJsonRequest("GetPOSDetails", mHashMap, false)
            val strCROID = UserSession.getInstance().croId
            // The request is sent only when the trimmed ID is non-blank and not "0". For example,
            // " 0 " trims to "0", so the restart-app alert shows instead, no request goes out and
            // no listeners are attached.
            if (strCROID != null && strCROID.trim().isNotEmpty()) {
                if (!strCROID.trim().equals("0")) {
                    // enqueue returns at once. Dismissing the loading dialog and all UI updates
                    // happen inside the callbacks.
                    getApiService().getPosDetails(mHashMap).enqueue(object : Callback<ApplicationResponse> {
                        override fun onResponse(
                            call: Call<ApplicationResponse>,
                            response: Response<ApplicationResponse>
                        ) {
                            logResponse("GetPOSDetails : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                            dismissLoadingDialog()
                            if (response.isSuccessful) {
                                // An unsuccessful status, a null form list or an empty one skips
                                // filling the form. The listeners are still attached below.
                                if (response.body()?.forms != null) {
                                    val lstData: List<ApplicationResponse.ApplicationForm> =
                                        response.body()?.forms!!
                                    if (lstData.isNotEmpty()) {
                                        // Only the first record is used. Its POSP code is stored in
                                        // the session for later screens.
                                        UserSession.getInstance().pospCode = lstData[0].pospCode
                                        (findCachedView(R.id.etAccNo) as AppCompatEditText).setText(lstData[0].accountNo)
                                        (findCachedView(R.id.etIFSCCode) as AppCompatEditText).setText(lstData[0].ifscCode)
                                        (findCachedView(R.id.etBranchName) as AppCompatEditText).setText(lstData[0].branchName)
                                        (findCachedView(R.id.etMICRNo) as AppCompatEditText).setText(lstData[0].micrNo)
                                        (findCachedView(R.id.etBankName) as AppCompatEditText).setText(lstData[0].bankName)
                                        // A non-empty cheque file name means a cheque is already
                                        // uploaded. The file name goes into the txtPersonalised
                                        // tag, which validateAndSave and previewDocument read.
                                        if (lstData[0].originalCancelChequeFileName != "") {
                                            (findCachedView(R.id.txtPersonalised) as AppCompatTextView).visibility =
                                                View.GONE
                                            (findCachedView(R.id.llPersonalised) as LinearLayout).visibility =
                                                View.VISIBLE
                                            (findCachedView(R.id.txtPersonalised) as AppCompatTextView).tag =
                                                lstData[0].originalCancelChequeFileName
                                            // && binds tighter than ||. This reads as stage "4",
                                            // or stage "2" with appStatus "1". The same
                                            // condition marks a verified record in the checks
                                            // below.
                                            if (lstData[0].stage == "4" || lstData[0].stage == "2" && lstData[0].appStatus == "1") {
                                                (findCachedView(R.id.txtPersonalisedVerify) as AppCompatTextView).text =
                                                    "Verified"
                                                (findCachedView(R.id.llUpload) as LinearLayout).visibility =
                                                    View.INVISIBLE
                                            }
                                        } else if (lstData[0].stage == "4" || lstData[0].stage == "2" && lstData[0].appStatus == "1") {
                                            // Reached only for a verified record with no cheque on
                                            // file. The preview row shows a not-uploaded label,
                                            // the upload control is hidden, and the row is
                                            // disabled so it cannot be tapped. The tag is left
                                            // holding the empty name.
                                            if (lstData[0].originalCancelChequeFileName == "") {
                                                (findCachedView(R.id.txtPersonalised) as AppCompatTextView).visibility =
                                                    View.GONE
                                                (findCachedView(R.id.llPersonalised) as LinearLayout).visibility =
                                                    View.VISIBLE
                                                (findCachedView(R.id.txtPersonalised) as AppCompatTextView).tag =
                                                    lstData[0].originalCancelChequeFileName
                                                (findCachedView(R.id.txtPersonalisedVerify) as AppCompatTextView).text =
                                                    "Document Not Uploaded"
                                                (findCachedView(R.id.llUpload) as LinearLayout).visibility =
                                                    View.INVISIBLE
                                                (findCachedView(R.id.llPersonalised) as LinearLayout).isEnabled =
                                                    false
                                            }
                                        }

                                        // A verified record becomes read-only: Save is hidden, and
                                        // each field is disabled and dimmed to half opacity. Prev
                                        // and Next keep the visibility set in onCreate.
                                        if (lstData[0].stage == "4" || lstData[0].stage == "2" && lstData[0].appStatus == "1") {
                                            (findCachedView(R.id.llbtnSave) as LinearLayout).visibility =
                                                View.INVISIBLE
                                            (findCachedView(R.id.etAccNo) as AppCompatEditText).isEnabled =
                                                false
                                            (findCachedView(R.id.etAccNo) as AppCompatEditText).alpha =
                                                0.5f
                                            (findCachedView(R.id.etIFSCCode) as AppCompatEditText).isEnabled =
                                                false
                                            (findCachedView(R.id.etIFSCCode) as AppCompatEditText).alpha =
                                                0.5f
                                            (findCachedView(R.id.etBranchName) as AppCompatEditText).isEnabled =
                                                false
                                            (findCachedView(R.id.etBranchName) as AppCompatEditText).alpha =
                                                0.5f
                                            (findCachedView(R.id.etMICRNo) as AppCompatEditText).isEnabled =
                                                false
                                            (findCachedView(R.id.etMICRNo) as AppCompatEditText).alpha =
                                                0.5f
                                            (findCachedView(R.id.etBankName) as AppCompatEditText).isEnabled =
                                                false
                                            (findCachedView(R.id.etBankName) as AppCompatEditText).alpha =
                                                0.5f
                                        }
                                    }
                                }
                            }
                            // The listeners are attached after the fields are filled, so the
                            // setText on the IFSC field above runs before the watcher exists.
                            // Loading a stored 11-character IFSC therefore does not start a
                            // lookup.
                            setupClickListeners()
                        }

                        override fun onFailure(
                            call: Call<ApplicationResponse>,
                            t: Throwable
                        ) {
                            // A failed fetch leaves the fields empty but still attaches the
                            // listeners, so details can be entered by hand.
                            t.printStackTrace()
                            dismissLoadingDialog()
                            setupClickListeners()
                        }
                    })
                } else {
                    dismissLoadingDialog()
                    val infoMessage = getString(R.string.str_error_restart_app)
                    showInfoAlert(infoMessage)
                }
            } else {
                dismissLoadingDialog()
                val infoMessage = getString(R.string.str_error_restart_app)
                showInfoAlert(infoMessage)
            }
        } catch (e: Exception) {
            // An exception thrown while building or sending the request is only printed.
            e.printStackTrace()
        }
    }

    fun setupClickListeners() {
        // Runs from the fetch callbacks, so the buttons have no handlers until GetPOSDetails
        // answers.
        setupToolbar(findCachedView(R.id.titleLayout)!!, "Bank Details", false)
        (findCachedView(R.id.miBack) as MaterialIconView).setOnClickListener {
            onBackPressed()
        }

        (findCachedView(R.id.llUpload) as LinearLayout).setOnClickListener {
            // The current tag is copied into the base class before the upload popup opens, with
            // file type CHQ. onDocumentUploaded later writes the new file name back into the tag.
            setPersonalisedTag((findCachedView(R.id.txtPersonalised) as AppCompatTextView).tag.toString())
            fileType = "CHQ"
            showUploadPopup()
        }

        (findCachedView(R.id.llPersonalised) as LinearLayout).setOnClickListener {
            setPersonalisedTag((findCachedView(R.id.txtPersonalised) as AppCompatTextView).tag.toString())
            // The preview request carries the session CRO ID at index 2 and the stored file name
            // at index 3. The other slots hold fixed values.
            previewDocument(
                arrayOf(
                    "",
                    "",
                    UserSession.getInstance().croId,
                    getPersonalisedTag(),
                    "0",
                    "",
                    "UD"
                )
            )
        }

        (findCachedView(R.id.llbtnSave) as LinearLayout).setOnClickListener {
            // Save and Next share validation and the save request. The argument only decides where
            // to navigate afterwards (see saveBankDetails).
            validateAndSave("save")
        }

        (findCachedView(R.id.llbtnNext) as LinearLayout).setOnClickListener {
            validateAndSave("next")
        }

        (findCachedView(R.id.llbtnPrev) as LinearLayout).setOnClickListener {
            // Prev returns to personal details without saving.
            startActivity(Intent(context, PersonalDetailActivity::class.java).putExtra(
                "from", "registration"
            ))
            finish()
        }


        // IFSC input is capped at 12 characters and upper-cased as typed. Validation still
        // requires exactly 11 characters after trimming.
        val filters = arrayOfNulls<InputFilter>(2)
        filters[0] = InputFilter.LengthFilter(12)
        filters[1] = InputFilter.AllCaps()
        (findCachedView(R.id.etIFSCCode) as AppCompatEditText).setFilters(filters)
        (findCachedView(R.id.etIFSCCode) as AppCompatEditText).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A lookup fires on every edit that leaves the text at exactly 11
                    // characters.
                    if (s!!.length == 11) fetchBankDetailsByIfsc(
                        (findCachedView(R.id.etIFSCCode) as AppCompatEditText).text.toString()
                    )
                }
            })
    }

    /**
     * Looks up the IFSC and replaces bank name, branch and MICR with the first match. It never
     * changes the account number or the IFSC itself.
     */
    fun fetchBankDetailsByIfsc(strIFSCCODE: String) {
        try {
            showLoading()
            val mHashMap = HashMap<String, String>()
            mHashMap["CRO_ID"] = UserSession.getInstance().croId
            mHashMap["IFSCCODE"] = strIFSCCODE
            mHashMap["Device"] = "A"
            logJsonRequest("BindBankDetailByIFSC", mHashMap, false)
            val strCROID = UserSession.getInstance().croId
            if (strCROID != null && strCROID.trim().isNotEmpty()) {
                if (!strCROID.trim().equals("0")) {
                    // Unlike the initial fetch, neither callback attaches listeners, because they
                    // already exist by the time the watcher can fire.
                    getApiService().bindBankDetailByIfsc(mHashMap).enqueue(object : Callback<BankListResponse> {
                        override fun onResponse(
                            call: Call<BankListResponse>,
                            response: Response<BankListResponse>
                        ) {
                            logResponse("BindBankDetailByIFSC :" + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                            dismissLoadingDialog()
                            if (response.isSuccessful) {
                                if (response.body()?.banks != null) {
                                    val lstData: List<BankListResponse.BankInfo> =
                                        response.body()?.banks!!
                                    // A successful answer with an empty list clears the three
                                    // fields, so an unmatched IFSC leaves no earlier values
                                    // behind. A null list or an unsuccessful status leaves the
                                    // fields as they were.
                                    if (lstData.isNotEmpty()) {
                                        (findCachedView(R.id.etBankName) as AppCompatEditText)
                                            .setText(lstData[0].bankName)
                                        (findCachedView(R.id.etBranchName) as AppCompatEditText)
                                            .setText(lstData[0].branchName)
                                        (findCachedView(R.id.etMICRNo) as AppCompatEditText)
                                            .setText(lstData[0].micrCode)
                                    } else {
                                        (findCachedView(R.id.etBankName) as AppCompatEditText).setText("")
                                        (findCachedView(R.id.etBranchName) as AppCompatEditText).setText("")
                                        (findCachedView(R.id.etMICRNo) as AppCompatEditText).setText("")
                                    }
                                }
                            }
                        }

                        override fun onFailure(
                            call: Call<BankListResponse>,
                            t: Throwable
                        ) {
                            t.printStackTrace()
                            dismissLoadingDialog()
                        }
                    })
                } else {
                    dismissLoadingDialog()
                    val infoMessage = getString(R.string.str_error_restart_app)
                    showInfoAlert(infoMessage)
                }
            } else {
                dismissLoadingDialog()
                val infoMessage = getString(R.string.str_error_restart_app)
                showInfoAlert(infoMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: cheque tag,
     * account number, IFSC presence, IFSC length, branch, MICR and bank name. The save request is
     * sent only when all of them pass.
     */
    fun validateAndSave(strNext: String) {
        // A tag of "0" counts as no cheque uploaded. Otherwise the tag holds the name set by the
        // fetch or by onDocumentUploaded, and an empty name from a verified record passes this
        // check.
        if ((findCachedView(R.id.txtPersonalised) as AppCompatTextView).tag.toString() == "0") {
            showToast(
                context,
                "Please upload Personalised Cancel Cheque"
            ); return
        }

        if ((findCachedView(R.id.etAccNo) as AppCompatEditText).text.toString().length == 0) {
            showToast(
                context,
                "Please enter account no."
            )
            return
        }

        // Empty text fails with the "enter IFSC" message. Non-empty text whose trimmed length is
        // not 11 fails as invalid; for example, three spaces trim to length 0.
        if ((findCachedView(R.id.etIFSCCode) as AppCompatEditText).text.toString().length == 0) {
            showToast(
                context,
                "Please enter IFSC"
            )
            return
        } else if ((findCachedView(R.id.etIFSCCode) as AppCompatEditText).text.toString().trim()
                .length != 11
        ) {
            showToast(
                context,
                "Please enter valid IFSC"
            ); return
        }

        // These checks use the raw length, so text made only of spaces counts as entered.
        if ((findCachedView(R.id.etBranchName) as AppCompatEditText).text.toString().length == 0) {
            showToast(
                context,
                "Please enter branch name"
            ); return
        }

        if ((findCachedView(R.id.etMICRNo) as AppCompatEditText).text.toString().length == 0) {
            showToast(
                context,
                "Please enter MICR no."
            ); return
        }

        if ((findCachedView(R.id.etBankName) as AppCompatEditText).text.toString().length == 0) {
            showToast(
                context,
                "Please enter bank name"
            ); return
        }

        // Values are sent untrimmed. The argument order follows saveBankDetails' parameters
        // (account, MICR, IFSC, bank, branch), not the order checked above.
        saveBankDetails(
            (findCachedView(R.id.etAccNo) as AppCompatEditText).text.toString(),
            (findCachedView(R.id.etMICRNo) as AppCompatEditText).text.toString(),
            (findCachedView(R.id.etIFSCCode) as AppCompatEditText).text.toString(),
            (findCachedView(R.id.etBankName) as AppCompatEditText).text.toString(),
            (findCachedView(R.id.etBranchName) as AppCompatEditText).text.toString(),
            strNext
        )
    }

    /**
     * Sends the five fields to SavePOSBank and navigates on success. strNext is "save" from the
     * Save button and "next" from Next.
     */
    fun saveBankDetails(
        strAccNO: String,
        strMICRNo: String,
        strIFSCCode: String,
        strBankName: String,
        strBranchName: String,
        strNext: String
    ) {
        try {
            showLoading()
            val mHashMap = HashMap<String, String>()
            mHashMap["CRO_ID"] = UserSession.getInstance().croId
            mHashMap["AccountNo"] = strAccNO
            mHashMap["MICRNo"] = strMICRNo
            mHashMap["IFSCCode"] = strIFSCCode
            mHashMap["BankName"] = strBankName
            mHashMap["BranchName"] = strBranchName
            mHashMap["Device"] = "A"

            logJsonRequest("SavePOSBank ", mHashMap, false)
            val strCROID = UserSession.getInstance().croId
            // The same CRO ID check as in fetchPosDetails: a blank ID or "0" shows the restart-app
            // alert and sends nothing.
            if (strCROID != null && strCROID.trim().isNotEmpty()) {
                if (!strCROID.trim().equals("0")) {
                    getApiService().savePosBank(mHashMap).enqueue(object : Callback<DocumentResponse2> {
                        override fun onResponse(
                            call: Call<DocumentResponse2>,
                            response: Response<DocumentResponse2>
                        ) {
                            logResponse("SavePOSBank : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                            dismissLoadingDialog()
                            if (response.isSuccessful) {
                                // An unsuccessful status or a null or empty document list does
                                // nothing beyond closing the loading dialog.
                                if (!response.body()?.documents.isNullOrEmpty()) {
                                    val lstData: List<DocumentResponse2.DocumentItem> =
                                        response.body()?.documents!!
                                    // Navigation happens only on a non-empty result other than
                                    // "-1". An empty list is skipped above.
                                    if (lstData[0].result != "" && lstData[0].result != "-1") {
                                        // "save" returns to the profile, and any other value goes
                                        // on to document details with "from" set to "bank". Both
                                        // paths close this screen.
                                        if (strNext == "save") {
                                            startActivity(
                                                Intent(
                                                    context,
                                                    MyProfileActivity::class.java
                                                )
                                            )
                                            finish()
                                        } else {
                                            startActivity(
                                                Intent(
                                                    context,
                                                    DocumentDetailActivity::class.java
                                                ).putExtra("from", "bank")
                                            )
                                            finish()
                                        }
                                    }

                                    // The error result is checked separately: a result of "-1"
                                    // stays on this screen and shows the error.
                                    if (lstData[0].result == "-1") {
                                        // The server message is shown as a snackbar and the form
                                        // stays as entered. Other non-empty results have already
                                        // navigated above, and an empty result does nothing.
                                        showErrorSnackbar(lstData[0].message)
                                    }
                                }
                            }
                        }

                        override fun onFailure(
                            call: Call<DocumentResponse2>,
                            t: Throwable
                        ) {
                            t.printStackTrace()
                            // A network failure only closes the loading dialog. The form keeps its
                            // values, so the user can press Save or Next again.
                            dismissLoadingDialog()
                        }
                    })
                } else {
                    dismissLoadingDialog()
                    val infoMessage = getString(R.string.str_error_restart_app)
                    showInfoAlert(infoMessage)
                }
            } else {
                dismissLoadingDialog()
                val infoMessage = getString(R.string.str_error_restart_app)
                showInfoAlert(infoMessage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /** The uploaded cheque's name goes into the txtPersonalised tag, and its preview row shows. */
    override fun onDocumentUploaded(fileName: String) {
        (findCachedView(R.id.txtPersonalised) as AppCompatTextView).visibility =
            View.GONE
        (findCachedView(R.id.txtPersonalised) as AppCompatTextView).tag =
            fileName
        (findCachedView(R.id.llPersonalised) as LinearLayout).visibility =
            View.VISIBLE
    }


    /**
     * Map from view ID to the view found for it, created lazily and filled by findCachedView.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Calls findViewById only when the map has no non-null entry for the ID. For example, the
     * first lookup of etAccNo searches the layout and later lookups hit the map. A null result is
     * stored but searched again next time, because get returns null for it as well. Callers cast
     * the result, so an ID missing from the layout fails at the cast.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view: View? = viewCache?.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
