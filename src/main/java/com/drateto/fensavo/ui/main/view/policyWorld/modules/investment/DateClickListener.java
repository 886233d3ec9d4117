/*
 * Opens a date picker for the date in textViewSixth and hands the chosen date to
 * BirthDateListener. The picker starts on the typed date, or else one month before today, and
 * allows dates from 100 years ago to one year ago. Each click also rewrites the activity's shared
 * dateCalendar, minDateCalendar and maxDateCalendar.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.view.View;

import com.fensavo.R;

import java.util.Calendar;

import app.databinding.VehicleDetailsBinding;

class DateClickListener implements View.OnClickListener {
    final ProNomInvestActivity activity;
    final VehicleDetailsBinding binding;

    DateClickListener(ProNomInvestActivity activity, VehicleDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        try {
            // Calendar field 2 is MONTH, so each click resets the shared dateCalendar to one
            // month before now before any parsing.
            this.activity.dateCalendar.setTimeInMillis(System.currentTimeMillis());
            this.activity.dateCalendar.add(2, -1);
            // maxDateCalendar is set to now for the activity, while the dialog's upper bound below
            // comes from a separate calendar.
            this.activity.maxDateCalendar = Calendar.getInstance();
            this.activity.minDateCalendar = Calendar.getInstance();
            this.activity.minDateCalendar.add(1, -100);
            // Date text is in MM/dd/yyyy form
            if (this.binding.textViewSixth.getText().toString().trim().length() > 0) {
                String[] dobString = this.binding.textViewSixth.getText().toString().trim().split("/");
                // "03/02/2020" sets 2 March 2020, since the first part is the month and is reduced
                // by one.
                this.activity.dateCalendar.set(Integer.parseInt(dobString[2]), Integer.parseInt(dobString[0]) - 1, Integer.parseInt(dobString[1]));
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity.context, R.style.DialogTheme, new BirthDateListener(this), this.activity.dateCalendar.get(1), this.activity.dateCalendar.get(2), this.activity.dateCalendar.get(5));
            datePickerDialog.setCancelable(false);
            Calendar today = Calendar.getInstance();
            // Field 1 is YEAR, so the latest selectable date is one year before today.
            today.add(1, -1);
            datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(this.activity.minDateCalendar.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();
        } catch (Exception e) {
            // Unparsable text is only logged, and the dialog is not shown.
            e.printStackTrace();
        }
    }
}
