/*
 * Toggles the header's sub-question layout open or closed and swaps the collapse icon to match.
 * Only VISIBLE counts as open, so INVISIBLE or GONE both lead to expand. The arrow shows down
 * after collapsing and up after expanding, tinted white at size 15.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.view.View;

import base.BaseActivity;

import com.fensavo.R;

import app.databinding.CollapsibleHeaderBinding;

class ExpandToggleClickListener implements View.OnClickListener {
    final SubQuestionCheckListener outer;
    final CollapsibleHeaderBinding header;

    ExpandToggleClickListener(SubQuestionCheckListener outer, CollapsibleHeaderBinding header) {
        this.outer = outer;
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        if (header.rootLayout.getVisibility() == View.VISIBLE) {
            outer.owner.collapse(header.rootLayout);
            header.collapseIcon.setImageDrawable(BaseActivity.getMaterialIcon(outer.owner.context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, outer.owner.getResources().getColor(R.color.white), 15));
        } else {
            outer.owner.expand(header.rootLayout);
            header.collapseIcon.setImageDrawable(BaseActivity.getMaterialIcon(outer.owner.context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, outer.owner.getResources().getColor(R.color.white), 15));
        }
    }
}
