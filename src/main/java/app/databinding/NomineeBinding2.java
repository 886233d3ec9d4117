/*
 * Binds the nominee form layout to its widgets: a collapsible card, a yes/no pair of radio
 * buttons, a spinner, icons and previous/next buttons. mapBindings fills a fifteen-slot array with
 * the root in slot 0 and the fourteen id-mapped views in slots 1 to 14. The private constructor
 * casts each slot to the type the superclass expects and passes them in the superclass's own
 * order, then marks the binding dirty. No data expressions are bound, so executeBindings just
 * clears the dirty flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class NomineeBinding2 extends PolicyHeaderBinding {

    /**
     * Null since the layout includes no child layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run 1 to 14 in the order the ids are put. Slot 0 stays reserved for the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    /**
     * Initially nonzero, so a freshly built binding reports pending work.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        NomineeBinding2.sViewsWithIds.put(R.id.cvNominee, 1);
        NomineeBinding2.sViewsWithIds.put(R.id.rlNominee, 2);
        NomineeBinding2.sViewsWithIds.put(R.id.mivNominee, 3);
        NomineeBinding2.sViewsWithIds.put(R.id.llNomRoot, 4);
        NomineeBinding2.sViewsWithIds.put(R.id.tvProName, 5);
        NomineeBinding2.sViewsWithIds.put(R.id.rbYesExpPerson, 6);
        NomineeBinding2.sViewsWithIds.put(R.id.rbNoExpPerson, 7);
        NomineeBinding2.sViewsWithIds.put(R.id.etAI, 8);
        NomineeBinding2.sViewsWithIds.put(R.id.rlSourceType, 9);
        NomineeBinding2.sViewsWithIds.put(R.id.spSourceType, 10);
        NomineeBinding2.sViewsWithIds.put(R.id.mivAddNominee, 11);
        NomineeBinding2.sViewsWithIds.put(R.id.llNomineeRoot, 12);
        NomineeBinding2.sViewsWithIds.put(R.id.btnPrev, 13);
        NomineeBinding2.sViewsWithIds.put(R.id.btnNext, 14);
    }

    public NomineeBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The count of 15 must stay one more than the highest slot (14) in sViewsWithIds, or that
        // view has no place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, NomineeBinding2.sIncludes, NomineeBinding2.sViewsWithIds));
    }

    private NomineeBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Argument order differs from slot order. For example, btnNext in slot 14 and btnPrev in
        // slot 13 are passed first and second as AppCompatTextView, and etAI in slot 8 is passed
        // as CustomRelativeLayout. A cast that doesn't match the inflated view's class throws
        // ClassCastException here.
        super(bindingComponent, view, 0, (AppCompatTextView)array[14], (AppCompatTextView)array[13], (CardView)array[1], (CustomRelativeLayout)array[8], (LinearLayout)array[4], (LinearLayout)array[12], (MaterialIconView)array[11], (MaterialIconView)array[3], (RadioButton)array[7], (RadioButton)array[6], (RelativeLayout)array[2], (RelativeLayout)array[9], (AppCompatSpinner)array[10], (AppCompatTextView)array[5]);
        ((View)(this.mRootLayout = (LinearLayout)array[0])).setTag((Object)null);
        // Records this binding on the root view so it can be retrieved from the view later.
        this.setRootTag(view);
        // Sets the flag to 1 and requests a first rebind.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings and invalidateAll use, so no
            // reader sees a half-done update.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, after the flag is set, so the scheduled pass sees
        // the dirty state.
        this.requestRebind();
    }
}
