/*
 * Maps a 62-view layout onto SummaryBinding4 and keeps its seven included layouts in step with it.
 * mapBindings fills one slot array with tagged containers, include bindings and views found by ID,
 * and the private constructor casts each slot by position. The included bindings are an action
 * bar, three CompareMotorRowBinding rows and three ChildDiscPremRowBinding rows. Each call that
 * invalidates, executes or checks this binding handles its own flag first and then forwards to all
 * seven children. No expression of its own is bound, so a binding pass only drives the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class CompareMotorResultBinding extends SummaryBinding4 {
    /**
     * Records which tagged container slot hosts which included layout, and the slot where each
     * include's binding is placed. It is built in the static block and read by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view resource IDs to slots 12–61 of the mapped array; each value is the index that the
     * private constructor casts.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-rebind bits guarded by this object's lock; 0 means no pass is pending, and
     * invalidateAll sets 128.
     */
    private long dirtyFlags;
    /**
     * These four fields hold tagged LinearLayouts from slots 0–3 and are kept here rather than
     * passed to the superclass. By the static block, they host the action bar, the three
     * comparison rows and two of the premium rows; slot 4 hosts the third premium row and goes to
     * the superclass.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;

    /**
     * mapBindings walks the view tree and returns a 62-entry Object[]: tagged views in slots 0–4,
     * include bindings in 5–11 and the views listed in viewsWithIds in 12–61. Adding a view means
     * changing this count, the ID map and the casts together.
     */
    public CompareMotorResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 62, includes, viewsWithIds));
    }


    
        /**
         * The 7 passed to the superclass is its observable local field count, and invalidateAll's
         * 128 is 1 << 7, the first bit above those fields. Casts follow the superclass's parameter
         * order, not slot order. For example, slot 16 (cardBackToResult) becomes the leading
         * CardView, and slots 6–8 become the three CompareMotorRowBinding arguments.
         */
        private CompareMotorResultBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
            super(bindingComponent, view, 7, (CardView) objArr[16], (CompareMotorRowBinding) objArr[6], (CompareMotorRowBinding) objArr[7], (CompareMotorRowBinding) objArr[8], (ChildDiscPremRowBinding) objArr[9], (ChildDiscPremRowBinding) objArr[10], (ChildDiscPremRowBinding) objArr[11], (ImageView) objArr[31], (ImageView) objArr[33], (ImageView) objArr[36], (AppCompatImageView) objArr[14], (AppCompatTextView) objArr[42], (LinearLayout) objArr[52], (LinearLayout) objArr[41], (LinearLayout) objArr[48], (LinearLayout) objArr[12], (LinearLayout) objArr[4], (LinearLayout) objArr[35], (LinearLayout) objArr[38], (LinearLayout) objArr[30], (LinearLayout) objArr[17], (LinearLayout) objArr[39], (LinearLayout) objArr[57], (LinearLayout) objArr[44], (LinearLayout) objArr[50], (LinearLayout) objArr[40], (LinearLayout) objArr[46], (LinearLayout) objArr[54], (LinearLayout) objArr[55], (LinearLayout) objArr[56], (LinearLayout) objArr[53], (LinearLayout) objArr[60], (ScrollView) objArr[13], (AppBarBinding) objArr[5], (AppCompatTextView) objArr[28], (AppCompatTextView) objArr[49], (AppCompatTextView) objArr[32], (AppCompatTextView) objArr[34], (AppCompatTextView) objArr[37], (AppCompatTextView) objArr[51], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[20], (AppCompatTextView) objArr[45], (AppCompatTextView) objArr[21], (AppCompatTextView) objArr[19], (AppCompatTextView) objArr[24], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[29], (AppCompatTextView) objArr[43], (AppCompatTextView) objArr[47], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[26], (AppCompatTextView) objArr[23], (TextView) objArr[15], (AppCompatTextView) objArr[58], (AppCompatTextView) objArr[59], (AppCompatTextView) objArr[61], (AppCompatTextView) objArr[22]);
            // -1 sets every bit, but the invalidateAll call at the end of this constructor
            // overwrites it with 128.
            this.dirtyFlags = -1;
            // Links each included binding to this binding as its container; the action bar is
            // linked the same way after the local fields are set.
            setContainedBinding(this.rowOne);
            setContainedBinding(this.rowTwo);
            setContainedBinding(this.rowThree);
            setContainedBinding(this.premiumRowOne);
            setContainedBinding(this.premiumRowTwo);
            setContainedBinding(this.premiumRowThree);
            // Clears the tag on each tagged container once it is held in a field; layoutFive is a
            // superclass field.
            this.layoutFive.setTag(null);
            this.mboundView1 = (LinearLayout) objArr[0];
            this.mboundView1.setTag(null);
            this.mboundView2 = (LinearLayout) objArr[1];
            this.mboundView2.setTag(null);
            this.mboundView3 = (LinearLayout) objArr[2];
            this.mboundView3.setTag(null);
            this.mboundView4 = (LinearLayout) objArr[3];
            this.mboundView4.setTag(null);
            setContainedBinding(this.actionBar);
            // Attaches this binding to the root view so the binding can later be looked up from
            // that view.
            setRootTag(view);
            // Runs last, after every field is assigned, because it touches all seven contained
            // bindings and schedules the first binding pass.
            invalidateAll();
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.actionBar);
        executeBindingsOn(this.rowOne);
        executeBindingsOn(this.rowTwo);
        executeBindingsOn(this.rowThree);
        executeBindingsOn(this.premiumRowOne);
        executeBindingsOn(this.premiumRowTwo);
        executeBindingsOn(this.premiumRowThree);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        this.actionBar.invalidateAll();
        this.rowOne.invalidateAll();
        this.rowTwo.invalidateAll();
        this.rowThree.invalidateAll();
        this.premiumRowOne.invalidateAll();
        this.premiumRowTwo.invalidateAll();
        this.premiumRowThree.invalidateAll();
        requestRebind();
    }

    static {
        // IncludedLayouts is sized 62 to match mapBindings. setIncludes takes a host slot, include
        // names, target slots and layout IDs; for example, host slot 1 holds three
        // row_compare_motor_comp includes whose bindings land in slots 6, 7 and 8.
        IncludedLayouts includedLayouts = new IncludedLayouts(62);
        includes = includedLayouts;

        includedLayouts.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{5}, new int[]{R.layout.actionbar_layout});
        includes.setIncludes(1, new String[]{"row_compare_motor_comp", "row_compare_motor_comp", "row_compare_motor_comp"}, new int[]{6, 7, 8}, new int[]{R.layout.row_compare_motor_comp, R.layout.row_compare_motor_comp, R.layout.row_compare_motor_comp});
        includes.setIncludes(2, new String[]{"row_child_disc_prem"}, new int[]{9}, new int[]{R.layout.row_child_disc_prem});
        includes.setIncludes(3, new String[]{"row_child_disc_prem"}, new int[]{10}, new int[]{R.layout.row_child_disc_prem});
        includes.setIncludes(4, new String[]{"row_child_disc_prem"}, new int[]{11}, new int[]{R.layout.row_child_disc_prem});
        // ID slots start at 12, just past the last include slot 11; changing a value here requires
        // changing the matching cast in the private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llContent, 12);
        viewsWithIds.put(R.id.svPlans, 13);
        viewsWithIds.put(R.id.ivLogo, 14);
        viewsWithIds.put(R.id.tvTitle, 15);
        viewsWithIds.put(R.id.cardBackToResult, 16);
        viewsWithIds.put(R.id.llDownloadPDF, 17);
        viewsWithIds.put(R.id.tvName, 18);
        viewsWithIds.put(R.id.tvMobile, 19);
        viewsWithIds.put(R.id.tvEmail, 20);
        viewsWithIds.put(R.id.tvMfg, 21);
        viewsWithIds.put(R.id.tvVariant, 22);
        viewsWithIds.put(R.id.tvRegDate, 23);
        viewsWithIds.put(R.id.tvMonYr, 24);
        viewsWithIds.put(R.id.tvPrevNcb, 25);
        viewsWithIds.put(R.id.tvRTO, 26);
        viewsWithIds.put(R.id.tvElecAcc, 27);
        viewsWithIds.put(R.id.tvCngKit, 28);
        viewsWithIds.put(R.id.tvNonElecAcc, 29);
        viewsWithIds.put(R.id.llDiscTitle, 30);
        viewsWithIds.put(R.id.img1, 31);
        viewsWithIds.put(R.id.tvComp1, 32);
        viewsWithIds.put(R.id.img2, 33);
        viewsWithIds.put(R.id.tvComp2, 34);
        viewsWithIds.put(R.id.llDiscComp3, 35);
        viewsWithIds.put(R.id.img3, 36);
        viewsWithIds.put(R.id.tvComp3, 37);
        viewsWithIds.put(R.id.llDiscRoot, 38);
        viewsWithIds.put(R.id.llElecAcc, 39);
        viewsWithIds.put(R.id.llNonElecAcc, 40);
        viewsWithIds.put(R.id.llCngKit, 41);
        viewsWithIds.put(R.id.lblThirdParty, 42);
        viewsWithIds.put(R.id.tvPaCoverOwnerAmtLbl, 43);
        viewsWithIds.put(R.id.llLlPd, 44);
        viewsWithIds.put(R.id.tvLlPd, 45);
        viewsWithIds.put(R.id.llPassengerCover, 46);
        viewsWithIds.put(R.id.tvPassengerCover, 47);
        viewsWithIds.put(R.id.llCngKitTp, 48);
        viewsWithIds.put(R.id.tvCngKitTp, 49);
        viewsWithIds.put(R.id.llNoAddon, 50);
        viewsWithIds.put(R.id.tvData, 51);
        viewsWithIds.put(R.id.llAddonRoot, 52);
        viewsWithIds.put(R.id.llTitles, 53);
        viewsWithIds.put(R.id.llPlan1, 54);
        viewsWithIds.put(R.id.llPlan2, 55);
        viewsWithIds.put(R.id.llPlan3, 56);
        viewsWithIds.put(R.id.llFinalPremRoot, 57);
        viewsWithIds.put(R.id.tvTotPrem1, 58);
        viewsWithIds.put(R.id.tvTotPrem2, 59);
        viewsWithIds.put(R.id.llTotPrem3, 60);
        viewsWithIds.put(R.id.tvTotPrem3, 61);
    }
}
