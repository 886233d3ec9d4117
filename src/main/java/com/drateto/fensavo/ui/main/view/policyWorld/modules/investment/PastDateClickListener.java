/*
 * Opens a non-cancelable date picker for secondInput that allows no date later than the moment of
 * the click and sets no earliest date. It starts on the field's current date or, when the field is
 * blank, today. PastDateSetListener writes the chosen date back.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.fensavo.R;

import java.util.Calendar;
import java.util.Date;

import app.databinding.FlexFormBinding;

class PastDateClickListener implements View.OnClickListener {
    final SubQuestionCheckListener outer;
    final FlexFormBinding binding;

    PastDateClickListener(SubQuestionCheckListener outer, FlexFormBinding binding) {
        this.outer = outer;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog dialog;
        DatePicker datePicker;
        final Calendar calendar = Calendar.getInstance();
        // the field holds month/day/year
        if (binding.secondInput.getText().toString().trim().length() > 0) {
            String[] fields = binding.secondInput.getText().toString().trim().split("/");
            // Month is reduced by one for Calendar's zero-based months. Text that does not split
            // into three numbers throws.
            calendar.set(Integer.parseInt(fields[2]), Integer.parseInt(fields[0]) - 1, Integer.parseInt(fields[1]));
        }
        dialog = new DatePickerDialog(outer.owner.context, R.style.DialogTheme, new PastDateSetListener(this, calendar), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setCancelable(false);
        datePicker = dialog.getDatePicker();
        // The limit is taken when the dialog opens, so a dialog left open over midnight still caps
        // at the earlier day.
        datePicker.setMaxDate(new Date().getTime());
        dialog.show();
    }
}
