/*
 * Maps a 4-view layout onto RadioRowBinding: slot 0 is the root LinearLayout, and slots 1–3 come
 * by ID and go to the superclass. There are no includes and no bound expressions, so the dirty
 * flag only records whether a pass requested by invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class SpinnerRadioBinding extends RadioRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    /**
     * Tagged slot 0, kept locally; its tag is cleared after capture.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 4 slots: the root and three IDs.
     */
    public SpinnerRadioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }


    
        /**
         * Argument order is slot 1 (llSpinner), slot 3 (rbSpinner), then slot 2 (txtSpinner); 0
         * local fields, so the bit is value 1.
         */
        private SpinnerRadioBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
            super(bindingComponent, view, 0, (LinearLayout) objArr[1], (AppCompatRadioButton) objArr[3], (AppCompatTextView) objArr[2]);
            this.dirtyFlags = -1;
            this.rootLayout = (LinearLayout) objArr[0];
            this.rootLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // IDs fill slots 1–3; includes is null.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llSpinner, 1);
        viewsWithIds.put(R.id.txtSpinner, 2);
        viewsWithIds.put(R.id.rbSpinner, 3);
        includes = null;
    }


}
