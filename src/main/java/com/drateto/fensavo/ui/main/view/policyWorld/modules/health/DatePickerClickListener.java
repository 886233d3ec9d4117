/*
 * Opens a date picker for the row's second text field, starting from the date already typed there
 * or from today, with future dates blocked. DatePickerDateSetListener shares this Calendar and
 * writes the chosen date back into the field.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.app.DatePickerDialog;
import android.view.View;

import app.databinding.FormSpinnersBinding;

import com.fensavo.R;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {
  final QuestionRowBuilder builder;
  final FormSpinnersBinding binding;

  DatePickerClickListener(QuestionRowBuilder builder, FormSpinnersBinding binding) {
    this.builder = builder;
    this.binding = binding;
  }

  @Override
  public void onClick(View view) {
    java.util.Calendar calendar = java.util.Calendar.getInstance();
    // Non-empty text is read as month/day/year split on "/". For example, "03/15/2020" gives year
    // 2020, month index 2 and day 15, because Calendar months count from zero.
    if (binding.editTwo.getText().toString().trim().length() > 0) {
      String[] dateParts = binding.editTwo.getText().toString().trim().split("/");
      calendar.set(Integer.parseInt(dateParts[2]),
        Integer.parseInt(dateParts[0]) - 1,
        Integer.parseInt(dateParts[1]));
    }
    DatePickerDialog picker = new DatePickerDialog(builder.activity.context, R.style.DialogTheme,
      new DatePickerDateSetListener(this, calendar), calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    picker.setCancelable(false);
    picker.getDatePicker().setMaxDate((new java.util.Date()).getTime());
    picker.show();
  }
}
