/*
 * Binds a form layout with an action bar include inside the outer layout and a header include
 * inside the inner one. mapBindings fills 11 slots, and the constructor registers both includes as
 * contained bindings. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's flag first and then the action bar and the header, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

public class ProHealthFormBinding extends PolicyCardBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the outer layout holding the action bar include (slot 2), and slot 1 is the
        // inner layout holding the header include (slot 3). The ids take slots 4 to 10, for 11
        // slots in all.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{2}, new int[]{R.layout.actionbar_layout});
        sIncludes.setIncludes(1, new String[]{"header_pro_health"}, new int[]{3}, new int[]{R.layout.header_pro_health});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.cbNoforAll, 5);
        sViewsWithIds.put(R.id.llMainQues, 6);
        sViewsWithIds.put(R.id.llRoyalQues, 7);
        sViewsWithIds.put(R.id.tvStarNote, 8);
        sViewsWithIds.put(R.id.btnPrev, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }

    public ProHealthFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProHealthFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {

        // Local field count 2 covers the two includes. bindings[0] goes to the superclass with the
        // other layouts, while bindings[1] is kept here as rootLayout.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.CheckBox) bindings[5]
                , (HeaderProHealthBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (AppBarBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        setContainedBinding(this.headerInclude);
        // The superclass sets centerLayout from these arguments; its layout tag is cleared like
        // those of the other bound containers.
        this.centerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.actionInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.actionInclude);
        executeBindingsOn(this.headerInclude);
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionInclude.hasPendingBindings()) {
            return true;
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits 1L and 2L come first for the two local fields, so 4L flags the whole layout.
            this.mDirtyFlags = 4L;
        }
        this.actionInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        requestRebind();
    }
}
