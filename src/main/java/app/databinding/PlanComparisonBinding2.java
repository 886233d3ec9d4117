/*
 * Builds the binding for a 51-slot layout: a static table gives view ids slots 2 to 50, an include
 * table puts the action bar binding in slot 1, and the constructor casts each slot to the type the
 * superclass constructor expects. The included action bar binding is tied to this one with
 * setContainedBinding, and each lifecycle method forwards to it: the pending check asks it after
 * this binding's own flags, invalidateAll invalidates it before requesting a rebind, and
 * executeBindings runs it right after clearing this binding's flags. No expressions are bound at
 * this level.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class PlanComparisonBinding2 extends SummaryBinding3 {

    /**
     * Records which layouts are included and which slot receives each included binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // The size 51 matches the slot count passed to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(51);
        // Slot 0, the root, includes actionbar_layout and its binding object lands in slot 1,
        // which is why the constructor casts bindings[1] to AppBarBinding rather than to a view.
        includes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {1}, new int[] {com.fensavo.R.layout.actionbar_layout});
        // Ids are numbered from 2 because slot 0 is the root and slot 1 the included action bar;
        // the last id takes slot 50, giving 51 slots in all.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.fensavo.R.id.llContent, 2);
        viewsWithIds.put(com.fensavo.R.id.svPlans, 3);
        viewsWithIds.put(com.fensavo.R.id.tvTitle, 4);
        viewsWithIds.put(com.fensavo.R.id.llMoreDetail, 5);
        viewsWithIds.put(com.fensavo.R.id.mivLocation, 6);
        viewsWithIds.put(com.fensavo.R.id.txtLocation, 7);
        viewsWithIds.put(com.fensavo.R.id.txtSmoke, 8);
        viewsWithIds.put(com.fensavo.R.id.txtDOB, 9);
        viewsWithIds.put(com.fensavo.R.id.cardBackToResult, 10);
        viewsWithIds.put(com.fensavo.R.id.appCompatTextView, 11);
        viewsWithIds.put(com.fensavo.R.id.llDownloadPDF, 12);
        viewsWithIds.put(com.fensavo.R.id.imgCompanyLogo1, 13);
        viewsWithIds.put(com.fensavo.R.id.tvTitle1, 14);
        viewsWithIds.put(com.fensavo.R.id.cvBuy1, 15);
        viewsWithIds.put(com.fensavo.R.id.txtBuy1, 16);
        viewsWithIds.put(com.fensavo.R.id.imgCompanyLogo2, 17);
        viewsWithIds.put(com.fensavo.R.id.tvTitle2, 18);
        viewsWithIds.put(com.fensavo.R.id.cvBuy2, 19);
        viewsWithIds.put(com.fensavo.R.id.txtBuy2, 20);
        viewsWithIds.put(com.fensavo.R.id.imgCompanyLogo3, 21);
        viewsWithIds.put(com.fensavo.R.id.tvTitle3, 22);
        viewsWithIds.put(com.fensavo.R.id.cvBuy3, 23);
        viewsWithIds.put(com.fensavo.R.id.txtBuy3, 24);
        viewsWithIds.put(com.fensavo.R.id.tvSumAss1, 25);
        viewsWithIds.put(com.fensavo.R.id.tvSumAss2, 26);
        viewsWithIds.put(com.fensavo.R.id.rlSumCol3, 27);
        viewsWithIds.put(com.fensavo.R.id.tvSumAss3, 28);
        viewsWithIds.put(com.fensavo.R.id.tvPremium1, 29);
        viewsWithIds.put(com.fensavo.R.id.tvPremium2, 30);
        viewsWithIds.put(com.fensavo.R.id.rlPremiumCol3, 31);
        viewsWithIds.put(com.fensavo.R.id.tvPremium3, 32);
        viewsWithIds.put(com.fensavo.R.id.tvCoverUpto1, 33);
        viewsWithIds.put(com.fensavo.R.id.tvCoverUpto2, 34);
        viewsWithIds.put(com.fensavo.R.id.rlCoverUpto3, 35);
        viewsWithIds.put(com.fensavo.R.id.tvCoverUpto3, 36);
        viewsWithIds.put(com.fensavo.R.id.tvPolicyTerm1, 37);
        viewsWithIds.put(com.fensavo.R.id.tvPolicyTerm2, 38);
        viewsWithIds.put(com.fensavo.R.id.rlPolicyTerm3, 39);
        viewsWithIds.put(com.fensavo.R.id.tvPolicyTerm3, 40);
        viewsWithIds.put(com.fensavo.R.id.tvPremPaymentTerm1, 41);
        viewsWithIds.put(com.fensavo.R.id.tvPremPaymentTerm2, 42);
        viewsWithIds.put(com.fensavo.R.id.rlPremPaymentTerm3, 43);
        viewsWithIds.put(com.fensavo.R.id.tvPremPaymentTerm3, 44);
        viewsWithIds.put(com.fensavo.R.id.tvPremiumMode1, 45);
        viewsWithIds.put(com.fensavo.R.id.tvPremiumMode2, 46);
        viewsWithIds.put(com.fensavo.R.id.rlPremiumMode3, 47);
        viewsWithIds.put(com.fensavo.R.id.tvPremiumMode3, 48);
        viewsWithIds.put(com.fensavo.R.id.scrollOuter, 49);
        viewsWithIds.put(com.fensavo.R.id.llOuter, 50);
    }
    /**
     * All bits set at creation, so the screen counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public PlanComparisonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 51-element slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, includes, viewsWithIds));
    }
    private PlanComparisonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; it matches the single included binding, just as
        // QuestionnaireBinding3 passes 2 for its two includes. The casts follow the superclass
        // constructor's parameter order, not slot order: slot 11 comes first and slot 1, the
        // action bar, comes twenty-second. A cast that does not match a view's real type throws
        // ClassCastException here, so changing a view type in the layout means changing its cast.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[50]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[6]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ScrollView) bindings[49]
            , (android.widget.ScrollView) bindings[3]
            , (app.databinding.AppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root in slot 0 is kept here rather than passed to the superclass; clearing its tag
        // removes the marker mapBindings used to find it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the action bar binding as contained by this one, so a rebind it requests is
        // carried out through this binding.
        setContainedBinding(this.actionBarBinding);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, including the action bar, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Zero own flags are not enough: a pending change in the included action bar also makes
        // this binding report pending. This check runs after the lock on this binding is released.
        if (actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is bit 1; the invalidate-all bit sits just above one bit per local field, so
                // with one field it is 0x2, with none (AnswerUsersBinding) 0x1 and with two
                // (QuestionnaireBinding3) 0x4.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh covers the action bar before
        // the rebind is requested.
        actionBarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so executing amounts to clearing the flags and then
            // running the child.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the action bar's pending bindings synchronously within this pass.
        ViewDataBinding.executeBindingsOn(actionBarBinding);
    }
}
