/*
 * Opens a date picker for secondaryInput bounded by the min and max calendars passed in. It starts
 * from the field's current date, or today when the field is empty, and MedMinMaxDateSetListener
 * writes the result back.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;

import com.fensavo.R;

import java.util.Calendar;

import app.databinding.AbstractRadioFlexBinding;

class MedMinMaxDateClickListener implements View.OnClickListener {
    final MedOptionCheckedListener holder;
    final AbstractRadioFlexBinding binding;
    final Calendar minCalendar;
    final Calendar maxCalendar;

    MedMinMaxDateClickListener(MedOptionCheckedListener holder, AbstractRadioFlexBinding binding, Calendar minCalendar, Calendar maxCalendar) {
        this.holder = holder;
        this.binding = binding;
        this.minCalendar = minCalendar;
        this.maxCalendar = maxCalendar;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        // Existing text is in month/day/year order
        if (binding.secondaryInput.getText().toString().trim().length() > 0) {
            String[] parts = binding.secondaryInput.getText().toString().trim().split("/");
            // For example "12/01/2021" gives year 2021, month index 11 and day 1. A malformed
            // string throws before the dialog opens.
            calendar.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(holder.activity.context, R.style.DialogTheme, new MedMinMaxDateSetListener(this, calendar), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setCancelable(false);
        // Both bounds are read from their calendars at each click and moved back one second. A
        // minimum at midnight 1 January therefore allows 31 December, and a maximum at midnight 1
        // June stops at 31 May.
        datePickerDialog.getDatePicker().setMinDate(minCalendar.getTimeInMillis() - 1000);
        datePickerDialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis() - 1000);
        datePickerDialog.show();
    }
}
