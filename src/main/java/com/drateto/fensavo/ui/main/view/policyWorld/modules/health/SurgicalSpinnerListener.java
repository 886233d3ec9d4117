/*
 * Shows the row's second layout only when the selected treatment type equals "Surgical", ignoring
 * case, and hides it otherwise. The spinner position indexes treatmentTypes directly, so both must
 * list the same items in the same order.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormSpinnersBinding;

class SurgicalSpinnerListener implements AdapterView.OnItemSelectedListener {
  final QuestionRowBuilder builder;
  final FormSpinnersBinding binding;

  SurgicalSpinnerListener(QuestionRowBuilder builder, FormSpinnersBinding binding) {
    this.builder = builder;
    this.binding = binding;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapter, View view, int index, long selected) {
    binding.layoutTwo.setVisibility(builder.activity.state.treatmentTypes.get(index).equalsIgnoreCase("Surgical")
      ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapter) {
  }
}
