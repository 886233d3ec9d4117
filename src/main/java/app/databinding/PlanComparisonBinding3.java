/*
 * Concrete binding for a three-plan comparison screen. It finds the screen's views and included
 * layouts in one 62-slot mapping pass, hands most of them to its abstract parent, and keeps for
 * itself the four include-hosting layouts that the parent has no field for. Seven included
 * bindings hang off this one: an action bar, three comparison rows and three premium rows.
 * invalidateAll, hasPendingBindings and executeBindings each act on the local flag word first and
 * then on all seven. The constructor must call invalidateAll only after every included-binding
 * field is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

/**
 * The parent holds fields such as actionBar, rowOne, premiumRowThree and layoutFive, which this
 * class reads; it receives them through the long super call.
 */
public class PlanComparisonBinding3 extends SummaryBinding4 {

    /**
     * Records which layouts are included inside which host views. It is sized 62 to match the slot
     * count given to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to a fixed slot in the bindings array. The ids here cover slots 12
     * to 61, which come after the root, the include hosts and the included bindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(62);
        // Slot 0, the root, hosts one actionbar_layout include, and its binding lands in slot 5.
        sIncludes.setIncludes(0,
                new String[] {"actionbar_layout"},
                new int[] {5},
                new int[] {R.layout.actionbar_layout});
        // The three arrays are parallel, so entries at the same position go together. Here slot 1
        // hosts three copies of one row layout, and the first copy goes to slot 6, the second to 7
        // and the third to 8.
        sIncludes.setIncludes(1,
                new String[] {"row_compare_motor_comp", "row_compare_motor_comp", "row_compare_motor_comp"},
                new int[] {6, 7, 8},
                new int[] {R.layout.row_compare_motor_comp,
                        R.layout.row_compare_motor_comp, R.layout.row_compare_motor_comp});
        // Slots 2, 3 and 4 each host one premium row include, placed in slots 9, 10 and 11
        // respectively.
        sIncludes.setIncludes(2,
                new String[] {"row_child_disc_prem"},
                new int[] {9},
                new int[] {R.layout.row_child_disc_prem});
        sIncludes.setIncludes(3,
                new String[] {"row_child_disc_prem"},
                new int[] {10},
                new int[] {R.layout.row_child_disc_prem});
        sIncludes.setIncludes(4,
                new String[] {"row_child_disc_prem"},
                new int[] {11},
                new int[] {R.layout.row_child_disc_prem});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 12);
        sViewsWithIds.put(R.id.svPlans, 13);
        sViewsWithIds.put(R.id.ivLogo, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.cardBackToResult, 16);
        sViewsWithIds.put(R.id.llDownloadPDF, 17);
        sViewsWithIds.put(R.id.tvName, 18);
        sViewsWithIds.put(R.id.tvMobile, 19);
        sViewsWithIds.put(R.id.tvEmail, 20);
        sViewsWithIds.put(R.id.tvMfg, 21);
        sViewsWithIds.put(R.id.tvVariant, 22);
        sViewsWithIds.put(R.id.tvRegDate, 23);
        sViewsWithIds.put(R.id.tvMonYr, 24);
        sViewsWithIds.put(R.id.tvPrevNcb, 25);
        sViewsWithIds.put(R.id.tvRTO, 26);
        sViewsWithIds.put(R.id.tvElecAcc, 27);
        sViewsWithIds.put(R.id.tvCngKit, 28);
        sViewsWithIds.put(R.id.tvNonElecAcc, 29);
        sViewsWithIds.put(R.id.llDiscTitle, 30);
        sViewsWithIds.put(R.id.img1, 31);
        sViewsWithIds.put(R.id.tvComp1, 32);
        sViewsWithIds.put(R.id.img2, 33);
        sViewsWithIds.put(R.id.tvComp2, 34);
        sViewsWithIds.put(R.id.llDiscComp3, 35);
        sViewsWithIds.put(R.id.img3, 36);
        sViewsWithIds.put(R.id.tvComp3, 37);
        sViewsWithIds.put(R.id.llDiscRoot, 38);
        sViewsWithIds.put(R.id.llElecAcc, 39);
        sViewsWithIds.put(R.id.llNonElecAcc, 40);
        sViewsWithIds.put(R.id.llCngKit, 41);
        sViewsWithIds.put(R.id.lblThirdParty, 42);
        sViewsWithIds.put(R.id.tvPaCoverOwnerAmtLbl, 43);
        sViewsWithIds.put(R.id.llLlPd, 44);
        sViewsWithIds.put(R.id.tvLlPd, 45);
        sViewsWithIds.put(R.id.llPassengerCover, 46);
        sViewsWithIds.put(R.id.tvPassengerCover, 47);
        sViewsWithIds.put(R.id.llCngKitTp, 48);
        sViewsWithIds.put(R.id.tvCngKitTp, 49);
        sViewsWithIds.put(R.id.llNoAddon, 50);
        sViewsWithIds.put(R.id.tvData, 51);
        sViewsWithIds.put(R.id.llAddonRoot, 52);
        sViewsWithIds.put(R.id.llTitles, 53);
        sViewsWithIds.put(R.id.llPlan1, 54);
        sViewsWithIds.put(R.id.llPlan2, 55);
        sViewsWithIds.put(R.id.llPlan3, 56);
        sViewsWithIds.put(R.id.llFinalPremRoot, 57);
        sViewsWithIds.put(R.id.tvTotPrem1, 58);
        sViewsWithIds.put(R.id.tvTotPrem2, 59);
        sViewsWithIds.put(R.id.llTotPrem3, 60);
        sViewsWithIds.put(R.id.tvTotPrem3, 61);
    }

    /**
     * All bits start set, so the binding counts as pending until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * These hold slots 0 to 3, the layouts that host includes. Unlike slot 4, they are not passed
     * to the parent, so this class keeps its own fields for them.
     */
    private final LinearLayout firstLayout;

    private final LinearLayout secondLayout;

    private final LinearLayout thirdLayout;

    private final LinearLayout fourthLayout;

    /**
     * mapBindings walks the view tree under root once and returns a 62-element array. Each view or
     * included binding sits in it at the slot assigned by sIncludes or sViewsWithIds.
     */
    public PlanComparisonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast below assumes the layout has that view type at that slot. A different view class
     * at an id would throw ClassCastException here.
     */
    private PlanComparisonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the parent constructor's parameters, not slot order, so
        // the slot numbers jump around. The local field count passed on is 7, which equals the
        // number of included bindings.
        super(bindingComponent, root, 7, (CardView) bindings[ 16]

                , (CompareMotorRowBinding) bindings[ 6]

                , (CompareMotorRowBinding) bindings[ 7]

                , (CompareMotorRowBinding) bindings[ 8]

                , (ChildDiscPremRowBinding) bindings[ 9]

                , (ChildDiscPremRowBinding) bindings[ 10]

                , (ChildDiscPremRowBinding) bindings[ 11]

                , (ImageView) bindings[ 31]

                , (ImageView) bindings[ 33]

                , (ImageView) bindings[ 36]

                , (AppCompatImageView) bindings[ 14]

                , (AppCompatTextView) bindings[ 42]

                , (LinearLayout) bindings[ 52]

                , (LinearLayout) bindings[ 41]

                , (LinearLayout) bindings[ 48]

                , (LinearLayout) bindings[ 12]

                , (LinearLayout) bindings[ 4]

                , (LinearLayout) bindings[ 35]

                , (LinearLayout) bindings[ 38]

                , (LinearLayout) bindings[ 30]

                , (LinearLayout) bindings[ 17]

                , (LinearLayout) bindings[ 39]

                , (LinearLayout) bindings[ 57]

                , (LinearLayout) bindings[ 44]

                , (LinearLayout) bindings[ 50]

                , (LinearLayout) bindings[ 40]

                , (LinearLayout) bindings[ 46]

                , (LinearLayout) bindings[ 54]

                , (LinearLayout) bindings[ 55]

                , (LinearLayout) bindings[ 56]

                , (LinearLayout) bindings[ 53]

                , (LinearLayout) bindings[ 60]

                , (ScrollView) bindings[ 13]

                , (AppBarBinding) bindings[ 5]

                , (AppCompatTextView) bindings[ 28]

                , (AppCompatTextView) bindings[ 49]

                , (AppCompatTextView) bindings[ 32]

                , (AppCompatTextView) bindings[ 34]

                , (AppCompatTextView) bindings[ 37]

                , (AppCompatTextView) bindings[ 51]

                , (AppCompatTextView) bindings[ 27]

                , (AppCompatTextView) bindings[ 20]

                , (AppCompatTextView) bindings[ 45]

                , (AppCompatTextView) bindings[ 21]

                , (AppCompatTextView) bindings[ 19]

                , (AppCompatTextView) bindings[ 24]

                , (AppCompatTextView) bindings[ 18]

                , (AppCompatTextView) bindings[ 29]

                , (AppCompatTextView) bindings[ 43]

                , (AppCompatTextView) bindings[ 47]

                , (AppCompatTextView) bindings[ 25]

                , (AppCompatTextView) bindings[ 26]

                , (AppCompatTextView) bindings[ 23]

                , (TextView) bindings[ 15]

                , (AppCompatTextView) bindings[ 58]

                , (AppCompatTextView) bindings[ 59]

                , (AppCompatTextView) bindings[ 61]

                , (AppCompatTextView) bindings[ 22]
        );
        // The six included row bindings are each passed to setContainedBinding before the action bar. The rows and
        // action bar come from slots 6 to 11 and 5.
        this.setContainedBinding(this.rowOne);
        this.setContainedBinding(this.rowTwo);
        this.setContainedBinding(this.rowThree);
        this.setContainedBinding(this.premiumRowOne);
        this.setContainedBinding(this.premiumRowTwo);
        this.setContainedBinding(this.premiumRowThree);
        // Slot 4 is a parent field. Its tag is cleared here, as the tags of slots 0 to 3 are
        // below, because those tags were only markers for mapBindings to find these include hosts.
        this.layoutFive.setTag(null);
        this.firstLayout = (LinearLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.thirdLayout = (LinearLayout) bindings[2];
        this.thirdLayout.setTag(null);
        this.fourthLayout = (LinearLayout) bindings[3];
        this.fourthLayout.setTag(null);
        // setContainedBinding records this binding as the container of the included one, so the
        // child's rebind requests go through this binding.
        this.setContainedBinding(this.actionBar);
        // This tags the root view with this binding so the data binding library can find the
        // binding from the view later.
        setRootTag(root);
        // invalidateAll runs last, after every included binding field has been set, because it calls invalidateAll on each
        // of them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The local flags are cleared first. Then each of the seven included bindings is passed to
        // executeBindingsOn.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children run after the flags are cleared. An invalidateAll that arrives during their
        // passes therefore sets a fresh bit here instead of being wiped out.
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.rowOne);
        executeBindingsOn(this.rowTwo);
        executeBindingsOn(this.rowThree);
        executeBindingsOn(this.premiumRowOne);
        executeBindingsOn(this.premiumRowTwo);
        executeBindingsOn(this.premiumRowThree);
    }

    /**
     * Returns true as soon as this binding or any of its seven included bindings has work,
     * checking its own flags first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock covers only the read of the local flags. The children are asked outside it, so
        // their own locking never nests inside this one.
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.rowOne.hasPendingBindings()) {
            return true;
        }
        if (this.rowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.rowThree.hasPendingBindings()) {
            return true;
        }
        if (this.premiumRowOne.hasPendingBindings()) {
            return true;
        }
        if (this.premiumRowTwo.hasPendingBindings()) {
            return true;
        }
        if (this.premiumRowThree.hasPendingBindings()) {
            return true;
        }
        // Reached only when the local flags are zero and every child reports no pending work.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is bit 7, value 128, one above the seven low bits. Any nonzero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 0x80L;
        }
        // Each included binding is asked to run invalidateAll as well, so hasPendingBindings() stays true for the whole tree
        // until it is cleared.
        this.actionBar.invalidateAll();
        this.rowOne.invalidateAll();
        this.rowTwo.invalidateAll();
        this.rowThree.invalidateAll();
        this.premiumRowOne.invalidateAll();
        this.premiumRowTwo.invalidateAll();
        this.premiumRowThree.invalidateAll();
        // The rebind is requested only after every child is marked, so the one scheduled pass sees
        // the whole tree as dirty.
        requestRebind();
    }

}
