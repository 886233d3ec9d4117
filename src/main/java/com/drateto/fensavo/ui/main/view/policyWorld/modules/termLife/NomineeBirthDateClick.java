/*
 * Opens a birth-date picker for a nominee row's txtLabel and passes the chosen date to a
 * NomineeBirthDateSetListener. The picker starts from that field's text, or from the screen's
 * shared calendar2 when the field is empty. The picker allows dates from 100 years ago up to 18
 * years ago, so it can't produce a date that is less than 18 years old.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.SpinnerFormBinding2;

import com.fensavo.R;

import java.util.Calendar;

class NomineeBirthDateClick implements View.OnClickListener {
    ProNomTermActivity screen;
    SpinnerFormBinding2 binding;

    NomineeBirthDateClick(ProNomTermActivity screen, SpinnerFormBinding2 binding) {
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {

        try {

            screen.pickerCalendar = Calendar.getInstance();
            // For a click made today, the upper bound is the same calendar day 18 years earlier.
            screen.pickerCalendar.add(Calendar.YEAR, -18);
            screen.calendar = Calendar.getInstance();
            screen.calendar.add(Calendar.YEAR, -100);

            if (binding.txtLabel.getText().toString().trim().length() > 0) {
                String[] dateStr = binding.txtLabel.getText().toString().trim().split("/");
                // The text is read as month/day/year, with the month lowered by one for Calendar.
                // This picker does not step calendar2 back first, so an empty field opens on
                // whatever date the last picker left.
                screen.calendar2.set(Integer.parseInt(dateStr[2]), (Integer.parseInt(dateStr[0]) - 1), Integer.parseInt(dateStr[1]));
            }
            DatePickerDialog dialog = new DatePickerDialog(screen.context,
                    R.style.DialogTheme, new NomineeBirthDateSetListener(NomineeBirthDateClick.this), screen.calendar2.get(Calendar.YEAR),
                    screen.calendar2.get(Calendar.MONTH), screen.calendar2.get(Calendar.DAY_OF_MONTH));
            // Back press and touches outside the dialog can't close it.
            dialog.setCancelable(false);
            Calendar maxDateCalendar = Calendar.getInstance();
            maxDateCalendar.add(Calendar.YEAR, -1);
            dialog.getDatePicker().setMaxDate(screen.pickerCalendar.getTimeInMillis());
            dialog.getDatePicker().setMinDate(screen.calendar.getTimeInMillis());

            dialog.setTitle(null);
            dialog.show();


        } catch (Exception e) {
            // A malformed date string ends here, and no dialog is shown.
            e.printStackTrace();
        }
       
    }
}
