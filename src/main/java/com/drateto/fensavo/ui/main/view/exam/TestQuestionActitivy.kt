/*
 * Runs one timed multiple-choice exam. onCreate records the start time and the exam id, and
 * setupViews wires the buttons and starts loadQuestions, which fetches questions and options,
 * groups the options per question id and builds the number strip. Tapping an option row stores its
 * 1-based position in answerSelections and a JSON object for that question in hMapAnsJson. Next,
 * or a confirm dialog, submits those objects through saveAnswers, whose reply swaps the question
 * views for a result panel. currentIndex is shared by the navigation buttons, the number strip and
 * showQuestion, and dialogShowing keeps the two dialogs from opening together.
 */
package com.drateto.fensavo.ui.main.view.exam

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.fensavo.R
import com.drateto.fensavo.MainExamActivity
import java.text.SimpleDateFormat
import java.util.Date
import app.fensavo.main.BorderDrawables
import app.fensavo.main.MainActivity
import app.fensavo.main.ResourceIds
import app.posp.model.ExamResultResponse
import app.posp.model.ExamResultResponse.ExamResult
import app.posp.model.QuestionnaireResponse
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialIconView
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Requires a string extra named "ExamId" in its launching Intent; onCreate throws without it.
 */
class TestQuestionActitivy : MainActivity() {

    /**
     * Assigned to this activity in onCreate before setupViews, because inflation, Intents and
     * click handlers all read it.
     */
    lateinit var context: Context
    /**
     * Built in onCreate from getDateFormatPattern(); both the start and end times are formatted
     * and then parsed with it, so they carry the same precision.
     */
    lateinit var sdf: SimpleDateFormat
    /**
     * startDate is set in onCreate; endDate is set only when saveAnswers receives a non-null
     * results list.
     */
    lateinit var startDate: Date
    lateinit var endDate: Date
    /**
     * The "0" default is replaced in onCreate before any request is sent.
     */
    var examId: String = "0"
    /**
     * Next and Prev set these to currentIndex × 100 and × 200; for example, index 3 scrolls the
     * number strip to (300, 600).
     */
    var scrollX = 0
    var scrollY = 0
    /**
     * True while either dialog is open; showSubmitConfirm and showConfirmDialog return at once
     * while it is set, and each dialog's dismiss listener clears it.
     */
    var dialogShowing = false;
    lateinit var popupView: View
    /**
     * Maps a question id to the options whose mainQuestionId equals it, in server order;
     * loadQuestions fills it, and showQuestion and the row click handler read it.
     */
    var answersByQuestion = LinkedHashMap<String, List<QuestionnaireResponse.OptionAnswer>>()
    /**
     * Keyed by 1-based question number; the value is the 1-based position of the chosen option, or
     * 0 for none. For example, picking the third option of question 1 stores 1 → 3.
     */
    var answerSelections = LinkedHashMap<Int, Int>()
    var selectedOptionId: Int = 0
    /**
     * 0-based index into questionList of the question on screen.
     */
    var currentIndex: Int = 0
    var questionList: List<QuestionnaireResponse.QuestionAnswer> = ArrayList()
    var answerList: List<QuestionnaireResponse.OptionAnswer> = ArrayList()
    /**
     * Maps mainQuestionId to the JSON object of the chosen option, so re-answering a question
     * overwrites its entry; submission needs at least one entry.
     */
    var hMapAnsJson = HashMap<String, String>()
    var popupLogout: View? = null
    /**
     * Filled from the result's getAgreementUrl() and handed to AgreementActivity as the
     * "Agreement" extra.
     */
    var agreementText: String = ""
    /**
     * A dp value, converted with dpToPx and passed as both size arguments of createSizedDrawable
     * for each number button.
     */
    val CORNER_RIDIUS = 30

    /**
     * Called once from onCreate after examId is set, because it ends by starting the question
     * request.
     */
    private fun setupViews() {
        val topContainer = findViewById<View>(ResourceIds.titleLayout)
        setupToolbar(topContainer, "Cover Test", false)

        findViewById<MaterialIconView>(ResourceIds.icon_back).setOnClickListener { onBackPressed() }

        findViewById<LinearLayout>(ResourceIds.btnNext).also {
            it.setOnClickListener {
                // Advances only below index 29 and below the last index, so at most 30 questions
                // can be reached with Next; with 40 loaded, pressing Next at index 29 goes to
                // submission instead.
                if (currentIndex < 29 && currentIndex < questionList.size - 1) {
                    currentIndex++
                    selectQuestionButton(currentIndex)
                    // Keeps the highlighted number in view; for example, moving to index 5 scrolls
                    // to x = 500.
                    scrollX = currentIndex * 100
                    scrollY = currentIndex * 200
                    findViewById<HorizontalScrollView>(ResourceIds.hsvQuestion).scrollTo(scrollX, scrollY)
                } else if (hMapAnsJson.isNotEmpty()) {
                    // Reached on the last reachable question; without any stored answer an error
                    // snackbar is shown instead.
                    showSubmitConfirm()
                } else showErrorSnackbar("Please attempt atleast one question")
            }
        }

        findViewById<LinearLayout>(ResourceIds.btnAgreement).also {
            it.setOnClickListener {
                // This button becomes visible only after a result with a non-empty pos code; this
                // screen closes after launching.
                startActivity(Intent(context, AgreementActivity::class.java).
                putExtra("Agreement", agreementText))
                finish()
            }
        }

        findViewById<LinearLayout>(ResourceIds.btnSubmit).also {
            it.setOnClickListener {
                // Shown instead of the agreement button when the result's pos code is empty.
                startActivity(Intent(context, MainExamActivity::class.java))
                finish()

            }
        }

        findViewById<LinearLayout>(ResourceIds.btnPrev).also {
            it.setOnClickListener {
                // Stops at the first question; restoreSelections also hides this button at index
                // 0.
                if (currentIndex > 0) {
                    currentIndex--
                    selectQuestionButton(currentIndex)
                    scrollX = currentIndex * 100
                    scrollY = currentIndex * 200
                    findViewById<HorizontalScrollView>(ResourceIds.hsvQuestion).scrollTo(scrollX, scrollY)
                }
            }
        }

        // The request is asynchronous; question and number views are built only in its response
        // callback.
        loadQuestions(examId)
    }

    /**
     * Sends the exam id and croId, and on a successful reply replaces questionList and answerList,
     * groups the options, shows the question at currentIndex and builds the number strip.
     * Exceptions thrown while the request is being built are printed and not rethrown.
     */
    fun loadQuestions(strExamId: String) {
        try {
            showLoading()
            val params = HashMap<String, String?>()
            // ID is always "0" and Device is always "A" for this request.
            params["ID"] = "0"
            params["ExamID"] = strExamId
            params["CRO_ID"] = UserSession.getInstance().croId
            params["Device"] = "A"
            logJsonRequest("GetQuestionList", params, false)

            // A blank or "0" croId stops here: the loading dialog is hidden, a restart message is
            // shown and no request is sent.
            if (UserSession.getInstance().croId?.trim()
                    .isNullOrEmpty() || UserSession.getInstance().croId?.trim() == "0"
            ) {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }
            getApiService().GetQuestionList(params).enqueue(object : Callback<QuestionnaireResponse> {
                override fun onResponse(
                    call: Call<QuestionnaireResponse>,
                    response: Response<QuestionnaireResponse>
                ) {
                    val responseString = GsonBuilder().setPrettyPrinting().create().toJson(response.body())
                    logResponse("GetQuestionList : $responseString")
                    // The loading dialog is hidden for every response; an unsuccessful one changes
                    // nothing else.
                    dismissLoadingDialog()

                    if (response.isSuccessful) {
                        if (response.body()?.questions != null) {
                            // Replaced only when the body has questions; otherwise the earlier
                            // list stays.
                            questionList = ArrayList()
                            questionList = response.body()?.questions!!
                            // Logs the first element, or null if the server returns an empty
                            // list.
                            Log.d("GetQuestionList:", questionList.firstOrNull().toString())
                        }
                        if (response.body()?.options != null) {
                            answerList = ArrayList()
                            answerList = response.body()?.options!!
                            Log.d("GetAnswerList:", answerList.firstOrNull().toString())
                        }

                        // Group the options by the question they belong to; no answer is selected yet
                        if (questionList.isNotEmpty() && answerList.isNotEmpty()) {
                            // Compares every question with every option; for example, question id
                            // "12" collects each option whose mainQuestionId is "12". This runs
                            // only when both lists are non-empty, so otherwise answerSelections
                            // stays empty.
                            for (i in questionList.indices) {
                                val answers =
                                    ArrayList<QuestionnaireResponse.OptionAnswer>()
                                for (j in answerList.indices) {
                                    if (questionList[i].id.equals(answerList[j].mainQuestionId)) {
                                        answers.add(answerList[j])
                                    }
                                }
                                // Every question needs a non-null id, or the !! throws here.
                                answersByQuestion[questionList[i].id!!] = answers
                                // Seeds entry i+1 with 0, so showQuestion's !! lookups find an
                                // entry for every question.
                                answerSelections[i + 1] = 0
                            }

                        }

                        if (questionList.isNotEmpty()) showQuestion(currentIndex)
                        // Builds the strip even for an empty questionList, in which case nothing
                        // is added.
                        renderQuestionNumbers()
                    }
                }

                override fun onFailure(
                    call: Call<QuestionnaireResponse>,
                    t: Throwable
                ) {
                    // A failure only logs and hides the loading dialog; the lists and views stay
                    // unchanged.
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends one numbered radio button per question to llQues without clearing it first. Each
     * button's view id is the question id parsed as Int, so ids must be numeric strings.
     */
    fun renderQuestionNumbers() {
        for (i in 0 until questionList.size) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView: View = inflater.inflate(R.layout.custom_rb, null)

            val r: AppCompatRadioButton = customView.findViewById(ResourceIds.rbSIP)
            // Labels are 1-based; the checked listener turns the label back into an index.
            r.text = (i + 1).toString() + ""
            val lp = RadioGroup.LayoutParams(context, null)
            lp.setMargins(20, 0, 20, 0)
            r.layoutParams = lp
            r.id = questionList[i].id.toString().toInt()

            // Unchecked buttons use bg_spinner; the checked listener swaps this for colorPrimary.
            val builder = BorderDrawables()
            val color = resources.getColor(R.color.bg_spinner)
            val backgroundDrawable = builder.createSizedDrawable(
                color,
                dpToPx(context, CORNER_RIDIUS),
                dpToPx(context, CORNER_RIDIUS)
            )
            r.setBackgroundDrawable(backgroundDrawable)
            r.setTextColor(resources.getColor(R.color.white))

            // Checking a button sets currentIndex from its label (label "5" gives index 4) and
            // calls selectQuestionButton, which unchecks the other buttons; their listeners then
            // run with checked false and reset them to bg_spinner.
            r.setOnCheckedChangeListener { compoundButton, checked ->
                val builder = BorderDrawables()
                if (checked) {
                    currentIndex = r.text.toString().toInt() - 1
                    selectQuestionButton(currentIndex)
                    val color = resources.getColor(R.color.colorPrimary)
                    val backgroundDrawable = builder.createSizedDrawable(
                        color,
                        dpToPx(context, CORNER_RIDIUS),
                        dpToPx(context, CORNER_RIDIUS)
                    )
                    r.setBackgroundDrawable(backgroundDrawable)
                } else {
                    val color = resources.getColor(R.color.bg_spinner)
                    val backgroundDrawable = builder.createSizedDrawable(
                        color,
                        dpToPx(context, CORNER_RIDIUS),
                        dpToPx(context, CORNER_RIDIUS)
                    )
                    r.setBackgroundDrawable(backgroundDrawable)
                }

                r.setTextColor(resources.getColor(R.color.white))
            }
            // After each add the first button is checked if currentIndex is 0; on first load this
            // fires its listener once, which calls showQuestion(0) again and highlights button 1.
            findViewById<LinearLayout>(ResourceIds.llQues).addView(customView)
            (findViewById<LinearLayout>(ResourceIds.llQues).getChildAt(0) as AppCompatRadioButton).isChecked =
                currentIndex == 0

        }
    }

    /**
     * Clears the option rows, sets the "Q-n" header and question text, and inflates one row per
     * grouped option. Each row's radio is checked when its position equals the stored selection,
     * and restoreSelections then updates selectedOptionId and the Prev button.
     */
    fun showQuestion(index: Int) {
        findViewById<LinearLayout>(ResourceIds.rvQueAns).removeAllViews()
        findViewById<AppCompatTextView>(ResourceIds.tvQuestionIndex).setText("Q-" + (index + 1))
        findViewById<AppCompatTextView>(ResourceIds.tvQuestion).setText(questionList[index].question)
        // Options come from the grouping in loadQuestions; a question with no grouped options
        // shows no rows.
        val answers = answersByQuestion[questionList[index].id] ?: emptyList<QuestionnaireResponse.OptionAnswer>()

        for (i in answers.indices) {
            val f = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.row_que_values,
                null,
                false
            )

            // Shows the option's values field followed by ". " as its label.
            f.findViewById<AppCompatTextView>(ResourceIds.txtOptionIndex).setText("" + answers[i].values + ". ")
            val tv = f.findViewById<AppCompatTextView>(ResourceIds.txtOption)
            tv.text = answers[i].option
            // This 1-based tag matches a row against answerSelections and against the clicked row
            // in the click handler.
            tv.tag = i + 1

            // Captures the position for the listener, which reads it after the loop ends.
            val optionPosition = i
            val li = f.findViewById<LinearLayout>(ResourceIds.llSpinner)
            li.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val tempArrayList = ArrayList<QuestionnaireResponse.OptionAnswer>()
                    // Walks every row in rvQueAns and checks only the row whose option tag equals
                    // the clicked row's, so the rows act as one radio group; for example, clicking
                    // the third of four rows compares tags 1–4 with 3.
                    for (j in 0 until findViewById<LinearLayout>(ResourceIds.rvQueAns).childCount) {
                        val containerGroup = findViewById<LinearLayout>(ResourceIds.rvQueAns).getChildAt(j) as ViewGroup
                        val containerInner = containerGroup.getChildAt(0) as LinearLayout
                        val rb = containerInner.findViewById<AppCompatRadioButton>(ResourceIds.rbSpinner)

                        val tv1 =
                            containerInner.getChildAt(1)
                        val strAnsId = tv1.tag
                        val strAnsName =
                            f.findViewById<LinearLayout>(ResourceIds.llSpinner).getChildAt(
                                1
                            ).findViewById<AppCompatTextView>(ResourceIds.txtOption).tag
                        rb.isChecked = strAnsId == strAnsName
                        val containerGroup1 = findViewById<LinearLayout>(ResourceIds.rvQueAns).getChildAt(j) as ViewGroup
                        val containerInner1 = containerGroup1.getChildAt(0) as LinearLayout
                        val rb1 = containerInner1.findViewById<AppCompatRadioButton>(ResourceIds.rbSpinner)

                        // For the matched row, stores its position under currentIndex + 1.
                        // currentIndex equals the shown index on each path here, since every
                        // caller passes currentIndex to showQuestion.
                        if (rb1.isChecked) {
                            val strAnsIds =
                                f.findViewById<LinearLayout>(ResourceIds.llSpinner).getChildAt(
                                    1
                                ).findViewById<AppCompatTextView>(ResourceIds.txtOption).tag
                            selectedOptionId = strAnsIds.toString().toInt()
                            answerSelections[currentIndex + 1] = selectedOptionId
                            tempArrayList.clear()
                            // Row j maps to option j because rows are added in list order after
                            // removeAllViews.
                            val answers1 = answersByQuestion[questionList[index].id]!!
                            tempArrayList.add(answers1[j])
                            Log.d("answerId:", answers1[j].toString())
                        }
                    }
                    // The list holds at most one option; strip the array brackets to keep a single JSON object
                    var strAnsJson = GsonBuilder().create().toJson(tempArrayList)
                    strAnsJson = strAnsJson.removePrefix("[").removeSuffix("]")

                    val strQueId = answers[optionPosition].mainQuestionId
                    // Keyed by the clicked option's mainQuestionId, so the entry matches the
                    // grouping key used in answersByQuestion.
                    hMapAnsJson[strQueId!!] = strAnsJson

                    Log.d("hMapAnsJson:", hMapAnsJson.toString())
                }
            })

            // The row is added before its radio is set, because the radio is reached through
            // rvQueAns's child i.
            findViewById<LinearLayout>(ResourceIds.rvQueAns).addView(f)
            val rb =
                (findViewById<LinearLayout>(ResourceIds.rvQueAns).getChildAt(i) as ViewGroup).getChildAt(
                    0
                ) as LinearLayout
            val button = rb.findViewById<AppCompatRadioButton>(ResourceIds.rbSpinner)
            val tv1 =
                (findViewById<LinearLayout>(ResourceIds.rvQueAns).getChildAt(i) as ViewGroup).getChildAt(
                    0
                ) as LinearLayout
            // The !! needs an answerSelections entry for index + 1, which the grouping in
            // loadQuestions creates for every question.
            button.isChecked =
                tv1.getChildAt(1).tag.toString() == (answerSelections[index + 1])!!.toString()
        }

        // Runs only after loadQuestions seeded answerSelections.
        if (!answerSelections.isEmpty()) restoreSelections((answerSelections[index + 1])!!)
    }

    /**
     * Sets selectedOptionId and shows Prev only for indexes 1 to 29; at index 0 it is invisible.
     */
    fun restoreSelections(intSelectedAns: Int) {
        selectedOptionId = intSelectedAns
        findViewById<LinearLayout>(ResourceIds.btnPrev).visibility = if (currentIndex > 0 && currentIndex < 30)
            View.VISIBLE else View.INVISIBLE

    }

    /**
     * Chooses by screen state: a result with the agreement button asks to log out, a result with
     * the submit button returns straight to MainExamActivity, and anything else asks to quit the
     * exam. super is never called, so back never closes the screen directly.
     */
    override fun onBackPressed() {
        if(findViewById<LinearLayout>(ResourceIds.llProfile).visibility == View.VISIBLE && findViewById<LinearLayout>(ResourceIds.btnAgreement).visibility == View.VISIBLE)
        {
            showConfirmDialog(true, "Are you sure you want to logout?")
        } else if(findViewById<LinearLayout>(ResourceIds.llProfile).visibility == View.VISIBLE && findViewById<LinearLayout>(ResourceIds.btnSubmit).visibility == View.VISIBLE)
        {
            startActivity(Intent(context, MainExamActivity::class.java))
            finish()
        } else showConfirmDialog(false, "Are you sure you want to quit exam?")
    }

    /**
     * examId must be read before setupViews, which starts the request with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_question)
        context = this
        // prefs must be non-null here, or the !! throws.
        var mSharedPreferences = prefs
        var mEditor = mSharedPreferences!!.edit()
        sdf = SimpleDateFormat(getDateFormatPattern())
        // Formatting and then parsing trims startDate to the pattern's precision, matching how
        // endDate is made in saveAnswers.
        var currentdatetime = sdf.format(Date())
        startDate = sdf.parse(currentdatetime)
        examId = intent.getStringExtra("ExamId")!!

        setupViews()
    }

    /**
     * Shows the question, then checks only the number button at the same position. This relies on
     * llQues children being in questionList order.
     */
    fun selectQuestionButton(index: Int) {
        showQuestion(index)
        for (i in 0 until findViewById<LinearLayout>(ResourceIds.llQues).childCount) {
            val r = findViewById<LinearLayout>(ResourceIds.llQues).getChildAt(i) as AppCompatRadioButton
            r.isChecked = i == index
        }
    }


    /**
     * Builds a non-cancelable popup from popup_custom_alert: No dismisses it, and Yes dismisses it
     * and submits every stored answer.
     */
    fun showSubmitConfirm() {
        if (dialogShowing) return
        dialogShowing = true
        val mAlertDialog = AlertDialog.Builder(context).create()
        val viewGroup: ViewGroup? = null
        val cutomPopup =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.popup_custom_alert,
                viewGroup,
                false
            )
        popupView = cutomPopup
        mAlertDialog.setView(popupView)
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Color 0 is fully transparent, so only the popup layout's own background shows.
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        // Runs for every dismissal, from No or Yes, so a later dialog can open.
        mAlertDialog.setOnDismissListener { dialog -> this@TestQuestionActitivy.dialogShowing = false }
        mAlertDialog.setCancelable(false)
        if (!mAlertDialog.isShowing) {
            mAlertDialog.show()
        }

        val btnNo = popupView.findViewById<LinearLayout>(ResourceIds.btnNo)
        btnNo.setOnClickListener(DismissIfShowingListener(mAlertDialog))

        val btnYes = popupView.findViewById<LinearLayout>(ResourceIds.btnYes)
        btnYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mAlertDialog.dismiss()

                // The map values print as a list; for example, two answers give {"T0":[{...},
                // {...}]}. The order follows HashMap iteration, not question order.
                val strResultJson = "{\"T0\":" + hMapAnsJson.values.toString() + "}"
                saveAnswers(strResultJson, examId)
            }
        })
    }

    /**
     * Applies the same croId guard as loadQuestions. On a successful reply with results it records
     * endDate, hides the exam views, fills the result panel from the first result and shows
     * exactly one of the agreement or submit buttons.
     */
    fun saveAnswers(strData: String, strExamId: String) {
        try {
            showLoading()

            val params = HashMap<String, String?>()
            params["CRO_ID"] = UserSession.getInstance().croId
            params["ExamID"] = strExamId
            params["Device"] = "A"
            params["Data"] = strData
            logJsonRequest("SaveQuestionList", params, false)

            if (UserSession.getInstance().croId?.trim()
                    .isNullOrEmpty() || UserSession.getInstance().croId?.trim() == "0"
            ) {
                dismissLoadingDialog()
                showInfoAlert(getString(R.string.str_error_restart_app))
                return
            }
            getApiService().SaveQuestionList(params)
                .enqueue(object : Callback<ExamResultResponse> {
                    override fun onResponse(
                        call: Call<ExamResultResponse>,
                        response: Response<ExamResultResponse>
                    ) {
                        val responseString = GsonBuilder().setPrettyPrinting().create().toJson(response.body())
                        logResponse("SaveQuestionList : $responseString")
                        dismissLoadingDialog()

                        if (response.isSuccessful) {
                            if(null != response.body()?.results) {
                                // Only the first result is read, so the server must return at
                                // least one.
                                val list = response.body()?.results as List<ExamResult>
                                val currentDate = sdf.format(Date())
                                endDate = sdf.parse(currentDate)
                                // Hiding these views and showing llProfile is the state that
                                // onBackPressed tests for.
                                findViewById<LinearLayout>(ResourceIds.llQueAns).setVisibility(View.GONE)
                                findViewById<HorizontalScrollView>(ResourceIds.hsvQuestion).setVisibility(View.GONE)
                                findViewById<LinearLayout>(ResourceIds.btnNext).setVisibility(View.GONE)
                                findViewById<LinearLayout>(ResourceIds.btnPrev).setVisibility(View.GONE)
                                findViewById<LinearLayout>(ResourceIds.llProfile).setVisibility(View.VISIBLE)
                                val objResult = list[0]

                                findViewById<TextView>(ResourceIds.txtCurrAns).setText(objResult.getCorrectQues())
                                findViewById<TextView>(ResourceIds.txtAttendQue).setText(objResult.getAttendedQues())
                                findViewById<TextView>(ResourceIds.txtPercentage).setText(objResult.getPercentage() + " %")
                                // Measures from the start time set in onCreate to the end time set
                                // just above.
                                findViewById<TextView>(ResourceIds.txtTime).setText(getDurationText(startDate, endDate))
                                findViewById<TextView>(ResourceIds.txtResult).setText(objResult.getResult())
                                findViewById<TextView>(ResourceIds.txtPassMark).setText(objResult.getPassMark())
                                findViewById<TextView>(ResourceIds.txtDuration).setText(objResult.getExamDuration())
                                findViewById<TextView>(ResourceIds.txtQues).setText(objResult.getTotalQues())
                                agreementText = objResult.getAgreementUrl()
                                // onBackPressed branches on which of these two buttons is visible.
                                if(objResult.getPosCode() != "")
                                    findViewById<LinearLayout>(ResourceIds.btnAgreement).setVisibility(View.VISIBLE)
                                else
                                    findViewById<LinearLayout>(ResourceIds.btnSubmit).setVisibility(View.VISIBLE)
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<ExamResultResponse>,
                        t: Throwable
                    ) {
                        // A failure only logs and hides the loading dialog; the exam views stay in
                        // place.
                        t.printStackTrace()
                        dismissLoadingDialog()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows dialog_logout with strMsg. Yes either logs out or reopens MainExamActivity with
     * FLAG_ACTIVITY_CLEAR_TOP, then finishes this screen, and No only dismisses the dialog.
     */
    fun showConfirmDialog(isLogout: Boolean, strMsg: String) {
        if (dialogShowing) return
        dialogShowing = true
        val mAlertDialog = AlertDialog.Builder(context).create()
        val viewGroup: ViewGroup? = null
        val cutomPopup =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.dialog_logout,
                viewGroup,
                false
            )
        popupLogout = cutomPopup
        mAlertDialog.setView(popupLogout)
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        mAlertDialog.setOnDismissListener { dialog -> this@TestQuestionActitivy.dialogShowing = false }
        mAlertDialog.setCancelable(false)
        if (!mAlertDialog.isShowing) {
            mAlertDialog.show()
        }

        val tvSignOut = popupLogout!!.findViewById<AppCompatTextView>(ResourceIds.tvMsg)
        tvSignOut.setText(strMsg)
        // The layout is shared with the logout dialog: this popup shows its own Yes/No instead.
        popupLogout!!.findViewById<View>(ResourceIds.btnYes).visibility = View.GONE
        popupLogout!!.findViewById<View>(ResourceIds.btnNo).visibility = View.GONE
        val tvYes = popupLogout!!.findViewById<AppCompatTextView>(ResourceIds.grid_yes)
        tvYes.visibility = View.VISIBLE
        tvYes.setOnClickListener {
            var intent: Intent? = null
            if (isLogout)
                // The false argument is passed through as given.
                logoutUser(context, false);
            else
                intent = Intent(context, MainExamActivity::class.java)

            // On logout no intent is built here; only the exam list is opened explicitly
            if (intent != null) {
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                startActivity(intent)
            }
            // Runs in both branches, so this screen closes whichever choice confirmed it.
            finish()
        }

        val tvNo = popupLogout!!.findViewById<AppCompatTextView>(ResourceIds.grid_no)
        tvNo.visibility = View.VISIBLE
        // Dismissing triggers the listener set above, which clears dialogShowing.
        tvNo.setOnClickListener(DismissDialogListener(mAlertDialog))
    }

}
