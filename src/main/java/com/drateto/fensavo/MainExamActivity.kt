/*
 * Shows a dashboard for two timed exams, a life exam and a non-life exam, each with a countdown
 * and a status read from the server. On every resume, postUpdateTimeStatus posts the session's
 * CRO_ID. It stores the first entry of the response's exams as the non-life exam and the first
 * entry of results as the life exam, then calls setupDashboard to write the timers and wire the
 * two tiles. While an exam's time left is not "00:00:00", its tile opens ReadMaterialActivity with
 * that exam's document URL. Once it is, the tile calls fetchExamList, whose answer opens a summary
 * popup from which the exam starts in TestQuestionActitivy.
 */
package com.drateto.fensavo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.fensavo.main.MainActivity
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.exam.ReadMaterialActivity
import com.drateto.fensavo.ui.main.view.exam.TestQuestionActitivy
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity
import app.posp.model.ExamResponse
import app.posp.model.ExamResponse.ExamDetails
import app.posp.model.ExamStatusResponse
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView

// The views of activity_main_exam, looked up by id.
private val MainExamActivity.titleLayout: View get() = findViewById(R.id.titleLayout)
/**
 * Each getter calls findViewById again on every read and caches nothing, so these may only be read
 * after setContentView has run in onCreate.
 */
private val MainExamActivity.toolbarLogoutIcon: MaterialIconView get() = findViewById(R.id.toolbarLogoutIcon)
private val MainExamActivity.imgToolbarHome: MaterialIconView get() = findViewById(R.id.imgToolbarHome)
private val MainExamActivity.tv_hour: TextView get() = findViewById(R.id.tv_hour)
private val MainExamActivity.tv_minute: TextView get() = findViewById(R.id.tv_minute)
private val MainExamActivity.tv_second: TextView get() = findViewById(R.id.tv_second)
private val MainExamActivity.tv_hour_non: TextView get() = findViewById(R.id.tv_hour_non)
private val MainExamActivity.tv_minute_non: TextView get() = findViewById(R.id.tv_minute_non)
private val MainExamActivity.tv_second_non: TextView get() = findViewById(R.id.tv_second_non)
private val MainExamActivity.llLifeInsurance: LinearLayout get() = findViewById(R.id.llLifeInsurance)
private val MainExamActivity.llNonLifeInsurance: LinearLayout get() = findViewById(R.id.llNonLifeInsurance)
private val MainExamActivity.tvLifeInsurance: TextView get() = findViewById(R.id.tvLifeInsurance)
private val MainExamActivity.tvNonLifeInsurance: TextView get() = findViewById(R.id.tvNonLifeInsurance)
private val MainExamActivity.viewLifeInsurance: View get() = findViewById(R.id.viewLifeInsurance)
private val MainExamActivity.viewNonLifeInsurance: View get() = findViewById(R.id.viewNonLifeInsurance)
private val MainExamActivity.imgLifeInsurance: MaterialIconView get() = findViewById(R.id.imgLifeInsurance)
private val MainExamActivity.tvNonLifeExam: TextView get() = findViewById(R.id.tvNonLifeExam)
private val MainExamActivity.tvLifeExam: TextView get() = findViewById(R.id.tvLifeExam)
private val MainExamActivity.txtGITitle: TextView get() = findViewById(R.id.txtGITitle)
private val MainExamActivity.txtLITitle: TextView get() = findViewById(R.id.txtLITitle)
private val MainExamActivity.llGITime: LinearLayout get() = findViewById(R.id.llGITime)
private val MainExamActivity.llGITitle: LinearLayout get() = findViewById(R.id.llGITitle)
private val MainExamActivity.llLITime: LinearLayout get() = findViewById(R.id.llLITime)
private val MainExamActivity.llLITitle: LinearLayout get() = findViewById(R.id.llLITitle)
/**
 * Request code handed to requestPermissions, so that the permission result can be matched back to
 * this request.
 */
private const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1

/**
 * All network work runs through the apiService, prefs, showLoading and dismissLoadingDialog
 * members of MainActivity; each request shows the loading dialog first and dismisses it on every
 * path that ends the request.
 */
class MainExamActivity : MainActivity() {

    /**
     * Holds the activity itself, set in onCreate, and used to build intents and the popup dialog.
     */
    lateinit var context: Context
    /**
     * 0 while the life exam still has time left, and set to 1 when its hrsLeft is "00:00:00"; the
     * tile's click handler picks reading material or the exam popup from this value.
     */
    var lifeStatus: Int = 0
    var nonLifeStatus: Int = 0
    /**
     * Filled from the life entry's hrsLeft, so "01:30:05" gives 1, 30 and 5.
     */
    var lifeHours: Int = 0
    var lifeMinutes: Int = 0
    var lifeSeconds: Int = 0
    var nonLifeHours: Int = 0
    var nonLifeMinutes: Int = 0
    var nonLifeSeconds: Int = 0
    /**
     * Document URLs copied from examDoc and passed to ReadMaterialActivity as "strLifeUrl" for
     * both tiles.
     */
    var nonLifeUrl: String = ""
    var lifeUrl: String = ""
    lateinit var popupView: View
    var examList: MutableList<ExamDetails> = mutableListOf()
    /**
     * Guards showSummaryPopup so that repeated taps cannot stack popups; the dialog's dismiss
     * listener sets it back to false.
     */
    var isDialogShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_exam)

        // Must be set before any listener or server callback runs; onResume, which starts the
        // first request, always comes after onCreate.
        context = this
        val editor: SharedPreferences.Editor = prefs!!.edit()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so timers and statuses are fetched again after the
        // reader or another screen closes.
        postUpdateTimeStatus("1", "G")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back, and the toolbar home icon that calls this method, always lead to
        // MyProfileActivity, and this screen is finished.
        startActivity(Intent(context, MyProfileActivity::class.java))
        finish()
    }

    /**
     * Called only from a successful postUpdateTimeStatus response, so the timers and tile
     * listeners stay unset until the server has answered once; each call replaces the earlier
     * listeners.
     */
    fun setupDashboard() {
        setupToolbar(titleLayout, "DASHBOARD", false)
        toolbarLogoutIcon.visibility = View.GONE

        imgToolbarHome.setOnClickListener { onBackPressed() }

        // Falls back to "0", which is exactly the value the request methods treat as a missing
        // CRO_ID and answer with the restart-app alert.
        UserSession.getInstance().croId = prefs!!.getString("CRO_ID", "0")!!
        val login = prefs!!.getString("Login", "No")!!
        val strRedirect = prefs!!.getString("strRedirect", "2")!!

        // %02d pads to two digits, so 5 becomes "05"; these padded texts are later sent as
        // serverHour and serverMin.
        tv_hour.text = String.format("%02d", lifeHours)
        tv_minute.text = String.format("%02d", lifeMinutes)
        tv_second.text = String.format("%02d", lifeSeconds)
        tv_hour_non.text = String.format("%02d", nonLifeHours)
        tv_minute_non.text = String.format("%02d", nonLifeMinutes)
        tv_second_non.text = String.format("%02d", nonLifeSeconds)

        llLifeInsurance.setOnClickListener {
            // A status of 0 means reading time is left, so the reader opens; a status of 1 fetches
            // the exam list with ID "2" for the life exam.
            if (lifeStatus == 0) {
                startActivity(
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
                            // The tap ends here without opening the reader, so the user must tap
                            // again once the permission has been granted.
                            return@setOnClickListener
                        }
                        Intent(context, ReadMaterialActivity::class.java)
                    } else {
                        Intent(context, ReadMaterialActivity::class.java)
                    }.putExtra("strLifeUrl", lifeUrl)
                        .putExtra("page", "LifeInsurance")
                        .putExtra("serverHour", tv_hour.text.toString())
                        .putExtra("serverMin", tv_minute.text.toString())
                )
            } else {
                fetchExamList("2")
            }
        }

        llNonLifeInsurance.setOnClickListener {
            // Same flow as the life tile, but with the non-life URL and timers, and with ID "1"
            // for the exam list.
            if (nonLifeStatus == 0) {
                startActivity(
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
                            return@setOnClickListener
                        }
                        Intent(context, ReadMaterialActivity::class.java)
                    } else {
                        Intent(context, ReadMaterialActivity::class.java)
                    }.putExtra("strLifeUrl", nonLifeUrl)
                        .putExtra("page", "NonLifeInsurance")
                        .putExtra("serverHour", tv_hour_non.text.toString())
                        .putExtra("serverMin", tv_minute_non.text.toString())
                )
            } else {
                fetchExamList("1")
            }

        }

        // Only when both exams have reached zero are both tiles drawn in colorAccent and the life
        // icon replaced with a filled circle.
        if (lifeStatus == 1 && nonLifeStatus == 1) {
            tvLifeInsurance.setTextColor(resources.getColor(R.color.colorAccent))
            tvNonLifeInsurance.setTextColor(resources.getColor(R.color.colorAccent))
            viewLifeInsurance.setBackgroundColor(resources.getColor(R.color.colorAccent))
            viewNonLifeInsurance.setBackgroundColor(resources.getColor(R.color.colorAccent))
            imgLifeInsurance.setImageDrawable(
                createIconDrawable(
                    context,
                    MaterialDrawableBuilder.IconValue.CIRCLE,
                    resources.getColor(R.color.colorAccent)
                )
            )
        }
    }

    fun fetchExamList(strId: String) {
        // The try only covers building and enqueuing the call; the callbacks run later and fall
        // outside it.
        try {
            showLoading()

            val paramObject = HashMap<String, String>()
            paramObject["ID"] = strId
            paramObject["CRO_ID"] = UserSession.getInstance().croId
            paramObject["Device"] = "A"

            logJsonRequest("GetExamList", paramObject, false)

            val croId = UserSession.getInstance().croId
            // The CRO_ID has already been put into paramObject, but the call is only sent if it is
            // non-blank and not "0".
            if (croId == null || croId.trim().isEmpty() || croId.trim() == "0") {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }

            // enqueue runs the request off the main thread and delivers onFailure or onResponse
            // back to it, so views can be touched in the callbacks.
            apiService.getExamList(paramObject).enqueue(object : retrofit2.Callback<ExamResponse> {
                override fun onFailure(call: retrofit2.Call<ExamResponse>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }

                override fun onResponse(
                    call: retrofit2.Call<ExamResponse>,
                    response: retrofit2.Response<ExamResponse>
                ) {
                    // The body may be null on an HTTP error; Gson then writes the text "null".
                    logResponse("GetExamList : " + com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val data = response.body()
                        data?.let {
                            // An empty or missing exam list ends silently, with no popup and no
                            // message.
                            if (it.exams != null && it.exams!!.isNotEmpty()) {
                                examList = it.exams!!
                                // strId goes on to the popup, and from there to
                                // TestQuestionActitivy as ExamId, e.g. "2" when the life tile was
                                // tapped.
                                showSummaryPopup(examList, strId)
                            }

                        }


                    }

                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun postUpdateTimeStatus(strPOSType: String, strFlag: String) {
        try {
            showLoading()

            val paramObject = HashMap<String, String>()
            paramObject["POSType"] = strPOSType
            paramObject["Flag"] = strFlag
            paramObject["CRO_ID"] = UserSession.getInstance().croId
            paramObject["Device"] = "A"

            logJsonRequest("POSUpdateTimeStatus", paramObject, false)

            val croId = UserSession.getInstance().croId
            if (croId == null || croId.trim().isEmpty() || croId.trim() == "0") {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }

            apiService.postUpdateTimeStatus(paramObject)
                .enqueue(object : retrofit2.Callback<ExamStatusResponse> {
                    override fun onFailure(call: retrofit2.Call<ExamStatusResponse>, t: Throwable) {
                        t.printStackTrace()
                        dismissLoadingDialog()
                    }

                    override fun onResponse(
                        call: retrofit2.Call<ExamStatusResponse>,
                        response: retrofit2.Response<ExamStatusResponse>
                    ) {
                        logResponse("POSUpdateTimeStatus : " + com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        dismissLoadingDialog()
                        if (response.isSuccessful) {
                            val data = response.body()
                            data?.let {
                                // Once exams is present, results must be present too, and each
                                // hrsLeft must have three colon-separated integers, such as
                                // "00:45:10".
                                if (it.exams != null) {
                                    val examList = it.exams!!
                                    val resultList = it.results!!
                                    // Non-life exam
                                    if (examList.isNotEmpty()) {
                                        // The first entry of exams is read as the non-life exam,
                                        // and further entries are ignored.
                                        nonLifeUrl = "" + examList[0].examDoc
                                        val strNonLifeStatus = examList[0].hrsLeft

                                        val strSeparator = arrayOf(":")
                                        val convertedNonLifeStatus = strNonLifeStatus!!.split(
                                            *strSeparator
                                        )
                                        nonLifeHours = convertedNonLifeStatus[0].toInt()
                                        nonLifeMinutes = convertedNonLifeStatus[1].toInt()
                                        nonLifeSeconds = convertedNonLifeStatus[2].toInt()
                                        tvNonLifeExam.text = examList[0].status

                                        // At zero time, the countdown row is replaced by the title
                                        // row showing tStatus, and the tile switches to the
                                        // exam-list branch.
                                        if (strNonLifeStatus == "00:00:00") {
                                            nonLifeStatus = 1
                                            txtGITitle.text = examList[0].tStatus
                                            llGITime.visibility = View.GONE
                                            llGITitle.visibility = View.VISIBLE
                                        } else {
                                            llGITime.visibility = View.VISIBLE
                                            llGITitle.visibility = View.GONE
                                        }

                                        // Only when the status text is also exactly "Exam
                                        // Completed" is the tile disabled; at zero time with any
                                        // other status it stays clickable and opens the popup.
                                        if (strNonLifeStatus == "00:00:00" && examList[0].status == "Exam Completed") {
                                            llNonLifeInsurance.isEnabled = false
                                            txtGITitle.text = examList[0].tStatus
                                            llGITime.visibility = View.GONE
                                            llGITitle.visibility = View.VISIBLE
                                        }
                                    }
                                    // Life exam
                                    if (resultList.isNotEmpty()) {
                                        // The first entry of results is read as the life exam, by
                                        // the same rules as the non-life block above.
                                        lifeUrl = "" + resultList[0].examDoc
                                        val strLifeStatus = resultList[0].hrsLeft

                                        val strSeparator = arrayOf(":")
                                        val convertedLifeStatus = strLifeStatus!!.split(*strSeparator)
                                        lifeHours = convertedLifeStatus[0].toInt()
                                        lifeMinutes = convertedLifeStatus[1].toInt()
                                        lifeSeconds = convertedLifeStatus[2].toInt()
                                        tvLifeExam.text = resultList[0].status

                                        if (strLifeStatus == "00:00:00") {
                                            lifeStatus = 1
                                            txtLITitle.text = resultList[0].tStatus
                                            llLITime.visibility = View.GONE
                                            llLITitle.visibility = View.VISIBLE
                                        } else {
                                            llLITime.visibility = View.VISIBLE
                                            llLITitle.visibility = View.GONE
                                        }

                                        if (strLifeStatus == "00:00:00" && resultList[0].status == "Exam Completed") {
                                            llLifeInsurance.isEnabled = false
                                            txtLITitle.text = resultList[0].tStatus
                                            llLITime.visibility = View.GONE
                                            llLITitle.visibility = View.VISIBLE
                                        }
                                    }

                                    // Rebuilds the dashboard from the fields just set, so the
                                    // timers show the fresh values.
                                    setupDashboard()


                                }
                            }
                        }
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the popup from its close icon, and only if it is still showing, so the dismiss
     * listener can reset isDialogShowing.
     */
    private class DismissIconListener(private val dialog: AlertDialog) : View.OnClickListener {

        override fun onClick(view: View) {
            if (dialog != null) {
                if (dialog.isShowing) dialog.dismiss()
            }
        }
    }

    /**
     * Same as DismissIconListener but for the popup's back layout, and it accepts a null dialog.
     */
    private class DismissLayoutListener(private val dialog: AlertDialog?) : View.OnClickListener {

        override fun onClick(view: View) {
            if (dialog != null) {
                if (dialog.isShowing) dialog.dismiss()
            }
        }
    }

    /**
     * Expects a non-empty list, which fetchExamList ensures; only the first entry's marks,
     * duration, pass mark and conductedBy are shown.
     */
    fun showSummaryPopup(listT0: MutableList<ExamDetails>, strExamId: String) {

        if (isDialogShowing) return
        // Set before the dialog is built, so a second call made while this popup is open returns
        // at once.
        isDialogShowing = true

        val alertDialog = AlertDialog.Builder(context).create()
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.popup_exam_summary, null, false)
        alertDialog.setView(popupView)

        alertDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                android.graphics.Color.TRANSPARENT
            )
        )

        // Show the dialog only if not already showing
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }

        // This listener is the only place that clears isDialogShowing, so any way of closing the
        // popup must go through dismiss.
        alertDialog.setOnDismissListener {
            isDialogShowing = false
        }
        // Back and taps outside do not close the popup; only the close icon, the back layout or
        // starting the exam do.
        alertDialog.setCancelable(false)

        val tvQuestions = popupView.findViewById<TextView>(R.id.txtQues)
        tvQuestions.text = listT0[0].totalMark

        val tvExamTime = popupView.findViewById<TextView>(R.id.txtExamTime)
        tvExamTime.text = listT0[0].examDuration

        val tvPassingMark = popupView.findViewById<TextView>(R.id.txtPassing)
        tvPassingMark.text = listT0[0].passMark

        val tvDevelloped = popupView.findViewById<TextView>(R.id.txtConducted)
        tvDevelloped.text = listT0[0].conductedBy

        popupView.findViewById<MaterialIconView>(R.id.imgClose).setOnClickListener(DismissIconListener(alertDialog))
        popupView.findViewById<LinearLayout>(R.id.backLayout)
            .setOnClickListener(DismissLayoutListener(alertDialog))

        // Starting dismisses the popup, opens the exam with the tapped tile's ID, and finishes
        // this screen so that back from the exam does not return here.
        popupView.findViewById<LinearLayout>(R.id.llStartExam).setOnClickListener {
            alertDialog.dismiss()
            startActivity(
                    Intent(context, TestQuestionActitivy::class.java)
                        .putExtra("ExamId", strExamId)
            )
            finish()
        }
    }
}
