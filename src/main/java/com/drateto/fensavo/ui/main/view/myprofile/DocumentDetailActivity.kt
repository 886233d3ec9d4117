package com.drateto.fensavo.ui.main.view.myprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.fensavo.main.MainActivity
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
 * Documents step of the profile: shows the documents on file from GetPOSDetails. Opened with
 * "from" = "bank" as a registration step (Prev back to the bank details, Next on to
 * AssociationGroupActivity), or "profile" to look only (back returns to the profile).
 */
class DocumentDetailActivity : MainActivity() {

    lateinit var context: Context
    private var fromScreen: String = ""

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
                for ((id, name) in files)
                    findViewById<AppCompatTextView>(id).text = if (name.isNullOrEmpty()) "Not uploaded" else name
            }

            override fun onFailure(call: Call<ApplicationResponse>, t: Throwable) {
                t.printStackTrace()
                dismissLoadingDialog()
            }
        })
    }
}
