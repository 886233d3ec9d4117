/*
 * Stores the date picked in the max-date dialog in the Calendar the click listener built for that
 * opening. It then writes the date to secondaryInput through the activity's dateFormat.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class MedMaxDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MedMaxDateClickListener clickListener;
    final Calendar calendar;

    MedMaxDateSetListener(MedMaxDateClickListener clickListener, Calendar calendar) {
        this.clickListener = clickListener;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        // Only year, month and day change; the time of day stays as it was when the Calendar was
        // created.
        calendar.set(selectedYear, selectedMonth, selectedDay);
        clickListener.binding.secondaryInput.setText(clickListener.holder.activity.dateFormat.format(calendar.getTime()));
    }
}
