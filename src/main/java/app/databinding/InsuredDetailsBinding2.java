/*
 * Binds an insured-details form with twenty-nine id-mapped views: edit fields, spinners, text
 * views and layouts, including a title row with a collapse icon. The public constructor has
 * mapBindings collect them into a thirty-slot array with the root at slot 0. The private
 * constructor casts each slot into the superclass's parameter order. After the superclass stores
 * the views, the root's tag is cleared, this binding is attached to the root, and invalidateAll
 * schedules a rebind whose executeBindings only clears the lock-guarded dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class InsuredDetailsBinding2 extends FragmentFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The highest tag is 29, so mapBindings needs 30 slots. Adding a view means updating both this map
        // and that count.
        sViewsWithIds.put(R.id.rlTitleLay, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvAge, 3);
        sViewsWithIds.put(R.id.mivCollapse, 4);
        sViewsWithIds.put(R.id.llInnerView, 5);
        sViewsWithIds.put(R.id.spSalutation, 6);
        sViewsWithIds.put(R.id.etFirstName, 7);
        sViewsWithIds.put(R.id.etMiddleName, 8);
        sViewsWithIds.put(R.id.etLastName, 9);
        sViewsWithIds.put(R.id.etDob, 10);
        sViewsWithIds.put(R.id.etPanNo, 11);
        sViewsWithIds.put(R.id.rlHeight, 12);
        sViewsWithIds.put(R.id.spFeet, 13);
        sViewsWithIds.put(R.id.spInch, 14);
        sViewsWithIds.put(R.id.etWeight, 15);
        sViewsWithIds.put(R.id.rlOccupation, 16);
        sViewsWithIds.put(R.id.txtOccupation, 17);
        sViewsWithIds.put(R.id.rlEmployement, 18);
        sViewsWithIds.put(R.id.spEmployment, 19);
        sViewsWithIds.put(R.id.etOccuDesc, 20);
        sViewsWithIds.put(R.id.rlNature, 21);
        sViewsWithIds.put(R.id.txtNature, 22);
        sViewsWithIds.put(R.id.labelNature, 23);
        sViewsWithIds.put(R.id.etNatOccuDesc, 24);
        sViewsWithIds.put(R.id.etNatureOtherDesc, 25);
        sViewsWithIds.put(R.id.rlMaritalStatus, 26);
        sViewsWithIds.put(R.id.spMaritalStatus, 27);
        sViewsWithIds.put(R.id.etMobile, 28);
        sViewsWithIds.put(R.id.etAnnualIncome, 29);
    }

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings().
     */
    private long mDirtyFlags = -1L;

    public InsuredDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With any count below 30, the view with tag 29, etAnnualIncome, would not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private InsuredDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. The eleven CustomRelativeLayout slots come
        // first, starting with bindings[29] (etAnnualIncome) and bindings[10] (etDob), and the
        // root bindings[0] goes fourteenth as a LinearLayout. A cast throws ClassCastException
        // when the layout's view with that id has a different type.
        super(bindingComponent, root, 0, (CustomRelativeLayout) bindings[29]
                , (CustomRelativeLayout) bindings[10]
                , (CustomRelativeLayout) bindings[7]
                , (CustomRelativeLayout) bindings[9]
                , (CustomRelativeLayout) bindings[8]
                , (CustomRelativeLayout) bindings[28]
                , (CustomRelativeLayout) bindings[24]
                , (CustomRelativeLayout) bindings[25]
                , (CustomRelativeLayout) bindings[20]
                , (CustomRelativeLayout) bindings[11]
                , (CustomRelativeLayout) bindings[15]
                , (AppCompatTextView) bindings[23]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (MaterialIconView) bindings[4]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[1]
                , (AppCompatSpinner) bindings[19]
                , (AppCompatSpinner) bindings[13]
                , (AppCompatSpinner) bindings[14]
                , (AppCompatSpinner) bindings[27]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[17]
        );
        // linearSecond is a superclass field. Clearing its tag drops the data binding layout
        // marker before setRootTag stores this binding on root.
        this.linearSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so there is nothing to write to the views; clearing the flag is
        // the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with executeBindings and hasPendingBindings, so the flag is written
        // and read under one monitor.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
