/*
 * On any checkbox change, reapplies the cb_selector_med drawable to every child of the row's
 * chipContainer, not just the one that changed.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.databinding.AbstractRadioFlexBinding;

import com.fensavo.R;

class MedButtonDrawableListener implements CompoundButton.OnCheckedChangeListener {
    final MedOptionCheckedListener holder;
    final AbstractRadioFlexBinding binding;

    MedButtonDrawableListener(MedOptionCheckedListener holder, AbstractRadioFlexBinding binding) {
        this.holder = holder;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (int i = 0; i < binding.chipContainer.getChildCount(); i++) {
            // Every child is cast to CheckBox, so any other view in chipContainer throws
            // ClassCastException.
            CheckBox checkBox = (CheckBox) binding.chipContainer.getChildAt(i);
            // A fresh drawable is loaded from resources for each child on every change.
            checkBox.setButtonDrawable(holder.activity.getResources().getDrawable(R.drawable.cb_selector_med));
        }
    }
}
