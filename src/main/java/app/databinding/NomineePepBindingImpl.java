/*
 * Binds a nominee card holding yes/no radio pairs, two text inputs, icons and previous/next
 * buttons, with no bound variables. The public constructor fills a 16-slot array through
 * mapBindings. The private constructor casts the slots into superclass fields and clears the
 * root's tag. The three overrides only set, test and reset one dirty flag, so a requested rebind
 * updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fensavo.R;

public class NomineePepBindingImpl extends OptionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 15 and the root LinearLayout takes slot 0, giving the 16 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.cvNominee, 1);
        sViewsWithIds.put(R.id.rlNominee, 2);
        sViewsWithIds.put(R.id.mivNominee, 3);
        sViewsWithIds.put(R.id.llNomRoot, 4);
        sViewsWithIds.put(R.id.tvProName, 5);
        sViewsWithIds.put(R.id.rbYesPEP, 6);
        sViewsWithIds.put(R.id.rbNoPEP, 7);
        sViewsWithIds.put(R.id.etPEPDetails, 8);
        sViewsWithIds.put(R.id.etAI, 9);
        sViewsWithIds.put(R.id.rbYesPrevious, 10);
        sViewsWithIds.put(R.id.rbNoPrevious, 11);
        sViewsWithIds.put(R.id.mivAddNominee, 12);
        sViewsWithIds.put(R.id.llNomineeRoot, 13);
        sViewsWithIds.put(R.id.btnPrev, 14);
        sViewsWithIds.put(R.id.btnNext, 15);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public NomineePepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NomineePepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order: the radio buttons
        // arrive as slots 7, 11, 6 and 10. A slot holding a different view type fails its cast
        // with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[9]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[12]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, since no local fields are tracked; any non-zero value
                // means a rebind is pending.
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
            // Nothing is bound, so a pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

}
