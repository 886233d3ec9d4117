/*
 * Binds a form section that owns only a proceed button and layout containers, and hosts seven
 * included layouts: an action bar, a header and five nominee sub-layouts. The public constructor
 * maps a 15-slot array. The private constructor casts the slots into superclass fields, registers
 * all seven child bindings as contained and clears the tags on seven container views. With no
 * variables bound, invalidateAll, hasPendingBindings and executeBindings fan out to the children
 * in one fixed order, footerItem first and thirdItem last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fensavo.R;

public class NomineeTermsBindingImpl extends FormSectionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 are parent views, each holding exactly one include whose binding lands in
        // slots 7 to 13; btnProceed takes slot 14, for 15 in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            0, new String[] {"actionbar_layout"}, new int[] {7}, new int[] {R.layout.actionbar_layout});
        sIncludes.setIncludes(
            1, new String[] {"header_pro_module_term"}, new int[] {8}, new int[] {R.layout.header_pro_module_term});
        sIncludes.setIncludes(
            2, new String[] {"layout_nom_term_icici"}, new int[] {9}, new int[] {R.layout.layout_nom_term_icici});
        sIncludes.setIncludes(
            3, new String[] {"kotak_main_activity"}, new int[] {10}, new int[] {R.layout.kotak_main_activity});
        sIncludes.setIncludes(
            4, new String[] {"layout_nom_term_edelweiss"}, new int[] {11}, new int[] {R.layout.layout_nom_term_edelweiss});
        sIncludes.setIncludes(
            5, new String[] {"layout_aegon_nom_term"}, new int[] {12}, new int[] {R.layout.layout_aegon_nom_term});
        sIncludes.setIncludes(
            6, new String[] {"layout_hdfc_nom_term"}, new int[] {13}, new int[] {R.layout.layout_hdfc_nom_term});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnProceed, 14);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    public NomineeTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NomineeTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 equals the number of included bindings. Their casts (slots 12, 11, 13, 9, 10, 8,
        // 7) follow the superclass parameter order, and each must match the layout type placed in
        // that slot or the cast throws.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (app.databinding.OptionsBinding) bindings[12]
            , (app.databinding.LargeFormBinding) bindings[11]
            , (app.databinding.PolicyHeaderBinding) bindings[13]
            , (app.databinding.PlanDetailBinding) bindings[9]
            , (app.databinding.FilterOptionsBinding) bindings[10]
            , (app.databinding.PolicyCardBinding3) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (app.databinding.AppBarBinding) bindings[7]
            );
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setContainedBinding(this.fourthItem);
        setContainedBinding(this.fifthItem);
        setContainedBinding(this.sixthItem);
        // These containers and the two private views below have no id entry, so mapBindings found
        // them by tag; clearing the tag leaves getTag null for app code.
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.fourthContainer.setTag(null);
        this.fifthContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // All seven children are registered before invalidateAll, so their invalidations route
        // through this binding.
        setContainedBinding(this.footerItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is 1 << 7, the first bit above the seven local fields given to the
                // superclass.
                mDirtyFlags = 0x80L;
        }
        footerItem.invalidateAll();
        sixthItem.invalidateAll();
        fourthItem.invalidateAll();
        fifthItem.invalidateAll();
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The method returns true at the first pending child, so later children are not checked.
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first; then each child's pending work runs inside this pass, in
        // the same order that invalidateAll uses.
        executeBindingsOn(footerItem);
        executeBindingsOn(sixthItem);
        executeBindingsOn(fourthItem);
        executeBindingsOn(fifthItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
        executeBindingsOn(thirdItem);
    }

}
