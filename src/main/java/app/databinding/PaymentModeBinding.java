/*
 * Binds an eleven-slot layout made of a spinner row and a block holding two check boxes and four
 * text views. The ten id views go to the parent class in its parameter order, and the root
 * LinearLayout stays local. There are no includes and no observed fields, so the single dirty bit
 * set by invalidateAll is cleared by executeBindings and nothing else happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PaymentModeBinding extends CheckBoxSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 10; slot 0, the root, completes the eleven passed to
        // mapBindings.
        sViewsWithIds.put(R.id.llPaymentMode, 1);
        sViewsWithIds.put(R.id.txtPaymentMode, 2);
        sViewsWithIds.put(R.id.spPaymentMode, 3);
        sViewsWithIds.put(R.id.llDeclarationTATA, 4);
        sViewsWithIds.put(R.id.tvTerm1, 5);
        sViewsWithIds.put(R.id.tvTerm2, 6);
        sViewsWithIds.put(R.id.tvAdvt1, 7);
        sViewsWithIds.put(R.id.tvAdvt2, 8);
        sViewsWithIds.put(R.id.cbTermsStar, 9);
        sViewsWithIds.put(R.id.cbAccept, 10);
    }
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PaymentModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PaymentModeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from slot order: the check box at slot 10 comes before the
        // one at slot 9, and the TextView at slot 2 comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (Spinner) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's mapping tag is dropped once the views are mapped, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With zero observed fields passed to super, bit 0 alone stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
