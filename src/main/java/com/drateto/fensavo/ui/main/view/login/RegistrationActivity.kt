/*
 * Collects a registration form, checks it field by field and sends it to the server, then opens
 * the personal details screen when the reply carries a croId. onCreate reads the offer code into
 * referenceId and calls setupViews. setupViews reads the OTP extras from the intent, prefills the
 * form through fetchPosDetails when the session already holds a croId, and wires the salutation
 * colours and the register button. The register button stops at the first failed check; only when
 * every check passes does it call savePosDetails. Both network calls are enqueued with Retrofit,
 * so they run asynchronously and their callbacks dismiss the loader that showLoading opened.
 */
package com.drateto.fensavo.ui.main.view.login

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputFilter
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.gson.GsonBuilder
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity
import app.fensavo.main.MainActivity
import app.fensavo.main.ResourceIds
import app.posp.model.ApplicationResponse
import app.posp.model.DocumentResponse2
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialIconView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegistrationActivity : MainActivity() {


    /**
     * Assigned in onCreate to this activity and used for toasts and intents, so it must not be
     * read before onCreate runs.
     */
    lateinit var context: Context
    /**
     * Holds the trimmed offer code, or "0" when that code carries utm markers, and is sent to the
     * server as ReferenceId.
     */
    private var referenceId = ""
    /**
     * Filled from the "otpCode" intent extra in setupViews; it stays empty when the extra is
     * absent and is then sent as an empty OTP.
     */
    private var otpCode: String = ""
    /**
     * Filled from the "OTPTimest" extra the same way and sent under that same key.
     */
    private var otpTimestamp: String = ""
    /**
     * Created in onCreate from prefs; it is written only after a successful registration.
     */
    lateinit var editor: SharedPreferences.Editor

    /**
     * Besides the default back handling, this opens LoginActivity and finishes this screen. The
     * toolbar back icon calls this method too, so both routes end at login.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(
            Intent(
                context,
                LoginActivity::class.java
            )
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this@RegistrationActivity
        // prefs!! throws if prefs is null at this point, so the editor has to come from an already
        // set up prefs.
        editor = prefs!!.edit()
        setContentView(com.fensavo.R.layout.registration_activity)
        referenceId =
            MainActivity.getOfferCode(this).trim()
        // An install referrer string is not treated as an offer code: "utm_source=x" becomes "0",
        // while a plain code such as "ABC12" is kept as it is.
        if (referenceId.contains("utm_source")
            || referenceId.contains("utm_medium")
        ) {
            referenceId = "0"
        }

        // Runs after setContentView because setupViews looks up views in the inflated layout.
        setupViews()
    }

    override fun onResume() {
        super.onResume()
    }

    fun setupViews() {

        setupToolbar(findViewById(ResourceIds.titleLayout), "Register", false)
        findViewById<MaterialIconView>(ResourceIds.backIcon).setOnClickListener {
            onBackPressed()
        }
        // Each extra is read only when its key exists, so a missing extra keeps the empty default.
        // If the key exists but getStringExtra returns null, the !! throws.
        if (intent.hasExtra("otpCode")) {
            otpCode = intent.getStringExtra("otpCode")!!
        }
        if (intent.hasExtra("OTPTimest")) {
            otpTimestamp = intent.getStringExtra("OTPTimest")!!
        }

        val holder = UserSession.holder

        // Prefill the form only for an existing CRO ID
        if (holder.obtain().croId != "" && holder.obtain().croId != "0") {
            fetchPosDetails()
        }


        // The contact number comes from the session and cannot be edited, so the number submitted
        // is always the session value.
        findViewById<AppCompatEditText>(ResourceIds.etContact).apply {
            setText(holder.obtain().contactNo)
            isEnabled = false
            alpha = 0.5f
        }
        findViewById<AppCompatEditText>(ResourceIds.etPAN).apply {
            // Assigning filters replaces any filters set in the layout. Input is forced to upper
            // case and capped at 10 characters before isValidPan sees it.
            filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
        }

        // The checked salutation gets the complainNew colour and the other two get tv_label. An id
        // matching none of the three branches leaves the colours unchanged.
        findViewById<RadioGroup>(ResourceIds.rgSalutation).setOnCheckedChangeListener { group, checkedId ->
            if (group.checkedRadioButtonId == com.fensavo.R.id.rbMr) {
                findViewById<AppCompatRadioButton>(ResourceIds.rbMr).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.complainNew)
                )
                findViewById<AppCompatRadioButton>(ResourceIds.rbMrs).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.tv_label)
                )
                findViewById<AppCompatRadioButton>(ResourceIds.rbMiss).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.tv_label)
                )
            } else if (group.checkedRadioButtonId == com.fensavo.R.id.rbMrs) {
                findViewById<AppCompatRadioButton>(ResourceIds.rbMr).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.tv_label)
                )
                findViewById<AppCompatRadioButton>(ResourceIds.rbMrs).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.complainNew)
                )
                findViewById<AppCompatRadioButton>(ResourceIds.rbMiss).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.tv_label)
                )
            } else if (group.checkedRadioButtonId == com.fensavo.R.id.rbMiss) {
                findViewById<AppCompatRadioButton>(ResourceIds.rbMr).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.tv_label)
                )
                findViewById<AppCompatRadioButton>(ResourceIds.rbMrs).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.tv_label)
                )
                findViewById<AppCompatRadioButton>(ResourceIds.rbMiss).setTextColor(
                    resources
                        .getColor(com.fensavo.R.color.complainNew)
                )
            }
        }
        // Checks run in a fixed order: name, email, Aadhaar, PAN, contact, password, confirmation,
        // then terms. Each failure shows its own message and returns, so only one problem is
        // reported per tap.
        findViewById<LinearLayout>(ResourceIds.registerLayout).setOnClickListener {

            // With nothing selected the group reports -1, which falls to the last branch, so an
            // untouched group submits "Mr".
            val strTitle = if (findViewById<RadioGroup>(ResourceIds.rgSalutation).getCheckedRadioButtonId()
                == com.fensavo.R.id.rbMr
            ) {
                "Mr"
            } else if (findViewById<RadioGroup>(ResourceIds.rgSalutation).getCheckedRadioButtonId()
                == com.fensavo.R.id.rbMrs
            ) {
                "Mrs"
            } else if (findViewById<RadioGroup>(ResourceIds.rgSalutation).getCheckedRadioButtonId()
                == com.fensavo.R.id.rbMiss
            ) {
                "Miss"
            } else {
                "Mr"
            }
            // The empty check comes before isValidName so that a blank field and a malformed one
            // get different messages.
            if (findViewById<AppCompatEditText>(ResourceIds.etName).getText()
                    .toString().isEmpty()
            ) {
                showToast(
                    context,
                    "Please enter your name"
                )
                return@setOnClickListener
            }
            if (!isValidName(
                    findViewById<AppCompatEditText>(ResourceIds.etName).getText().toString()
                )
            ) {
                showToast(
                    context,
                    "Please Enter valid First Name"
                )
                return@setOnClickListener
            }
            if (findViewById<AppCompatEditText>(ResourceIds.etEmail).getText()
                    .toString().isEmpty()
            ) {
                showToast(
                    context,
                    "Please enter Email ID"
                )
                return@setOnClickListener
            }
            if (!isValidEmail(
                    findViewById<AppCompatEditText>(ResourceIds.etEmail).getText()
                        .toString()
                )
            ) {
                showToast(
                    context,
                    "Please Enter valid Email ID"
                )
                return@setOnClickListener
            }
            if (findViewById<AppCompatEditText>(ResourceIds.etAadhaar).getText()
                    .toString().isEmpty()
            ) {
                showToast(
                    context,
                    "Please enter Aadhaar no"
                )
                return@setOnClickListener
            }
            // The Aadhaar value is checked against getPhonePattern(), whose rule is defined outside
            // this class.
            if (!getPhonePattern().matcher(
                    findViewById<AppCompatEditText>(
                        ResourceIds.etAadhaar
                    ).getText().toString()
                ).matches()
            ) {
                showToast(
                    context,
                    "Please enter valid Aadhaar no."
                )
                return@setOnClickListener
            }
            if (findViewById<AppCompatEditText>(ResourceIds.etPAN).getText()
                    .toString().isEmpty()
            ) {
                showToast(
                    context,
                    "Please enter PAN card"
                )
                return@setOnClickListener
            }
            if (!isValidPan(
                    findViewById<AppCompatEditText>(ResourceIds.etPAN).getText()
                        .toString()
                )
            ) {
                showToast(
                    context,
                    "Please enter valid PAN"
                )
                return@setOnClickListener
            }

            // The field is disabled and prefilled, so this check fails only when the session has
            // no contactNo.
            if (findViewById<AppCompatEditText>(ResourceIds.etContact).getText()
                    .toString().isEmpty()
            ) {
                showToast(
                    context,
                    "Please enter mobile number"
                )
                return@setOnClickListener
            }
            if (findViewById<AppCompatEditText>(ResourceIds.etPassWord).getText()
                    .toString().isEmpty()
            ) {
                showToast(
                    context,
                    "Please enter password"
                )
                return@setOnClickListener
            }
            // A failure here shows a snackbar instead of a toast, carrying the rule text; the rule
            // itself lives in isValidPassword.
            if (!isValidPassword(
                    findViewById<AppCompatEditText>(ResourceIds.etPassWord).getText()
                        .toString()
                )
            ) {
                showErrorSnackbar(
                    "Password must have at least 8 characters including alphabets,numbers and special characters"
                )
                return@setOnClickListener
            }
            if (findViewById<AppCompatEditText>(ResourceIds.etConPassword).getText()
                    .toString().isEmpty()
            ) {
                showToast(
                    context,
                    "Please enter confirm password"
                )
                return@setOnClickListener
            }
            // The comparison is exact, so "abc1!" and "abc1! " count as a mismatch.
            if (findViewById<AppCompatEditText>(ResourceIds.etPassWord).getText()
                    .toString() != findViewById<AppCompatEditText>(ResourceIds.etConPassword).getText()
                    .toString()
            ) {
                showToast(
                    context,
                    "Password and Confirm Password does not match"
                )
                return@setOnClickListener
            }
            if (!findViewById<AppCompatCheckBox>(ResourceIds.txtTC).isChecked) {
                showToast(
                    context,
                    "Please accept Terms & Conditions"
                )
                return@setOnClickListener
            }
            // The values are read from the fields again rather than reused from the checks. The
            // arguments are positional and must follow savePosDetails' parameter order.
            savePosDetails(
                strTitle,
                findViewById<AppCompatEditText>(ResourceIds.etName).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etPAN).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etAadhaar).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etEmail).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etPassWord).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etContact).text.toString()
            )
        }
    }

    /**
     * Builds the SavePOSDetails request from the form values, the OTP fields and session data,
     * then enqueues it. On a reply carrying a croId it stores login state and moves on; otherwise
     * it may show a server message or a generic error.
     */
    fun savePosDetails(
        salutation: String,
        strName: String,
        strPANNO: String,
        strAadhaar: String,
        strEmail: String,
        strPassword: String,
        strContactNo: String
    ) {
        try {
            showLoading()
            val params: HashMap<String, String> = HashMap()
            val holder = UserSession.holder
            // An empty session croId is sent as "0"; otherwise the existing croId goes out, so a
            // prefilled registration keeps its ID.
            params["CRO_ID"] = if(holder.obtain().croId.equals("")) "0" else holder.obtain().croId
            params["Salutation"] = salutation
            params["AppName"] = strName
            params["PANNo"] = strPANNO
            params["AadharNo"] = strAadhaar
            // Token and SessionID both carry the getReferrerUrl value.
            params["Token"] = MainActivity.getReferrerUrl()
            params["SessionID"] = MainActivity.getReferrerUrl()
            params["ContactNo"] = strContactNo
            params["EmailId"] = strEmail
            params["Password"] = strPassword
            params["OTP"] = otpCode
            params["OTPTimest"] = otpTimestamp
            // OTPStatus is always "1" and Device is "A", the same device value that
            // fetchPosDetails sends.
            params["OTPStatus"] = "1"
            params["Device"] = "A"
            // Either way the map always has a ReferenceId: the offer code, "0" for a utm string,
            // or an empty string.
            if (referenceId.isNotEmpty()) {
                try {
                    params["ReferenceId"] = referenceId
                } catch (ignored: Exception) {
                }
            } else {
                params["ReferenceId"] = ""
            }
            // The request is logged before it is enqueued, so the log shows what was sent even if
            // the call fails.
            logJsonRequest("SavePOSDetails", params, false)
            apiService.savePosDetails(params).enqueue(object : Callback<DocumentResponse2> {
                override fun onResponse(call: Call<DocumentResponse2>, response: Response<DocumentResponse2>) {
                    // The body is printed through Gson; a null body is logged as "null".
                    logResponse("SavePOSDetails : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                    dismissLoadingDialog()
                    // A null body or a null or empty documents list closes the loader without any
                    // message to the user; a non-2xx response shows an error.
                    if (response.isSuccessful) {
                        // The safe-call chain is true only for a non-null body whose documents
                        // list is non-null and not empty.
                        if (response.body()?.documents?.isNotEmpty() == true) {
                            val docResponses = response.body()!!.documents
                            // Only the first document is read. A non-empty CRO ID counts as a
                            // successful registration: it is stored in the session and in
                            // preferences, and the flow moves on. An empty list is skipped above.
                            if (docResponses[0].croId.equals("") == false) {
                                // The session is updated first so the next screen can read the new
                                // croId and name. The preferences then record CRO_ID, strRedirect
                                // "1" and Login "Yes", and apply() writes them in the background.
                                UserSession.holder.obtain().croId = docResponses[0].croId
                                UserSession.holder.obtain().appName = strName
                                editor.putString("CRO_ID", docResponses[0].croId)
                                editor.putString("strRedirect", "1")
                                editor.putString("Login", "Yes")
                                editor.apply()
                                // The "from" extra tells PersonalDetailActivity it was opened from
                                // registration. Calling finish keeps back navigation from
                                // returning to this form.
                                startActivity(
                                    Intent(context, PersonalDetailActivity::class.java)
                                        .putExtra("from", "registration")
                                )
                                finish()
                            }
                            // This is checked separately from the croId branch. A reply with an
                            // empty croId and result "-1" shows only the server message. A reply
                            // with both a croId and "-1" navigates away and also shows it.
                            if (docResponses[0].result == "-1") {
                                showErrorSnackbar(docResponses[0].message)
                            }
                        }
                    } else {
                        // Any non-2xx status gets the same generic message, whatever body the
                        // server returned.
                        showErrorSnackbar("Registration failed. Please try again.")
                    }
                }

                // On a network failure the loader is closed and the user is told to try again.
                override fun onFailure(call: Call<DocumentResponse2>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                    showErrorSnackbar("Registration failed. Please try again.")
                }
            })
        } catch (ignored: Exception) {
            // This catches only exceptions raised while building or enqueuing the request;
            // exceptions thrown inside the callbacks are not caught here.
            ignored.printStackTrace()
        }
    }

    /**
     * Loads the saved details for the session croId and copies name, email, Aadhaar and PAN from
     * the first returned form into the fields. The contact field is filled again from the session.
     * Errors only close the loader.
     */
    fun fetchPosDetails() {
        try {
            showLoading()
            val params: HashMap<String, String> = HashMap()
            params["CRO_ID"] = UserSession.holder.obtain().croId
            params["Device"] = "A"
            logJsonRequest("GetPOSDetails", params, false)
            apiService.getPosDetails(params).enqueue(object : Callback<ApplicationResponse> {
                override fun onResponse(call: Call<ApplicationResponse>, response: Response<ApplicationResponse>) {
                    logResponse("GetPOSDetails : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        // A null forms list or an empty one leaves the form as the user sees it,
                        // with no message.
                        if (response.body()?.forms != null) {
                            val response1 = response.body()!!.forms
                            if (response1.isNotEmpty()) {
                                // Only the first form is used; any further entries are ignored.
                                findViewById<AppCompatEditText>(ResourceIds.etName).setText(response1[0].appName)
                                findViewById<AppCompatEditText>(ResourceIds.etEmail).setText(response1[0].emailId)
                                findViewById<AppCompatEditText>(ResourceIds.etAadhaar).setText(response1[0].aadharNo)
                                findViewById<AppCompatEditText>(ResourceIds.etPAN).setText(response1[0].panNo)
                                findViewById<AppCompatEditText>(ResourceIds.etContact).setText(
                                    UserSession.holder.obtain().contactNo
                                )
                            }
                        }
                    }
                }

                // No message is shown on failure, so the form stays blank and the user fills it in
                // by hand.
                override fun onFailure(call: Call<ApplicationResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}
