/*
 * Stores the date picked in the NomineeDobClick dialog in the shared calendar2, shows it in
 * txtValue, and shows or hides the row's layoutMain based on the age that date gives.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.fensavo.R;

class NomineeDateSetListener implements DatePickerDialog.OnDateSetListener{

    NomineeDobClick parent;

    NomineeDateSetListener(NomineeDobClick parent){
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        parent.screen.calendar2.set(year, month, day);
        parent.binding.txtValue.setText(parent.screen.dateFormat.format(parent.screen.calendar2.getTime()));
        parent.binding.txtValue.setBackgroundDrawable(parent.screen.getResources().getDrawable(R.drawable.rounded_edittext));
        // Under 18 shows layoutMain; 18 or older hides it. The age is read back from the text just
        // written, so calculateAge has to read the pattern that dateFormat writes.
        parent.binding.layoutMain.setVisibility(parent.screen.calculateAge(parent.binding.txtValue.getText().toString()) < 18 ? View.VISIBLE : View.GONE);
    }
}
