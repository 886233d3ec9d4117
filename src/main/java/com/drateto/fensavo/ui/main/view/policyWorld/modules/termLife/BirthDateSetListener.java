/*
 * Takes the date from the picker that BirthDateClickListener opens and stores it in the shared
 * calendar2. It writes the date to textViewSixth through the activity's dateFormat. It then sets
 * nomineeCount and hasNomineeDetail on the activity from the age that calculateAge returns for
 * that text.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.fensavo.R;

/**
 * Stores the chosen birth date and shows the appointee section only when the age is under 18.
 */
class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    final BirthDateClickListener parent;

    BirthDateSetListener(BirthDateClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker reports a zero-based month, the same numbering Calendar uses, so the value is
        // passed through unchanged.
        parent.activity.calendar2.set(year, month, dayOfMonth);
        parent.binding.textViewSixth.setText(parent.activity.dateFormat.format(parent.activity.calendar2.getTime()));
        parent.binding.textViewSixth.setBackgroundDrawable(parent.activity.getResources().getDrawable(R.drawable.rounded_edittext));

        // An age below 18 shows linearTop and sets nomineeCount to 1 and hasNomineeDetail to true.
        // An age of 18 or more hides linearTop and resets both flags to false and 0.
        if(!(parent.activity.formData.policyEntries.size() > 0 ?
                parent.activity.calculateAge(parent.binding.textViewSixth.getText().toString()) >= 18 : parent.activity.calculateAge(parent.binding.textViewSixth.getText().toString()) >= 18)) {
            parent.binding.linearTop.setVisibility(View.VISIBLE);
            parent.activity.nomineeCount = 1;
            parent.activity.hasNomineeDetail = true;
        } else {
            parent.binding.linearTop.setVisibility(View.GONE);
            parent.activity.hasNomineeDetail = false;
            parent.activity.nomineeCount = 0;
        }

    }
}
