/*
 * Binds a layout with an app bar, a toolbar, title text and a WebView to typed fields of its
 * parent binding, keeping the root LinearLayout itself. mapBindings fills five slots from the ID
 * table, the private constructor casts them, and the flag methods report and clear pending
 * rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.fensavo.R;

public class PaymentWebBinding extends WebViewLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.wvPayment, 4);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    public PaymentWebBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentWebBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // Here the arguments run in slot order, 1 to 4; the root in slot 0 stays with this class
        // instead of going to the parent.
        super(bindings, view, 0, (AppBarLayout) objArr[1], (Toolbar) objArr[2], (TextView) objArr[3], (WebView) objArr[4]);

        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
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
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since this class declares no variables for
            // the layout.
            this.mDirtyFlags = 0;
        }
    }
}
