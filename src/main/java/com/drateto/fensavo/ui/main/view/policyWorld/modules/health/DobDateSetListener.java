/*
 * Stores the picked birth date in the activity's shared calendar and shows it in the date-of-birth
 * field. It then shows or hides the guardian section based on the age counted from that field.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
  final DobPickerClickListener listener;

  DobDateSetListener(DobPickerClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onDateSet(final DatePicker dp, int year, int month, int day) {
    listener.activity.calendar.set(year, month, day);
    listener.dobField.setText(listener.activity.dateFormat.format(listener.activity.calendar.getTime()));
    // Minors of age types 1 and 2 need the guardian section.
    if (listener.activity.calculateAge(listener.dobField.getText().toString()) < 18) {
      if (listener.ageType == 1 || listener.ageType == 2) {
        listener.guardianLayout.setVisibility(View.VISIBLE);
      }
    } else {
      if (listener.ageType == 1 || listener.ageType == 2) {
        listener.guardianLayout.setVisibility(View.GONE);
      }
    }
  }
}
