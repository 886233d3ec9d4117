/*
 * Toggles a question row's left panel open or closed through the activity's expand and collapse.
 * It also swaps the white info icon: a down arrow after collapsing, an up arrow after expanding.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.view.View;

import app.databinding.IconRowBinding;

import base.BaseActivity;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

class ExpandToggleClickListener implements View.OnClickListener {
  final QuestionRowBuilder builder;
  final IconRowBinding row;

  ExpandToggleClickListener(QuestionRowBuilder builder, IconRowBinding row) {
    this.builder = builder;
    this.row = row;
  }

  @Override
  public void onClick(View v) {
    // Only VISIBLE counts as open. A panel that is INVISIBLE or GONE is treated as closed and is
    // expanded.
    if (row.leftLayout.getVisibility() == View.VISIBLE) {
      builder.activity.collapse(row.leftLayout);
      row.infoIcon.setImageDrawable(BaseActivity.buildIcon(builder.activity.context,
        MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, builder.activity.getResources().getColor(R.color.white), 15));
    } else {
      builder.activity.expand(row.leftLayout);
      row.infoIcon.setImageDrawable(BaseActivity.buildIcon(builder.activity.context,
        MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, builder.activity.getResources().getColor(R.color.white), 15));
    }
  }
}
