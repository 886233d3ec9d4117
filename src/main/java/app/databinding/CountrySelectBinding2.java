/*
 * Binds the country-selection list layout to its widgets without evaluating any data expressions.
 * The public constructor has mapBindings turn the inflated view tree into a six-slot array, and
 * the private constructor casts slots 1 to 5 to the widgets the superclass takes and then marks
 * the binding dirty. executeBindings only clears that dirty mark, and hasPendingBindings reports
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class CountrySelectBinding2 extends SearchListBinding3 {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no include entries to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view id is keyed to its slot in the array that mapBindings fills. Slot 0 is not listed
     * because the root is located by its tag, not by an id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    /**
     * Starts nonzero, so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        CountrySelectBinding2.sViewsWithIds.put(R.id.tvLabel, 1);
        CountrySelectBinding2.sViewsWithIds.put(R.id.etCountry, 2);
        CountrySelectBinding2.sViewsWithIds.put(R.id.tvSelect, 3);
        CountrySelectBinding2.sViewsWithIds.put(R.id.rvCountry, 4);
        CountrySelectBinding2.sViewsWithIds.put(R.id.empty_view, 5);
    }

    public CountrySelectBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The size of 6 covers the root in slot 0 plus the five id slots. For example,
        // R.id.etCountry lands in slot 2 and is cast to AppCompatEditText in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, CountrySelectBinding2.sIncludes, CountrySelectBinding2.sViewsWithIds));
    }

    private CountrySelectBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[5], (AppCompatEditText)array[2], (RecyclerView)array[4], (AppCompatTextView)array[1], (MaterialIconView)array[3]);
        ((View)(this.mRootLayout = (LinearLayout)array[0])).setTag((Object)null);
        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // finds it later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock guards mDirtyFlags, which hasPendingBindings and invalidateAll may read or
        // write from other threads.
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
        // Called after the lock is released, so scheduling a rebind never runs while holding this
        // binding's monitor.
        this.requestRebind();
    }
}
