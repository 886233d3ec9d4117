/*
 * Takes the date chosen in the end-date picker, stores it in the activity's abroadCalendar and
 * shows it in the binding's etDataText, formatted by the activity's dateFormat.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AddrsEndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddrsEndDateClickListener clickListener;

    AddrsEndDateSetListener(AddrsEndDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        // The picker gives a zero-based month, which is what Calendar.set expects, so no
        // adjustment is needed.
        clickListener.activity.abroadCalendar.set(selectedYear, selectedMonth, selectedDay);
        clickListener.binding.etDataText.setText(clickListener.activity.dateFormat.format(clickListener.activity.abroadCalendar.getTime()));
    }
}
