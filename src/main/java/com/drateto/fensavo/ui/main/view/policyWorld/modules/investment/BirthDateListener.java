/*
 * Handles a date picked in a DatePickerDialog by storing it in the activity's shared calendar,
 * writing the formatted date into textViewSixth, and using the age worked out from that text to
 * show or hide linearTop and set the activity's pendingCount and isLoading flags. All state is
 * reached through the DateClickListener passed in, which exposes the activity and the binding.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.fensavo.R;

class BirthDateListener implements DatePickerDialog.OnDateSetListener {
     /**
      * Source of the activity and binding; this listener keeps no state of its own.
      */
     final DateClickListener watcher;

    BirthDateListener(DateClickListener watcher ){

        this.watcher = watcher;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear arrives zero-based from DatePicker, which is also what Calendar.set expects,
        // so it is passed through unchanged.
        watcher.activity.dateCalendar.set(year, monthOfYear, dayOfMonth);
        watcher.binding.textViewSixth.setText(watcher.activity.dateFormat.format(watcher.activity.dateCalendar.getTime()));
        watcher.binding.textViewSixth.setBackgroundDrawable(watcher.activity.getResources().getDrawable(R.drawable.rounded_edittext));
        // Under 18 years the extra section is shown and the flags are set
        if (watcher.activity.proposal.beneficiaries.size() > 0){
            // Age is worked out from the text just written, not from the calendar, so calculateAge
            // must read the format dateFormat produces. Both branches of the beneficiaries check
            // apply the same rule: age 17 shows linearTop with pendingCount 1 and isLoading true,
            // and age 18 hides it and resets both.
            if (watcher.activity.calculateAge(watcher.binding.textViewSixth.getText().toString()) < 18) {
                watcher.binding.linearTop.setVisibility(View.VISIBLE);
                watcher.activity.pendingCount = 1;
                watcher.activity.isLoading = true;
            } else {
                watcher.binding.linearTop.setVisibility(View.GONE);
                watcher.activity.isLoading = false;
                watcher.activity.pendingCount = 0;
            }
        }else {
            if (watcher.activity.calculateAge(watcher.binding.textViewSixth.getText().toString()) < 18) {
                watcher.binding.linearTop.setVisibility(View.VISIBLE);
                watcher.activity.pendingCount = 1;
                watcher.activity.isLoading = true;
            } else {
                watcher.binding.linearTop.setVisibility(View.GONE);
                watcher.activity.isLoading = false;
                watcher.activity.pendingCount = 0;
            }
        }





    }
}
