/*
 * Binds the policy-details registration form. One include on the root slot brings in an action bar
 * at slot 1 and a header at slot 2, and a static id table gives the other views slots 3 to 53.
 * mapBindings fills a 54-slot array, which the constructor casts and passes to the superclass in
 * parameter order. With no expressions of its own, the binding's dirty flag only marks a pending
 * rebind. executeBindings, hasPendingBindings and invalidateAll each handle that flag under a lock
 * on this object, then forward to the footer and summary child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

@SuppressWarnings("unchecked")
public class PolicyDetailsBinding2 extends RegistrationFormBinding {

    /**
     * Only slot 0, the root, hosts includes: actionbar_layout fills slot 1 and header_tw slot 2.
     * The 54 must equal the array size given to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-only views keyed by resource id; the value is the array index the constructor reads, e.g.
     * btnNext at 53.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The initializer runs after super(...) returns, and invalidateAll at the end of the
     * constructor then sets 4, so -1 is seen only during construction.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(54);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_layout", "header_tw"},
            new int[] {1, 2},
            new int[] {R.layout.actionbar_layout, R.layout.header_tw});
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because 0 is the root and 1 and 2 belong to the included layouts.
        sViewsWithIds.put(R.id.nscrollView, 3);
        sViewsWithIds.put(R.id.cvBasic, 4);
        sViewsWithIds.put(R.id.rlBasicInfo, 5);
        sViewsWithIds.put(R.id.mivBasic, 6);
        sViewsWithIds.put(R.id.llBasic, 7);
        sViewsWithIds.put(R.id.llZeroDepr, 8);
        sViewsWithIds.put(R.id.tvAddOnCoverNote, 9);
        sViewsWithIds.put(R.id.rbYes, 10);
        sViewsWithIds.put(R.id.rbNo, 11);
        sViewsWithIds.put(R.id.llCPA, 12);
        sViewsWithIds.put(R.id.tvCPA, 13);
        sViewsWithIds.put(R.id.rbCPAYes, 14);
        sViewsWithIds.put(R.id.rbCPANo, 15);
        sViewsWithIds.put(R.id.spCPA, 16);
        sViewsWithIds.put(R.id.llDL, 17);
        sViewsWithIds.put(R.id.tvDL, 18);
        sViewsWithIds.put(R.id.rbYesDL, 19);
        sViewsWithIds.put(R.id.rbNoDL, 20);
        sViewsWithIds.put(R.id.ll15Lacs, 21);
        sViewsWithIds.put(R.id.tv15lacs, 22);
        sViewsWithIds.put(R.id.rbYes15Lacs, 23);
        sViewsWithIds.put(R.id.rbNo15Lacs, 24);
        sViewsWithIds.put(R.id.llPAPolicy, 25);
        sViewsWithIds.put(R.id.rgPAPolicy, 26);
        sViewsWithIds.put(R.id.rbYesPA, 27);
        sViewsWithIds.put(R.id.rbNoPA, 28);
        sViewsWithIds.put(R.id.llPolicyRiskDate, 29);
        sViewsWithIds.put(R.id.etPolicyNo, 30);
        sViewsWithIds.put(R.id.etRiskStartDate, 31);
        sViewsWithIds.put(R.id.etInsurerName, 32);
        sViewsWithIds.put(R.id.etPolicyExpiryDate, 33);
        sViewsWithIds.put(R.id.cvVehicleInfo, 34);
        sViewsWithIds.put(R.id.rlVehicleDetail, 35);
        sViewsWithIds.put(R.id.mivCollapseVehicleDetail, 36);
        sViewsWithIds.put(R.id.llManuModel, 37);
        sViewsWithIds.put(R.id.llManu, 38);
        sViewsWithIds.put(R.id.tvManuf, 39);
        sViewsWithIds.put(R.id.tvModel, 40);
        sViewsWithIds.put(R.id.llVarientView, 41);
        sViewsWithIds.put(R.id.spVariant, 42);
        sViewsWithIds.put(R.id.llPolicyCoverTerm, 43);
        sViewsWithIds.put(R.id.llPolicyTerm, 44);
        sViewsWithIds.put(R.id.spPolicyTerm, 45);
        sViewsWithIds.put(R.id.viewTerm, 46);
        sViewsWithIds.put(R.id.llPACoverTerm, 47);
        sViewsWithIds.put(R.id.spPACoverTerm, 48);
        sViewsWithIds.put(R.id.tvVarNote, 49);
        sViewsWithIds.put(R.id.btnConfirm, 50);
        sViewsWithIds.put(R.id.cvInsuredMembers, 51);
        sViewsWithIds.put(R.id.llInsuredMemberDetail, 52);
        sViewsWithIds.put(R.id.btnNext, 53);
    }

    public PolicyDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is one more than the highest slot, 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private PolicyDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2. The casts follow the superclass's parameter order, e.g.
        // btnConfirm (slot 50) comes first and the header in slot 2 arrives as a CardInfoBinding.
        // A view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[50]
                , (AppCompatTextView) bindings[53]
                , (CardView) bindings[4]
                , (CardView) bindings[51]
                , (CardView) bindings[34]
                , (AppCompatEditText) bindings[32]
                , (AppCompatEditText) bindings[33]
                , (AppCompatEditText) bindings[30]
                , (AppCompatEditText) bindings[31]
                , (CardInfoBinding) bindings[2]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[8]
                , (MaterialIconView) bindings[6]
                , (MaterialIconView) bindings[36]
                , (NestedScrollView) bindings[3]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[24]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[28]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[23]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[27]
                , (RadioGroup) bindings[26]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[35]
                , (AppCompatSpinner) bindings[16]
                , (AppCompatSpinner) bindings[48]
                , (AppCompatSpinner) bindings[45]
                , (AppCompatSpinner) bindings[42]
                , (AppBarBinding) bindings[1]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[39]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[49]
                , (View) bindings[46]
        );
        // Links the summary child binding to this one as its parent; the footer gets the same call
        // after the root tag is cleared.
        setContainedBinding(includedSummary);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the binder read from the root while mapping.
        rootLayout.setTag(null);
        setContainedBinding(includedFooter);
        // Stores this binding as the root view's tag so it can be found from the view later.
        setRootTag(root);
        // Runs last, once both child bindings are set, because it calls into them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidation that arrives during
            // the run sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings, then the summary's; with no expressions here, this
        // is the whole rebind.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedSummary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flag is read under the lock, then each child is asked outside it, stopping at
        // the first one with work pending.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2, the first bit past the two local field slots given to super.
            mDirtyFlags = 4;
        }
        includedFooter.invalidateAll();
        includedSummary.invalidateAll();
        // Schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }
}
