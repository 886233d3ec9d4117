/*
 * Takes the date picked in the appointee birth-date dialog that AppointeeDobClick opens and stores
 * it in the screen's shared calendar2. It writes the date into labelSix using the screen's
 * dateFormat, then uses the computed age to decide whether containerOne is shown. The same branch
 * also sets hasNomineeDetail and the screen's detail state field, so code that reads those fields
 * sees the same result as the layout.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.fensavo.R;

class AppointeeDateSetListener implements DatePickerDialog.OnDateSetListener{

    /**
     * Click listener that opened the dialog; through its screen and binding this class reaches the
     * shared calendar, the form data and the appointee views.
     */
    AppointeeDobClick parent;

    AppointeeDateSetListener(AppointeeDobClick parent){
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is zero-based, like Calendar's, so it goes in unchanged; the next
        // picker opened on this screen also starts from calendar2.
        parent.screen.calendar2.set(year, month, day);
        parent.binding.labelSix.setText(parent.screen.dateFormat.format(parent.screen.calendar2.getTime()));
        parent.binding.labelSix.setBackgroundDrawable(parent.screen.getResources().getDrawable(R.drawable.rounded_edittext));

        // A nominee under 18 needs an appointee, and only one appointee is allowed
        if(parent.screen.formData.nominees.size() > 0){
            // The age comes from the text written just above, so calculateAge has to read the
            // pattern that dateFormat writes. An age of exactly 18 goes to the else branch and
            // hides the container.
            if(parent.screen.calculateAge(parent.binding.labelSix.getText().toString()) < 18){
                if(parent.screen.hasNomineeDetail){
                    // If detail is already held and appointeeCount is above zero, the date is
                    // refused. The label is blanked, but the container and both flags keep their
                    // earlier values.
                    if(parent.screen.appointeeCount > 0){
                        parent.screen.showAlert("Only one Appointee Allowed");
                        parent.binding.labelSix.setText("");
                    }else {
                        parent.binding.containerOne.setVisibility(View.VISIBLE);
                        parent.screen.kotakDetailState = 1;
                        parent.screen.hasNomineeDetail = true;
                    }
                }else {
                    parent.binding.containerOne.setVisibility(View.VISIBLE);
                    parent.screen.kotakDetailState = 1;
                    parent.screen.hasNomineeDetail = true;
                }
            }else {
                parent.binding.containerOne.setVisibility(View.GONE);
                parent.screen.hasNomineeDetail = false;
                parent.screen.kotakDetailState = 0;
            }
        }else {
            if(parent.screen.calculateAge(parent.binding.labelSix.getText().toString()) < 18){
                if(parent.screen.hasNomineeDetail){
                    // With no nominees, the refusal test uses the detail state and the container's
                    // visibility instead of appointeeCount. For example, state 1 with the
                    // container hidden refuses the date, while state 1 with it visible just shows
                    // it again.
                    if(parent.screen.kotakDetailState != 0 && parent.binding.containerOne.getVisibility() != View.VISIBLE){
                        parent.screen.showAlert("Only one Appointee Allowed");
                        parent.binding.labelSix.setText("");
                    }else {
                        parent.binding.containerOne.setVisibility(View.VISIBLE);
                        parent.screen.kotakDetailState = 1;
                        parent.screen.hasNomineeDetail = true;
                    }
                }else {
                    parent.binding.containerOne.setVisibility(View.VISIBLE);
                    parent.screen.kotakDetailState = 1;
                    parent.screen.hasNomineeDetail = true;
                }
            }else {
                parent.binding.containerOne.setVisibility(View.GONE);
                parent.screen.hasNomineeDetail = false;
                parent.screen.kotakDetailState = 0;
            }
        }

    }
}
