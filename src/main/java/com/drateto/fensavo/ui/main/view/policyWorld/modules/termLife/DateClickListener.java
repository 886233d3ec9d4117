/*
 * Opens a date picker for textViewFirst and passes the chosen date to DateSetListener. The picker
 * starts from the field's month/day/year text, or from the activity's shared calendar2 when the
 * field is empty. Only dates from 100 years ago to 18 years ago can be chosen, with calendar and
 * pickerCalendar on ProNomTermActivity holding the bounds.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import com.fensavo.R;

import java.util.Calendar;

import app.databinding.VehicleDetailsBinding;

class DateClickListener implements View.OnClickListener {
    final ProNomTermActivity activity;
    final VehicleDetailsBinding binding;

    DateClickListener(ProNomTermActivity activity, VehicleDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.pickerCalendar = Calendar.getInstance();
            // pickerCalendar ends up 18 years before now and becomes the maximum date, so no one
            // younger than 18 can be picked.
            activity.pickerCalendar.add(Calendar.YEAR, -18);
            activity.calendar = Calendar.getInstance();
            activity.calendar.add(Calendar.YEAR, -100);
            if(binding.textViewFirst.getText().toString().trim().length() > 0) {
                String[] dateValues = binding.textViewFirst.getText().toString().trim().split("/");
                // Text "03/09/1985" sets calendar2 to year 1985, month index 2, day 9. Text that
                // fails to parse is caught below and no dialog opens. When the field is empty,
                // calendar2 keeps whatever date another listener last left in it.
                activity.calendar2.set(Integer.parseInt(dateValues[2]), Integer.parseInt(dateValues[0]) - 1, Integer.parseInt(dateValues[1]));
            }

            final DatePickerDialog datePickerDialog = new DatePickerDialog(activity.context, R.style.DialogTheme, new DateSetListener(this), activity.calendar2.get(Calendar.YEAR),
                    activity.calendar2.get(Calendar.MONTH), activity.calendar2.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.setCancelable(false);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -1);
            // The maximum comes from pickerCalendar, not from the one-year-back calendar built
            // just above.
            datePickerDialog.getDatePicker().setMaxDate(activity.pickerCalendar.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(activity.calendar.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
