/*
 * Opens the proposer birth-date picker for labelOne and passes the chosen date to a
 * ProposerDateSetListener. The picker starts from labelOne's text, or from the shared calendar2
 * when the field is empty. It allows dates from 100 years ago up to 18 years ago, both computed
 * from the current time on each click.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.PolicyConsentBinding;

import com.fensavo.R;

import java.util.Calendar;

class ProposerDobClick implements View.OnClickListener {
    final ProNomTermActivity screen;
    final PolicyConsentBinding binding;

    ProposerDobClick(ProNomTermActivity screen, PolicyConsentBinding binding) {
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {

        try {

            screen.pickerCalendar = Calendar.getInstance();
            // The 18-year upper bound means the picker can't give a proposer younger than 18.
            screen.pickerCalendar.add(Calendar.YEAR, -18);
            screen.calendar = Calendar.getInstance();
            screen.calendar.add(Calendar.YEAR, -100);

            if (binding.labelOne.getText().toString().trim().length() > 0) {
                String[] dateStr = binding.labelOne.getText().toString().trim().split("/");
                // The text is split on '/' and read as month/day/year, with the month lowered by
                // one for Calendar. For example, 03/09/1985 sets 1985, 2, 9. Text that doesn't
                // split into three numbers throws before the dialog is built.
                screen.calendar2.set(Integer.parseInt(dateStr[2]), (Integer.parseInt(dateStr[0]) - 1), Integer.parseInt(dateStr[1]));
            }
            DatePickerDialog dialog = new DatePickerDialog(screen.context,
                    R.style.DialogTheme, new ProposerDateSetListener(ProposerDobClick.this), screen.calendar2.get(Calendar.YEAR),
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
            // A parse failure stops here; no dialog appears and labelOne keeps its text.
            e.printStackTrace();
        }
       
    }
}
