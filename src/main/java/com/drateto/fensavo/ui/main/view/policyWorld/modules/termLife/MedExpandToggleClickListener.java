/*
 * Toggles a question row's leftLayout between expanded and collapsed with the activity's expand
 * and collapse helpers. It swaps infoIcon to a down or up drop-circle arrow to match the new
 * state.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.view.View;

import base.BaseActivity;

import com.fensavo.R;

import app.databinding.IconRowBinding;

class MedExpandToggleClickListener implements View.OnClickListener {
    final MedOptionCheckedListener holder;
    final IconRowBinding iconBinding;

    MedExpandToggleClickListener(MedOptionCheckedListener holder, IconRowBinding iconBinding) {
        this.holder = holder;
        this.iconBinding = iconBinding;
    }

    @Override
    public void onClick(View v) {
        // The current state is read from visibility: INVISIBLE and GONE both count as collapsed
        // and lead to expand.
        if (iconBinding.leftLayout.getVisibility() == View.VISIBLE) {
            holder.activity.collapse(iconBinding.leftLayout);
            // After a collapse the arrow points down, and after an expand it points up. Both icons
            // are white at size 15, built through BaseActivity.getIconDrawable.
            iconBinding.infoIcon.setImageDrawable(BaseActivity.getIconDrawable(holder.activity.context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, holder.activity.getResources().getColor(R.color.white), 15));
        } else {
            holder.activity.expand(iconBinding.leftLayout);
            iconBinding.infoIcon.setImageDrawable(BaseActivity.getIconDrawable(holder.activity.context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, holder.activity.getResources().getColor(R.color.white), 15));
        }
    }
}
