/*
 * Binds the category card layout. A static table maps nine view IDs to slots 1 to 9. The public
 * constructor has mapBindings fill a ten-slot array from the inflated root, and the private
 * constructor casts those slots into the PlanCompareRowBinding superclass. No variables are bound,
 * so the dirty flag only records one pending state. invalidateAll, called at the end of
 * construction, schedules the first executeBindings, which clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class CategoryCardBindingImpl extends PlanCompareRowBinding  {

        /**
         * Stays null because the layout has no included layouts to map.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Slot numbers start at 1 because slot 0 holds the root LinearLayout. That is why
            // mapBindings is later asked for 10 slots: the highest slot, 9, plus one.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.rlTitleCat, 1);
            sViewsWithIds.put(R.id.txtTitleCat, 2);
            sViewsWithIds.put(R.id.imgTitleCat, 3);
            sViewsWithIds.put(R.id.llInner, 4);
            sViewsWithIds.put(R.id.llData, 5);
            sViewsWithIds.put(R.id.txtCatType, 6);
            sViewsWithIds.put(R.id.txtPlanVal1, 7);
            sViewsWithIds.put(R.id.txtPlanVal2, 8);
            sViewsWithIds.put(R.id.txtPlanVal3, 9);
        }
        // views
        @NonNull
        private final LinearLayout mboundView0;
      @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings take.
        // A check from another thread therefore sees either the pending bit or zero, never a
        // half-written long.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
        public CategoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the view tree and stores each view whose ID appears in
            // sViewsWithIds at its slot. For example, txtTitleCat lands in bindings[2].
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
        private CategoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass parameter order, not the slot order: bindings[3],
            // the icon view, comes first. The 0 means no observable local fields are tracked.
            super(bindingComponent, root, 0
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
            // Slot 0 is filled by mapBindings with the root itself. It has no ID entry in
            // sViewsWithIds.
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        /**
         * Set after super returns and before the rest of the constructor runs. invalidateAll then
         * narrows it to 0x1, the only bit this class uses.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;

        /**
         * Invalidates any pending data-bound views and requests a new layout pass to occur to
         * update them.
         */
        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        /**
         * Returns {@code true} if any data-bound views are invalidated and would be updated the next
         * time {@link #executePendingBindings()} is called. This method can be called by any thread.
         *
         */
        @Override
        public boolean hasPendingBindings() {
                synchronized (this) {
                    // After invalidateAll the flags are 0x1, so this returns true. After
                    // executeBindings they are 0, so it returns false.
                    if (mDirtyFlags != 0L) return true;
                }
            return false;
        }

}
