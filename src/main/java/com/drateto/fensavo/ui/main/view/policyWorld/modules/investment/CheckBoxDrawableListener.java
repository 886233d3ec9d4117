/*
 * On any check change, resets the button drawable of every CheckBox in chipLayout to
 * cb_selector_med, whatever isChecked is.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fensavo.R;

import app.databinding.FlexFormBinding;

class CheckBoxDrawableListener implements CompoundButton.OnCheckedChangeListener {
    final SubQuestionCheckListener outer;
    final FlexFormBinding binding;

    CheckBoxDrawableListener(SubQuestionCheckListener outer, FlexFormBinding binding) {
        this.outer = outer;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every chipLayout child is cast to CheckBox, so a child of another type throws
        // ClassCastException.
        for (int i = 0; i < binding.chipLayout.getChildCount(); i++) {
            ((CheckBox) binding.chipLayout.getChildAt(i)).setButtonDrawable(outer.owner.getResources().getDrawable(R.drawable.cb_selector_med));
        }
    }
}
