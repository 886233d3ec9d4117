/*
 * Receives the date chosen in the adult date picker. It stores the date in the activity's shared
 * dateCalendar, writes it into textViewFirst using the activity's dateFormat, and resets the
 * field's background to the rounded_edittext drawable.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.fensavo.R;

class AdultDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AdultDateClickListener listener;

    AdultDateSetListener(AdultDateClickListener adultDateClickListener) {
        this.listener = adultDateClickListener;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as Calendar.set expects.
        this.listener.activity.dateCalendar.set(year, monthOfYear, dayOfMonth);
        this.listener.binding.textViewFirst.setText(this.listener.activity.dateFormat.format(this.listener.activity.dateCalendar.getTime()));
        this.listener.binding.textViewFirst.setBackgroundDrawable(this.listener.activity.getResources().getDrawable(R.drawable.rounded_edittext));
    }
}
