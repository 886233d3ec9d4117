/*
 * Binds a row layout whose root is itself a CardView to the views CompareMotorRowBinding takes in
 * its constructor. The public constructor lets the library collect the root and nine id-tagged
 * views into a ten-slot array, and the private one passes slot 0 and the rest to the superclass,
 * clears a tag, registers the binding on the view and requests a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share one lock-guarded dirty flag; nothing is bound, so a
 * rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PremiumSummaryBinding extends CompareMotorRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No entry for slot 0: the root is located by its layout tag, and ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * There is no separate root field; the root reaches the superclass as the CardView in slot 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCompany, 1);
        sViewsWithIds.put(R.id.tvComp, 2);
        sViewsWithIds.put(R.id.tvIDV, 3);
        sViewsWithIds.put(R.id.tvNCB, 4);
        sViewsWithIds.put(R.id.tvPremium, 5);
        sViewsWithIds.put(R.id.tvBasePrice, 6);
        sViewsWithIds.put(R.id.tvNcbDiscount, 7);
        sViewsWithIds.put(R.id.tvAddiCover, 8);
        sViewsWithIds.put(R.id.tvTotTax, 9);
    }

    public PremiumSummaryBinding(final DataBindingComponent bindingComponent, final View view) {
        // Ten slots: tvTotTax at 9 is the highest, plus one for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private PremiumSummaryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow alphabetical id order after the root, so tvAddiCover (slot 8) precedes
        // tvBasePrice (slot 6), and tvNCB precedes tvNcbDiscount because upper case sorts first; a
        // view of another type at an id throws ClassCastException here.
        super(bindingComponent, view, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // Clears the tag on the inherited cardView field before setRootTag stores this binding on
        // view.
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the 64-bit flag write consistent across threads, since Java does not
            // promise atomic long writes without it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist, so this flag alone decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind only resets the flag.
            mDirtyFlags = 0L;
        }
    }
}
