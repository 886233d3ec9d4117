/*
 * Connects a RelativeLayout-rooted layout to the card, edit field, text views and close icon that
 * DialogIdvEditBinding takes in its constructor. The public constructor has the data binding
 * library collect the root and thirteen id-tagged views into a fourteen-slot array; the private
 * constructor casts each slot into the superclass call, clears the root's layout tag, registers
 * this binding on the view and schedules a rebind. The three overrides share only the lock-guarded
 * mDirtyFlags, and since no variables are bound, a rebind just sets it back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class IdvDialogBinding extends DialogIdvEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table: text views tvLbl through tvPremium take 2 to 7, the llIdvAmtViews group 8, then
     * etIDV, tvMinMaxIdv, tvModifyIDV and tvOk up to 12, with mivClose last at 13.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRoot;
    /**
     * Begins at -1 so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvLbl, 2);
        sViewsWithIds.put(R.id.tvManufacture, 3);
        sViewsWithIds.put(R.id.tvModel, 4);
        sViewsWithIds.put(R.id.tvVariant, 5);
        sViewsWithIds.put(R.id.tvCurrentIDV, 6);
        sViewsWithIds.put(R.id.tvPremium, 7);
        sViewsWithIds.put(R.id.llIdvAmtViews, 8);
        sViewsWithIds.put(R.id.etIDV, 9);
        sViewsWithIds.put(R.id.tvMinMaxIdv, 10);
        sViewsWithIds.put(R.id.tvModifyIDV, 11);
        sViewsWithIds.put(R.id.tvOk, 12);
        sViewsWithIds.put(R.id.mivClose, 13);
    }

    public IdvDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // Fourteen slots are the highest slot, 13, plus one for the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private IdvDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow alphabetical id order: the card, the AppCompatEditText etIDV (slot 9),
        // the LinearLayout and the icon, then nine AppCompatTextViews, so tvCurrentIDV (slot 6)
        // precedes tvLbl (slot 2) and tvModel precedes tvModifyIDV; a widget of another type at
        // any of these ids throws ClassCastException here.
        super(bindingComponent, view, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // The root carries the layout tag the library used to find it; clearing it and calling
        // setRootTag moves the view's association over to this binding.
        this.mRoot.setTag(null);
        setRootTag(view);
        // Called last so the first rebind is requested only after every superclass field and mRoot
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps the 64-bit write consistent with concurrent
            // reads in hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included bindings, this flag is the only pending state to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the rebind only resets the flag.
            mDirtyFlags = 0L;
        }
    }
}
