/*
 * Shows an agreement page in a web view and records the user's acceptance with the server. Ticking
 * the box disables it and calls acceptTerms, which checks the session's CRO ID, then sends it with
 * the Wi-Fi IP address and a device code of "A" through apiService.posAcceptTerm. A result of "0"
 * in the first returned document opens a single-button popup whose OK sets the stored Login flag
 * to "No" and returns to the login screen. Any other result, or an unsuccessful HTTP response,
 * unticks and re-enables the box through resetAcceptBox. Back navigation is replaced by a logout
 * confirmation that clears stored login fields.
 */
package com.drateto.fensavo.ui.main.view.exam

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import app.fensavo.main.MainActivity
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity
import com.google.gson.GsonBuilder
import app.posp.model.DocumentResponse2
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AgreementActivity : MainActivity() {

    /**
     * Custom alert layout inflated by the most recent showMessagePopup call; it is reassigned each
     * time a popup is built.
     */
    lateinit var popupView: View
    /**
     * Guard that keeps only one acceptance popup open at a time. showMessagePopup sets it, and the
     * dialog's dismiss listener clears it through setPopupShowing.
     */
    private var popupShowing: Boolean = false
    lateinit var context: Context
    /**
     * Editor on MainActivity's prefs, created once in onCreate. Both the popup's OK button and the
     * logout dialog write the Login flag through it.
     */
    lateinit var spedit: SharedPreferences.Editor
    /**
     * Address loaded into the web view, taken from the "Agreement" extra in onCreate before
     * initViews runs.
     */
    private var agreementUrl: String = ""

    /**
     * Back does not just close the screen; it routes through the logout confirmation instead.
     */
    override fun onBackPressed() {
        confirmLogout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)

        context = this

        // The "Agreement" extra is required here: the !! throws if the launching intent does not
        // carry it.
        agreementUrl = intent.getStringExtra("Agreement")!!
        // prefs must already be non-null once super.onCreate has returned, or the !! throws.
        spedit = prefs!!.edit()
        initViews()
    }

    /**
     * Called once from onCreate after agreementUrl is set, because the web view starts loading
     * that address at once.
     */
    fun initViews() {
        val titleLayout = findViewById<View>(R.id.titleLayout)
        setupToolbar(titleLayout, "POS Agreement", false)

        val ivBack = findViewById<MaterialIconView>(R.id.ivBack)
        ivBack.setOnClickListener { onBackPressed() }

        val webView = findViewById<WebView>(R.id.wbPrivacy)
        webView.loadUrl(agreementUrl)

        val cbAccept = findViewById<AppCompatCheckBox>(R.id.txtTC)
        // Only the checked state acts. The box is disabled while a request is pending, so the
        // acceptance request is not sent twice.
        cbAccept.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val cbAccent = findViewById<AppCompatCheckBox>(R.id.txtTC)
                cbAccent.isEnabled = false
                acceptTerms()
            }
        }
    }

    /**
     * The request body is built and logged before the CRO ID check, so a blank ID still shows in
     * the request log but is never sent. The loading dialog shown first is dismissed on the
     * invalid-ID exit, on any response and on a network failure.
     */
    fun acceptTerms() {
        try {
            showLoading()

            val body = HashMap<String, String?>()
            body["CRO_ID"] = UserSession.getInstance().croId
            body["IpAddress"] = getWifiIpAddress(context)
            body["Device"] = "A"
            logJsonRequest("POSAcceptTerm", body, false)
            val croId = UserSession.getInstance().croId

            // A null, blank or "0" ID counts as no session. For example, " 0 " trims to "0", stops
            // here with the restart-app message, and the box is unticked so the user can retry.
            if (croId == null || croId.trim().isEmpty() || croId.trim() == "0") {
                dismissLoadingDialog()
                val strError = getString(R.string.str_error_restart_app)
                showInfoAlert(strError)
                resetAcceptBox()
                return
            }

            apiService.posAcceptTerm(body)
                .enqueue(object : Callback<DocumentResponse2> {
                    override fun onResponse(
                        call: Call<DocumentResponse2>,
                        response: Response<DocumentResponse2>
                    ) {
                        // The body is logged before success is checked, so unsuccessful responses
                        // are logged as well.
                        logResponse("POSAcceptTerm : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        dismissLoadingDialog()

                        // Only the first document's result decides the outcome. A successful
                        // response without a documents list changes nothing, and the box stays
                        // ticked and disabled.
                        if (response.isSuccessful) {
                            val objDoc = response.body()?.documents

                            if (objDoc != null) {
                                if (objDoc[0].result == "0") {
                                    showMessagePopup(objDoc[0].message)
                                } else {
                                    showErrorSnackbar(objDoc[0].message)
                                    resetAcceptBox()
                                }
                            }
                        } else {
                            resetAcceptBox()
                        }
                    }

                    // On a network failure only the loading dialog closes; the checkbox keeps its
                    // ticked, disabled state.
                    override fun onFailure(call: Call<DocumentResponse2>, t: Throwable) {
                        t.printStackTrace()
                        dismissLoadingDialog()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a non-cancelable custom dialog with one OK button. The popupShowing check turns
     * repeat calls into no-ops until the dialog is dismissed.
     */
    fun showMessagePopup(strMsg: String) {
        if (popupShowing)
            return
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
        // Window features must be requested before the dialog is shown, so this call has to stay
        // ahead of show().
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE) // hides the default title bar
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); // for transparent background

        // Showing the alert dialog on screen
        if (!alertDialog.isShowing) {
           alertDialog.show()
        }
        // The listener is attached after show(), but it still runs on the later dismiss from OK
        // and resets popupShowing.
        alertDialog.setOnDismissListener { setPopupShowing(false) }
        alertDialog.setCancelable(false)
        val tvTitle = popupView.findViewById<TextView>(R.id.txtMsg)
        tvTitle.setText(strMsg)
        // Hides the second button of the shared two-button layout, leaving btnYes as the only
        // action.
        val llSingleBtn = popupView.findViewById<LinearLayout>(R.id.btnNo)
        llSingleBtn.setVisibility(View.GONE)
        val tvSingleBtn = popupView.findViewById<AppCompatTextView>(R.id.txtYes)
        tvSingleBtn.setText("OK")
        val llSingleClick = popupView.findViewById<LinearLayout>(R.id.btnYes)
        // OK sets Login to "No", opens the login screen with CLEAR_TOP and finishes this screen,
        // so the user signs in again after accepting.
        llSingleClick.setOnClickListener {
            alertDialog.dismiss()
            spedit.putString("Login", "No")
            spedit.apply()
            val nav = Intent(context, UserLoginActivity::class.java)
            nav.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(nav)
            finish()
        }

    }

    fun setPopupShowing(popupShowing: Boolean) {
        this.popupShowing = popupShowing
    }

    /**
     * Unticks the box first and then enables it. Unticking fires the change listener with
     * isChecked false, which does nothing, so no new request starts.
     */
    private fun resetAcceptBox() {
        val cbAccept = findViewById<AppCompatCheckBox>(R.id.txtTC)
        cbAccept.isChecked = false
        cbAccept.isEnabled = true
    }

    /**
     * On Yes, clears the saved code, password and redirect, sets Login to "No" and isNominee to
     * false, then opens login with CLEAR_TOP and finishes. No only dismisses, and unlike the
     * acceptance popup this dialog can be cancelled.
     */
    fun confirmLogout() {
        val icon = MaterialDrawableBuilder.with(context).setIcon(MaterialDrawableBuilder.IconValue.ALERT)
            .setColor(context.getResources().getColor(R.color.colorAccent)).setToActionbarSize().build()

        val diag = AlertDialog.Builder(context)
        //setting the parameters of the alert dialog
        diag.setCancelable(true)
        diag.setMessage("Are you sure you want to Logout?")
        diag.setIcon(icon)
        diag.setTitle("Alert")
        diag.setPositiveButton("Yes",
            DialogInterface.OnClickListener { dialog, which ->
                spedit.putString("Login", "No")
                spedit.putString("strCode", "")
                spedit.putString("strPassword", "")
                spedit.putString("strRedirect", "")
                spedit.putBoolean("isNominee", false)
                spedit.apply()
                val lgn = Intent(context, UserLoginActivity::class.java)
                lgn.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(lgn)
                finish()
            })
        diag.setNegativeButton("No", DismissClickListener)
        val alertDialog = diag.create()
        alertDialog.show()
    }

    /**
     * Stateless listener kept as a single object, since dismissing needs nothing from the
     * activity.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
