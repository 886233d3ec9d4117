/*
 * Connects a plan comparison screen made of an included action bar and three columns of plan
 * details. Each column holds one plan's logo, title, buy button, sum assured, premium, cover,
 * policy term, payment term and premium mode. The static setup registers an included layout, so
 * mapBindings places the nested action bar binding in slot 1, and the superclass is given one
 * local field. Invalidation, pending checks and execution each also reach that nested binding. The
 * screen therefore counts as pending while either this binding or the header is dirty, and a pass
 * here also runs the header's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PlanDetailBinding2 extends PlanSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 55 is the bindings array size: slot 0 for the root, slot 1 for the include, and ids in
        // slots 2 to 54. The highest slot plus one gives 55.
        includes = new ViewDataBinding.IncludedLayouts(55);
        // Declares that the view at slot 0 contains an actionbar_layout include. Its binding is
        // built from R.layout.actionbar_layout and stored at slot 1.
        includes.setIncludes(0
            , new String[] {"actionbar_layout"}
            , new int[] {1}
            , new int[] { R.layout.actionbar_layout});
        viewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 1 is already taken by the include.
        viewsWithIds.put(R.id.llContent, 2);
        viewsWithIds.put(R.id.svPlans, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.llMoreDetail, 5);
        viewsWithIds.put(R.id.c_info, 6);
        viewsWithIds.put(R.id.txtClientName, 7);
        viewsWithIds.put(R.id.mivLocation, 8);
        viewsWithIds.put(R.id.txtLocation, 9);
        viewsWithIds.put(R.id.mivNumber, 10);
        viewsWithIds.put(R.id.txtNumber, 11);
        viewsWithIds.put(R.id.txtSmoke, 12);
        viewsWithIds.put(R.id.txtDOB, 13);
        viewsWithIds.put(R.id.cardBackToResult, 14);
        viewsWithIds.put(R.id.appCompatTextView, 15);
        viewsWithIds.put(R.id.llDownloadPDF, 16);
        viewsWithIds.put(R.id.imgCompanyLogo1, 17);
        viewsWithIds.put(R.id.tvTitle1, 18);
        viewsWithIds.put(R.id.cvBuy1, 19);
        viewsWithIds.put(R.id.txtBuy1, 20);
        viewsWithIds.put(R.id.imgCompanyLogo2, 21);
        viewsWithIds.put(R.id.tvTitle2, 22);
        viewsWithIds.put(R.id.cvBuy2, 23);
        viewsWithIds.put(R.id.txtBuy2, 24);
        viewsWithIds.put(R.id.imgCompanyLogo3, 25);
        viewsWithIds.put(R.id.tvTitle3, 26);
        viewsWithIds.put(R.id.cvBuy3, 27);
        viewsWithIds.put(R.id.txtBuy3, 28);
        viewsWithIds.put(R.id.tvSumAss1, 29);
        viewsWithIds.put(R.id.tvSumAss2, 30);
        // In the third column, the sum, premium, cover, term, payment term and mode texts each sit
        // inside their own RelativeLayout. The superclass receives those layouts as separate
        // fields, next to the texts.
        viewsWithIds.put(R.id.rlSumCol3, 31);
        viewsWithIds.put(R.id.tvSumAss3, 32);
        viewsWithIds.put(R.id.tvPremium1, 33);
        viewsWithIds.put(R.id.tvPremium2, 34);
        viewsWithIds.put(R.id.rlPremiumCol3, 35);
        viewsWithIds.put(R.id.tvPremium3, 36);
        viewsWithIds.put(R.id.tvCoverUpto1, 37);
        viewsWithIds.put(R.id.tvCoverUpto2, 38);
        viewsWithIds.put(R.id.rlCoverUpto3, 39);
        viewsWithIds.put(R.id.tvCoverUpto3, 40);
        viewsWithIds.put(R.id.tvPolicyTerm1, 41);
        viewsWithIds.put(R.id.tvPolicyTerm2, 42);
        viewsWithIds.put(R.id.rlPolicyTerm3, 43);
        viewsWithIds.put(R.id.tvPolicyTerm3, 44);
        viewsWithIds.put(R.id.tvPremPaymentTerm1, 45);
        viewsWithIds.put(R.id.tvPremPaymentTerm2, 46);
        viewsWithIds.put(R.id.rlPremPaymentTerm3, 47);
        viewsWithIds.put(R.id.tvPremPaymentTerm3, 48);
        viewsWithIds.put(R.id.tvPremiumMode1, 49);
        viewsWithIds.put(R.id.tvPremiumMode2, 50);
        viewsWithIds.put(R.id.rlPremiumMode3, 51);
        viewsWithIds.put(R.id.tvPremiumMode3, 52);
        viewsWithIds.put(R.id.scrollOuter, 53);
        // llOuter and scrollOuter take the last two slots, 54 and 53. Any new id must use 55 or
        // higher, and both size values must grow with it.
        viewsWithIds.put(R.id.llOuter, 54);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public PlanDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The same 55 is used for IncludedLayouts. If the two sizes differ from the highest slot
        // plus one, mapping either skips views or fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, includes, viewsWithIds));
    }
    private PlanDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, not 0, to reserve one observed local field. Slot 1 is cast to
        // AppBarBinding rather than a View, because the include mapping placed a binding there.
        // One LinearLayout argument is passed as null, so the matching superclass field holds no
        // view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (MaterialIconView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[54]
            , (MaterialIconView) bindings[8]
            , (MaterialIconView) bindings[10]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ScrollView) bindings[53]
            , (android.widget.ScrollView) bindings[3]
            , (AppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Slot 0 is the root LinearLayout, which the superclass does not take.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the container of includedHeader. The header's rebind requests
        // are then forwarded here instead of scheduling on their own.
        setContainedBinding(includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than the 0x1 seen in bindings with no local fields. The low bit
                // is left for the single local field slot declared in the constructor.
                mDirtyFlags = 0x2L;
        }
        // A full refresh also covers the include. Without this, the header's content could stay
        // stale after invalidateAll.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, a dirty header keeps the whole screen pending.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's rebind requests are forwarded to this binding, so this call is where any
        // pending header bindings actually run.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
