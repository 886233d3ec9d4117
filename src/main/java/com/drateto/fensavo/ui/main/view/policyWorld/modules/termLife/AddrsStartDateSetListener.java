/*
 * Writes the date picked in the start-date dialog into the activity's shared abroadCalendar and
 * shows it in etDataNumber, formatted by the activity's dateFormat.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AddrsStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddrsStartDateClickListener clickListener;

    AddrsStartDateSetListener(AddrsStartDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        clickListener.activity.abroadCalendar.set(selectedYear, selectedMonth, selectedDay);
        // The end-date listener fills etDataText; this one fills etDataNumber on its own binding.
        clickListener.binding.etDataNumber.setText(clickListener.activity.dateFormat.format(clickListener.activity.abroadCalendar.getTime()));
    }
}
