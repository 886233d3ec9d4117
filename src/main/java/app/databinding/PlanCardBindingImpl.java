/*
 * Binds the plan card layout in the same way as the category card, but over 26 mapped views. The
 * static table gives each view ID a slot from 1 to 26. The public constructor asks mapBindings for
 * a 27-slot array. The private constructor casts each slot to its widget type and hands them to
 * the InvestPlanRowBinding superclass in that class's parameter order. No data variables exist, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single bit
 * under the instance lock.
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

public class PlanCardBindingImpl extends InvestPlanRowBinding  {

        /**
         * Null because the layout declares no included layouts.
         */
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Each put pairs a resource ID with the index mapBindings will use in the bindings
            // array. Adding a view means adding an entry here, raising the slot count in the
            // public constructor and passing the new slot to the superclass.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tvTypeCount, 1);
            sViewsWithIds.put(R.id.cardview_filter, 2);
            sViewsWithIds.put(R.id.imgCompanyLogo, 3);
            sViewsWithIds.put(R.id.txtPlanName, 4);
            sViewsWithIds.put(R.id.tvCovUpto, 5);
            sViewsWithIds.put(R.id.tvIssuanceTime, 6);
            sViewsWithIds.put(R.id.ivIssuanceTime, 7);
            sViewsWithIds.put(R.id.txtSumAssured, 8);
            sViewsWithIds.put(R.id.txtDeductible, 9);
            sViewsWithIds.put(R.id.labelCL, 10);
            sViewsWithIds.put(R.id.tvLifeCover, 11);
            sViewsWithIds.put(R.id.labelPT, 12);
            sViewsWithIds.put(R.id.tvPolTerm, 13);
            sViewsWithIds.put(R.id.labelPayTerm, 14);
            sViewsWithIds.put(R.id.tvPayTerm, 15);
            sViewsWithIds.put(R.id.pbLoader, 16);
            sViewsWithIds.put(R.id.txtPremium, 17);
            sViewsWithIds.put(R.id.cvBuyNow, 18);
            sViewsWithIds.put(R.id.tvBuyNow, 19);
            sViewsWithIds.put(R.id.llMedical, 20);
            sViewsWithIds.put(R.id.tvLblMedical, 21);
            sViewsWithIds.put(R.id.mivMedical, 22);
            sViewsWithIds.put(R.id.cbCompare, 23);
            sViewsWithIds.put(R.id.rlReadMore, 24);
            sViewsWithIds.put(R.id.imgReadMore, 25);
            sViewsWithIds.put(R.id.llPlanBenefit, 26);
        }
        // views
        @NonNull
        private final LinearLayout mboundView0;
      @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only binding work is resetting the flag. No view is written from here, because
            // the class binds no expressions.
            mDirtyFlags = 0;
        }
    }
        public PlanCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 27 is the highest slot, 26, plus one for the root at slot 0. A smaller count would
            // leave llPlanBenefit's slot out of the array.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
        }
        private PlanCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The order is set by the superclass constructor. For example, cardview_filter from
            // slot 2 comes first and cbCompare from slot 23 second. Slots with the same widget
            // type, such as the many text views, are told apart only by position, so a swapped
            // index would compile and silently bind the wrong view. The third argument, 0, means
            // no observable local fields.
            super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[25]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[26]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[22]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // The root LinearLayout's tag is cleared once mapBindings has located it.
            this.mboundView0.setTag(null);
            // Records this binding on the root view so that the binding can later be looked up
            // from that view.
            setRootTag(root);
            // Called last, after every field is set, so the rebind it requests runs against a
            // fully built binding.
            invalidateAll();
        }

        /**
         * Starts with all bits set after the super call. invalidateAll below then replaces it with
         * 0x1.
         */
        private long mDirtyFlags = 0xffffffffffffffffL;

        /**
         * Invalidates any pending data-bound views and requests a new layout pass to occur to
         * update them.
         */
        @Override
        public void invalidateAll() {
            synchronized (this) {
                // 0x1 is the single bit this class uses. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it to 0.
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
                    // The read is done under the lock so it pairs with the writes in invalidateAll
                    // and executeBindings.
                    if (mDirtyFlags != 0L) return true;
                }
            return false;
        }

}
