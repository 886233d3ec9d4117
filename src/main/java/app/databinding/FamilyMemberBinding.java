/*
 * Binds a family-member form layout to the view fields declared by PolicyFormBinding6, with no
 * data expressions of its own. The static viewIds table gives each view resource id a slot number.
 * The public constructor has mapBindings walk the root view into a 61-slot array, and the private
 * constructor casts each slot to its widget type and hands it to the superclass in that class's
 * parameter order. The only state is mDirtyFlags, read and written under the binding's lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.view.View;

public class FamilyMemberBinding extends PolicyFormBinding6 {
  /**
   * Left null, so mapBindings creates no nested bindings for included layouts.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewIds;
  static {
    includes = null;
    // Slot numbers run from 1 to 60 with no gaps or repeats, and slot 0 is kept for the root
    // LinearLayout, which is why mapBindings is asked for 61 slots. A new view would take slot 61,
    // raise that count to 62, and have its slot passed where the superclass constructor expects
    // it.
    viewIds = new android.util.SparseIntArray();
    viewIds.put(com.fensavo.R.id.titleLayout, 1);
    viewIds.put(com.fensavo.R.id.cardView, 2);
    viewIds.put(com.fensavo.R.id.llSelf, 3);
    viewIds.put(com.fensavo.R.id.cbSelf, 4);
    viewIds.put(com.fensavo.R.id.etSelfAge, 5);
    viewIds.put(com.fensavo.R.id.llSwitchButton, 6);
    viewIds.put(com.fensavo.R.id.tvMale, 7);
    viewIds.put(com.fensavo.R.id.sbGender, 8);
    viewIds.put(com.fensavo.R.id.tvFemale, 9);
    viewIds.put(com.fensavo.R.id.llSpouse, 10);
    viewIds.put(com.fensavo.R.id.cbSpouse, 11);
    viewIds.put(com.fensavo.R.id.etSpouseAge, 12);
    viewIds.put(com.fensavo.R.id.llAddSon, 13);
    viewIds.put(com.fensavo.R.id.mivSubtractSon, 14);
    viewIds.put(com.fensavo.R.id.tvSonCount, 15);
    viewIds.put(com.fensavo.R.id.mivAddSon, 16);
    viewIds.put(com.fensavo.R.id.llAddDaughter, 17);
    viewIds.put(com.fensavo.R.id.mivSubtractDaughter, 18);
    viewIds.put(com.fensavo.R.id.tvDaughterCount, 19);
    viewIds.put(com.fensavo.R.id.mivAddDaughter, 20);
    viewIds.put(com.fensavo.R.id.llSon1, 21);
    viewIds.put(com.fensavo.R.id.etSon1, 22);
    viewIds.put(com.fensavo.R.id.llSon2, 23);
    viewIds.put(com.fensavo.R.id.etSon2, 24);
    viewIds.put(com.fensavo.R.id.llSon3, 25);
    viewIds.put(com.fensavo.R.id.etSon3, 26);
    viewIds.put(com.fensavo.R.id.llSon4, 27);
    viewIds.put(com.fensavo.R.id.etSon4, 28);
    viewIds.put(com.fensavo.R.id.llDaughter1, 29);
    viewIds.put(com.fensavo.R.id.etDaughter1, 30);
    viewIds.put(com.fensavo.R.id.llDaughter2, 31);
    viewIds.put(com.fensavo.R.id.etDaughter2, 32);
    viewIds.put(com.fensavo.R.id.llDaughter3, 33);
    viewIds.put(com.fensavo.R.id.etDaughter3, 34);
    viewIds.put(com.fensavo.R.id.llDaughter4, 35);
    viewIds.put(com.fensavo.R.id.etDaughter4, 36);
    viewIds.put(com.fensavo.R.id.llAddMoreMember, 37);
    viewIds.put(com.fensavo.R.id.mivMoreMember, 38);
    viewIds.put(com.fensavo.R.id.llMemberList, 39);
    viewIds.put(com.fensavo.R.id.llMother, 40);
    viewIds.put(com.fensavo.R.id.cbMother, 41);
    viewIds.put(com.fensavo.R.id.llFather, 42);
    viewIds.put(com.fensavo.R.id.cbFather, 43);
    viewIds.put(com.fensavo.R.id.llMotherFatherAge, 44);
    viewIds.put(com.fensavo.R.id.llMotherAge, 45);
    viewIds.put(com.fensavo.R.id.etMotherAge, 46);
    viewIds.put(com.fensavo.R.id.llFatherAge, 47);
    viewIds.put(com.fensavo.R.id.etFatherAge, 48);
    viewIds.put(com.fensavo.R.id.llMotherInLaw, 49);
    viewIds.put(com.fensavo.R.id.cbMotherInLaw, 50);
    viewIds.put(com.fensavo.R.id.llFatherInLaw, 51);
    viewIds.put(com.fensavo.R.id.cbFatherInLaw, 52);
    viewIds.put(com.fensavo.R.id.llInLawAge, 53);
    viewIds.put(com.fensavo.R.id.llMotherInLawAge, 54);
    viewIds.put(com.fensavo.R.id.etMotherInLawAge, 55);
    viewIds.put(com.fensavo.R.id.llFatherInLawAge, 56);
    viewIds.put(com.fensavo.R.id.etFatherInLawAge, 57);
    viewIds.put(com.fensavo.R.id.etPIN, 58);
    viewIds.put(com.fensavo.R.id.etSumInsur, 59);
    viewIds.put(com.fensavo.R.id.llCheckRate, 60);
  }
  // views
  private final android.widget.LinearLayout rootLayout;

  /**
   * mapBindings runs before the private constructor, so every view is looked up once and the array
   * is indexed by the slot numbers above; for example, R.id.cbSelf lands in bindings[4].
   */
  public FamilyMemberBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, includes, viewIds));
  }
  private FamilyMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor, not slot order: bindings[2]
    // (cardView) comes first, then the cbFather checkbox from slot 43. A slot holding a view of a
    // different type than its cast throws ClassCastException here. The local field count of 0
    // tells ViewDataBinding there are no observable variables to track.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[52]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[48]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[57]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[55]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[58]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[59]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[37]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[60]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[51]
        , (android.widget.LinearLayout) bindings[56]
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.LinearLayout) bindings[54]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[20]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[16]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[38]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[18]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[14]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton) bindings[8]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    // Slot 0 is the root view. Clearing its plain tag drops the layout marker that mapBindings
    // matched, and setRootTag then attaches this binding to root so the binding can be found again
    // from the view.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // execute bindings
    invalidateAll();
  }

  /**
   * With no binding expressions, a rebind only has to clear the flags, and doing it under the lock
   * keeps it from interleaving with an invalidateAll on another thread.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Returns true from an invalidateAll until the next executeBindings, since after the field
   * initializer only those two methods write the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the flags to 0x1 rather than ORing in a bit, which replaces whatever was pending, then
   * asks the framework to schedule executeBindings. The field starts with every bit set, and the
   * constructor's own call here narrows it to 0x1.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
