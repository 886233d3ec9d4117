/*
 * Applies the confirmed date to the Calendar shared with the click listener and shows it in
 * secondInput through owner.dateFormat. That text is what the click listener parses the next time
 * the picker opens.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DateRangeSetListener implements DatePickerDialog.OnDateSetListener {
    final DateRangeClickListener outer;
    final Calendar calendar;

    DateRangeSetListener(DateRangeClickListener outer, Calendar calendar) {
        this.outer = outer;
        this.calendar = calendar;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        outer.binding.secondInput.setText(outer.outer.owner.dateFormat.format(calendar.getTime()));
    }
}
