/*
 * Runs the personal accident quote form: it fetches sum insured options, can reload a saved
 * proposal, lets the user pick adults, up to two children and their birth dates, and posts the
 * result to the save endpoint. Startup is chained through callbacks: onCreate calls
 * loadCoverageAmounts, whose success calls reloadFillData when an edit id was passed and initViews
 * otherwise, and reloadFillData ends in initViews. The lists memberLayouts, memberCheckBoxes and
 * memberEditTexts are filled in the same order (self, spouse, mother, father, then two sons and
 * two daughters), so one index refers to the same person in each. Submitting runs validateSelf
 * before validateChildren; together they rebuild the parallel relation id and birth date lists
 * that submitForm joins with listToString and hands to saveData.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton
import com.fensavo.R
import app.fensavo.main.MainActivity
import app.posp.model.GnpResponse
import app.posp.model.ProposalResponse
import app.posp.model.ResponseEnvelope
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView
import insurance.quote.ProposerDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * The activity is its own click listener: initViews registers it on the city, sum insured and
 * birth date fields and on llCheckRate, and onClick routes each tap by view id.
 */
class PaInsuranceActivity : MainActivity(), View.OnClickListener {
    /**
     * Assigned to this activity in onCreate before loadCoverageAmounts runs, so nothing may read
     * it earlier.
     */
    lateinit var context: Context
    /**
     * daughterCount and sonCount are the number of visible rows of each kind, from 0 to 2; the add
     * and remove methods use them to pick which row to show or hide.
     */
    private var daughterCount: Int = 0
    private var sonCount: Int = 0
    /**
     * Total children across sons and daughters; the add methods stop at 2 and getCoverageType
     * reads it to choose the plan id.
     */
    private var memberCount: Int = 0
    lateinit var popupView: View

    /**
     * Guard so showAlert builds only one dialog at a time; the dialog's dismiss listener sets it
     * back to false.
     */
    var dialogShowing: Boolean = false

    /**
     * onCreate replaces this with the "editMode" extra or "". A non-empty value makes
     * loadCoverageAmounts go through reloadFillData, and saveData sends it as "id".
     */
    var gnpId = "0"
    /**
     * memberLayouts holds all eight rows, while memberCheckBoxes and memberEditTexts follow the
     * same order, so index i names the same person in each list; validateChildren relies on
     * indexes 4 to 7 being the children.
     */
    private val memberLayouts = ArrayList<LinearLayout>()
    private val memberEditTexts = ArrayList<AppCompatEditText>()
    private val memberCheckBoxes = ArrayList<AppCompatCheckBox>()
    /**
     * Holds "Mr" or "Miss"; the gender switch listener in initViews keeps it in step with the
     * switch.
     */
    var salutation = "Mr"
    /**
     * Starts empty and is replaced by the proposer parsed in reloadFillData; initViews prefills
     * the form from it.
     */
    private var userDetail = ProposerDetails()
    /**
     * day and month hold the zero padded parts the date picker writes into a field.
     */
    var day: String = ""
    var month: String = ""
    /**
     * One calendar is shared by every birth date field, so each picker opens at the date last
     * parsed or picked, whichever field it came from.
     */
    var calendar: Calendar = Calendar.getInstance()
    private val pendingValidation = ArrayList<String>()
    /**
     * memberDobs and memberRelationIds are rebuilt on each submit and kept in step, so the same
     * index holds one member's birth date and relation id; validateSelf clears them and
     * validateChildren appends to them.
     */
    private val memberDobs = ArrayList<String>()
    private val memberRelationIds = ArrayList<String>()
    private val memberNames = ArrayList<String>()
    /**
     * First message text of the coverage response, shown by showAlert when the sum insured is
     * above the limit in submitForm.
     */
    var remark = ""
    /**
     * coverageValues gets the premium field of each coverage item and is the list offered in the
     * sum insured dialog; coverageAmounts gets the ids of the same items in the same order.
     */
    private val coverageValues = ArrayList<String>()
    private val coverageAmounts = ArrayList<String>()
    var gson = Gson()
    /**
     * Recomputed in submitForm before it is read; true means no family member besides self has
     * been chosen.
     */
    private var noMembersSelected: Boolean = true
    /**
     * relationIds, relationNames and dobList are filled from the second block of the fill data
     * response and handed to userDetail; reloadFillData clears them first so a repeat call does
     * not append.
     */
    private val relationIds = ArrayList<String>()
    private val relationNames = ArrayList<String>()
    private val dobList = ArrayList<String>()
    private val spareDobs = ArrayList<String>()

    /**
     * Fetches the sum insured options, then continues startup from the response callback.
     */
    private fun loadCoverageAmounts() {
        try {
            showLoading()
            val params = hashMapOf(
                "GNP_Id" to "", "Device" to "A"
            )
            logJsonRequest("PA_GetCoverageAmt", params, false)
            // The call is asynchronous, so the rest of startup happens only in onResponse; a
            // non-success status or a failure shows the snackbar and never reaches initViews,
            // leaving the form's listeners unset.
            apiService.getPaCoverageAmount(params).enqueue(object : Callback<ProposalResponse> {
                override fun onResponse(call: Call<ProposalResponse>, response: Response<ProposalResponse>) {
                    logResponse("PA_GetCoverageAmt : ${com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        if (response.body()?.items != null) {
                            if (response.body()?.items!!.isNotEmpty()) {
                                // Each pass adds the current item, then removes the first
                                // occurrence of item 0's value. With three items holding ids a, b
                                // and c, pass 0 adds and removes a, passes 1 and 2 add b and c, so
                                // the list ends as b, c; the premiums list is built the same way.
                                for (i in 0 until (response.body()?.items!!.size)) {
                                    coverageAmounts.add(response.body()!!.items[i].id)
                                    coverageAmounts.remove(response.body()!!.items[0].id)
                                    coverageValues.add(response.body()!!.items[i].premium)
                                    coverageValues.remove(response.body()!!.items[0].premium)
                                }
                            }
                            // Only the first message is kept in remark.
                            if (response.body()?.messages!!.isNotEmpty()) {
                                remark = response.body()!!.messages[0].message
                            }
                        }
                        // gnpId is "" for a new proposal, so the saved data is fetched only when
                        // an edit id came in the intent.
                        if (gnpId != "") {
                            reloadFillData()
                        } else {
                            initViews()
                        }
                    } else {
                        showErrorSnackbar("Unable to load sum insured options, please try again")
                    }
                }

                override fun onFailure(call: Call<ProposalResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                    showErrorSnackbar("Unable to load sum insured options, please try again")
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loads a saved proposal for gnpId, copies it into userDetail and the selected city fields,
     * then builds the form with initViews.
     */
    private fun reloadFillData() {
        try {
            // Cleared before the request so the lists hold only this response's members.
            dobList.clear()
            spareDobs.clear()
            relationIds.clear()
            relationNames.clear()
            showLoading()
            val params = hashMapOf(
                "GNP_ID" to gnpId, "Device" to "A"

            )
            logJsonRequest("PA_Get_FillData", params, false)
            apiService.getPaFillData(params).enqueue(object : Callback<ResponseEnvelope> {
                override fun onResponse(call: Call<ResponseEnvelope>, response: Response<ResponseEnvelope>) {
                    logResponse("PA_Get_FillData : ${com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        try {

                            // ignoreCount counts relation ids 3 to 6, ignoreIndex counts 7 to 10,
                            // and ignoreLevel is their sum; all three are passed to userDetail.
                            var ignoreCount = 0
                            var ignoreIndex = 0
                            var ignoreLevel = 0

                            // The response is a JSON array of blocks read by position: 0 holds the
                            // proposer object, 1 the member rows, 2 the city list; any further
                            // block is passed over by the when.
                            for (i in 0 until response.body()!!.response.size()) {

                                when (i) {
                                    0 -> {
                                        // The first object of block 0 is mapped onto
                                        // ProposerDetails with Gson, replacing the previous
                                        // userDetail.
                                        userDetail = gson.fromJson(
                                            response.body()!!.response.get(0).asJsonArray.get(0)
                                                .asJsonObject, ProposerDetails::class.java
                                        ) as ProposerDetails

                                        // Taken with toString, which keeps a string value in its
                                        // quoted JSON form; block 2 is matched with toString as
                                        // well, so both sides compare in the same form.
                                        selectedCity = response.body()!!.response.get(0).asJsonArray.get(0)
                                            .asJsonObject.get("PincodeId").toString()

                                    }

                                    1 -> {
                                        // Each member row adds its RelationId, Relation and DOB at
                                        // the same index in the three lists.
                                        for (j in 0 until response.body()!!.response.get(i).asJsonArray.size()) {
                                            relationIds.add(
                                                response.body()!!.response.get(1).asJsonArray
                                                    .get(j).asJsonObject.get("RelationId").asString
                                            )
                                            relationNames.add(
                                                response.body()!!.response.get(1).asJsonArray
                                                    .get(j).asJsonObject.get("Relation").asString
                                            )
                                            dobList.add(
                                                response.body()!!.response.get(1).asJsonArray
                                                    .get(j).asJsonObject.get("DOB").asString
                                            )

                                            // RelationId is parsed with toInt, so a row whose id
                                            // is not a whole number throws and the catch below
                                            // skips the rest, including initViews.
                                            if (response.body()!!.response.get(1).asJsonArray
                                                    .get(j).asJsonObject.get("RelationId").asString
                                                    .toInt() in 3..6
                                            ) {
                                                ignoreCount++
                                            }
                                            if (response.body()!!.response.get(1).asJsonArray
                                                    .get(j).asJsonObject.get("RelationId").asString
                                                    .toInt() in 7..10
                                            ) {
                                                ignoreIndex++
                                            }
                                        }

                                        userDetail.setOptions(relationIds)
                                        userDetail.ignoreList(relationNames)
                                        userDetail.ignoreItems(relationIds)
                                        userDetail.setChoices(dobList)
                                        userDetail.ignoreCount(ignoreCount)
                                        userDetail.ignoreIndex(ignoreIndex)
                                        // Rows with ids 1, 2, 3 and 7 give ignoreCount 1,
                                        // ignoreIndex 1 and ignoreLevel 2.
                                        ignoreLevel = ignoreCount + ignoreIndex
                                        userDetail.ignoreLevel(ignoreLevel)
                                    }

                                    2 -> {
                                        // The city row whose PincodeId matches selectedCity sets
                                        // selectedCode from TEXT and selectedName from ID, and the
                                        // city shown on the form comes from selectedCode.
                                        for (k in 0 until response.body()!!.response.get(2).asJsonArray.size()) {
                                            if ((response.body()!!.response.get(2)
                                                    .asJsonArray.get(k).asJsonObject.get("PincodeId")
                                                    .toString() == selectedCity)
                                            ) {
                                                selectedCode = response.body()!!.response.get(2)
                                                    .asJsonArray.get(k).asJsonObject.get("TEXT").asString
                                                selectedName = response.body()!!.response.get(2)
                                                    .asJsonArray.get(k).asJsonObject.get("ID").asString

                                                userDetail.setCity(selectedCode)
                                            }
                                        }
                                    }
                                }

                            }
                            // Runs only after all blocks were read without an exception; on any
                            // exception the stack trace is printed and the form is not built.
                            initViews()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // A failed request only hides the loading dialog, so initViews is not called.
                override fun onFailure(call: Call<ResponseEnvelope>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a date picker for the given field and writes the chosen date back as MM/dd/yyyy.
     */
    private fun showDatePicker(b: AppCompatEditText) {
        if (b.text!!.toString().trim().isNotEmpty()) {
            // Text in the field is read back in the same MM/dd/yyyy form: "04/09/2001" sets year
            // 2001, month index 3 (Calendar months start at 0) and day 9.
            val date = b.text.toString().trim().split("/")
            calendar.set(date[2].toInt(), date[0].toInt() - 1, date[1].toInt())
        }
        val dialog = DatePickerDialog(
            this.context, R.style.DialogTheme,
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                day = dayOfMonth.toString()
                // Day and month are padded to two digits, so 5 March 1990 is written as
                // "03/05/1990".
                if (dayOfMonth < 10) {
                    day = "0$dayOfMonth"
                }
                month = (monthOfYear + 1).toString()
                if ((monthOfYear + 1) < 10) {
                    month = "0" + (monthOfYear + 1)
                }
                b.setText("$month/$day/$year")
                // The shared calendar keeps the pick, so the next picker opens at this date.
                calendar.set(year, monthOfYear, dayOfMonth)

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Latest selectable birth date depends on the member: adults 18, parents 45, children 3 years back
        val myCalendar = Calendar.getInstance()
        myCalendar.add(
            Calendar.YEAR,
            when (b) {
                findViewById<AppCompatEditText>(R.id.etSpouseDob) -> {
                    -18
                }

                findViewById<AppCompatEditText>(R.id.etSelfDob) -> {
                    -18
                }

                findViewById<AppCompatEditText>(R.id.etMotherDob) -> {
                    -45
                }

                findViewById<AppCompatEditText>(R.id.etFatherDob) -> {
                    -45
                }

                else -> {
                    -3
                }
            }
        )
        val datePicker = dialog.datePicker
        // One second is taken off so the latest allowed moment falls just before the cut-off date.
        datePicker.maxDate = myCalendar.timeInMillis - 1000
        dialog.show()
    }

    /**
     * Checks the form in order and stops at the first problem, then saves directly or through the
     * alert.
     */
    private fun submitForm() {
        // validateSelf clears and refills the member lists that validateChildren appends to, so
        // the two calls must stay in this order.
        if (!validateSelf()) {
            return
        }
        if (!validateChildren()) {
            return
        }
        if (findViewById<AppCompatEditText>(R.id.etPINNo).text.toString().isEmpty()) {
            showToast(this.context, "Please select City / Pincode")
            return
        }
        if (findViewById<AppCompatEditText>(R.id.etSumInsura).text.toString().isEmpty()) {
            showToast(this.context, "Please select Sum Insured")
            return
        }
        if (findViewById<AppCompatEditText>(R.id.etAnnInc).text.toString().isEmpty()) {
            showToast(this.context, "Please Enter Annual Income")
            return
        }
        var strProposerName: String = ""
        var strProposerTitle: String = ""
        var strSumInsrd: String = ""
        var strParProposerDob: String = ""
        var strRelationId: String = ""
        var strPremium: String = ""
        var planId: String = ""
        var strAnnuIncome: String = ""
        var strPincodeId: String = ""

        // Only when the insured status switch is off must a family member other than self be
        // chosen.
        if (!findViewById<SwitchButton>(R.id.sbInsuredStatus).isChecked) {
            noMembersSelected = true
            for (i in 1 until memberCheckBoxes.size) {
                // A single checked adult beyond self, or any child count, clears the flag. The
                // flag is set back to true before each check.
                if ((memberCheckBoxes[i].isChecked) || (memberCount != 0)) {
                    noMembersSelected = false
                }
            }
            if (noMembersSelected) {
                showSnackbar(findViewById(R.id.llCheckRate), "Please add at least one family member")
                return
            }
            // The name argument comes from selectedName, filled from the city list or the saved
            // proposal, and the plan id comes from getCoverageType.
            strProposerName = selectedName
            strProposerTitle = salutation
            strSumInsrd = findViewById<AppCompatEditText>(R.id.etSumInsura).text.toString().trim().replace(",", "")
            strParProposerDob = findViewById<AppCompatEditText>(R.id.etSelfDob).text.toString().trim()
            strRelationId = listToString(memberRelationIds)
            strPremium = listToString(memberDobs)
            planId = getCoverageType()
            strAnnuIncome = findViewById<AppCompatEditText>(R.id.etAnnInc).text.toString().trim()
            strPincodeId = selectedCity


        } else {
            strProposerName = selectedName
            strProposerTitle = salutation
            strSumInsrd = findViewById<AppCompatEditText>(R.id.etSumInsura).text.toString().trim().replace(",", "")
            strParProposerDob = findViewById<AppCompatEditText>(R.id.etSelfDob).text.toString().trim()
            strRelationId = listToString(memberRelationIds)
            strPremium = listToString(memberDobs)
            planId = getCoverageType()
            strAnnuIncome = findViewById<AppCompatEditText>(R.id.etAnnInc).text.toString().trim()
            strPincodeId = selectedCity

        }
        // The amount is compared as a number once commas are removed. When it is above the
        // limit, the remark alert is shown and saving continues from its OK button.
        if ((findViewById<AppCompatEditText>(R.id.etSumInsura).text.toString().trim().replace(",", "").toLongOrNull() ?: 0L) > 500000L) {
            showAlert(remark)
            return
        }
        // Arguments are positional and land in saveData's parameters in this order, so the first
        // value is sent as "pinCode".
        saveData(
            strProposerName,
            strProposerTitle,
            strSumInsrd,
            strParProposerDob,
            strRelationId,
            strPremium,
            planId,
            strAnnuIncome,
            strPincodeId
        )
    }

    /**
     * Collects the visible child rows (indexes 4 to 7) into the member lists, using each edit
     * text's tag (3, 4, 7 or 8) as the relation id.
     */
    private fun validateChildren(): Boolean {
        // Returns true only when the loop reaches the last index; hidden rows are passed over, and
        // a visible row with an empty date stops with false.
        for (i in 4 until memberLayouts.size) {
            if (memberLayouts[i].visibility == View.VISIBLE) {
                if (memberEditTexts[i].text.toString().isEmpty()) {
                    showErrorSnackbar("Please select child Dob first")
                    return false
                }
                // Example: with one son row visible dated "01/02/2015", tag "3" and that date are
                // appended after the adults validateSelf collected.
                memberRelationIds.add(memberEditTexts[i].tag.toString())
                memberDobs.add(memberEditTexts[i].text.toString().trim())
                if (i == memberLayouts.size - 1) {
                    return true
                }
            } else {
                if (i == memberLayouts.size - 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Requires self to be checked with a birth date, then adds each checked spouse, mother or
     * father with its tag and date; self is not added to the lists and goes out as the separate
     * DOB value.
     */
    private fun validateSelf(): Boolean {
        pendingValidation.clear()
        memberDobs.clear()
        memberRelationIds.clear()
        memberNames.clear()
        if (findViewById<AppCompatCheckBox>(R.id.cbSelf).isChecked) {
            if (findViewById<AppCompatCheckBox>(R.id.cbSelf).isChecked) {
                if (findViewById<AppCompatEditText>(R.id.etSelfDob).text.toString().isEmpty()) {
                    showErrorSnackbar("Please select self Dob")
                    return false
                }
            }
            // Index 0 is self and is skipped; the method returns true only on reaching the last
            // checkbox, so a list holding just self leaves the loop empty and returns false.
            for (i in 1 until memberCheckBoxes.size) {
                if (!(memberCheckBoxes[i].isChecked)) {
                    if (i == memberCheckBoxes.size - 1) {
                        return true
                    }
                    continue
                }
                if (memberEditTexts[i].text.toString().isEmpty()) {
                    showErrorSnackbar("Please select Dob first")
                    return false
                }
                // The checkbox tag (2, 11 or 12) is the relation id, and memberDobs gets the
                // matching date at the same index.
                memberRelationIds.add(memberCheckBoxes[i].tag.toString())
                memberNames.add(memberCheckBoxes[i].text.toString())
                if (i < 2) {
                    memberEditTexts[i].text.toString().trim()
                }
                memberDobs.add(memberEditTexts[i].text.toString().trim())
                if (i == memberCheckBoxes.size - 1) {
                    return true
                }
            }
            // Reached only when memberCheckBoxes has no entry past self.
            return false
        } else {
            showErrorSnackbar("Please select self")
            return false
        }
    }

    /**
     * Shows the next daughter row; sons and daughters share the limit of two children held in
     * memberCount.
     */
    fun addDaughter() {
        if (memberCount == 2) {
            return
        }
        daughterCount++
        memberCount++
        when (daughterCount) {
            1 -> {
                findViewById<LinearLayout>(R.id.llDaughterof1).visibility = View.VISIBLE
            }

            2 -> {
                findViewById<LinearLayout>(R.id.llDaughterof2).visibility = View.VISIBLE
            }
        }

        // With two children in any mix, both add icons are disabled: one son plus one daughter
        // gives memberCount 2 and blocks further adds.
        if (memberCount == 2 || daughterCount == 2) {
            findViewById<MaterialIconView>(R.id.mivAddDaughters).isEnabled = false
            findViewById<MaterialIconView>(R.id.mivAddSons).isEnabled = false
        }
        // After an add the counts are above zero, so the subtract icon is enabled.
        if (memberCount != 0 || daughterCount != 0) {
            findViewById<MaterialIconView>(R.id.mivSubtractDaughters).isEnabled = true
        }
        findViewById<AppCompatTextView>(R.id.txtDaughterCount).text = daughterCount.toString()
    }

    /**
     * Mirrors addDaughter for sons, sharing the same memberCount limit of two.
     */
    fun addSon() {
        if (memberCount == 2) {
            return
        }
        sonCount++
        memberCount++
        when (sonCount) {
            1 -> {
                findViewById<LinearLayout>(R.id.llSonof1).visibility = View.VISIBLE
            }

            2 -> {
                findViewById<LinearLayout>(R.id.llSonof2).visibility = View.VISIBLE
            }
        }

        if (memberCount == 2 || sonCount == 2) {
            findViewById<MaterialIconView>(R.id.mivAddSons).isEnabled = false
            findViewById<MaterialIconView>(R.id.mivAddDaughters).isEnabled = false
        }
        if (memberCount != 0 || sonCount != 0) {
            findViewById<MaterialIconView>(R.id.mivSubtractSons).isEnabled = true
        }
        findViewById<AppCompatTextView>(R.id.txtSonCount).text = sonCount.toString()
    }

    /**
     * Shows the remark in a one button dialog that cannot be cancelled; pressing OK saves the
     * form.
     */
    fun showAlert(strRemark: String) {
        // Returns early while a dialog built here is still open; the dismiss listener below clears
        // the flag.
        if (dialogShowing) return
        dialogShowing = true
        val f = AlertDialog.Builder(this.context).create()
        val inflater = this.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.popup_custom_alert, null, false)

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        f.setView(popupView)
        f.requestWindowFeature(Window.FEATURE_NO_TITLE)
        f.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!f.isShowing) {
            f.show()
        }
        f.setOnDismissListener { dialogShowing = false }
        f.setCancelable(false)
        popupView.findViewById<TextView>(R.id.txtMsg).text = strRemark
        // The No button is hidden, so OK is the only way out of the dialog.
        popupView.findViewById<LinearLayout>(R.id.btnNo).visibility = View.GONE
        popupView.findViewById<AppCompatTextView>(R.id.txtYes).text = "OK"
        // OK gathers the values again from the current fields and the member lists left by the
        // last submitForm, then calls saveData and closes the dialog.
        popupView.findViewById<LinearLayout>(R.id.btnYes).setOnClickListener(
            View.OnClickListener {
                val strProposerName = selectedName
                val strProposerTitle = salutation
                val strSumInsrd = findViewById<AppCompatEditText>(R.id.etSumInsura).text.toString().trim()
                    .replace(",", "")
                val strParProposerDob = findViewById<AppCompatEditText>(R.id.etSelfDob).text.toString().trim()
                val strRelationId = listToString(memberRelationIds)
                val strPremium = listToString(memberDobs)
                val planId = getCoverageType()
                val strAnnuIncome = findViewById<AppCompatEditText>(R.id.etAnnInc).text.toString().trim()
                val strPincodeId = selectedCity

                saveData(
                    strProposerName,
                    strProposerTitle,
                    strSumInsrd,
                    strParProposerDob,
                    strRelationId,
                    strPremium,
                    planId,
                    strAnnuIncome,
                    strPincodeId
                )
                f.dismiss()
            }
        )
    }

    /**
     * Picks the plan id from the spouse checkbox and the child count: spouse with 0, 1 or 2
     * children gives "2", "7" or "8"; no spouse with 1 or 2 children gives "3" or "4"; any other
     * case gives "1". A spouse and one son yields "7".
     */
    fun getCoverageType(): String {
        var strPlnId = ""
        if (findViewById<AppCompatCheckBox>(R.id.cBSpouse).isChecked && memberCount == 0) {
            strPlnId = "2"
        } else if (findViewById<AppCompatCheckBox>(R.id.cBSpouse).isChecked && memberCount == 1) {
            strPlnId = "7"
        } else if (findViewById<AppCompatCheckBox>(R.id.cBSpouse).isChecked && memberCount == 2) {
            strPlnId = "8"
        } else if (!findViewById<AppCompatCheckBox>(R.id.cBSpouse).isChecked && memberCount == 1) {
            strPlnId = "3"
        } else if (!findViewById<AppCompatCheckBox>(R.id.cBSpouse).isChecked && memberCount == 2) {
            strPlnId = "4"
        } else {
            strPlnId = "1"
        }
        return strPlnId
    }

    /**
     * Hides the last daughter row shown and lowers both counts; it does nothing when there are no
     * children or no daughters.
     */
    fun removeDaughter() {
        if (memberCount == 0) {
            return
        }
        if (daughterCount == 0) {
            return
        }
        // The row matching the count before the decrement is hidden, so llDaughterof2 goes before
        // llDaughterof1.
        when (daughterCount) {
            1 -> {
                findViewById<LinearLayout>(R.id.llDaughterof1).visibility = View.GONE
            }

            2 -> {
                findViewById<LinearLayout>(R.id.llDaughterof2).visibility = View.GONE
            }

        }
        daughterCount--
        memberCount--

        if (memberCount != 2 || daughterCount != 2) {
            findViewById<MaterialIconView>(R.id.mivAddSons).isEnabled = true
            findViewById<MaterialIconView>(R.id.mivAddDaughters).isEnabled = true
        }
        // The subtract icon goes off once no children or no daughters remain; with one son and one
        // daughter, removing the daughter disables it.
        if (memberCount == 0 || daughterCount == 0) {
            findViewById<MaterialIconView>(R.id.mivSubtractDaughters).isEnabled = false
        }

        findViewById<AppCompatTextView>(R.id.txtDaughterCount).text = daughterCount.toString()
    }

    /**
     * Mirrors removeDaughter for sons: hides the last son row shown, lowers both counts and
     * updates the icons.
     */
    fun removeSon() {
        if (memberCount == 0) {
            return
        }
        if (sonCount == 0) {
            return
        }

        when (sonCount) {
            1 -> {
                findViewById<LinearLayout>(R.id.llSonof1).visibility = View.GONE
            }


            2 -> {
                findViewById<LinearLayout>(R.id.llSonof2).visibility = View.GONE
            }

        }
        sonCount--
        memberCount--

        if (memberCount != 2 || sonCount != 2) {
            findViewById<MaterialIconView>(R.id.mivAddSons).isEnabled = true
            findViewById<MaterialIconView>(R.id.mivAddDaughters).isEnabled = true
        }
        if (memberCount == 0 || sonCount == 0) {
            findViewById<MaterialIconView>(R.id.mivSubtractSons).isEnabled = false
        }

        findViewById<AppCompatTextView>(R.id.txtSonCount).text = sonCount.toString()
    }

    /**
     * Posts the proposal and, when the server returns a record id, opens PersonalPlanActivity with
     * it; strarrDob carries the joined member birth dates and strRelationId the joined relation
     * ids.
     */
    fun saveData(
        strPincode: String,
        strSalutation: String,
        strCoverageAmt: String,
        strDob: String,
        strRelationId: String,
        strarrDob: String,
        schemeId: String,
        strAnnuIncome: String,
        strPincodeId: String

    ) {
        try {
            showLoading()
            val params = HashMap<String, String?>()
            // gnpId is "" for a new proposal and the loaded id when editing.
            params["id"] = gnpId
            params["pinCode"] = strPincode
            params["salutation"] = strSalutation
            params["Name"] = ""
            params["Email"] = ""
            params["Mobile"] = ""
            params["CoverageAmount"] = strCoverageAmt
            params["DOB"] = strDob
            params["arrRelID"] = strRelationId
            params["arrRelCAmt"] = ""
            params["arrDOB"] = strarrDob
            params["schemeId"] = schemeId
            params["device"] = "A"
            // The insured status switch is sent as "Yes" or "No".
            params["IsProposerSameAsInsured"] =
                if (findViewById<SwitchButton>(R.id.sbInsuredStatus).isChecked) "Yes" else "No"
            params["AnnulIncome"] = strAnnuIncome
            params["IPAddress"] = getWifiIpAddress(this.context)
            params["POSId"] = UserSession.holder.obtain().croId
            params["Pincodeid"] = strPincodeId
            params["ClientId"] = "0"
            logJsonRequest("PA_SaveData", params, false)
            // The call is made only when the session's croId is present, not blank and not "0";
            // otherwise the loading dialog closes and the restart message is shown.
            if (UserSession.holder.obtain().croId == null || UserSession.holder.obtain().croId!!.trim()
                    .isEmpty() || UserSession.holder.obtain().croId!!.trim() == "0"
            ) {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }
            apiService.savePaData(params).enqueue(object : Callback<GnpResponse> {
                override fun onResponse(call: Call<GnpResponse>, response: Response<GnpResponse>) {
                    logResponse("PA_SaveData : ${com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")
                    dismissLoadingDialog()
                    // On success the screen moves on only when the first item carries a non-empty
                    // gnpId, passed as the "GNC_ID" extra; this activity then finishes so back
                    // does not return to the form.
                    if (response.isSuccessful) {
                        if (response.body()?.items != null) {
                            if (response.body()?.items!![0].gnpId != "") {
                                startActivity(
                                    Intent(context, PersonalPlanActivity::class.java).putExtra(
                                        "GNC_ID",
                                        response.body()!!.items[0].gnpId
                                    )
                                )
                                finish()
                            }

                        }
                    }
                }

                // A failure only hides the loading dialog; the form stays as it was.
                override fun onFailure(call: Call<GnpResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Puts a calendar icon in the field's end-side compound drawable slot, tinted with tv_label.
     */
    fun setCalendarIcon(etIcon: AppCompatEditText) {
        etIcon.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            createIconDrawable(
                this.context,
                MaterialDrawableBuilder.IconValue.CALENDAR, resources.getColor(R.color.tv_label)
            ),
            null
        )
    }

    /**
     * Routes taps from the views initViews registered; llCheckRate starts submitForm.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.etPINNo -> {
                showCitySelectionDialog(this.context, findViewById(R.id.etPINNo))
            }

            R.id.etSelfDob -> {
                showDatePicker(findViewById(R.id.etSelfDob))
            }

            // The spouse date can be picked only while the spouse checkbox is checked.
            R.id.etSpouseDob -> {
                if (!findViewById<AppCompatCheckBox>(R.id.cBSpouse).isChecked) {
                    return
                }
                showDatePicker(findViewById(R.id.etSpouseDob))
            }

            R.id.etSon1 -> {
                showDatePicker(findViewById(R.id.etSon1))
            }

            R.id.etSon2 -> {
                showDatePicker(findViewById(R.id.etSon2))
            }

            R.id.etDaughter1 -> {
                showDatePicker(findViewById(R.id.etDaughter1))
            }

            R.id.etDaughter2 -> {
                showDatePicker(findViewById(R.id.etDaughter2))
            }

            R.id.etMotherDob -> {
                showDatePicker(findViewById(R.id.etMotherDob))
            }

            R.id.etFatherDob -> {
                showDatePicker(findViewById(R.id.etFatherDob))
            }

            // The dialog lists coverageValues, which loadCoverageAmounts filled before initViews
            // set this listener.
            R.id.etSumInsura -> {
                showCovgAmtSelectionDialog(
                    this.context,
                    findViewById(R.id.etSumInsura),
                    coverageValues,
                    "Select Sum Insured",
                    resources.getDrawable(R.drawable.ic_coverageamt)
                )
            }

            R.id.llCheckRate -> {
                submitForm()
            }

        }
    }

    /**
     * Sets the layout and context, reads the edit id, then starts the chain that ends in
     * initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pa_insurance)
        this.context = this

        // The "editMode" extra holds the id of the saved proposal; without it gnpId becomes "" and
        // a new form is built.
        gnpId = if (this.intent.hasExtra("editMode")) {
            this.intent.getStringExtra("editMode")!!
        } else {
            ""
        }
        loadCoverageAmounts()
    }

    internal fun setCurrentSelectView(view: View?) {

    }

    /**
     * Wires every field and button, fills the member lists, and prefills the form from userDetail
     * when a saved proposal was loaded.
     */
    fun initViews() {
        setupToolbar(findViewById(R.id.titlesLayout), "Buy Personal Accident Insurance", false)

        findViewById<AppCompatEditText>(R.id.etPINNo).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etSelfDob).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etSumInsura).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etSpouseDob).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etSon1).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etSon2).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etDaughter1).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etDaughter2).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etMotherDob).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.etFatherDob).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llCheckRate).setOnClickListener(this)

        // memberLayouts is cleared before filling, and the order here must match memberCheckBoxes
        // and memberEditTexts below.
        memberLayouts.clear()
        memberLayouts.add(findViewById(R.id.llSelfDob))
        memberLayouts.add(findViewById(R.id.llSpouseDob))
        memberLayouts.add(findViewById(R.id.llMotherDobHolder))
        memberLayouts.add(findViewById(R.id.llFatherDobHolder))
        memberLayouts.add(findViewById(R.id.llSonof1))
        memberLayouts.add(findViewById(R.id.llSonof2))
        memberLayouts.add(findViewById(R.id.llDaughterof1))
        memberLayouts.add(findViewById(R.id.llDaughterof2))

        // These tags are the relation ids validateSelf sends for the adults.
        findViewById<AppCompatCheckBox>(R.id.cbSelf).tag = "1"
        findViewById<AppCompatCheckBox>(R.id.cBSpouse).tag = "2"
        findViewById<AppCompatCheckBox>(R.id.cbMother).tag = "11"
        findViewById<AppCompatCheckBox>(R.id.cbFather).tag = "12"
        memberCheckBoxes.add(findViewById(R.id.cbSelf))
        memberCheckBoxes.add(findViewById(R.id.cBSpouse))
        memberCheckBoxes.add(findViewById(R.id.cbMother))
        memberCheckBoxes.add(findViewById(R.id.cbFather))

        memberEditTexts.add(findViewById(R.id.etSelfDob))
        memberEditTexts.add(findViewById(R.id.etSpouseDob))
        memberEditTexts.add(findViewById(R.id.etMotherDob))
        memberEditTexts.add(findViewById(R.id.etFatherDob))
        // These tags are the relation ids validateChildren sends for the children, and the prefill
        // loop matches saved ids against them.
        findViewById<AppCompatEditText>(R.id.etSon1).tag = "3"
        findViewById<AppCompatEditText>(R.id.etSon2).tag = "4"
        findViewById<AppCompatEditText>(R.id.etDaughter1).tag = "7"
        findViewById<AppCompatEditText>(R.id.etDaughter2).tag = "8"

        memberEditTexts.add(findViewById(R.id.etSon1))
        memberEditTexts.add(findViewById(R.id.etSon2))
        memberEditTexts.add(findViewById(R.id.etDaughter1))
        memberEditTexts.add(findViewById(R.id.etDaughter2))
        for (etb in memberEditTexts) {
            setCalendarIcon(etb)
        }

        findViewById<EditText>(R.id.etPINNo).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, createIconDrawable(
                this.context,
                MaterialDrawableBuilder.IconValue.MAP_MARKER,
                resources.getColor(R.color.tv_label)
            ), null
        )

        findViewById<EditText>(R.id.etSumInsura).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, createIconDrawable(
                this.context,
                MaterialDrawableBuilder.IconValue.MENU_DOWN,
                resources.getColor(R.color.tv_label)
            ), null
        )
        findViewById<EditText>(R.id.etAnnInc).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null, createIconDrawable(
                this.context,
                MaterialDrawableBuilder.IconValue.CURRENCY_INR,
                resources.getColor(R.color.tv_label)
            ), null
        )

        val switchGender = findViewById<SwitchButton>(R.id.switchGender)
        // Checked means "Miss", unchecked means "Mr"; the chosen label gets the complain_title
        // color and the other tv_label.
        switchGender.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<AppCompatTextView>(R.id.tvMr)
                    .setTextColor(resources.getColor(R.color.tv_label))
                findViewById<AppCompatTextView>(R.id.tvMiss)
                    .setTextColor(resources.getColor(R.color.complain_title))
                salutation = "Miss"
            } else {
                findViewById<AppCompatTextView>(R.id.tvMr)
                    .setTextColor(resources.getColor(R.color.complain_title))
                findViewById<AppCompatTextView>(R.id.tvMiss)
                    .setTextColor(resources.getColor(R.color.tv_label))
                salutation = "Mr"
            }
        }
        // Tapping a label sets the switch, which fires the listener above to update salutation and
        // colors.
        findViewById<AppCompatTextView>(R.id.tvMr).setOnClickListener(
            View.OnClickListener {
                switchGender.isChecked = false
            }
        )
        findViewById<AppCompatTextView>(R.id.tvMiss).setOnClickListener(
            View.OnClickListener {
                switchGender.isChecked = true
            }
        )
        // Unchecking the spouse clears the spouse date so an old date is not kept.
        findViewById<AppCompatCheckBox>(R.id.cBSpouse).setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                findViewById<AppCompatEditText>(R.id.etSpouseDob).setText("")
            }
        }
        // The shared mother and father block expands when either parent is checked while it is
        // gone, and collapses only when the other parent's row is already invisible.
        findViewById<AppCompatCheckBox>(R.id.cbMother).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (findViewById<LinearLayout>(R.id.llMotherFatherDob).visibility == View.GONE) {
                    expand(findViewById<LinearLayout>(R.id.llMotherFatherDob))
                }
                findViewById<LinearLayout>(R.id.llMotherDob).visibility = View.VISIBLE
            } else {
                if (findViewById<LinearLayout>(R.id.llFatherDob).visibility == View.INVISIBLE) {
                    collapse(findViewById<LinearLayout>(R.id.llMotherFatherDob))
                }
                // The single row uses INVISIBLE rather than GONE, and the other parent's listener
                // reads that state to decide whether to collapse the block.
                findViewById<LinearLayout>(R.id.llMotherDob).visibility = View.INVISIBLE
            }
        }

        findViewById<AppCompatCheckBox>(R.id.cbFather).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (findViewById<LinearLayout>(R.id.llMotherFatherDob).visibility == View.GONE) {
                    expand(findViewById<LinearLayout>(R.id.llMotherFatherDob))
                }
                findViewById<LinearLayout>(R.id.llFatherDob).visibility = View.VISIBLE
            } else {
                if (findViewById<LinearLayout>(R.id.llMotherDob).visibility == View.INVISIBLE) {
                    collapse(findViewById<LinearLayout>(R.id.llMotherFatherDob))
                }
                findViewById<LinearLayout>(R.id.llFatherDob).visibility = View.INVISIBLE
            }
        }
        // Toggles the children list and flips the chevron icon to match its state.
        findViewById<LinearLayout>(R.id.llChildAdd).setOnClickListener(
            View.OnClickListener {
                if (findViewById<LinearLayout>(R.id.llMembersList).visibility == View.GONE) {
                    expand(findViewById<LinearLayout>(R.id.llMembersList))
                    findViewById<MaterialIconView>(R.id.acivAddChida).setImageDrawable(
                        createIconDrawable(
                            this.context, MaterialDrawableBuilder.IconValue.CHEVRON_UP,
                            resources.getColor(R.color.black)
                        )
                    )
                } else {
                    collapse(findViewById<LinearLayout>(R.id.llMembersList))
                    findViewById<MaterialIconView>(R.id.acivAddChida).setImageDrawable(
                        createIconDrawable(
                            this.context, MaterialDrawableBuilder.IconValue.CHEVRON_DOWN,
                            resources.getColor(R.color.black)
                        )
                    )
                }
            }
        )

        findViewById<MaterialIconView>(R.id.mivSubtractSons).setOnClickListener(
            View.OnClickListener {
                removeSon()
            }
        )
        findViewById<MaterialIconView>(R.id.mivAddSons).setOnClickListener(
            View.OnClickListener {
                addSon()
            }
        )
        findViewById<MaterialIconView>(R.id.mivAddDaughters).setOnClickListener(
            View.OnClickListener {
                addDaughter()
            }
        )
        findViewById<MaterialIconView>(R.id.mivSubtractDaughters).setOnClickListener(
            View.OnClickListener {
                removeDaughter()
            }
        )

        // The prefill runs only when userDetail has a salutation, which is the case after
        // reloadFillData has parsed a saved proposal.
        userDetail.let {
            if (userDetail.salutation != null) {
                if (userDetail.salutation == "Mr") {
                    findViewById<SwitchButton>(R.id.switchGender).isChecked = false
                } else if (userDetail.salutation == "Miss") {

                    findViewById<SwitchButton>(R.id.switchGender).isChecked = true
                }
                if (userDetail.isProposerSameAsInsured == "Yes") {

                    findViewById<SwitchButton>(R.id.sbInsuredStatus).isChecked = true
                } else {

                    findViewById<SwitchButton>(R.id.sbInsuredStatus).isChecked = false
                }
                findViewById<EditText>(R.id.etPINNo).setText(userDetail.city)
                // sumInsured must parse as a whole number here, or parseInt throws.
                findViewById<EditText>(R.id.etSumInsura).setText(
                    formatNumber(
                        Integer.parseInt(
                            userDetail.sumInsured
                        )
                    )
                )
                // selectedName and selectedCity come from the saved proposal so saveData sends the
                // same city when nothing is changed.
                selectedName = userDetail.pincode
                selectedCity = userDetail.pincodeId
                findViewById<EditText>(R.id.etAnnInc).setText(userDetail.annualIncome)

            }
        }
        // Covers the four adult rows; each row's first child must be its checkbox for the cast
        // below.
        for (i in 0 until memberCheckBoxes.size) {
            val llCon: LinearLayout = memberLayouts[i]
            val cb = memberLayouts[i].getChildAt(0) as AppCompatCheckBox
            val et = memberEditTexts[i]
            // The row tag stores whether the row is selected as a Boolean; a tap flips it together
            // with the checkbox, background and text color.
            llCon.tag = false
            llCon.setOnClickListener(
                View.OnClickListener {
                    if (llCon.tag == false) {
                        llCon.background = resources.getDrawable(R.drawable.bg_blue_boundary)
                        cb.setTextColor(resources.getColor(R.color.basic_black))
                        cb.isChecked = true
                        llCon.tag = true
                    } else {
                        llCon.background = resources.getDrawable(R.drawable.bg_grey_round_corner)
                        cb.setTextColor(resources.getColor(R.color.tv_gray))
                        cb.isChecked = false
                        llCon.tag = false
                    }
                }
            )
            userDetail.let {
                if (userDetail.selMemberId != null) {
                    if (i == 0) {
                        if (userDetail.selfId != null && userDetail.selfId == "1") {
                            llCon.background = resources.getDrawable(R.drawable.bg_blue_boundary)
                            cb.setTextColor(resources.getColor(R.color.basic_black))
                            cb.isChecked = true
                            llCon.tag = true
                            et.setText(userDetail.dob)
                        }
                    }
                    // selMemberId and choices are read in parallel, so choices[j] is the birth
                    // date for the member id at position j.
                    if (userDetail.selMemberId != null && userDetail.selMemberId.contains(cb.tag.toString())) {
                        for (j in 0 until userDetail.selMemberId.size) {
                            if (userDetail.selMemberId[j] == cb.tag.toString()) {
                                llCon.background = resources.getDrawable(R.drawable.bg_blue_boundary)
                                cb.setTextColor(resources.getColor(R.color.basic_black))
                                cb.isChecked = true
                                llCon.tag = true
                                et.setText(userDetail.choices[j])
                                // Any matched id above 2 (the mother's 11 or father's 12 here)
                                // makes llMembersList visible directly, without the expand
                                // animation.
                                if (userDetail.selMemberId[j].toString().toInt() > 2){
                                    findViewById<LinearLayout>(R.id.llMembersList).visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
        // Children are matched by edit text tag and added through addSon or addDaughter so the
        // counts, rows and icons match the saved members.
        for (i in 4 until memberLayouts.size) {
            val et = memberEditTexts[i]

            userDetail.let {
                if (userDetail.selMemberId != null) {
                    if (userDetail.selMemberId.contains(et.tag.toString())) {
                        for (j in 0 until userDetail.selMemberId.size) {
                            if (userDetail.selMemberId[j] == et.tag.toString()) {

                                et.setText(userDetail.choices[j])
                                // Example: saved ids 1, 3 and 7 call addSon once and addDaughter
                                // once, giving memberCount 2 with both add icons disabled.
                                if (userDetail.selMemberId[j].toString().toInt() == 3 ||
                                    userDetail.selMemberId[j].toString().toInt() == 4
                                ) {
                                    addSon()
                                }
                                if (userDetail.selMemberId[j].toString().toInt() == 7 ||
                                    userDetail.selMemberId[j].toString().toInt() == 8
                                ) {
                                    addDaughter()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
