/*
 * Binds a dialog layout holding a card, a title, a WebView, an OK button and a close icon to typed
 * fields of its parent binding. mapBindings fills six slots from the ID table, and the private
 * constructor casts them in the parent's order. The flag methods keep the state that the data
 * binding runtime checks before and after a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PrivacyPolicyBinding extends TermsConditionsPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.wvPrivacy, 3);
        sViewsWithIds.put(R.id.btnOK, 4);
        sViewsWithIds.put(R.id.mivClose, 5);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags;

    public PrivacyPolicyBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private PrivacyPolicyBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // The parent order is slot 4, 1, 5, 2, 3. btnOK and tvTitle are both AppCompatTextView, so
        // swapping them still compiles, and the mistake only shows at run time.
        super(bindings, view, 0, (AppCompatTextView) objArr[4], (CardView) objArr[1], (MaterialIconView) objArr[5], (AppCompatTextView) objArr[2], (WebView) objArr[3]);

        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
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
            // Any nonzero value counts, including the -1 set before invalidateAll runs.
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
