/*
 * Stores the date picked in the NomineeBirthDateClick dialog in the shared calendar2, which later
 * pickers open on, and writes it into the row's txtLabel formatted with the screen's dateFormat.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fensavo.R;

class NomineeBirthDateSetListener implements DatePickerDialog.OnDateSetListener{

    NomineeBirthDateClick parent;

    NomineeBirthDateSetListener(NomineeBirthDateClick parent){
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker gives a zero-based month, the same as Calendar.
        parent.screen.calendar2.set(year, month, day);
        parent.binding.txtLabel.setText(parent.screen.dateFormat.format(parent.screen.calendar2.getTime()));
        parent.binding.txtLabel.setBackgroundDrawable(parent.screen.getResources().getDrawable(R.drawable.rounded_edittext));
    }
}
