/*
 * Runs a timed reading screen for study material: setupReading works out when the current reading
 * period ends, from shared preferences or, on a first visit, from server hours and minutes passed
 * in the intent. A one-second Handler loop then counts down to that moment while a downloaded PDF
 * is shown. The page extra picks the life or non-life preference keys, so both tracks share one
 * code path with separate key names. On pause, the displayed countdown and a stop and end
 * timestamp are saved and the remaining time is posted to the server; a response carrying exams
 * moves the user to MainExamActivity. All time arithmetic starts from startDate, fixed when the
 * activity object is created, and goes through one shared Calendar and one shared preferences
 * editor.
 */
package com.drateto.fensavo.ui.main.view.exam

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import app.fensavo.main.MainActivity
import app.posp.model.ExamStatusResponse
import app.posp.model.UserSession

import com.github.barteksc.pdfviewer.PDFView
import com.fensavo.R
import com.drateto.fensavo.MainExamActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import com.github.barteksc.pdfviewer.listener.OnDrawListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.listener.OnTapListener

import com.krishna.fileloader.FileLoader
import com.krishna.fileloader.listener.FileRequestListener
import com.krishna.fileloader.pojo.FileResponse
import com.krishna.fileloader.request.FileLoadRequest

import net.steamcrafted.materialiconlib.MaterialIconView

class ReadMaterialActivity : MainActivity() {

    /**
     * Gate for postUpdateTimeStatus; onBackPressed also uses it to decide whether back saves and
     * posts or leaves normally.
     */
    private var canSubmit = true

    lateinit var context: Context

    /**
     * Page the PDF opens on; 0 for every new activity, then updated from onPageChanged.
     */
    var currentPage: Int? = 0

    /**
     * Single editor from onCreate, shared by setupReading, onPause and both countdowns; writes
     * from any of them reach storage only at the next apply call.
     */
    lateinit var editor: SharedPreferences.Editor

    /**
     * Document address from the intent; setupReading loads it for both pages.
     */
    private var lifeUrl = ""
    /**
     * LifeInsurance selects the life keys; any other value uses the non-life keys.
     */
    private var page = ""
    /**
     * Whole hours and minutes as strings, parsed only when a page has no stored read time yet.
     */
    private var serverMinute = ""
    private var serverHour = ""

    /**
     * Formatted moment at which the current life reading period ends; the countdown parses it
     * again on every tick.
     */
    private var lifeReadTime = ""

    /**
     * Start time plus five hours, written in onPause and compared against the clock in
     * setupReading to decide whether the next day's period opens.
     */
    private var lifeEndTime = ""

    /**
     * Created on the thread that builds the activity, so countdown ticks run on the thread that
     * may touch the views.
     */
    private val handler = Handler()

    private var nonLifeReadTime = ""
    private var nonLifeEndTime = ""
    private var nonLifeStopTime = ""
    private var sessionFlag = ""

    /**
     * Day counters from preferences, stepping 1 to 3; 0 means no period has been set up yet.
     */
    private var readingDay = 0
    private var nonReadingDay = 0
    private var nonLifeHour = 0
    private var nonLifeMinute = 0
    private var nonLifeSecond = 0

    private var lifeHour = 0
    private var lifeMinute = 0
    private var lifeSecond = 0

    /**
     * Only one countdown runnable is kept at a time; onResume, onStop and the finishing tick
     * remove it through this reference.
     */
    private var timerRunnable: Runnable? = null

    /**
     * Formatting the current time and parsing it back drops any precision the pattern does not
     * hold, so startDate is the creation moment as the pattern records it, and every stored
     * timestamp is built from it.
     */
    private var dateFormat2 = SimpleDateFormat(getDateFormatPattern())
    private var currentTimeText = dateFormat2.format(Date())
    private var startDate = dateFormat2.parse(currentTimeText)
    /**
     * Shared scratch Calendar: each use first resets its time to startDate, so additions made in
     * one step never carry into the next.
     */
    private var calendar = Calendar.getInstance()

    private fun startLifeCountdown() {
        timerRunnable = object : Runnable {
            override fun run() {
                try {
                    // Rescheduling before doing the work keeps the loop ticking even when parsing
                    // throws and the catch swallows the exception.
                    handler.postDelayed(this, 1000)
                    // Parsed on every tick, so a new lifeReadTime takes effect within a second.
                    val stopDate = SimpleDateFormat(getDateFormatPattern()).parse(lifeReadTime)
                    val currentDate = Date()
                    if (currentDate.after(stopDate)) {
                        // Once the countdown has run out, the stored read time is overwritten with
                        // a fixed constant timestamp.
                        editor.putString("LifeReadTime", "2019-10-10 14:52:34")
                        editor.apply()

                        findViewById<LinearLayout>(R.id.lay_1).visibility = View.GONE
                        // Also cancels the tick posted at the top of this run, which ends the
                        // loop.
                        handler.removeCallbacks(timerRunnable!!)
                    } else {
                        // Example: 3,725,000 ms left gives 3725000/3600000 = 1 hour, 3725000/60000
                        // = 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01, 02 and 05.
                        // Hours are taken modulo 24.
                        val diff = stopDate.time - currentDate.time
                        val diffHours = diff / (60 * 60 * 1000) % 24
                        val diffMinutes = diff / (60 * 1000) % 60
                        val diffSeconds = diff / 1000 % 60

                        findViewById<AppCompatTextView>(R.id.tv_hour).text =
                            String.format("%02d", diffHours)
                        findViewById<AppCompatTextView>(R.id.tv_minute).text =
                            String.format("%02d", diffMinutes)
                        findViewById<AppCompatTextView>(R.id.tv_second).text =
                            String.format("%02d", diffSeconds)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // A zero delay makes the first tick fill the fields at once instead of a second later.
        handler.postDelayed(timerRunnable!!, 0)
    }

    /**
     * Same loop as startLifeCountdown, but driven by nonLifeReadTime and resetting the
     * NonLifeReadTime key.
     */
    private fun startNonLifeCountdown() {
        timerRunnable = object : Runnable {
            override fun run() {
                try {
                    handler.postDelayed(this, 1000)
                    val stopDate = SimpleDateFormat(getDateFormatPattern()).parse(nonLifeReadTime)
                    val currentDate = Date()
                    if (currentDate.after(stopDate)) {
                        editor.putString("NonLifeReadTime", "2019-10-10 14:52:34")
                        editor.apply()
                        findViewById<LinearLayout>(R.id.lay_1).visibility = View.GONE
                        handler.removeCallbacks(timerRunnable!!)
                    } else {
                        val diff = stopDate.time - currentDate.time
                        val diffHours = diff / (60 * 60 * 1000) % 24
                        val diffMinutes = diff / (60 * 1000) % 60
                        val diffSeconds = diff / 1000 % 60

                        findViewById<AppCompatTextView>(R.id.tv_hour).text =
                            String.format("%02d", diffHours)
                        findViewById<AppCompatTextView>(R.id.tv_minute).text =
                            String.format("%02d", diffMinutes)
                        findViewById<AppCompatTextView>(R.id.tv_second).text =
                            String.format("%02d", diffSeconds)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        handler.postDelayed(timerRunnable!!, 0)
    }

    /**
     * Posts the remaining time to the server. Both onPause branches call it, with POSType 2 for
     * the life page and 1 for the other page, flag S, and HRSLeft as hh:mm:ss taken from the
     * countdown fields.
     */
    fun postUpdateTimeStatus(strPOSType: String, strFlag: String, strHRSLeft: String) {

        // canSubmit is cleared on the first call and set back only when the request fails. Only
        // one status update is in flight at a time, even if onPause runs several times.
        if (canSubmit) {
            try {
                canSubmit = false
                showLoading()
                val params = HashMap<String, String?>()
                params["POSType"] = strPOSType
                params["HRSLeft"] = strHRSLeft
                params["Flag"] = strFlag
                params["CRO_ID"] = UserSession.getInstance().croId
                params["Device"] = "A"
                logJsonRequest("POSUpdateTimeStatus", params, false)

                // A null, blank or "0" CRO id stops here before any request is made; canSubmit was
                // already cleared and is not restored on this path, so later pauses send nothing.
                if (UserSession.getInstance().croId.isNullOrEmpty() || UserSession.getInstance().croId!!.trim().isEmpty() || UserSession.getInstance().croId!!.trim() == "0") {
                    dismissLoadingDialog()
                    showInfoAlert(getString(R.string.str_error_restart_app))
                    return
                }

                // The call runs asynchronously; onPause carries on and applies the editor before
                // any response arrives.
                val apiCall = getApiService().updateTimeStatus(params)
                apiCall.enqueue(object : retrofit2.Callback<ExamStatusResponse> {
                    override fun onResponse(call: retrofit2.Call<ExamStatusResponse>, response: retrofit2.Response<ExamStatusResponse>) {
                        logResponse("POSUpdateTimeStatus : " + com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        // A response without exam data dismisses the loading dialog and allows
                        // another attempt.
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body?.exams != null) {
                                // After a one-second delay the exam screen opens and this one
                                // finishes; canSubmit stays false, so the onPause caused by finish
                                // posts no second update.
                                Handler().postDelayed({
                                    dismissLoadingDialog()
                                    startActivity(Intent(context, MainExamActivity::class.java))
                                    finish()
                                }, 1000)
                                return
                            }
                        }
                        dismissLoadingDialog()
                        canSubmit = true
                    }

                    override fun onFailure(call: retrofit2.Call<ExamStatusResponse>, t: Throwable) {
                        t.printStackTrace()
                        dismissLoadingDialog()
                        canSubmit = true
                    }
                })
            } catch (e: Exception) {
                // An exception here is only printed, and canSubmit may stay cleared from the first
                // step of the try.
                e.printStackTrace()
            }
        }
    }

    /**
     * While a status update can be sent, back runs onPause directly, which saves the remaining
     * time and posts the status. Otherwise back leaves the screen normally.
     */
    override fun onBackPressed() {
        if (canSubmit) {
            onPause()
        } else {
            // Reached while a request is in flight or after the exam screen has been opened.
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept for callbacks that need a Context, such as the toasts and the intent to
        // MainExamActivity.
        context = this
        // The one editor used everywhere; !! throws if getPrefs returns null.
        editor = getPrefs()!!.edit()
        setContentView(R.layout.activity_read_material)

        // Each extra is required: !! throws NullPointerException when the caller left it out.
        // serverHour and serverMin must hold integers, because setupReading parses them on a first
        // visit.
        lifeUrl = intent.getStringExtra("strLifeUrl")!!
        page = intent.getStringExtra("page")!!

        serverHour = intent.getStringExtra("serverHour")!!
        serverMinute = intent.getStringExtra("serverMin")!!

        // Runs after setContentView because it looks up the toolbar, countdown and PDF views.
        setupReading()

    }

    /**
     * Saves the pause moment and the remaining time for the current page, then posts that time.
     * Each pass stores startDate as the stop time and startDate plus five hours as the end time;
     * for example, a start of 10:00:00 gives an end of 15:00:00.
     */
    override fun onPause() {

        // save the instance variables
        var hour = ""
        var min = ""
        var sec = ""
        // The page extra selects which set of keys receives the snapshot.
        if (page == "LifeInsurance") {
            calendar.time = startDate
            val startDateMinus2: Date = calendar.time
            val lifeStopTime = dateFormat2.format(startDateMinus2)
            editor.putString("LifeStopTime", lifeStopTime)
            calendar.add(Calendar.HOUR, 5);
            val startDatePlus3: Date = calendar.time
            lifeEndTime = dateFormat2.format(startDatePlus3)

            editor.putString("LifeEndTime", lifeEndTime)
            // The countdown fields hold digits: the layout starts them at "00" for a countdown that
            // ends before its first tick.
            editor.putInt(
                "remeningLifeHour", findViewById<AppCompatTextView>(R.id.tv_hour).text.toString()
                    .toInt()
            );
            editor.putInt(
                "remeningLifeMin", findViewById<AppCompatTextView>(R.id.tv_minute).text.toString()
                    .toInt()
            );
            editor.putInt(
                "remeningLifeSec", findViewById<AppCompatTextView>(R.id.tv_second).text.toString()
                    .toInt()
            );
            editor.putString("sessionFlag", "LifeInsurance")
            hour = findViewById<AppCompatTextView>(R.id.tv_hour).text.toString()
            min = findViewById<AppCompatTextView>(R.id.tv_minute).text.toString()
            sec = findViewById<AppCompatTextView>(R.id.tv_second).text.toString()

            // The request uses only the params built from these strings, so its posting before
            // apply does not depend on the preferences.
            postUpdateTimeStatus("2", "S", "$hour:$min:$sec")
        } else {
            calendar.time = startDate
            val startDateMinus2: Date = calendar.time
            // Same stop and end timestamps as the life branch, also kept in the fields.
            nonLifeStopTime = dateFormat2.format(startDateMinus2)
            editor.putString("NonLifeStopTime", nonLifeStopTime)
            calendar.add(Calendar.HOUR, 5);
            val startDatePlus3: Date = calendar.time
            nonLifeEndTime = dateFormat2.format(startDatePlus3)
            editor.putString("NonLifeEndTime", nonLifeEndTime)
            editor.putInt(
                "remeningNonLifeHour",
                findViewById<AppCompatTextView>(R.id.tv_hour).text.toString().toInt()
            );
            editor.putInt(
                "remeningNonLifeMin",
                findViewById<AppCompatTextView>(R.id.tv_minute).text.toString().toInt()
            );
            editor.putInt(
                "remeningNonLifeSec",
                findViewById<AppCompatTextView>(R.id.tv_second).text.toString().toInt()
            );
            editor.putString("sessionFlag", "NonLifeInsurance")

            hour = findViewById<AppCompatTextView>(R.id.tv_hour).text.toString()
            min = findViewById<AppCompatTextView>(R.id.tv_minute).text.toString()
            sec = findViewById<AppCompatTextView>(R.id.tv_second).text.toString()
            postUpdateTimeStatus("1", "S", "$hour:$min:$sec")
        }
        // One apply writes every key queued in either branch.
        editor.apply()
        super.onPause()
    }

    /**
     * Removing before posting leaves a single pending tick, so resuming twice or after onStop
     * never runs two loops at once.
     */
    override fun onResume() {
        super.onResume()
        timerRunnable?.let {
            handler.removeCallbacks(it)
            handler.post(it)
        }
    }

    override fun onStop() {
        Log.e("on", "Stop")
        super.onStop()
        // Stops the countdown while the screen is hidden. Each tick recomputes from the clock, so
        // the display jumps to the right value on resume.
        handler.removeCallbacks(timerRunnable!!)
    }

    /**
     * Decides when the current reading period ends for the chosen page, shows the finished state
     * if it already has, starts the countdown and downloads the material.
     */
    fun setupReading() {

        // ======================= Toolbar ======================
        val headerView = findViewById<View>(R.id.titleLayout)
        setupToolbar(headerView, "Read Material", false)
        findViewById<MaterialIconView>(R.id.back_icon).setOnClickListener {
            onBackPressed()
        }

        // ======================= Read Logic ======================
        sessionFlag = getPrefs()!!.getString("sessionFlag", "")!!

        // Remaining time saved at the last pause, or 0 when nothing was saved.
        lifeHour = getPrefs()!!.getInt("remeningLifeHour", 0)
        lifeMinute = getPrefs()!!.getInt("remeningLifeMin", 0)
        lifeSecond = getPrefs()!!.getInt("remeningLifeSec", 0)

        nonLifeHour = getPrefs()!!.getInt("remeningNonLifeHour", 0)
        nonLifeMinute = getPrefs()!!.getInt("remeningNonLifeMin", 0)
        nonLifeSecond = getPrefs()!!.getInt("remeningNonLifeSec", 0)

        if (page == "LifeInsurance") {

            lifeReadTime = getPrefs()!!.getString("LifeReadTime", "")!!
            readingDay = getPrefs()!!.getInt("readingDay", 0)
            lifeEndTime = getPrefs()!!.getString("LifeEndTime", "")!!
            val getLifeStopTime: String = getPrefs()!!.getString("LifeStopTime", "")!!

            // An empty stored read time means a first visit for this page, handled in the final
            // else.
            if (lifeReadTime != "") {

                if (lifeEndTime != "") {
                    // Same page as the last pause: the stored read time stays unless the five-hour
                    // end time has passed.
                    if (sessionFlag != "" && sessionFlag == "LifeInsurance") {

                        val finalDate1 = dateFormat2.parse(lifeEndTime)
                        val currentDate1 = Date()
                        if ((currentDate1.after(finalDate1))) {

                            // the previous reading period is over: open the next day's period
                            if (readingDay == 1) {
                                calendar.time = startDate
                                calendar.add(Calendar.HOUR, 10)
                                val startDatePlus10: Date = calendar.time
                                lifeReadTime = dateFormat2.format(startDatePlus10)
                                editor.putString("LifeReadTime", lifeReadTime);
                                editor.putInt("readingDay", 2);
                            } else if (readingDay == 2) {
                                calendar.time = startDate
                                calendar.add(Calendar.HOUR, 5);
                                val startDatePlus5: Date = calendar.time
                                lifeReadTime = dateFormat2.format(startDatePlus5)
                                editor.putString("LifeReadTime", lifeReadTime);
                                editor.putInt("readingDay", 3);
                            } else if (readingDay == 3) {
                                editor.putInt("ReadComplete", 1);
                            }
                        }
                    } else {
                        // The last pause was on the other page, so the read time is rebuilt as now
                        // plus the time saved for this page; 1:02:05 from 10:00:00 gives 11:02:05.
                        // This value is not written back to preferences.
                        calendar.time = startDate
                        calendar.add(Calendar.HOUR, lifeHour)
                        calendar.add(Calendar.MINUTE, lifeMinute)
                        calendar.add(Calendar.SECOND, lifeSecond)
                        val startDatePlusTime: Date = calendar.time
                        lifeReadTime = dateFormat2.format(startDatePlusTime)
                    }
                }

                // Covers a stored read time that has already passed and the day-3 case where no
                // new time was set.
                val finalDate = SimpleDateFormat(getDateFormatPattern()).parse(lifeReadTime)
                val currentDate = Date()
                if (currentDate.after(finalDate)) {
                    findViewById<LinearLayout>(R.id.lay_1).visibility = View.GONE
                    findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_congratulation).visibility = View.VISIBLE
                    // Queued on the editor and written by the apply below.
                    editor.putInt("ReadComplete", 1);
                }
            } else {
                // First visit: the period runs for the server-given hours and minutes from now, so
                // serverHour 2 and serverMin 30 from 10:00:00 give 12:30:00, and reading day 1
                // starts.
                calendar.time = startDate
                calendar.add(Calendar.HOUR, Integer.parseInt(serverHour))
                calendar.add(Calendar.MINUTE, Integer.parseInt(serverMinute))
                val startDatePlusTime: Date = calendar.time
                lifeReadTime = dateFormat2.format(startDatePlusTime)
                editor.putString("LifeReadTime", lifeReadTime);
                editor.putInt("readingDay", 1);
                editor.apply()
            }
            editor.apply()
            // The countdown starts even when the period is over; its first tick then hides the
            // timer and stops itself.
            startLifeCountdown()

        } else {
            // Mirrors the life branch, using the NonLife keys, nonReadingDay and nonReadComplete.
            nonLifeReadTime = getPrefs()!!.getString("NonLifeReadTime", "")!!
            nonReadingDay = getPrefs()!!.getInt("nonReadingDay", 0)
            nonLifeEndTime = getPrefs()!!.getString("NonLifeEndTime", "")!!
            nonLifeStopTime = getPrefs()!!.getString("NonLifeStopTime", "")!!

            if (nonLifeReadTime != "") {

                if (nonLifeEndTime != "") {
                    if (sessionFlag != "" && sessionFlag == "NonLifeInsurance") {

                        val finalDate1 = dateFormat2.parse(nonLifeEndTime)
                        val currentDate1 = Date()
                        if ((currentDate1.after(finalDate1))) {

                            // the previous reading period is over: open the next day's period
                            if (nonReadingDay == 1) {
                                calendar.time = startDate
                                calendar.add(Calendar.HOUR, 10)
                                val startDatePlus10: Date = calendar.time
                                nonLifeReadTime = dateFormat2.format(startDatePlus10)
                                editor.putString("NonLifeReadTime", nonLifeReadTime);
                                editor.putInt("nonReadingDay", 2);
                            } else if (nonReadingDay == 2) {
                                calendar.time = startDate
                                calendar.add(Calendar.HOUR, 5);
                                val startDatePlus5: Date = calendar.time
                                nonLifeReadTime = dateFormat2.format(startDatePlus5)
                                editor.putString("NonLifeReadTime", nonLifeReadTime);
                                editor.putInt("nonReadingDay", 3);
                            } else if (nonReadingDay == 3) {
                                editor.putInt("nonReadComplete", 1);
                            }
                        }
                    } else {
                        calendar.time = startDate
                        calendar.add(Calendar.HOUR, nonLifeHour);
                        calendar.add(Calendar.MINUTE, nonLifeMinute)
                        calendar.add(Calendar.SECOND, nonLifeSecond)
                        val startDatePlusTime: Date = calendar.time
                        nonLifeReadTime = dateFormat2.format(startDatePlusTime)
                    }
                }

                val finalDate = SimpleDateFormat(getDateFormatPattern()).parse(nonLifeReadTime)
                val currentDate = Date()
                if (currentDate.after(finalDate)) {
                    findViewById<LinearLayout>(R.id.lay_1).visibility = View.GONE
                    findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_congratulation).visibility = View.VISIBLE
                    editor.putInt("nonReadComplete", 1);
                }
            } else {
                calendar.time = startDate
                calendar.add(Calendar.HOUR, Integer.parseInt(serverHour));
                calendar.add(Calendar.MINUTE, Integer.parseInt(serverMinute));
                val startDatePlusTime: Date = calendar.time
                nonLifeReadTime = dateFormat2.format(startDatePlusTime)
                editor.putString("NonLifeReadTime", nonLifeReadTime);
                editor.putInt("nonReadingDay", 1);
            }
            editor.apply()
            startNonLifeCountdown()
        }

        try {
            // Both pages load the document from lifeUrl. The loader reports back through the
            // listener below, which hides the progress bar on either outcome.
            FileLoader.with(this)
                .load(lifeUrl)
                .asFile(object : FileRequestListener<File> {
                    override fun onError(
                        fileLoadRequest: FileLoadRequest,
                        throwable: Throwable,
                    ) {
                        // A download error shows a toast and leaves the PDF view empty.
                        Toast.makeText(context, "Error", Toast.LENGTH_LONG).show()
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }

                    override fun onLoad(
                        fileLoadRequest: FileLoadRequest,
                        fileResponse: FileResponse<File>,
                    ) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        val file = fileResponse.body
                        // The view is set up only after the file arrives. It opens at currentPage,
                        // scrolls vertically and renders annotations.
                        findViewById<PDFView>(R.id.pdfView).fromFile(file)
                            .password(null)
                            .defaultPage(currentPage!!)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .onDraw(object : OnDrawListener {
                                // Empty draw hooks leave the pages exactly as the library renders
                                // them.
                                override fun onLayerDrawn(
                                    canvas: Canvas,
                                    pageWidth: Float,
                                    pageHeight: Float,
                                    displayedPage: Int,
                                ) {
                                }
                            })
                            .onDrawAll(object : OnDrawListener {
                                override fun onLayerDrawn(
                                    canvas: Canvas,
                                    pageWidth: Float,
                                    pageHeight: Float,
                                    displayedPage: Int,
                                ) {
                                }
                            })
                            .onPageError(object : OnPageErrorListener {
                                override fun onPageError(
                                    page: Int,
                                    t: Throwable,
                                ) {
                                    Toast.makeText(context, "Error", Toast.LENGTH_LONG).show()
                                }
                            })
                            .onPageChange(object : OnPageChangeListener {
                                override fun onPageChanged(
                                    page: Int,
                                    pageCount: Int,
                                ) {
                                    // Keeps currentPage in step with the view and shows the page
                                    // value the library reports.
                                    currentPage = page
                                    findViewById<TextView>(R.id.txtPageNumber).text =
                                        currentPage.toString()
                                }
                            })
                            .onTap(object : OnTapListener {
                                override fun onTap(e: MotionEvent): Boolean {
                                    // Returning true consumes every tap.
                                    return true
                                }
                            })
                            .onRender(object : OnRenderListener {
                                override fun onInitiallyRendered(
                                    nbPages: Int,
                                    pageWidth: Float,
                                    pageHeight: Float,
                                ) {
                                    // Fitting to width once the first pages render makes each page
                                    // span the view's width.
                                    findViewById<PDFView>(R.id.pdfView).fitToWidth()
                                }
                            })
                            .enableAnnotationRendering(true)
                            .invalidPageColor(Color.WHITE)
                            .load()
                    }


                })
        } catch (e: Exception) {
            // An error while starting the request is only printed.
            e.printStackTrace()
        }

    }
}
