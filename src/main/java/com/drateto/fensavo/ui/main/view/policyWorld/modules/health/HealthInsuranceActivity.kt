/*
 * Collects a family health-insurance quote on one form, sends it to the server, and then opens
 * HealthPlanActivity with the returned GNH_ID. onCreate calls fetchFillData, which loads the age
 * and sum-insured option lists. When a GNH_ID was passed in, fetchHealthData then loads the saved
 * quote into userDetail. Both paths end in populateForm, which indexes the member rows, wires
 * every listener and restores any saved choices. Pressing Next runs validateSelf and then
 * validateChildren, which refill the selected* lists that submitInsurance sends. Labels and ids
 * are kept as parallel lists, so a shown label is turned into its id by list index.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health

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
import app.fensavo.main.MainActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton
import insurance.quote.MemberDetails
import app.posp.model.GnhResponse
import app.posp.model.LookupResponse
import app.posp.model.ResponseEnvelope
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit on Android delivers enqueue callbacks on the main thread, so the callbacks below read
 * and write views and these fields directly, with no locking.
 */
class HealthInsuranceActivity : MainActivity() {
    /**
     * populateForm fills these in a fixed order: 0 self, 1 spouse, 2 mother, 3 father, 4
     * mother-in-law, 5 father-in-law, 6 to 9 son rows 1 to 4, and 10 to 13 daughter rows 1 to 4.
     * validateChildren and the restore loops rely on this order.
     */
    private val memberLayouts = ArrayList<LinearLayout>()
    /**
     * Uses the same index order as memberLayouts, so index i in both lists refers to the same
     * member. The adults' age fields come first and the eight child fields follow.
     */
    private val memberEditTexts = ArrayList<AppCompatEditText>()
    /**
     * Holds only the six adult checkboxes, indexed like the first six memberLayouts. Their tags
     * ("1", "2", "11" to "14") are the member ids that are sent and matched.
     */
    private val memberCheckBoxes = ArrayList<AppCompatCheckBox>()
    /**
     * fetchHealthData replaces this when a GNH_ID is given. populateForm reads it to prefill the
     * switch, the PIN and sum-insured fields and the member rows.
     */
    private var userDetail: MemberDetails = MemberDetails()

    /**
     * Filled in pairs from primaryAges, so ageIds[k] is the id of ageLabels[k]. Used for the self
     * and spouse pickers and for their id lookups.
     */
    private val ageLabels = ArrayList<String>()
    private val ageIds = ArrayList<String>()

    /**
     * Filled from secondaryAges. These are the label and id lists behind every son and daughter
     * age picker, and validateChildren maps child labels back through them.
     */
    private val memberAgeLabels = ArrayList<String>()
    private val memberAgeIds = ArrayList<String>()

    /**
     * Filled from tertiaryAges. These serve the mother, father and in-law pickers, and
     * validateSelf maps indices 2 to 5 back through them.
     */
    private val parentAgeLabels = ArrayList<String>()
    private val parentAgeIds = ArrayList<String>()

    /**
     * "Mr" while the gender switch is unchecked and "Miss" while it is checked. It is passed to
     * submitInsurance as the salutation.
     */
    var salutation = "Mr"

    /**
     * Filled from sumInsuredOptions. The id of the chosen label decides in the Next handler
     * whether the remark popup comes before submitting.
     */
    private val sumInsuredLabels = ArrayList<String>()
    private val sumInsuredIds = ArrayList<String>()

    /**
     * Rebuilt on every Next press, first by validateSelf and then by validateChildren. It holds
     * the age id looked up for each selected non-self member and is sent under "ageids".
     */
    private val selectedRelationIds = ArrayList<String>()
    /**
     * Age labels in the same order as the ids above, with a child's "6-12 M" stored as "0". Sent
     * under "ages".
     */
    private val selectedAges = ArrayList<String>()
    /**
     * Member ids from the adult checkbox tags and the child edit-text tags, in the same order.
     * Sent under "relationids".
     */
    private val selectedMemberIds = ArrayList<String>()
    /**
     * Adult checkbox labels, added alongside the ids above. Child rows add nothing here.
     */
    private val selectedMemberNames = ArrayList<String>()

    /**
     * onCreate always overwrites the "0" default: it becomes "" for a new quote, or the passed id
     * for a saved one. It is sent as gnh_id and decides whether fetchFillData goes on to
     * fetchHealthData.
     */
    var gnhId: String = "0"
        private set
    /**
     * The text of the first lookup message. It is shown in showAlertPopup when the chosen
     * sum-insured id is above 5.
     */
    var remark: String = ""
    val gson = Gson()

    /**
     * Scratch lists for the saved quote's member rows. fetchHealthData clears them before each
     * request and fills them in step with each other, one entry per row.
     */
    private val relationAgeIds = ArrayList<String>()
    private val ages = ArrayList<String>()

    private val sumInsuredAmounts = ArrayList<String>()
    private val relationIds = ArrayList<String>()
    private val relationNames = ArrayList<String>()

    /**
     * daughterCount and sonCount each stay between 0 and 4, and totalChildCount is their sum,
     * capped at 4 by the add guards. Each count also picks which numbered row to show or hide
     * next.
     */
    private var daughterCount = 0
    private var sonCount = 0
    private var totalChildCount = 0
    /**
     * True while the remark dialog is open, so a repeated tap on Next cannot stack a second
     * dialog. The dialog's dismiss listener resets it.
     */
    var popupShowing = false

    lateinit var popupView: View
    /**
     * Set to this activity in onCreate before any request starts. Dialogs, intents, icons and
     * pickers all use it.
     */
    lateinit var context: Context

    /**
     * Shows strRemark in the custom alert layout with a single OK button. OK reads the current
     * field values and the selected* lists from the last validation, submits with the same
     * arguments as the direct path in the Next handler, and then dismisses the dialog.
     */
    fun showAlertPopup(strRemark: String) {
        if (popupShowing) return
        popupShowing = true

        var alertdialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        var alertdialog: AlertDialog = alertdialogBuilder.create()

        val linflater =
            context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = linflater.inflate(R.layout.popup_custom_alert, null, false)
        alertdialog.setView(popupView)
        // No title and a transparent window background, so only the inflated layout's own
        // background shows.
        alertdialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertdialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!alertdialog.isShowing()) alertdialog.show()

        // The listener is attached after show(), but it still runs on the later dismiss from OK,
        // which clears popupShowing for the next attempt.
        alertdialog.setOnDismissListener {
            popupShowing = false
        }
        // Back presses and outside taps cannot close the dialog, so OK is the only way out.
        alertdialog.setCancelable(false)

        popupView.findViewById<TextView>(R.id.txtMsg).text = strRemark
        // Hiding the No button and relabelling Yes as OK leaves a one-button notice.
        popupView.findViewById<LinearLayout>(R.id.btnNo).visibility = View.GONE
        popupView.findViewById<AppCompatTextView>(R.id.txtYes).text = "OK"

        popupView.findViewById<LinearLayout>(R.id.btnYes).setOnClickListener {
            // The self age and sum-insured ids are looked up from the field text through the
            // parallel label lists. This works because the text came from those same lists'
            // pickers.
            submitInsurance(
                salutation,
                selectedName,
                selectedCity.toString(),
                "1",
                ageIds.get(ageLabels.indexOf(findViewById<AppCompatEditText>(R.id.etSelfAge).text.toString().trim())),
                findViewById<AppCompatEditText>(R.id.etSelfAge).text.toString().trim(),
                sumInsuredIds.get(sumInsuredLabels.indexOf(findViewById<AppCompatEditText>(R.id.etSumInsur).text.toString().trim())),
                findViewById<AppCompatEditText>(R.id.etPIN).text.toString(),
                listToString(selectedRelationIds),
                listToString(selectedAges),
                listToString(selectedMemberIds)
            )
            alertdialog.dismiss()
        }
    }

    /**
     * Clears all four selected* lists, then requires self to be checked with a real age. It walks
     * adults 1 to 5 and adds the member id, name, age id and age of each checked row. Self is not
     * added to the lists, because submitInsurance sends it separately as SelfID, SelfAgeID and
     * SelfAge. It returns true only when the loop reaches the last adult index. The first missing
     * age shows a snackbar and returns false.
     */
    private fun validateSelf(): Boolean {
        selectedRelationIds.clear()
        selectedAges.clear()
        selectedMemberIds.clear()
        selectedMemberNames.clear()
        if (findViewById<AppCompatCheckBox>(R.id.checkbox_self).isChecked()) {
            if (findViewById<AppCompatCheckBox>(R.id.checkbox_self).isChecked()) {
                // An empty field and the placeholder text "Age" both count as no age picked.
                if (findViewById<AppCompatEditText>(R.id.etSelfAge).text.toString().length == 0) {
                    showErrorSnackbar("Please select self age")
                    return false
                } else {
                    if (findViewById<AppCompatEditText>(R.id.etSelfAge).text.toString()
                            .trim() == "Age"
                    ) {
                        showErrorSnackbar("Please select self age")
                        return false
                    }
                }
            }
            // The range starts at 1 because self, index 0, was handled above. With only the self
            // checkbox in the list, 1..0 is empty and the method ends with false.
            for (i in 1..memberCheckBoxes.size - 1) {
                if (memberCheckBoxes.get(i).isChecked()) {
                    if (memberEditTexts.get(i).text.toString().length == 0) {
                        showErrorSnackbar("Please select age first")
                        return false
                    } else {
                        if (memberEditTexts.get(i).text.toString().trim() == "Age") {
                            showErrorSnackbar("Please select age first")
                            return false
                        }
                    }
                    // The checkbox tag is the member id: "2" for spouse and "11" to "14" for the
                    // parents and in-laws.
                    selectedMemberIds.add(memberCheckBoxes.get(i).getTag().toString())
                    selectedMemberNames.add(memberCheckBoxes.get(i).getText().toString())
                    // Only spouse (i = 1) reaches the i < 2 branch and uses the primary age ids;
                    // indices 2 to 5 use the parent ids. Example: spouse text equal to
                    // ageLabels[3] adds ageIds[3]. The text must match a label exactly, which
                    // holds when it came from the matching picker.
                    selectedRelationIds.add(
                        if (i < 2) ageIds.get(ageLabels.indexOf(memberEditTexts.get(i).text.toString().trim())) else parentAgeIds.get(
                            parentAgeLabels.indexOf(memberEditTexts.get(i).text.toString().trim())
                        )
                    )
                    selectedAges.add(memberEditTexts.get(i).text.toString().trim())
                }
                // The true result sits inside the loop, so it is only returned after the last
                // adult has been checked.
                if (i == memberCheckBoxes.size - 1) {
                    return true
                }
            }
        } else {
            showErrorSnackbar("Please select self")
            return false
        }
        return false
    }

    /**
     * Appends to the lists that validateSelf just cleared, so it has to run after validateSelf.
     * For each visible child row it requires an age and adds the edit text's tag, the secondary
     * age id and the age. Hidden rows are skipped, so with no children it still returns true once
     * the last index is reached.
     */
    private fun validateChildren(): Boolean {
        // Child rows follow the six adult members in the lists
        for (i in 6..memberLayouts.size - 1) {
            if (memberLayouts.get(i).visibility == View.VISIBLE) {
                // Same rule as for adults: an empty field or "Age" means no age has been picked
                // yet.
                if (memberEditTexts.get(i).text.toString().length == 0) {
                    showErrorSnackbar("Please select child age first")
                    return false
                } else {
                    if (memberEditTexts.get(i).text.toString().trim() == "Age") {
                        showErrorSnackbar("Please select child age first")
                        return false
                    }
                }
                // The id comes from the edit text's tag (3 to 6 for sons, 7 to 10 for daughters)
                // because child rows have no entry in memberCheckBoxes.
                selectedMemberIds.add(memberEditTexts.get(i).getTag().toString())
                var strAge = memberEditTexts.get(i).text.toString().trim()
                // The id lookup uses the label before the conversion below, because
                // memberAgeLabels holds "6-12 M" and not "0".
                selectedRelationIds.add(
                    memberAgeIds.get(
                        memberAgeLabels.indexOf(
                            memberEditTexts.get(i).text.toString().trim()
                        )
                    )
                )
                // The reverse of populateForm, which shows a stored "0" as "6-12 M". Example:
                // "6-12 M" is sent as "0", and "5" is sent unchanged.
                strAge = if (strAge == "6-12 M") "0" else strAge
                selectedAges.add(strAge)
            }
            if (i == memberLayouts.size - 1) {
                return true
            }
        }
        return false
    }

    /**
     * Shows the next daughter row and raises both counters. The guard allows at most 4 daughters
     * and 4 children in total. Example: with 2 sons and 2 daughters the total is 4, so 4 <= 3
     * fails and the snackbar shows. populateForm also calls this once for each saved daughter.
     */
    fun addDaughter() {
        if (daughterCount <= 3 && totalChildCount <= 3) {
            daughterCount += 1
            totalChildCount += 1
            // The new count picks the row: count 1 reveals llDaughter1, and so on up to
            // llDaughter4.
            when (daughterCount) {
                1 -> {
                    findViewById<LinearLayout>(R.id.llDaughter1).visibility = android.view.View.VISIBLE
                }

                2 -> {
                    findViewById<LinearLayout>(R.id.llDaughter2).visibility = android.view.View.VISIBLE
                }

                3 -> {
                    findViewById<LinearLayout>(R.id.llDaughter3).visibility = android.view.View.VISIBLE
                }

                4 -> {
                    findViewById<LinearLayout>(R.id.llDaughter4).visibility = android.view.View.VISIBLE
                }
            }
            // removeDaughter reads this label's text to decide whether anything can be removed, so
            // it has to track daughterCount.
            findViewById<AppCompatTextView>(R.id.tvDaughterCount).setText(daughterCount.toString())
        } else {
            showErrorSnackbar("Only 4 child allowed")
        }
    }

    /**
     * Mirrors addDaughter for llSon1 to llSon4. It shares totalChildCount, so sons and daughters
     * together stay at 4 or fewer.
     */
    fun addSon() {
        if (sonCount <= 3 && totalChildCount <= 3) {
            sonCount += 1
            totalChildCount += 1
            when (sonCount) {
                1 -> {
                    findViewById<LinearLayout>(R.id.llSon1).visibility = android.view.View.VISIBLE
                }

                2 -> {
                    findViewById<LinearLayout>(R.id.llSon2).visibility = android.view.View.VISIBLE
                }

                3 -> {
                    findViewById<LinearLayout>(R.id.llSon3).visibility = android.view.View.VISIBLE
                }

                4 -> {
                    findViewById<LinearLayout>(R.id.llSon4).visibility = android.view.View.VISIBLE
                }
            }
            findViewById<AppCompatTextView>(R.id.tvSonCount).setText(sonCount.toString())
        } else {
            showErrorSnackbar("Only 4 child allowed")
        }
    }

    /**
     * Hides the row whose number equals the current count, which is the last one shown, and then
     * lowers both counters. Example: a count of 3 hides llDaughter3 and leaves rows 1 and 2.
     * Nothing happens while the label reads "0". The hidden row keeps its age text, but
     * validateChildren skips it because the row is no longer visible.
     */
    fun removeDaughter() {
        if (findViewById<AppCompatTextView>(R.id.tvDaughterCount).getText().toString() != "0") {
            if (daughterCount > 0 || totalChildCount > 0) {
                when (daughterCount) {
                    1 -> {
                        findViewById<LinearLayout>(R.id.llDaughter1).visibility = android.view.View.GONE
                    }

                    2 -> {
                        findViewById<LinearLayout>(R.id.llDaughter2).visibility =
                            android.view.View.GONE
                    }

                    3 -> {
                        findViewById<LinearLayout>(R.id.llDaughter3).visibility =
                            android.view.View.GONE
                    }

                    4 -> {
                        findViewById<LinearLayout>(R.id.llDaughter4).visibility =
                            android.view.View.GONE
                    }
                }
                daughterCount -= 1
                totalChildCount -= 1
                findViewById<AppCompatTextView>(R.id.tvDaughterCount).setText(daughterCount.toString())
            }
        }
    }

    /**
     * Mirrors removeDaughter for the son rows, using tvSonCount as the guard.
     */
    fun removeSon() {
        if (findViewById<AppCompatTextView>(R.id.tvSonCount).getText().toString() != "0") {
            if (sonCount > 0 || totalChildCount > 0) {
                when (sonCount) {
                    1 -> {
                        findViewById<LinearLayout>(R.id.llSon1).visibility = android.view.View.GONE
                    }

                    2 -> {
                        findViewById<LinearLayout>(R.id.llSon2).visibility = android.view.View.GONE
                    }

                    3 -> {
                        findViewById<LinearLayout>(R.id.llSon3).visibility = android.view.View.GONE
                    }

                    4 -> {
                        findViewById<LinearLayout>(R.id.llSon4).visibility = android.view.View.GONE
                    }
                }
                sonCount -= 1
                totalChildCount -= 1
                findViewById<AppCompatTextView>(R.id.tvSonCount).setText(sonCount.toString())
            }
        }
    }

    /**
     * The layout has to be set and context assigned before fetchFillData, because the callbacks
     * and populateForm look up views and use context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_form)
        context = this
        setupToolbar(findViewById(R.id.titleLayout), "Buy Health Insurance", false)

        // With no extra, gnhId becomes "", which later sends fetchFillData down the new-quote
        // path.
        gnhId = if (intent.hasExtra("GNH_ID")) intent.getStringExtra("GNH_ID")!! else ""

        fetchFillData()
    }

    /**
     * Loads the picker option lists with an empty request. Each group is appended as label and id
     * pairs at matching indices, and every indexOf-then-get lookup in this class depends on that
     * pairing. An unsuccessful status or a failed call shows a snackbar, and populateForm is never
     * reached.
     */
    fun fetchFillData() {
        try {
            showLoading()
            val params = HashMap<String, String?>()
            logJsonRequest("Health_Get_FillData", params, false)
            apiService.getFillData().enqueue(object : Callback<LookupResponse> {
                override fun onResponse(
                    call: Call<LookupResponse>,
                    response: Response<LookupResponse>
                ) {
                    // The body is logged before any checks. Gson writes a null body as "null".
                    logResponse("Health_Get_FillData : ${GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")
                    // Dismissed before branching, so every outcome below leaves the loading dialog
                    // closed.
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val data = response.body()
                        // The other option groups and the messages are read only inside this check
                        // on primaryAges.
                        if (data?.primaryAges != null) {
                            val primaryAges = data.primaryAges!!
                            if (primaryAges.isNotEmpty()) {
                                // Each option adds its label and its id in the same step, which
                                // keeps the two lists aligned.
                                for (i in 0..primaryAges.size - 1) {
                                    ageLabels.add(primaryAges.get(i).ageText)
                                    ageIds.add(primaryAges.get(i).ageId)
                                }
                            }
                            val secondaryAges = data.secondaryAges!!
                            if (secondaryAges.isNotEmpty()) {
                                for (i in 0..secondaryAges.size - 1) {
                                    memberAgeLabels.add(secondaryAges.get(i).ageText)
                                    memberAgeIds.add(secondaryAges.get(i).ageId)
                                }
                            }
                            val tertiaryAges = data.tertiaryAges!!
                            if (tertiaryAges.isNotEmpty()) {
                                for (i in 0..tertiaryAges.size - 1) {
                                    parentAgeLabels.add(tertiaryAges.get(i).ageText)
                                    parentAgeIds.add(tertiaryAges.get(i).ageId)
                                }
                            }
                            // The sum-insured label is what the picker shows. Its id is sent as
                            // SumId and compared with 5 in the Next handler.
                            val sumInsuredOptions = data.sumInsuredOptions!!
                            if (sumInsuredOptions.isNotEmpty()) {
                                for (i in 0..sumInsuredOptions.size - 1) {
                                    sumInsuredLabels.add(sumInsuredOptions.get(i).sumInsured)
                                    sumInsuredIds.add(sumInsuredOptions.get(i).id)

                                }
                            }
                            val messages = data.messages!!
                            if (messages.isNotEmpty()) {
                                // Only the first message is kept.
                                remark = messages.get(0).msg
                            }
                        }
                        // populateForm runs only after a successful response. A failed call leaves
                        // the form with no listeners wired up and shows a message.
                        if (gnhId != "") {
                            // On this path, fetchHealthData calls populateForm from its own
                            // callback. Either way, populateForm runs after the lookup lists are
                            // complete.
                            fetchHealthData();
                        } else {
                            populateForm()
                        }

                    } else {
                        showErrorSnackbar("Unable to load details, please try again")
                    }
                }

                override fun onFailure(call: Call<LookupResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                    showErrorSnackbar("Unable to load details, please try again")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the saved quote for gnhId. The response is read as an array of inner arrays: [0]
     * the proposer record, [1] one row per insured member, and [2] location candidates; any
     * further arrays are ignored. It rebuilds userDetail from these and then calls populateForm.
     * An unsuccessful status or a failed call only closes the loading dialog.
     */
    fun fetchHealthData() {
        try {
            // Cleared first, so a repeat fetch does not add rows on top of those from an earlier
            // one.
            relationAgeIds.clear()
            ages.clear()
            relationIds.clear()
            relationNames.clear()
            sumInsuredAmounts.clear()
            showLoading()
            val params = HashMap<String, String?>()
            params["gnh_id"] = gnhId
            logJsonRequest("Health_GetData", params, false)
            apiService.getHealthData(params).enqueue(object : Callback<ResponseEnvelope> {
                override fun onResponse(
                    call: Call<ResponseEnvelope>,
                    response: Response<ResponseEnvelope>
                ) {
                    logResponse("Health_GetData : ${GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val responseArray = response.body()?.response!!
                        for (i in 0..(responseArray.size() - 1)) {
                            if (i == 0) {
                                // Gson maps the first object of array 0 onto the MemberDetails
                                // fields.
                                userDetail =
                                    gson.fromJson(
                                        responseArray.get(0).asJsonArray.get(0).asJsonObject,
                                        MemberDetails::class.java
                                    )
                                // JsonElement.toString returns JSON text, so a string value keeps
                                // its quotes. The match against array 2 also uses toString, so
                                // both sides compare in the same form.
                                selectedCity =
                                    responseArray.get(0).asJsonArray.get(0).asJsonObject
                                        .get("PincodeId").toString()
                            } else if (i == 1) {
                                // level counts rows with a RelationId from 3 to 6, and rank counts
                                // rows from 7 to 10; these are the same ranges populateForm treats
                                // as sons and daughters. Example: RelationIds 1, 3, 4 and 8 give
                                // level 2, rank 1 and priority 3.
                                var level = 0
                                var rank = 0
                                for (j in 0..(responseArray.get(i).asJsonArray.size() - 1)) {
                                    relationIds.add(
                                        responseArray.get(i).asJsonArray.get(j).asJsonObject
                                            .get("RelationId").asString
                                    )
                                    relationNames.add(
                                        responseArray.get(i).asJsonArray.get(j).asJsonObject
                                            .get("Relation").asString
                                    )
                                    relationAgeIds.add(
                                        responseArray.get(i).asJsonArray.get(j).asJsonObject
                                            .get("AgeId").asString
                                    )
                                    ages.add(
                                        responseArray.get(i).asJsonArray.get(j).asJsonObject.get("Age")
                                            .asString
                                    )
                                    sumInsuredAmounts.add(
                                        responseArray.get(i).asJsonArray.get(j).asJsonObject
                                            .get("MemSumInssured").asString
                                    )
                                    if (Integer.parseInt(
                                            responseArray.get(i).asJsonArray.get(j).asJsonObject
                                                .get("RelationId").asString
                                        ) >= 3 && Integer.parseInt(
                                            responseArray.get(i).asJsonArray.get(j).asJsonObject
                                                .get("RelationId").asString
                                        ) <= 6
                                    ) {
                                        level += 1
                                    } else if (Integer.parseInt(
                                            responseArray.get(i).asJsonArray.get(j).asJsonObject
                                                .get("RelationId").asString
                                        ) >= 7 && Integer.parseInt(
                                            responseArray.get(i).asJsonArray.get(j).asJsonObject
                                                .get("RelationId").asString
                                        ) <= 10
                                    ) {
                                        rank += 1
                                    }
                                }
                                // selMemberId and selections keep the rows in the same order,
                                // which lets populateForm use one index j for both a member id and
                                // its age.
                                userDetail.selMemberId = relationIds
                                userDetail.setHistory(relationNames)
                                userDetail.setChoices(relationIds)
                                userDetail.setExclusions(relationAgeIds)
                                userDetail.selections = ages
                                userDetail.setTags(sumInsuredAmounts)
                                userDetail.setLevel(level)
                                userDetail.setRank(rank)
                                userDetail.setPriority(level + rank)
                            } else if (i == 2) {
                                for (k in 0..(responseArray.get(i).asJsonArray.size() - 1)) {
                                    // Takes the candidate whose PincodeId matches array 0's; if
                                    // several match, the last one wins. TEXT goes to selectedCode
                                    // and memberName, and memberName later fills the PIN field. ID
                                    // goes to selectedName.
                                    if (responseArray.get(i).asJsonArray.get(k).asJsonObject
                                            .get("PincodeId").toString().equals(selectedCity)
                                    ) {
                                        selectedCode =
                                            responseArray.get(i).asJsonArray.get(k).asJsonObject
                                                .get("TEXT").asString
                                        selectedName =
                                            responseArray.get(i).asJsonArray.get(k).asJsonObject
                                                .get("ID").asString
                                        userDetail.memberName = selectedCode;
                                    }
                                }
                            }
                        }
                        // Called only after all inner arrays are processed, so userDetail is
                        // complete before the views read it.
                        populateForm()
                    }
                }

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
     * Builds the index lists and tags, sets up the icons and all listeners, and then restores
     * userDetail into the views. It must run after the lookup lists are loaded, because the
     * pickers and validation use them. The checkbox listeners are attached before the restore code
     * calls setChecked, and a change in checked state fires them, so restoring a parent also opens
     * that parent's age row.
     */
    fun populateForm() {
        // The order of these adds fixes the indices described on memberLayouts.
        memberLayouts.clear()
        memberLayouts.add(findViewById<LinearLayout>(R.id.ll_self))
        memberLayouts.add(findViewById<LinearLayout>(R.id.ll_spouse))
        memberLayouts.add(findViewById<LinearLayout>(R.id.ll_mother))
        memberLayouts.add(findViewById<LinearLayout>(R.id.ll_father))
        memberLayouts.add(findViewById<LinearLayout>(R.id.ll_mInLaw))
        memberLayouts.add(findViewById<LinearLayout>(R.id.ll_fInLaw))
        memberLayouts.add(findViewById<LinearLayout>(R.id.llSon1))
        memberLayouts.add(findViewById<LinearLayout>(R.id.llSon2))
        memberLayouts.add(findViewById<LinearLayout>(R.id.llSon3))
        memberLayouts.add(findViewById<LinearLayout>(R.id.llSon4))
        memberLayouts.add(findViewById<LinearLayout>(R.id.llDaughter1))
        memberLayouts.add(findViewById<LinearLayout>(R.id.llDaughter2))
        memberLayouts.add(findViewById<LinearLayout>(R.id.llDaughter3))
        memberLayouts.add(findViewById<LinearLayout>(R.id.llDaughter4))

        // These tags are the member ids sent in relationids, and they are also matched against
        // userDetail.selMemberId during restore.
        findViewById<AppCompatCheckBox>(R.id.checkbox_self).setTag("1")
        findViewById<AppCompatCheckBox>(R.id.checkbox_spouse).setTag("2")
        findViewById<AppCompatCheckBox>(R.id.checkbox_mother).setTag("11")
        findViewById<AppCompatCheckBox>(R.id.checkbox_father).setTag("12")
        findViewById<AppCompatCheckBox>(R.id.checkbox_mil).setTag("13")
        findViewById<AppCompatCheckBox>(R.id.checkbox_fil).setTag("14")

        memberCheckBoxes.add(findViewById<AppCompatCheckBox>(R.id.checkbox_self))
        memberCheckBoxes.add(findViewById<AppCompatCheckBox>(R.id.checkbox_spouse))
        memberCheckBoxes.add(findViewById<AppCompatCheckBox>(R.id.checkbox_mother))
        memberCheckBoxes.add(findViewById<AppCompatCheckBox>(R.id.checkbox_father))
        memberCheckBoxes.add(findViewById<AppCompatCheckBox>(R.id.checkbox_mil))
        memberCheckBoxes.add(findViewById<AppCompatCheckBox>(R.id.checkbox_fil))

        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etSelfAge))
        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etSpouseAge))
        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etMotherAge))
        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etFatherAge))
        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etMotherInLawAge))
        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etFatherInLawAge))

        // Child ids live on the edit texts: sons 3 to 6 and daughters 7 to 10, the same ranges
        // fetchHealthData counts as level and rank.
        findViewById<EditText>(R.id.etSon1).setTag("3")
        findViewById<EditText>(R.id.etSon2).setTag("4")
        findViewById<EditText>(R.id.etSon3).setTag("5")
        findViewById<EditText>(R.id.etSon4).setTag("6")
        findViewById<EditText>(R.id.etDaughter1).setTag("7")
        findViewById<EditText>(R.id.etDaughter2).setTag("8")
        findViewById<EditText>(R.id.etDaughter3).setTag("9")
        findViewById<EditText>(R.id.etDaughter4).setTag("10")

        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etSon1))
        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etSon2))
        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etSon3))
        memberEditTexts.add(findViewById<AppCompatEditText>(R.id.etSon4))

        memberEditTexts.add(
            findViewById<AppCompatEditText>(
                R.id.etDaughter1
            )
        )
        memberEditTexts.add(
            findViewById<AppCompatEditText>(
                R.id.etDaughter2
            )
        )
        memberEditTexts.add(
            findViewById<AppCompatEditText>(
                R.id.etDaughter3
            )
        )
        memberEditTexts.add(
            findViewById<AppCompatEditText>(
                R.id.etDaughter4
            )
        )


        // Icons are drawn at the right end of the PIN and sum-insured fields. The fields are
        // opened by taps on the field, not by these icons.
        findViewById<EditText>(R.id.etPIN).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            createIconDrawable(
                context,
                MaterialDrawableBuilder.IconValue.MAP_MARKER,
                resources.getColor(R.color.tv_label)
            ),
            null
        );
        findViewById<EditText>(R.id.etSumInsur).setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            createIconDrawable(
                context,
                MaterialDrawableBuilder.IconValue.MENU_DOWN,
                resources.getColor(R.color.tv_label)
            ),
            null
        );
        // The checked state means "Miss" and unchecked means "Mr". Each state swaps the colours of
        // the two labels, and the lambda's result becomes salutation.
        findViewById<SwitchButton>(R.id.sbGender).setOnCheckedChangeListener { buttonView, isChecked ->
            salutation = if (isChecked) {
                findViewById<AppCompatTextView>(R.id.txtFemale).setTextColor(
                    resources.getColor(
                        R.color.tv_label
                    )
                )
                findViewById<AppCompatTextView>(R.id.txtMale).setTextColor(
                    resources.getColor(
                        R.color.complain_title
                    )
                )
                "Miss"
            } else {
                findViewById<AppCompatTextView>(R.id.txtFemale).setTextColor(
                    resources.getColor(
                        R.color.complain_title
                    )
                )
                findViewById<AppCompatTextView>(R.id.txtMale).setTextColor(
                    resources.getColor(
                        R.color.tv_label
                    )
                )
                "Mr"
            }
        }
        // Tapping either label drives the switch, which then runs the listener above.
        findViewById<AppCompatTextView>(R.id.txtFemale).setOnClickListener {
            findViewById<SwitchButton>(R.id.sbGender).setChecked(true)
        }
        findViewById<AppCompatTextView>(R.id.txtMale).setOnClickListener {
            findViewById<SwitchButton>(R.id.sbGender).setChecked(false)
        }
        // Mother and father share llMotherFatherAge. Checking either one expands the shared row if
        // it is GONE and shows that parent's age box. Unchecking collapses the row only if the
        // other box is already INVISIBLE, meaning neither parent is still checked. The boxes are
        // set INVISIBLE rather than GONE because that is the state the sibling listener tests for.
        findViewById<AppCompatCheckBox>(R.id.checkbox_mother).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (findViewById<LinearLayout>(R.id.llMotherFatherAge).visibility == android.view.View.GONE) {
                    expand(findViewById<LinearLayout>(R.id.llMotherFatherAge))
                }
                findViewById<LinearLayout>(R.id.llMotherAge).setVisibility(android.view.View.VISIBLE)
            } else {
                if (findViewById<LinearLayout>(R.id.llFatherAge).visibility == android.view.View.INVISIBLE) {
                    collapse(findViewById<LinearLayout>(R.id.llMotherFatherAge))
                }
                findViewById<LinearLayout>(R.id.llMotherAge).setVisibility(android.view.View.INVISIBLE)
            }
        }
        findViewById<AppCompatCheckBox>(R.id.checkbox_father).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (findViewById<LinearLayout>(R.id.llMotherFatherAge).visibility == android.view.View.GONE) {
                    expand(findViewById<LinearLayout>(R.id.llMotherFatherAge))
                }
                findViewById<LinearLayout>(R.id.llFatherAge).setVisibility(android.view.View.VISIBLE)
            } else {
                if (findViewById<LinearLayout>(R.id.llMotherAge).visibility == android.view.View.INVISIBLE) {
                    collapse(findViewById<LinearLayout>(R.id.llMotherFatherAge))
                }
                findViewById<LinearLayout>(R.id.llFatherAge).setVisibility(android.view.View.INVISIBLE)
            }
        }
        // The same pairing rule as mother and father, applied to the in-laws with the shared
        // llInLawAge row.
        findViewById<AppCompatCheckBox>(R.id.checkbox_mil).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (findViewById<LinearLayout>(R.id.llInLawAge).visibility == android.view.View.GONE) {
                    expand(findViewById<LinearLayout>(R.id.llInLawAge))
                }
                findViewById<LinearLayout>(R.id.llMotherInLawAge).setVisibility(android.view.View.VISIBLE)
            } else {
                if (findViewById<LinearLayout>(R.id.llFatherInLawAge).visibility == android.view.View.INVISIBLE) {
                    collapse(findViewById<LinearLayout>(R.id.llInLawAge))
                }
                findViewById<LinearLayout>(R.id.llMotherInLawAge).setVisibility(android.view.View.INVISIBLE)
            }
        }
        findViewById<AppCompatCheckBox>(R.id.checkbox_fil).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (findViewById<LinearLayout>(R.id.llInLawAge).visibility == android.view.View.GONE) {
                    expand(findViewById<LinearLayout>(R.id.llInLawAge))
                }
                findViewById<LinearLayout>(R.id.llFatherInLawAge).setVisibility(android.view.View.VISIBLE)
            } else {
                if (findViewById<LinearLayout>(R.id.llMotherInLawAge).visibility == android.view.View.INVISIBLE) {
                    collapse(findViewById<LinearLayout>(R.id.llInLawAge))
                }
                findViewById<LinearLayout>(R.id.llFatherInLawAge).setVisibility(android.view.View.INVISIBLE)
            }
        }
        // Each tap toggles the children list and switches the arrow between up and down to match.
        findViewById<LinearLayout>(R.id.ll_childContainer).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.llMemberList).visibility == View.GONE) {
                expand(findViewById<LinearLayout>(R.id.llMemberList))
                findViewById<MaterialIconView>(R.id.arowIcon).setImageDrawable(
                    createIconDrawable(
                        context,
                        MaterialDrawableBuilder.IconValue.CHEVRON_UP,
                        resources.getColor(R.color.black)
                    )
                )
            } else {
                collapse(findViewById<LinearLayout>(R.id.llMemberList))
                findViewById<MaterialIconView>(R.id.arowIcon).setImageDrawable(
                    createIconDrawable(
                        context,
                        MaterialDrawableBuilder.IconValue.CHEVRON_DOWN,
                        resources.getColor(R.color.black)
                    )
                )
            }
        }
        // The plus and minus icons only call the add and remove methods, so the limits live there.
        findViewById<MaterialIconView>(R.id.minusSon).setOnClickListener {
            removeSon()
        }
        findViewById<MaterialIconView>(R.id.addSon).setOnClickListener {
            addSon()
        }
        findViewById<MaterialIconView>(R.id.addDaugther).setOnClickListener {
            addDaughter()
        }
        findViewById<MaterialIconView>(R.id.minusDaugther).setOnClickListener {
            removeDaughter()
        }

        // Prefill runs only when the saved record has a salutation. selectedName and selectedCity
        // are then taken from userDetail, which replaces the values fetchHealthData set from array
        // 2.
        if (userDetail.salutation != null) {
            if (userDetail.salutation == "Mr") {
                findViewById<SwitchButton>(R.id.sbGender).setChecked(false)
            } else if (userDetail.salutation == "Miss") {
                findViewById<SwitchButton>(R.id.sbGender).setChecked(true)
            }
            findViewById<AppCompatEditText>(R.id.etPIN).setText(userDetail.memberName)
            findViewById<AppCompatEditText>(R.id.etSumInsur).setText(userDetail.totalSiText)
            selectedName = userDetail.pincode
            selectedCity = userDetail.pincodeId
        }

        // Adult rows: each layout's first child has to be its checkbox. A tap toggles a Boolean
        // stored in the layout's tag, restyles the row and sets the checkbox, which fires the
        // checkbox's listener. The restore code below sets the same tag to true, so the user's
        // next tap deselects the row.
        for (i in 0..memberCheckBoxes.size - 1) {
            var memberLayout = memberLayouts.get(i)
            val checkBox = memberLayout.getChildAt(0) as AppCompatCheckBox
            val memberEditText = memberEditTexts.get(i)
            memberLayout.setTag(false)
            memberLayout.setOnClickListener {
                var isSelected = false
                if (memberLayout.getTag() == false) {
                    isSelected = true;
                    memberLayout.setBackground(
                        resources.getDrawable(R.drawable.bg_blue_boundary)
                    )
                    checkBox.setTextColor(resources.getColor(R.color.basic_black))
                    checkBox.setChecked(true)
                } else {
                    isSelected = false;
                    memberLayout.setBackground(
                        resources.getDrawable(R.drawable.bg_grey_round_corner)
                    )
                    checkBox.setTextColor(resources.getColor(R.color.tv_gray))
                    checkBox.setChecked(false)
                }
                memberLayout.setTag(isSelected)
            }
            // Self is restored when selfId is "1", using userDetail.age. Other adults match their
            // checkbox tag against selMemberId and take the age at the same index j from
            // selections.
            if (userDetail.selMemberId != null) {
                if (i == 0) {
                    if (userDetail.selfId != null && userDetail.selfId == "1") {
                        memberLayout.setBackground(
                            resources.getDrawable(R.drawable.bg_blue_boundary)
                        )
                        checkBox.setTextColor(resources.getColor(R.color.basic_black))
                        checkBox.setChecked(true)
                        memberLayout.setTag(true)
                        memberEditText.setText(userDetail.age)
                    }
                }
                if (userDetail.selMemberId.contains(checkBox.getTag().toString())) {
                    for (j in 0..userDetail.selMemberId.size - 1) {
                        if (userDetail.selMemberId.get(j) == checkBox.getTag().toString()) {
                            memberLayout.setBackground(
                                resources.getDrawable(R.drawable.bg_blue_boundary)
                            )
                            checkBox.setTextColor(resources.getColor(R.color.basic_black))
                            checkBox.setChecked(true)
                            memberLayout.setTag(true)
                            memberEditText.setText(userDetail.selections.get(j))
                            // Any restored adult id above 2 opens llMemberList. Among the adults,
                            // that means the parent and in-law ids 11 to 14.
                            if (Integer.parseInt(userDetail.selMemberId.get(j).toString()) > 2) {
                                findViewById<LinearLayout>(R.id.llMemberList).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
        // Children: for each edit-text tag found in selMemberId, the age is restored (a stored "0"
        // is shown as "6-12 M"), and addSon or addDaughter is called once per match. Rows are
        // revealed by count: saved son tags 3 and 4 lead to two addSon calls, which show llSon1
        // and llSon2.
        for (i in 6..memberLayouts.size - 1) {
            var memberEditText = memberEditTexts.get(i)
            if (userDetail.selMemberId != null) {
                if (userDetail.selMemberId.contains(memberEditText.getTag().toString())) {
                    for (j in 0..userDetail.selMemberId.size - 1) {
                        if (userDetail.selMemberId.get(j) == memberEditText.getTag().toString()) {
                            memberEditText.setText(
                                if (userDetail.selections.get(j) == "0") "6-12 M" else userDetail.selections.get(
                                    j
                                )
                            )
                            if (Integer.parseInt(userDetail.selMemberId.get(j).toString()) >= 3 && Integer.parseInt(
                                    userDetail.selMemberId.get(j).toString()
                                ) <= 6
                            ) {
                                addSon()
                            }
                            if (Integer.parseInt(userDetail.selMemberId.get(j).toString()) >= 7 && Integer.parseInt(
                                    userDetail.selMemberId.get(j).toString()
                                ) <= 10
                            ) {
                                addDaughter()
                            }
                        }
                    }
                }
            }
        }
        // Each age field opens a picker over its group's labels. Validation later turns the
        // field's text back into an id through the same list, so each field has to keep using the
        // list it is given here.
        findViewById<AppCompatEditText>(R.id.etSelfAge).setOnClickListener {
            showCovgAmtPopup(
                context,
                ageLabels,
                findViewById<AppCompatEditText>(R.id.etSelfAge),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etSpouseAge).setOnClickListener {
            showCovgAmtPopup(
                context,
                ageLabels,
                findViewById<AppCompatEditText>(R.id.etSpouseAge),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etSon1).setOnClickListener {
            showCovgAmtPopup(
                context,
                memberAgeLabels,
                findViewById<AppCompatEditText>(R.id.etSon1),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }

        findViewById<AppCompatEditText>(R.id.etSon2).setOnClickListener {
            showCovgAmtPopup(
                context,
                memberAgeLabels,
                findViewById<AppCompatEditText>(R.id.etSon2),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etSon3).setOnClickListener {
            showCovgAmtPopup(
                context,
                memberAgeLabels,
                findViewById<AppCompatEditText>(R.id.etSon3),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etSon4).setOnClickListener {
            showCovgAmtPopup(
                context,
                memberAgeLabels,
                findViewById<AppCompatEditText>(R.id.etSon4),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etDaughter1).setOnClickListener {
            showCovgAmtPopup(
                context,
                memberAgeLabels,
                findViewById<AppCompatEditText>(R.id.etDaughter1),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etDaughter2).setOnClickListener {
            showCovgAmtPopup(
                context,
                memberAgeLabels,
                findViewById<AppCompatEditText>(R.id.etDaughter2),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etDaughter3).setOnClickListener {
            showCovgAmtPopup(
                context,
                memberAgeLabels,
                findViewById<AppCompatEditText>(R.id.etDaughter3),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etDaughter4).setOnClickListener {
            showCovgAmtPopup(
                context,
                memberAgeLabels,
                findViewById<AppCompatEditText>(R.id.etDaughter4),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etMotherAge).setOnClickListener {
            showCovgAmtPopup(
                context,
                parentAgeLabels,
                findViewById<AppCompatEditText>(R.id.etMotherAge),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etFatherAge).setOnClickListener {
            showCovgAmtPopup(
                context,
                parentAgeLabels,
                findViewById<AppCompatEditText>(R.id.etFatherAge),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etMotherInLawAge).setOnClickListener {
            showCovgAmtPopup(
                context,
                parentAgeLabels,
                findViewById<AppCompatEditText>(R.id.etMotherInLawAge),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        findViewById<AppCompatEditText>(R.id.etFatherInLawAge).setOnClickListener {
            showCovgAmtPopup(
                context,
                parentAgeLabels,
                findViewById<AppCompatEditText>(R.id.etFatherInLawAge),
                "Select Age",
                resources.getDrawable(R.drawable.age_icon)
            )
        }
        // The sum-insured label picked here is mapped to sumInsuredIds in the Next handler.
        findViewById<AppCompatEditText>(R.id.etSumInsur).setOnClickListener {
            showCovgAmtPopup(
                context,
                sumInsuredLabels,
                findViewById<AppCompatEditText>(R.id.etSumInsur),
                "Select Sum Insured",
                resources.getDrawable(R.drawable.ic_coverageamt)
            )
        }
        // The PIN field is passed to the city selection dialog. Next only checks that its text is
        // not empty.
        findViewById<AppCompatEditText>(R.id.etPIN).setOnClickListener {
            showCitySelectionDialog(

                context, findViewById<AppCompatEditText>(R.id.etPIN)
            )
        }
        // validateSelf has to run before validateChildren because it clears the lists that
        // validateChildren appends to. After that, the PIN and sum-insured fields must be
        // non-empty. A sum-insured id above 5 goes through showAlertPopup(remark) and submits only
        // on OK, while 5 or less submits right away. Example: id "6" shows the popup, and "3"
        // submits directly.
        findViewById<LinearLayout>(R.id.llNext).setOnClickListener {
            if (validateSelf()) {
                if (validateChildren()) {
                    if (findViewById<AppCompatEditText>(R.id.etPIN).text.toString().length == 0) {
                        showToast(context, "Please select City / Pincode")
                    } else if (findViewById<AppCompatEditText>(R.id.etSumInsur).text.toString().length == 0) {
                        showToast(context, "Please select Sum Insured")
                    } else {
                        val sumInsuredValue = sumInsuredIds.get(sumInsuredLabels.indexOf(findViewById<AppCompatEditText>(R.id.etSumInsur).text.toString().trim()))
                        if (sumInsuredValue.toInt()>5) {
                            showAlertPopup(remark)
                        }else{
                            // Arguments in order: selectedName becomes the pincode, selectedCity
                            // the PincodeId, and "1" the SelfID. Then come the self age id, the
                            // self age text and the sum-insured id, followed by the PIN text as
                            // the city name. Last come selectedRelationIds as ageids, selectedAges
                            // as ages and selectedMemberIds as relationids, each list joined by
                            // listToString.
                            submitInsurance(
                                salutation,
                                selectedName,
                                selectedCity.toString(),
                                "1",
                                ageIds.get(ageLabels.indexOf(findViewById<AppCompatEditText>(R.id.etSelfAge).text.toString().trim())),
                                findViewById<AppCompatEditText>(R.id.etSelfAge).text.toString().trim(),
                                sumInsuredIds.get(sumInsuredLabels.indexOf(findViewById<AppCompatEditText>(R.id.etSumInsur).text.toString().trim())),
                                findViewById<AppCompatEditText>(R.id.etPIN).text.toString(),
                                listToString(selectedRelationIds),
                                listToString(selectedAges),
                                listToString(selectedMemberIds)
                            )
                        }
                    }
                }
            }
        }

    }


    /**
     * Maps its parameters one to one onto form keys and adds fixed values for the rest, then posts
     * the map. On a successful response whose first item has a non-empty gnhId, it opens
     * HealthPlanActivity with that id and finishes. Any other outcome leaves the user on the form.
     */
    fun submitInsurance(
        strSalutation: String,
        strPincode: String,
        strPincodeId: String,
        strSelfId: String,
        strSelfAgeId: String,
        strSelfAge: String,
        strSumInsure: String,
        strCityName: String,
        strAgeId: String,
        strAge: String,
        strRelationId: String
    ) {
        // The try covers only building and enqueuing the request. The callbacks run later, outside
        // it.
        try {
            showLoading()
            val params = HashMap<String, String?>()
            // gnh_id is "" for a new quote, or the saved id when updating an existing one.
            params["gnh_id"] = gnhId
            params["salutation"] = strSalutation
            params["pincode"] = strPincode
            params["PincodeId"] = strPincodeId
            params["ageids"] = strAgeId
            params["ages"] = strAge
            params["relationids"] = strRelationId
            params["SelfID"] = strSelfId
            params["SelfAgeID"] = strSelfAgeId
            params["SelfAge"] = strSelfAge
            params["SumId"] = strSumInsure
            // Only the text before the first "-" is sent: "A-B-C" sends "A", and text with no "-"
            // is sent whole.
            params["cityname"] = strCityName.split("-")[0]
            // The same session value is checked just below, before any request is made.
            params["POSId"] = UserSession.getInstance().croId
            params["isIndividual"] = "0"
            params["SelfSI"] = "0"
            params["arrRelSI"] = ""
            params["diseasesFlag"] = ""
            params["ClientId"] = "0"
            params["IPAddress"] = getWifiIpAddress(context)
            params["IsProposerSameAsInsured"] = "1"
            params["schemeId"] = "0"
            params["device"] = "A"

            // Logged before the session check, so an aborted submit still leaves a request log
            // entry.
            logJsonRequest("Health_QQ_InsertUpdateData", params, false)
            val dealerCode = UserSession.getInstance().croId

            // A null, blank or "0" POSId stops the submit with an info alert, and no request is
            // made.
            if (dealerCode == null || dealerCode.trim().isEmpty() || dealerCode.trim() == "0") {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }
            apiService.saveInsurance(params).enqueue(object : Callback<GnhResponse> {
                override fun onResponse(
                    call: Call<GnhResponse>,
                    response: Response<GnhResponse>
                ) {
                    logResponse("Health_QQ_InsertUpdateData : ${GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val data = response.body()?.items
                        if (data != null) {
                            // Only the first item is read, and an empty gnhId means no navigation.
                            if (data[0].gnhId != "") {
                                startActivity(
                                    Intent(
                                        context,
                                        HealthPlanActivity::class.java
                                    ).putExtra("GNH_ID", data[0].gnhId)
                                )
                                // Finishing removes the form from the back stack, so Back from the
                                // plan screen does not return to it.
                                finish()
                            }
                        }
                    }
                }

                // On failure only the loading dialog is closed and no message is shown.
                override fun onFailure(call: Call<GnhResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
