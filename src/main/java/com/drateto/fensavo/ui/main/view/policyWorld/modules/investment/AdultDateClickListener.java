/*
 * Opens a date picker for the adult date field in textViewFirst and passes the picked date to
 * AdultDateSetListener. It writes to the activity's dateCalendar, minDateCalendar and
 * maxDateCalendar, which the activity's other pickers also use, so a click here changes the
 * calendar they start from.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.view.View;

import com.fensavo.R;

import java.util.Calendar;

import app.databinding.VehicleDetailsBinding;

class AdultDateClickListener implements View.OnClickListener {
    final ProNomInvestActivity activity;
    final VehicleDetailsBinding binding;

    AdultDateClickListener(ProNomInvestActivity activity, VehicleDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        try {
            // Only dates between 100 and 18 years ago can be picked
            this.activity.maxDateCalendar = Calendar.getInstance();
            this.activity.maxDateCalendar.add(1, -18);
            this.activity.minDateCalendar = Calendar.getInstance();
            this.activity.minDateCalendar.add(1, -100);
            // The text is read as month/day/year, so "07/15/1990" becomes set(1990, 6, 15) because
            // Calendar months start at 0. With empty text the dialog opens on whatever
            // dateCalendar already holds.
            if (this.binding.textViewFirst.getText().toString().trim().length() > 0) {
                String[] dobString = this.binding.textViewFirst.getText().toString().trim().split("/");
                this.activity.dateCalendar.set(Integer.parseInt(dobString[2]), Integer.parseInt(dobString[0]) - 1, Integer.parseInt(dobString[1]));
            }
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity.context, R.style.DialogTheme, new AdultDateSetListener(this), this.activity.dateCalendar.get(1), this.activity.dateCalendar.get(2), this.activity.dateCalendar.get(5));
            datePickerDialog.setCancelable(false);
            Calendar.getInstance().add(1, -1);
            datePickerDialog.getDatePicker().setMaxDate(this.activity.maxDateCalendar.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(this.activity.minDateCalendar.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();
        } catch (Exception e) {
            // Malformed text, such as one without two slashes, throws while parsing; it is only
            // logged and no dialog appears.
            e.printStackTrace();
        }
    }
}
