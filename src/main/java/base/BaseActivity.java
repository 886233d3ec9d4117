/*
 * Shared base for the product screens: it posts JSON to the server through one OkHttp client and
 * hands the raw reply back on the main thread. On that path the plan-buy helpers save the chosen
 * plan, then open either the module's proposal screen or the payment screen. Most other helpers
 * mark, check and format input fields, and the picker dialogs keep at most one open dialog in the
 * picker field, closing the previous one first. Static fields carry state between screens: the
 * flags, the motor quote objects, and the last toolbar title, which setupToolbar takes from the
 * AppConstants title fields and then clears. onCreate must run before the dialog, typeface and
 * preference fields are read, and many methods only forward to the one that holds the code.
 */
package base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProProHealthActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.policy.PaymentActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.ProProDetPAActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import adapters.BrandListAdapter;
import adapters.ChipFilterAdapter;
import adapters.FilterableSpinnerAdapter;
import adapters.TextSuggestAdapter;
import app.ApiClient;
import app.fensavo.main.MainActivity;
import app.permission.PermissionHelper;
import app.permission.PermissionListener;
import insurance.quote.VehicleDetails;
import insurance.quote.VehicleInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The base activity of the product screens (quotes, plan lists, proposal steps, reports and
 * payment). It adds to MainActivity the helpers those screens call. Where the screens use several
 * names for one helper, one name holds the code and the others pass the call on in one line.
 * Helpers that are also called as BaseActivity.x(context, ...) are static.
 */
public class BaseActivity extends HostScreen {

    /**
     * Answer of the OK/Cancel dialogs below: true for OK, false for Cancel; the plain message
     * dialog only ever reports true.
     */
    public interface ConfirmListener {
        void onConfirm(boolean confirmed);
    }

    /**
     * A second callback shape for the same yes/no answer; showConfirmDialog(String,
     * DialogCallback) adapts it to ConfirmListener.
     */
    public interface DialogCallback {
        void onResult(boolean result);
    }

    /**
     * MainActivity's own nested ResponseCallback (the version check) would otherwise be the type
     * that ResponseCallback names inside every product screen; this makes it base.ResponseCallback.
     */
    public interface ResponseCallback extends base.ResponseCallback {
    }

    // Input patterns and date formats.
    public static final Pattern panPattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    /**
     * Ten characters like panPattern, but the fourth one must be the letter P.
     */
    public static final Pattern personalPanPattern = Pattern.compile("[A-Z]{3}P[A-Z][0-9]{4}[A-Z]");
    /**
     * Fifteen characters: two digits, a block shaped like panPattern, one of 1-9 or A-Z, a literal
     * Z and one digit or capital. GST_PATTERN names the same Pattern object.
     */
    public static final Pattern gstPattern = Pattern.compile("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]"), GST_PATTERN = gstPattern;
    /** Twelve digits, with or without the spaces that the Aadhaar input inserts after each four. */
    public static final Pattern aadhaarPattern = Pattern.compile("[0-9]{4} ?[0-9]{4} ?[0-9]{4}"), AADHAAR_PATTERN = aadhaarPattern, AADHAR_PATTERN = aadhaarPattern;
    /**
     * One capital then seven digits, eight in all, which is the length applyPassportFilter allows.
     */
    public static final Pattern PASSPORT_PATTERN = Pattern.compile("[A-Z][0-9]{7}"), passportPattern = PASSPORT_PATTERN;
    /**
     * Two capitals, two digits, an optional space and eleven digits: 15 characters, or 16 with the
     * space.
     */
    public static final Pattern licencePattern = Pattern.compile("[A-Z]{2}[0-9]{2} ?[0-9]{11}");
    /**
     * Three capitals followed by seven digits, ten characters in all.
     */
    public static final Pattern voterIdPattern = Pattern.compile("[A-Z]{3}[0-9]{7}");
    /**
     * Any non-empty run of ASCII letters and digits; a value with a space or hyphen does not match
     * as a whole.
     */
    public static final Pattern idNumberPattern = Pattern.compile("[A-Za-z0-9]+");
    /**
     * Eleven characters: four capitals, the digit 0, then six capitals or digits.
     */
    public static final Pattern ifscPattern = Pattern.compile("[A-Z]{4}0[A-Z0-9]{6}");
    /** An address line without a letter: only numbers and special characters. */
    public static final Pattern INVALID_ADDRESS_PATTERN = Pattern.compile("[^a-zA-Z]*");
    /** The pickers' date text; the term nominee screen reads it back as month/day/year. */
    public static final String datePattern = "MM/dd/yyyy", dateFormatPattern = datePattern;
    /**
     * Day first, unlike datePattern; all four names hold the same text.
     */
    public static final String DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy", DATE_PATTERN = DATE_FORMAT_DD_MM_YYYY, DATE_PATTERN2 = DATE_FORMAT_DD_MM_YYYY, dateFormat1 = DATE_FORMAT_DD_MM_YYYY;

    // Flags the screens set for the next screen or their own return.
    public static boolean shouldReload, shouldRefresh, refreshNeeded, refreshOnResume, detailsUpdated, isBackNavigation,
            compareModeActive, backPressed, exitRequested, launchFlag;

    // The motor and two-wheeler quote that the quote screens fill and the proposal screens read.
    public static VehicleInfo vehicleInfo = new VehicleInfo();
    /**
     * Static, so every screen reads and writes the same VehicleInfo and VehicleDetails objects
     * until some code assigns a new object to the field.
     */
    public static VehicleDetails vehicleDetails = new VehicleDetails();

    // Set in onCreate from MainActivity's own: the loading dialog, typeface and preferences.
    public Dialog loadingDialog, progressDialog;
    public Typeface appTypeface;
    public SharedPreferences sharedPrefs;
    public Context activityContext;
    /** The city picker's choice (name and city id, as TermPlanInsuranceActivity reads them). */
    public String pincode = "", pincodeId = "";

    /**
     * One client for every request, so its connection pool is shared; a read that waits more than
     * 60 seconds fails and reaches onFailure.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build();
    /**
     * Content type of every request body that postRequest builds.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Static, so the title outlives the screen that set it; setupToolbar falls back to it when no
     * AppConstants title was set.
     */
    private static String shownTitle = "";
    /**
     * The one picker dialog this screen holds; closePicker dismisses it and sets it to null before
     * a new one is shown.
     */
    private Dialog picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both names point at the same dialog object, so showing through one and dismissing
        // through the other act on one dialog.
        loadingDialog = progressDialog = getLoadingDialog();
        appTypeface = typeface;
        sharedPrefs = getPrefs();
        activityContext = this;
        // Four AppConstants flags get one value: true when the screen's narrowest side is at least
        // 600 dp. It is recomputed in each onCreate, so the most recently created screen's
        // configuration decides it.
        AppConstants.isLargeScreen = AppConstants.isTablet = AppConstants.IS_TABLET = AppConstants._240dp =
                getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // Network: POST the params as JSON to <base address><path>; the raw body goes to the callback
    // on the main thread. A failure reaches both onError and onFailure (callers implement one).
    public void postRequest(Context context, Map<?, ?> params, boolean showLoader, String path, final base.ResponseCallback callback) {
        // The loader is shown before the call starts and, only when showLoader was set, dismissed
        // on the main thread on either outcome.
        if (showLoader) showLoading();
        // A null map sends an empty JSON object; each map entry becomes one top-level key of the
        // body.
        String body = params == null ? "{}" : new JSONObject(params).toString();
        Request request = new Request.Builder().url(ApiClient.getBaseUrl() + path).post(RequestBody.create(body, JSON)).build();
        // OkHttp runs both callback methods on its own threads, so every UI step and every caller
        // callback is posted to this main-thread handler.
        final Handler main = new Handler(Looper.getMainLooper());
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    if (showLoader) dismissLoadingDialog();
                    callback.onError(String.valueOf(e.getMessage()));
                    callback.onFailure(String.valueOf(e.getMessage()));
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 2xx status counts as success; any other status sends the body text to the
                // error methods instead.
                final boolean ok = response.isSuccessful();
                final String text;
                try {
                    // The body is read here, off the main thread; a missing body counts as the
                    // empty string.
                    text = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    // A failed body read is closed and routed through this callback's own
                    // onFailure, so the caller sees it exactly like a network failure.
                    response.close();
                    onFailure(call, e);
                    return;
                }
                // Closed once the text is in hand, which releases the connection before the
                // main-thread work runs.
                response.close();
                main.post(() -> {
                    // Dismissed before the callback runs, so a callback that opens its own dialog
                    // is not covered by the loader.
                    if (showLoader) dismissLoadingDialog();
                    if (ok) {
                        // Both success methods get the same text, as do both error methods below;
                        // a callback that implements both hears every reply twice.
                        callback.onSuccess(text);
                        callback.onResponse(text);
                    } else {
                        callback.onError(text);
                        callback.onFailure(text);
                    }
                });
            }
        });
    }

    /**
     * callApi, sendRequest, callService and incomeLabels all pass their arguments straight to
     * postRequest unchanged.
     */
    public void callApi(Context context, Map<?, ?> params, boolean showLoader, String path, base.ResponseCallback callback) { postRequest(context, params, showLoader, path, callback); }

    public void sendRequest(Context context, Map<?, ?> params, boolean showLoader, String path, base.ResponseCallback callback) { postRequest(context, params, showLoader, path, callback); }

    public void callService(Context context, Map<?, ?> params, boolean showLoader, String path, base.ResponseCallback callback) { postRequest(context, params, showLoader, path, callback); }

    public void incomeLabels(Context context, Map<?, ?> params, boolean showLoader, String path, base.ResponseCallback callback) { postRequest(context, params, showLoader, path, callback); }

    // Plan buy: save the chosen plan on the server, then open the module's first proposal screen,
    // or, for a plan not sold in the app (the redirect flag with the plan's RedirectURL), open the
    // insurer's payment page for it (PaymentActivity, from = the module).
    public void proceedToBuy(String gnhId, String productId, String sumInsured, String premium, String tax, String total, String discount,
                             String quoteId, String sumInsuredId, String term, boolean share, String redirectUrl) {
        // Passing a null deductible is what marks the plain plan, so buyHealthPlan takes the
        // non-top-up path.
        buyHealthPlan(gnhId, productId, sumInsured, premium, tax, total, discount, quoteId, sumInsuredId, null, term, share, redirectUrl);
    }

    /** A top-up plan: the plans with a deductible. */
    public void proceedToBuyWithDeductible(String gnhId, String productId, String sumInsured, String premium, String tax, String total, String discount,
                                           String quoteId, String sumInsuredId, String deductible, String term, boolean share, String redirectUrl) {
        // A null deductible passed here is still read as a plain plan, since buyHealthPlan tests
        // only for null.
        buyHealthPlan(gnhId, productId, sumInsured, premium, tax, total, discount, quoteId, sumInsuredId, deductible, term, share, redirectUrl);
    }

    public void requestHealthPlan(String gnhId, String productId, String sumInsured, String premium, String tax, String total, String discount,
                                  String quoteId, String sumInsuredId, String term, boolean share, String redirectUrl) {
        proceedToBuy(gnhId, productId, sumInsured, premium, tax, total, discount, quoteId, sumInsuredId, term, share, redirectUrl);
    }

    public void requestTopupPlan(String gnhId, String productId, String sumInsured, String premium, String tax, String total, String discount,
                                 String quoteId, String sumInsuredId, String deductible, String term, boolean share, String redirectUrl) {
        proceedToBuyWithDeductible(gnhId, productId, sumInsured, premium, tax, total, discount, quoteId, sumInsuredId, deductible, term, share, redirectUrl);
    }

    private void buyHealthPlan(final String gnhId, String productId, String sumInsured, String premium, String tax, String total, String discount,
                               String quoteId, String sumInsuredId, String deductible, String term, final boolean share, final String redirectUrl) {
        // The one switch between the two health products: it picks the endpoint, adds
        // DeductiblesAmount and sets the isTopup extra of the proposal screen.
        final boolean topup = deductible != null;
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("Id", gnhId);
        params.put("PlanID", productId);
        params.put("SumInssred", sumInsured);
        params.put("SumId", sumInsuredId);
        // Sent only for a top-up; the plain plan's request has no DeductiblesAmount key at all.
        if (topup) params.put("DeductiblesAmount", deductible);
        params.put("Premium", premium);
        params.put("ServTax", tax);
        params.put("TotPremi", total);
        params.put("Discount", discount);
        params.put("QuoteID", quoteId);
        params.put("Term", term);
        params.put("Device", "A");
        // The loader is on during the call; onError shows the generic error toast and does not
        // retry.
        postRequest(this, params, true, topup ? "HealthTopup/BuyPlanDetailTopup" : "Health/BuyPlanDetail", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The proposal Intent is built before the reply is checked, but afterBuy starts it
                // only when the reply echoes gnhId and no redirect applies.
                afterBuy(response, gnhId, share, redirectUrl, "Health", new Intent(BaseActivity.this, ProProHealthActivity.class)
                        .putExtra("GNH_ID", gnhId).putExtra("isTopup", topup));
            }

            @Override
            public void onError(String error) {
                // Both transport failures and non-2xx replies land here with the same toast; the
                // error text itself is not shown.
                showToast(BaseActivity.this, getString(R.string.err_volley));
            }
        });
    }

    public void openPlanProposal(final String gnpId, String productId, String sumInsured, String premium, String tax, String total, String discount,
                                 String quoteId, String term, String orderId, final boolean share, final String redirectUrl) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("GNP_ID", gnpId);
        params.put("PlanID", productId);
        params.put("SumInssred", sumInsured);
        params.put("Premium", premium);
        params.put("ServTax", tax);
        params.put("TotPremi", total);
        params.put("Discount", discount);
        params.put("QuoteID", quoteId);
        params.put("Term", term);
        params.put("OrderId", orderId);
        params.put("Device", "A");
        // Same flow as the health buy: the reply goes through afterBuy, here with from set to PA
        // for the payment screen.
        postRequest(this, params, true, "PA/GNP_BuyPlanDetail", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // The proposal screen receives the id under the extra key GNP_Id, while the
                // request above sent it as GNP_ID.
                afterBuy(response, gnpId, share, redirectUrl, "PA", new Intent(BaseActivity.this, ProProDetPAActivity.class).putExtra("GNP_Id", gnpId));
            }

            @Override
            public void onError(String error) {
                showToast(BaseActivity.this, getString(R.string.err_volley));
            }
        });
    }

    public void requestPaPlan(String gnpId, String productId, String sumInsured, String premium, String tax, String total, String discount,
                              String quoteId, String term, String orderId, boolean share, String redirectUrl) {
        openPlanProposal(gnpId, productId, sumInsured, premium, tax, total, discount, quoteId, term, orderId, share, redirectUrl);
    }

    /** The saved buy must echo the quote id in T0[0].ID, as the other modules' buy answers do. */
    private void afterBuy(String response, String id, boolean share, String redirectUrl, String from, Intent proposal) {
        try {
            // optJSONArray gives null for a missing or non-array T0, which the check below treats
            // like a wrong id.
            JSONArray rows = new JSONObject(response).optJSONArray("T0");
            // Rejected when T0 is absent, its first row is absent, or that row's ID differs; the
            // comparison is on text, so an ID of "12" against an id of "012" fails.
            if (rows == null || rows.optJSONObject(0) == null || !rows.optJSONObject(0).optString("ID").equals(id)) {
                showToast(this, getString(R.string.err_volley));
            } else if (share && redirectUrl != null && redirectUrl.length() > 0) {
                startActivity(new Intent(this, PaymentActivity.class).putExtra("from", from).putExtra("PaymentURL", redirectUrl).putExtra("CompID", ""));
            } else {
                startActivity(proposal);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(this, getString(R.string.err_volley));
        }
    }

    // Spinner and list adapters: MainActivity's custom_spinner_text rows.
    public static ArrayAdapter<String> createAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    /**
     * Every adapter name in this group returns createSpinnerAdapter's result for the same list, so
     * all of them build the same kind of adapter.
     */
    public static ArrayAdapter<String> getSpinnerAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    public static ArrayAdapter<String> createArrayAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    public static ArrayAdapter<String> createListAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    public static ArrayAdapter<String> buildSpinnerAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    public static ArrayAdapter<String> spinnerAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    public static ArrayAdapter<String> memberSpinnerAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    public static ArrayAdapter<String> tenureSpinnerAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    public static ArrayAdapter<String> getAutoCompleteAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    public static ArrayAdapter<String> createAutoCompleteAdapter(Context context, ArrayList<String> list) { return createSpinnerAdapter(context, list); }

    // Icons: MaterialDrawableBuilder drawables; without a size they are 20 dp like MainActivity's.
    public static Drawable getIconDrawable(Context context, IconValue icon, int color, int sizeDp) {
        // The size is in dp, so the drawable's pixel size depends on the screen density.
        return MaterialDrawableBuilder.with(context).setIcon(icon).setColor(color).setSizeDp(sizeDp).build();
    }

    /**
     * The three-argument names in this group use 20 dp; the four-argument names pass their size
     * through unchanged.
     */
    public static Drawable getIconDrawable(Context context, IconValue icon, int color) { return getIconDrawable(context, icon, color, 20); }

    public static Drawable createIconDrawable(Context context, IconValue icon, int color, int sizeDp) { return getIconDrawable(context, icon, color, sizeDp); }

    public static Drawable iconDrawable(Context context, IconValue icon, int color) { return getIconDrawable(context, icon, color); }

    public static Drawable iconDrawable(Context context, IconValue icon, int color, int sizeDp) { return getIconDrawable(context, icon, color, sizeDp); }

    public static Drawable createIcon(Context context, IconValue icon, int color) { return getIconDrawable(context, icon, color); }

    public static Drawable createIcon(Context context, IconValue icon, int color, int sizeDp) { return getIconDrawable(context, icon, color, sizeDp); }

    public static Drawable buildIconDrawable(Context context, IconValue icon, int color) { return getIconDrawable(context, icon, color); }

    public static Drawable buildIcon(Context context, IconValue icon, int color, int sizeDp) { return getIconDrawable(context, icon, color, sizeDp); }

    public static Drawable getSizedIconDrawable(Context context, IconValue icon, int color, int sizeDp) { return getIconDrawable(context, icon, color, sizeDp); }

    public static Drawable sizedIconDrawable(Context context, IconValue icon, int color, int sizeDp) { return getIconDrawable(context, icon, color, sizeDp); }

    public static Drawable createSizedIcon(Context context, IconValue icon, int color, int sizeDp) { return getIconDrawable(context, icon, color, sizeDp); }

    public static Drawable getMaterialIcon(Context context, IconValue icon, int color, int sizeDp) { return getIconDrawable(context, icon, color, sizeDp); }

    // Messages: the custom toast (MainActivity.showToast) for short notes, an OK dialog for alerts.
    public static void showMessage(Context context, String message) { showToast(context, message); }

    public void showMessage(String message) { showMessage(this, message); }

    public void showMessage(View anchor, String message) { showSnackbar(anchor, message); }

    public void showToast(String message) { showMessage(this, message); }

    public static void showErrorToast(Context context, String message) { showMessage(context, message); }

    public void showError(Context context, String message) { showMessage(context, message); }

    public void showError(String message) { showMessage(this, message); }

    public void showErrorMessage(String message) { showMessage(this, message); }

    public static void showAlert(Context context, String message) { showMessageDialog(context, message, null); }

    public void showAlert(String message) { showAlert(this, message); }

    public void showAlertMessage(String message) { showAlert(this, message); }

    public void showErrorAlert(String message) { showAlert(this, message); }

    public void showNotice(String message) { showAlert(this, message); }

    public void showWarning(String message) { showAlert(this, message); }

    public static void showErrorDialog(Context context, String message) { showAlert(context, message); }

    public void showErrorDialog(String message) { showAlert(this, message); }

    public void showInfoDialog(String message, String title, boolean cancelable) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("OK", null).show();
    }

    /** A non-cancelable message whose OK button reports true to the listener, if any. */
    public static void showMessageDialog(Context context, String message, final ConfirmListener listener) {
        // Not cancelable, so back and outside taps do not close it; only OK does, and with a null
        // listener OK just closes.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> {
                    if (listener != null) listener.onConfirm(true);
                }).show();
    }

    public void showMessageDialog(String message, ConfirmListener listener) { showMessageDialog(this, message, listener); }

    /** A non-cancelable question: OK reports true to the listener, Cancel false. */
    public static void showConfirmDialog(Context context, String message, final ConfirmListener listener) {
        // Both buttons call the listener, so it must not be null; back does not close the dialog,
        // so one of the two answers arrives.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> listener.onConfirm(true))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onConfirm(false)).show();
    }

    public void showConfirmDialog(String message, ConfirmListener listener) { showConfirmDialog(this, message, listener); }

    /**
     * The method reference turns the DialogCallback into a ConfirmListener, so OK gives
     * onResult(true) and Cancel onResult(false).
     */
    public void showConfirmDialog(String message, DialogCallback callback) { showConfirmDialog(this, message, callback::onResult); }

    public void showConfirm(String message, ConfirmListener listener) { showConfirmDialog(this, message, listener); }

    public void showConfirmationDialog(String message, ConfirmListener listener) { showConfirmDialog(this, message, listener); }

    public void showAlertWithAction(String message, ConfirmListener listener) { showMessageDialog(this, message, listener); }

    public void showConfirmationDialog(String title, String message, boolean cancelable, final ConfirmListener listener) {
        // Unlike showConfirmDialog, title and cancelability are chosen here; a dialog cancelled by
        // back or an outside tap calls neither button, so the listener hears nothing.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton("OK", (dialog, which) -> listener.onConfirm(true))
                .setNegativeButton("Cancel", (dialog, which) -> listener.onConfirm(false)).show();
    }

    public String formatTitle(String title) { return title; }

    // Field text: the trimmed text of an edit field, a CustomRelativeLayout or a text view.
    public static String getFieldText(View view) {
        // A CustomRelativeLayout's own getText is returned as it gives it, without the trim
        // applied to text views below.
        if (view instanceof CustomRelativeLayout) return ((CustomRelativeLayout) view).getText();
        // EditText and the AppCompat text views are TextViews; any other view, a Spinner included,
        // reads as the empty string.
        return view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
    }

    public String textOf(View view) { return getFieldText(view); }

    public String getText(View view) { return getFieldText(view); }

    public String fieldText(View view) { return getFieldText(view); }

    public String getTextValue(View view) { return getFieldText(view); }

    public String getViewText(View view) { return getFieldText(view); }

    public String viewText(View view) { return getFieldText(view); }

    public String getEditTextValue(View view) { return getFieldText(view); }

    public String getInputText(View view) { return getFieldText(view); }

    public String getTextViewText(View view) { return getFieldText(view); }

    public String getRowText(View view) { return getFieldText(view); }

    public String getFieldValue(View view) { return getFieldText(view); }

    public String dateTextOf(View view) { return getFieldText(view); }

    public String trimmedText(View view) { return getFieldText(view); }

    public String getDateValue(View view) { return getFieldText(view); }

    // Error marking: a red background on the field (its edit box for a CustomRelativeLayout), focus
    // and, with a message, the field's error text; clearing restores the normal background.
    public void showFieldError(View view, String message) {
        // For a CustomRelativeLayout the marks go on its inner edit box, which also receives the
        // focus and the error text.
        View field = view instanceof CustomRelativeLayout ? ((CustomRelativeLayout) view).getEditText() : view;
        // Spinner is tested first because a Spinner is also a ViewGroup and would otherwise get
        // the edit-text background.
        if (field instanceof Spinner) {
            field.setBackgroundResource(R.drawable.rounded_spinner_red);
        } else if (field instanceof TextView || field instanceof ViewGroup) {
            field.setBackgroundResource(R.drawable.rounded_ediitext_red);
        }
        field.requestFocus();
        // With no message the field is only coloured and focused; every one-argument marking name
        // below takes this path.
        if (message == null) return;
        // An EditText shows the message as its own error popup; a spinner or any other view gets
        // it as a toast instead.
        if (field instanceof EditText) ((EditText) field).setError(message);
        else showMessage(this, message);
    }

    public void showFieldError(View view) { showFieldError(view, null); }

    public void showError(View view, String message) { showFieldError(view, message); }

    public void setFieldError(View view, String message) { showFieldError(view, message); }

    public void showErrorMessage(View view, String message) { showFieldError(view, message); }

    public void showScrollError(View view, String message) { showMessage(this, message); }

    public void showSpinnerError(View view) { showFieldError(view, null); }

    public void highlightSpinner(View view) { showFieldError(view, null); }

    public void highlightSpinnerError(View view) { showFieldError(view, null); }

    public void markSpinnerError(View view) { showFieldError(view, null); }

    public void markSpinnerInvalid(View view) { showFieldError(view, null); }

    public void markFieldError(View view) { showFieldError(view, null); }

    public void markInvalid(View view) { showFieldError(view, null); }

    public void highlightField(View view) { showFieldError(view, null); }

    public void highlightError(View view) { showFieldError(view, null); }

    public void highlightInvalidField(View view) { showFieldError(view, null); }

    public void requestFocusAndShowError(View view) { showFieldError(view, null); }

    public void showInputError(View view) { showFieldError(view, null); }

    public void showInvalidError(View view) { showFieldError(view, null); }

    /**
     * Marks first, then scrolls, so the field is already coloured and focused when the scroll
     * reaches it.
     */
    public void markInvalid(View view, View scrollView) { showFieldError(view, null); scrollToField(view, scrollView); }

    public void markFieldInvalid(View view, View scrollView) { markInvalid(view, scrollView); }

    public void highlightField(View view, View scrollView) { markInvalid(view, scrollView); }

    public void markFieldInvalid(View view) { showFieldError(view, null); }

    public void markFieldAndScroll(View view, View scrollView) { markInvalid(view, scrollView); }

    public void markFieldErrorInScroll(View view, View scrollView) { markInvalid(view, scrollView); }

    public void markFieldError(View view, View scrollView) { markInvalid(view, scrollView); }

    public void showRequiredError(View view, View scrollView) { markInvalid(view, scrollView); }

    public void clearError(View view) {
        View field = view instanceof CustomRelativeLayout ? ((CustomRelativeLayout) view).getEditText() : view;
        // Same order as in showFieldError: the Spinner test must come before any broader test.
        if (field instanceof Spinner) {
            field.setBackgroundResource(R.drawable.rounded_spinner);
        } else if (field instanceof TextView) {
            // Back to the normal edit background, and setError(null) removes the error text that
            // showFieldError set.
            field.setBackgroundResource(R.drawable.rounded_edittext);
            ((TextView) field).setError(null);
        }
    }

    public void clearError(View view, View scrollView) { clearError(view); scrollToField(view, scrollView); }

    public void clearFieldError(View view) { clearError(view); }

    public void clearSpinnerError(View view) { clearError(view); }

    public void resetSpinnerError(View view) { clearError(view); }

    public void clearSpinnerHighlight(View view) { clearError(view); }

    public void resetSpinner(View view) { clearError(view); }

    // Checkbox groups: the red boxes flag an unanswered group, the normal ones clear the flag.
    public void setCheckBoxesValid(ViewGroup group, boolean valid) {
        // Walks the whole tree below group, so check boxes and radio buttons inside nested layouts
        // are restyled too; other views are left alone.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setButtonDrawable(valid ? R.drawable.cb_selector_med : R.drawable.cb_selector_med_red);
            } else if (child instanceof ViewGroup) {
                // Recursion into a child layout; the depth follows the nesting of the layout.
                setCheckBoxesValid((ViewGroup) child, valid);
            }
        }
    }

    /**
     * All six names in this group only restyle the compound buttons through setCheckBoxesValid;
     * none of them enables, disables or clears a selection.
     */
    public void setCheckboxesEnabled(ViewGroup group, boolean valid) { setCheckBoxesValid(group, valid); }

    public void setChildrenEnabled(ViewGroup group, boolean valid) { setCheckBoxesValid(group, valid); }

    public void updateOptionsState(ViewGroup group, boolean valid) { setCheckBoxesValid(group, valid); }

    public void setValidState(ViewGroup group, boolean valid) { setCheckBoxesValid(group, valid); }

    public void resetSelection(ViewGroup group, boolean valid) { setCheckBoxesValid(group, valid); }

    public void toggleSection(ViewGroup group, boolean valid) { setCheckBoxesValid(group, valid); }

    // Required fields: an empty field is marked with "Please enter <hint>" and fails.
    public boolean isFieldFilled(View view) {
        // A field with any text passes at once, and nothing on it is marked or cleared.
        if (getFieldText(view).length() > 0) return true;
        View field = view instanceof CustomRelativeLayout ? ((CustomRelativeLayout) view).getEditText() : view;
        // The hint is read from the inner edit box, since a CustomRelativeLayout itself is not a
        // TextView.
        CharSequence hint = field instanceof TextView ? ((TextView) field).getHint() : null;
        // With a hint of "Mobile Number" the message is "Please enter Mobile Number"; a field
        // without a hint gets "Please fill this field".
        showFieldError(view, hint != null && hint.length() > 0 ? "Please enter " + hint : "Please fill this field");
        return false;
    }

    public boolean isFieldFilled(View view, View scrollView) {
        if (isFieldFilled(view)) return true;
        // Only a failing field is scrolled to; the mark and message were already set by the
        // one-argument check.
        scrollToField(view, scrollView);
        return false;
    }

    public boolean isNotEmpty(View view) { return isFieldFilled(view); }

    public boolean isFilled(View view) { return isFieldFilled(view); }

    public boolean checkField(View view) { return isFieldFilled(view); }

    public boolean checkFieldNotEmpty(View view) { return isFieldFilled(view); }

    public boolean isFieldValid(View view) { return isFieldFilled(view); }

    public boolean validateRequired(View view) { return isFieldFilled(view); }

    public boolean validateField(View view) { return isFieldFilled(view); }

    public boolean checkFilled(View view) { return isFieldFilled(view); }

    public boolean validateNotEmpty(View view) { return isFieldFilled(view); }

    public boolean checkFieldAndScroll(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean isFilledWithScroll(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean isFilled(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean isFieldFilledInScroll(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean isFieldValid(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean validateField(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean validateAndScroll(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean validateFieldWithScroll(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean validateInput(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean validateRequired(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean checkRequired(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    public boolean checkRequired(View view) { return isFieldFilled(view); }

    public boolean checkEmailNotEmpty(View view, View scrollView) { return isFieldFilled(view, scrollView); }

    /** A shown field or row whose text box is empty. */
    public boolean isFieldEmpty(View row, TextView input) { return row.getVisibility() == View.VISIBLE && getFieldText(input).length() == 0; }

    /**
     * isFieldEmpty is true only for a visible row with an empty box: a hidden or GONE row never
     * counts as missing, whatever its text.
     */
    public boolean isMissingRemark(View row, TextView input) { return isFieldEmpty(row, input); }

    /** An empty field shows its error text view. */
    public boolean isValidField(View input, View errorView) {
        // Both directions are set, so a field filled since an earlier check hides the error view
        // that check showed.
        boolean filled = getFieldText(input).length() > 0;
        errorView.setVisibility(filled ? View.GONE : View.VISIBLE);
        return filled;
    }

    public boolean validateNotEmpty(String label, String text) {
        // text must not be null; only its length is tested, so a single space counts as filled.
        if (text.length() > 0) return true;
        showMessage(this, "Please enter " + label);
        return false;
    }

    // Names and addresses: letters and single spaces for names; an address line keeps to letters,
    // digits, spaces and , . / - # ( ) & ' : characters.
    public boolean isValidName(String label, String text) {
        // Letters separated by single spaces, with none at either end: "ab cd" passes, while "ab
        // cd", " ab" and the empty string fail.
        if (text.matches("[a-zA-Z]+( [a-zA-Z]+)*")) return true;
        showMessage(this, "Please enter valid " + label);
        return false;
    }

    public boolean isValidNameFormat(String label, String text) { return isValidName(label, text); }

    public boolean validateName(String label, String text) { return isValidName(label, text); }

    public boolean validateFullName(String label, String text) { return isValidName(label, text); }

    public boolean isValidFullName(String label, String text) { return isValidName(label, text); }

    /** Letters and spaces, at least minLength of them. */
    public boolean isValidName(String text, int minLength) { return text.length() >= minLength && isValidName(text); }

    public boolean validateName(View view) {
        String text = getFieldText(view);
        // An empty field passes here, so a required name also needs isFieldFilled; a filled field
        // goes through the single-string name check.
        if (text.length() == 0 || isValidName(text)) return true;
        showFieldError(view, "Please enter valid name");
        return false;
    }

    public boolean checkValidEntry(View view) { return validateName(view); }

    public boolean checkValidName(View view) { return validateName(view); }

    public boolean validateNameField(View view) { return validateName(view); }

    public boolean validateTextField(View view) { return validateName(view); }

    public boolean isValidNameField(View view) { return validateName(view); }

    public boolean isValidText(View view) { return validateName(view); }

    public boolean isValidName(View view) { return validateName(view); }

    /** At least parts words, as a first and last name give two. */
    public boolean checkNameParts(String text, int parts) { return text.trim().split(" +").length >= parts; }

    /**
     * checkNameParts trims, then splits on runs of spaces: " ab   cd " gives two words; an empty
     * text still gives one entry, so it passes for parts 1.
     */
    public boolean validateNameParts(String text, int parts) { return checkNameParts(text, parts); }

    public boolean isValidAddress(View view, String label, String text) {
        // The empty string matches, so an empty line passes; one character outside the set, such
        // as @, fails the whole text.
        if (text.matches("[a-zA-Z0-9 ,./\\-#()&':]*")) return true;
        showFieldError(view, "Please enter valid " + label);
        return false;
    }

    public boolean checkAddressLine(View view, String label, String text) { return isValidAddress(view, label, text); }

    public boolean validateAddressLine(View view, String label, String text) { return isValidAddress(view, label, text); }

    public boolean isValidNumber(View view) {
        // At least one digit and nothing else: an empty field fails here too, and "12 34" fails on
        // the space.
        if (getFieldText(view).matches("[0-9]+")) return true;
        showFieldError(view, "Please enter valid number");
        return false;
    }

    // Scrolling and focus.
    public void scrollToField(View view, View scrollView) {
        // top collects the field's offset within the scroll view by adding each ancestor's top,
        // since getTop is relative to the direct parent only.
        int top = 0;
        // The walk stops at scrollView or at the hierarchy's root, where the parent is no longer a
        // View; if scrollView is not an ancestor, the offset is measured to the root.
        for (View v = view; v != null && v != scrollView && v.getParent() instanceof View; v = (View) v.getParent()) top += v.getTop();
        // Only NestedScrollView and ScrollView are scrolled; any other container leaves the screen
        // where it is.
        if (scrollView instanceof NestedScrollView) ((NestedScrollView) scrollView).smoothScrollTo(0, top);
        else if (scrollView instanceof ScrollView) ((ScrollView) scrollView).smoothScrollTo(0, top);
    }

    public void scrollToView(View view, View scrollView) { scrollToField(view, scrollView); }

    public void scrollToView(View scrollView, View view, View unused) { scrollToField(view, scrollView); }

    public void focusField(View view) {
        (view instanceof CustomRelativeLayout ? ((CustomRelativeLayout) view).getEditText() : view).requestFocus();
    }

    public void focusInput(View view) { focusField(view); }

    public void focusEditText(View view) { focusField(view); }

    public void requestFieldFocus(View view) { focusField(view); }

    public void focusField(View view, View scrollView) { focusField(view); scrollToField(view, scrollView); }

    public void focusAndScroll(View view, View scrollView) { focusField(view, scrollView); }

    // Input rules: maxLength (0 for none), digits only, letters and digits (capitals), letters and
    // spaces only; all false leaves the field as it is.
    public static void configureInput(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) {
        // Filters are gathered first and set in one call, because setFilters replaces the field's
        // whole filter list.
        ArrayList<InputFilter> filters = new ArrayList<>();
        if (maxLength > 0) filters.add(new InputFilter.LengthFilter(maxLength));
        // For digits only the input type changes, with no filter, so text pasted into the field is
        // not checked by this rule.
        if (numeric) input.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (alphanumeric) {
            // AllCaps runs before the character filter, as filters apply in array order; the regex
            // accepts either case anyway.
            filters.add(new InputFilter.AllCaps());
            filters.add(charFilter("[A-Za-z0-9]*"));
        }
        if (alphabetic) filters.add(charFilter("[A-Za-z ]*"));
        // With no rule chosen the existing filters stay; with any rule they are all replaced,
        // including ones set on the field earlier.
        if (!filters.isEmpty()) input.setFilters(filters.toArray(new InputFilter[0]));
    }

    private static InputFilter charFilter(final String regex) {
        // null keeps the inserted text and "" drops it; the test covers the whole inserted chunk,
        // so pasting "ab-12" under the letters-and-digits rule drops all five characters, not just
        // the hyphen.
        return (source, start, end, dest, dstart, dend) -> source.subSequence(start, end).toString().matches(regex) ? null : "";
    }

    public void setInputRules(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void applyInputRules(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void applyInputFilter(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void setupInput(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void setupEditText(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void applyInputLimits(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void applyInputConfig(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void setupInputField(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void setupInputFilter(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void setInputFilter(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void applyNumberInput(EditText input, int maxLength, boolean numeric, boolean alphanumeric, boolean alphabetic) { configureInput(input, maxLength, numeric, alphanumeric, alphabetic); }

    public void applyNameFilter(EditText input) { configureInput(input, 0, false, false, true); }

    /**
     * Replaces every filter on the field with the address character rule of isValidAddress; no
     * length limit remains.
     */
    public void applyAddressFilter(EditText input) { input.setFilters(new InputFilter[]{charFilter("[a-zA-Z0-9 ,./\\-#()&':]*")}); }

    public void applyInputFilter(EditText input) { applyAddressFilter(input); }

    /** Capitals and digits, ten long: the PAN. */
    public void setupPanInput(EditText input) { configureInput(input, 10, false, true, false); }

    public void setupPanField(EditText input) { setupPanInput(input); }

    public void applyPanInput(EditText input) { setupPanInput(input); }

    public void applyPanRules(EditText input) { setupPanInput(input); }

    /**
     * Eight capitals or digits, the length of PASSPORT_PATTERN.
     */
    public void applyPassportFilter(EditText input) { configureInput(input, 8, false, true, false); }

    /**
     * Fifteen capitals or digits, the length of gstPattern.
     */
    public void applyGstInput(EditText input) { configureInput(input, 15, false, true, false); }

    /**
     * Replaces all filters with upper-casing alone, so an earlier length limit on the field is
     * dropped.
     */
    public void setUpperCaseInput(EditText input) { input.setFilters(new InputFilter[]{new InputFilter.AllCaps()}); }

    /** Twelve digits shown as "1234 5678 9012". */
    public void setAadhaarInput(final EditText input) {
        // The number keyboard; the group spaces come from the watcher below, not from the user.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Fourteen characters is twelve digits plus the two group spaces; the filter admits spaces
        // so the watcher's own edit is not rejected.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), charFilter("[0-9 ]*")});
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change is regrouped from its digits, so deleting a space just leaves the
                // digits to be grouped again at the same places.
                String formatted = formatAadhaar(s.toString());
                // replace calls afterTextChanged again; that second pass finds the text already
                // formatted, and this equality test ends the loop.
                if (!formatted.equals(s.toString())) s.replace(0, s.length(), formatted);
            }
        });
    }

    public void applyAadhaarInput(EditText input) { setAadhaarInput(input); }

    public void setupAadharInput(EditText input) { setAadhaarInput(input); }

    // Spinners: the rounded background, back to normal when the spinner is touched after an error.
    public void setupSpinner(final Spinner spinner) {
        // The normal background is set at once, so the spinner starts unmarked.
        spinner.setBackgroundResource(R.drawable.rounded_spinner);
        spinner.setOnTouchListener((v, event) -> {
            clearError(spinner);
            // false lets the touch go on to the spinner, so it still opens after its error mark is
            // cleared.
            return false;
        });
    }

    public void initSpinner(Spinner spinner) { setupSpinner(spinner); }

    public void bindSpinner(Spinner spinner) { setupSpinner(spinner); }

    public void attachSpinnerErrorReset(Spinner spinner) { setupSpinner(spinner); }

    public void attachSpinnerValidation(Spinner spinner) { setupSpinner(spinner); }

    public void setupSpinnerValidation(Spinner spinner) { setupSpinner(spinner); }

    public void initSpinnerErrorListeners(Spinner spinner) { setupSpinner(spinner); }

    public void watchSpinner(Spinner spinner) { setupSpinner(spinner); }

    public void setupSpinnerErrorClear(Spinner spinner) { setupSpinner(spinner); }

    public void markRequired(Spinner spinner) { setupSpinner(spinner); }

    public void styleSpinner(Spinner spinner) { setupSpinner(spinner); }

    public void applySpinnerStyle(Spinner spinner) { setupSpinner(spinner); }

    public void setupSpinnerHint(Spinner spinner) { setupSpinner(spinner); }

    /**
     * The style and touch reset of setupSpinner, then enabled or disabled; the half opacity of
     * setSpinnerEnabled is not applied here.
     */
    public void applySpinnerStyleWithHint(Spinner spinner, boolean enabled) { setupSpinner(spinner); spinner.setEnabled(enabled); }

    /**
     * Half opacity shows a disabled view; enabling again restores full opacity.
     */
    public void setSpinnerEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.5f);
    }

    public void setViewEnabled(View view, boolean enabled) { setSpinnerEnabled(view, enabled); }

    // Pickers: a dialog with the given title and icon over the rows of one of the list adapters;
    // a tapped row writes its text into the field and closes the picker (closePicker).
    private void showPicker(Context context, String title, Drawable icon, View search, RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // The optional search box sits above the list in one vertical layout.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (search != null) layout.addView(search);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layout.addView(list);
        // Any picker still held is closed first, so a second tap on a field does not stack two
        // dialogs.
        closePicker();
        // show returns the dialog, which is kept in picker for closePicker and setPickerVisible.
        picker = new AlertDialog.Builder(context).setTitle(title).setIcon(icon).setView(layout).show();
    }

    public void showListPicker(Context context, AppCompatEditText field, ArrayList<String> items, String title, Drawable icon) {
        showPicker(context, title, icon, null, new RecyclerView(context), new TextSuggestAdapter(context, items, field));
    }

    public void showPicker(Context context, AppCompatEditText field, ArrayList<String> items, String title, Drawable icon) { showListPicker(context, field, items, title, icon); }

    /** The list narrows to the rows containing the typed text. */
    public void showSearchableListPicker(Context context, AppCompatEditText field, ArrayList<String> items, String title, Drawable icon) {
        RecyclerView list = new RecyclerView(context);
        ChipFilterAdapter adapter = new ChipFilterAdapter(context, items, list, field);
        showPicker(context, title, icon, searchBox(context, adapter), list, adapter);
    }

    /** The first popularCount rows form the Popular block; each name has its logo at its index. */
    public void showPopularListPicker(Context context, AppCompatEditText field, ArrayList<String> names, ArrayList<String> logos,
                                      ArrayList<String> popular, int popularCount, String title, Drawable icon) {
        RecyclerView list = new RecyclerView(context);
        BrandListAdapter adapter = new BrandListAdapter(context, names, list, logos, popular, popularCount, field);
        showPicker(context, title, icon, searchBox(context, adapter), list, adapter);
    }

    public void showPopularPicker(Context context, AppCompatEditText field, ArrayList<String> names, ArrayList<String> logos,
                                  ArrayList<String> popular, int popularCount, String title, Drawable icon) {
        showPopularListPicker(context, field, names, logos, popular, popularCount, title, icon);
    }

    /** Radio rows writing into the text view or else the autocomplete view, optionally with a search box. */
    public void showSelectionDialog(Context context, ArrayList<String> items, AppCompatTextView textView,
                                    AppCompatAutoCompleteTextView autoCompleteView, String title, boolean searchable) {
        // Same rule as showPicker: the held picker closes before the new dialog is made.
        closePicker();
        // Created without showing, so the adapter can be handed the dialog before the rows exist.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).create();
        // Ties the rows to textView and autoCompleteView; the adapter decides which of the two
        // receives the choice.
        final FilterableSpinnerAdapter adapter = new FilterableSpinnerAdapter(context, items, dialog, textView, autoCompleteView);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (searchable) layout.addView(searchBox(context, adapter));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        layout.addView(list);
        // The content view is set on the created dialog before show puts it on screen.
        dialog.setView(layout);
        picker = dialog;
        dialog.show();
    }

    public void showListDialog(Context context, ArrayList<String> items, AppCompatTextView textView,
                               AppCompatAutoCompleteTextView autoCompleteView, String title, boolean searchable) {
        showSelectionDialog(context, items, textView, autoCompleteView, title, searchable);
    }

    public void showPicker(Context context, ArrayList<String> items, AppCompatTextView textView,
                           AppCompatAutoCompleteTextView autoCompleteView, String title, boolean searchable) {
        showSelectionDialog(context, items, textView, autoCompleteView, title, searchable);
    }

    /** A search box that filters the adapter's rows as the text changes. */
    private static AppCompatEditText searchBox(Context context, final Object adapter) {
        AppCompatEditText search = new AppCompatEditText(context);
        search.setHint("Search");
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each adapter type has its own filter call; an adapter of any other type makes
                // the search box do nothing.
                if (adapter instanceof ChipFilterAdapter) ((ChipFilterAdapter) adapter).filterChips(s.toString());
                else if (adapter instanceof BrandListAdapter) ((BrandListAdapter) adapter).filter(s.toString());
                else if (adapter instanceof FilterableSpinnerAdapter) ((FilterableSpinnerAdapter) adapter).getFilter().filter(s);
            }
        });
        return search;
    }

    public void closePicker() {
        // Dismisses only a dialog still on screen; picker is cleared either way.
        if (picker != null && picker.isShowing()) picker.dismiss();
        picker = null;
    }

    public void closeScreen() { closePicker(); }

    /**
     * false closes and forgets the picker; true shows it again only when one is still held.
     */
    public void setPickerVisible(boolean visible) {
        if (!visible) closePicker();
        else if (picker != null) picker.show();
    }

    /** MainActivity's city search; the choice is kept in pincode and pincodeId. */
    public void showCityPicker(Context context, AppCompatEditText field) { showCitySelectionDialog(context, field); }

    @Override
    public void dismissCityDialog(boolean flag) {
        super.dismissCityDialog(flag);
        // The choice is copied only when the superclass has a selected name, so closing the search
        // without a pick keeps the earlier pincode and pincodeId.
        if (getSelectedName().length() > 0) {
            pincode = getSelectedName();
            pincodeId = getSelectedCity();
        }
    }

    /**
     * A cached list serves the field while the field shows one of its names: an empty field is
     * first given the saved value (an id when byId, else a name) if the list holds it. A field
     * cleared because the choice it depends on changed (a model after a new make) asks for a
     * fresh list.
     */
    public boolean isListLoaded(ArrayList<String> ids, ArrayList<String> names, TextView field, String value, boolean byId) {
        // An empty name list never counts as loaded, so the caller fetches the list.
        if (names.isEmpty()) return false;
        // With byId the saved value is looked up among the ids and the name at the same index is
        // shown; the two lists must run in the same order.
        int index = byId ? ids.indexOf(value) : names.indexOf(value);
        // The field is filled only while empty, so text the user already chose is not overwritten.
        if (index >= 0 && getFieldText(field).length() == 0) field.setText(names.get(index));
        // Example: names [A, B], ids [1, 2], value "2", byId and an empty field: B is written and
        // true returned. A field showing "C" returns false, as does an empty field whose value is
        // not found.
        return names.contains(getFieldText(field));
    }

    public boolean isListCached(ArrayList<String> ids, ArrayList<String> names, TextView field, String value, boolean byId) { return isListLoaded(ids, names, field, value, byId); }

    /** A small popup under the anchor holding the text. */
    public void showTooltip(View anchor, String text, View root) {
        AppCompatTextView view = new AppCompatTextView(anchor.getContext());
        view.setText(text);
        view.setPadding(20, 20, 20, 20);
        view.setBackgroundColor(Color.WHITE);
        // focusable true, together with setOutsideTouchable below, lets a tap outside close the
        // popup.
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    /** A tab caption for a custom tab view. */
    public View createTabView(String title) {
        AppCompatTextView view = new AppCompatTextView(this);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setTypeface(typeface);
        return view;
    }

    public View tabContent(String title) { return createTabView(title); }

    // Layout: MainActivity's animated expand and collapse; the fast ones only show or hide.
    public void expandfast(View view) { view.setVisibility(View.VISIBLE); }

    public void collapsefast(View view) { view.setVisibility(View.GONE); }

    /** Both views take the taller one's height, so a label and its value stay on one row. */
    public void syncHeights(final View first, final View second) {
        // Posted so both heights are read after the next layout pass; a view still at zero height
        // then simply takes the other's height.
        first.post(() -> {
            int height = Math.max(first.getHeight(), second.getHeight());
            // Fixed heights: later text changes do not resize the pair until this runs again.
            first.getLayoutParams().height = height;
            second.getLayoutParams().height = height;
            first.requestLayout();
            second.requestLayout();
        });
    }

    public void matchRowHeight(View first, View second) { syncHeights(first, second); }

    // Visibility and values by a server flag ("Yes"/"1"/"true").
    public static boolean isYes(String flag) { return flag != null && (flag.equalsIgnoreCase("yes") || flag.equals("1") || flag.equalsIgnoreCase("true")); }

    /**
     * A null or unrecognised flag hides the view; GONE also frees its space in the layout.
     */
    public void showIfYes(String flag, View view) { view.setVisibility(isYes(flag) ? View.VISIBLE : View.GONE); }

    public void setVisibilityByFlag(String flag, View view) { showIfYes(flag, view); }

    public void applyFieldVisibility(String flag, View view) { showIfYes(flag, view); }

    public void applyLandmarkVisibility(String flag, View view) { showIfYes(flag, view); }

    /**
     * The server's checkbox value: "1" for checked, "0" otherwise.
     */
    public String checkedValue(CompoundButton box) { return box.isChecked() ? "1" : "0"; }

    /** The stored gender, or else the one a salutation implies. */
    public String getGender(String gender, String salutation) {
        // A stored gender always wins, whatever the salutation says.
        if (gender != null && gender.length() > 0) return gender;
        if (salutation == null || salutation.length() == 0) return "";
        // Lower-cased with one trailing dot removed: "Mr." becomes "mr" and "MRS." becomes "mrs".
        String s = salutation.trim().toLowerCase(Locale.ROOT).replaceAll("\\.$", "");
        // The doctor salutation implies no gender, so the result is empty.
        if (s.equals("dr")) return "";
        // mr, and anything else starting with mr except mrs, gives Male, as does master; mrs, ms,
        // miss and any other salutation give Female.
        return (s.startsWith("mr") && !s.equals("mrs")) || s.equals("master") ? "Male" : "Female";
    }

    public String resolveGender(String gender, String salutation) { return getGender(gender, salutation); }

    public String toGenderCode(String gender, String salutation) { return getGender(gender, salutation); }

    public void setLinkText(TextView view, String url, String label) {
        view.setText(Html.fromHtml("<a href=\"" + url + "\">" + label + "</a>"));
        // LinkMovementMethod makes the link tappable; without it the text only looks like a link.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Formatting: amounts with grouping like MainActivity.formatNumber, two decimals for premium
    // parts, whole numbers for an IDV sent to the server, Aadhaar in groups of four.
    public static String formatAmount(double amount) { return new DecimalFormat("#,##,##,##,###").format(amount); }

    /**
     * DecimalFormat groups every group by the pattern's last interval, three digits: 1234567
     * prints "1,234,567". The separator symbols come from the default locale.
     */
    public static String formatAmount(long amount) { return new DecimalFormat("#,##,##,##,###").format(amount); }

    /**
     * Commas are stripped before parsing, so "12,34,567" formats as 1234567 does; a non-numeric
     * text throws NumberFormatException.
     */
    public static String formatAmount(String amount) { return formatAmount(Double.parseDouble(amount.replace(",", ""))); }

    /**
     * A double is rounded to a whole number, half to even, as DecimalFormat does by default: 2.5
     * gives "2" and 3.5 gives "4".
     */
    public static String formatCurrency(double amount) { return formatAmount(amount); }

    public static String formatCurrency(long amount) { return formatAmount(amount); }

    public String formatPremium(long amount) { return formatAmount(amount); }

    public String formatAmountInt(int amount) { return formatAmount(amount); }

    public String formatAmountLong(long amount) { return formatAmount(amount); }

    public String formatPlainAmount(long amount) { return formatAmount(amount); }

    public String payOtherTerm(double amount) { return formatAmount(amount); }

    /**
     * Two decimals with a dot from Locale.US and no grouping: 1234.5 gives "1234.50".
     */
    public String formatDouble(double value) { return String.format(Locale.US, "%.2f", value); }

    public String formatDecimal(String value) { return formatDouble(Double.parseDouble(value)); }

    /** A non-numeric value such as "Included" is kept as it is. */
    public String formatStringValue(String value) {
        // Text that does not parse as a number, such as a label, comes back unchanged instead of
        // failing.
        try {
            return formatDouble(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** A whole number without grouping, as the server takes an IDV or a sum insured. */
    public static String toPlainNumber(String value) { return String.valueOf(Math.round(Double.parseDouble(value.replace(",", "")))); }

    /**
     * toPlainNumber strips commas and rounds to the nearest whole: "1,23,456.6" gives "123457".
     */
    public String formatIdv(String value) { return toPlainNumber(value); }

    public static String formatAadhaar(String value) {
        // Every non-digit is dropped first, so any earlier spacing is rebuilt from scratch; null
        // gives the empty string.
        String digits = value == null ? "" : value.replaceAll("[^0-9]", "");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space before every fourth digit after the first: "12345" gives "1234 5". There is
            // no limit here; the input's length filter keeps it to twelve digits.
            if (i > 0 && i % 4 == 0) out.append(' ');
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    public String formatAadhar(String value) { return formatAadhaar(value); }

    // Lists joined with commas (MainActivity.listToString); per-member values padded to count.
    public static String joinList(ArrayList<String> list) { return android.text.TextUtils.join(",", list); }

    public static String joinNames(ArrayList<String> list) { return joinList(list); }

    /** The comma list grown with empty entries to count entries. */
    public String padToCount(String csv, int count) {
        // A limit of -1 keeps trailing empty entries: "a,,b," splits into four entries, and an
        // empty csv into one.
        ArrayList<String> parts = new ArrayList<>(java.util.Arrays.asList(csv.split(",", -1)));
        while (parts.size() < count) parts.add("");
        // A list already longer than count is kept whole, not cut.
        return joinList(parts);
    }

    public String formatMemberList(String csv, int count) { return padToCount(csv, count); }

    /**
     * count 3 and value "No" give "No,No,No"; count 0 gives the empty string.
     */
    public String repeatValue(String value, int count) { return joinList(new ArrayList<>(Collections.nCopies(count, value))); }

    /** Every position of value in list. */
    public ArrayList<Integer> findIndexes(String value, ArrayList<String> list) {
        ArrayList<Integer> indexes = new ArrayList<>();
        // Indexes come out in increasing order; equals is called on each list element.
        for (int i = 0; i < list.size(); i++) if (list.get(i).equals(value)) indexes.add(i);
        return indexes;
    }

    public ArrayList<Integer> getIndexes(String value, ArrayList<String> list) { return findIndexes(value, list); }

    public ArrayList<Integer> getIndices(String value, ArrayList<String> list) { return findIndexes(value, list); }

    public ArrayList<Integer> indicesOf(String value, ArrayList<String> list) { return findIndexes(value, list); }

    public ArrayList<Integer> getRelatedIndices(String value, ArrayList<String> list) { return findIndexes(value, list); }

    public ArrayList<Integer> findAnswerIndices(String value, ArrayList<String> list) { return findIndexes(value, list); }

    /**
     * Digits only: the medical screens check their short numeric answers (HQ05_03, HQ06_03: at
     * most two characters, tested first) with it. MainActivity's private twelve-digit pattern is
     * another rule (an Aadhaar number).
     */
    public final Pattern numberPattern = Pattern.compile("[0-9]+");

    // JSON rows from the server: null values become "" so the models read empty strings.
    public static JSONObject normalizeJson(JSONObject row) {
        // A new object is built, so the row passed in keeps its own values.
        JSONObject out = new JSONObject();
        // A null row gives an empty object rather than an exception.
        if (row == null) return out;
        try {
            for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // opt returns JSONObject.NULL for a JSON null; both that and a Java null become
                // the empty string.
                Object value = row.opt(key);
                // Only top-level values are replaced; a nested object or array is put as it is,
                // with its own nulls.
                out.put(key, value == null || value == JSONObject.NULL ? "" : value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    public static String toJsonString(JSONObject row) { return normalizeJson(row).toString(); }

    public String jsonToString(JSONObject row) { return toJsonString(row); }

    public String toMap(JSONObject row) { return toJsonString(row); }

    public String prepareJson(JSONObject row) { return toJsonString(row); }

    public JSONObject cleanJson(JSONObject row) { return normalizeJson(row); }

    public JSONObject flattenJson(JSONObject row) { return normalizeJson(row); }

    public JSONObject transformJson(JSONObject row) { return normalizeJson(row); }

    public JSONObject toJsonObject(JSONObject row) { return normalizeJson(row); }

    public JSONObject parseResponseItem(JSONObject row) { return normalizeJson(row); }

    public JSONObject normalizeObject(JSONObject row) { return normalizeJson(row); }

    public JSONObject prepareJsonFields(JSONObject row) { return normalizeJson(row); }

    public JSONObject normalizeMotorData(JSONObject row) { return normalizeJson(row); }

    public JSONObject sanitizeJson(JSONObject row) { return normalizeJson(row); }

    // Dates: text in the given pattern; differences in days, comparisons by sign.
    private static Date parseDate(String text, String pattern) {
        // A fresh format per call, with Locale.US month names; it is lenient, so a month of 13
        // rolls into the next year instead of failing.
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            // Unparseable text becomes an unchecked exception carrying the text, so callers need
            // no try block but stop on bad input.
            throw new IllegalArgumentException(text, e);
        }
    }

    /** Days from the first date to the second, negative when the second is earlier. */
    public String daysBetween(String from, String to, String pattern) {
        // The millisecond difference is truncated toward zero: 36 hours gives 1, and minus 36
        // hours gives -1.
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(parseDate(to, pattern).getTime() - parseDate(from, pattern).getTime()));
    }

    public String getDateDifference(String from, String to, String pattern) { return daysBetween(from, to, pattern); }

    public String compareDates(String from, String to, String pattern) { return daysBetween(from, to, pattern); }

    /** Like compareTo: below 0 when first is before second. */
    public int compareDatesWithFormat(String first, String second, String pattern) { return parseDate(first, pattern).compareTo(parseDate(second, pattern)); }

    /**
     * Month first, the same text as datePattern.
     */
    public int compareDates(String first, String second) { return compareDatesWithFormat(first, second, "MM/dd/yyyy"); }

    public boolean isValidDate(String text, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            // Strict, unlike parseDate: month 13, or day 31 in a 30-day month, returns false; text
            // after a valid date is still accepted, since parse need not use the whole string.
            format.setLenient(false);
            format.parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /** A "day/month name/year" date ("1/March/2024", as the edit-details dialog's spinners give it) in the pattern. */
    public String convertDate(String text, String pattern) { return new SimpleDateFormat(pattern, Locale.US).format(parseDate(text, "d/MMMM/yyyy")); }

    /** Days in the month of a month/day/year date. */
    public int getDaysInMonth(String date) {
        // The month's last day from the calendar: the second month gives 29 in a leap year and 28
        // otherwise.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date, "MM/dd/yyyy"));
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Whole years from a birth date in datePattern to today. */
    public int calculateAge(String birthDate) {
        Calendar birth = Calendar.getInstance();
        // A birth date that does not parse throws IllegalArgumentException from parseDate.
        birth.setTime(parseDate(birthDate, datePattern));
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Month times 100 plus day orders dates within a year: born on day 15 of month 2
        // (zero-based, as Calendar counts) and checked on day 14 of it gives 214 < 215, so the
        // birthday has not come and one year is taken off.
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.MONTH) * 100 + birth.get(Calendar.DAY_OF_MONTH)) age--;
        return age;
    }

    public int getAge(String birthDate) { return calculateAge(birthDate); }

    public int getAgeFromDob(String birthDate) { return calculateAge(birthDate); }

    public int getAgeFromDate(String birthDate) { return calculateAge(birthDate); }

    public int getAgeInYears(String birthDate) { return calculateAge(birthDate); }

    // Permissions and files: storage is needed below API 29 only (as MainActivity.hasStoragePermission);
    // a plan document is downloaded with MainActivity.startFileDownload.
    public static boolean isStoragePermissionGranted(Context context) {
        // Version 29 and later report true without a check; below it, the write permission
        // decides.
        return Build.VERSION.SDK_INT >= 29 || context.checkCallingOrSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(Context context) { return isStoragePermissionGranted(context); }

    public static void requestStoragePermission(Context context, PermissionListener listener) { PermissionHelper.requestPermissions(context, listener); }

    public static void requestPermission(Context context, PermissionListener listener) { requestStoragePermission(context, listener); }

    /**
     * openLink and its two-argument names download through startFileDownload, while the
     * one-argument openDocument opens the browser instead.
     */
    public void openLink(String url, String title) { startFileDownload(url, title); }

    public void openUrl(String url, String title) { openLink(url, title); }

    public void openWebPage(String url, String title) { openLink(url, title); }

    public void openDocument(String url, String title) { openLink(url, title); }

    public void openDocument(String url) { openDocumentUrl(url); }

    public void downloadFile(String url, String title) { openLink(url, title); }

    /** A page or brochure in the browser. */
    public void openDocumentUrl(String url) { startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))); }

    public void openPlanDetails(String url) { openDocumentUrl(url); }

    public void openPlanInfo(String url) { openDocumentUrl(url); }

    public String getIpAddress(Context context) { return getWifiIpAddress(context); }

    /** The view drawn at width x height into an image that is offered to the share sheet. */
    public void shareLayoutAsImage(View view, String name, int height, int width) {
        // The bitmap has the given size, not the view's own, so parts of the view beyond it are
        // cut off.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White first, so transparent parts of the view do not come out dark in the JPEG, which
        // keeps no alpha.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // name gets the .jpg suffix here and also titles the chooser below.
        File file = saveBitmap(this, bitmap, name + ".jpg");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // The authority is the package name plus ".provider", which must match the FileProvider
        // declared for the app.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file));
        // The receiving app gets read access to this one URI only.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share " + name));
    }

    public void captureAndShare(View view, String name, int height, int width) { shareLayoutAsImage(view, name, height, width); }

    public void saveScreenshot(View view, String name, int height, int width) { shareLayoutAsImage(view, name, height, width); }

    public void captureView(View view, String name, int height, int width) { shareLayoutAsImage(view, name, height, width); }

    public void showPopup(View view, String name, int height, int width) { shareLayoutAsImage(view, name, height, width); }

    // Toolbar: MainActivity.setupToolbar on this screen's layout, titled with the AppConstants
    // title the screen set just before (whichever of its names), or the last title shown.
    public void setupToolbar(Activity activity, boolean openMenu) {
        // The first non-empty of the ten AppConstants titles is taken, in this order.
        String title = firstNonEmpty(AppConstants.screenTitle, AppConstants.pageTitle, AppConstants.PAGE_TITLE, AppConstants.toolbarTitle,
                AppConstants.currentScreen, AppConstants.currentSection, AppConstants.currentTitle, AppConstants.headerTitle,
                AppConstants.memberType, AppConstants.title_page);
        // All ten are cleared, so a title set for this screen is not reused by the next one.
        AppConstants.screenTitle = AppConstants.pageTitle = AppConstants.PAGE_TITLE = AppConstants.toolbarTitle = AppConstants.currentScreen =
                AppConstants.currentSection = AppConstants.currentTitle = AppConstants.headerTitle = AppConstants.memberType = AppConstants.title_page = "";
        // An empty result keeps the previous shownTitle, so a screen that set no title shows the
        // last one shown.
        if (title.length() > 0) shownTitle = title;
        View content = activity.findViewById(android.R.id.content);
        TextView productTitle = content.findViewById(R.id.toolbar_title);
        // Without a toolbar_title view the layout is not the product bar, and the superclass's
        // setupToolbar gets the content view and the title.
        if (productTitle == null) {
            setupToolbar(content, shownTitle, openMenu);
            return;
        }
        // The product screens' bar (actionbar_layout): its toolbar is the action bar, the title shown in toolbar_title.
        setSupportActionBar(content.findViewById(R.id.toolbar));
        // After setSupportActionBar the action bar exists; its own title is hidden so only
        // toolbar_title shows the text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        productTitle.setText(shownTitle);
    }

    private static String firstNonEmpty(String... values) {
        // Null and empty values are skipped; when all are empty the result is "".
        for (String value : values) if (value != null && value.length() > 0) return value;
        return "";
    }

    public void setupToolbar(Activity activity) { setupToolbar(activity, false); }

    public void initToolbar(Activity activity) { setupToolbar(activity, false); }

    public void setUpToolbar(Activity activity) { setupToolbar(activity, false); }

    /**
     * context must be an Activity, or the cast throws ClassCastException.
     */
    public void setupHeader(Context context) { setupToolbar((Activity) context, false); }

    public void setupHeader(Activity activity, boolean openMenu) { setupToolbar(activity, openMenu); }

    public void initHeader(Activity activity) { setupToolbar(activity, false); }

    public void setupActionBar(Activity activity) { setupToolbar(activity, false); }

    public void setupActionBar(Activity activity, boolean openMenu) { setupToolbar(activity, openMenu); }

    public void configureActionBar(Activity activity, boolean openMenu) { setupToolbar(activity, openMenu); }

    public void setupActivity(Activity activity) { setupToolbar(activity, false); }

    public void attachActivity(Activity activity) { setupToolbar(activity, false); }

    public void setCurrentActivity(Activity activity) { setupToolbar(activity, false); }
}
