/*
 * Opens a date-of-birth picker for one person's row and caps the latest pickable date by the row's
 * minimum age. Before showing the dialog it rebuilds the activity's dateFormat from datePattern
 * and seeds the activity's shared calendar from the field. DobDateSetListener reads that same
 * calendar and format, so this order must hold.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fensavo.R;

import java.text.SimpleDateFormat;

class DobPickerClickListener implements View.OnClickListener {
  final ProNomHealthActivity activity;
  final int ageType;
  final AppCompatTextView dobField;
  final LinearLayout guardianLayout;

  DobPickerClickListener(ProNomHealthActivity activity, int ageType, AppCompatTextView dobField, LinearLayout guardianLayout) {
    this.activity = activity;
    this.ageType = ageType;
    this.dobField = dobField;
    this.guardianLayout = guardianLayout;
  }

  @Override
  public void onClick(View v) {
    // This local calendar only sets the maximum date. The dialog opens on activity.calendar, which
    // still holds its earlier value when the field is empty.
    final java.util.Calendar calendar = java.util.Calendar.getInstance();
    activity.dateFormat = new SimpleDateFormat(activity.datePattern);
    // Age type 0 must be at least 18 years old, the others at least one year.
    calendar.add(java.util.Calendar.YEAR, ageType == 0 ? -18 : -1);
    // Text is split as month/day/year. For example, "07/04/2001" sets year 2001, month index 6 and
    // day 4.
    if (dobField.getText().toString().trim().length() > 0) {
      String[] dobParts = dobField.getText().toString().trim().split("/");
      activity.calendar.set(Integer.parseInt(dobParts[2]), Integer.parseInt(dobParts[0]) - 1,
        Integer.parseInt(dobParts[1]));
    }
    DatePickerDialog dependentPicker = new DatePickerDialog(activity.context,
      R.style.DialogTheme, new DobDateSetListener(DobPickerClickListener.this), activity.calendar.get(java.util.Calendar.YEAR),
      activity.calendar.get(java.util.Calendar.MONTH), activity.calendar.get(java.util.Calendar.DAY_OF_MONTH));
    dependentPicker.getDatePicker().setMaxDate(calendar.getTimeInMillis() - 1000L);
    dependentPicker.setCancelable(false);
    dependentPicker.setTitle(null);
    dependentPicker.show();
  }
}
