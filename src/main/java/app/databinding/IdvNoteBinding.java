/*
 * Binds a popup note layout, a card holding two text views and a proceed button, to its widgets,
 * with no data expressions. mapBindings fills a five-slot array whose slot 0 is the root, and the
 * private constructor hands slots 1 to 4 to the superclass. executeBindings only clears the dirty
 * flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class IdvNoteBinding extends PopupMotorPremBinding {

    /**
     * No included layouts, so no include entries are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.btnProceed maps to slot 4, which the private constructor passes first, as an
     * AppCompatTextView.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    /**
     * Nonzero from the start, so hasPendingBindings returns true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        IdvNoteBinding.sViewsWithIds.put(R.id.cardView, 1);
        IdvNoteBinding.sViewsWithIds.put(R.id.tvIDVNote, 2);
        IdvNoteBinding.sViewsWithIds.put(R.id.tvPremium, 3);
        IdvNoteBinding.sViewsWithIds.put(R.id.btnProceed, 4);
    }

    public IdvNoteBinding(final DataBindingComponent bindingComponent, final View root) {
        // The count of 5 is four id slots plus root slot 0. If an id is added to sViewsWithIds
        // with a higher slot, this count must grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, IdvNoteBinding.sIncludes, IdvNoteBinding.sViewsWithIds));
    }

    private IdvNoteBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The superclass takes views in its own parameter order, not slot order: slot 4 comes
        // first, then 1, 2 and 3.
        super(bindingComponent, view, 0, (AppCompatTextView)array[4], (CardView)array[1], (AppCompatTextView)array[2], (AppCompatTextView)array[3]);
        ((View)(this.mRootLayout = (RelativeLayout)array[0])).setTag((Object)null);
        // Tags the root with this binding so it can be found again from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset. There are no bound values to push into the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        this.requestRebind();
    }
}
