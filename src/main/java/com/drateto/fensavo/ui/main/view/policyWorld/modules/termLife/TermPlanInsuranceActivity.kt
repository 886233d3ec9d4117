/*
 * Collects a term life quote form (date of birth, pincode, annual income, cover amount or custom
 * sum assured, cover-up-to, smoker switch and salutation) and submits it to the backend. On
 * create, and whenever date of birth or income changes, loadMasterData fetches option lists into
 * parallel label/id lists. The same call fetches the allowed sum-assured range and, on the first
 * response only, a saved quote used to prefill the form. Fields show labels, and requests send the
 * ids found at the same list index. Text watchers are detached while the code fills fields itself
 * and re-attached afterwards, so those edits don't trigger reloads; the Check Rate button runs
 * validateInputs and then saveMasterData, which opens TermPlanActivity once the server returns a
 * GNTP_ID.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton

import app.fensavo.main.MainActivity

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.fensavo.R

import app.posp.model.UserSession
import app.posp.model.QuoteRequest

import java.util.Calendar

import android.widget.RadioGroup
import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives clicks for every view registered in setupViews and tells them apart by view id. Loading
 * dialogs, toasts, selection dialogs and the API service come from helpers inherited from
 * MainActivity.
 */
class TermPlanInsuranceActivity : MainActivity(), View.OnClickListener {

    // Views of activity_term_life__form, looked up once after setContentView.
    private val titleLayout by lazy { findViewById<View>(R.id.titleLayout) }
    private val etPIN by lazy { findViewById<AppCompatEditText>(R.id.etPIN) }
    private val etDOB by lazy { findViewById<AppCompatEditText>(R.id.etDOB) }
    private val etAnnualIncome by lazy { findViewById<AppCompatEditText>(R.id.etAnnualIncome) }
    private val etCoverLife by lazy { findViewById<AppCompatEditText>(R.id.etCoverLife) }
    private val etCoverUpto by lazy { findViewById<AppCompatEditText>(R.id.etCoverUpto) }
    /**
     * Hidden unless the cover amount is "Enter Custom" or a prefilled quote has coverage id "0".
     * While it is visible, its trimmed text is sent as CoverageAmount instead of a list id.
     */
    private val etSumAssured by lazy { findViewById<AppCompatEditText>(R.id.etSumAssured) }
    private val llCheckRate by lazy { findViewById<View>(R.id.llCheckRate) }
    private val rgGender by lazy { findViewById<RadioGroup>(R.id.rgGender) }
    /**
     * Sent as ISSmoke "1" when checked and "0" otherwise, and set from the saved quote's isSmoke
     * during prefill.
     */
    private val sbClaimNCB by lazy { findViewById<SwitchButton>(R.id.sbClaimNCB) }

    /**
     * Assigned in onCreate to this activity and used for dialogs and intents, so it must not be
     * read before onCreate runs.
     */
    lateinit var context: Context

    /**
     * Zero-padded two-digit strings from the last picked date, e.g. day 5 becomes "05".
     */
    var day: String = ""
    var month: String = ""

    /**
     * Holds the last picked date (today at first), so reopening the picker starts on the previous
     * choice.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Three pairs of parallel lists: the same index holds a display label and its server id, and
     * ids are found with indexOf on the label. All six are cleared at the start of each
     * loadMasterData and refilled only by a successful response.
     */
    val annualIncomeLabels = ArrayList<String>()
    val annualIncomeIds = ArrayList<String>()
    val coverLifeLabels = ArrayList<String>()
    val coverLifeIds = ArrayList<String>()
    val coverUptoLabels = ArrayList<String>()
    val coverUptoIds = ArrayList<String>()

    /**
     * Replaced in onCreate by the GNTPID extra, or by "" when the extra is absent, and later by
     * the id returned after saving. Empty makes the save request use Flag "I", and any other value
     * uses "U".
     */
    var gntpId: String = "0"

    /**
     * Stays true until the first master-data response is handled, so the saved quote is applied at
     * most once and later reloads don't overwrite the user's edits.
     */
    var prefilled = true
    /**
     * Bounds taken from the first coverageRanges entry: the Value strings hold the raw digits used
     * in comparisons, and the Label strings hold the formatted text used in messages. All four
     * stay "" until a response sets them.
     */
    var maxSumAssuredLabel = ""
    var maxSumAssuredValue = ""
    var minSumAssuredLabel = ""
    var minSumAssuredValue = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_term_life__form)
        context = this

        // loadMasterData starts before setupViews creates the watchers. Its Retrofit callback,
        // which re-adds those watchers, is delivered on the main thread and so runs only after
        // onCreate returns.
        gntpId = if (intent.hasExtra("GNTPID")) intent.getStringExtra("GNTPID")!! else ""
        loadMasterData()

        setupViews()
    }

    /**
     * The income and cover dialogs receive the current label lists. While a reload is in flight
     * those lists are empty, because loadMasterData clears them before sending.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llCheckRate -> validateInputs()
            R.id.etDOB -> showDatePicker()
            R.id.etPIN -> showCitySelectionDialog(context, etPIN)
            R.id.etAnnualIncome -> showCovgAmtSelectionDialog(context, etAnnualIncome, annualIncomeLabels, "Select Annual Income", resources.getDrawable(R.drawable.ic_coverageamt))
            R.id.etCoverLife -> showCovgAmtSelectionDialog(context, etCoverLife, coverLifeLabels, "Select Coverage Amount", resources.getDrawable(R.drawable.ic_coverageamt))
            R.id.etCoverUpto -> showCovgAmtSelectionDialog(context, etCoverUpto, coverUptoLabels, "Select Cover Upto", resources.getDrawable(R.drawable.ic_coverageamt))
        }
    }

    internal fun setCurrentSelectView(view: View) {

    }

    fun setupViews() {

        setupToolbar(titleLayout, "Buy TERM LIFE INSURANCE", openMenu = false)

        etPIN.setOnClickListener(this)
        etDOB.setOnClickListener(this)
        etAnnualIncome.setOnClickListener(this)
        etCoverLife.setOnClickListener(this)
        etCoverUpto.setOnClickListener(this)
        llCheckRate.setOnClickListener(this)

        // On any change, resets all three salutation radios to the label colour and then recolours
        // only the checked one.
        rgGender
            .setOnCheckedChangeListener { _, _ ->
                val radios = arrayOf(
                    findViewById<AppCompatRadioButton>(R.id.rbMr),
                    findViewById<AppCompatRadioButton>(R.id.rbMrs),
                    findViewById<AppCompatRadioButton>(R.id.rbMiss)
                )

                for (radio in radios) {
                    radio.setTextColor(resources.getColor(R.color.tv_label))
                    if (radio.id == rgGender.checkedRadioButtonId) {
                        radio.setTextColor(resources.getColor(R.color.complainNew))
                    }
                }
            }

        // Income decides which cover options apply, so a change clears cover amount, cover-up-to
        // and the custom sum assured, hides the custom box and reloads master data with the new
        // income id.
        annualIncomeListener = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                etCoverLife.setText("")

                etCoverUpto.setText("")

                etSumAssured.setText("")
                etSumAssured.visibility = View.GONE

                loadMasterData()
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        // Date of birth is a request parameter, so every change reloads the option lists.
        dobListener = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                loadMasterData()
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        coverLifeListener = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Shows the custom box only when the text is exactly "Enter Custom". Any other label,
            // and empty text, hides it.
            override fun onTextChanged(coverLifeInterface: CharSequence?, start: Int, before: Int, count: Int) {
                if (coverLifeInterface!!.isNotEmpty() && coverLifeInterface.toString().equals("Enter Custom"))
                    etSumAssured.visibility = View.VISIBLE
                else
                    etSumAssured.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * Focuses the field and gives it the red-bordered background. The added watcher restores the
     * normal background once the field holds any non-empty text.
     */
    fun highlightError(view: AppCompatEditText) {
        view.requestFocus()
        view.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_rect_grey_red))
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    view.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_rounded_white_grey))
                }
            }
        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * message at a time. Only the sum-assured checks also highlight the field.
     */
    private fun validateInputs() {

        if (etDOB.length() == 0) {
            showToast(applicationContext, "Please select DOB")
            return
        }

        if (etPIN.length() == 0) {
            showToast(applicationContext, "Please select PinCode")
            return
        }

        if (etAnnualIncome.length() == 0) {
            showToast(applicationContext, "Please select Annual Income")
            return
        }

        // The cover amount list choice is required only while the custom box is hidden; when the
        // box is visible, its own checks below apply instead.
        if (etSumAssured.visibility != View.VISIBLE && etCoverLife.length() == 0) {
            showToast(applicationContext, "Please select Cover Amount")
            return
        }

        if (etSumAssured.visibility == View.VISIBLE && etSumAssured.text.toString().trim().isEmpty()) {
            showToast(applicationContext, "Please enter SumAssured Amount")
            highlightError(etSumAssured)
            return
        }

        // Compares the custom amount as Long against the loaded bounds. For example, with min
        // "500000" and max "10000000", entering 400000 fails and the toast shows both formatted
        // labels.
        if (etSumAssured.visibility == View.VISIBLE && !etSumAssured.text.toString().trim().isEmpty() && (etSumAssured.text.toString()
                .toLong() < minSumAssuredValue.toLong() || etSumAssured.text.toString().toLong() > maxSumAssuredValue.toLong())
        ) {
            showToast(applicationContext, "Sum assured between $minSumAssuredLabel to $maxSumAssuredLabel")
            highlightError(etSumAssured)
            return
        }

        if (etCoverUpto.length() == 0) {
            showToast(applicationContext, "Please select Cover Upto")
            return
        }

        // Field text must match a loaded label exactly, otherwise indexOf gives -1 and
        // saveMasterData would find no id for it. This also catches a selection made before the
        // lists were reloaded.
        if ((etSumAssured.visibility != View.VISIBLE && coverLifeLabels.indexOf(etCoverLife.text.toString()) < 0)
            || coverUptoLabels.indexOf(etCoverUpto.text.toString()) < 0) {
            showToast(applicationContext, "Please select Cover Amount and Cover Upto")
            return
        }

        saveMasterData()
    }

    /**
     * Writes the picked date as MM/DD/YYYY, e.g. 5 March 1990 arrives as month 2 and day 5 and
     * becomes "03/05/1990". It also stores the date in calendar.
     */
    private fun showDatePicker() {
        DatePickerDialog(
            context,
            R.style.DialogTheme,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                this.day = day.toString()
                if (day < 10) this.day = "0$day"
                // DatePicker months are zero-based, hence the +1 before padding.
                this.month = (month + 1).toString()
                if (month + 1 < 10) this.month = "0${month + 1}"
                etDOB.setText("${this.month}/${this.day}/$year")
                calendar.set(year, month, day)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Compute "today" minus 18 years
            val minAgeCal = Calendar.getInstance().apply {
                add(Calendar.YEAR, -18)
            }

            // Restrict max date so user can select up to that date (i.e., age >= 18)
            datePicker.maxDate = minAgeCal.timeInMillis - 1000

            show()
        }
    }

    /**
     * Sends GNTPID, the trimmed DOB text, the income id ("" when no label matches) and device "A".
     * The response refills the option lists and range, and may prefill the form.
     */
    private fun loadMasterData() {
        showLoading()

        val jsonObject = HashMap<String, String>()
        jsonObject["GNTPID"] = gntpId
        jsonObject["DOB"] = etDOB.text?.trim().toString()
        jsonObject["AnnualIncome"] = getAnnualIncome()
        jsonObject["Device"] = "A"

        // Clear labels & IDs before loading
        annualIncomeLabels.clear()
        annualIncomeIds.clear()
        coverLifeLabels.clear()
        coverLifeIds.clear()
        coverUptoLabels.clear()
        coverUptoIds.clear()

        // Logs the request map under the service name before sending.
        logJsonRequest("Li_GetMasterData", jsonObject as Map<String, Any>?, false)

        try {
            getApiService()
                .getMasterData(jsonObject)
                .enqueue(object : Callback<QuoteRequest> {
                    override fun onResponse(
                        call: Call<QuoteRequest>,
                        response: Response<QuoteRequest>
                    ) {
                        logResponse("Li_GetMasterData : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        dismissLoadingDialog()

                        val oMasterDetails = response.body()

                        // Lists are filled only for a successful response with a body; otherwise
                        // they stay empty after the clear above.
                        if (response.isSuccessful && oMasterDetails != null) {
                            oMasterDetails.idTextItems?.forEach {
                                annualIncomeLabels.add(it.text.toString())
                                annualIncomeIds.add(it.id.toString())
                            }
                            oMasterDetails.idTextOptions?.forEach {
                                coverLifeLabels.add(it.text.toString())
                                coverLifeIds.add(it.id.toString())
                            }
                            oMasterDetails.longIdTextItems?.forEach {
                                coverUptoLabels.add(it.text.toString())
                                coverUptoIds.add(it.id.toString())
                            }

                            // Only the first range is read. A value of "500000,10000000" gives min
                            // value "500000" and max value "10000000", and each is also formatted
                            // for its label.
                            oMasterDetails.coverageRanges?.let {
                                if (it.isNotEmpty()) {
                                    // Range is given as "min,max"
                                    val covgAmtRange = it[0].coverageAmountRange
                                    val aCovgAmtRange = covgAmtRange?.split(",") as List<String>

                                    maxSumAssuredLabel = formatLongNumber(aCovgAmtRange[1].toLong())!!
                                    maxSumAssuredValue = aCovgAmtRange[1]

                                    minSumAssuredLabel = formatLongNumber(aCovgAmtRange[0].toLong())!!
                                    minSumAssuredValue = aCovgAmtRange[0]
                                }
                            }

                        }

                        // Watchers are removed first so the setText calls below neither clear the
                        // cover fields nor start another reload. On the first load they were never
                        // added, and removing an unregistered TextWatcher does nothing.
                        oMasterDetails?.quoteDetails?.let {
                            setWatchersEnabled(false)
                            if (prefilled && it.isNotEmpty()) {
                                val item = it[0]
                                etDOB.setText(item.month + "/" + item.day + "/" + item.year)
                                // The pincode and its id are stored through the inherited
                                // selection setters. saveMasterData reads them back with
                                // getSelectedName and getSelectedCity.
                                setSelectedName(item.pincode.toString())
                                setSelectedCity(item.pincodeId.toString())
                                setSelectedCode(item.pincode1.toString())
                                etPIN.setText(item.pincode.toString())
                                val sPrefillAnnualIncomeId = item.annualIncomeAmount.toString()
                                // Maps the saved income id to its label through the lists just
                                // filled, which requires the id to be present in annualIncomeIds.
                                etAnnualIncome.setText(annualIncomeLabels[annualIncomeIds.indexOf(sPrefillAnnualIncomeId)])
                                // Coverage id "0" marks a custom amount: the field shows the label
                                // listed for id "0" and the box shows coveAmt. Otherwise coveAmt
                                // holds the list id of the chosen cover amount.
                                if(item.coverageAmountId.toString().equals("0")){
                                    etCoverLife.setText(coverLifeLabels[coverLifeIds.indexOf(item.coverageAmountId.toString())])
                                    etSumAssured.setText(item.coveAmt.toString())
                                    etSumAssured.visibility =  View.VISIBLE
                                }else {
                                    val sPrefillCoverageAmtId = item.coveAmt.toString()
                                    etCoverLife.setText(coverLifeLabels[coverLifeIds.indexOf(sPrefillCoverageAmtId)])
                                    etSumAssured.visibility =  View.GONE
                                }
                                val sPrefillCoverUpToId = item.coverUpToId.toString()
                                etCoverUpto.setText(coverUptoLabels[coverUptoIds.indexOf(sPrefillCoverUpToId)])
                                etDOB.setText(item.month + "/" + item.day + "/" + item.year)
                                if (item.isSmoke.contains("1")) {
                                    sbClaimNCB.setChecked(true)
                                } else {
                                    sbClaimNCB.setChecked(false)
                                }

                                // A salutation other than the three listed leaves the radio group
                                // unchanged.
                                when (item.salutation) {
                                    "Mr" -> {
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMr)
                                            .isChecked = true
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMrs)
                                            .isChecked = false
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMiss)
                                            .isChecked = false
                                    }

                                    "Mrs" -> {
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMr)
                                            .isChecked = false
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMrs)
                                            .isChecked = true
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMiss)
                                            .isChecked = false
                                    }

                                    "Miss" -> {
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMr)
                                            .isChecked = false
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMrs)
                                            .isChecked = false
                                        rgGender
                                            .findViewById<AppCompatRadioButton>(R.id.rbMiss)
                                            .isChecked = true
                                    }
                                }
                                // Prefill is marked done before the watchers come back, and the
                                // return skips the generic path below.
                                prefilled = false

                                setWatchersEnabled(true)
                                return
                            }
                        }

                        // Detaching and then attaching leaves each watcher registered exactly
                        // once, whether or not it was registered before.
                        prefilled = false
                        setWatchersEnabled(false)
                        setWatchersEnabled(true)
                    }

                    // After a network failure the lists stay empty, but the watchers are still
                    // restored so later edits can retry the load.
                    override fun onFailure(call: Call<QuoteRequest>, t: Throwable) {
                        t.printStackTrace()
                        dismissLoadingDialog()
                        setWatchersEnabled(false)
                        setWatchersEnabled(true)
                    }
                })
        } catch (e: Exception) {
            setWatchersEnabled(true)
            e.printStackTrace()
            dismissLoadingDialog()
        }
    }


    /**
     * Maps the checked radio to the salutation text, falling back to "Mr" when none is checked.
     */
    private fun getSalutation(): String {
        var salutation = "Mr" // default

        when (rgGender.checkedRadioButtonId) {
            R.id.rbMr -> salutation = "Mr"
            R.id.rbMrs -> salutation = "Mrs"
            R.id.rbMiss -> salutation = "Miss"
        }

        return salutation
    }

    /**
     * CoverageAmount is the custom box text when it is visible, and otherwise the id of the
     * selected cover label. Name, EmailId and MobileNo are sent empty.
     */
    private fun saveMasterData() {
        showLoading()

        val jsonObject = HashMap<String, String>()
        jsonObject["GNTPID"] = gntpId
        jsonObject["Salutation"] = getSalutation()
        jsonObject["Name"] = ""
        jsonObject["DOB"] = etDOB.text?.trim().toString()
        jsonObject["EmailId"] = ""
        jsonObject["Pincode"] = getSelectedName()
        jsonObject["PincodeID"] = getSelectedCity()
        jsonObject["AnnualIncome"] = getAnnualIncome()
        jsonObject["MobileNo"] = ""
        jsonObject["CoverageAmount"] = if (etSumAssured.visibility == View.VISIBLE) etSumAssured.text.toString()
                .trim() else (coverLifeIds[coverLifeLabels.indexOf(etCoverLife.text.toString())])
        jsonObject["ISSmoke"] = if (sbClaimNCB.isChecked) "1" else "0"
        jsonObject["CoverUPTO"] = coverUptoIds[coverUptoLabels.indexOf(etCoverUpto.text.toString())]
        jsonObject["Flag"] = if (gntpId.isNotEmpty()) "U" else "I"
        jsonObject["POSID"] = UserSession.getInstance().croId
        jsonObject["Device"] = "A"

        logJsonRequest("LI_SaveMasterData", jsonObject as Map<String, Any>?, false)
        val angentId = UserSession.getInstance().croId
        // The POS id must be non-blank and not "0". Otherwise a restart alert is shown and nothing
        // is sent, even though the request map was already built and logged.
        if (angentId.isNullOrEmpty() || angentId.trim().length == 0 || angentId.trim().equals("0")) {
            dismissLoadingDialog()
            val sRestartApp = getString(R.string.str_error_restart_app)
            showInfoAlert(sRestartApp)
            return
        }
        try {
            getApiService()
                .saveMasterData(jsonObject)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        logResponse("LI_SaveMasterData : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        dismissLoadingDialog()

                        // The save counts as done only when the body has a non-empty T0 array
                        // whose first object holds a non-empty GNTP_ID. Anything else falls
                        // through to the error snackbar below.
                        if (response.isSuccessful && response.body() != null) {
                            val jsonObject1: JsonObject? = response.body()
                            if (jsonObject1 != null && jsonObject1["T0"] != null
                                && jsonObject1.getAsJsonArray("T0") != null
                                && jsonObject1.getAsJsonArray("T0").size() > 0
                                && jsonObject1.getAsJsonArray("T0").get(0) != null
                                && jsonObject1.getAsJsonArray("T0").get(0).getAsJsonObject()
                                    .get("GNTP_ID") != null
                            ) {

                                val sGntpId =
                                    jsonObject1.getAsJsonArray("T0").get(0).getAsJsonObject()
                                        .get("GNTP_ID").asString
                                if (sGntpId.length > 0) {
                                    gntpId = sGntpId

                                    // The next screen receives the new id under "GNTP_ID", and
                                    // finish removes this form from the back stack.
                                    startActivity(
                                        Intent(context, TermPlanActivity::class.java).putExtra(
                                            "GNTP_ID", gntpId
                                        )
                                    )
                                    finish()
                                    return
                                }
                            }
                        }
                        showErrorSnackbar(errorMessage)
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        t.printStackTrace()
                        showErrorSnackbar(errorMessage)
                        dismissLoadingDialog()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorSnackbar(errorMessage)
            dismissLoadingDialog()
        }
    }

    /**
     * Enabling adds all three watchers and disabling removes them. Adding twice would register
     * duplicates, so callers disable before enabling.
     */
    private fun setWatchersEnabled(enable: Boolean) {
        if (enable) {
            etDOB.addTextChangedListener(dobListener)
            etAnnualIncome.addTextChangedListener(annualIncomeListener)
            etCoverLife.addTextChangedListener(coverLifeListener)
        } else {
            etDOB.removeTextChangedListener(dobListener)
            etAnnualIncome.removeTextChangedListener(annualIncomeListener)
            etCoverLife.removeTextChangedListener(coverLifeListener)
        }
    }

    /**
     * Created in setupViews; setWatchersEnabled must not run before that.
     */
    private lateinit var dobListener: TextWatcher
    private lateinit var annualIncomeListener: TextWatcher
    private lateinit var coverLifeListener: TextWatcher

    /**
     * Returns the id for the current income label. It returns "" when the label isn't in the list,
     * since indexOf gives -1 and the out-of-bounds exception is caught, and also before the first
     * load.
     */
    private fun getAnnualIncome(): String {
        return try {
            val text = etAnnualIncome.text.toString()
            annualIncomeIds[annualIncomeLabels.indexOf(text)]
        } catch (_: Exception) {
            ""
        }
    }
}
