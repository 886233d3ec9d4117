/*
 * Opens a non-cancellable date picker seeded from the activity's shared abroadCalendar. The chosen
 * date goes back through an AddrsEndDateSetListener, which keeps this listener to reach the
 * activity and the binding.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.SpinnerFormBinding;

import com.fensavo.R;

import java.util.Calendar;

class AddrsEndDateClickListener implements View.OnClickListener {
    final ProAddrsTermActivity activity;
    final SpinnerFormBinding binding;

    AddrsEndDateClickListener(ProAddrsTermActivity activity, SpinnerFormBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // The start-date listener also writes abroadCalendar, so this picker opens on the last
        // date picked by either of them.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity.context, R.style.DialogTheme, new AddrsEndDateSetListener(this), activity.abroadCalendar.get(Calendar.YEAR), activity.abroadCalendar.get(Calendar.MONTH), activity.abroadCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(null);
        datePickerDialog.show();
    }
}
