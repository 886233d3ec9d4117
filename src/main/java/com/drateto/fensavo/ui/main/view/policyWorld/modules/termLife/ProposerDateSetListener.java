/*
 * Stores the proposer birth date picked in the ProposerDobClick dialog in the shared calendar2 and
 * writes it into labelOne, formatted with the screen's dateFormat.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fensavo.R;

class ProposerDateSetListener implements DatePickerDialog.OnDateSetListener{

    ProposerDobClick parent;

    ProposerDateSetListener(ProposerDobClick parent){
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // calendar2 is shared, so the next picker opened with an empty field starts from this
        // date.
        parent.screen.calendar2.set(year, month, day);
        parent.binding.labelOne.setText(parent.screen.dateFormat.format(parent.screen.calendar2.getTime()));
        parent.binding.labelOne.setBackgroundDrawable(parent.screen.getResources().getDrawable(R.drawable.rounded_edittext));
    }

}
