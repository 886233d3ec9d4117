/*
 * Binds a popup layout whose view at slot 1, a ViewPager, hosts four included layouts: three
 * copies of one layout and one of another, each with its own child binding. The constructor
 * registers the four children as contained bindings. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag first and then fan out to the children in
 * the same fixed order. Four observed local fields are declared to the parent, so the full-rebind
 * flag sits at bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class FeatureTabsBinding extends PlanFeaturesHealthPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument is the slot of the view that contains the includes, here the
        // ViewPager at slot 1. The three arrays line up by position, putting the layouts' bindings
        // in slots 2 to 5.
        sIncludes.setIncludes(1
                , new String[] {"fragment_feature", "fragment_feature", "fragment_feature", "popup_feature_nc"}
                , new int[] {2, 3, 4, 5}
                , new int[] {R.layout.fragment_feature, R.layout.fragment_feature, R.layout.fragment_feature,
                R.layout.popup_feature_nc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.llButtons, 8);
        sViewsWithIds.put(R.id.tvPolicyWordings, 9);
        sViewsWithIds.put(R.id.tvBrochure, 10);
        sViewsWithIds.put(R.id.mivClose, 11);
    }

    private long mDirtyFlags = -1L;

    public FeatureTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 covers slot 0 for the root, slot 1, the four include slots and the six id slots 6
        // to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FeatureTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[6]
                , (EmptyListBinding2) bindings[2]
                , (EmptyListBinding2) bindings[3]
                , (EmptyListBinding2) bindings[4]
                , (EmptyListBinding) bindings[5]
                , (LinearLayout) bindings[8]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[11]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
                , (RelativeLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        // Registering each child makes its rebind requests go through this binding; the fields
        // must already be set by super.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.headerItem);
        this.viewPager.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, the first bit above the four local-field bits reserved by the count
            // passed to super. Setting it alone marks a full rebind.
            mDirtyFlags = 0x10L;
        }
        this.itemOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        this.headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after this binding's own flag is clear, and the first
        // pending one ends the search.
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs each child's pending bindings now, in the same order as invalidateAll, rather than
        // waiting for the child's own scheduled pass.
        ViewDataBinding.executeBindingsOn(itemOne);
        ViewDataBinding.executeBindingsOn(itemTwo);
        ViewDataBinding.executeBindingsOn(itemThree);
        ViewDataBinding.executeBindingsOn(headerItem);
    }
}
