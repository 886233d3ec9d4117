/*
 * Opens a date picker for secondaryInput that cannot go past the current moment. It starts from
 * the date already in the field, or from today when the field is empty, and MedMaxDateSetListener
 * writes the choice back.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import com.fensavo.R;

import java.util.Calendar;
import java.util.Date;

import app.databinding.AbstractRadioFlexBinding;

class MedMaxDateClickListener implements View.OnClickListener {
    final MedOptionCheckedListener holder;
    final AbstractRadioFlexBinding binding;

    MedMaxDateClickListener(MedOptionCheckedListener holder, AbstractRadioFlexBinding binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // The field is filled by the activity's dateFormat, so reopening works only while that
        // format writes month/day/year with slashes.
        Calendar calendar = Calendar.getInstance();
        // Existing text is in month/day/year order
        if (binding.secondaryInput.getText().toString().trim().length() > 0) {
            String[] strings = binding.secondaryInput.getText().toString().trim().split("/");

            // For example "03/15/2020" splits into 03, 15 and 2020, which sets year 2020, month
            // index 2 and day 15. Fewer than three parts or non-numeric parts throw before the
            // dialog opens.
            calendar.set(Integer.parseInt(strings[2]), Integer.parseInt(strings[0]) - 1, Integer.parseInt(strings[1]));
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(holder.activity.context, R.style.DialogTheme, new MedMaxDateSetListener(this,calendar), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCancelable(false);
        // The limit is read when the dialog opens, so no date after that moment can be picked.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
}
