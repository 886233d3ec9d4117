/*
 * Base activity that screen activities extend to share preferences, a loading dialog, Retrofit
 * calls, popups, snackbars, validators, file downloads and view helpers. On creation it opens the
 * "FensaVo" preferences and builds the loading dialog. It also reads the installed version code,
 * fetches a messaging token into the companion and reads the install referrer into the offer-code
 * preferences. Every network helper follows one path: showLoading, log the request map, enqueue on
 * apiService, log the pretty-printed body, dismissLoadingDialog, then act on the result. The
 * alertDialog field, the dialogOpen flag and the selected-city fields are shared by the popup
 * methods, so one guarded popup is open at a time and city choices outlive their dialog.
 * checkAppVersion must complete before isVersionSupported runs, because the latter reads the first
 * entry of the list the former stores.
 */
package app.fensavo.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.ixveria.firebase.MyFirebaseMessagingService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty
import app.ApiClient
import app.ApiInterface
import app.databinding.RecyclerEmptyBinding
import app.permission.PermissionHelper
import app.permission.PermissionListener
import app.policy.list.CityFilterAdapter
import app.policy.list.CovgAmtAdapter
import app.policy.list.CovgAmtPopupAdapter
import app.posp.model.ApplicationResponse
import app.posp.model.PincodeResponse
import app.posp.model.PincodeResponse.PincodeEntry
import app.posp.model.UserSession
import app.posp.model.VersionResponse
import app.posp.model.VersionResponse.VersionInfo
import decoder.Base64Decoder
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue
import net.steamcrafted.materialiconlib.MaterialIconView
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.NetworkInterface
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern

/**
 * Declared open so screen activities inherit these helpers and their state; dismissCityDialog,
 * showCovgAmtSelectionDialog and hideKeyboard can be overridden.
 */
open class MainActivity : AppCompatActivity() {

    /**
     * Backed by the private "FensaVo" preferences file opened in onCreate; null before that, and
     * the !! reads elsewhere assume onCreate has already run.
     */
    @JvmField protected var prefs: SharedPreferences? = null
    /**
     * A single Editor is reused for every write, so puts made without apply or commit stay pending
     * and are persisted by the next apply or commit on it; showLogoutDialog relies on logoutUser's
     * later apply this way.
     */
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Loaded from assets in onCreate and applied by createInfoTextView; reading it before onCreate
     * throws because it is lateinit.
     */
    lateinit var typeface: Typeface
    private lateinit var referrerClient: InstallReferrerClient
    private var downloadManager: DownloadManager? = null
    /**
     * Holds the popup most recently built by the city or coverage-amount methods; as a lateinit,
     * calling dismissCityDialog or dismissAlertDialog before any of them ran throws.
     */
    private lateinit var alertDialog: AlertDialog
    /**
     * Search-text length captured in beforeTextChanged so afterTextChanged can tell a deletion
     * from typing.
     */
    private var lastTextLength = 0
    /**
     * True when the last edit made the search text shorter; while it is set, the watcher makes no
     * server lookup.
     */
    private var searchActive = false
    /**
     * Guard shared by the city, logout and coverage-amount popups: each returns at once while it
     * is true, and each popup's dismiss listener resets it through setDialogOpen.
     */
    private var dialogOpen: Boolean = false
    /**
     * Installed version code read in onCreate; it stays 0 if the lookup fails, so any positive
     * server version then counts as newer.
     */
    private var versionCode: Int = 0
    /**
     * Built in onCreate with the animated drawable; showLoading and dismissLoadingDialog do
     * nothing while it is null.
     */
    private var loadingDialog: LoadingDialog? = null
    lateinit var appContext: Context
    /**
     * Year-month-day followed by 24-hour time; used by getCurrentDateTime and exposed through
     * getDateFormatPattern.
     */
    private val dateFormat = "yyyy-MM-dd HH:mm:ss"
    /**
     * Root view of whichever popup was inflated last (city, logout or coverage amount), whatever
     * the name says.
     */
    var popupBaseLogout: View? = null
    /**
     * Used with matches(), it accepts exactly twelve ASCII digits and nothing else.
     */
    private val numberPattern = Pattern.compile("[0-9]{12}")
    @JvmField protected var errorMessage = "Something went wrong..!! Please try again"
    private var limit = 200
    /**
     * Created once per activity instance from the shared client; every request method in this
     * class enqueues on it.
     */
    @JvmField protected var apiService: ApiInterface = ApiClient.client.create(ApiInterface::class.java)
    /**
     * Server-side file name that downloadReceiver deletes after a completed download; empty means
     * there is nothing to delete.
     */
    private var pendingFileName = ""
    /**
     * These three hold the city choice copied out of the adapter by dismissCityDialog and can also
     * be set directly through their setters.
     */
    @JvmField protected var selectedCode = ""
    @JvmField protected var selectedName = ""
    @JvmField protected var selectedCity = ""
    /**
     * Latest pincode result from fetchCities; the search watcher empties it when the query drops
     * below three characters.
     */
    private var cityList: List<PincodeEntry> = ArrayList()
    /**
     * Version entries stored by checkAppVersion; isVersionSupported reads only index 0, so it
     * needs at least one entry.
     */
    private var coverageList: List<VersionInfo> = ArrayList()
    /**
     * Set by checkAppVersion when the newest entry is critical; while true, isVersionSupported
     * skips the optional update prompt.
     */
    private var updatePending: Boolean = false
    private var cityAdapter: CityFilterAdapter? = null
    /**
     * Channel id passed to NotificationChannel and the builder in showPdfNotification; reusing the
     * same id on each call keeps a single channel.
     */
    private var channelId = "219620201300"
    private var channelName: CharSequence = "FENSAVO"

    /**
     * Companion values are process-wide, so they outlive any one activity instance and are shared
     * by every subclass.
     */
    companion object {
        /**
         * Holds the messaging registration token that onCreate stores through setReferrerUrl;
         * stays empty until that task succeeds.
         */
        private var referrerUrl = ""
        /**
         * Nothing in this class assigns it, so getInstallSource always returns "0" here.
         */
        private var installSource = "0"
        /**
         * Device IMEI sent with the group registration; nothing in this class assigns it, so it
         * stays empty.
         */
        var imei = ""
        /**
         * The module menu the dashboard fills from GetPOSDetails. Returned by reference from
         * getOfferList, so a caller that changes it changes it for every caller in the process.
         */
        private var offerList: ArrayList<ApplicationResponse.MenuItem2> = arrayListOf()
        fun getReferrerUrl(): String {
            return referrerUrl
        }

        fun setReferrerUrl(referrerUrl: String) {
            Companion.referrerUrl = referrerUrl
        }

        fun getInstallSource(): String {
            return installSource
        }

        fun getOfferList(): ArrayList<ApplicationResponse.MenuItem2> {
            return offerList
        }

        /**
         * Writes to the separate "FensaVoOFFERCODE" file, so clearing the main preferences leaves
         * the code in place; apply persists it asynchronously.
         */
        fun saveOfferCode(code: String, c: Context) {
            val prefs = c.getSharedPreferences("FensaVoOFFERCODE", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString("code", code)
            editor.apply()
        }

        /**
         * Returns "" when nothing has been saved, because "" is the default passed to getString.
         */
        fun getOfferCode(c: Context): String {
            val prefs = c.getSharedPreferences("FensaVoOFFERCODE", Context.MODE_PRIVATE)
            return prefs.getString("code", "").toString()
        }

        /**
         * Scales by the screen's horizontal dpi divided by 160 rather than by the logical density:
         * with an xdpi of 320 the factor is 2, so 11 dp becomes 22 px after rounding.
         */
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            val densityDpi = context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
            return Math.round(dp * densityDpi)
        }

        /**
         * Each row uses the custom_spinner_text layout, with the string bound to its txtSpinner view.
         */
        @JvmStatic
        fun createSpinnerAdapter(context: Context, list: ArrayList<String>): ArrayAdapter<String> {
            return ArrayAdapter(context, com.fensavo.R.layout.custom_spinner_text, com.fensavo.R.id.txtSpinner, list)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun showToast(context: Context?, message: String) {
            try {
                val borderDrawables = BorderDrawables()
                val toast = Toast(context)
                toast.setGravity(Gravity.CENTER,0,0)
                val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layout = inflater.inflate(R.layout.toast_layout, null)
                val tvToastMessage = layout.findViewById<TextView>(R.id.toast_text)
                val color = context.resources.getColor(R.color.colorAccent)
                tvToastMessage.setBackgroundDrawable(borderDrawables.createBorderedDrawable(
                        color, tvToastMessage, dpToPx(context, 11), dpToPx(context, 11), dpToPx(context, 11),
                    dpToPx(context, 11), dpToPx(context, 5), dpToPx(context, 2),
                    context.resources.getColor(R.color.colorAccent)
                ))
                tvToastMessage.text = message
                toast.view = layout
                toast.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passed to checkAppVersion. On a successful response it is called after the version list
     * has been stored, so an implementation can call isVersionSupported straight away; an
     * unsuccessful response is passed on as it is.
     */
    interface ResponseCallback {
        fun onResponse(response: Response<VersionResponse?>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored so that broadcast receivers and the install-referrer callback can reach this
        // activity as a Context.
        appContext = this
        prefs = getSharedPreferences("FensaVo", Context.MODE_PRIVATE)
        prefsEditor = prefs!!.edit()
        loadingDialog = LoadingDialog(this, R.drawable.pd_anim)
        typeface = Typeface.createFromAsset(this.assets, "fonts/ProximaNovaRegular.ttf")
        try {
            val pInfo: PackageInfo? = this.packageManager.getPackageInfo(packageName, 0)
            // Reads the legacy integer versionCode; any failure is printed and leaves versionCode
            // at 0.
            versionCode = pInfo?.versionCode!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Because the value sits in the companion, only an activity that starts while it is still
        // empty requests the token; later instances in the same process reuse it.
        if (getReferrerUrl() == "") {
            // The listener fires asynchronously, so code that runs right after onCreate can still
            // see an empty value; on failure it only logs a warning.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("DEVICE_ID", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result
                setReferrerUrl(token.toString())
                Log.d("DEVICE_ID", "Refreshed token 1: " + getReferrerUrl())
            })
        }
        // Runs on every creation; its result goes to the offer-code preferences, not to
        // referrerUrl.
        initInstallReferrer()
    }

    fun getApiService(): ApiInterface {
        return apiService
    }

    // get local IP address
    fun getLocalIpAddress(useIPv4: Boolean): String {
        // Walks the interfaces in enumeration order and returns the first non-loopback address of
        // the requested family. IPv6 text loses its zone suffix and is uppercased, so
        // "fe80::1%wlan0" becomes "FE80::1". No match, or any exception, gives "".
        try {
            val interfaces = Collections.list(
                NetworkInterface.getNetworkInterfaces()
            )
            for (intf in interfaces) {
                for (addr in Collections.list(intf.inetAddresses)) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr: String = addr.hostAddress
                        // Only IPv6 text contains a colon, so its absence marks a dotted IPv4
                        // address.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return ""
    }

    // local IPv4 address when Wi-Fi has none, else the public IP address (the Wi-Fi one when that
    // request fails)
    @Suppress("DEPRECATION")
    fun getWifiIpAddress(context: Context): String {
        val wifiManager = context.getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        var ipAddress = Formatter.formatIpAddress(wifiInfo.ipAddress)
        if (ipAddress.contains("0.0.0.0")){
            ipAddress = getLocalIpAddress(true)
        }else{
            try {
                // execute().get() blocks the calling thread until fetchPublicIp finishes, which
                // can take up to its 15-second connect and read timeouts; if the wait is
                // interrupted or fails, or the request fails, the dotted Wi-Fi address is kept.
                ipAddress = FetchIpTask().execute().get() ?: ipAddress
            } catch (e: InterruptedException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                e.printStackTrace()
            }
        }
        // Trims every character at or below a space from both ends, such as a trailing newline
        // from the fetched body.
        return ipAddress.trim { it <= ' ' }
    }

    /**
     * Runs fetchPublicIp on AsyncTask's background thread; getWifiIpAddress uses it only through a
     * blocking get.
     */
    @SuppressLint("StaticFieldLeak")
    inner class FetchIpTask : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg params: Void): String? {
            return fetchPublicIp()
        }
    }

    // public Ip address
    fun fetchPublicIp(): String? {
        // Sends a plain GET to the service's IP echo path with 15-second connect and read
        // timeouts and joins the body lines with no separator. The catch leaves the value null on
        // any error, timeouts included. Because it does network I/O, it must run off the main
        // thread, which FetchIpTask provides.
        var ipAddress: String? = null
        try {
            val url = URL(ApiClient.baseUrl + "ip")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.readTimeout = 15 * 1000
            connection.connectTimeout = 15 * 1000
            connection.connect()
            val reader = InputStreamReader(connection.inputStream)
            val bufferedReader = BufferedReader(reader)
            val stringBuilder = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bufferedReader.close()
            reader.close()
            ipAddress = stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ipAddress
    }

    /**
     * Connects asynchronously. Only an OK setup code leads to readInstallReferrer; other codes and
     * later disconnects are ignored.
     */
    private fun initInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    readInstallReferrer()
                }
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    private fun readInstallReferrer() {
        // Reads the details from the now-connected client; this is reached only from the OK setup
        // callback.
        val response: ReferrerDetails = referrerClient.installReferrer
        val referrerUrl = response.installReferrer
        // The whole referrer string is saved as the offer code, overwriting any earlier value each
        // time the activity is created.
        saveOfferCode(referrerUrl, appContext)
        Log.d("referrerClickTime - ", response.referrerClickTimestampSeconds.toString())
        Log.d("appInstallTime - ", response.installBeginTimestampSeconds.toString())
        Log.d("instantExperienceLaunch", response.googlePlayInstantParam.toString())
    }

    /**
     * Below API 23 nothing is requested and the listener is never called. From API 29 only
     * read-storage and phone-state are asked for. Older versions also ask for write-storage, which
     * hasStoragePermission checks there.
     */
    fun checkPermissions(context: Context?, permissionListener: PermissionListener?) {
        if (Build.VERSION.SDK_INT >= 23) {
            val builder = PermissionHelper.with(context)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission,you can not use all functions\n\nPlease turn on permissions at [Setting] > [Permission]")
            (if (Build.VERSION.SDK_INT >= 29)
                builder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
            else
                builder.setPermissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE
                )).check()
        }
    }

    /**
     * Serialises the map as one JSON object and logs it under the method name as the tag; it sends
     * nothing.
     */
    fun logJsonRequest(method: String, jsonParams: Map<String, *>?, encrypt: Boolean) {
        val jsonString = JSONObject(jsonParams as Map<*, *>).toString()
        Log.d(method, "jsonData:$jsonString")
    }

    fun logResponse(response: String) {
        Log.d("response", response)
    }

    // keeps the city adapter's selection before closing the dialog
    open fun dismissCityDialog(flag: Boolean) {
        if (alertDialog.isShowing) {
            if (cityList.isNotEmpty() && cityAdapter != null) {
                selectedCode = cityAdapter!!.getSelectedCode()!!
                selectedName = cityAdapter!!.getSelectedName()!!
                selectedCity = cityAdapter!!.getSelectedCity()!!
            }
            alertDialog.dismiss()
        }
    }

    /**
     * Closes whichever popup was stored in alertDialog last; a hidden or dismissed dialog is left
     * alone.
     */
    fun dismissAlertDialog() {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    fun setDialogOpen(stateChanged: Boolean) {
        dialogOpen = stateChanged
    }

    fun getPhonePattern(): Pattern {
        return numberPattern
    }

    fun getErrorMessage(): String {
        return errorMessage
    }

    fun getLimit(): Int {
        return limit
    }

    fun getPendingFileName(): String {
        return pendingFileName
    }

    fun getSelectedName(): String {
        return selectedName
    }

    fun getSelectedCity(): String {
        return selectedCity
    }

    fun getSelectedCode(): String {
        return selectedCode
    }

    fun getCityList(): List<PincodeEntry> {
        return cityList
    }

    fun getCoverageList(): List<VersionInfo> {
        return coverageList
    }

    fun setUpdatePending(updatePending: Boolean) {
        this.updatePending = updatePending
    }

    fun getDateFormatPattern(): String {
        return dateFormat
    }

    fun setSelectedName(selectedName: String) {
        this.selectedName = selectedName
    }

    fun setSelectedCode(selectedCode: String) {
        this.selectedCode = selectedCode
    }

    fun setSelectedCity(selectedCity: String) {
        this.selectedCity = selectedCity
    }

    fun setCityList(cityList: List<PincodeEntry>) {
        this.cityList = cityList
    }

    fun setCoverageList(coverageList: List<VersionInfo>) {
        this.coverageList = coverageList
    }

    /**
     * Data-binding variant of the coverage-amount popup. It is cancelable, has no dialogOpen guard
     * and shows an empty-state view, and CovgAmtAdapter gets the target field to fill. It replaces
     * alertDialog, so dismissAlertDialog closes this popup.
     */
    open fun showCovgAmtSelectionDialog(
        context: Context,
        etCovgAmt: AppCompatEditText,
        covgAmtList: ArrayList<String>,
        tvLabel: String,
        iconDrawable: Drawable
    ) {
        val li = layoutInflater
        val builder = AlertDialog.Builder(context)
        val binding = DataBindingUtil.inflate<RecyclerEmptyBinding>(
            li,
            com.fensavo.R.layout.popup_covgamt_selection,
            null,
            false
        )
        builder.setView(binding.root)
        builder.setCancelable(true)
        alertDialog = builder.create()
        alertDialog!!.window!!.attributes.windowAnimations = com.fensavo.R.style.DialogAnimation
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog!!.setCancelable(true)
        alertDialog!!.show()
        binding.imageIcon.setImageDrawable(iconDrawable)
        binding.textMessage.text = tvLabel
        binding.listEmpty.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listEmpty.setEmptyView(binding.titleText)
        binding.listEmpty.adapter = CovgAmtAdapter(context, covgAmtList, etCovgAmt)
    }

    /**
     * For [10, 20, 30] the list prints as "[10, 20, 30]" and comes out as "10,20,30"; brackets and
     * ", " inside the elements are stripped or collapsed the same way.
     */
    fun listToString(myList: ArrayList<String>): String {
        return myList.toString().replace("\\[|\\]".toRegex(), "").replace(", ".toRegex(), ",")
    }

    /**
     * Decodes base64 text into a PDF, writes it to a Downloads folder, posts an openable
     * notification and reports the result in a snackbar. It does nothing when hasStoragePermission
     * is false, and any exception is only printed.
     */
    fun savePdfFile(pdfString: String, fileName: String, strTitle: String) {
        if (hasStoragePermission(baseContext)) {
            try {
                val pdfAsBytes = Base64Decoder().decodeBuffer(pdfString)
                // From API 29 the file goes to the app-specific Downloads folder, which needs no
                // permission; older versions write to the shared public Downloads folder.
                val mediaStorageDir = if (Build.VERSION.SDK_INT>=29) {
                    File(baseContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
                } else {
                    @Suppress("DEPRECATION")
                    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString())
                }
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdir()
                }

                // An empty name becomes Temp_<millis>.pdf, and a name without ".pdf" anywhere gets
                // it appended, so "policy" becomes "policy.pdf" while "a.pdf.txt" is kept.
                // FileOutputStream overwrites an existing file with the same name.
                val targetPath = mediaStorageDir.absolutePath+"/"+
                        if (fileName.isEmpty()) "Temp_${System.currentTimeMillis()}.pdf" else {
                            if (!fileName.contains(".pdf")) "$fileName.pdf" else fileName
                }
                val fos = FileOutputStream(File(targetPath))
                fos.write(pdfAsBytes)
                fos.flush()
                fos.close()

                val fle = File(targetPath)

                // The notification is posted only when the written file exists; if the write fails
                // it throws into the catch, which shows nothing.
                if (fle.exists()) {
                    showPdfNotification(fle, strTitle, targetPath)
                }

                val info = if (fle.exists()) "Download complete" else "Failed to generate PDF. Try again."
                showErrorSnackbar(info)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * From API 29 this returns true without checking, matching savePdfFile's use of app-specific
     * storage there; below 29 it checks write-storage.
     */
    fun hasStoragePermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT>=29) {
            true
        }else{
            context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun getCurrentDateTime(): String {
        // Builds a fresh formatter on every call in the default locale, so digits follow the
        // device language.
        val s = SimpleDateFormat(dateFormat, Locale.getDefault())
        return s.format(Date())
    }

    fun getCurrentDate(): String {
        // Month/day/year order, unlike the dateFormat pattern used by getCurrentDateTime.
        val s = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        return s.format(Date())
    }

    /**
     * Compares the first server entry with the installed code. For example, a server "45" against
     * an installed 42 is newer: if it is critical, the update dialog is shown and the result is
     * false; if not, the dialog appears only when updatePending is false, and the result is true.
     * An equal or older version also returns true, while an empty version string returns false. It
     * throws if coverageList is empty, so checkAppVersion must have filled it first.
     */
    fun isVersionSupported(context: Context): Boolean {
        if (coverageList[0].versionNo != null && !coverageList[0].versionNo.equals("", true)) {
            // toInt throws NumberFormatException on non-numeric text such as "4.5"; nothing here
            // catches it.
            val currentVersion: Int = coverageList[0].versionNo.toString().toInt()
            if (currentVersion > versionCode) {
                if (coverageList[0].isCritical()) {
                    showUpdateDialog(true, context)
                    return false
                } else {
                    if (!updatePending) showUpdateDialog(false, context)
                }
            }
            return true
        }
        return false
    }

    fun getLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    fun setLoadingDialog(loadingDialog: LoadingDialog?) {
        this.loadingDialog = loadingDialog
    }

    /**
     * Sends the query under "text". A successful reply with pincodes replaces cityList and
     * installs a new CityFilterAdapter bound to cit, which resets any local filtering. A failure
     * only hides the loader; the outer catch covers only errors while setting up the call.
     */
    fun fetchCities(c: Context, rvList: RecyclerView, str: String, cit: AppCompatEditText, filter: Boolean, isNewUi: Boolean) {
        try {
            showLoading()
            val jsonParams: MutableMap<String, String> = HashMap()
            jsonParams["text"] = str
            logJsonRequest("GNH_M_GetCity", jsonParams, false)
            apiService.getCity(jsonParams).enqueue(object : Callback<PincodeResponse?> {
                override fun onResponse(call: Call<PincodeResponse?>, response: Response<PincodeResponse?>) {
                    val output = GsonBuilder().setPrettyPrinting().create().toJson(response.body())
                    logResponse("GNH_M_GetCity : $output")
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        if (response.body()?.getPincodes() != null) {
                            setCityList(response.body()?.getPincodes()!!)
                            cityAdapter = CityFilterAdapter(c, getCityList(), cit, isNewUi)
                            rvList.adapter = cityAdapter
                        }
                    }
                }

                override fun onFailure(call: Call<PincodeResponse?>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends LoginId from the session with Device "A". The first form's code decides the outcome,
     * so a successful body must contain at least one form.
     */
    fun logoutUser(context: Context, isAuto: Boolean) {
        try {
            showLoading()
            val jsonParams: MutableMap<String, String> = HashMap()
            jsonParams["LoginId"] = UserSession.getInstance().getLoginId()
            jsonParams["Device"] = "A"

            logJsonRequest("UserLogOut", jsonParams, false)

            apiService.logout(jsonParams).enqueue(object : Callback<ApplicationResponse?> {
                override fun onResponse(
                        call: Call<ApplicationResponse?>,
                        response: Response<ApplicationResponse?>
                ) {
                    val output = GsonBuilder().setPrettyPrinting().create().toJson(response.body())
                    logResponse("UserLogOut : $output")
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        if (response.body()?.getForms() != null) {
                            // Code "0" with a manual logout marks Login "No", clears both read
                            // times and patternlog, then opens the login screen with CLEAR_TOP and
                            // finishes this activity.
                            if (response.body()?.getForms()!![0].getCode() == "0" && !isAuto) {
                                prefsEditor.putString("Login", "No")
                                prefsEditor.putString("NonLifeReadTime", "")
                                prefsEditor.putString("LifeReadTime", "")
                                prefsEditor.putBoolean("patternlog",false)
                                prefsEditor.apply()
                                val intent = Intent(context, UserLoginActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                finish()
                            }
                            // Code "0" with the auto option keeps Login "Yes", clears the read
                            // times and only finishes this activity. This apply also persists the
                            // signAuto and patternlog puts that showLogoutDialog left pending.
                            if (response.body()?.getForms()!![0].getCode() == "0" && isAuto) {
                                prefsEditor.putString("Login", "Yes")
                                prefsEditor.putString("NonLifeReadTime", "")
                                prefsEditor.putString("LifeReadTime", "")
                                prefsEditor.apply()
                                finish()
                            }
                            // Code "-1" shows the server's message; any other code leaves the
                            // screen unchanged.
                            if (response.body()?.getForms()!![0].getCode() == "-1") {
                                showErrorSnackbar(response.body()?.getForms()!![0].getMessage())
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ApplicationResponse?>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other requests, this one wraps the device map as a JSON string under a single
     * "jsonData" field.
     */
    fun checkAppVersion(responseCallback: ResponseCallback) {
        try {
            showLoading()
            val jsonParams: MutableMap<String, String> = HashMap()
            jsonParams["device"] = "A"
            logJsonRequest("POS_VersionCheckerGet", jsonParams, false)
            val params: MutableMap<String, String> = HashMap()
            val jsonDataString = JSONObject(jsonParams as Map<*, *>).toString()
            params["jsonData"] = jsonDataString
            apiService.versionCheck(params).enqueue(object : Callback<VersionResponse?> {
                override fun onResponse(
                        call: Call<VersionResponse?>,
                        response: Response<VersionResponse?>
                ) {
                    val output = GsonBuilder().setPrettyPrinting().create().toJson(response.body())
                    logResponse("POS_VersionCheckerGet : $output")

                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        // Stores the version list before the callback runs; a body without a
                        // version list throws at the !!, and the index-0 reads below need at least
                        // one entry.
                        setCoverageList(response.body()?.getVersions()!!)
                        // With BuildConfig.shortcut set, the newest version is never critical, so
                        // updatePending stays unset and any update prompt becomes optional.
                        if (BuildConfig.shortcut) getCoverageList()[0].setCritical(false)
                        if (getCoverageList()[0].isCritical()) setUpdatePending(true)
                        responseCallback.onResponse(response)
                        if (Build.VERSION.SDK_INT >= 24) {
                            // A second dismissal that runs only when baseContext is an Activity
                            // that is still alive; otherwise the method returns here.
                            if (baseContext !is Activity || (baseContext as Activity).isDestroyed) return
                            if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
                        } else {
                            if (baseContext !is Activity || (baseContext as Activity).isFinishing) return
                            if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
                        }
                    } else {
                        // An unsuccessful HTTP status shows the generic error and is passed on,
                        // while a transport failure goes to onFailure and shows a toast instead.
                        showErrorSnackbar(errorMessage)
                        responseCallback.onResponse(response)
                    }
                }

                override fun onFailure(call: Call<VersionResponse?>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                    showToast(baseContext, "Something went wrong")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Icon at a fixed 20 dp; createSizedIconDrawable is the same with a chosen size.
     */
    fun createIconDrawable(context: Context, icon: IconValue, color: Int): Drawable {
        return MaterialDrawableBuilder.with(context)
                .setIcon(icon)
                .setColor(color)
                .setSizeDp(20)
                .build()
    }

    fun createSizedIconDrawable(context: Context, icon: IconValue, color: Int, sizeDP: Int): Drawable {
        return MaterialDrawableBuilder.with(context)
                .setIcon(icon)
                .setColor(color)
                .setSizeDp(sizeDP)
                .build()
    }

    /**
     * Builds the title view for showInfoAlert: primary-coloured 20sp text in the loaded typeface,
     * with an action-bar-sized info icon on the left and 20 px margins.
     */
    fun createInfoTextView(text: String): TextView {
        val infoImg: Drawable = MaterialDrawableBuilder.with(this)
                .setIcon(IconValue.INFORMATION_VARIANT)
                .setColor(resources.getColor(com.fensavo.R.color.colorPrimary))
                .setToActionbarSize()
                .build()
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(20,20,20,20)
        val tv = AppCompatTextView(this@MainActivity)
        tv.text = text
        tv.setPadding(30, 30, 10, 10)
        tv.compoundDrawablePadding = 15
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.setCompoundDrawables(infoImg, null, null, null)
        tv.setTextColor(resources.getColor(com.fensavo.R.color.colorPrimary))
        tv.textSize = 20f
        tv.typeface = typeface
        tv.layoutParams = lp
        return tv
    }

    /**
     * Does nothing when the dialog is null or already hidden, so it can be called safely from both
     * success and failure callbacks.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
    }

    /**
     * Full-screen transparent dialog that plays the animated drawable passed in as loaderAnim; it
     * cannot be cancelled by touch.
     */
    inner class LoadingDialog(ctx: Context, loaderAnim: Int) : Dialog(
        ctx, com.fensavo.R.style.TransparentProgressDialog
    ) {
        lateinit var imageView: ImageView
        lateinit var anim: AnimationDrawable
        private var context: Context? = null
        /**
         * Starting is posted to the image view so it runs after the dialog's view is attached
         * rather than during show.
         */
        private val showRunnable = Runnable { anim.start() }
        /**
         * Shows only when the context is an Activity that is not finishing; otherwise no window
         * appears and anim stays unassigned.
         */
        override fun show() {
            if (context is Activity) {
                if ((context as Activity?)!!.isFinishing) {
                    return
                }
                super.show()
                anim = imageView.drawable as AnimationDrawable
                imageView.post(showRunnable)
            }
        }

        /**
         * anim is assigned only in show, so setting a dismiss listener before the first successful
         * show throws on anim.stop.
         */
        override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
            super.setOnDismissListener(listener)
            anim.stop()
        }

        /**
         * Because the dialog is non-cancelable, back alone does not close it; back stops and
         * dismisses it only when BuildConfig.shortcut is set.
         */
        override fun onBackPressed() {
            super.onBackPressed()
            if (BuildConfig.shortcut) {
                anim.stop()
                dismiss()
            }
        }

        /**
         * Centres the window, removes the title and every cancel path, then fills the dialog with
         * a single image view.
         */
        init {
            try {
                context = ctx
                val wlmp = this.window!!.attributes
                wlmp.gravity = Gravity.CENTER
                this.window!!.attributes = wlmp
                this.setTitle(null)
                this.setCancelable(false)
                this.setCanceledOnTouchOutside(false)
                this.setOnCancelListener(null)
                val layout = LinearLayout(ctx)
                layout.orientation = LinearLayout.VERTICAL
                val layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                imageView = ImageView(ctx)
                // loaderAnim must point at an AnimationDrawable resource, because show casts the
                // image's drawable to that type.
                imageView.setImageResource(loaderAnim)
                layout.addView(imageView, layoutParams)
                this.addContentView(layout, layoutParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the path of a FensaVoProfile folder, creating it if missing: below API 29 under the
     * external storage root, from 29 under the app's Pictures folder. It returns "" when either
     * the base or the created folder is not writable.
     */
    fun getProfileImageDir(context: Context): String {
        val extStorageDirectory: File? = if (Build.VERSION.SDK_INT<29) {
            @Suppress("DEPRECATION")
            Environment.getExternalStorageDirectory()
        }else {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        }
        var dir: File? = null

        dir = if (extStorageDirectory!!.canWrite())
            File(extStorageDirectory.path + "/FensaVoProfile")
        else null

        // storage not writable
        if (dir == null) {
            return ""
        }

        // Create the dir if it doesn't exist
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return if (dir.canWrite()) dir.path else ""
    }

    fun getPrefs(): SharedPreferences? {
        return prefs
    }

    /**
     * Returns only the minutes part after whole hours are removed: a 95-minute gap gives "35 min".
     * A gap of 5 minutes in the wrong order gives "-5 min".
     */
    fun getDurationText(pIn: Date, pOut: Date): String {
        var format = ""
        try {
            val diff = pOut.time - pIn.time
            val diffMinutes = diff / (60 * 1000) % 60
            format = ("$diffMinutes min")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return format
    }

    /**
     * DecimalFormat uses only the interval after the last comma, so this groups every three
     * digits: 1234567 prints as 1,234,567. formatLongNumber behaves the same.
     */
    fun formatNumber(number: Int): String {
        val formatter = DecimalFormat("#,##,##,##,###")
        return formatter.format(number)
    }

    fun formatLongNumber(number: Long): String {
        val formatter = DecimalFormat("#,##,##,##,###")
        return formatter.format(number)
    }

    /**
     * Every format other than JPEG maps to "png", WEBP included.
     */
    fun getFormatExtension(format: CompressFormat): String {
        return if (format == CompressFormat.JPEG) "jpeg" else "png"
    }

    /**
     * Always writes a JPEG at quality 100 into internal files storage, whatever extension fname
     * has, and overwrites any file with that name. The File is returned even when writing failed
     * and only logged.
     */
    fun saveBitmap(ctx: Context, bmp: Bitmap, fname: String): File {
        val directory = ctx.filesDir
        val file = File(directory, fname)
        try {
            val stream: OutputStream = FileOutputStream(file)
            bmp.compress(CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: Exception) {
            Log.e(
                    javaClass.simpleName,
                    "Error writing bitmap",
                    e
            )
        }
        return file
    }

    /**
     * Picasso transformation that centre-crops to a square and draws it as a circle. For example,
     * a 300x200 source gives size 200 with offsets x 50 and y 0, then a circle of radius 100.
     */
    class CircleTransformation : com.squareup.picasso.Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val size = Math.min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
            // Picasso expects the source to be recycled when a different bitmap is returned.
            // createBitmap can hand back the source itself when the crop covers the whole image,
            // and that one must stay usable.
            if (squaredBitmap != source) {
                source.recycle()
            }
            val bitmap = Bitmap.createBitmap(size, size, source.config)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.shader = shader
            paint.isAntiAlias = true
            val r = size / 2f
            canvas.drawCircle(r, r, r, paint)
            squaredBitmap.recycle()
            return bitmap
        }

        /**
         * A constant key is enough because the output depends only on the source; Picasso uses it
         * to tell cached results apart.
         */
        override fun key(): String {
            return "circle"
        }
    }

    fun collapse(v: View) {
        // Uses the height from the last measure, so the view should already be laid out; a height
        // of 0 gives a zero-length animation.
        val initialHeight = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hides the view instead of setting height 0, leaving
                // layoutParams.height at its last small value; expand later overwrites it.
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 1dp/ms
        a.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        // At the 1 dp per ms rate, 300 px on a density-2.0 screen lasts 150 ms.
        v.startAnimation(a)
    }

    fun expand(v: View) {
        // Measures to find the natural height before the view is shown, because the later frames
        // grow toward this target.
        v.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val targetHeight = v.measuredHeight

        // Starts almost collapsed before the view becomes visible, so the first frame does not
        // draw it at full height.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // 1dp/ms
        a.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        // Uses the same 1 dp per ms rate as collapse, computed from the measured target height.
        v.startAnimation(a)
    }

    /**
     * Installs the layout's toolbar as the action bar, hides the system title in favour of
     * toolbarTitle and wires ivBack to onBackPressed. ivRight is hidden first and shown only when
     * openMenu is true.
     */
    fun setupToolbar(root: View, title: String, openMenu: Boolean) {
        setSupportActionBar(root.findViewById<Toolbar>(com.fensavo.R.id.toolbar))
        val st = root.findViewById<AppCompatTextView>(com.fensavo.R.id.toolbarTitle)
        st.text = title
        root.findViewById<MaterialIconView>(com.fensavo.R.id.ivRight).visibility = View.INVISIBLE
        // The !! needs the setSupportActionBar call above to have run with a toolbar present in
        // root.
        val actionBar = supportActionBar!!
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(false)
        actionBar.setDisplayShowHomeEnabled(true)
        root.findViewById<MaterialIconView>(com.fensavo.R.id.ivBack).setOnClickListener { onBackPressed() }
        if (openMenu) root.findViewById<MaterialIconView>(com.fensavo.R.id.ivRight).visibility = View.VISIBLE
    }

    fun showSnackbar(layout: View?, message: String) {
        hideKeyboard()
        // Falls back to the custom toast when there is no layout to anchor to, or below Lollipop.
        if (layout == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showToast(this, message)
        } else {
            val snackbar = Snackbar.make(layout, message, Snackbar.LENGTH_LONG)
                    .setAction("") { }
            val snackbarView = snackbar.view
            snackbarView.setBackgroundColor(resources.getColor(com.fensavo.R.color.tv_gray_tran))
            snackbar.show()
        }
    }

    /**
     * Anchors to the window's content root, so it works from any screen without a layout
     * reference.
     */
    fun showErrorSnackbar(message: String) {
        val snackbar = Snackbar
                .make(findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE)
        // Replaces the indefinite duration with 2000 ms, so the bar disappears by itself after two
        // seconds.
        snackbar.setDuration(2000)
        val textView = snackbar.view.findViewById<TextView>(com.fensavo.R.id.snackbar_text)
        // Allows up to five lines, so long server messages are not cut to the default height.
        textView.maxLines = 5
        snackbar.show()
    }

    /**
     * Does nothing when the dialog is null or already showing, so nested calls keep a single
     * loader.
     */
    fun showLoading() {
        if (loadingDialog != null && !loadingDialog!!.isShowing) loadingDialog!!.show()
    }

    /**
     * Uses the focused view's window token; with no focused view there is nothing to hide.
     */
    open fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val manager: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun isValidEmail(target: String): Boolean {
        // Whole-string match against the platform's email pattern; an empty string fails.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun isValidName(strName: String): Boolean {
        // Accepts only ASCII letters and spaces, and the * means the empty string also passes.
        return strName.matches("[a-zA-Z ]*".toRegex())
    }

    fun isValidPan(strPan: String): Boolean {
        // Five letters, four digits, then one letter, in either case, e.g. "ABCDE1234F"; any other
        // length fails.
        val pattern = Pattern.compile("^[A-Za-z]{5}\\d{4}[A-Za-z]{1}\$")
        val matcher = pattern.matcher(strPan)
        return matcher.matches()
    }

    fun isValidPassword(password: String): Boolean {
        // At least eight characters, with at least one letter, one digit and one of $@!%*#?&_, and
        // no characters outside letters, digits and that set.
        val pattern = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)(?=.*[$@$!%*#?&_])[A-Za-z\\d$@$!%*#?&_]{8,}\$")
        val matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * Opens the non-cancelable city search popup. Its watcher asks the server once the third
     * character is typed and filters that result locally as typing continues. It searches by
     * pincode when the text looks like "City - Pincode". The dialogOpen guard stops a second copy.
     */
    fun showCitySelectionDialog(context: Context, etCity: AppCompatEditText) {
        if (dialogOpen) return
        dialogOpen = true
        val builder = AlertDialog.Builder(context)
        alertDialog = builder.create()
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupBaseLogout = inflater.inflate(com.fensavo.R.layout.popup_city_selection_new_design, null, false)
        alertDialog.setView(popupBaseLogout)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
        // Resets the shared guard however the dialog closes, so the next city, logout or coverage
        // popup can open.
        alertDialog.setOnDismissListener { setDialogOpen(false) }
        alertDialog.setCancelable(false)
        popupBaseLogout!!.findViewById<AppCompatTextView>(com.fensavo.R.id.tvTitle).text = "Search Your City/Pincode"
        popupBaseLogout!!.findViewById<AppCompatEditText>(com.fensavo.R.id.etSearch).hint = "Search"
        popupBaseLogout!!.findViewById<RecyclerView>(com.fensavo.R.id.rvCountry).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        popupBaseLogout!!.findViewById<AppCompatEditText>(com.fensavo.R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // text got shorter: the user is deleting
                searchActive = lastTextLength > s.length
                // Only queries of three or more trimmed characters reach the lookup branches;
                // shorter text clears the list below.
                if (s.toString().trim().length > 2) {
                    val searchedText = s.toString().trim()
                    try {
                        // "City - Pincode" entries search by the pincode part
                        if (!searchActive && searchedText.contains("-") && searchedText.length>6 ){
                            // For "Pune - 411001" this takes "- 411001", which is longer than 6
                            // and so counts as a pincode part.
                            val hyphenPart = searchedText.substring(searchedText.lastIndexOf("-"))
                            if (hyphenPart.length>6) {
                                // Drops the dash and the trim below leaves "411001", which is sent
                                // in place of the whole text; the return skips the three-character
                                // lookup.
                                val tempPincode = searchedText.substring(searchedText.lastIndexOf("-")).substring(1)
                                fetchCities(context,popupBaseLogout!!.findViewById(com.fensavo.R.id.rvCountry),tempPincode.trim(),etCity,true,true)
                                return
                            }
                        }

                        // The server is asked only on exactly the third typed character; later
                        // characters are handled by the local filter in onTextChanged.
                        if (!searchActive && s.toString().trim().length == 3) {
                            fetchCities(context,popupBaseLogout!!.findViewById(com.fensavo.R.id.rvCountry),s.toString().trim(),etCity,false,true)
                        }
                    } catch (e: StringIndexOutOfBoundsException) {
                        e.printStackTrace()
                        // If the substring steps fail, the whole trimmed text is sent as the query
                        // instead.
                        fetchCities(context,popupBaseLogout!!.findViewById(com.fensavo.R.id.rvCountry),s.toString().trim(),etCity,false,true)
                    }
                } else {
                    // Below three characters the stored list is emptied and the adapter refreshed,
                    // so stale results disappear.
                    if (getCityList().isNotEmpty() && cityAdapter!=null) {
                        setCityList(ArrayList())
                        cityAdapter!!.notifyDataSetChanged()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Runs before every change and supplies the old length for the typing-or-deleting
                // check.
                lastTextLength = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs before afterTextChanged, so each keystroke filters the list already loaded;
                // a freshly fetched list is filtered on the next keystroke.
                if(cityAdapter!=null && getCityList().isNotEmpty()) {
                    cityAdapter!!.filter(s.toString().trim())
                }
            }
        })
        // Pre-fills the search with the field's current text, which fires the watcher and can
        // start a lookup at once.
        if (etCity.text.toString().trim().isNotEmpty()) popupBaseLogout!!.findViewById<AppCompatEditText>(com.fensavo.R.id.etSearch).setText(etCity.text.toString())
    }

    /**
     * Shows the non-cancelable logout popup. This dialog is kept in a local variable rather than
     * alertDialog, so dismissAlertDialog does not close it.
     */
    fun showLogoutDialog(context: Context) {
        if (dialogOpen) return
        dialogOpen = true
        val builder = AlertDialog.Builder(context).create()
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupBaseLogout = inflater.inflate(com.fensavo.R.layout.dialog_logout, null, false)
        builder.setView(popupBaseLogout)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!builder.isShowing) builder.show()
        builder.setOnDismissListener { setDialogOpen(false) }
        builder.setCancelable(false)
        // The auto option is offered only when the stored strRedirect is "2" or "4", pre-checked
        // from the saved signAuto value.
        if (prefs!!.getString("strRedirect","") == "2"
            || prefs!!.getString("strRedirect","") == "4") {
            popupBaseLogout!!.findViewById<AppCompatCheckBox>(com.fensavo.R.id.cbSingAuto).visibility = View.VISIBLE
            popupBaseLogout!!.findViewById<AppCompatCheckBox>(com.fensavo.R.id.cbSingAuto).isChecked = prefs!!.getBoolean("signAuto",false)
        }
        popupBaseLogout!!.findViewById<AppCompatTextView>(com.fensavo.R.id.btnYes).setOnClickListener {
            // If the checkbox is hidden its unchecked state applies, so the logout is manual.
            var isAuto = false
            if (popupBaseLogout!!.findViewById<AppCompatCheckBox>(com.fensavo.R.id.cbSingAuto).isChecked) {
                isAuto = true
                // These two puts are left pending on the shared editor and are persisted by
                // logoutUser's apply when the server returns "0".
                prefsEditor.putBoolean("patternlog",false)
                prefsEditor.putBoolean("signAuto",true)
            }else{
                prefsEditor.putBoolean("signAuto",false)
                // The unchecked path commits at once, before the request is sent.
                prefsEditor.commit()
            }
            logoutUser(context,isAuto)
        }
        // No only closes the dialog; its dismiss listener resets dialogOpen.
        popupBaseLogout!!.findViewById<AppCompatTextView>(com.fensavo.R.id.btnNo).setOnClickListener { builder.dismiss() }
    }

    /**
     * Guarded, non-cancelable coverage-amount popup. CovgAmtPopupAdapter gets the target field to
     * fill. It replaces alertDialog, so dismissAlertDialog closes this popup.
     */
    fun showCovgAmtPopup(context: Context, covgAmtList: ArrayList<String>, etCovgAmt: AppCompatEditText, tvLabel: String, iconDrawable: Drawable) {
        if (dialogOpen) return
        dialogOpen = true
        val builder = AlertDialog.Builder(context)
        alertDialog = builder.create()
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupBaseLogout = inflater.inflate(com.fensavo.R.layout.popup_covgamt_selection, null, false)
        alertDialog.setView(popupBaseLogout)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (!alertDialog.isShowing) {
            alertDialog.show()
        }
        alertDialog.setOnDismissListener { setDialogOpen(false) }
        alertDialog.setCancelable(false)
        popupBaseLogout!!.findViewById<ImageView>(com.fensavo.R.id.ivIcon).setImageDrawable(iconDrawable)
        popupBaseLogout!!.findViewById<AppCompatTextView>(com.fensavo.R.id.tvTitle).text = tvLabel
        popupBaseLogout!!.findViewById<RecyclerViewEmpty>(com.fensavo.R.id.rvCovgAmt).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        popupBaseLogout!!.findViewById<RecyclerViewEmpty>(com.fensavo.R.id.rvCovgAmt).adapter = CovgAmtPopupAdapter(context, covgAmtList, etCovgAmt)
    }

    /**
     * Both the mandatory and the optional call build the same dialog with only an Update button,
     * which goes to the store and finishes this activity. Only the optional one can be cancelled.
     */
    fun showUpdateDialog(isMandatory: Boolean, context: Context) {
        val iconDrawable = MaterialDrawableBuilder.with(context)
                .setIcon(IconValue.ALERT)
                .setColor(context.resources.getColor(com.fensavo.R.color.colorPrimaryDark))
                .setToActionbarSize()
                .build()
        val alertDialogBuilder = android.app.AlertDialog.Builder(context)

        alertDialogBuilder.setCancelable(!isMandatory)
        alertDialogBuilder.setMessage("You are using an older version, Please update it.")
        alertDialogBuilder.setIcon(iconDrawable)
        alertDialogBuilder.setTitle("Update Required")
        alertDialogBuilder.setPositiveButton("Update") { dialog: DialogInterface?, id: Int ->
            val appPackageName = baseContext.packageName
            try {
                // Tries the store app's market scheme first and falls back to the store's web page
                // when no app handles it.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
            finish()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog!!.show()
    }

    /**
     * Message dialog with a single Ok button and the custom title from createInfoTextView.
     */
    fun showInfoAlert(info: String) {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setMessage(info)
                .setPositiveButton("Ok") { dialog: DialogInterface, id: Int ->
                    dialog.dismiss()
                }
        val alert = alertBuilder.create()
        alert.setCustomTitle(createInfoTextView("Info"))
        alert.show()
    }

    /**
     * Clears pendingFileName so the completion receiver deletes nothing, then queues the URL with
     * DownloadManager over Wi-Fi or mobile data but not while roaming. Its system notification
     * appears only on completion.
     */
    @Suppress("DEPRECATION")
    fun startFileDownload(downloadUrl: String, fileName: String) {
        pendingFileName = ""
        val mNotifyManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this)
        mBuilder.setContentTitle(fileName)
                .setSmallIcon(R.mipmap.ic_launcher)
        // Posts a title-only notification under id 45, the same id startProposalDownload uses, so
        // each call replaces the previous one.
        mNotifyManager.notify(45, mBuilder.build())
        // Registers both receivers on every call; they react to system broadcasts, not only to
        // this request.
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        registerReceiver(notificationReceiver,IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED))
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(false)
            setTitle(fileName)
            setDescription(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
        }
        downloadManager!!.enqueue(request)
    }

    /**
     * On any download-complete broadcast it shows a toast and, when a proposal name is pending,
     * asks the server to delete that file.
     */
    private var downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            showToast(appContext, "Download complete...")
            if (pendingFileName.isNotEmpty()) deletePdf(pendingFileName)
        }
    }

    /**
     * Registered for notification clicks but takes no action when one arrives.
     */
    private var notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * Same download path as startFileDownload. Only for "Proposal Copy" does it also record the
     * last URL segment, so a URL ending in ".../docs/P123.pdf" stores "P123.pdf" for
     * downloadReceiver to delete.
     */
    @Suppress("DEPRECATION")
    fun startProposalDownload(downloadUrl: String, fileName: String) {
        // the proposal copy is deleted on the server once downloaded
        pendingFileName = if (fileName == "Proposal Copy") {
            val index = downloadUrl.lastIndexOf("/")
            val substringAfter = downloadUrl.substring(index)
            // Removes the leading slash left by substring; a URL without "/" gives index -1, so
            // the whole URL is kept.
            substringAfter.replace("/","")
        }else{
            ""
        }
        val mNotifyManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this)
        mBuilder.setContentTitle(fileName)
                .setSmallIcon(R.mipmap.ic_launcher)
        mNotifyManager.notify(45, mBuilder.build())
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        registerReceiver(notificationReceiver,IntentFilter(DownloadManager.ACTION_NOTIFICATION_CLICKED))
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(false)
            setTitle(fileName)
            setDescription(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
        }
        downloadManager!!.enqueue(request)
    }

    /**
     * Sends the name under "fileName"; the reply is only logged, and a transport failure shows the
     * generic error snackbar.
     */
    fun deletePdf(fileName: String) {
        try {
            showLoading()
            val jsonParams: MutableMap<String, String> = HashMap()
            jsonParams["fileName"] = fileName
            logJsonRequest("DeletePdf", jsonParams, false)
            apiService.deletePdf(jsonParams).enqueue(object : Callback<ApplicationResponse?> {
                override fun onResponse(
                        call: Call<ApplicationResponse?>,
                        response: Response<ApplicationResponse?>
                ) {
                    val output = GsonBuilder().setPrettyPrinting().create().toJson(response.body())
                    logResponse("DeletePdf : $output")

                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                    }
                }

                override fun onFailure(call: Call<ApplicationResponse?>, t: Throwable) {
                    t.printStackTrace()
                    dismissLoadingDialog()
                    showErrorSnackbar(errorMessage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts a notification that opens the saved PDF in a viewer through a content URI with read
     * permission granted.
     */
    fun showPdfNotification(pdfFile: File, strTitle: String, strPath: String) {
        // The authority is the package name plus ".provider" and must match a provider declared
        // for the app, or getUriForFile throws.
        val pdfUri: Uri = FileProvider.getUriForFile(baseContext,
                baseContext.applicationContext.packageName + ".provider", pdfFile)
        val emailIntent = Intent(Intent.ACTION_VIEW)
        emailIntent.setDataAndType(pdfUri, "application/pdf")
        emailIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so each new PDF
        // updates the target of any earlier notification.
        val pendingIntent = PendingIntent.getActivity(
            baseContext, 0, emailIntent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationManager = baseContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API O a channel is required; creating it again with the same id does not duplicate
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.GREEN
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400)
            notificationManager.createNotificationChannel(mChannel)
        }
        val builder = NotificationCompat.Builder(baseContext, channelId)
        builder.setAutoCancel(true)
            .setSmallIcon(MyFirebaseMessagingService.notificationIcon())
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(strTitle)
            .setContentText(strPath)
            .setStyle(NotificationCompat.BigTextStyle().bigText(strPath))
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
            .setContentIntent(pendingIntent)
        // The fixed id 1 makes each new PDF notification replace the previous one.
        notificationManager.notify(1, builder.build())
    }
}
