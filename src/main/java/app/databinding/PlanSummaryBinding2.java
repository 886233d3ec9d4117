/*
 * Binds the plan-summary popup layout. A static table assigns 67 view ids to slots 1–67, and the
 * constructor has the library collect those views into a 68-slot array. It casts each entry,
 * passes it to the superclass, and keeps the slot-0 root layout itself. No variables are bound.
 * The dirty flag starts with every bit set, invalidateAll narrows it to one bit and requests a
 * rebind, and executeBindings just clears it. The only visible effect is hasPendingBindings
 * turning false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PlanSummaryBinding2 extends PopupPremiumBreakupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Slot numbers are array indices, not id values. Each id needs its own slot, and the
        // highest slot (67, for mivClose) sets the array size the public constructor passes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.imgLogo, 2);
        viewIdMap.put(R.id.tvPlanName, 3);
        viewIdMap.put(R.id.tvPremium, 4);
        viewIdMap.put(R.id.cvBuyNow, 5);
        viewIdMap.put(R.id.tvBuyNow, 6);
        viewIdMap.put(R.id.tvVehName, 7);
        viewIdMap.put(R.id.rlRto, 8);
        viewIdMap.put(R.id.tv1, 9);
        viewIdMap.put(R.id.tvRtoName, 10);
        viewIdMap.put(R.id.tv2, 11);
        viewIdMap.put(R.id.tvIDVName, 12);
        viewIdMap.put(R.id.rlNCB, 13);
        viewIdMap.put(R.id.tv3, 14);
        viewIdMap.put(R.id.tvNCBName, 15);
        viewIdMap.put(R.id.tv4, 16);
        viewIdMap.put(R.id.tvVolDed, 17);
        viewIdMap.put(R.id.rlDiscPrice, 18);
        viewIdMap.put(R.id.mivDiscPrice, 19);
        viewIdMap.put(R.id.tvDiscPrice, 20);
        viewIdMap.put(R.id.llDiscPrice, 21);
        viewIdMap.put(R.id.tv11, 22);
        viewIdMap.put(R.id.tvOD, 23);
        viewIdMap.put(R.id.rlOdDisc, 24);
        viewIdMap.put(R.id.tv12, 25);
        viewIdMap.put(R.id.tvODisc, 26);
        viewIdMap.put(R.id.tv13, 27);
        viewIdMap.put(R.id.tvNCB, 28);
        viewIdMap.put(R.id.rlElec, 29);
        viewIdMap.put(R.id.tv56, 30);
        viewIdMap.put(R.id.tvElec, 31);
        viewIdMap.put(R.id.rlNonElec, 32);
        viewIdMap.put(R.id.tv57, 33);
        viewIdMap.put(R.id.tvNonElec, 34);
        viewIdMap.put(R.id.rlCNG, 35);
        viewIdMap.put(R.id.tv58, 36);
        viewIdMap.put(R.id.tvCNG, 37);
        viewIdMap.put(R.id.tv21, 38);
        viewIdMap.put(R.id.tvThirdPartyDamage, 39);
        viewIdMap.put(R.id.tv22, 40);
        viewIdMap.put(R.id.tvPACover, 41);
        viewIdMap.put(R.id.tv23, 42);
        viewIdMap.put(R.id.tvPaidDriver, 43);
        viewIdMap.put(R.id.tv24, 44);
        viewIdMap.put(R.id.tvPassengerCover, 45);
        viewIdMap.put(R.id.rlCNGTp, 46);
        viewIdMap.put(R.id.tv64, 47);
        viewIdMap.put(R.id.tvCngKitTp, 48);
        viewIdMap.put(R.id.rlAddOn, 49);
        viewIdMap.put(R.id.mivAddOnPrice, 50);
        viewIdMap.put(R.id.tvAddOnPrice, 51);
        viewIdMap.put(R.id.llAddOnChild, 52);
        viewIdMap.put(R.id.rlFinalPrice, 53);
        viewIdMap.put(R.id.mivFinalPrice, 54);
        viewIdMap.put(R.id.tvFinalPrice, 55);
        viewIdMap.put(R.id.llFinalPrice, 56);
        viewIdMap.put(R.id.tv31, 57);
        viewIdMap.put(R.id.tvNetPremium, 58);
        viewIdMap.put(R.id.tv32, 59);
        viewIdMap.put(R.id.tvGST, 60);
        viewIdMap.put(R.id.rlTataRdAsst, 61);
        viewIdMap.put(R.id.tv33, 62);
        viewIdMap.put(R.id.tvRdAsst, 63);
        viewIdMap.put(R.id.tvPolicyWordings, 64);
        viewIdMap.put(R.id.tvCashlessGarage, 65);
        viewIdMap.put(R.id.tvNoteKotak, 66);
        viewIdMap.put(R.id.mivClose, 67);
    }

    // views
    private final RelativeLayout rootLayout;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public PlanSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 68 is the highest slot plus one, so every mapped index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, includes, viewIdMap));
    }
    private PlanSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, grouped by view type rather than slot
        // order. For example, mivClose (slot 67) is the eighth view passed, the second of the four
        // MaterialIconViews. If the layout changes a view's class, such as an AppCompatTextView
        // becoming a CustomeTextView, the matching cast throws ClassCastException when the binding
        // is built.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (CardView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[56]
                , (MaterialIconView) bindings[50]
                , (MaterialIconView) bindings[67]
                , (MaterialIconView) bindings[19]
                , (MaterialIconView) bindings[54]
                , (RelativeLayout) bindings[49]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[46]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[29]
                , (RelativeLayout) bindings[53]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[61]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[44]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[57]
                , (AppCompatTextView) bindings[59]
                , (AppCompatTextView) bindings[62]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[47]
                , (CustomeTextView) bindings[51]
                , (AppCompatTextView) bindings[6]
                , (CustomeTextView) bindings[37]
                , (AppCompatTextView) bindings[65]
                , (CustomeTextView) bindings[48]
                , (CustomeTextView) bindings[20]
                , (CustomeTextView) bindings[31]
                , (CustomeTextView) bindings[55]
                , (CustomeTextView) bindings[60]
                , (CustomeTextView) bindings[12]
                , (CustomeTextView) bindings[28]
                , (AppCompatTextView) bindings[15]
                , (CustomeTextView) bindings[58]
                , (CustomeTextView) bindings[34]
                , (AppCompatTextView) bindings[66]
                , (CustomeTextView) bindings[23]
                , (CustomeTextView) bindings[26]
                , (CustomeTextView) bindings[41]
                , (CustomeTextView) bindings[43]
                , (CustomeTextView) bindings[45]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[64]
                , (CustomeTextView) bindings[4]
                , (CustomeTextView) bindings[63]
                , (AppCompatTextView) bindings[10]
                , (CustomeTextView) bindings[39]
                , (AppCompatTextView) bindings[7]
                , (CustomeTextView) bindings[17]
        );
        // Slot 0 is the layout root. It is not passed to the superclass, so this class keeps it
        // and clears its tag.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the new binding reports pending work
        // until the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, so the library's scheduling never runs while
        // this object's monitor is held.
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
