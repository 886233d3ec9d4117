/*
 * Runs one screen for two password flows, chosen by the "from" intent extra: "reset" hides the
 * old-password field and sends flag "3", while any other value, or no extra, asks for the old
 * password and sends flag "2". The submit listener checks the inputs in a fixed order and stops at
 * the first failure. It then calls submitPasswordChange, which posts a field map to the
 * POSNewPassword service through Retrofit. When the reply's first document has result "0", the
 * mobile panel is hidden and the success panel is shown, and that visibility later decides how
 * onBackPressed behaves. Both the back path and the llLogin button end at UserLoginActivity.
 * Outside the reset flow they first set "Login" to "No" and "patternlog" to false, then start a
 * fresh task.
 */
package com.drateto.fensavo.ui.main.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.fensavo.main.MainActivity;
import app.fensavo.main.ResourceIds;
import app.posp.model.DocumentResponse2;
import app.posp.model.UserSession;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.steamcrafted.materialiconlib.MaterialIconView;

import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgotPasswordActivity extends MainActivity {
    public Context context;
    /**
     * Starts as the empty string, so the screen is in the change flow unless bindViews finds a
     * "from" extra equal to "reset". It is only written there.
     */
    private String fromScreen = "";
    /**
     * Created on the first call to _$_findCachedViewById.
     */
    private HashMap viewCache;

    /**
     * Three outcomes, checked in this order. In the reset flow it always returns to
     * UserLoginActivity, whatever the success panel shows. Otherwise, if the success panel is
     * hidden, the default back runs. Otherwise the user is logged out and sent to login in a new,
     * cleared task.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        int flags;
        if (Intrinsics.areEqual(this.fromScreen, "reset")) {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            intent = new Intent(context, UserLoginActivity.class);
            // With CLEAR_TOP, an existing UserLoginActivity in the back stack is brought forward
            // and the activities above it are removed, instead of another copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
        } else if (((LinearLayout) _$_findCachedViewById(ResourceIds.llSuccess)).getVisibility() != View.VISIBLE) {
            // The success panel is not VISIBLE, so no password was changed yet and the normal
            // back applies.
            super.onBackPressed();
            return;
        } else {
            // Password was changed: log the user out before returning to the login screen
            getPrefsEditor().putString("Login", "No");
            getPrefsEditor().putBoolean("patternlog", false);
            getPrefsEditor().apply();
            Context context2 = this.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            intent = new Intent(context2, UserLoginActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task, so pressing back from
            // the login screen cannot return to screens that needed the old password.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        }
        intent.setFlags(flags);
        startActivity(intent);
        // Finishing here keeps this screen from staying in the stack after the login screen
        // starts.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.fensavo.R.layout.activity_forgot_password);
        this.context = this;
        bindViews();
    }

    private final void bindViews() {
        String title;
        ((MaterialIconView) _$_findCachedViewById(ResourceIds.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForgotPasswordActivity.this.onBackPressed();
            }
        });
        if (getIntent().hasExtra("from")) {
            String stringExtra = getIntent().getStringExtra("from");
            // Throws if the extra exists but getStringExtra returns null, for example when "from"
            // holds a value that is not a string.
            Intrinsics.checkNotNull(stringExtra);
            this.fromScreen = stringExtra;
        }
        if (Intrinsics.areEqual(this.fromScreen, "reset")) {
            View titleLayout = _$_findCachedViewById(ResourceIds.titleLayout);
            Intrinsics.checkNotNullExpressionValue(titleLayout, "titleLayout");
            // The chosen title is used for the toolbar now, and below it also labels the submit
            // button and tvTitle.
            String resetTitle = "Reset Password";
            setupToolbar(titleLayout, "Reset Password", false);
            LinearLayout llEdittextOld = (LinearLayout) _$_findCachedViewById(ResourceIds.llEdittextOld);
            Intrinsics.checkNotNullExpressionValue(llEdittextOld, "llEdittextOld");
            // The reset flow has no old password to ask for.
            llEdittextOld.setVisibility(View.GONE);
            title = resetTitle;
        } else {
            View titleLayout2 = _$_findCachedViewById(ResourceIds.titleLayout);
            Intrinsics.checkNotNullExpressionValue(titleLayout2, "titleLayout");
            String changeTitle = "Change Password";
            setupToolbar(titleLayout2, "Change Password", false);
            LinearLayout llEdittextOld2 = (LinearLayout) _$_findCachedViewById(ResourceIds.llEdittextOld);
            Intrinsics.checkNotNullExpressionValue(llEdittextOld2, "llEdittextOld");
            // Shown explicitly in the change flow, because the old password is required before
            // submitting.
            llEdittextOld2.setVisibility(View.VISIBLE);
            title = changeTitle;
        }
        AppCompatTextView tvSubmit = (AppCompatTextView) _$_findCachedViewById(ResourceIds.tvSubmit);
        Intrinsics.checkNotNullExpressionValue(tvSubmit, "tvSubmit");
        tvSubmit.setText(title);
        AppCompatTextView tvTitle = (AppCompatTextView) _$_findCachedViewById(ResourceIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(title);
        ((LinearLayout) _$_findCachedViewById(ResourceIds.llSubmit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String newPassword;
                String oldPassword;
                String flag;
                int newPasswordId = ResourceIds.etPassWordNew;
                AppCompatEditText etPassWordNew = (AppCompatEditText) ForgotPasswordActivity.this._$_findCachedViewById(newPasswordId);
                Intrinsics.checkNotNullExpressionValue(etPassWordNew, "etPassWordNew");
                // Validation runs in order: new password present, new password valid, confirm
                // present, both equal, and, in the change flow only, old password present. The
                // first failure shows its message and returns, so a later check is never reached;
                // an empty new password, for example, only produces "Please enter password".
                boolean isEmpty = String.valueOf(etPassWordNew.getText()).length() == 0;
                ForgotPasswordActivity forgotPasswordActivity = ForgotPasswordActivity.this;
                if (isEmpty) {
                    forgotPasswordActivity.showToast(forgotPasswordActivity.getContext(), "Please enter password");
                    return;
                }
                ForgotPasswordActivity forgotPasswordActivity2 = ForgotPasswordActivity.this;
                AppCompatEditText etPassWordNew2 = (AppCompatEditText) forgotPasswordActivity2._$_findCachedViewById(newPasswordId);
                Intrinsics.checkNotNullExpressionValue(etPassWordNew2, "etPassWordNew");
                // The strength rule lives in the inherited isValidPassword. It runs before the
                // confirm field is read, so a weak password is reported even when the confirm
                // field is empty.
                if (!forgotPasswordActivity2.isValidPassword(String.valueOf(etPassWordNew2.getText()))) {
                    ForgotPasswordActivity.this.showErrorSnackbar("Password must have at least 8 characters including alphabets,numbers and special characters");
                    return;
                }
                ForgotPasswordActivity forgotPasswordActivity3 = ForgotPasswordActivity.this;
                int confirmPasswordId = ResourceIds.etPassWordConfirm;
                AppCompatEditText etPassWordConfirm = (AppCompatEditText) forgotPasswordActivity3._$_findCachedViewById(confirmPasswordId);
                Intrinsics.checkNotNullExpressionValue(etPassWordConfirm, "etPassWordConfirm");
                if (String.valueOf(etPassWordConfirm.getText()).length() == 0) {
                    ForgotPasswordActivity forgotPasswordActivity4 = ForgotPasswordActivity.this;
                    forgotPasswordActivity4.showToast(forgotPasswordActivity4.getContext(), "Please enter confirm password");
                    return;
                }
                AppCompatEditText etPassWordNew3 = (AppCompatEditText) ForgotPasswordActivity.this._$_findCachedViewById(newPasswordId);
                Intrinsics.checkNotNullExpressionValue(etPassWordNew3, "etPassWordNew");
                String password = String.valueOf(etPassWordNew3.getText());
                AppCompatEditText etPassWordConfirm2 = (AppCompatEditText) ForgotPasswordActivity.this._$_findCachedViewById(confirmPasswordId);
                Intrinsics.checkNotNullExpressionValue(etPassWordConfirm2, "etPassWordConfirm");
                // An exact string comparison, so a difference in case or in spaces alone counts as
                // a mismatch.
                if (!Intrinsics.areEqual(password, String.valueOf(etPassWordConfirm2.getText()))) {
                    ForgotPasswordActivity forgotPasswordActivity5 = ForgotPasswordActivity.this;
                    forgotPasswordActivity5.showToast(forgotPasswordActivity5.getContext(), "Password and Confirm Password does not match");
                    return;
                }
                // Flag "3" resets the password, flag "2" changes it using the old one
                if (Intrinsics.areEqual(ForgotPasswordActivity.this.getFromScreen(), "reset")) {
                    ForgotPasswordActivity forgotPasswordActivity6 = ForgotPasswordActivity.this;
                    AppCompatEditText etPassWordNew4 = (AppCompatEditText) forgotPasswordActivity6._$_findCachedViewById(newPasswordId);
                    Intrinsics.checkNotNullExpressionValue(etPassWordNew4, "etPassWordNew");
                    newPassword = String.valueOf(etPassWordNew4.getText());
                    // The reset flow sends an empty OLDPassword field instead of leaving it out of
                    // the request.
                    oldPassword = "";
                    flag = "3";
                } else {
                    ForgotPasswordActivity forgotPasswordActivity7 = ForgotPasswordActivity.this;
                    AppCompatEditText etOldPasswordInput = (AppCompatEditText) forgotPasswordActivity7._$_findCachedViewById(ResourceIds.etOldPassword);
                    Intrinsics.checkNotNullExpressionValue(etOldPasswordInput, "etOldPassword");
                    // Checked last, after the new and confirm fields pass, so a missing old
                    // password is only reported once those are valid.
                    if (String.valueOf(etOldPasswordInput.getText()).length() == 0) {
                        ForgotPasswordActivity forgotPasswordActivity8 = ForgotPasswordActivity.this;
                        forgotPasswordActivity8.showToast(forgotPasswordActivity8.getContext(), "Please enter old password");
                        return;
                    }
                    ForgotPasswordActivity forgotPasswordActivity9 = ForgotPasswordActivity.this;
                    AppCompatEditText etPassWordNew6 = (AppCompatEditText) forgotPasswordActivity9._$_findCachedViewById(newPasswordId);
                    Intrinsics.checkNotNullExpressionValue(etPassWordNew6, "etPassWordNew");
                    newPassword = String.valueOf(etPassWordNew6.getText());
                    AppCompatEditText etOldPassword = (AppCompatEditText) ForgotPasswordActivity.this._$_findCachedViewById(ResourceIds.etOldPassword);
                    Intrinsics.checkNotNullExpressionValue(etOldPassword, "etOldPassword");
                    oldPassword = String.valueOf(etOldPassword.getText());
                    flag = "2";
                }
                // The three values become the Password, OLDPassword and Flag fields of the
                // request.
                ForgotPasswordActivity.this.submitPasswordChange(newPassword, oldPassword, flag);
            }
        });
        ((LinearLayout) _$_findCachedViewById(ResourceIds.llLogin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent;
                int flags;
                if (Intrinsics.areEqual(ForgotPasswordActivity.this.getFromScreen(), "reset")) {
                    intent = new Intent(ForgotPasswordActivity.this.getContext(), UserLoginActivity.class);
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
                } else {
                    ForgotPasswordActivity.this.getPrefsEditor().putString("Login", "No");
                    ForgotPasswordActivity.this.getPrefsEditor().putBoolean("patternlog", false);
                    ForgotPasswordActivity.this.getPrefsEditor().apply();
                    intent = new Intent(ForgotPasswordActivity.this.getContext(), UserLoginActivity.class);
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
                }
                intent.setFlags(flags);
                ForgotPasswordActivity.this.startActivity(intent);
                ForgotPasswordActivity.this.finish();
            }
        });
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    /**
     * Shows the loading dialog and then builds the request map. It logs the map and enqueues the
     * call, so the method returns before any reply arrives. Both onResponse and onFailure dismiss
     * the dialog and report their outcome on this screen.
     */
    public final void submitPasswordChange(String strPassword, String strOLDPassword, String strFlag) {
        Intrinsics.checkNotNullParameter(strPassword, "strPassword");
        Intrinsics.checkNotNullParameter(strOLDPassword, "strOLDPassword");
        Intrinsics.checkNotNullParameter(strFlag, "strFlag");
        try {
            showLoading();
            Map<String, String> hashMap = new HashMap<>();
            // The POSCode field is filled from the contact number held by the UserSession
            // singleton.
            hashMap.put("POSCode", UserSession.getInstance().getContactNo());
            hashMap.put("Password", strPassword);
            hashMap.put("OLDPassword", strOLDPassword);
            hashMap.put("Flag", strFlag);
            // The Device field always carries "A" from this screen.
            hashMap.put("Device", "A");
            logJsonRequest("POSNewPassword", hashMap, false);
            getApiService().posNewPassword(hashMap).enqueue(new Callback<DocumentResponse2>() {
                @Override
                public void onResponse(Call<DocumentResponse2> call, Response<DocumentResponse2> apiResponse) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(apiResponse, "response");
                    ForgotPasswordActivity forgotPasswordActivity = ForgotPasswordActivity.this;
                    // The body is logged before the success check; for a reply without a body,
                    // Gson writes the text "null".
                    forgotPasswordActivity.logResponse("POSNewPassword : " + new GsonBuilder().setPrettyPrinting().create().toJson(apiResponse.body()));
                    ForgotPasswordActivity.this.dismissLoadingDialog();
                    if (apiResponse.isSuccessful()) {
                        DocumentResponse2 body = apiResponse.body();
                        List<DocumentResponse2.DocumentItem> documents = null;
                        // A generic error is shown at the end when the response is not successful
                        // or has no document list.
                        if ((body != null ? body.getDocuments() : null) != null) {
                            DocumentResponse2 body2 = apiResponse.body();
                            if (body2 != null) {
                                documents = body2.getDocuments();
                            }
                            Intrinsics.checkNotNull(documents);
                            // Result "0" means success, "-1" carries an error message
                            if (Intrinsics.areEqual(documents.get(0).getResult(), "0")) {
                                // Both branches swap the mobile panel for the success panel. The
                                // change flow also replaces the success title and description,
                                // while the reset flow keeps the texts from the layout.
                                if (Intrinsics.areEqual(ForgotPasswordActivity.this.getFromScreen(), "reset")) {
                                    LinearLayout llMobile = (LinearLayout) ForgotPasswordActivity.this._$_findCachedViewById(ResourceIds.llMobile);
                                    Intrinsics.checkNotNullExpressionValue(llMobile, "llMobile");
                                    llMobile.setVisibility(View.GONE);
                                    LinearLayout llSuccess = (LinearLayout) ForgotPasswordActivity.this._$_findCachedViewById(ResourceIds.llSuccess);
                                    Intrinsics.checkNotNullExpressionValue(llSuccess, "llSuccess");
                                    llSuccess.setVisibility(View.VISIBLE);
                                } else {
                                    LinearLayout llMobile2 = (LinearLayout) ForgotPasswordActivity.this._$_findCachedViewById(ResourceIds.llMobile);
                                    Intrinsics.checkNotNullExpressionValue(llMobile2, "llMobile");
                                    llMobile2.setVisibility(View.GONE);
                                    LinearLayout llSuccess2 = (LinearLayout) ForgotPasswordActivity.this._$_findCachedViewById(ResourceIds.llSuccess);
                                    Intrinsics.checkNotNullExpressionValue(llSuccess2, "llSuccess");
                                    llSuccess2.setVisibility(View.VISIBLE);
                                    AppCompatTextView tvTitleSuccess = (AppCompatTextView) ForgotPasswordActivity.this._$_findCachedViewById(ResourceIds.tvTitleSuccess);
                                    Intrinsics.checkNotNullExpressionValue(tvTitleSuccess, "tvTitleSuccess");
                                    tvTitleSuccess.setText("Password Change");
                                    AppCompatTextView tvTitleDesc = (AppCompatTextView) ForgotPasswordActivity.this._$_findCachedViewById(ResourceIds.tvTitleDesc);
                                    Intrinsics.checkNotNullExpressionValue(tvTitleDesc, "tvTitleDesc");
                                    tvTitleDesc.setText("Your Password Change Successfully");
                                }
                            }
                            // Result "-1" shows the server's own message. A result other than "0"
                            // or "-1" returns without showing anything.
                            if (Intrinsics.areEqual(documents.get(0).getResult(), "-1")) {
                                ForgotPasswordActivity.this.showErrorSnackbar(documents.get(0).getMessage());
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the HTTP response is not successful or the body has no
                    // documents.
                    ForgotPasswordActivity forgotPasswordActivity3 = ForgotPasswordActivity.this;
                    forgotPasswordActivity3.showErrorSnackbar(forgotPasswordActivity3.getErrorMessage());
                }

                @Override
                public void onFailure(Call<DocumentResponse2> call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    // Called when the request could not be completed, for example a network or
                    // conversion error; the user sees the generic error message.
                    t.printStackTrace();
                    ForgotPasswordActivity.this.dismissLoadingDialog();
                    ForgotPasswordActivity.this.showErrorSnackbar(ForgotPasswordActivity.this.getErrorMessage());
                }
            });
        } catch (Exception e) {
            // This only covers building and enqueueing the request; exceptions thrown later inside
            // the callbacks are not caught here.
            e.printStackTrace();
        }
    }

    /**
     * Used by the click listeners. It throws an uninitialized-property exception if called before
     * onCreate assigns context.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return context;
    }

    /**
     * The listeners and the response callback read the flow through this getter, so each decision
     * uses the value at click or reply time.
     */
    public final String getFromScreen() {
        return this.fromScreen;
    }
}
