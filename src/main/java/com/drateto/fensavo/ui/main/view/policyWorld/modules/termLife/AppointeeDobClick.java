/*
 * Opens the appointee birth-date picker and passes the chosen date to an AppointeeDateSetListener
 * built around this listener. The picker starts from the text already in labelSix, or from the
 * screen's shared calendar2 when the field is empty, and allows only dates between 100 years and
 * one year before now.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.PolicyConsentBinding;

import com.fensavo.R;

import java.util.Calendar;

class AppointeeDobClick implements View.OnClickListener {
    final ProNomTermActivity screen;
    final PolicyConsentBinding binding;

    AppointeeDobClick(ProNomTermActivity screen, PolicyConsentBinding binding) {
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {

        try {

            // Each click moves the shared calendar2 back one month. When labelSix has text, the
            // set below replaces year, month and day, so this step only changes where an empty
            // field opens.
            screen.calendar2.add(Calendar.MONTH, -1);
            screen.pickerCalendar = Calendar.getInstance();
            screen.calendar = Calendar.getInstance();
            screen.calendar.add(Calendar.YEAR, -100);

            if (binding.labelSix.getText().toString().trim().length() > 0) {
                String[] dateStr = binding.labelSix.getText().toString().trim().split("/");
                // The text is split on '/' as month/day/year, and the month is lowered by one for
                // Calendar. For example, 04/15/1990 sets 1990, 3, 15. Text with fewer than two
                // slashes, or with non-digits, throws; the catch below then skips the dialog.
                screen.calendar2.set(Integer.parseInt(dateStr[2]), (Integer.parseInt(dateStr[0]) - 1), Integer.parseInt(dateStr[1]));
            }
            DatePickerDialog dialog = new DatePickerDialog(screen.context,
                    R.style.DialogTheme, new AppointeeDateSetListener(AppointeeDobClick.this), screen.calendar2.get(Calendar.YEAR),
                    screen.calendar2.get(Calendar.MONTH), screen.calendar2.get(Calendar.DAY_OF_MONTH));
            // Back press and touches outside the dialog can't close it.
            dialog.setCancelable(false);
            Calendar maxDateCalendar = Calendar.getInstance();
            maxDateCalendar.add(Calendar.YEAR, -1);
            // The latest allowed date is the same day one year ago; the earliest, set next, is 100
            // years ago.
            dialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis());
            dialog.getDatePicker().setMinDate(screen.calendar.getTimeInMillis());
            dialog.setTitle(null);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
       
    }
}
