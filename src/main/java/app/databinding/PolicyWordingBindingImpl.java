/*
 * Binds a plan features popup whose ViewPager holds four included feature layouts, each with its
 * own child binding, beside tabs, buttons and a close icon. The public constructor maps a 12-slot
 * array. The private constructor casts the slots into superclass fields, registers the four
 * children as contained and clears two view tags. No variables are bound, so the three overrides
 * act on one flag word and then on planOne through planFour in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fensavo.R;

public class PolicyWordingBindingImpl extends PlanFeaturesPopupBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // One call places four copies of the same feature layout inside the ViewPager at slot 1,
        // storing their bindings in slots 2 to 5.
        sIncludes.setIncludes(
            1, new String[] {"fragment_feature", "fragment_feature", "fragment_feature", "fragment_feature"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.fragment_feature, R.layout.fragment_feature, R.layout.fragment_feature, R.layout.fragment_feature});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 6, after the root, the pager and the four includes, and end at slot
        // 11, for 12 slots.
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.llButtons, 8);
        sViewsWithIds.put(R.id.tvPolicyWordings, 9);
        sViewsWithIds.put(R.id.tvBrochure, 10);
        sViewsWithIds.put(R.id.mivClose, 11);
    }
    private long mDirtyFlags = -1L;

    public PolicyWordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PolicyWordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 equals the four included bindings, each cast to EmptyListBinding2 from slots 2 to
        // 5.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[6]
            , (app.databinding.EmptyListBinding2) bindings[2]
            , (app.databinding.EmptyListBinding2) bindings[3]
            , (app.databinding.EmptyListBinding2) bindings[4]
            , (app.databinding.EmptyListBinding2) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        setContainedBinding(this.planOne);
        setContainedBinding(this.planTwo);
        setContainedBinding(this.planThree);
        setContainedBinding(this.planFour);
        // mapBindings finds views without an id entry by their tag; clearing it leaves getTag null
        // for app code.
        this.pager.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is 1 << 4, the first bit above the four local fields given to the
                // superclass.
                mDirtyFlags = 0x10L;
        }
        planOne.invalidateAll();
        planTwo.invalidateAll();
        planThree.invalidateAll();
        planFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (planOne.hasPendingBindings()) {
            return true;
        }
        if (planTwo.hasPendingBindings()) {
            return true;
        }
        if (planThree.hasPendingBindings()) {
            return true;
        }
        if (planFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child's pending work runs inside this pass rather than on its own schedule, in the
        // same order as invalidateAll.
        executeBindingsOn(planOne);
        executeBindingsOn(planTwo);
        executeBindingsOn(planThree);
        executeBindingsOn(planFour);
    }

}
