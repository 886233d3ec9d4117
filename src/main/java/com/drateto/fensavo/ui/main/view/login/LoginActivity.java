/*
 * Drives a two-stage phone login: the user enters a mobile number, the server checks it, an OTP is
 * sent, and the typed OTP is confirmed before the app moves to the next screen. Click listeners
 * set up in setupClickListeners call checkMobileNo, confirmOtp and sendOtp, and each of these
 * posts a string map through getApiService and handles the reply in an asynchronous Retrofit
 * callback. checkMobileNo stores the number and CRO id in the shared UserSession and in
 * preferences, sets nextStep, then calls sendOtp. sendOtp saves the encrypted OTP and a timestamp
 * and reveals the OTP panel. confirmOtp sends the typed code with that encrypted OTP and picks the
 * destination from nextStep and forgotPassFlag, so onCreate must run first to set context and
 * spEditor.
 */
package com.drateto.fensavo.ui.main.view.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.GsonBuilder;
import com.fensavo.R;

import app.fensavo.main.MainActivity;
import app.fensavo.main.ResourceIds;

import app.posp.model.CroResponse;
import app.posp.model.OtpResponse;
import app.posp.model.UserSession;

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.exam.AgreementActivity;
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity;
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import net.steamcrafted.materialiconlib.MaterialIconView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the login state between the number, OTP and confirm steps in the fields below, which are
 * reset to their defaults for each new instance.
 */
public final class LoginActivity extends MainActivity {
    /**
     * Set once in onCreate; edits made through it are not saved until apply() is called, as
     * checkMobileNo and confirmOtp do.
     */
    public SharedPreferences.Editor spEditor;
    /**
     * Assigned to this activity in onCreate; the getters throw if it is read before that.
     */
    public Context context;
    /**
     * Maps a view id to its view, filled lazily by findCachedView.
     */
    private HashMap viewCache;


    /**
     * The server's encrypted OTP from the last successful sendOtp; confirmOtp sends it back with
     * the typed code.
     */
    private String encryptedOtp = "";

    /**
     * Chooses the screen after a confirmed OTP; checkMobileNo sets it to "0", and while it is ""
     * confirmOtp finishes without starting a screen.
     */
    private String nextStep = "";
    private String agreement = "";
    /**
     * "N" means normal login or registration; any other value, taken from the "forgotPass" extra,
     * sends a confirmed OTP to the password reset screen.
     */
    private String forgotPassFlag = "N";
    /**
     * Set when an OTP reply arrives and passed to RegistrationActivity as "OTPTimest".
     */
    private String otpTimestamp = "";

    /**
     * Wires the toolbar, close icon, continue, confirm and resend buttons, and reads the
     * forgot-password flag from the launching intent.
     */
    private void setupClickListeners() {
        View titleView = findCachedView(ResourceIds.titleLayout);
        Intrinsics.checkNotNullExpressionValue(titleView, "titleLayout");
        setupToolbar(titleView, "", false);
        ((MaterialIconView) findCachedView(ResourceIds.txt_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoginActivity.this.onBackPressed();
            }
        });

        // Without this extra, forgotPassFlag keeps "N"; with it, the value is also sent as "Flag"
        // in checkMobileNo.
        if (getIntent().hasExtra("forgotPass")) {
            Intent intent = getIntent();
            String stringExtra = intent.getStringExtra("forgotPass");
            Intrinsics.checkNotNull(stringExtra);

            forgotPassFlag = stringExtra;
        }
        ((LinearLayout) findCachedView(ResourceIds.ll_cont)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String mobileNo = String.valueOf(((AppCompatEditText) LoginActivity.this.findCachedView(ResourceIds.et_number)).getText());
                // Empty input is handled first, so the next branch's length <= 0 test never
                // matches and only a length of exactly 10 goes on to checkMobileNo; for example, 9
                // digits show the invalid-number toast.
                if (mobileNo.length() == 0) {
                    LoginActivity activity = LoginActivity.this;
                    activity.showToast(activity.getContextOrThrow(), "Please enter Mobile No");
                } else if (mobileNo.length() <= 0 || mobileNo.length() == 10) {
                    LoginActivity activity2 = LoginActivity.this;
                    activity2.checkMobileNo(String.valueOf(((AppCompatEditText) activity2.findCachedView(ResourceIds.et_number)).getText()));
                } else {
                    LoginActivity activity3 = LoginActivity.this;
                    activity3.showToast(activity3.getContextOrThrow(), "Please enter valid Mobile No.");
                }

            }
        });
        ((LinearLayout) findCachedView(ResourceIds.ll_confirm_otp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                // Same pattern as the number check: empty input shows a toast, exactly 6
                // characters go to confirmOtp, and any other length is rejected.
                String otp = String.valueOf(((AppCompatEditText) LoginActivity.this.findCachedView(ResourceIds.et_otp)).getText());
                if (otp.length() == 0) {
                    LoginActivity activity = LoginActivity.this;
                    activity.showToast(activity.getContextOrThrow(), "Please enter OTP");
                } else if (otp.length() <= 0 || otp.length() == 6) {
                    LoginActivity activity2 = LoginActivity.this;
                    activity2.confirmOtp(String.valueOf(((AppCompatEditText) activity2.findCachedView(ResourceIds.et_otp)).getText()), LoginActivity.this.getEncryptedOtp());
                } else {
                    LoginActivity activity3 = LoginActivity.this;
                    activity3.showToast(activity3.getContextOrThrow(), "Please enter valid OTP");
                }
            }
        });
        ((AppCompatTextView) findCachedView(ResourceIds.txt_resendotp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Resends to the number that checkMobileNo stored in UserSession, not to whatever
                // is in the input field now.
                LoginActivity.this.sendOtp(UserSession.holder.obtain().getContactNo());
            }
        });

    }


    /**
     * Throws if onCreate has not yet created the editor.
     */
    public final SharedPreferences.Editor getSpEditor() {
        SharedPreferences.Editor editor = this.spEditor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spedit");
        }
        return editor;
    }

    public final String getAgreement() {
        return this.agreement;
    }

    public final String getEncryptedOtp() {
        return this.encryptedOtp;
    }

    public final String getForgotPassFlag() {
        return this.forgotPassFlag;
    }

    public final String getNextStep() {
        return this.nextStep;
    }

    /**
     * Asks the server to send an OTP to strMobile; on a reply that holds a non-empty encrypted OTP
     * it saves that value and slides the OTP panel into view.
     */
    public final void sendOtp(String strMobile) {
        Intrinsics.checkNotNullParameter(strMobile, "strMobile");
        try {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("MobileNo", strMobile);
            params.put("countryCode", "91");
            params.put("Flag", "SEND");
            params.put("CallFlag", "CALL");
            params.put("Module", "");
            params.put("Name", "");
            params.put("EmailID", "");
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            // getWifiIpAddress reads from the context, which onCreate must already have set.
            params.put("IpAddress", getWifiIpAddress(context));
            params.put("Device", "A");
            logJsonRequest("sendOTP", params, false);


            // enqueue returns at once, so the catch below covers only building the request; errors
            // inside the callbacks are not caught there.
            getApiService().sendOtp(params).enqueue(new Callback<OtpResponse>() {
                @Override
                public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    logResponse("sendOTP : " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    // The loading dialog shown at the start is dismissed on every reply, success
                    // or not.
                    dismissLoadingDialog();

                    if (response.isSuccessful()) {
                        OtpResponse otpBody = response.body();
                        List<OtpResponse.OtpResult> results = null;
                        if ((otpBody != null ? otpBody.getResults() : null) != null) {
                            // The timestamp is taken when the reply arrives, even if the encrypted
                            // OTP then turns out to be empty.
                            setOtpTimestamp(getCurrentDateTime());
                            OtpResponse body = response.body();
                            if (body != null) {
                                results = body.getResults();
                            }
                            Intrinsics.checkNotNull(results);
                            // An empty encrypted OTP leaves the screen unchanged, so the OTP panel
                            // stays hidden and confirm has nothing to compare.
                            if (!Intrinsics.areEqual(results.get(0).getEncryptedOtp(), "")) {
                                setEncryptedOtp(results.get(0).getEncryptedOtp());

                                // The same slide_up animation runs on the number panel and on the
                                // now-visible OTP panel.
                                final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                                ((LinearLayout) findCachedView(ResourceIds.ll_mobile)).startAnimation(myAnim);

                                LinearLayout linearLayout = (LinearLayout) findCachedView(ResourceIds.ll_otp);
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "llOTP");
                                linearLayout.setVisibility(View.VISIBLE);
                                ((LinearLayout) findCachedView(ResourceIds.ll_otp)).startAnimation(myAnim);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<OtpResponse> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    t.printStackTrace();
                    // A network failure only logs and removes the dialog; the user gets no message
                    // and can tap again.
                    dismissLoadingDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setOtpTimestamp(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.otpTimestamp = str;
    }

    public final void setEncryptedOtp(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.encryptedOtp = str;
    }

    public final void setNextStep(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.nextStep = str;
    }

    @Override
    public void onBackPressed() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        startActivity(new Intent(context, UserLoginActivity.class));
        finish();
    }

    /**
     * Sets up the layout, context and preference editor before the listeners, since those
     * listeners read all three.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.login_activity);
        this.context = this;

        // getPrefs must return a non-null SharedPreferences, or the next check throws and the
        // activity fails to start.
        SharedPreferences sharedPreferences = getPrefs();
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "spUserSingleton!!.edit()");
        this.spEditor = edit;

        setupClickListeners();
    }

    /**
     * Checks the number with the server; result "0" saves the CRO id and goes on to sendOtp, while
     * any other result shows the server message and returns to UserLoginActivity.
     */
    public final void checkMobileNo(String strMobile) {

        Intrinsics.checkNotNullParameter(strMobile, "strMobile");
        try {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("MobileNo", strMobile);
            params.put("Device", "A");
            // The forgot-password flag goes to the server, so it can judge the number for either
            // reset or login.
            params.put("Flag", forgotPassFlag);

            // Stored before the call returns, so the resend button uses this number even if the
            // check later fails.
            UserSession.holder.obtain().setContactNo(strMobile);

            logJsonRequest("CheckMobileNo", params, false);

            getApiService().checkMobileNo(params).enqueue(new Callback<CroResponse>() {
                @Override
                public void onResponse(Call<CroResponse> call, Response<CroResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    logResponse("CheckMobileNo : " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    dismissLoadingDialog();

                    if (response.isSuccessful()) {
                        CroResponse croBody = response.body();
                        List<CroResponse.CroResult> results = null;
                        if ((croBody != null ? croBody.getResults() : null) != null) {
                            CroResponse body = response.body();
                            if (body != null) {
                                results = body.getResults();
                            }
                            Intrinsics.checkNotNull(results);
                            // Only the first result is read; "0" sets nextStep to "0", which
                            // confirmOtp turns into registration or password reset.
                            if (Intrinsics.areEqual(results.get(0).getResult(), "0")) {
                                setNextStep("0");
                                // The CRO id goes into both preferences (after apply) and the
                                // in-memory UserSession.
                                getSpEditor().putString("CRO_ID", results.get(0).getCroId());
                                getSpEditor().apply();
                                UserSession.holder.obtain().setCroId(results.get(0).getCroId());
                                sendOtp(strMobile);
                            } else {
                                // Any result other than "0" ends this screen and goes back to the
                                // user login screen.
                                showToast(getContextOrThrow(), results.get(0).getMessage());
                                startActivity(new Intent(getContextOrThrow(), UserLoginActivity.class));
                                finish();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<CroResponse> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    t.printStackTrace();
                    dismissLoadingDialog();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the typed OTP with the stored encrypted OTP and, when the server returns success
     * "true", routes by nextStep.
     */
    public final void confirmOtp(String strOTP, String strEncrOTP) {

        Intrinsics.checkNotNullParameter(strOTP, "strOTP");
        Intrinsics.checkNotNullParameter(strEncrOTP, "strEncrOTP");
        try {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("OTP", strOTP);
            params.put("EncrOTP", strEncrOTP);

            logJsonRequest("ConfirmOTP", params, false);

            getApiService().confirmOtp(params).enqueue(new Callback<OtpResponse>() {
                @Override
                public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    logResponse("ConfirmOTP : " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        OtpResponse otpBody = response.body();
                        List<OtpResponse.OtpResult> results = null;
                        if ((otpBody != null ? otpBody.getResults() : null) != null) {
                            OtpResponse body = response.body();
                            if (body != null) {
                                results = body.getResults();
                            }
                            Intrinsics.checkNotNull(results);
                            // Success is compared as the string "true"; any other value shows the
                            // wrong-OTP snackbar and keeps the screen open for another try.
                            if (Intrinsics.areEqual(results.get(0).getSuccess(), "true")) {

                                if (Intrinsics.areEqual(getNextStep(), "0")) {

                                    // With nextStep "0", the default "N" starts registration with
                                    // the typed code and OTP timestamp, while any other flag opens
                                    // ForgotPasswordActivity in reset mode.
                                    if (Intrinsics.areEqual(getForgotPassFlag(), "N")) {
                                        startActivity(new Intent(getContextOrThrow(), RegistrationActivity.class).putExtra("otpCode", String.valueOf(((AppCompatEditText) findCachedView(ResourceIds.et_otp)).getText())).putExtra("OTPTimest", getOtpTimestamp()));
                                    } else {
                                        startActivity(new Intent(getContextOrThrow(), ForgotPasswordActivity.class).putExtra("from", "reset"));
                                    }
                                } else if (Intrinsics.areEqual(getNextStep(), "1")) {   // Redirect Personal Details Page
                                    startActivity(new Intent(getContextOrThrow(), PersonalDetailActivity.class).putExtra("from", "login"));
                                } else if (Intrinsics.areEqual(getNextStep(), "2")) {   // Redirect My Profile Page
                                    // Steps "2", "3" and "4" record strRedirect and Login in
                                    // preferences; these edits are saved by the apply() after the
                                    // chain.
                                    getSpEditor().putString("strRedirect", "2");
                                    getSpEditor().putString("Login", "Yes");
                                    startActivity(new Intent(getContextOrThrow(), MyProfileActivity.class));
                                } else if (Intrinsics.areEqual(getNextStep(), "3")) { // Redirect Agreement Page
                                    getSpEditor().putString("strRedirect", "3");
                                    getSpEditor().putString("Login", "Yes");
                                    startActivity(new Intent(getContextOrThrow(), AgreementActivity.class).putExtra("Agreement", getAgreement()));
                                } else if (Intrinsics.areEqual(getNextStep(), "4")) { // Redirect to Dashboard
                                    getSpEditor().putString("strRedirect", "4");
                                    getSpEditor().putString("Login", "Yes");
                                    // Only the dashboard step also sets isNominee to true.
                                    getSpEditor().putBoolean("isNominee", true);
                                    startActivity(new Intent(getContextOrThrow(), Dashboard.class));

                                } else if (Intrinsics.areEqual(getNextStep(), "-1")) {

                                    // Step "-1" returns before apply() and finish(), so the user
                                    // stays on this screen with the error shown.
                                    showErrorSnackbar(getErrorMessage());

                                    return;

                                }
                                // Reached by every other nextStep, including values that match no
                                // branch, which close the screen without starting another.
                                getSpEditor().apply();
                                finish();
                                return;
                            }
                            showErrorSnackbar("Wrong OTP re-enter OTP code");
                            return;
                        }
                        // Reached when the body or its results are null on a successful HTTP
                        // reply; an unsuccessful HTTP status shows nothing.
                        showErrorSnackbar(getErrorMessage());
                    }
                }

                @Override
                public void onFailure(Call<OtpResponse> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    t.printStackTrace();
                    dismissLoadingDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a view by id once and reuses it; a null lookup is also stored, but since get
     * returns null the next call searches again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Returns the context set in onCreate, throwing if it is read earlier.
     */
    public final Context getContextOrThrow() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return context;
    }

    public final String getOtpTimestamp() {
        return this.otpTimestamp;
    }
}
