/*
 * Shows a screen titled "Transaction Initiation" with a three-column grid of modules, built from
 * the offer list held by MainActivity.Companion. onCreate inflates the layout and stores the
 * activity as context. It then calls initViews, which sets up the toolbar and builds the adapter.
 * Only when that adapter has at least one item does initViews attach a spacing decoration, a
 * GridLayoutManager and the adapter to the RecyclerView. Every view lookup goes through a lazily
 * created map from view id to view.
 */
package com.drateto.fensavo.ui.main.view.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.policy.list.ModuleAdapter;
import app.fensavo.main.MainActivity;
import app.fensavo.main.ResourceIds;
import decoration.GridSpacingDecoration;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TransactionInitiationActivity extends MainActivity {

    /**
     * Assigned in initViews; each later read checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public ModuleAdapter adapterModules;
    public Context context;
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.fensavo.R.layout.activity_transaction_initiation);
        // Must be assigned before initViews runs, because each read of context there throws while
        // it is null.
        this.context = this;
        initViews();
    }

    public final void initViews() {
        View titleLayout = _$_findCachedViewById(ResourceIds.titleLayout);
        Intrinsics.checkNotNullExpressionValue(titleLayout, "titleLayout");
        setupToolbar(titleLayout, "Transaction Initiation", false);
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        // The adapter wraps the shared offer list from MainActivity.Companion, so the grid shows
        // whatever that list holds when this screen is created.
        this.adapterModules = new ModuleAdapter(context, MainActivity.Companion.getOfferList());
        ModuleAdapter moduleAdapter = this.adapterModules;
        if (moduleAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterModules");
        }
        // The grid is only set up when there is at least one module to show
        if (moduleAdapter.getItemCount() > 0) {
            int rvModuleTypesId = ResourceIds.rvModuleTypes;
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(rvModuleTypesId);
            Context context2 = this.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            // The spacing amount comes from GridSpacingDecoration.Companion.getSpacing() and is
            // applied together with this activity's context.
            recyclerView.addItemDecoration(new GridSpacingDecoration(context2, GridSpacingDecoration.Companion.getSpacing()));
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(rvModuleTypesId);
            Context context3 = this.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            // Span count 3 lays the items out three per row; for example, 7 modules give rows of
            // 3, 3 and 1.
            recyclerView2.setLayoutManager(new GridLayoutManager(context3, 3));
            RecyclerView rvModuleTypes = (RecyclerView) _$_findCachedViewById(rvModuleTypesId);
            Intrinsics.checkNotNullExpressionValue(rvModuleTypes, "rvModuleTypes");
            ModuleAdapter moduleAdapter2 = this.adapterModules;
            if (moduleAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterModules");
            }
            rvModuleTypes.setAdapter(moduleAdapter2);
        }
    }

    /**
     * On the first lookup of an id, findViewById runs and its result is stored under the boxed id.
     * A stored non-null view is returned directly on later calls. A null result is stored too, but
     * it reads back as null, so that id is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
