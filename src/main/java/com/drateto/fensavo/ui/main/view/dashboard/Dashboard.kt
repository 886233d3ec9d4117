/*
 * Runs the main dashboard screen for a POS user: a navigation drawer with the profile, a
 * date-range field, a summary of policies sold and premium collected per module, and a bottom
 * sheet of module shortcuts. Loading happens in a chain. onCreate sets the default range, and
 * setupToolbar calls fetchPosDetails. That response decodes the photo, stores the menu modules and
 * calls populateProfile, which then calls fetchPolicyList, whose response goes to populateSummary.
 * Picking a new range with fromDateListener and then toDateListener runs fetchPolicyList again.
 * startDate and endDate, both MM/dd/yyyy strings, are shared by the pickers, the request and the
 * row click handlers.
 */
package com.drateto.fensavo.ui.main.view.dashboard

import app.policy.list.ModuleAdapter
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fensavo.main.MainActivity
import app.fensavo.main.ResourceIds
import decoder.Base64Decoder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.login.ForgotPasswordActivity
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity
import com.drateto.fensavo.ui.main.view.report.DealSlipActivity
import com.drateto.fensavo.ui.main.view.report.MyPolicyReportActivity
import com.drateto.fensavo.ui.main.view.report.POSCodeMasterNewActivity
import com.drateto.fensavo.ui.main.view.report.PolicyReportActivity
import com.squareup.picasso.Picasso
import decoration.GridSpacingDecoration
import androidx.appcompat.app.ActionBarDrawerToggle
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import app.posp.model.DashboardResponse
import app.posp.model.ApplicationResponse
import app.posp.model.UserSession
import net.steamcrafted.materialiconlib.MaterialIconView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.permission.PermissionListener
import com.google.gson.GsonBuilder

class Dashboard : MainActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Holds the view of the most recently shown nominee alert; showNomineeAlert reassigns it on
     * every call.
     */
    lateinit var popupView: View
    lateinit var context: Context
    /**
     * Both totals are overwritten, not added to, on every populateSummary call, so a refetch shows
     * the new range only.
     */
    private var policyTotal = 0
    private var premiumTotal = 0f
    /**
     * Guards against stacking sheets: the footer touch listener fires for every touch event (down,
     * move, up), and each one calls showBottomSheet.
     */
    var bottomSheetShown = false


    /**
     * Set in fetchPosDetails from the first photo's Base64 stream before populateProfile runs;
     * while null, the profile image is never loaded.
     */
    var bitmap: Bitmap? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    lateinit var adapterModules: ModuleAdapter
    /**
     * Created once in onCreate from prefs; used only to clear the isNominee flag after the nominee
     * prompt has been shown.
     */
    lateinit var spedit: SharedPreferences.Editor

    /**
     * Both dates hold MM/dd/yyyy strings. initDates sets them to one month ago and today. They are
     * sent as DateFrom/DateTo and passed to MyPolicyReportActivity from each row.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * calendar follows the end date and calendar1 the start date; calendar1 is what the From
     * picker opens on.
     */
    var calendar: Calendar = Calendar.getInstance()
    var calendar1: Calendar = Calendar.getInstance()
    /**
     * The same pattern formats the dates in initDates and parses startDate back for the To
     * picker's minimum, so the two must stay in step.
     */
    private val datePattern = "MM/dd/yyyy"

    /**
     * First step of picking a range: stores the new start date and immediately opens the second
     * picker, which is wired to toDateListener.
     */
    val fromDateListener: DatePickerDialog.OnDateSetListener =
        object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                // month is 0-based, so 1 is added; single digits are zero-padded, e.g. month index
                // 2 and day 5 give "03/05".
                var selectedYear = year.toString()
                var selectedMonth = (month + 1).toString()
                var selectedDay = day.toString()
                if (Integer.valueOf(selectedDay) < 10) {
                    selectedDay = "0$selectedDay"
                }
                if (Integer.valueOf(selectedMonth) < 10) {
                    selectedMonth = "0$selectedMonth"
                }
                // Kept so that cancelling the To picker can put the old start back.
                val previousStartDate = startDate
                startDate = "$selectedMonth/$selectedDay/$selectedYear"

                // Remembers the chosen start so the next From picker opens on it.
                calendar1[year, month] = day
                // The To picker always opens on today, whatever end date was picked before.
                calendar = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    context,
                    R.style.DialogTheme,
                    toDateListener,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )

                // Parses the string just built so the To picker's minimum is the chosen start day
                // and an end date before the start cannot be picked.
                val minDate =
                    SimpleDateFormat(datePattern).parse(startDate)

                // Not cancelable by back or outside touch; the cancel button restores the previous
                // start date, so startDate is never left changed with endDate stale.
                dialog.setCancelable(false)
                dialog.setOnCancelListener { startDate = previousStartDate }
                dialog.datePicker.maxDate = Date().time
                dialog.datePicker.minDate = minDate!!.time
                dialog.show()

            }
        }

    /**
     * Second step of picking a range: stores endDate, shows the new range in the field and reloads
     * the dashboard for it.
     */
    val toDateListener: DatePickerDialog.OnDateSetListener =
        object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                var selectedYear = year.toString()
                var selectedMonth = (month + 1).toString()
                var selectedDay = day.toString()
                if (Integer.valueOf(selectedDay) < 10) {
                    selectedDay = "0$selectedDay"
                }
                if (Integer.valueOf(selectedMonth) < 10) {
                    selectedMonth = "0$selectedMonth"
                }

                endDate = "$selectedMonth/$selectedDay/$selectedYear"

                val etDates: AppCompatEditText = findViewById(ResourceIds.etDates)
                etDates.setText("$startDate - $endDate")
                // Records the end date in calendar, but the next From selection replaces calendar
                // with today before opening the To picker.
                calendar[year, month] = day
                // The new range only takes effect once this request returns; populateSummary then
                // rebuilds the rows.
                fetchPolicyList(startDate, endDate)
            }
        }


    /**
     * Called after each successful GetPOSDetails response with its forms list. It wires up the
     * drawer toggle, header and menu rows, then fills the user fields from the first form only.
     * With an empty list, no user details are shown and no policy fetch starts, but the menu click
     * handlers are still set.
     */
    private fun populateProfile(list: List<ApplicationResponse.ApplicationForm>) {
        drawerToggle = ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(ResourceIds.drawerLayout),
            findViewById<Toolbar>(ResourceIds.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        val drawer: DrawerLayout = findViewById(ResourceIds.drawerLayout)
        drawer.addDrawerListener(drawerToggle!!)
        // Syncs the toolbar's drawer icon with the drawer's current open or closed state.
        drawerToggle!!.syncState()

        val navigationView: NavigationView = findViewById(ResourceIds.navView)
        navigationView.setNavigationItemSelectedListener(this)
        // The title TextView is looked up inside the dashboardcontent view, not in the inflated
        // nav header.
        val navigationHeaderView: View = findViewById(ResourceIds.dashboardcontent)
        val nav_user = navigationHeaderView.findViewById<TextView>(ResourceIds.toolbarTitle)
        nav_user.setText("POS Desk")
        @SuppressLint("InflateParams") val headerLayout: View =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.nav_header_dashboard,
                null
            ).also { headerLayout ->

            if (list.isNotEmpty()) {
                // A null salutation, the literal text "null" in any case, or an empty one shows
                // the name alone; otherwise it shows e.g. "Dr. A" for salutation1 "Dr" and appName
                // "A".
                if (list[0].salutation1 != null && !list[0].salutation1.equals(
                        "null",
                        true
                    )
                ) {
                    if (list[0].salutation1!!.isEmpty()) {
                        val tvEmpName: AppCompatTextView =
                            findViewById(ResourceIds.tvUsername)
                        tvEmpName.text = list[0].appName
                    } else {
                        val tvEmpName: AppCompatTextView =
                            findViewById(ResourceIds.tvUsername)
                        tvEmpName.text =
                            "${list[0].salutation1}. ${list[0].appName}"
                    }
                } else {
                    val tvEmpName: AppCompatTextView =
                        findViewById(ResourceIds.tvUsername)
                    tvEmpName.text = list[0].appName
                }

                val tvMobile: AppCompatTextView = findViewById(ResourceIds.tvMobile)
                val tvPOSCode: AppCompatTextView = findViewById(ResourceIds.tvPOSCode)
                tvPOSCode.text = list[0].pospCode
                tvMobile.text = list[0].contactNo
                // Also written to the shared UserSession singleton, not just displayed.
                UserSession.getInstance().contactNo = list[0].contactNo
                // "1" shows the expand area, the footer and the transaction-initiation row, and
                // "0" hides them; any other value leaves whatever visibility the layout already
                // has.
                if (list[0].isSlideVisible.equals("1")) {
                    val llExpand: LinearLayout = findViewById(ResourceIds.llExpand)
                    llExpand.visibility = View.VISIBLE
                    val llFooter: LinearLayout = findViewById(ResourceIds.llFooter)
                    llFooter.visibility = View.VISIBLE
                    val llTransactionInitiation: LinearLayout =
                        findViewById(ResourceIds.llTransactionInitiation)
                    llTransactionInitiation.visibility = View.VISIBLE
                } else if (list[0].isSlideVisible.equals("0")) {
                    val llExpand: LinearLayout = findViewById(ResourceIds.llExpand)
                    llExpand.visibility = View.GONE
                    val llFooter: LinearLayout = findViewById(ResourceIds.llFooter)
                    llFooter.visibility = View.GONE
                    val llTransactionInitiation: LinearLayout =
                        findViewById(ResourceIds.llTransactionInitiation)
                    llTransactionInitiation.visibility = View.GONE
                }

                // The photo is loaded only if storage permission is already held or gets granted;
                // if it is denied, the default image stays.
                if (bitmap != null) {
                    when {
                        hasStoragePermission(context) -> {
                            loadProfileImage()
                        }

                        else -> {
                            checkPermissions(context, object : PermissionListener {
                                override fun onPermissionsGranted() {
                                    loadProfileImage()
                                }

                                override fun onPermissionsDenied(deniedPermissions: ArrayList<String>) {
                                }
                            })
                        }
                    }
                }

                // This is the only place the first policy fetch starts, so the summary depends on
                // GetPOSDetails returning a non-empty forms list.
                val etDates: AppCompatEditText = findViewById(ResourceIds.etDates)
                etDates.setText("$startDate - $endDate")
                fetchPolicyList(startDate, endDate)


            }

        }

        // These row handlers are set on every call, whether or not the list had entries.
        val my_policy: LinearLayout = findViewById(ResourceIds.llMyPolicy)
        my_policy.setOnClickListener {
            startActivity(
                Intent(context, MyPolicyReportActivity::class.java)
            )
        }

        val t_policy: LinearLayout = findViewById(ResourceIds.llPolicyReport)
        t_policy.setOnClickListener {
            startActivity(
                Intent(context, PolicyReportActivity::class.java)
            )
        }

        val myProfile: LinearLayout = findViewById(ResourceIds.llMyProfile)
        myProfile.setOnClickListener {
            startActivity(
                Intent(context, MyProfileActivity::class.java)
            )
        }

        val masterCode: LinearLayout = findViewById(ResourceIds.llPosCodeMaster)
        masterCode.setOnClickListener {
            startActivity(
                Intent(context, POSCodeMasterNewActivity::class.java)
            )
        }

        val changePassword: LinearLayout = findViewById(ResourceIds.llChangePassword)
        changePassword.setOnClickListener {
            startActivity(
                Intent(context, ForgotPasswordActivity::class.java)
            )
        }

        val llTransactionInitiation: LinearLayout = findViewById(ResourceIds.llTransactionInitiation)
        llTransactionInitiation.setOnClickListener {
            startActivity(
                Intent(context, TransactionInitiationActivity::class.java)
            )
        }

        val logout: LinearLayout = findViewById(ResourceIds.llLogout)
        logout.setOnClickListener {
            findViewById<DrawerLayout>(ResourceIds.drawerLayout).closeDrawers()
            showLogoutDialog(context)
        }

        val llMyDealSlip: LinearLayout = findViewById(ResourceIds.llMyDealSlip)
        llMyDealSlip.setOnClickListener {
            startActivity(
                Intent(context, DealSlipActivity::class.java)
            )
        }

        // Shows the installed package's versionName as reported by the package manager.
        val tvVersionName: AppCompatTextView = findViewById(ResourceIds.tvVersion)
        tvVersionName.setText("Version : ${getPackageManager().getPackageInfo(getPackageName(), 0).versionName}")


    }

    override fun onNavigationItemSelected(p0: MenuItem): Boolean {
        when (p0.itemId) {}
        return true
    }

    /**
     * Back first closes an open drawer; otherwise it shows the logout confirmation instead of
     * finishing the activity.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(ResourceIds.drawerLayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(ResourceIds.drawerLayout).closeDrawer(GravityCompat.START)
        } else {
            showLogoutDialog(context)
        }
    }

    /**
     * Order matters here. The layout must be set before any findViewById, and context must be set
     * before setupToolbar, whose picker and request code use it. initDates runs first so the dates
     * exist before the first fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dashboard_drawer)
        context = this
        spedit = prefs!!.edit()

        initDates()
        setupToolbar()


        // Returning true consumes every touch. Because each event calls showBottomSheet, the
        // bottomSheetShown flag is what stops duplicates.
        findViewById<View>(R.id.llFooter).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                showBottomSheet()
                return true
            }
        })
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setViewNavigation(view: View) {

    }

    /**
     * Besides the toolbar and the date field handler, this also starts the whole initial data load
     * through fetchPosDetails.
     */
    @Suppress("DEPRECATION")
    fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolbar))
        supportActionBar!!.run {
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }


        val etDates: AppCompatEditText = findViewById(ResourceIds.etDates)
        etDates.setOnClickListener {
            // The From picker opens on calendar1 (one month back by default) and is capped at
            // today, with no minimum.
            val dialog = DatePickerDialog(
                context,
                R.style.DialogTheme,
                fromDateListener,
                calendar1[Calendar.YEAR],
                calendar1[Calendar.MONTH],
                calendar1[Calendar.DAY_OF_MONTH]
            )

            dialog.setCancelable(false)
            val datePicker = dialog.datePicker
            datePicker.maxDate = Date().time
            dialog.show()
        }

        fetchPosDetails()

    }



    /**
     * Sends CRO_ID and Device "A" to GetPOSDetails. A missing, blank or "0" CRO id shows a restart
     * alert and sends nothing. On an HTTP success, the photo is decoded before populateProfile,
     * then the nominee prompt and module list are handled. A non-success code or a failure only
     * dismisses the loader.
     */
    fun fetchPosDetails() {
        try {
            showLoading()
            val request: MutableMap<String, String?> = HashMap()

            request["CRO_ID"] = UserSession.getInstance().croId
            request["Device"] = "A"

            logJsonRequest(
                "GetPOSDetails", request,
                false
            )

            // The null check comes first, so the later !! calls cannot hit null.
            if (UserSession.getInstance().croId == null ||
                UserSession.getInstance().croId!!.trim().isEmpty() ||
                UserSession.getInstance().croId!!.trim() == "0"
            ) {
                dismissLoadingDialog()

                showInfoAlert(getString(R.string.str_error_restart_app))
            } else {

                apiService.getPosDetails(request).enqueue(object :
                    Callback<ApplicationResponse> {
                    override fun onResponse(
                        call: Call<ApplicationResponse>,
                        response: Response<ApplicationResponse>
                    ) {
                        // Logged before the status check, so failed responses are logged too; a
                        // null body is serialised by Gson as "null".
                        logResponse("GetPOSDetails : " + GsonBuilder().setPrettyPrinting().create().toJson(response.body()))
                        dismissLoadingDialog()
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            val listApplicationForm = responseBody?.forms
                            if (listApplicationForm != null) {
                                val photos = responseBody?.photos
                                if (photos != null && photos.isNotEmpty()) {
                                    // An empty stream is skipped and bitmap keeps its previous
                                    // value.
                                    if (photos[0].photoStream != "") {
                                        val decodedString: ByteArray = Base64Decoder().decodeBuffer(photos[0].photoStream)
                                        bitmap = BitmapFactory.decodeByteArray(decodedString, 0,
                                            decodedString.size)
                                    }
                                }

                                populateProfile(listApplicationForm)


                                // The prompt appears only when the isNominee preference is true
                                // and the first form's nomineeStatus is "1". The flag is then set
                                // to false, so it does not appear again unless something sets the
                                // flag back to true.
                                if (prefs!!.getBoolean("isNominee", false) && listApplicationForm.isNotEmpty()) {
                                    if (listApplicationForm[0].nomineeStatus == "1") {
                                        showNomineeAlert()
                                        spedit.putBoolean("isNominee", false)
                                        spedit.apply()
                                    }
                                }

                            }
                            // The shared module list is replaced, not appended to, so repeated
                            // fetches do not duplicate menu entries. Until this runs
                            // adapterModules is uninitialised and the sheet opens without the grid.
                            if (responseBody?.menuItems != null) {
                                MainActivity.getOfferList().clear()
                                MainActivity.getOfferList().addAll(responseBody.menuItems!!)
                                adapterModules = ModuleAdapter(context, MainActivity.getOfferList())

                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<ApplicationResponse>,
                        throwable: Throwable
                    ) {
                        throwable.printStackTrace()
                        dismissLoadingDialog()
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }


    /**
     * Reuses the generic popup layout as a two-button prompt. CONTINUE closes it and opens
     * PersonalDetailActivity with extra from=profile; SKIP just dismisses it through
     * DismissListener.
     */
    private fun showNomineeAlert() {
        val dialog = AlertDialog.Builder(context).create()
        @SuppressLint("InflateParams") val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.popup_custom_alert,
            null
        )
        popupView = view
        dialog.setView(popupView)
        // Requested before show, because window features must be set before the dialog's content
        // is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!dialog.isShowing) {
            dialog.show()
        }
        // Applied after show, but it still takes effect, so back and outside touches do not close
        // the prompt; only the two buttons do.
        dialog.setCancelable(false)
        val tvMessage = popupView.findViewById<TextView>(ResourceIds.txtMsg)
        tvMessage.text = "Do you want to add the nominee detail?"
        val textView59 = popupView.findViewById<AppCompatTextView>(ResourceIds.txtTitle)
        textView59.text = ""
        val llNo = popupView.findViewById<LinearLayout>(ResourceIds.btnNo)
        llNo.visibility = View.VISIBLE
        val tvPopYesBtn = popupView.findViewById<AppCompatTextView>(ResourceIds.txtYes)
        tvPopYesBtn.setText("CONTINUE")
        val tvPopNoBtn = popupView.findViewById<AppCompatTextView>(ResourceIds.txtNo)
        tvPopNoBtn.setText("SKIP")
        popupView.findViewById<LinearLayout>(ResourceIds.btnYes).setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(context, PersonalDetailActivity::class.java).putExtra("from", "profile"))
        }
        popupView.findViewById<LinearLayout>(ResourceIds.btnNo).setOnClickListener(
            DismissListener(dialog))
    }

    @SuppressLint("InflateParams")
    fun showBottomSheet() {

        if (bottomSheetShown) return
        bottomSheetShown = true
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_dialog_dashboard, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogView)
        dialog.show()


        // The guard matches the RequiresApi level on applyDialogBackground, so older devices keep
        // the default sheet background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            applyDialogBackground(dialog)
        }
        // The grid is filled only after a GetPOSDetails response with menu items has built a
        // non-empty adapter; before that the sheet opens with its layout alone.
        if (::adapterModules.isInitialized && adapterModules.itemCount > 0) {
            val rvRecycler: RecyclerView = dialogView.findViewById(ResourceIds.rvModules)
            val spacingInPixels: Int = GridSpacingDecoration.spacing
            // The decoration is added to a freshly inflated RecyclerView on every show, so spacing
            // does not pile up across openings.
            rvRecycler.addItemDecoration(GridSpacingDecoration(context, spacingInPixels))
            rvRecycler.layoutManager = GridLayoutManager(this, 3)
            rvRecycler.adapter = adapterModules
        }


        // Fires however the sheet is closed, which lets the next touch open it again.
        dialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialoginterface: DialogInterface) {
                bottomSheetShown = false
            }
        })
    }

    /**
     * Builds a window background from two layers: a colourless GradientDrawable underneath and a
     * grey rectangle on top, with the screen size read from the default display's metrics.
     */
    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun applyDialogBackground(dialog: Dialog) {
        val window = dialog.window
        val dm = DisplayMetrics()
        val display = window!!.windowManager.defaultDisplay
        display.getMetrics(dm)
        val insetBackground = GradientDrawable()
        val bottomSheetBg = GradientDrawable()
        bottomSheetBg.shape = GradientDrawable.RECTANGLE
        bottomSheetBg.setColor(resources.getColor(R.color.light_grey_bottom))
        val layers =
            arrayOf<Drawable>(insetBackground, bottomSheetBg)
        val winBg = LayerDrawable(layers)
        // Push the sheet colour layer down by the screen height so only the area behind the sheet is tinted
        winBg.setLayerInsetTop(1, dm.heightPixels)
        window.setBackgroundDrawable(winBg)
    }


    /**
     * Counts policies and sums premium per module code: six codes from the summaries and two from
     * the details, with each entry landing in at most one bucket and other codes ignored. It then
     * inflates one row per banner and shows the bucket matching that banner's module. The totals
     * add up all eight buckets, whether or not a banner exists for them.
     */
    @SuppressLint("SetTextI18n")
    fun populateSummary(
        listGIData: List<DashboardResponse.PolicySummary>,
        listLIData: List<DashboardResponse.PolicyDetail>,
        listURLData: List<DashboardResponse.BannerItem>,
    ) {
        val llParent: LinearLayout = findViewById(ResourceIds.llDashboardList)
        // Removes the previous range's rows, so a refetch replaces the list instead of growing it.
        llParent.removeAllViews()
        val itemI = listGIData.size
        var healthPolicyPremium = 0f
        var motorPolicyPremium = 0f
        var ciPolicyPremium = 0f
        var paPolicyPremium = 0f
        var termPolicyPremium = 0f
        var twPolicyPremium = 0f

        var healthPolicyCount = 0
        var motorPolicyCount = 0
        var ciPolicyCount = 0
        var paPolicyCount = 0
        var termPolicyCount = 0
        var twPolicyCount = 0
        for (i in 0 until itemI) {
            // A null premium is rewritten to "0" in the caller's list object itself. As an
            // example, two "H" entries "100" and "250.5" give a count of 2 and the text "₹ 350.5".
            listGIData[i].totalPremium = if (listGIData[i].totalPremium == null)
                "0"
            else
                listGIData[i].totalPremium
            if (listGIData[i].module == "H") {//health
                healthPolicyCount++
                healthPolicyPremium += listGIData[i].totalPremium!!.toFloat()
            }
            if (listGIData[i].module == "M") {//motor
                motorPolicyCount++
                motorPolicyPremium += listGIData[i].totalPremium!!.toFloat()
            }
            if (listGIData[i].module == "CI") {//CI
                ciPolicyCount++
                ciPolicyPremium += listGIData[i].totalPremium!!.toFloat()
            }
            if (listGIData[i].module == "PA") {//PA
                paPolicyCount++
                paPolicyPremium += listGIData[i].totalPremium!!.toFloat()
            }
            if (listGIData[i].module == "T") {//Term
                termPolicyCount++
                termPolicyPremium += listGIData[i].totalPremium!!.toFloat()
            }
            if (listGIData[i].module == "TW") {//TW
                twPolicyCount++
                twPolicyPremium += listGIData[i].totalPremium!!.toFloat()
            }

        }

        // The details list feeds only the LI and SP buckets; entries with other codes are skipped.
        var liPolicyCount = 0
        var spPolicyCount = 0
        var liPolicyPremium = 0f
        var spPolicyPremium = 0f
        val itemL = listLIData.size
        for (i in 0 until itemL) {
            listLIData[i].totalPremium = if (listLIData[i].totalPremium == null)
                "0"
            else
                listLIData[i].totalPremium
            if (listLIData[i].module == "LI") {//LI
                liPolicyCount++
                liPolicyPremium += listLIData[i].totalPremium!!.toFloat()
            }

            if (listLIData[i].module == "SP") {
                spPolicyCount++
                spPolicyPremium += listLIData[i].totalPremium!!.toFloat()
            }

        }

        // A banner whose module matches none of the eight codes gets a row whose count and premium
        // keep the layout's default text.
        val URLitemL = listURLData.size
        for (i in 0 until URLitemL) {
            @SuppressLint("InflateParams") val headerLayout: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.row_dashboard,
                null
            ).also { headerLayout ->


                val iconRequest =
                    Picasso.get()
                        .load(listURLData[i].icon)
                        .placeholder(R.drawable.error_img_rounded)
                        .error(R.drawable.error_img_rounded)
                iconRequest.into(headerLayout.findViewById<AppCompatImageView>(ResourceIds.ivModuleIcon))

                if (listURLData[i].module == "H") {
                    val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                    tvPolicySold.text = healthPolicyCount.toString()

                    val tvTotalPremium: AppCompatTextView =
                        headerLayout.findViewById(ResourceIds.tvTotalPremium)
                    tvTotalPremium.text = "₹ $healthPolicyPremium"
                }

                if (listURLData[i].module == "M") {
                    val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                    tvPolicySold.text = motorPolicyCount.toString()

                    val tvTotalPremium: AppCompatTextView =
                        headerLayout.findViewById(ResourceIds.tvTotalPremium)
                    tvTotalPremium.text = "₹ $motorPolicyPremium"
                }

                if (listURLData[i].module == "T") {
                    val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                    tvPolicySold.text = termPolicyCount.toString()

                    val tvTotalPremium: AppCompatTextView =
                        headerLayout.findViewById(ResourceIds.tvTotalPremium)
                    tvTotalPremium.text = "₹ $termPolicyPremium"
                }



                if (listURLData[i].module == "PA") {
                    val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                    tvPolicySold.text = paPolicyCount.toString()

                    val tvTotalPremium: AppCompatTextView =
                        headerLayout.findViewById(ResourceIds.tvTotalPremium)
                    tvTotalPremium.text = "₹ $paPolicyPremium"
                }

                if (listURLData[i].module == "TW") {
                    val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                    tvPolicySold.text = twPolicyCount.toString()

                    val tvTotalPremium: AppCompatTextView =
                        headerLayout.findViewById(ResourceIds.tvTotalPremium)
                    tvTotalPremium.text = "₹ $twPolicyPremium"
                }

                if (listURLData[i].module == "CI") {
                    val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                    tvPolicySold.text = ciPolicyCount.toString()

                    val tvTotalPremium: AppCompatTextView =
                        headerLayout.findViewById(ResourceIds.tvTotalPremium)
                    tvTotalPremium.text = "₹ $ciPolicyPremium"
                }

                if (listURLData[i].module == "LI") {
                    val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                    tvPolicySold.text = liPolicyCount.toString()

                    val tvTotalPremium: AppCompatTextView =
                        headerLayout.findViewById(ResourceIds.tvTotalPremium)
                    tvTotalPremium.text = "₹ $liPolicyPremium"
                }

                if (listURLData[i].module == "SP") {
                    val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                    tvPolicySold.text = spPolicyCount.toString()

                    val tvTotalPremium: AppCompatTextView =
                        headerLayout.findViewById(ResourceIds.tvTotalPremium)
                    tvTotalPremium.text = "₹ $spPolicyPremium"
                }


                val llViewPolicy: LinearLayout = headerLayout.findViewById(ResourceIds.llViewPolicy)
                // The banner id is sent as strPosition. The dates are read when the row is
                // clicked, so they reflect the latest range.
                llViewPolicy.tag = listURLData[i].id
                val tvModule: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvModule)
                tvModule.text = listURLData[i].text
                tvModule.tag = listURLData[i].module
                // This row's llParent is tagged with the count text after the module blocks, so
                // the tag holds the count or the layout default.
                val llParent: LinearLayout = headerLayout.findViewById(ResourceIds.llParent)

                val tvPolicySold: AppCompatTextView = headerLayout.findViewById(ResourceIds.tvPolicySold)
                llParent.tag = tvPolicySold.text.toString().trim()

                val ivShare: MaterialIconView = headerLayout.findViewById(ResourceIds.ivShare)
                ivShare.setOnClickListener {
                    // With an empty URL, the banner's own message is shown instead of the share
                    // chooser.
                    if (listURLData[i].url != "") {
                        try {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_SUBJECT, "FENSAVO")
                            intent.putExtra(Intent.EXTRA_TEXT,"\nLet me recommend you this link\n\n${listURLData[i].url}")
                            startActivity(Intent.createChooser(intent,"choose one"))
                        } catch (e: java.lang.Exception) {
                        }
                    } else {
                        showErrorSnackbar(listURLData[i].message)
                    }

                }

                llViewPolicy.setOnClickListener {
                    startActivity(
                        Intent(context, MyPolicyReportActivity::class.java).putExtra(
                            "strPosition",
                            it.tag.toString()
                        ).putExtra(
                            "strToDate",
                            endDate
                        ).putExtra("strFromDate", startDate)
                    )
                }
                // Each row is added to the same container that was cleared at the start, in banner
                // order.
                val llParent2: LinearLayout = findViewById(ResourceIds.llDashboardList)
                llParent2.addView(headerLayout)


            }
        }

        policyTotal = healthPolicyCount + motorPolicyCount + ciPolicyCount +
                paPolicyCount + termPolicyCount + twPolicyCount + liPolicyCount + spPolicyCount

        // Float arithmetic, so the total shows forms like "₹ 100.0" even for whole amounts.
        premiumTotal = (healthPolicyPremium + motorPolicyPremium + ciPolicyPremium +
                paPolicyPremium + termPolicyPremium + twPolicyPremium + liPolicyPremium + spPolicyPremium).toFloat()

        val tvPolicyTotalPremium: AppCompatTextView = findViewById(ResourceIds.tvPremiumTotal)
        tvPolicyTotalPremium.text = "₹ $premiumTotal"
        val tvPolicyTotal: AppCompatTextView = findViewById(ResourceIds.tvPolicyTotal)
        tvPolicyTotal.text = "$policyTotal"

    }


    /********************For the date picker********************/

    fun initDates() {
        // Default range is one month ago to today. Calendar.add clamps the day, so going back from
        // the 31st into a 30-day month gives the 30th.
        calendar = Calendar.getInstance()
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat(datePattern)
        endDate = sdf.format(calendar.time)
        calendar1 = Calendar.getInstance()
        calendar1.add(Calendar.MONTH, -1)
        startDate = sdf.format(calendar1.time)
    }



    /**
     * Expects bitmap to be non-null, which the caller in populateProfile checks. It passes the
     * bitmap to saveBitmap with a name made from the current time, loads the result with Picasso
     * through MainActivity.CircleTransformation, and shows the employee drawable while loading and
     * on error.
     */
    fun loadProfileImage() {
        Picasso.get()
            .load(
                saveBitmap(
                    context,
                    bitmap!!,
                    System.currentTimeMillis().toString()
                )
            )
            .error(R.drawable.employee)
            .placeholder(R.drawable.employee)
            .transform(MainActivity.CircleTransformation())
            .into(findViewById<AppCompatImageView>(ResourceIds.ivProfile))

    }

    /**
     * Requests the policy list for the given MM/dd/yyyy range with LoginId, Flag "1", Type "0" and
     * Device "A". Only a non-empty banners list leads to populateSummary; the summaries and
     * details are then asserted non-null. Missing or empty banners show "No data found" and leave
     * the previous rows in place.
     */
    fun fetchPolicyList(srtDateFrom: String, strDateTo: String) {
        try {
            showLoading()
            val request: MutableMap<String, String?> = HashMap()


            request["LoginId"] = UserSession.getInstance().loginId
            request["Flag"] = "1"
            request["DateFrom"] = srtDateFrom
            request["DateTo"] = strDateTo
            request["Type"] = "0"
            request["Device"] = "A"
            logJsonRequest(
                "POSDashboardPolicyList", request,
                false
            )

            apiService.getPolicyList(request).enqueue(object :
                Callback<DashboardResponse> {
                override fun onResponse(
                    call: Call<DashboardResponse>,
                    response: Response<DashboardResponse>,
                ) {
                    logResponse(
                        "POSDashboardPolicyList  : " + GsonBuilder().setPrettyPrinting()
                            .create().toJson(response.body())
                    )
                    // Every path through the callbacks dismisses the loader that showLoading
                    // opened above.
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val responseBody: DashboardResponse? = response.body()
                        val listGIData = responseBody?.summaries
                        val listLIData = responseBody?.details
                        val listURLData = responseBody?.banners
                        if (listURLData != null && listURLData.isNotEmpty()) {
                            populateSummary(listGIData!!, listLIData!!, listURLData)
                        } else {
                            showErrorSnackbar("No data found")
                        }
                    }
                }

                override fun onFailure(
                    call: Call<DashboardResponse>,
                    throwable: Throwable,
                ) {
                    throwable.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
}
