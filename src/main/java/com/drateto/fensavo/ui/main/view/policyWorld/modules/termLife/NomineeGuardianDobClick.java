/*
 * Opens a date picker for a row's txtValue and passes the chosen date to a
 * NomineeGuardianDateSetListener. The picker starts from the field's text, or from the screen's
 * shared calendar2 when the field is empty. It allows dates from 100 years ago to one year ago,
 * and recomputes both bounds from the current time on each click.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.SpinnerFormBinding2;

import com.fensavo.R;

import java.util.Calendar;

class NomineeGuardianDobClick implements View.OnClickListener {
    final ProNomTermActivity screen;
    final SpinnerFormBinding2 binding;

    NomineeGuardianDobClick(ProNomTermActivity screen, SpinnerFormBinding2 binding) {
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {

        try {


            // Every click shifts the shared calendar2 back one month. The parsed text below
            // replaces year, month and day, so the shift only shows when the field is empty.
            screen.calendar2.add(Calendar.MONTH, -1);
            screen.pickerCalendar = Calendar.getInstance();
            screen.calendar = Calendar.getInstance();
            screen.calendar.add(Calendar.YEAR, -100);

            if (binding.txtValue.getText().toString().trim().length() > 0) {
                String[] dateStr = binding.txtValue.getText().toString().trim().split("/");
                // The field is read as month/day/year, and the month is lowered by one because
                // Calendar months start at 0. For example, 07/04/2010 sets 2010, 6, 4. Badly
                // formed text throws, and the catch skips the dialog.
                screen.calendar2.set(Integer.parseInt(dateStr[2]), (Integer.parseInt(dateStr[0]) - 1), Integer.parseInt(dateStr[1]));
            }
            DatePickerDialog dialog = new DatePickerDialog(screen.context,
                    R.style.DialogTheme, new NomineeGuardianDateSetListener(NomineeGuardianDobClick.this), screen.calendar2.get(Calendar.YEAR),
                    screen.calendar2.get(Calendar.MONTH), screen.calendar2.get(Calendar.DAY_OF_MONTH));
            // Back press and touches outside the dialog can't close it.
            dialog.setCancelable(false);
            Calendar maxDateCalendar = Calendar.getInstance();
            maxDateCalendar.add(Calendar.YEAR, -1);
            dialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis());
            dialog.getDatePicker().setMinDate(screen.calendar.getTimeInMillis());
            dialog.setTitle(null);
            dialog.show();
        } catch (Exception e) {
            // Parse errors end here with only a stack trace, so the click does nothing visible.
            e.printStackTrace();
        }

    }
}
