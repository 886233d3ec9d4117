/*
 * Stores the date picked in the NomineeGuardianDobClick dialog in the shared calendar2, writes it
 * into the row's txtValue, and uses the resulting age to show or hide layoutMain.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.fensavo.R;

class NomineeGuardianDateSetListener implements DatePickerDialog.OnDateSetListener{

    NomineeGuardianDobClick parent;

    NomineeGuardianDateSetListener(NomineeGuardianDobClick parent){
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        parent.screen.calendar2.set(year, month, day);
        parent.binding.txtValue.setText(parent.screen.dateFormat.format(parent.screen.calendar2.getTime()));
        parent.binding.txtValue.setBackgroundDrawable(parent.screen.getResources().getDrawable(R.drawable.rounded_edittext));
        // An age below 18 makes layoutMain visible, and 18 or more removes it. calculateAge reads
        // the text written above, so it has to accept the dateFormat pattern.
        parent.binding.layoutMain.setVisibility(parent.screen.calculateAge(parent.binding.txtValue.getText().toString()) < 18 ? View.VISIBLE : View.GONE);
    }
}
