/*
 * A RecyclerView that switches visibility with a separate empty view according to its adapter's
 * item count.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewEmpty extends RecyclerView {
    private View emptyView;

    public RecyclerViewEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Shows the empty view instead of the list while the adapter has no items
    private AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter<?> adapter = getAdapter();
            // Nothing happens until both an adapter and an empty view are set; setEmptyView does
            // not re-run this check, so the visibility is only updated on the next setAdapter or
            // data change.
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    setVisibility(GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    setVisibility(VISIBLE);
                }
            }

        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        // The check runs at once so the view matches the new adapter before any change is
        // notified; only onChanged is overridden, so later updates arrive through
        // notifyDataSetChanged.
        adapterObserver.onChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
