/*
 * Opens a non-cancellable start-date picker seeded from the activity's abroadCalendar and passes
 * the result to an AddrsStartDateSetListener created for this listener.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.SpinnerFormBinding;

import com.fensavo.R;

import java.util.Calendar;

class AddrsStartDateClickListener implements View.OnClickListener {
    final ProAddrsTermActivity activity;
    final SpinnerFormBinding binding;
    AddrsStartDateClickListener(ProAddrsTermActivity activity, SpinnerFormBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }
    @Override
    public void onClick(View v) {
        // abroadCalendar is shared with the end-date listener, so both pickers open on the last
        // date set by either one.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity.context,R.style.DialogTheme, new AddrsStartDateSetListener(this), activity.abroadCalendar.get(Calendar.YEAR), activity.abroadCalendar.get(Calendar.MONTH), activity.abroadCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(null);
        datePickerDialog.show();
    }
}
