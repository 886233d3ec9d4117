/*
 * Maps eighteen views of a form layout into numbered slots and hands every slot to the parent
 * class constructor, which holds them as fields. The views are text fields, spinners, labels and
 * two LinearLayouts, the root among them. There are no included layouts and no observed fields, so
 * the dirty flag only tracks whether a full rebind is pending. The constructor sets that flag
 * through invalidateAll, a rebind is requested, and executeBindings clears the flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class DiagnosisBinding extends FormSpinnersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor. Slot 0 is
        // reserved for the root, so the ids run from 1 to 17, one below the count of 18 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvDiagnosis, 1);
        sViewsWithIds.put(R.id.etDiagnosis, 2);
        sViewsWithIds.put(R.id.tvYrsDiagnosis, 3);
        sViewsWithIds.put(R.id.spYrsDiagnosis, 4);
        sViewsWithIds.put(R.id.tvTreatment, 5);
        sViewsWithIds.put(R.id.spTreatment, 6);
        sViewsWithIds.put(R.id.tvCurrStatus, 7);
        sViewsWithIds.put(R.id.spCurrStatus, 8);
        sViewsWithIds.put(R.id.tvReccurence, 9);
        sViewsWithIds.put(R.id.spReccurence, 10);
        sViewsWithIds.put(R.id.tvConsultDate, 11);
        sViewsWithIds.put(R.id.etConsultDate, 12);
        sViewsWithIds.put(R.id.llPathology, 13);
        sViewsWithIds.put(R.id.tvPathology, 14);
        sViewsWithIds.put(R.id.spPathology, 15);
        sViewsWithIds.put(R.id.tvComments, 16);
        sViewsWithIds.put(R.id.etComments, 17);
    }

    private long mDirtyFlags = -1L;

    public DiagnosisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an 18-entry array indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DiagnosisBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The arguments follow the parent
        // constructor's parameter order, not slot order: slot 17 comes first and slot 2 third, so
        // reordering either list would hand the wrong view to a field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // The root, passed up as layoutOne from slot 0, has its mapBindings tag cleared here.
        this.layoutOne.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due; there are no child bindings to ask.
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
