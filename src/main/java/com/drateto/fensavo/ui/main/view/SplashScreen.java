/*
 * Decides where the app goes at launch. onCreate stores the context and a preferences editor, then
 * loadSessionAndRedirect shows a loading dialog and reads the saved login flag, code, password and
 * redirect step. About three seconds later it calls checkAppVersion. If that call succeeds, the
 * version is supported, auto sign-in is on and a usable session is saved, login posts the saved
 * credentials to the user-login endpoint; the other successful branches open UserLoginActivity.
 * login maps the first result's code to the next screen, saves the redirect step and identifiers
 * through the shared editor, and fills the UserSession holder before finishing.
 */
package com.drateto.fensavo.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import base.AppConstants;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.exam.AgreementActivity;
import com.drateto.fensavo.ui.main.view.login.GroupRegistrationActivity;
import com.drateto.fensavo.ui.main.view.login.RegistrationActivity;
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity;
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity;

import java.util.HashMap;
import java.util.List;

import app.fensavo.main.MainActivity;

import app.posp.model.CroResponse;
import app.posp.model.UserSession;
import app.posp.model.VersionResponse;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SplashScreen extends MainActivity {
    /**
     * URL taken from a login result with code "3" or "5" and passed on as the "Agreement" extra.
     */
    private String agreement = "";
    /**
     * Saved "Login" preference; the value "Yes" is one of the conditions for automatic login.
     */
    private String loginState = "";
    /**
     * Saved "strRedirect" step. login stores "2" to "5" for routed results and "" for "-1"; "0" is
     * only the default when nothing is stored.
     */
    private String redirect = "";
    /**
     * The saved code and password both default to "0" when the preference is missing.
     */
    private String code = "";
    private String password = "";
    /**
     * Set to this activity in onCreate; getContext throws if this is read before then.
     */
    public Context context;
    /**
     * Editor on getPrefs(), created once in onCreate and shared by every write in login. Its puts
     * reach storage only when apply is called.
     */
    public SharedPreferences.Editor editor;
    
    
    /**
     * Must run after onCreate has set context and editor, because the delayed callback navigates
     * through getContext. The version check starts 3000 ms after the dialog is shown.
     */
    private final void loadSessionAndRedirect() {
        setLoadingDialog( new LoadingDialog(this, R.drawable.pd_anim));
        LoadingDialog loadingDialog = getLoadingDialog();
        Intrinsics.checkNotNull(loadingDialog);
        loadingDialog.show();
        
        SharedPreferences sharedPreferences = getPrefs();
        Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString("Login", "No");
        Intrinsics.checkNotNull(string);
        loginState = string;
        SharedPreferences preferences = getPrefs();
        Intrinsics.checkNotNull(preferences);
        String string2 = preferences.getString("strCode", "0");
        Intrinsics.checkNotNull(string2);
        code = string2;
        SharedPreferences preferences2 = getPrefs();
        Intrinsics.checkNotNull(preferences2);
        String string3 = preferences2.getString("strPassword", "0");
        Intrinsics.checkNotNull(string3);
        password = string3;
        SharedPreferences preferences3 = getPrefs();
        Intrinsics.checkNotNull(preferences3);
        String string4 = preferences3.getString("strRedirect", "0");
        Intrinsics.checkNotNull(string4);
        redirect = string4;
        
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                checkAppVersion(new ResponseCallback() {
                    @Override
                    public void onResponse(Response<VersionResponse> response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        if (response.isSuccessful()) {
                            // When the version is not supported, this callback neither navigates
                            // nor dismisses the dialog.
                            if (SplashScreen.this.isVersionSupported(SplashScreen.this.getContext())) {
                                if (SplashScreen.this.getPrefs().getBoolean("signAuto", false)) {
                                    // Automatic login needs a stored "Yes" flag and a redirect
                                    // step other than "0" or "1". With nothing saved, the defaults
                                    // "No" and "0" send the user to UserLoginActivity.
                                    if (Intrinsics.areEqual(SplashScreen.this.getLoginState(), "Yes") && !Intrinsics.areEqual(SplashScreen.this.getRedirect(), "0") && !Intrinsics.areEqual(SplashScreen.this.getRedirect(), "1")) {
                                        // An empty code or password, as written by the "-1" branch
                                        // in login, falls back to the login screen. The
                                        // missing-preference default "0" passes this check, but
                                        // such a session is already stopped by the redirect test
                                        // above.
                                        if (!Intrinsics.areEqual(SplashScreen.this.getCode(), "") && !Intrinsics.areEqual(SplashScreen.this.getPassword(), "")) {
                                            SplashScreen.this.login(SplashScreen.this.getCode(), SplashScreen.this.getPassword());
                                        } else {
                                            SplashScreen.this.startActivity(new Intent(SplashScreen.this.getContext(), UserLoginActivity.class));
                                            SplashScreen.this.finish();
                                        }
                                    } else {
                                        SplashScreen.this.startActivity(new Intent(SplashScreen.this.getContext(), UserLoginActivity.class));
                                        SplashScreen.this.finish();
                                    }
                                } else {
                                    SplashScreen.this.startActivity(new Intent(SplashScreen.this.getContext(), UserLoginActivity.class));
                                    SplashScreen.this.finish();
                                }
                            }
                        } else {
                            // A failed version response shows a toast, closes the dialog and
                            // finishes without opening another screen.
                            SplashScreen.this.showToast(SplashScreen.this.getContext(), "Something went wrong!!...try after some time");
                            SplashScreen.this.dismissLoadingDialog();
                            SplashScreen.this.finish();
                        }
                    }
                });
            }
        }, 3000);
    }
    
    public final String getPassword() {
        return this.password;
    }
    
    public final String getRedirect() {
        return this.redirect;
    }
    
    public final void setAgreement(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.agreement = str;
    }
    
    /**
     * Sends the credentials, the referrer value as Token, "A" as Device and the installed
     * versionName, then routes on the response asynchronously. Every callback outcome ends by
     * finishing this activity.
     */
    public final void login(String strCode, String strPassword) {
        Intrinsics.checkNotNullParameter(strCode, "strCode");
        Intrinsics.checkNotNullParameter(strPassword, "strPassword");

        try {
            showLoading();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("UserName", strCode);
            hashMap.put("Token", MainActivity.Companion.getReferrerUrl());
            hashMap.put("Device", "A");
            hashMap.put("Password", strPassword);
            // getPackageInfo can throw for an unknown package name. Any exception in this block is
            // only printed, so no request is sent and no screen change happens.
            String str2 = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(str2, "context.getPackageManage\u2026ageName(), 0).versionName");
            hashMap.put("VersionCode", str2);
            logJsonRequest("POSUserLogin", hashMap, false);
            getApiService().posUserLogin(hashMap).enqueue(new Callback<CroResponse>() {
                @Override
                public void onResponse(Call<CroResponse> call, Response<CroResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The body is serialised before any checks, so a null body is logged as the
                    // JSON text null.
                    logResponse("POSUserLogin : " + new GsonBuilder().setPrettyPrinting().create().toJson(response.body()));
                    dismissLoadingDialog();
                    if (response.isSuccessful()) {
                        CroResponse body = response.body();
                        // Only a successful response with at least one result is routed, and only
                        // the first result is read.
                        if (body != null && body.getResults() != null && !body.getResults().isEmpty()) {
                            CroResponse resultBody = response.body();
                            List<CroResponse.CroResult> list = resultBody == null ? null : resultBody.getResults();
                            Intrinsics.checkNotNull(list);
                            // Result codes: "0" registration, "1" personal details, "2" profile,
                            // "3" agreement, "4" dashboard, "5" group registration, "-1" logout.
                            // An unlisted code opens no screen but still saves the identifiers
                            // below and finishes.
                            if (Intrinsics.areEqual(list.get(0).getResult(), "0")) {
                                startActivity(new Intent(getContext(), RegistrationActivity.class));
                            } else if (Intrinsics.areEqual(list.get(0).getResult(), "1")) {
                                startActivity(new Intent(getContext(), PersonalDetailActivity.class).putExtra("from", "login"));
                            } else if (Intrinsics.areEqual(list.get(0).getResult(), "2")) {
                                // These puts, like those for "3" to "5", reach storage only
                                // through the apply call after the chain. A saved step from "2" to
                                // "5" lets a later launch with signAuto enabled log in
                                // automatically.
                                getEditor().putString("strRedirect", "2");
                                getEditor().putString("Login", "Yes");
                                startActivity(new Intent(getContext(), MyProfileActivity.class));
                            } else if (Intrinsics.areEqual(list.get(0).getResult(), "3")) {
                                setAgreement(list.get(0).getAgreementUrl());
                                getEditor().putString("strRedirect", "3");
                                getEditor().putString("Login", "Yes");
                                startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("Agreement", getAgreement()));
                            } else if (Intrinsics.areEqual(list.get(0).getResult(), "4")) {
                                // The login id is put in the session holder before the dashboard
                                // opens; it is set again below with the other identifiers.
                                UserSession.SessionHolder holder = UserSession.holder;
                                holder.obtain().setLoginId(list.get(0).getLoginId());
                                getEditor().putString("strRedirect", "4");
                                getEditor().putString("Login", "Yes");
                                startActivity(new Intent(getContext(), Dashboard.class));
                            } else if (Intrinsics.areEqual(list.get(0).getResult(), "5")) {
                                setAgreement(list.get(0).getAgreementUrl());
                                UserSession.SessionHolder holder = UserSession.holder;
                                holder.obtain().setLoginId(list.get(0).getLoginId());
                                getEditor().putString("strRedirect", "5");
                                getEditor().putString("Login", "Yes");
                                startActivity(new Intent(getContext(), GroupRegistrationActivity.class).putExtra("from", "login").putExtra("Agreement", getAgreement()).putExtra("POSCode", list.get(0).getPospCode()));
                            } else if (Intrinsics.areEqual(list.get(0).getResult(), "-1")) {
                                // Clears the saved flag, credentials and redirect step, so on the
                                // next launch loadSessionAndRedirect sends the user to the login
                                // screen.
                                getEditor().putString("Login", "No");
                                getEditor().putString("strCode", "");
                                getEditor().putString("strPassword", "");
                                getEditor().putString("strRedirect", "");
                                getPrefsEditor().putString("NonLifeReadTime", "");
                                getPrefsEditor().putString("LifeReadTime", "");
                                // Only getEditor() is applied here, and the return skips the
                                // CRO_ID and session updates below.
                                getEditor().apply();
                                startActivity(new Intent(getContext(), UserLoginActivity.class));
                                finish();
                                return;
                            }
                            // Reached for every code other than "-1", including unlisted ones.
                            // This apply also saves the redirect step and login flag put in the
                            // branches above.
                            getEditor().putString("CRO_ID", list.get(0).getCroId());
                            getEditor().apply();
                            UserSession.SessionHolder holder = UserSession.holder;
                            holder.obtain().setCroId(list.get(0).getCroId());
                            holder.obtain().setLoginId(list.get(0).getLoginId());
                            holder.obtain().setPospCode(list.get(0).getPospCode());
                            // The POSP code is kept in a static field as well as in the session
                            // holder.
                            AppConstants.posCode = list.get(0).getPospCode();
                            finish();
                            return;
                        }
                    }
                    // Shared fallback for an unsuccessful response, a null body or an empty result
                    // list.
                    showToast(getContext(), "Something went wrong!!...try after some time");
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                    finish();
                }

                @Override
                public void onFailure(Call<CroResponse> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    t.printStackTrace();
                    dismissLoadingDialog();
                    showToast(getContext(), "Something went wrong!!...try after some time");
                    startActivity(new Intent(getContext(), UserLoginActivity.class));
                    finish();
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }


    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);
        // context and editor must be set before loadSessionAndRedirect runs, since its callbacks
        // and login read both through the throwing getters.
        context = this;
        SharedPreferences preferences = getPrefs();
        Intrinsics.checkNotNull(preferences);
        SharedPreferences.Editor edit = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "spUserSingleton!!.edit()");
        editor = edit;
        loadSessionAndRedirect();
    }
    
    /**
     * Throws Kotlin's uninitialized-property exception if called before onCreate assigns context.
     */
    public final Context getContext() {
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return context2;
    }
    
    /**
     * Same guard as getContext; the exception message names the property "spedit".
     */
    public final SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spedit");
        }
        return editor2;
    }
    
    public final String getAgreement() {
        return this.agreement;
    }
    
    public final String getCode() {
        return this.code;
    }
    
    public final String getLoginState() {
        return this.loginState;
    }
}
