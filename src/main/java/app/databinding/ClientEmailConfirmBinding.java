/*
 * Binds the e-mail confirmation layout, whose root is a card view, to typed references.
 * mapBindings fills a four-slot array from the ID table, and the private constructor casts the
 * slots into the parent binding. The flag methods report and clear pending rebinds, with nothing
 * else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.JustifiedTextView;

public class ClientEmailConfirmBinding extends EmailSendPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDec, 1);
        sViewsWithIds.put(R.id.tvClientEmail, 2);
        sViewsWithIds.put(R.id.btnConfirm, 3);
    }

    private long mDirtyFlags;

    public ClientEmailConfirmBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ClientEmailConfirmBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // The root card in slot 0 is passed as the parent's cardView field, so no separate root
        // field is kept. tvClientEmail in slot 2 must be a JustifiedTextView in the layout, or the
        // cast throws ClassCastException.
        super(bindings, view, 0, (AppCompatTextView) objArr[3], (CardView) objArr[0], (JustifiedTextView) objArr[2], (AppCompatTextView) objArr[1]);

        this.mDirtyFlags = -1;
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
