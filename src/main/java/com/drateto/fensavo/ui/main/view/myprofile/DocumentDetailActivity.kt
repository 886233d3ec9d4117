package com.drateto.fensavo.ui.main.view.myprofile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.posp.model.ApplicationResponse
import app.posp.model.UserSession
import com.drateto.fensavo.ui.main.view.dashboard.AssociationGroupActivity
import com.fensavo.R
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/**
 * Documents step of the profile: shows the documents on file from GetPOSDetails, and uploads and
 * previews the photo, education certificate, Aadhaar (front and back) and PAN card, each with its
 * own FileType, as the bank step does the cheque (DocumentUploadActivity). Opened with "from" =
 * "bank" as a registration step (Prev back to the bank details, Next on to
 * AssociationGroupActivity), or "profile" (back returns to the profile).
 */
class DocumentDetailActivity : DocumentUploadActivity() {

    private var fromScreen: String = ""

    /** A document of the step: its FileType, the view of its file name, its Upload and Preview bars. */
    private class Document(val fileType: String, val nameId: Int, val uploadId: Int, val previewId: Int)

    private val documents = listOf(
        Document("PHOTO", R.id.txtPhotoFile, R.id.llPhotoUpload, R.id.llPhotoPreview),
        Document("EDU", R.id.txtEducationFile, R.id.llEducationUpload, R.id.llEducationPreview),
        Document("AADHAR", R.id.txtAadharFile, R.id.llAadharUpload, R.id.llAadharPreview),
        Document("AADHARBACK", R.id.txtAadharBackFile, R.id.llAadharBackUpload, R.id.llAadharBackPreview),
        Document("PAN", R.id.txtPanFile, R.id.llPanUpload, R.id.llPanPreview)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.document_detail_activity)

        fromScreen = intent.getStringExtra("from")!!
        setupToolbar(findViewById(R.id.titleLayout), "Document Details", false)
        val visibility = if (fromScreen == "bank") View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.llbtnPrev).visibility = visibility
        findViewById<LinearLayout>(R.id.llbtnNext).visibility = visibility
        findViewById<LinearLayout>(R.id.llbtnPrev).setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.llbtnNext).setOnClickListener {
            startActivity(Intent(context, AssociationGroupActivity::class.java))
            finish()
        }
        // The name view's tag is the stored file name ("0" while none): the upload replaces it,
        // the preview asks for it.
        for (document in documents) {
            findViewById<LinearLayout>(document.uploadId).setOnClickListener {
                setPersonalisedTag(findViewById<AppCompatTextView>(document.nameId).tag.toString())
                fileType = document.fileType
                showUploadPopup()
            }
            findViewById<LinearLayout>(document.previewId).setOnClickListener {
                val name = findViewById<AppCompatTextView>(document.nameId).tag.toString()
                previewDocument(arrayOf("", "", UserSession.getInstance().croId, name, "0", "", "UD"))
            }
        }
        fetchPosDetails()
    }

    /** GetPOSDetails gives the uploaded document's name back. */
    override fun onDocumentUploaded(fileName: String) {
        fetchPosDetails()
    }

    override fun onBackPressed() {
        if (fromScreen == "bank")
            startActivity(Intent(context, BankDetailActivity::class.java).putExtra("from", "personal"))
        else
            startActivity(Intent(context, MyProfileActivity::class.java))
        finish()
    }

    fun fetchPosDetails() {
        val croId: String? = UserSession.getInstance().croId
        if (croId == null || croId.trim().isEmpty() || croId.trim() == "0") {
            showInfoAlert(getString(R.string.str_error_restart_app))
            return
        }
        showLoading()
        val params = HashMap<String, String>()
        params["CRO_ID"] = croId
        params["Device"] = "A"
        logJsonRequest("GetPOSDetails", params, false)
        apiService.getPosDetails(params).enqueue(object : Callback<ApplicationResponse> {
            override fun onResponse(call: Call<ApplicationResponse>, response: Response<ApplicationResponse>) {
                logResponse("GetPOSDetails : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                dismissLoadingDialog()
                val forms = response.body()?.forms
                if (!response.isSuccessful || forms.isNullOrEmpty()) return
                val form = forms[0]
                val files = listOf(
                    R.id.txtPhotoFile to form.photoFileName,
                    R.id.txtEducationFile to form.educationCertificateFileName,
                    R.id.txtAadharFile to form.aadharFileName,
                    R.id.txtAadharBackFile to form.aadharBackFileName,
                    R.id.txtPanFile to form.panFileName,
                    R.id.txtChequeFile to form.originalCancelChequeFileName
                )
                for ((id, name) in files) {
                    findViewById<AppCompatTextView>(id).text = if (name.isNullOrEmpty()) "Not uploaded" else name
                    findViewById<AppCompatTextView>(id).tag = if (name.isNullOrEmpty()) "0" else name
                }
                for (document in documents)
                    findViewById<LinearLayout>(document.previewId).visibility =
                        if (findViewById<AppCompatTextView>(document.nameId).tag == "0") View.GONE else View.VISIBLE
            }

            override fun onFailure(call: Call<ApplicationResponse>, t: Throwable) {
                t.printStackTrace()
                dismissLoadingDialog()
            }
        })
    }
}
