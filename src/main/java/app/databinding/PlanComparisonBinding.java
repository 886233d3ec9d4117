/*
 * Binds a plan-comparison layout. At construction it maps the layout's views into a 51-slot array,
 * hands them to the superclass in a fixed order, and links the included action bar binding as a
 * child. Nothing is set on this layout's own views, so a binding pass only clears a dirty flag and
 * forwards to the included binding. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the object's lock, and each one also passes the call to the action bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Fills the superclass's view fields from the bindings array and supplies the bind cycle.
 */
public class PlanComparisonBinding extends SummaryBinding3 {

    /**
     * Tells mapBindings which include tag sits at which array slot. It is shared by all instances
     * and built once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayoutIds;
    /**
     * Maps a view id to its array slot for every view other than the root and the include,
     * covering slots 2 to 50.
     */
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so every bit is set and the binding reports pending work before invalidateAll
     * runs. invalidateAll then sets 2, and executeBindings sets 0.
     */
    private long dirtyFlags = -1L;

    /**
     * Builds the bindings array before any field exists. mapBindings walks root and fills 51 slots
     * using the two static tables, then the private constructor casts each slot.
     */
    public PlanComparisonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, includedLayoutIds, viewIdMap));
    }

    /**
     * The 1 passed to super is the local field count. Each cast must match the view type at that
     * slot, or construction throws ClassCastException. For example, slot 4 is R.id.tvTitle and is
     * cast to TextView, while slot 1 is the included action bar and is cast to AppBarBinding.
     */
    private PlanComparisonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[11]
                , (CardView) bindings[10]
                , (CardView) bindings[15]
                , (CardView) bindings[19]
                , (CardView) bindings[23]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[21]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[50]
                , (MaterialIconView) bindings[6]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[43]
                , (RelativeLayout) bindings[31]
                , (RelativeLayout) bindings[47]
                , (RelativeLayout) bindings[27]
                , (ScrollView) bindings[49]
                , (ScrollView) bindings[3]
                , (AppBarBinding) bindings[1]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[34]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[44]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[45]
                , (AppCompatTextView) bindings[46]
                , (AppCompatTextView) bindings[48]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[28]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[24]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
        );
        // Slot 0 is the layout root, kept here rather than passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings filled the array before this constructor body ran, so the root's tag is not
        // read again here and is cleared.
        this.rootLayout.setTag(null);

        // Makes this binding the parent of the included action bar binding, so that binding's
        // rebind requests go through this one.
        setContainedBinding(actionBarBinding);

        // Stores this binding on root, which is what DataBindingUtil.getBinding(root) reads back.
        setRootTag(root);

        // Sets dirtyFlags and schedules the first binding pass. It comes after
        // setContainedBinding, so the child invalidated inside it already knows its parent.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the child runs. An invalidateAll that arrives during the pass
        // therefore sets it again and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The only binding work: nothing is set on this layout's own views, so the included action
        // bar is the only thing rebound.
        executeBindingsOn(actionBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings take when they write
            // dirtyFlags.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar counts as pending here. For example, with
        // dirtyFlags at 0 but the child invalidated, this method returns true.
        if (this.actionBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the single dirty bit this binding sets. Any non-zero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 2;
        }
        actionBarBinding.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    static {
        // The action bar layout is included at slot 1 of the root.
        includedLayoutIds = new ViewDataBinding.IncludedLayouts(51);
        // The first argument is the index of the view that holds the include, here the root in
        // slot 0. The name, slot and layout arrays are parallel, with one entry per include.
        includedLayoutIds.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{1}, new int[]{R.layout.actionbar_layout});
        // Maps view ids to their slot in the bindings array.
        viewIdMap = new SparseIntArray();
        // Slots 2 to 50 are filled without gaps. With the root at 0 and the include at 1, they
        // account for all 51 entries passed to mapBindings, so adding a view means raising that
        // size both here and in the constructor.
        viewIdMap.put(R.id.llContent, 2);
        viewIdMap.put(R.id.svPlans, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.llMoreDetail, 5);
        viewIdMap.put(R.id.mivLocation, 6);
        viewIdMap.put(R.id.txtLocation, 7);
        viewIdMap.put(R.id.txtSmoke, 8);
        viewIdMap.put(R.id.txtDOB, 9);
        viewIdMap.put(R.id.cardBackToResult, 10);
        viewIdMap.put(R.id.appCompatTextView, 11);
        viewIdMap.put(R.id.llDownloadPDF, 12);
        viewIdMap.put(R.id.imgCompanyLogo1, 13);
        viewIdMap.put(R.id.tvTitle1, 14);
        viewIdMap.put(R.id.cvBuy1, 15);
        viewIdMap.put(R.id.txtBuy1, 16);
        viewIdMap.put(R.id.imgCompanyLogo2, 17);
        viewIdMap.put(R.id.tvTitle2, 18);
        viewIdMap.put(R.id.cvBuy2, 19);
        viewIdMap.put(R.id.txtBuy2, 20);
        viewIdMap.put(R.id.imgCompanyLogo3, 21);
        viewIdMap.put(R.id.tvTitle3, 22);
        viewIdMap.put(R.id.cvBuy3, 23);
        viewIdMap.put(R.id.txtBuy3, 24);
        viewIdMap.put(R.id.tvSumAss1, 25);
        viewIdMap.put(R.id.tvSumAss2, 26);
        viewIdMap.put(R.id.rlSumCol3, 27);
        viewIdMap.put(R.id.tvSumAss3, 28);
        viewIdMap.put(R.id.tvPremium1, 29);
        viewIdMap.put(R.id.tvPremium2, 30);
        viewIdMap.put(R.id.rlPremiumCol3, 31);
        viewIdMap.put(R.id.tvPremium3, 32);
        viewIdMap.put(R.id.tvCoverUpto1, 33);
        viewIdMap.put(R.id.tvCoverUpto2, 34);
        viewIdMap.put(R.id.rlCoverUpto3, 35);
        viewIdMap.put(R.id.tvCoverUpto3, 36);
        viewIdMap.put(R.id.tvPolicyTerm1, 37);
        viewIdMap.put(R.id.tvPolicyTerm2, 38);
        viewIdMap.put(R.id.rlPolicyTerm3, 39);
        viewIdMap.put(R.id.tvPolicyTerm3, 40);
        viewIdMap.put(R.id.tvPremPaymentTerm1, 41);
        viewIdMap.put(R.id.tvPremPaymentTerm2, 42);
        viewIdMap.put(R.id.rlPremPaymentTerm3, 43);
        viewIdMap.put(R.id.tvPremPaymentTerm3, 44);
        viewIdMap.put(R.id.tvPremiumMode1, 45);
        viewIdMap.put(R.id.tvPremiumMode2, 46);
        viewIdMap.put(R.id.rlPremiumMode3, 47);
        viewIdMap.put(R.id.tvPremiumMode3, 48);
        viewIdMap.put(R.id.scrollOuter, 49);
        viewIdMap.put(R.id.llOuter, 50);
    }
}
