/*
 * Binds the family-details form, which has no included layouts and no binding expressions. A
 * static table gives each view with an id a slot from 1 to 50. mapBindings fills a 51-slot array
 * from the inflated tree, with the root LinearLayout in slot 0, and the private constructor casts
 * the slots and passes them to the superclass. The binding's own state is a dirty flag guarded by
 * a lock on this object: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

@SuppressWarnings("unchecked")
public class FamilyDetailsBinding extends BaseFormBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below; the value stored for each id is the array index the
     * constructor reads that view from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The initializer runs after super(...) returns, and invalidateAll at the end of the
     * constructor then sets 1, so -1 is seen only during construction.
     */
    private long mDirtyFlags = -1L;

    static {
        // titlesLayout in slot 1 reaches the superclass typed only as a View, matching its cast in
        // the constructor.
        sViewsWithIds.put(R.id.titlesLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.llSelfDetails, 3);
        sViewsWithIds.put(R.id.cBSelf, 4);
        sViewsWithIds.put(R.id.etSelfDob, 5);
        sViewsWithIds.put(R.id.llSwitchButton, 6);
        sViewsWithIds.put(R.id.txtMale, 7);
        sViewsWithIds.put(R.id.switchGender, 8);
        sViewsWithIds.put(R.id.txtFemale, 9);
        sViewsWithIds.put(R.id.llSpouseDetails, 10);
        sViewsWithIds.put(R.id.cBSpouse, 11);
        sViewsWithIds.put(R.id.etSpouseDob, 12);
        sViewsWithIds.put(R.id.llAddSon, 13);
        sViewsWithIds.put(R.id.mivSubtractSons, 14);
        sViewsWithIds.put(R.id.txtSonCount, 15);
        sViewsWithIds.put(R.id.mivAddSons, 16);
        sViewsWithIds.put(R.id.llAddDaughter, 17);
        sViewsWithIds.put(R.id.mivSubtractDaughters, 18);
        sViewsWithIds.put(R.id.txtDaughterCount, 19);
        sViewsWithIds.put(R.id.mivAddDaughters, 20);
        sViewsWithIds.put(R.id.llSonof1, 21);
        sViewsWithIds.put(R.id.etSon1, 22);
        sViewsWithIds.put(R.id.llSonof2, 23);
        sViewsWithIds.put(R.id.etSon2, 24);
        sViewsWithIds.put(R.id.llDaughterof1, 25);
        sViewsWithIds.put(R.id.etDaughter1, 26);
        sViewsWithIds.put(R.id.llDaughterof2, 27);
        sViewsWithIds.put(R.id.etDaughter2, 28);
        sViewsWithIds.put(R.id.llAddMoreMembers, 29);
        sViewsWithIds.put(R.id.mivMoreMembers, 30);
        sViewsWithIds.put(R.id.llMembersList, 31);
        sViewsWithIds.put(R.id.llMotherDetails, 32);
        sViewsWithIds.put(R.id.cBMother, 33);
        sViewsWithIds.put(R.id.llFatherDetails, 34);
        sViewsWithIds.put(R.id.cBFather, 35);
        sViewsWithIds.put(R.id.llMotherFatherDob, 36);
        sViewsWithIds.put(R.id.llMotherDob, 37);
        sViewsWithIds.put(R.id.etMotherDob, 38);
        sViewsWithIds.put(R.id.llFatherDob, 39);
        sViewsWithIds.put(R.id.etFatherDob, 40);
        sViewsWithIds.put(R.id.llInLawAge, 41);
        sViewsWithIds.put(R.id.llMotherInLawAge, 42);
        sViewsWithIds.put(R.id.etMotherInLawAge, 43);
        sViewsWithIds.put(R.id.llFatherInLawAge, 44);
        sViewsWithIds.put(R.id.etFatherInLawAge, 45);
        // Slots 46 to 48 are cast to AppCompatEditText; a view whose class differs from its cast
        // throws ClassCastException while the binding is built.
        sViewsWithIds.put(R.id.etPINNo, 46);
        sViewsWithIds.put(R.id.etSumInsura, 47);
        sViewsWithIds.put(R.id.etAnnInc, 48);
        sViewsWithIds.put(R.id.sbInsuredStatus, 49);
        sViewsWithIds.put(R.id.llCheckRate, 50);
    }

    public FamilyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the highest slot, 50, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FamilyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing observable is bound. The arguments follow the
        // superclass's parameter order, not slot order: cBFather (slot 35) comes first and cBSelf
        // (slot 4) third.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[35]
                , (AppCompatCheckBox) bindings[33]
                , (AppCompatCheckBox) bindings[4]
                , (AppCompatCheckBox) bindings[11]
                , (CardView) bindings[2]
                , (AppCompatEditText) bindings[48]
                , (AppCompatEditText) bindings[26]
                , (AppCompatEditText) bindings[28]
                , (AppCompatEditText) bindings[40]
                , (AppCompatEditText) bindings[45]
                , (AppCompatEditText) bindings[38]
                , (AppCompatEditText) bindings[43]
                , (AppCompatEditText) bindings[46]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[22]
                , (AppCompatEditText) bindings[24]
                , (AppCompatEditText) bindings[12]
                , (AppCompatEditText) bindings[47]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[50]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[44]
                , (LinearLayout) bindings[41]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (MaterialIconView) bindings[20]
                , (MaterialIconView) bindings[16]
                , (MaterialIconView) bindings[30]
                , (MaterialIconView) bindings[18]
                , (MaterialIconView) bindings[14]
                , (SwitchButton) bindings[49]
                , (SwitchButton) bindings[8]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[15]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the binder read from the root, the one view not listed in the id table.
        rootLayout.setTag(null);
        // Stores this binding as the root view's tag so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first run once every field is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flag is the whole rebind, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that guards its writes, so a value set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0, the first bit past the zero local fields given to super; with no child
            // bindings, nothing else needs forwarding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
