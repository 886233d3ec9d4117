/*
 * Writes the date picked in the bounded dialog into the Calendar created for this click and shows
 * it in secondaryInput, formatted by the activity's dateFormat.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class MedMinMaxDateSetListener implements DatePickerDialog.OnDateSetListener {
    final MedMinMaxDateClickListener clickListener;
    final Calendar calendar;

    MedMinMaxDateSetListener(MedMinMaxDateClickListener clickListener, Calendar calendar) {
        this.clickListener = clickListener;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        // The picker's zero-based month matches Calendar.set. This Calendar is separate from
        // minCalendar and maxCalendar, so the bounds are never changed here.
        calendar.set(selectedYear, selectedMonth, selectedDay);
        clickListener.binding.secondaryInput.setText(clickListener.holder.activity.dateFormat.format(calendar.getTime()));
    }
}
