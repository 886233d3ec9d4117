/*
 * Shows an agreement page served from the API base address. When the user taps Next, it records
 * acceptance through apiService.posRegArnAcceptTerm with the session's CRO ID, device code "A", IP
 * address and MainActivity.imei. The optional "Agreement" and "POSCode" extras, read once in
 * onCreate, decide where a result of "0" leads: a popup that opens MyProfileActivity, a popup that
 * clears stored login data and returns to login, or straight on to AgreementActivity. Other
 * results and unsuccessful responses show an error snackbar. The screen also asks for phone state
 * permission at startup, and Back shows a logout dialog.
 */
package com.drateto.fensavo.ui.main.view.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.fensavo.main.MainActivity
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.exam.AgreementActivity
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import app.posp.model.DocumentResponse2
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialIconView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.json.JSONObject

class GroupRegistrationActivity : MainActivity() {

    /**
     * Custom alert layout inflated by the latest showResultPopup call.
     */
    lateinit var popupView: View
    /**
     * Guard that allows only one result popup at a time; the dialog's dismiss listener clears it.
     */
    private var popupShowing = false
    lateinit var context: Context
    /**
     * Editor on MainActivity's prefs, created in onCreate and used by both OK actions of the
     * result popup.
     */
    lateinit var spedit: SharedPreferences.Editor
    /**
     * Request code passed with the phone state permission request. onRequestPermissionsResult
     * compares its same-named parameter against this field through this.
     */
    private var requestCode = 100
    /**
     * Agreement value forwarded to AgreementActivity. It stays empty unless the "Agreement" extra
     * was present and can only be set inside this class.
     */
    var agreementText = ""
        private set
    /**
     * Empty unless the "POSCode" extra was given. Together with agreementText it picks the success
     * route.
     */
    var posCode = ""
        private set

    /**
     * Back opens the shared logout dialog instead of closing the screen.
     */
    override fun onBackPressed() {
        showLogoutDialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.group_registration_activity)
        context = this
        // prefs must already be non-null once super.onCreate has returned, or the !! throws.
        spedit = prefs!!.edit()
        val strFrom = intent.hasExtra("from")
        if (strFrom) {
            intent.getStringExtra("from")!!
        }

        // Each extra is optional. A missing one leaves its field as the empty string, which the
        // success branch in submitRegistration reads as absent.
        val blnAgreement = intent.hasExtra("Agreement")
        if (blnAgreement) {
            agreementText = intent.getStringExtra("Agreement")!!
        }

        val blnPOSCode = intent.hasExtra("POSCode")
        if (blnPOSCode) {
            posCode = intent.getStringExtra("POSCode")!!
        }

        initViews()

        // Runs after initViews, so the page is already loading when the permission prompt appears.
        // The answer comes back in onRequestPermissionsResult with code 100.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request the phone state permission on devices that ask at runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    this.requestCode
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the code used in onCreate (100) is matched here; any other code gets just the
        // base-class handling above.
        if (requestCode == this.requestCode) {
            // If the request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
            return
        }
    }

    /**
     * The page address is ApiClient.baseUrl plus a fixed path, so it follows whichever server the
     * client targets. Tapping Next is the only way into submitRegistration.
     */
    private fun initViews() {
        val titleLayout = findViewById<View>(R.id.titleLayout)
        setupToolbar(titleLayout, "POS", false)

        val ivBack = findViewById<MaterialIconView>(R.id.ivBack)
        ivBack.setOnClickListener { onBackPressed() }


        val webView = findViewById<WebView>(R.id.wbPrivacy)
        webView.loadUrl(app.ApiClient.baseUrl + "portal/EmpnlAgreement.html")


        val llNext = findViewById<LinearLayout>(R.id.llNext)
        llNext.setOnClickListener { submitRegistration() }

    }


    /**
     * Shows the loading dialog, then posts the CRO ID, device code, IP address and IMEI as a map.
     * The dialog closes on any response or network failure. An exception thrown while building or
     * queuing the request is printed, and nothing else happens.
     */
    private fun submitRegistration() {
        try {
            showLoading()
            val jsonParams = HashMap<String, String?>()
            jsonParams["CRO_ID"] = UserSession.getInstance().croId
            jsonParams["Device"] = "A"
            jsonParams["IpAddress"] = getWifiIpAddress(context)
            jsonParams["IMEI"] = MainActivity.imei
            logJsonRequest("POSRegARNAcceptTerm", jsonParams, false)

            val request = HashMap<String, String>()
            var jsonData = JSONObject(jsonParams as Map<*, *>).toString()
            request["jsonData"] = jsonData

            apiService.posRegArnAcceptTerm(jsonParams)
                .enqueue(object : Callback<DocumentResponse2> {
                    override fun onResponse(
                        call: Call<DocumentResponse2>,
                        response: Response<DocumentResponse2>
                    ) {
                        logResponse("POSRegARNAcceptTerm : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        dismissLoadingDialog()

                        // A successful response whose documents list is null or empty only closes
                        // the loading dialog.
                        if (response.isSuccessful) {
                            val objDoc = response.body()?.documents
                            if (objDoc != null && objDoc.isNotEmpty()) {
                                // Worked routes for a result of "0". With no Agreement extra, a
                                // popup leads to MyProfileActivity. With Agreement "x" and POSCode
                                // "y", a popup clears login and returns to login. With Agreement
                                // "x" and no POSCode, AgreementActivity opens directly with "x"
                                // and no popup is shown.
                                if (objDoc[0].result == "0") {
                                    if (agreementText == "") {
                                        showResultPopup(objDoc[0].message, true)
                                    } else if (agreementText != "" && posCode != "") {
                                        showResultPopup(objDoc[0].message, false)
                                    } else if (agreementText != "" && posCode == "") {
                                        // Passes the text under the same "Agreement" key that
                                        // AgreementActivity requires, and finishes this screen so
                                        // it leaves the back stack.
                                        val intent = Intent(context, AgreementActivity::class.java)
                                        intent.putExtra("Agreement", agreementText)
                                        startActivity(intent)
                                        finish()
                                    }

                                } else {
                                    showErrorSnackbar(
                                        objDoc[0].message
                                    )
                                }
                            }
                        } else {
                            // Non-2xx responses show the message from getErrorMessage rather than
                            // a server document message.
                            showErrorSnackbar(
                                getErrorMessage()
                            )
                        }
                    }

                    override fun onFailure(call: Call<DocumentResponse2>, t: Throwable) {
                        t.printStackTrace()
                        dismissLoadingDialog()
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Non-cancelable single-button dialog with a heading and icon; blnBack chooses what OK does.
     * The popupShowing guard ignores a second call while a dialog is open.
     */
    fun showResultPopup(strMsg: String, blnBack: Boolean) {
        if (popupShowing) return
        popupShowing = true
        // Creating the alert dialog window using the builder class
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(context).create()

        // This will get the layout inflater using context
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflating popup_custom_alert.xml to view object using inflater
        popupView = inflater.inflate(R.layout.popup_custom_alert, null, false)

        // setting popupView as the view of alert dialog
        alertDialog.setView(popupView)
        // Window features must be requested before show(), so this call has to stay ahead of it.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // hides the default title bar
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); // for transparent background

        // Showing the alert dialog on screen
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
        // Attached after show(), but it still fires on the later dismiss and lets a new popup be
        // built.
        alertDialog.setOnDismissListener { setPopupShowing(false) }
        alertDialog.setCancelable(false)
        val icMsg = popupView.findViewById<AppCompatImageView>(R.id.icMsg)
        icMsg.setImageDrawable(resources.getDrawable(R.drawable.readmaterial))
        val tvHeader = popupView.findViewById<AppCompatTextView>(R.id.txtTitle)
        tvHeader.setText("Congratulation!!")
        val tvTitle = popupView.findViewById<TextView>(R.id.txtMsg)
        tvTitle.setText(strMsg)
        val llSingleBtn = popupView.findViewById<LinearLayout>(R.id.btnNo)
        llSingleBtn.setVisibility(View.GONE)
        val tvSingleBtn = popupView.findViewById<AppCompatTextView>(R.id.txtYes)
        tvSingleBtn.setText("OK")
        val llSingleClick = popupView.findViewById<LinearLayout>(R.id.btnYes)


        // When blnBack is true, OK stores strRedirect "2" and Login "Yes", then opens
        // MyProfileActivity with CLEAR_TOP, keeping the user signed in.
        if (blnBack) {
            llSingleClick.setOnClickListener {
                spedit.putString("strRedirect", "2")
                spedit.putString("Login", "Yes")
                spedit.apply()
                val nav = Intent(context, MyProfileActivity::class.java)
                nav.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(nav)
                finish()
            }
        } else {
            // Otherwise OK clears the stored code, password and redirect and sets Login to "No"
            // before opening login, so the user must sign in again. Unlike AgreementActivity's
            // confirmLogout, it leaves isNominee unchanged.
            llSingleClick.setOnClickListener {
                spedit.putString("Login", "No")
                spedit.putString("strCode", "")
                spedit.putString("strPassword", "")
                spedit.putString("strRedirect", "")
                spedit.apply()
                val nav = Intent(context, UserLoginActivity::class.java)
                nav.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(nav)
                finish()
            }
        }
    }

    /**
     * Called by the dismiss listener to reopen the guard, so a later showResultPopup call can
     * build a new dialog.
     */
    fun setPopupShowing(popupShowing: Boolean) {
        this.popupShowing = popupShowing
    }
}
