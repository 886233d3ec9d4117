/*
 * Opens a nominee birth-date picker for a row's txtValue and passes the chosen date to a
 * NomineeDateSetListener. The picker starts from that field's text, or from the shared calendar2
 * when the field is empty, and allows dates from 100 years ago up to one year ago.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.SpinnerFormBinding2;

import com.fensavo.R;

import java.util.Calendar;

class NomineeDobClick implements View.OnClickListener {
    final ProNomTermActivity screen;
    final SpinnerFormBinding2 binding;

    NomineeDobClick(ProNomTermActivity screen, SpinnerFormBinding2 binding) {
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {

        try {

            // Moves the shared calendar2 back a month on every click. A filled txtValue replaces
            // this below, so the shift only changes where an empty field opens.
            screen.calendar2.add(Calendar.MONTH, -1);
            screen.pickerCalendar = Calendar.getInstance();
            screen.calendar = Calendar.getInstance();
            screen.calendar.add(Calendar.YEAR, -100);

            if (binding.txtValue.getText().toString().trim().length() > 0) {
                String[] dateStr = binding.txtValue.getText().toString().trim().split("/");
                // The text is split on '/' as month/day/year, with the month lowered by one for
                // Calendar. For example, 12/01/2005 sets 2005, 11, 1. A missing part or a
                // non-number throws, and the dialog is skipped.
                screen.calendar2.set(Integer.parseInt(dateStr[2]), (Integer.parseInt(dateStr[0]) - 1), Integer.parseInt(dateStr[1]));
            }
            DatePickerDialog dialog = new DatePickerDialog(screen.context,
                    R.style.DialogTheme, new NomineeDateSetListener(NomineeDobClick.this), screen.calendar2.get(Calendar.YEAR),
                    screen.calendar2.get(Calendar.MONTH), screen.calendar2.get(Calendar.DAY_OF_MONTH));
            // Back press and touches outside the dialog can't close it.
            dialog.setCancelable(false);
            Calendar maxDateCalendar = Calendar.getInstance();
            maxDateCalendar.add(Calendar.YEAR, -1);
            // The latest allowed date is one year ago, so the picker can still give a result under
            // 18 and make the listener show layoutMain.
            dialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis());
            dialog.getDatePicker().setMinDate(screen.calendar.getTimeInMillis());
            dialog.setTitle(null);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
       
    }
}
