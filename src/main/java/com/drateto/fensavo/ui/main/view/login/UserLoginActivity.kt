/*
 * Runs the sign-in screen: the user enters a code and a password, or draws a pattern, and the
 * screen posts them to the login API, then opens a screen chosen by the first result's code. Three
 * tabs pick the sign-in mode. The choice is stored under the preference keys "patternlog" and
 * "signAuto", and within the screen it lives in each tab's "checked"/"unchecked" tag.
 * validateAndLogin reads the fields and tags, then either calls performLogin directly or opens
 * showPatternDialog. That dialog replays the code and password that an earlier successful
 * performLogin saved. onCreate must set context and spedit before initViews, because the listeners
 * use both.
 */
package com.drateto.fensavo.ui.main.view.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import base.AppConstants
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard
import com.drateto.fensavo.ui.main.view.exam.AgreementActivity
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity
import com.drateto.fensavo.ui.main.view.patternlock.DrawPatternActivity
import com.drateto.fensavo.ui.main.view.patternlock.MaterialLockView
import app.databinding.PatternLockPopupBinding
import app.fensavo.main.BuildConfig
import app.fensavo.main.MainActivity
import app.posp.model.CroResponse
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialIconView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.GsonBuilder

class UserLoginActivity : MainActivity() {

    lateinit var context: Context
    /**
     * Shared editor for the whole screen. The puts in the result branches of performLogin are only
     * written by the apply that follows the branches.
     */
    lateinit var spedit: SharedPreferences.Editor
    /**
     * Holds the agreementUrl from a result of "3" or "5", which is passed on to the next screen.
     */
    var agreement = ""
    /**
     * posCode, patternLock and password are reloaded from preferences each time showPatternDialog
     * runs; only this class can set them.
     */
    var posCode = ""
        private set
    var patternLock = ""
        private set
    var password = ""
        private set
    /**
     * Replaced by a fresh inflation on every showPatternDialog call; the dialog's listeners reach
     * it through this field.
     */
    private var activityPatternLockBinding: PatternLockPopupBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_login_activity)

        // context and spedit are set first because initViews and every click listener use them.
        context = this
        spedit = prefs!!.edit()

        initViews()
    }

    private fun initViews() {

        setupToolbar(findViewById(R.id.titleLayout), "", false)
        findViewById<MaterialIconView>(R.id.toolbarLeftIcon).visibility = View.GONE
        // Last code saved by validateAndLogin under "userlogin". An empty default gives an empty
        // field.
        var usercode = prefs!!.getString(
            "userlogin",
            ""
        )!!

        // Every "null" substring is removed, so a stored "null" shows as an empty field.
        findViewById<AppCompatEditText>(R.id.etCode).setText(usercode.replace("null", ""))

        // When the build flag is on, both fields are overwritten with fixed values, replacing the
        // saved code.
        if (BuildConfig.shortcut) {
            findViewById<AppCompatEditText>(R.id.etCode).setText("POSP00000")
            findViewById<AppCompatEditText>(R.id.etPassWord).setText("<password>")
        }

        // Typed codes are forced to upper case and capped at 13 characters.
        findViewById<AppCompatEditText>(R.id.etCode).filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(13))
        findViewById<LinearLayout>(R.id.llLogin).setOnClickListener {
            validateAndLogin()
        }
        // Sign-up and forgot-password both open LoginActivity; forgot adds "forgotPass" = "F".
        // finish() drops this screen from the back stack.
        findViewById<AppCompatTextView>(R.id.tvSignUp).setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
            finish()
        }
        findViewById<AppCompatTextView>(R.id.tvForgot).setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java).putExtra("forgotPass", "F"))
            finish()
        }

        // The three tabs select the sign-in mode: pattern, auto sign-in or password
        if (prefs!!.getBoolean("patternlog", false)) {
            // On start, either the pattern tab or the auto tab is checked, never the password tab.
            // Here a saved "patternlog" of true selects pattern, and "signAuto" is committed as
            // false synchronously.
            findViewById<TextView>(R.id.txtPattern).setBackgroundResource(R.drawable.bg_blue_rounded_motor_left)
            findViewById<TextView>(R.id.txtPattern).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.txtPattern).tag = "checked"
            findViewById<TextView>(R.id.txtAuto).setBackgroundResource(R.drawable.bg_blue)
            findViewById<TextView>(R.id.txtAuto).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<TextView>(R.id.txtAuto).tag = "unchecked"
            spedit.putBoolean("signAuto", false)
            spedit.commit()
            findViewById<TextView>(R.id.txtPassword).setBackgroundResource(R.drawable.bg_blue_rounded_right_pos)
            findViewById<TextView>(R.id.txtPassword).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<TextView>(R.id.txtPassword).tag = "unchecked"

        } else {
            // With no saved pattern mode, auto sign-in is selected and "signAuto" is committed as
            // true.
            findViewById<TextView>(R.id.txtAuto).setBackgroundResource(R.drawable.bg_blue_fill)
            findViewById<TextView>(R.id.txtAuto).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.txtAuto).tag = "checked"
            findViewById<TextView>(R.id.txtPassword).setBackgroundResource(R.drawable.bg_blue_rounded_right_pos)
            findViewById<TextView>(R.id.txtPassword).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<TextView>(R.id.txtPassword).tag = "unchecked"
            spedit.putBoolean("signAuto", true)
            spedit.commit()

            findViewById<TextView>(R.id.txtPattern).setBackgroundResource(R.drawable.bg_blue_rounded_left_pos)
            findViewById<TextView>(R.id.txtPattern).setTextColor(resources.getColor(R.color.colorPrimary))
            findViewById<TextView>(R.id.txtPattern).tag = "unchecked"
        }

        // Each tab acts only while its tag is "unchecked", so tapping the active tab does nothing.
        // It checks itself, unchecks the other two and writes ("patternlog", "signAuto") as (true,
        // false) for pattern, (false, true) for auto and (false, false) for password.
        findViewById<TextView>(R.id.txtPattern).setOnClickListener {
            if (findViewById<TextView>(R.id.txtPattern).tag == "unchecked") {
                findViewById<TextView>(R.id.txtPattern).setBackgroundResource(R.drawable.bg_blue_rounded_motor_left)
                findViewById<TextView>(R.id.txtPattern).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.txtPattern).tag = "checked"

                findViewById<TextView>(R.id.txtAuto).setBackgroundResource(R.drawable.bg_blue)
                findViewById<TextView>(R.id.txtAuto).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<TextView>(R.id.txtAuto).tag = "unchecked"
                spedit.putBoolean("patternlog", true)
                spedit.putBoolean("signAuto", false)
                spedit.apply()

                findViewById<TextView>(R.id.txtPassword).setBackgroundResource(R.drawable.bg_blue_rounded_right_pos)
                findViewById<TextView>(R.id.txtPassword).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<TextView>(R.id.txtPassword).tag = "unchecked"
            }
        }

        // Auto tab: marks itself checked and stores (false, true) with an asynchronous apply.
        findViewById<TextView>(R.id.txtAuto).setOnClickListener {
            if (findViewById<TextView>(R.id.txtAuto).tag == "unchecked") {

                findViewById<TextView>(R.id.txtAuto).setBackgroundResource(R.drawable.bg_blue_fill)
                findViewById<TextView>(R.id.txtAuto).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.txtAuto).tag = "checked"
                spedit.putBoolean("patternlog", false)
                spedit.putBoolean("signAuto", true)
                spedit.apply()

                findViewById<TextView>(R.id.txtPattern).setBackgroundResource(R.drawable.bg_blue_rounded_left_pos)
                findViewById<TextView>(R.id.txtPattern).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<TextView>(R.id.txtPattern).tag = "unchecked"

                findViewById<TextView>(R.id.txtPassword).setBackgroundResource(R.drawable.bg_blue_rounded_right_pos)
                findViewById<TextView>(R.id.txtPassword).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<TextView>(R.id.txtPassword).tag = "unchecked"
            }
        }

        // Password tab: marks itself checked and clears both flags.
        findViewById<TextView>(R.id.txtPassword).setOnClickListener {
            if (findViewById<TextView>(R.id.txtPassword).tag == "unchecked") {
                findViewById<TextView>(R.id.txtPassword).setBackgroundResource(R.drawable.bg_blue_rounded_motor_right)
                findViewById<TextView>(R.id.txtPassword).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.txtPassword).tag = "checked"

                findViewById<TextView>(R.id.txtAuto).setBackgroundResource(R.drawable.bg_blue)
                findViewById<TextView>(R.id.txtAuto).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<TextView>(R.id.txtAuto).tag = "unchecked"
                spedit.putBoolean("patternlog", false)
                spedit.putBoolean("signAuto", false)
                spedit.apply()

                findViewById<TextView>(R.id.txtPattern).setBackgroundResource(R.drawable.bg_blue_rounded_left_pos)
                findViewById<TextView>(R.id.txtPattern).setTextColor(resources.getColor(R.color.colorPrimary))
                findViewById<TextView>(R.id.txtPattern).tag = "unchecked"
            }
        }
    }


    private fun validateAndLogin() {

        // An empty code stops here with focus moved to the code field.
        if (findViewById<AppCompatEditText>(R.id.etCode).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.etCode).requestFocus()
            showToast(context, "Please enter POS code")
            return
        }

        // An empty password is allowed to continue only when "patternlog" is true and the pattern
        // tab is not "unchecked"; otherwise the user is asked for a password.
        if (findViewById<AppCompatEditText>(R.id.etPassWord).text.toString().isEmpty()) {
            var pattern = context.getSharedPreferences("FensaVo", Context.MODE_PRIVATE).getBoolean("patternlog", false) && findViewById<TextView>(R.id.txtPattern).tag != "unchecked"
            if (!pattern) {
                findViewById<AppCompatEditText>(R.id.etPassWord).requestFocus()
                showToast(context, "Please enter password")
                return
            }
        }

        // With both fields filled, the code is saved as "userlogin", which prefills the field next
        // time, and control goes on to the password login at the end.
        if (findViewById<AppCompatEditText>(R.id.etCode).text.toString().isNotEmpty() && findViewById<AppCompatEditText>(R.id.etPassWord).text.toString().isNotEmpty()) {
            spedit.putString("userlogin", findViewById<AppCompatEditText>(R.id.etCode).text.toString())
            spedit.apply()
        } else if (findViewById<TextView>(R.id.txtPattern).tag != "checked" || !context.getSharedPreferences("FensaVo", Context.MODE_PRIVATE).getBoolean("patternlog", false)) {
            return
        } else if (findViewById<TextView>(R.id.txtPattern).tag == "checked") {
            // The user who set up the pattern signs in through the pattern dialog
            val userId = findViewById<AppCompatEditText>(R.id.etCode).text.toString().trim()
            // The trimmed code must equal the stored "patternuserId". For example, a stored "AB12"
            // and a typed " AB12 " match and open the dialog. A mismatch falls through to the
            // password check below.
            if (userId.toString() == context.getSharedPreferences("FensaVo", Context.MODE_PRIVATE).getString("patternuserId", "")) {
               showPatternDialog()
                return
            }
        }

        // Reached with an empty password when the typed code does not belong to the pattern user,
        // so a password is still demanded.
        if (findViewById<AppCompatEditText>(R.id.etPassWord).text.toString().isEmpty()) {
            findViewById<AppCompatEditText>(R.id.etPassWord).requestFocus()
            showToast(context, "Please enter password")
            return
        }

        // Sends the code and password exactly as typed, without trimming.
        performLogin(findViewById<AppCompatEditText>(R.id.etCode).text.toString(),findViewById<AppCompatEditText>(R.id.etPassWord).text.toString())
    }

    /**
     * Opens the pattern dialog and wires its two buttons. The dialog's own setCancelable(false)
     * overrides the builder's true, so only cardLeft or cardRight closes it. A matching pattern
     * enables cardRight, which signs in with the stored credentials.
     */
    fun showPatternDialog() {
        val builder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        activityPatternLockBinding = PatternLockPopupBinding.inflate(inflater, null, false)
        builder.setView(activityPatternLockBinding!!.root)
        builder.setCancelable(true)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()

        // "strCode" and "strPassword" are written by performLogin after a non-error result. A
        // missing key gives an empty string.
        patternLock = prefs!!.getString("patternLock", "")!!
        posCode = prefs!!.getString("strCode", "")!!
        password = prefs!!.getString("strPassword", "")!!
        // Confirm stays disabled until a drawn pattern matches.
        activityPatternLockBinding!!.cardRight.isEnabled = false
        activityPatternLockBinding!!.footerText.text = "Draw an unlock pattern"

        activityPatternLockBinding!!.patternLock.setOnPatternListener(object : MaterialLockView.OnPatternListener() {

            override fun onPatternDetected(
                pattern: List<MaterialLockView.PatternCell>?,
                SimplePattern: String
            ) {
                // The listener's string form of the drawing is compared with the stored
                // "patternLock". On a mismatch the view shows the wrong state, confirm is
                // disabled, and the left label becomes "Clear", which cardLeft checks.
                if (SimplePattern != patternLock) {
                    activityPatternLockBinding!!.patternLock.displayMode = MaterialLockView.DisplayMode.Wrong
                    activityPatternLockBinding!!.cardRight.isEnabled = false
                    activityPatternLockBinding!!.titleText.text = "Clear"
                } else {
                    // On a match confirm is enabled. A "Clear" label set by an earlier miss is
                    // left unchanged.
                    activityPatternLockBinding!!.patternLock.displayMode = MaterialLockView.DisplayMode.Correct
                    activityPatternLockBinding!!.cardRight.isEnabled = true
                    activityPatternLockBinding!!.messageText.text = "Confirm"
                }

                super.onPatternDetected(pattern, SimplePattern)
            }
        })

        // Confirm signs in with the saved code and password, not the typed fields, and dismisses
        // the dialog right after starting the request.
        activityPatternLockBinding!!.cardRight.setOnClickListener {

            performLogin(posCode, password)
            alertDialog.dismiss()

        }

        // The left button acts on its label. "Clear" resets the drawing, disables confirm and
        // relabels the button "Cancel". Any other label closes the dialog.
        activityPatternLockBinding!!.cardLeft.setOnClickListener {

            if (activityPatternLockBinding!!.titleText.text.toString() == "Clear") {
                activityPatternLockBinding!!.patternLock.reset()
                activityPatternLockBinding!!.cardRight.isEnabled = false
                activityPatternLockBinding!!.titleText.text = "Cancel"

            } else {
                alertDialog.dismiss()
            }

        }

    }


    /**
     * Builds the login request, posts it asynchronously and handles the reply on the callback. Any
     * exception thrown while building or enqueuing is caught and printed.
     */
    fun performLogin(strCode:String,strPassword:String) {
        try {
            showLoading()
            val param = HashMap<String, String>()
            param["UserName"] = strCode
            param["Token"] = getReferrerUrl()
            param["Device"] = "A"
            param["Password"] = strPassword
            // The installed package's versionName is sent under the key "VersionCode".
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val version = pInfo.versionName
            param["VersionCode"] = version
            logJsonRequest("POSUserLogin", param, false)

            apiService.userLogin(param).enqueue(object : Callback<CroResponse> {
                override fun onResponse(
                    call: Call<CroResponse>,
                    response: Response<CroResponse>
                ) {

                    // Logs the body before the success check. A null body is logged as JSON null.
                    logResponse("POSUserLogin : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                    dismissLoadingDialog()
                    // A non-successful HTTP reply, a null body, or null or empty results only
                    // dismiss the loading dialog, and the screen stays open.
                    if (response.isSuccessful) {

                        response.body()?.let {
                            val croResponse = it.results
                            if (croResponse != null && croResponse.isNotEmpty()) {

                                // Only the first result is used. "-1" shows its message and
                                // returns from onResponse, so nothing is saved and the screen
                                // stays.
                                if (croResponse[0].result=="-1") {
                                    showErrorSnackbar(croResponse[0].message)
                                    return
                                }

                                var intent: Intent? = null
                                // This takes precedence over every result code. If the pattern tab
                                // is checked and the typed code differs from "patternuserId", the
                                // pattern setup screen opens and the result is kept as
                                // "strRedirect". For example, a stored "AB12" with a typed "CD34"
                                // leads there.
                                if (findViewById<TextView>(R.id.txtPattern).tag == "checked" &&
                                    findViewById<AppCompatEditText>(R.id.etCode).text.toString().trim()
                                    != context.getSharedPreferences("FensaVo", Context.MODE_PRIVATE).getString("patternuserId", "")
                                ) {
                                    spedit.putString("strRedirect", croResponse[0].result)
                                    intent = Intent(context, DrawPatternActivity::class.java)
                                        .putExtra("Agreement", croResponse[0].agreementUrl)
                                        .putExtra("POSCode", croResponse[0].pospCode)

                                } else if (croResponse[0].result== "0") {
                                    // "0" and "1" open their screens without setting "strRedirect"
                                    // or "Login".
                                    intent = Intent(context, RegistrationActivity::class.java)
                                } else if (croResponse[0].result== "1") {
                                    intent = Intent(context, PersonalDetailActivity::class.java).putExtra("from", "login")
                                } else if (croResponse[0].result== "2") {
                                    spedit.putString("strRedirect", "2")
                                    spedit.putString("Login", "Yes")
                                    intent = Intent(context, MyProfileActivity::class.java)
                                } else if (croResponse[0].result== "3") {
                                    agreement = croResponse[0].agreementUrl
                                    spedit.putString("strRedirect", "3")
                                    spedit.putString("Login", "Yes")
                                    intent = Intent(context, AgreementActivity::class.java).putExtra(
                                        "Agreement",
                                        agreement
                                    )
                                } else if (croResponse[0].result== "4") {
                                    UserSession.holder.obtain().loginId = croResponse[0].loginId
                                    spedit.putString("strRedirect", "4")
                                    spedit.putString("Login", "Yes")
                                    spedit.putBoolean("isNominee", true)
                                    intent = Intent(context, Dashboard::class.java)
                                } else if (croResponse[0].result== "5") {
                                    agreement = croResponse[0].agreementUrl
                                    UserSession.holder.obtain().loginId = croResponse[0].loginId
                                    spedit.putString("strRedirect", "5")
                                    spedit.putString("Login", "Yes")
                                    intent =
                                        Intent(context, GroupRegistrationActivity::class.java)
                                            .putExtra("from", "login").putExtra(
                                                "Agreement",
                                                agreement
                                            )
                                            .putExtra("POSCode", croResponse[0].pospCode)
                                }

                                // A result code outside the handled ones leaves intent null. No
                                // screen starts, but the data is still saved and this screen still
                                // finishes.
                                if (intent != null) {
                                    startActivity(intent)
                                }

                                // Every non-"-1" result stores CRO_ID and the code and password
                                // exactly as sent. showPatternDialog reads those back. This apply
                                // also writes the branch puts above.
                                spedit.putString("CRO_ID", croResponse[0].croId)
                                spedit.putString("strCode", strCode)
                                spedit.putString("strPassword", strPassword)
                                spedit.apply()
                                // Copies the ids into the shared session holder and AppConstants
                                // so later screens can read them.
                                UserSession.holder.obtain().croId = croResponse[0].croId
                                UserSession.holder.obtain().loginId = croResponse[0].loginId
                                UserSession.holder.obtain().pospCode = croResponse[0].pospCode
                                AppConstants.posCode = croResponse[0].pospCode
                                // Closes the login screen so Back does not return to it.
                                finish()
                            }
                        }
                    }
                }

                // A network or conversion failure hides the loading dialog and shows a generic
                // message; nothing is stored.
                override fun onFailure(call: Call<CroResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                    showErrorSnackbar("Unable to sign in. Please check your connection and try again.")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
