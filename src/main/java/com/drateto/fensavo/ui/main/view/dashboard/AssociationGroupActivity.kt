/*
 * Runs a screen where the user chooses whether to link their profile to an association. A switch
 * toggles between entering a code and a relation (flag "0") and skipping both (flag "1"). On
 * start, loadDropdownData fetches the relation options and fills two index-aligned lists, one of
 * names and one of ids, with a placeholder at index 0. Only after that call succeeds does
 * loadPosDetails run, so the saved switch state, code and relation can be matched to spinner
 * positions. Submitting validates the input, then savePosDetails sends it, and the server's reply
 * decides which screen opens next.
 */
package com.drateto.fensavo.ui.main.view.dashboard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import app.fensavo.main.MainActivity
import app.fensavo.main.ResourceIds
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.login.GroupRegistrationActivity
import com.drateto.fensavo.ui.main.view.myprofile.DocumentDetailActivity
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity
import org.json.JSONObject
import app.posp.model.ApplicationResponse
import app.posp.model.DocumentResponse2
import app.posp.model.OptionListResponse
import app.posp.model.UserSession
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssociationGroupActivity : MainActivity() {
    /**
     * Holds the relation ids, kept index-aligned with relationNames: entry i here is the id of
     * entry i there. After loading, index 0 holds "0" for the placeholder.
     */
    private var listRelationId: ArrayList<String> = ArrayList()
    lateinit var context: Context
    lateinit var spedit: SharedPreferences.Editor
    private var relationNames: ArrayList<String> = ArrayList()
    /**
     * Sent to the server as IsNew: "0" while the switch is on and "1" while it is off. It stays
     * "0" until the switch listener first runs.
     */
    private var associationFlag = "0"

    /**
     * Back always opens DocumentDetailActivity with from=bank and finishes this screen, rather
     * than returning to whatever screen is below it.
     */
    override fun onBackPressed() {
        startActivity(Intent(context, DocumentDetailActivity::class.java).putExtra("from", "bank"))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.association_group_activity)
        context = this
        // prefs must already be set by the base class, otherwise this throws on create.
        spedit = prefs!!.edit()
        // Listeners are registered before the data loads, so that setting the switch in
        // loadPosDetails runs the switch listener. A CompoundButton only notifies its listener
        // when the checked state actually changes.
        initViews()
    }

    fun initViews() {
        setupToolbar(findViewCached(ResourceIds.titleLayout), "POS",false)
        findViewCached(ResourceIds.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })
        (findViewCached(ResourceIds.sbAssociation) as SwitchCompat).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    setAssociationFlag("0")
                    (findViewCached(ResourceIds.crdCode)).visibility = View.VISIBLE
                    (findViewCached(ResourceIds.llbtnSubmit)).visibility = View.VISIBLE
                    (findViewCached(ResourceIds.spRelation) as AppCompatSpinner).setSelection(getRelationNames().indexOf("Self"))
                    (findViewCached(ResourceIds.llClick)).visibility = View.GONE
                } else {
                    setAssociationFlag("1")
                    (findViewCached(ResourceIds.crdCode)).visibility = View.GONE
                    (findViewCached(ResourceIds.llbtnSubmit)).visibility = View.GONE
                    (findViewCached(ResourceIds.llClick)).visibility = View.VISIBLE
                }
            }
        })
        (findViewCached(ResourceIds.spRelation) as AppCompatSpinner).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Maps the selected name back to its id through its index in relationNames. Id "17"
            // shows the submit button, and every other id, including the placeholder "0", shows
            // the proceed link. This can override the visibility the switch listener just set.
            override fun onItemSelected(parent: AdapterView<*>, selectedItemView: View, position: Int, id: Long) {
                // Relation id "17" submits directly instead of showing the proceed link
                if (getListRelationId()[getRelationNames().indexOf((findViewCached(ResourceIds.spRelation) as AppCompatSpinner).selectedItem.toString())] == "17") {
                    (findViewCached(ResourceIds.llbtnSubmit)).visibility = View.VISIBLE
                    (findViewCached(ResourceIds.llClick)).visibility = View.GONE
                } else {
                    (findViewCached(ResourceIds.llbtnSubmit)).visibility = View.GONE
                    (findViewCached(ResourceIds.llClick)).visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
        (findViewCached(ResourceIds.txtProceed)).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the switch state, so when the switch is off isMulti is false and submit
                // skips both input checks.
                submit((findViewCached(ResourceIds.sbAssociation) as SwitchCompat).isChecked)
            }
        })
        (findViewCached(ResourceIds.llbtnSubmit)).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The submit button always validates as if associated.
                submit(true)
            }
        })
        loadDropdownData()
    }

    /**
     * The checks run only when isMulti is true: an empty code is rejected first, then a spinner
     * still on position 0 (the placeholder). When they pass, or when isMulti is false, the
     * relation id is looked up from the selected name and the save call follows.
     */
    fun submit(isMulti: Boolean) {
        if ((findViewCached(ResourceIds.etCode) as AppCompatEditText).text.toString().isEmpty() && isMulti) {
            showToast(context, "Please enter code")
        } else if ((findViewCached(ResourceIds.spRelation) as AppCompatSpinner).selectedItemPosition == 0 && isMulti) {
            showToast(context, "Please select relation")
        } else {
            // When the list is empty this indexOf gives -1 and the relation falls back to "0".
            val strAppRelation = getListRelationId().getOrNull(getRelationNames().indexOf(
                (findViewCached(ResourceIds.spRelation) as AppCompatSpinner).selectedItem?.toString() ?: "")) ?: "0"
            // The payload is chosen by associationFlag, not by isMulti. With the switch off the
            // flag is "1", so an empty relation and code are sent even if the user filled them in.
            if (associationFlag == "0") {
                savePosDetails(
                    if (strAppRelation == "0") "" else strAppRelation, (findViewCached(ResourceIds.etCode) as AppCompatEditText).text.toString(), associationFlag
                )
            } else {
                savePosDetails("", "", associationFlag)
            }
        }
    }

    /**
     * Created lazily on the first findViewCached call and lives as long as the activity.
     */
    private var viewCache: HashMap<Int,View>? = null

    // Looks a view up once and keeps it by id
    fun findViewCached(id: Int): View {
        // getOrPut calls findViewById only when the id is missing, so every later call for that id
        // returns the same stored view.
        viewCache?.let {
            return it.getOrPut(id){findViewById(id)}
        }
        viewCache = hashMapOf()
        return viewCache!!.getOrPut(id){findViewById(id)}
    }

    /**
     * Sends Device=A, serialized as a JSON string under the single key jsonData. A failed call, or
     * a response that is not successful, only dismisses the dialog, so loadPosDetails never runs
     * and the spinner stays empty. Exceptions thrown before enqueue are only printed.
     */
    private fun loadDropdownData() {
        try {
            showLoading()
            val jsonParams = HashMap<String, String>()
            jsonParams["Device"] = "A"
            logJsonRequest("BindDropdown", jsonParams,false)
            val request = HashMap<String, String>()
            request["jsonData"] = JSONObject(jsonParams as Map<*, *>).toString()
            this@AssociationGroupActivity.apiService.bindDropdown(request).enqueue(object : Callback<OptionListResponse> {
                override fun onResponse(call: Call<OptionListResponse>, response: Response<OptionListResponse>) {
                    logResponse("BindDropdown : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                    this@AssociationGroupActivity.dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val list = response.body()?.options
                        if (list != null && list.isNotEmpty()) {
                            // The lists are replaced with new objects rather than cleared. The
                            // placeholder is added at index 0 first, so server options start at
                            // index 1 in both lists.
                            setListRelationId(ArrayList())
                            setRelationNames(ArrayList())
                            getListRelationId().add("0")
                            getRelationNames().add("Select Relation")
                            for (i in list.indices) {
                                getListRelationId().add(list[i].id.toString())
                                getRelationNames().add(list[i].text.toString())
                            }
                            (findViewCached(ResourceIds.spRelation) as AppCompatSpinner).adapter = ArrayAdapter(
                                context,
                                R.layout.custom_spinner_text,
                                R.id.txtSpinner,
                                getRelationNames()
                            )
                            (findViewCached(ResourceIds.spRelation) as AppCompatSpinner).setSelection(getRelationNames().indexOf("Self"))
                        }
                        // Runs after any successful response, even one with no options, so saved
                        // details are only applied once the ids, if any arrived, are in place.
                        loadPosDetails()
                    }
                }

                override fun onFailure(call: Call<OptionListResponse>, t: Throwable) {
                    t.printStackTrace()
                    this@AssociationGroupActivity.dismissLoadingDialog()
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the saved association for the session's croId. A croId that is null, blank or "0"
     * sends no request and shows the restart error instead; the request is logged either way.
     */
    fun loadPosDetails() {
        try {
            showLoading()
            val jsonValue = HashMap<String, String?>()
            jsonValue["CRO_ID"] = UserSession.holder.obtain()?.croId
            jsonValue["Device"] = "A"
            logJsonRequest("GetPOSDetails", jsonValue,false)

            val croId = UserSession.holder.obtain()?.croId
            if (!croId.isNullOrEmpty() && croId.trim().isNotEmpty() && croId.trim() != "0") {
                this.apiService.getPosDetails(jsonValue).enqueue(
                    object : Callback<ApplicationResponse> {
                        override fun onResponse(
                            call: Call<ApplicationResponse>,
                            response: Response<ApplicationResponse>
                        ) {
                            logResponse("GetPOSDetails : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                            this@AssociationGroupActivity.dismissLoadingDialog()
                            if (response.isSuccessful) {
                                val detailList = response.body()?.forms
                                if (detailList != null && detailList.isNotEmpty()) {
                                    // A non-empty brokerCode forces the switch on; otherwise the
                                    // switch is on only when isNew is 0. For example, brokerCode
                                    // "" with isNew 1 turns it off, which makes the switch
                                    // listener set the flag to "1".
                                    if (detailList[0].brokerCode != "") {
                                        (findViewCached(ResourceIds.sbAssociation) as SwitchCompat).isChecked = true
                                    } else {
                                        (findViewCached(ResourceIds.sbAssociation) as SwitchCompat).isChecked =
                                            detailList[0].isNew == 0
                                    }
                                    (findViewCached(ResourceIds.etCode) as AppCompatEditText).setText(detailList[0].brokerCode)
                                    (findViewCached(ResourceIds.spRelation) as AppCompatSpinner).setSelection(
                                        getListRelationId().indexOf(detailList[0].appRelation)
                                    )
                                }
                            }
                        }

                        override fun onFailure(call: Call<ApplicationResponse>, t: Throwable) {
                            t.printStackTrace()
                            this@AssociationGroupActivity.dismissLoadingDialog()
                        }
                    }
                )
            } else {
                dismissLoadingDialog()
                showInfoAlert(this.getString(R.string.str_error_restart_app))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same croId guard as loadPosDetails. Only the first returned document is read. If
     * its croId is non-empty, appScreen "OP_IAGREE" opens GroupRegistrationActivity, "PROFILE"
     * opens MyProfileActivity, and any other value keeps this screen open.
     */
    fun savePosDetails(strAppRelation: String, strReferenceCode: String, strAssociation: String) {
        try {
            showLoading()
            val jsonValue = HashMap<String, String?>()
            jsonValue["CRO_ID"] = UserSession.holder.obtain()?.croId
            jsonValue["AppRelation"] = strAppRelation
            jsonValue["BrokerCode"] = strReferenceCode
            jsonValue["IsNew"] = strAssociation
            jsonValue["Device"] = "A"
            logJsonRequest("SavePOSDetails", jsonValue,false)
            val croId = UserSession.holder.obtain()?.croId
            if (!croId.isNullOrEmpty() && croId.trim().isNotEmpty() && croId.trim() != "0") {
                this@AssociationGroupActivity.apiService.savePosDetails(jsonValue).enqueue(object :
                    Callback<DocumentResponse2> {
                    override fun onResponse(
                        call: Call<DocumentResponse2>,
                        response: Response<DocumentResponse2>
                    ) {
                        logResponse("SavePOSDetails : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        this@AssociationGroupActivity.dismissLoadingDialog()
                        if (response.isSuccessful) {
                            val docList = response.body()?.documents
                            // An empty documents list is ignored.
                            if (docList != null && docList.isNotEmpty()) {
                                if (docList[0].croId != "") {
                                    if (docList[0].appScreen == "OP_IAGREE") {
                                        startActivity(
                                            Intent(
                                                this@AssociationGroupActivity.context,
                                                GroupRegistrationActivity::class.java
                                            )
                                        )
                                        finish()
                                    } else if (docList[0].appScreen == "PROFILE") {
                                        // The redirect and login flags are applied before
                                        // MyProfileActivity starts. SharedPreferences.apply
                                        // updates the in-memory values at once and writes them to
                                        // disk in the background.
                                        spedit.putString("strRedirect", "2")
                                        spedit.putString("Login", "Yes")
                                        spedit.apply()
                                        var intent: Intent = Intent(
                                            this@AssociationGroupActivity.context,
                                            MyProfileActivity::class.java
                                        )
                                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing
                                        // MyProfileActivity in the task and removes the activities
                                        // above it.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                                // This check runs separately from the navigation branch, whatever
                                // croId and appScreen hold.
                                if (docList[0].result == "-1") {
                                    showErrorSnackbar(docList[0].message)
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<DocumentResponse2>, t: Throwable) {
                        t.printStackTrace()
                        this@AssociationGroupActivity.dismissLoadingDialog()
                        showToast(context, "Could not save details, please try again")
                    }
                })
            } else {
                dismissLoadingDialog()
                showInfoAlert(this.getString(R.string.str_error_restart_app))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getListRelationId(): ArrayList<String> {
        return this.listRelationId
    }

    /**
     * Replaces the reference instead of copying it, so whatever holds the previous list keeps the
     * old contents.
     */
    fun setListRelationId(fromLoadDropdownData: ArrayList<String>) {
        this.listRelationId = fromLoadDropdownData
    }

    fun getRelationNames(): ArrayList<String> {
        return this.relationNames
    }

    fun setRelationNames(fromLoadDropdownData: ArrayList<String>) {
        this.relationNames = fromLoadDropdownData
    }

    fun setAssociationFlag(str: String) {
        this.associationFlag = str
    }

}
