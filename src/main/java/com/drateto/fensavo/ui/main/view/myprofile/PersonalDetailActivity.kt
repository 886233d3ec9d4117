/*
 * Shows and saves a person's date of birth, address, pincode-based city and state, and nominee and
 * optional appointee details. It loads the stored record from the server and posts edits back. On
 * start the screen wires its listeners, requests the stored record and loads the relation options.
 * Once relations arrive, the record is requested again so its saved relation ids can be matched in
 * the spinners. A six-character pincode, typed or filled in from the record, asks the server for
 * states and cities, and the ids from the record choose the spinner entries. Ids and display names
 * sit in parallel lists whose positions match the spinner positions, and saving maps each selected
 * name back to its id, confirming first only on the "save" path.
 */
package com.drateto.fensavo.ui.main.view.myprofile

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import app.fensavo.main.MainActivity
import app.fensavo.main.ResourceIds
import com.fensavo.R
import com.google.gson.GsonBuilder
import app.posp.model.ApplicationResponse
import app.posp.model.DocumentResponse2
import app.posp.model.LocationResponse
import app.posp.model.OptionListResponse
import app.posp.model.UserSession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import net.steamcrafted.materialiconlib.MaterialIconView
import org.json.JSONObject
import java.util.Calendar

/**
 * Holds the screen state: ids taken from the stored record, the parallel id and name lists behind
 * the spinners, and one calendar that seeds every date picker.
 */
class PersonalDetailActivity : MainActivity() {
    /**
     * Set to the activity itself in onCreate before any listener or request uses it; dialogs,
     * adapters and intents are all built from it.
     */
    lateinit var context: Context
    /**
     * Zero-padded day and month from the last date-of-birth or nominee pick; both pickers write
     * these same fields, and the nominee picker parses them back into a Calendar.
     */
    var dobDay = ""
    var dobMonth = ""
    /**
     * Shared by all three date pickers: each pick is stored here, so the next picker opens on the
     * last chosen date rather than today.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Read from the "from" extra; "registration" shows only Next, "profile" shows only Save, and
     * any other value leaves the buttons as inflated.
     */
    private var fromScreen = ""
    /**
     * Ids from the stored record, "0" until fetchPosDetails fills them; loadCityStateByPincode and
     * fetchPosDetails look them up with indexOf to pick spinner positions.
     */
    var cityId = "0"
    var stateId = "0"
    var nomineeRelationId = "0"
    var appointeeRelationId = "0"
    /**
     * Index i of each id list pairs with index i of its name list and with spinner position i, so
     * a pair must be filled and cleared together. Example: if stateNames[2] is shown selected,
     * stateIds[2] is the id sent.
     */
    val cityIds = ArrayList<String>()
    val cityNames = ArrayList<String>()
    val stateIds = ArrayList<String>()
    val stateNames = ArrayList<String>()
    /**
     * Replaced rather than cleared on each relations load; once loaded, index 0 holds the "0" /
     * "Select Relation" placeholder, which the position checks in submitForm reject.
     */
    var relationIds = ArrayList<String>()
    var relationNames = ArrayList<String>()
    /**
     * Sets context before initViews, because the listeners and requests started there use it; the
     * "from" extra must be present, or the non-null assertion throws before the screen is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.personal_detail_activity)
        fromScreen = intent.getStringExtra("from")!!
        initViews()
    }

    /**
     * Wires every control and starts the first loads: fetchPosDetails first, then loadRelations,
     * which calls fetchPosDetails again once relation ids exist.
     */
    fun initViews() {
        val titleLayout: View = findViewById(ResourceIds.titleLayout)
        setupToolbar(titleLayout, "Personal Details", false)
        findViewById<MaterialIconView>(ResourceIds.imgBack).setOnClickListener { onBackPressed() }
        if (fromScreen == "registration") {
            findViewById<LinearLayout>(ResourceIds.llbtnPrev).visibility = View.INVISIBLE
            findViewById<LinearLayout>(ResourceIds.llbtnNext).visibility = View.VISIBLE
            findViewById<LinearLayout>(ResourceIds.llbtnSave).visibility = View.GONE
        } else if (fromScreen == "profile") {
            findViewById<LinearLayout>(ResourceIds.llbtnPrev).visibility = View.GONE
            findViewById<LinearLayout>(ResourceIds.llbtnNext).visibility = View.GONE
            findViewById<LinearLayout>(ResourceIds.llbtnSave).visibility = View.VISIBLE
        }
        // Fetch POS Details
        fetchPosDetails()
        // Starts the city and state lookup when the pincode reaches six characters, whether typed
        // or set by fetchPosDetails; other lengths do nothing, so shorter edits keep the earlier
        // lists.
        findViewById<AppCompatEditText>(ResourceIds.etPincode).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length == 6) {
                    loadCityStateByPincode(findViewById<AppCompatEditText>(ResourceIds.etPincode).text.toString())
                }
            }
        })
        // Birth date of the person on this screen; the picker's latest date is today minus 18
        // years, so only ages of 18 or more can be chosen.
        findViewById<AppCompatEditText>(ResourceIds.etDOB).setOnClickListener {
            val mDatePickerDialog = DatePickerDialog(
                context,
                R.style.DialogTheme,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePicker?,
                        year: Int,
                        monthOfYear: Int,
                        dayOfMonth: Int
                    ) {
                        // Pads day and month to two digits and shows MM/DD/YYYY; the picker's
                        // month is zero-based, hence the +1. Example: 5 March 1990 arrives as
                        // month 2, day 5 and shows as 03/05/1990.
                        dobDay = dayOfMonth.toString()
                        if (dayOfMonth < 10) {
                            dobDay = "0$dayOfMonth"
                        }
                        dobMonth = (monthOfYear + 1).toString()
                        if (monthOfYear + 1 < 10) {
                            dobMonth = "0" + (monthOfYear + 1)
                        }
                        findViewById<AppCompatEditText>(ResourceIds.etDOB).setText(
                            "$dobMonth/$dobDay/$year"
                        )
                        // Stores the pick in the shared calendar with the zero-based month, so the
                        // next picker opens on this date.
                        calendar[year, monthOfYear] = dayOfMonth
                    }
                },
                calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            )
            // Example: with today on 10 April, the latest pickable birth date is 10 April eighteen
            // years earlier.
            val today: Calendar = Calendar.getInstance()
            today.add(Calendar.YEAR, -18)
            mDatePickerDialog.datePicker.maxDate = today.timeInMillis
            mDatePickerDialog.show()
        }
        loadRelations()
        // Nominee birth date: any date up to today is allowed, and the resulting age decides
        // whether the appointee fields are needed.
        findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).setOnClickListener {
            val mDatePickerDialog = DatePickerDialog(
                context,
                R.style.DialogTheme,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePicker?,
                        year: Int,
                        monthOfYear: Int,
                        dayOfMonth: Int
                    ) {
                        dobDay = dayOfMonth.toString()
                        if (dayOfMonth < 10) {
                            dobDay = "0$dayOfMonth"
                        }
                        dobMonth = (monthOfYear + 1).toString()
                        if (monthOfYear + 1 < 10) {
                            dobMonth = "0" + (monthOfYear + 1)
                        }
                        findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).setText(
                            "$dobMonth/$dobDay/$year"
                        )
                        // Rebuilds the date from the padded strings; toInt drops the leading zero
                        // and the month is turned back to zero-based, so "03" becomes 2 for March.
                        val selectedDate = Calendar.getInstance()
                        selectedDate.set(
                            year,
                            dobMonth.toInt() - 1,
                            dobDay.toInt()
                        )
                        val today = Calendar.getInstance()
                        var age = today[Calendar.YEAR] - selectedDate[Calendar.YEAR]
                        // The age is the year difference, minus one if this year's birthday has
                        // not yet come by month and day. For example, a year difference of 18
                        // with today on 10 April and the birth date on 19 July gives 17, so the
                        // appointee section is shown.
                        if (today[Calendar.MONTH] * 100 + today[Calendar.DAY_OF_MONTH] < selectedDate[Calendar.MONTH] * 100 + selectedDate[Calendar.DAY_OF_MONTH]) age--
                        if (age < 18) {
                            // A minor nominee needs appointee details
                            findViewById<LinearLayout>(ResourceIds.llAppointeeDetails).visibility = View.VISIBLE
                        } else {
                            // An adult nominee hides and clears the appointee fields, so
                            // submitForm skips the appointee checks. The save then sends an empty
                            // appointee name and date, with relation "0" from the placeholder at
                            // position 0.
                            findViewById<LinearLayout>(ResourceIds.llAppointeeDetails).visibility = View.GONE
                            findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).setText(null)
                            findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).setText(null)
                            findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).setSelection(0)
                        }
                        calendar[year, monthOfYear] = dayOfMonth
                    }
                },
                calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            )
            val today: Calendar = Calendar.getInstance()
            mDatePickerDialog.datePicker.maxDate = today.timeInMillis
            mDatePickerDialog.show()
        }
        // Appointee birth date, capped at today minus 18 years like the main birth date; padding
        // uses locals, so dobDay and dobMonth keep their earlier values.
        findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).setOnClickListener {
            val mDatePickerDialog = DatePickerDialog(
                context,
                R.style.DialogTheme,
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePicker?,
                        year: Int,
                        monthOfYear: Int,
                        dayOfMonth: Int
                    ) {
                        val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                        val month =
                            if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString()
                        findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).setText(
                            "$month/$day/$year"
                        )
                        calendar[year, monthOfYear] = dayOfMonth
                    }
                },
                calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            )
            val today: Calendar = Calendar.getInstance()
            today.add(Calendar.YEAR, -18)
            mDatePickerDialog.datePicker.maxDate = today.timeInMillis
            mDatePickerDialog.show()
        }
        // Save asks for confirmation before posting, while Next posts at once; both first pass the
        // same checks in submitForm.
        findViewById<LinearLayout>(ResourceIds.llbtnSave).setOnClickListener {
            submitForm(
                "save"
            )
        }
        findViewById<LinearLayout>(ResourceIds.llbtnNext).setOnClickListener {
            submitForm(
                "next"
            )
        }
        // Prev does the same as Back outside the profile flow: it opens the logout dialog instead
        // of leaving the screen.
        findViewById<LinearLayout>(ResourceIds.llbtnPrev).setOnClickListener { showLogoutDialog(context) }
    }

    /**
     * Loads relation options into both relation spinners, then requests the stored record so its
     * relation ids can be matched against the filled relationIds.
     */
    private fun loadRelations() {
        // The catch covers only building and enqueuing the call; the callbacks run later, outside
        // this try.
        try {
            showLoading()
            // The request carries one form field, jsonData, holding a JSON object with only Device
            // set to "A".
            val data: MutableMap<String, String> = HashMap()
            data["Device"] = "A"
            logJsonRequest("BindDropdown", data, false)
            val params: MutableMap<String, String> = HashMap()
            params["jsonData"] = JSONObject(data as Map<*, *>).toString()
            val call: Call<OptionListResponse> = apiService.getDropdownOptions(params)
            call.enqueue(object : Callback<OptionListResponse> {
                override fun onResponse(
                    call: Call<OptionListResponse>,
                    response: Response<OptionListResponse>
                ) {
                    logResponse("BindDropdown : " + GsonBuilder().setPrettyPrinting().create()
                        .toJson(response.body()))
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val list: List<OptionListResponse.Option>? = response.body()?.options
                        // An empty or missing list leaves both relation spinners as they were, but
                        // the record is still requested afterwards.
                        if (list != null && list.isNotEmpty()) {
                            relationIds = ArrayList()
                            relationNames = ArrayList()
                            relationIds.add("0")
                            relationNames.add("Select Relation")
                            for (i in list.indices) {
                                relationIds.add(list[i].id.toString())
                                relationNames.add(list[i].text.toString())
                            }
                            // Both spinners show the same names list, so a position means the same
                            // relation in either and maps through the same relationIds.
                            findViewById<AppCompatSpinner>(ResourceIds.spRelation).adapter =
                                ArrayAdapter<String>(
                                    context,
                                    R.layout.custom_spinner_text,
                                    R.id.txtSpinner,
                                    relationNames
                                )
                            findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).adapter =
                                ArrayAdapter<String>(
                                    context,
                                    R.layout.custom_spinner_text,
                                    R.id.txtSpinner,
                                    relationNames
                                )
                            findViewById<AppCompatSpinner>(ResourceIds.spRelation).setSelection(
                                0
                            )
                            findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).setSelection(
                                0
                            )
                        }
                        // Fetch POS Details
                        fetchPosDetails()
                    }
                }

                // On failure only the loader is dismissed; the second record request is not made
                // from this path.
                override fun onFailure(call: Call<OptionListResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the stored record for the current CRO_ID and copies the first form into the fields.
     * The request goes out only when croId is non-null, non-blank and not "0"; otherwise the
     * loader closes and a restart message is shown.
     */
    fun fetchPosDetails() {
        try {
            showLoading()
            // The map is built and logged before the croId check, so even a rejected croId is
            // logged.
            val data: MutableMap<String, String?> = HashMap()
            data["CRO_ID"] = UserSession.getInstance().croId
            data["Device"] = "A"
            logJsonRequest("GetPOSDetails", data, false)
            val croId: String? = UserSession.getInstance().croId
            if (croId == null || croId.trim().isEmpty()
                || croId.trim() == "0") {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }
            val call: Call<ApplicationResponse> = apiService.getPosDetails(data)
            call.enqueue(object : Callback<ApplicationResponse> {
                override fun onResponse(
                    call: Call<ApplicationResponse>,
                    response: Response<ApplicationResponse>
                ) {
                    logResponse("GetPOSDetails : " + GsonBuilder().setPrettyPrinting().create()
                        .toJson(response.body()))
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val list: List<ApplicationResponse.ApplicationForm>? = response.body()?.forms
                        // Only the first form is read; an empty or missing list leaves every field
                        // unchanged.
                        if (list != null && list.isNotEmpty()) {
                            findViewById<AppCompatEditText>(ResourceIds.etAddressOne).setText(list[0].address)
                            findViewById<AppCompatEditText>(ResourceIds.etDOB).setText(list[0].dob)
                            // cityId and stateId are set before the pincode text below, because
                            // that text's watcher starts the lookup that selects the entries
                            // matching these ids.
                            cityId = list[0].cityId
                            stateId = list[0].stateId
                            nomineeRelationId = list[0].nomineeRelation
                            appointeeRelationId = list[0].appointeeRelation
                            findViewById<AppCompatEditText>(ResourceIds.etNomineeName).setText(list[0].nomineeName.toString())
                            findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).setText(list[0].nomineeDob.toString())
                            // The position comes from relationIds, so a match needs the relations
                            // already loaded; the call made from loadRelations runs after they
                            // are.
                            findViewById<AppCompatSpinner>(ResourceIds.spRelation).setSelection(
                                relationIds.indexOf(
                                    nomineeRelationId
                                )
                            )
                            // A non-empty appointee name opens the appointee section; nothing here
                            // hides it, so a section that was already visible stays visible.
                            if (list[0].appointeeName.toString().isNotEmpty()) {
                                findViewById<LinearLayout>(ResourceIds.llAppointeeDetails).visibility = View.VISIBLE
                            }
                            findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).setText(list[0].appointeeName.toString())
                            findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).setText(list[0].appointeeDob.toString())
                            findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).setSelection(
                                relationIds.indexOf(
                                    appointeeRelationId
                                )
                            )
                            findViewById<AppCompatEditText>(ResourceIds.etPincode).setText(list[0].pincode)
                            // && binds tighter than ||, so the form locks when stage is "4", or
                            // when stage is "2" and appStatus is "1"; stage "2" with appStatus "0"
                            // stays editable. Locked fields are disabled and dimmed to half alpha,
                            // and Save turns invisible but keeps its space.
                            if (list[0].stage == "4" || list[0].stage == "2" && list[0].appStatus == "1") {
                                findViewById<LinearLayout>(ResourceIds.llbtnSave).visibility = View.INVISIBLE
                                findViewById<AppCompatEditText>(ResourceIds.etDOB).isEnabled = false
                                findViewById<AppCompatEditText>(ResourceIds.etDOB).alpha = 0.5f
                                findViewById<AppCompatSpinner>(ResourceIds.spCity).isEnabled = false
                                findViewById<AppCompatSpinner>(ResourceIds.spCity).alpha = 0.5f
                                findViewById<AppCompatSpinner>(ResourceIds.spState).isEnabled = false
                                findViewById<AppCompatSpinner>(ResourceIds.spState).alpha = 0.5f
                                findViewById<AppCompatEditText>(ResourceIds.etPincode).isEnabled = false
                                findViewById<AppCompatEditText>(ResourceIds.etPincode).alpha = 0.5f
                                findViewById<AppCompatEditText>(ResourceIds.etAddressOne).isEnabled = false
                                findViewById<AppCompatEditText>(ResourceIds.etAddressOne).alpha = 0.5f
                                findViewById<AppCompatEditText>(ResourceIds.etNomineeName).isEnabled =
                                    false
                                findViewById<AppCompatEditText>(ResourceIds.etNomineeName).alpha = 0.5f
                                findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).isEnabled = false
                                findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).alpha = 0.5f
                                findViewById<AppCompatSpinner>(ResourceIds.spRelation).isEnabled =
                                    false
                                findViewById<AppCompatSpinner>(ResourceIds.spRelation).alpha =
                                    0.5f
                                findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).isEnabled =
                                    false
                                findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).alpha = 0.5f
                                findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).isEnabled =
                                    false
                                findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).alpha = 0.5f
                                findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).isEnabled =
                                    false
                                findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).alpha =
                                    0.5f
                            }
                            // Runs after the lock, so nomineeStatus "1" brings back Save and the
                            // nominee and appointee fields even on a locked form, while birth
                            // date, address, pincode, city and state stay locked.
                            if (list[0].nomineeStatus == "1") {
                                findViewById<LinearLayout>(ResourceIds.llbtnSave).visibility = View.VISIBLE
                                findViewById<AppCompatEditText>(ResourceIds.etNomineeName).isEnabled = true
                                findViewById<AppCompatEditText>(ResourceIds.etNomineeName).alpha = 1f
                                findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).isEnabled = true
                                findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).alpha = 1f
                                findViewById<AppCompatSpinner>(ResourceIds.spRelation).isEnabled =
                                    true
                                findViewById<AppCompatSpinner>(ResourceIds.spRelation).alpha = 1f
                                findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).isEnabled =
                                    true
                                findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).alpha = 1f
                                findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).isEnabled =
                                    true
                                findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).alpha = 1f
                                findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).isEnabled =
                                    true
                                findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).alpha =
                                    1f
                            }
                        }
                    }
                }

                // A failed request only dismisses the loader, leaving the fields empty or as typed
                // with no message.
                override fun onFailure(call: Call<ApplicationResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with one toast; some branches
     * toast and return at once, others set msg for the shared toast below, with the same effect.
     * strNext "save" in any letter case goes through the confirmation dialog, and any other value
     * posts at once.
     */
    fun submitForm(strNext: String) {
        val dob = findViewById<AppCompatEditText>(ResourceIds.etDOB).text.toString()
        var msg = ""
        // A date equal to "-" counts as empty, here and for the nominee and appointee dates below.
        if (dob.isEmpty() || dob == "-") {
            msg = "Please Enter Date of birth"
        } else if (findViewById<AppCompatEditText>(ResourceIds.etAddressOne).text.toString().isEmpty()) {
            msg = "Please enter address"
        } else if (findViewById<AppCompatEditText>(ResourceIds.etPincode).text.toString().isEmpty()) {
            msg = "Please enter pincode"
        } else if (findViewById<AppCompatEditText>(ResourceIds.etPincode).text.toString().length < 6) {
            showToast(context, "Please enter valid pincode")
            return
        } else if (stateIds.isEmpty()) {
            showToast(context, "Please enter valid pincode")
            return
        } else if (cityIds.isEmpty()) {
            showToast(context, "Please enter valid pincode")
            return
        } else if (findViewById<AppCompatEditText>(ResourceIds.etNomineeName).text.toString().trim().isEmpty()) {
            msg = "Please enter nominee name"
        } else if (findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).text.toString()
                .isEmpty() || findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).text
                .toString() == "-"
        ) {
            showToast(context, "Please Enter Nominee Date of birth")
            return
        } else if (findViewById<AppCompatSpinner>(ResourceIds.spRelation).selectedItemPosition <= 0) {
            msg = "Please Enter Nominee Relation"
        } else if (findViewById<LinearLayout>(ResourceIds.llAppointeeDetails).visibility == View.VISIBLE) {
            if (findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).text.toString()
                    .trim().isEmpty()
            ) {
                msg = "Please enter Appointee name"
            } else if (findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).text.toString()
                    .isEmpty() || findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).text
                    .toString() == "-"
            ) {
                showToast(context, "Please Enter Appointee Date of birth")
                return
            } else if (findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).selectedItemPosition <= 0) {
                msg = "Please Enter Appointee Relation"
            }
        }
        if (msg.isNotEmpty()) {
            showToast(context, msg)
            return
        }
        if(strNext.equals("save", ignoreCase = true)){
            showConfirmDialog(strNext)
        }else{
            // Each selected spinner text is mapped back to its id through the parallel lists; if
            // two entries share a name, the first matching id is sent.
            savePosDetails(
                findViewById<AppCompatEditText>(ResourceIds.etDOB).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etAddressOne).text.toString(),
                findViewById<AppCompatSpinner>(ResourceIds.spCity).selectedItem.toString(),
                cityIds[cityNames.indexOf(
                    (findViewById<AppCompatSpinner>(ResourceIds.spCity).selectedItem.toString())
                )],
                findViewById<AppCompatSpinner>(ResourceIds.spState).selectedItem.toString(),
                stateIds[stateNames.indexOf(
                    (findViewById<AppCompatSpinner>(ResourceIds.spState).selectedItem.toString())
                )],
                findViewById<AppCompatEditText>(ResourceIds.etPincode).text.toString(),
                strNext,
                findViewById<AppCompatEditText>(ResourceIds.etNomineeName).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).text.toString(),
                relationIds[relationNames.indexOf(
                    (findViewById<AppCompatSpinner>(ResourceIds.spRelation).selectedItem.toString())
                )],
                findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).text.toString(),
                relationIds[relationNames.indexOf(
                    (findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).selectedItem.toString())
                )],
            )
        }
    }

    /**
     * Posts all fields under fixed keys, with CRO_ID and Device "A", after the same croId check as
     * the other requests. strNext picks the next screen: "save" returns to the profile, and
     * anything else opens bank details with from set to "personal".
     */
    fun savePosDetails(
        strDOB: String,
        strAddress: String,
        strCity: String,
        strCityId: String,
        strState: String,
        strStateId: String,
        strPincode: String,
        strNext : String,
        strNomineeName: String,
        strNomineeDOB: String,
        strNomineeRelation: String,
        strAppointeeName: String,
        strAppointeeDOB: String,
        strAppointeeRelation: String,
    ) {
        try {
            showLoading()
            val data: MutableMap<String, String?> = HashMap()
            data["CRO_ID"] = UserSession.getInstance().croId
            data["DOB"] = strDOB
            data["Address"] = strAddress
            data["City"] = strCity
            data["CityID"] = strCityId
            data["State"] = strState
            data["StateID"] = strStateId
            data["Pincode"] = strPincode
            data["Device"] = "A"
            data["NomineeName"] = strNomineeName
            data["NomineeDOB"] = strNomineeDOB
            data["NomineeRelation"] = strNomineeRelation
            data["AppointeeName"] = strAppointeeName
            data["AppointeeDOB"] = strAppointeeDOB
            data["AppointeeRelation"] = strAppointeeRelation
            logJsonRequest("SavePOSDetails", data, false)
            val croId: String? = UserSession.getInstance().croId
            if (croId == null || croId.trim().isEmpty()
                || croId.trim() == "0") {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }
            // The server reply is handled asynchronously, so the loader shown above stays up until
            // one of the callbacks dismisses it.
            val call: Call<DocumentResponse2> = apiService.savePosDetails(data)
            call.enqueue(object : Callback<DocumentResponse2> {
                override fun onResponse(
                    call: Call<DocumentResponse2>,
                    response: Response<DocumentResponse2>
                ) {
                    logResponse("SavePOSDetails : " + GsonBuilder().setPrettyPrinting().create()
                        .toJson(response.body()))
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val loginModel: List<DocumentResponse2.DocumentItem>? =
                            response.body()?.documents
                        if (loginModel != null && loginModel.isNotEmpty()) {
                            // Only the first returned item is read. A non-empty croId counts as
                            // success and leaves the screen, and a result of "-1" shows the
                            // returned message; the checks are independent, so an item meeting
                            // both does both.
                            if (loginModel[0].croId != "") {
                                val intent =
                                    if (strNext == "save") Intent(context, MyProfileActivity::class.java)
                                    else Intent(context, BankDetailActivity::class.java).putExtra("from","personal")
                                startActivity(intent)
                                finish()
                            }
                            if (loginModel[0].result == "-1") {
                                showErrorSnackbar(loginModel[0].message)
                            }
                        }
                    }
                }

                // A failed request only dismisses the loader, and the screen keeps the entered
                // values.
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
     * In the profile flow Back reopens the profile screen and closes this one; in every other flow
     * it shows the logout dialog.
     */
    override fun onBackPressed() {
        if (fromScreen == "profile") {
            startActivity(Intent(context, MyProfileActivity::class.java))
            finish()
        } else {
            showLogoutDialog(context)
        }
    }

    /**
     * Custom Yes/No alert that back and outside touches cannot cancel, so only the two buttons
     * close it. Yes posts the form with the same values and id lookups as the direct path in
     * submitForm.
     */
    fun showConfirmDialog(strNext: String) {
        val alertDialog: AlertDialog = AlertDialog.Builder(context).create()
        val inflater: LayoutInflater =
            context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.popup_custom_alert, null, false)
        alertDialog.setView(dialogView)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout draw its own shape.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
        alertDialog.setCancelable(false)
        val txtViewMessage: TextView = dialogView.findViewById<TextView>(ResourceIds.txtMsg)
        txtViewMessage.text =
            "Once confirm you cannot edit detail.\nAre you sure you want to confirm ?"
        dialogView.findViewById<LinearLayout>(ResourceIds.btnNo).visibility = View.VISIBLE
        dialogView.findViewById<AppCompatTextView>(ResourceIds.txtYes).text = "Yes"
        dialogView.findViewById<AppCompatTextView>(ResourceIds.txtNo).text = "No"
        dialogView.findViewById<LinearLayout>(ResourceIds.btnYes).setOnClickListener {
            alertDialog.dismiss()
            savePosDetails(
                findViewById<AppCompatEditText>(ResourceIds.etDOB).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etAddressOne).text.toString(),
                findViewById<AppCompatSpinner>(ResourceIds.spCity).selectedItem.toString(),
                cityIds[cityNames.indexOf(
                    (findViewById<AppCompatSpinner>(ResourceIds.spCity).selectedItem.toString())
                )],
                findViewById<AppCompatSpinner>(ResourceIds.spState).selectedItem.toString(),
                stateIds[stateNames.indexOf(
                    (findViewById<AppCompatSpinner>(ResourceIds.spState).selectedItem.toString())
                )],
                findViewById<AppCompatEditText>(ResourceIds.etPincode).text.toString(),
                strNext,
                findViewById<AppCompatEditText>(ResourceIds.etNomineeName).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etNomineeDob).text.toString(),
                relationIds[relationNames.indexOf(
                    (findViewById<AppCompatSpinner>(ResourceIds.spRelation).selectedItem.toString())
                )],
                findViewById<AppCompatEditText>(ResourceIds.etAppointeeName).text.toString(),
                findViewById<AppCompatEditText>(ResourceIds.etAppointeeDob).text.toString(),
                relationIds[relationNames.indexOf(
                    (findViewById<AppCompatSpinner>(ResourceIds.spAppointeeRelation).selectedItem.toString())
                )],
            )
        }
        // No only dismisses the dialog, leaving every field as it was.
        dialogView.findViewById<LinearLayout>(ResourceIds.btnNo)
            .setOnClickListener(DismissDialogListener(alertDialog))
    }

    /**
     * Fetches the states and cities for a pincode and rebuilds both spinners, selecting the
     * entries whose ids match stateId and cityId. The pincode watcher calls it each time the text
     * reaches six characters.
     */
    fun loadCityStateByPincode(strPincode: String) {
        try {
            showLoading()
            val data: MutableMap<String, String?> = HashMap()
            data["CRO_ID"] = UserSession.getInstance().croId
            data["Pincode"] = strPincode
            data["Device"] = "A"
            logJsonRequest("GetCityStateByPincode", data, false)
            val croId: String? = UserSession.getInstance().croId
            if (croId == null || croId.trim().isEmpty()
                || croId.trim() == "0") {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }
            val call: Call<LocationResponse> = apiService.getCityStateByPincode(data)
            call.enqueue(object : Callback<LocationResponse> {
                override fun onResponse(
                    call: Call<LocationResponse>,
                    response: Response<LocationResponse>
                ) {
                    logResponse("GetCityStateByPincode  : " + GsonBuilder().setPrettyPrinting().create()
                        .toJson(response.body()))
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val model: LocationResponse? = response.body()
                        // The four lists are cleared only when states is present, so a reply
                        // without states keeps the earlier lists and spinners.
                        if (model?.states != null) {
                            stateIds.clear()
                            stateNames.clear()
                            cityIds.clear()
                            cityNames.clear()
                            val states: List<LocationResponse.StateEntry> = model.states!!
                            val cities: List<LocationResponse.CityEntry> = model.cities!!
                            // Unlike the relation lists there is no placeholder here, so position
                            // 0 is a real state or city.
                            if (states.isNotEmpty()) {
                                for (i in 0 until states.size) {
                                    stateIds.add(states[i].stateId.toString())
                                    stateNames.add(states[i].stateName.toString())
                                }
                            }
                            if (cities.isNotEmpty()) {
                                for (i in cities.indices) {
                                    cityIds.add(cities[i].cityId.toString())
                                    cityNames.add(cities[i].cityName.toString())
                                }
                            }
                            // New adapters are built on each reply, so the spinners always show
                            // the lists just refilled.
                            findViewById<AppCompatSpinner>(ResourceIds.spState).adapter =
                                ArrayAdapter<String>(
                                    context,
                                    R.layout.custom_spinner_text,
                                    R.id.txtSpinner,
                                    stateNames
                                )
                            // stateId and cityId change only when fetchPosDetails reads the stored
                            // record, not when the user picks another entry, so the preselection
                            // always follows the stored ids.
                            findViewById<AppCompatSpinner>(ResourceIds.spState).setSelection(
                                stateIds.indexOf(stateId)
                            )
                            findViewById<AppCompatSpinner>(ResourceIds.spCity).adapter =
                                ArrayAdapter<String>(
                                    context,
                                    R.layout.custom_spinner_text,
                                    R.id.txtSpinner,
                                    cityNames
                                )
                            findViewById<AppCompatSpinner>(ResourceIds.spCity).setSelection(
                                cityIds.indexOf(cityId)
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<LocationResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismiss action for the confirmation dialog's No button, holding the dialog it closes.
     */
    private class DismissDialogListener(private val alertDialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            alertDialog.dismiss()
        }
    }
}
