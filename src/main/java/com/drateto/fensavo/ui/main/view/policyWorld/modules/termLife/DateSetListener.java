/*
 * Stores the date picked in DateClickListener's dialog in calendar2, shows it in textViewFirst
 * through dateFormat, and restores that field's rounded_edittext background. Unlike
 * BirthDateSetListener, it changes no nominee state.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fensavo.R;

class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DateClickListener parent;

    DateSetListener(DateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        parent.activity.calendar2.set(year, month, dayOfMonth);
        parent.binding.textViewFirst.setText(parent.activity.dateFormat.format(parent.activity.calendar2.getTime()));
        parent.binding.textViewFirst.setBackgroundDrawable(parent.activity.getResources().getDrawable(R.drawable.rounded_edittext));
    }
}
