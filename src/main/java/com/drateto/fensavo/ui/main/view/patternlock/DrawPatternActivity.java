/*
 * First step of pattern setup: the user draws a pattern, its string form is kept, and the bottom
 * card is enabled. Tapping that card passes the pattern, plus the "Agreement" and "POSCode" extras
 * this screen received, to ConfirmPattern and closes this screen. The top card either clears the
 * drawing or, once relabelled Cancel, wipes the "FensaVo" preferences and returns to login.
 */
package com.drateto.fensavo.ui.main.view.patternlock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.login.UserLoginActivity;

import base.HostScreen;

import java.util.List;

import app.databinding.PatternLockBaseBinding;

public class DrawPatternActivity extends HostScreen {
    private PatternLockBaseBinding binding;
    /**
     * String form of the latest drawing; each detection overwrites it, and clearing the grid keeps
     * the old value while disabling Continue.
     */
    private String pattern = "";
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String agreement,posCode;

    private void setupPatternLock() {
        prefs = getSharedPreferences("FensaVo", Context.MODE_PRIVATE);
        editor = prefs.edit();

        binding.textSecond.setText("Continue");
        // Continue stays disabled until a pattern has been drawn.
        binding.cardBottom.setEnabled(false);
        binding.lockView.setOnPatternListener(new MaterialLockView.OnPatternListener() {
            @Override
            public void onPatternDetected(List<MaterialLockView.PatternCell> pattern, String simplePattern) {
                // Stores the simple string form, the same form ConfirmPattern compares against.
                DrawPatternActivity.this.pattern = simplePattern;
                binding.cardBottom.setEnabled(true);
                binding.textFirst.setText("Clear");
                super.onPatternDetected(pattern, simplePattern);
            }
        });

        binding.cardBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the pattern under "pattern", the key ConfirmPattern reads, and forwards
                // the two extras unchanged, null if this screen was not given them.
                startActivity(new Intent(DrawPatternActivity.this, ConfirmPattern.class).putExtra("pattern", DrawPatternActivity.this.pattern).putExtra("Agreement", agreement).putExtra("POSCode", posCode));
                finish();
            }
        });

        binding.cardTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.textFirst.getText().toString().equalsIgnoreCase("Clear")) {
                    binding.lockView.clearPattern();
                    binding.cardBottom.setEnabled(false);
                    // After a clear the label reads "Cancel", so a second tap without a new
                    // drawing cancels setup.
                    binding.textFirst.setText("Cancel");
                } else {
                    // Cancel clears all "FensaVo" preferences synchronously before going back to
                    // login.
                    editor.clear();
                    editor.commit();
                    startActivity(new Intent(DrawPatternActivity.this, UserLoginActivity.class));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pattern_lock);
        posCode = getIntent().getStringExtra("POSCode");
        agreement = getIntent().getStringExtra("Agreement");
        setupPatternLock();
    }

}
