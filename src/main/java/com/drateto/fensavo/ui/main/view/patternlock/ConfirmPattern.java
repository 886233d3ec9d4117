/*
 * Second step of pattern setup: the user redraws a pattern, and it is compared with the one passed
 * in the launching intent under "pattern". A match enables the bottom card. Tapping that card
 * saves the pattern, a flag and the stored "strCode" in the "FensaVo" preferences, then opens the
 * screen chosen by the stored "strRedirect" code, forwarding the "Agreement" and "POSCode" extras
 * where needed. The top card either clears a wrong drawing or, as Cancel, wipes the preferences
 * and returns to login. onCreate reads the extras before setupPatternLock because the listeners
 * use those fields.
 */
package com.drateto.fensavo.ui.main.view.patternlock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.exam.AgreementActivity;
import com.drateto.fensavo.ui.main.view.login.GroupRegistrationActivity;
import com.drateto.fensavo.ui.main.view.login.RegistrationActivity;
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;
import com.drateto.fensavo.ui.main.view.myprofile.MyProfileActivity;
import com.drateto.fensavo.ui.main.view.myprofile.PersonalDetailActivity;

import base.HostScreen;

import java.util.List;

import app.databinding.PatternLockBaseBinding;

public class ConfirmPattern extends HostScreen {
    private PatternLockBaseBinding binding;
    /**
     * Pattern from the first step, replaced in onCreate by the "pattern" extra; if that extra is
     * absent the field is null and no drawing can equal it.
     */
    private String pattern = "";
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Set to this activity in onCreate and used as the Context for every redirect intent.
     */
    Context context;
    String agreement;
    String posCode;
    private String userId;

    private void setupPatternLock() {
        prefs = getSharedPreferences("FensaVo", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Saved beside the pattern on confirm so the stored pattern is tied to this code; empty
        // string when none was saved.
        userId = prefs.getString("strCode", "");
        prefs.getString("strPassword", "");


        // Confirm stays disabled until a drawing matches the first-step pattern.
        binding.cardBottom.setEnabled(false);
        binding.labelText.setText("Draw pattern again to confirm");

        binding.lockView.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<MaterialLockView.PatternCell> pattern, String simplePattern) {
                // The listener's own parameter is also named pattern, so the first-step value must
                // be reached through ConfirmPattern.this.
                if (simplePattern.equals(ConfirmPattern.this.pattern)) {
                    binding.lockView.setDisplayMode(MaterialLockView.DisplayMode.Correct);
                    binding.cardBottom.setEnabled(true);
                    binding.textSecond.setText("Confirm");
                } else {
                    binding.lockView.setDisplayMode(MaterialLockView.DisplayMode.Wrong);
                    binding.cardBottom.setEnabled(false);
                    // Labelling the top card "Clear" makes its next tap reset the grid instead of
                    // cancelling setup.
                    binding.textFirst.setText("Clear");
                }

                super.onPatternDetected(pattern, simplePattern);
            }
        });

        binding.cardBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These entries are queued before the redirect checks, so they are written
                // whichever screen follows.
                editor.putBoolean("patternlog", true);
                editor.putString("patternLock", ConfirmPattern.this.pattern);
                editor.putString("patternuserId", ConfirmPattern.this.userId);
                editor.apply();

                // Continue to the screen selected by the stored redirect code
                if (prefs.getString("strRedirect", "").equalsIgnoreCase("0")) {
                    // Codes "0" and "1" leave the Login entry unchanged.
                    startActivity(new Intent(context, RegistrationActivity.class));
                }
                if (prefs.getString("strRedirect", "").equalsIgnoreCase("1")) {
                    startActivity(new Intent(context, PersonalDetailActivity.class).putExtra("from", "login"));
                }
                if (prefs.getString("strRedirect", "").equalsIgnoreCase("2")) {
                    // This entry is written to the editor and persisted by the apply() that runs
                    // before the screen finishes.
                    editor.putString("Login", "Yes");
                    startActivity(new Intent(context, MyProfileActivity.class));
                }
                if (prefs.getString("strRedirect", "").equalsIgnoreCase("3")) {
                    editor.putString("Login", "Yes");
                    startActivity(new Intent(context, AgreementActivity.class).putExtra("Agreement", agreement));
                }
                if (prefs.getString("strRedirect", "").equalsIgnoreCase("4")) {
                    editor.putString("Login", "Yes");
                    startActivity(new Intent(context, Dashboard.class));
                }
                if (prefs.getString("strRedirect", "").equalsIgnoreCase("5")) {
                    editor.putString("Login", "Yes");
                    startActivity(new Intent(context, GroupRegistrationActivity.class).putExtra("from", "login").putExtra("Agreement", agreement).putExtra("POSCode", posCode));
                }
                editor.apply();
                finish();
            }
        });

        binding.cardTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the action: "Clear" resets the grid, any other label
                // cancels setup.
                if (binding.textFirst.getText().toString().equalsIgnoreCase("Clear")) {
                    binding.lockView.clearPattern();
                    binding.cardBottom.setEnabled(false);
                    binding.textFirst.setText("Cancel");
                } else {
                    // Cancelling wipes every entry in the "FensaVo" preferences, including login
                    // data, before going back to login.
                    editor.clear();
                    // commit writes synchronously, so the cleared preferences are stored before
                    // the login screen starts.
                    editor.commit();
                    startActivity(new Intent(ConfirmPattern.this, UserLoginActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pattern_lock);
        // Extras are read before setupPatternLock, because its listeners use pattern, agreement
        // and posCode.
        pattern = getIntent().getStringExtra("pattern");
        context = this;
        posCode = getIntent().getStringExtra("POSCode");
        agreement = getIntent().getStringExtra("Agreement");
        setupPatternLock();
    }

}
