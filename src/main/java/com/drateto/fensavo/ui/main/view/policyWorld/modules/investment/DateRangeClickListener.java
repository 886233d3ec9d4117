/*
 * Opens a date picker for secondInput limited to the range minDate to maxDate. It starts on the
 * date already typed or, if the field is blank, today. DateRangeSetListener receives the same
 * Calendar and writes the choice back to the field.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.fensavo.R;

import java.util.Calendar;

import app.databinding.FlexFormBinding;

class DateRangeClickListener implements View.OnClickListener {
    final SubQuestionCheckListener outer;
    final FlexFormBinding binding;
    final Calendar minDate;
    final Calendar maxDate;

    DateRangeClickListener(SubQuestionCheckListener outer, FlexFormBinding binding, Calendar calendar, Calendar calendar1) {
        this.outer = outer;
        this.binding = binding;
        minDate = calendar;
        maxDate = calendar1;
    }

    @Override
    public void onClick(View v) {
        final Calendar calendar = Calendar.getInstance();
        // the field holds month/day/year
        if (binding.secondInput.getText().toString().trim().length() > 0) {
            String[] fields = binding.secondInput.getText().toString().trim().split("/");
            // fields[0] is the month, fields[1] the day and fields[2] the year. One is subtracted
            // from the month because Calendar months start at zero. Text without three numeric
            // parts throws.
            calendar.set(Integer.parseInt(fields[2]), Integer.parseInt(fields[0]) - 1, Integer.parseInt(fields[1]));
        }
        DatePickerDialog dialog;
        DatePicker datePicker;
        // The Calendar is handed to the setter, so the confirmed date is applied to this same
        // instance.
        dialog = new DatePickerDialog(outer.owner.context, R.style.DialogTheme, new DateRangeSetListener(this, calendar), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // setCancelable(false) stops back-press and outside-touch dismissal, so the dialog's own
        // buttons are the only way out.
        dialog.setCancelable(false);
        datePicker = dialog.getDatePicker();
        // Both limits are moved back one second before being given to the picker.
        datePicker.setMinDate(minDate.getTimeInMillis() - 1000);
        datePicker.setMaxDate(maxDate.getTimeInMillis() - 1000);
        dialog.show();
    }
}
