/*
 * Opens a date picker for textViewSixth and hands the picked date to BirthDateSetListener. The
 * picker starts from the date in that field when it holds text, and otherwise from the activity's
 * calendar2. Only dates between 100 years ago and one year ago can be chosen. It writes the
 * Calendar fields calendar2, calendar and pickerCalendar on ProNomTermActivity, which
 * DateClickListener and the two set listeners also use, so calendar2 carries over whichever date
 * was last set through them.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import com.fensavo.R;

import java.util.Calendar;

import app.databinding.VehicleDetailsBinding;

class BirthDateClickListener implements View.OnClickListener {
    final ProNomTermActivity activity;
    final VehicleDetailsBinding binding;

    BirthDateClickListener(ProNomTermActivity activity, VehicleDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        try {
            // calendar2 is first moved back one month. When the field holds text, the set call
            // below replaces that date entirely.
            activity.calendar2.add(Calendar.MONTH, -1);
            activity.pickerCalendar = Calendar.getInstance();
            activity.calendar = Calendar.getInstance();
            // calendar ends up 100 years before now and becomes the picker's minimum date.
            activity.calendar.add(Calendar.YEAR, -100);
            if(binding.textViewSixth.getText().toString().trim().length() > 0) {
                String[] dateValues = binding.textViewSixth.getText().toString().trim().split("/");
                // The text is read as month/day/year, so "07/15/1990" gives set(1990, 6, 15),
                // since Calendar months start at 0. Text that does not split into three numbers
                // throws, the catch below prints the trace, and no dialog opens.
                activity.calendar2.set(Integer.parseInt(dateValues[2]), Integer.parseInt(dateValues[0]) - 1, Integer.parseInt(dateValues[1]));
            }
            final DatePickerDialog datePickerDialog = new DatePickerDialog(activity.context, R.style.DialogTheme, new BirthDateSetListener(this), activity.calendar2.get(Calendar.YEAR),
                    activity.calendar2.get(Calendar.MONTH), activity.calendar2.get(Calendar.DAY_OF_MONTH));
            // setCancelable(false) stops the back key and taps outside the dialog from closing it.
            datePickerDialog.setCancelable(false);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -1);
            // The latest day that can be picked is exactly one year before today.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(activity.calendar.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
