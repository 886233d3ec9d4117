/*
 * Binds a plan comparison screen whose layout embeds seven other layouts: one action bar and six
 * rows. An include table and an id table together describe a 62-slot array, and the constructor
 * casts those entries and passes them to the superclass in one long call. Each embedded binding is
 * then registered as contained, so the lifecycle methods fan out to all seven. invalidateAll marks
 * this binding and every child dirty, and executeBindings runs each child. hasPendingBindings is
 * true if this binding or any child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class ComparePlansBinding extends ContentBinding {

    /**
     * Each setIncludes call below gives, in order, the parent slot, the included layout names, the
     * slots their bindings land in, and their layout resources.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(62);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and embeds the action bar layout. Its binding lands in slot 5 and is
        // passed on as AppBarBinding.
        sIncludes.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{5}, new int[]{R.layout.actionbar_layout});
        // Slot 1 embeds row_compare_motor_comp three times, with the bindings landing in slots 6,
        // 7 and 8. The name, slot and resource arrays must stay index-aligned.
        sIncludes.setIncludes(1, new String[]{"row_compare_motor_comp", "row_compare_motor_comp", "row_compare_motor_comp"}, new int[]{6, 7, 8}, new int[]{R.layout.row_compare_motor_comp, R.layout.row_compare_motor_comp, R.layout.row_compare_motor_comp});
        // Slots 2, 3 and 4 each embed one row_child_disc_prem, and those bindings land in slots 9,
        // 10 and 11.
        sIncludes.setIncludes(2, new String[]{"row_child_disc_prem"}, new int[]{9}, new int[]{R.layout.row_child_disc_prem});
        sIncludes.setIncludes(3, new String[]{"row_child_disc_prem"}, new int[]{10}, new int[]{R.layout.row_child_disc_prem});
        sIncludes.setIncludes(4, new String[]{"row_child_disc_prem"}, new int[]{11}, new int[]{R.layout.row_child_disc_prem});
        // Id'd views take slots 12 through 61, after the include slots. That makes 61 the highest
        // slot, so the array needs 62 entries.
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

    private final LinearLayout planOneRoot;
    private final LinearLayout planTwoRoot;
    private final LinearLayout planThreeRoot;
    private final LinearLayout headerRoot;

    /**
     * Starts at -1, so the binding reads as pending until the constructor's invalidateAll replaces
     * it with 0x80L.
     */
    private long mDirtyFlags = -1;

    public ComparePlansBinding(DataBindingComponent bindingComponent, View root) {
        // The count must be at least one more than the highest slot used, which is 61.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    private ComparePlansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count and the entries in the superclass's parameter order,
        // not slot order. The card from slot 16 comes first, then the row bindings from slots
        // 6–11. The action bar binding from slot 5 comes later, after the ScrollView from slot 13.
        super(bindingComponent, root, 7, (androidx.cardview.widget.CardView) bindings[16], (CompareMotorRowBinding) bindings[6], (CompareMotorRowBinding) bindings[7], (CompareMotorRowBinding) bindings[8], (ChildDiscPremRowBinding) bindings[9], (ChildDiscPremRowBinding) bindings[10], (ChildDiscPremRowBinding) bindings[11], (android.widget.ImageView) bindings[31], (android.widget.ImageView) bindings[33], (android.widget.ImageView) bindings[36], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[42], (android.widget.LinearLayout) bindings[52], (android.widget.LinearLayout) bindings[41], (android.widget.LinearLayout) bindings[48], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[35], (android.widget.LinearLayout) bindings[38], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[39], (android.widget.LinearLayout) bindings[57], (android.widget.LinearLayout) bindings[44], (android.widget.LinearLayout) bindings[50], (android.widget.LinearLayout) bindings[40], (android.widget.LinearLayout) bindings[46], (android.widget.LinearLayout) bindings[54], (android.widget.LinearLayout) bindings[55], (android.widget.LinearLayout) bindings[56], (android.widget.LinearLayout) bindings[53], (android.widget.LinearLayout) bindings[60], (android.widget.ScrollView) bindings[13], (AppBarBinding) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[49], (androidx.appcompat.widget.AppCompatTextView) bindings[32], (androidx.appcompat.widget.AppCompatTextView) bindings[34], (androidx.appcompat.widget.AppCompatTextView) bindings[37], (androidx.appcompat.widget.AppCompatTextView) bindings[51], (androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[45], (androidx.appcompat.widget.AppCompatTextView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (androidx.appcompat.widget.AppCompatTextView) bindings[43], (androidx.appcompat.widget.AppCompatTextView) bindings[47], (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[26], (androidx.appcompat.widget.AppCompatTextView) bindings[23], (android.widget.TextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[58], (androidx.appcompat.widget.AppCompatTextView) bindings[59], (androidx.appcompat.widget.AppCompatTextView) bindings[61], (androidx.appcompat.widget.AppCompatTextView) bindings[22]);

        // Marks each included binding as contained in this one. footerItem is registered further
        // down, making seven in all.
        this.setContainedBinding(this.firstItem);
        this.setContainedBinding(this.secondItem);
        this.setContainedBinding(this.thirdItem);
        this.setContainedBinding(this.fourthItem);
        this.setContainedBinding(this.fifthItem);
        this.setContainedBinding(this.sixthItem);

        this.fifthRow.setTag(null);
        // Slot 0 is the root view, the parent of the action bar include.
        this.planOneRoot = (android.widget.LinearLayout) bindings[0];
        this.planOneRoot.setTag(null);
        // Slot 1 is the parent holding the three motor comparison rows.
        this.planTwoRoot = (android.widget.LinearLayout) bindings[1];
        this.planTwoRoot.setTag(null);
        // Slots 2 and 3 each hold one row_child_disc_prem include. Slot 4 holds the third, but it
        // goes to the superclass instead of being kept here.
        this.planThreeRoot = (android.widget.LinearLayout) bindings[2];
        this.planThreeRoot.setTag(null);
        this.headerRoot = (android.widget.LinearLayout) bindings[3];
        this.headerRoot.setTag(null);

        this.setContainedBinding(this.footerItem);

        // Registers this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Runs last because invalidateAll calls into all seven children, so every child must be
        // assigned and registered first.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flag. The children keep their own flags and are brought
            // up to date by the calls below.
            mDirtyFlags = 0;
        }
        // This binding computes no values of its own, so its whole work is forwarding to the seven
        // children, footerItem first.
        executeBindingsOn(this.footerItem);
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.fifthItem);
        executeBindingsOn(this.sixthItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in turn and stops at the first pending one. For example, a dirty
        // footerItem returns true without querying the other six.
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and the first six children are clean, so the result is
        // exactly sixthItem's state.
        return sixthItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending. The flag is set under the lock,
            // while the children are invalidated outside it.
            this.mDirtyFlags = 0x80L;
        }
        // Each child is invalidated too, so one call here forces the whole embedded tree to
        // rebind.
        this.footerItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.fifthItem.invalidateAll();
        this.sixthItem.invalidateAll();
        // A single rebind request is made for this binding. Children are flushed when
        // executeBindings forwards to them.
        requestRebind();
    }
}
