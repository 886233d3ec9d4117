/*
 * Writes the picked date into the row's second text field using the activity's dateFormat. It
 * first stores the date in the Calendar that DatePickerClickListener created for this click.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.app.DatePickerDialog;

class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
  final DatePickerClickListener listener;
  final java.util.Calendar calendar;

  DatePickerDateSetListener(DatePickerClickListener listener, java.util.Calendar calendar) {
    this.listener = listener;
    this.calendar = calendar;
  }

  @Override
  public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
    calendar.set(year, month, day);
    listener.binding.editTwo.setText(listener.builder.activity.dateFormat.format(calendar.getTime()));
  }
}
