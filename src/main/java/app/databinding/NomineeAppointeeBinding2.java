/*
 * Binds a form of two parallel groups of views, each with a nominee part and an appointee part.
 * mapBindings collects forty-two id-mapped views plus the root into a 43-slot array. The private
 * constructor casts each slot into the superclass's parameter order, which pairs each first-group
 * view with its second-group counterpart. The exceptions are the root and the two PersonalAccident
 * views, which appear once. The root's tag is then cleared, this binding is attached to root, and
 * invalidateAll schedules the first rebind, whose executeBindings only clears the lock-guarded
 * dirty flag.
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

public class NomineeAppointeeBinding2 extends FormDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tags 1 to 22 cover the first group and 23 to 42 the second; the second group has no
     * counterparts to tags 12 and 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Tags are array positions. The highest is 42, so mapBindings needs 43 slots, and slot 0 holds the
        // root.
        sViewsWithIds.put(R.id.llNomineeRoot1, 1);
        sViewsWithIds.put(R.id.tvNomineeTitle1, 2);
        sViewsWithIds.put(R.id.rlSalutation, 3);
        sViewsWithIds.put(R.id.spSalutation1, 4);
        sViewsWithIds.put(R.id.etFullName1, 5);
        sViewsWithIds.put(R.id.rlRelationNom1, 6);
        sViewsWithIds.put(R.id.spNomineeRelation1, 7);
        sViewsWithIds.put(R.id.rlNomineeBday1, 8);
        sViewsWithIds.put(R.id.etNomineeBday1, 9);
        sViewsWithIds.put(R.id.etPercentClaim1, 10);
        sViewsWithIds.put(R.id.tvErrClaim1, 11);
        sViewsWithIds.put(R.id.rlPersonalAccident, 12);
        sViewsWithIds.put(R.id.spPersonalAccident, 13);
        sViewsWithIds.put(R.id.llAppointeeRoot, 14);
        sViewsWithIds.put(R.id.tvAppointeeTitle1, 15);
        sViewsWithIds.put(R.id.rlSalutationAppointee1, 16);
        sViewsWithIds.put(R.id.spSalutationAppointee1, 17);
        sViewsWithIds.put(R.id.etAppointeeName1, 18);
        sViewsWithIds.put(R.id.rlAppointeeRelation1, 19);
        sViewsWithIds.put(R.id.spAppointeeRelation1, 20);
        sViewsWithIds.put(R.id.rlAppointeeBday1, 21);
        sViewsWithIds.put(R.id.etAppointeeBday1, 22);
        sViewsWithIds.put(R.id.llNomineeRoot2, 23);
        sViewsWithIds.put(R.id.tvNomineeTitle2, 24);
        sViewsWithIds.put(R.id.rlSalutation2, 25);
        sViewsWithIds.put(R.id.spSalutation2, 26);
        sViewsWithIds.put(R.id.etFullName2, 27);
        sViewsWithIds.put(R.id.rlRelationNom2, 28);
        sViewsWithIds.put(R.id.spNomineeRelation2, 29);
        sViewsWithIds.put(R.id.rlNomineeBday2, 30);
        sViewsWithIds.put(R.id.etNomineeBday2, 31);
        sViewsWithIds.put(R.id.etPercentClaim2, 32);
        sViewsWithIds.put(R.id.tvErrClaim2, 33);
        sViewsWithIds.put(R.id.llAppointeeRoot2, 34);
        sViewsWithIds.put(R.id.tvAppointeeTitle2, 35);
        sViewsWithIds.put(R.id.rlSalutationAppointee2, 36);
        sViewsWithIds.put(R.id.spSalutationAppointee2, 37);
        sViewsWithIds.put(R.id.etAppointeeName2, 38);
        sViewsWithIds.put(R.id.rlAppointeeRelation2, 39);
        sViewsWithIds.put(R.id.spAppointeeRelation2, 40);
        sViewsWithIds.put(R.id.rlAppointeeBday2, 41);
        sViewsWithIds.put(R.id.etAppointeeBday2, 42);
    }

    /**
     * Starts at -1L, all bits set, so hasPendingBindings() returns true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public NomineeAppointeeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private NomineeAppointeeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters in pairs: bindings[22] and bindings[42]
        // (etAppointeeBday1 and 2) as AppCompatTextView, then bindings[18] and bindings[38] as
        // CustomRelativeLayout. The cast follows each view's layout type, not its id prefix:
        // bindings[9] (etNomineeBday1) is an AppCompatTextView, while bindings[5] (etFullName1) is
        // a CustomRelativeLayout.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[42]
                , (CustomRelativeLayout) bindings[18]
                , (CustomRelativeLayout) bindings[38]
                , (CustomRelativeLayout) bindings[5]
                , (CustomRelativeLayout) bindings[27]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[31]
                , (CustomRelativeLayout) bindings[10]
                , (CustomRelativeLayout) bindings[32]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[23]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[41]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[36]
                , (AppCompatSpinner) bindings[20]
                , (AppCompatSpinner) bindings[40]
                , (AppCompatSpinner) bindings[7]
                , (AppCompatSpinner) bindings[29]
                , (AppCompatSpinner) bindings[13]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatSpinner) bindings[26]
                , (AppCompatSpinner) bindings[17]
                , (AppCompatSpinner) bindings[37]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[35]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[24]
        );
        // linearThird is a superclass field. Its tag is cleared before setRootTag records this
        // binding on root.
        this.linearThird.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so requestRebind() never sees a partial binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; with no bound variables, the rebind writes nothing to the
        // forty-two views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the long under the same lock as its writers also avoids a torn 64-bit read,
        // which the Java memory model allows for unsynchronized non-volatile long fields.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1, not -1L; any non-zero value marks the binding as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
