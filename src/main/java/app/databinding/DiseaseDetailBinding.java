package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

/**
 * Binds one disease entry: the member title, three text fields and the cure status spinner.
 */
public class DiseaseDetailBinding extends FormFieldsBinding2 {

    private static final ViewDataBinding.IncludedLayouts _sIncludes = null;
    private static final SparseIntArray _sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is the root, so mapped ids start at 1.
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.tvMemberTitle, 1);
        _sViewsWithIds.put(R.id.etDiseaseName, 2);
        _sViewsWithIds.put(R.id.etDiagnosDate, 3);
        _sViewsWithIds.put(R.id.etDescTreatment, 4);
        _sViewsWithIds.put(R.id.spCureStatus, 5);
    }
    /**
     * Starts as all bits set, so the binding counts as dirty until cleared.
     */
    private long _mDirtyFlags = -1L;

    public DiseaseDetailBinding(DataBindingComponent _bindingComponent, View _root) {
        // 6 slots: the root plus five ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, _sIncludes, _sViewsWithIds));
    }

    private DiseaseDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 0 is passed as a LinearLayout argument, so the superclass owns the root reference
        // instead of this class keeping a copy.
        super(_bindingComponent, _root, 0
              ,(AppCompatEditText) _bindings[4]
                 ,(AppCompatEditText) _bindings[3]
                 ,(AppCompatEditText) _bindings[2]
                 ,(LinearLayout) _bindings[0]
                 ,(AppCompatSpinner) _bindings[5]
                 ,(AppCompatTextView) _bindings[1]
        );
        // views
        this.contentLayout.setTag(null);
        // Runs only after the superclass has assigned contentLayout, because the line above
        // dereferences it.
        setRootTag(_root);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The lock matches invalidateAll and hasPendingBindings, so readers never see a partial update.
                _mDirtyFlags = 0L;
        }
    }

    // whether any dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the lowest bit. That is enough for hasPendingBindings to return true.
            _mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
