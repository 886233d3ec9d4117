/*
 * Binds a 44-slot layout with three parallel columns, each holding a logo image, a title, two
 * cards and amount text views. It also has header rows and two ScrollViews. One included layout
 * under the root fills slot 1 as an AppBarBinding, held by the parent class as actionBar. That
 * child is registered as contained and is handled after this binding's own flag in invalidateAll,
 * hasPendingBindings and executeBindings. One observed local field is declared to the parent, so
 * the full-rebind flag sits at bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PlansBinding extends DetailCardsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Layouts included directly under the root at slot 0 are placed at slot 1; no other view
        // hosts includes.
        sIncludes.setIncludes(0
                , new String[] {"actionbar_layout"}
                , new int[] {1}
                , new int[] {R.layout.actionbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 43 without gaps, so the size of 44 given to IncludedLayouts and
        // mapBindings is the highest slot plus one. Adding an id means raising both counts.
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.svPlans, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llMoreDetail, 5);
        sViewsWithIds.put(R.id.llPlace, 6);
        sViewsWithIds.put(R.id.mivLocation, 7);
        sViewsWithIds.put(R.id.txtLocation, 8);
        sViewsWithIds.put(R.id.llDate, 9);
        sViewsWithIds.put(R.id.mivDate, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.mivFamily, 12);
        sViewsWithIds.put(R.id.flFamily, 13);
        sViewsWithIds.put(R.id.cardBackToResult, 14);
        sViewsWithIds.put(R.id.appCompatTextView, 15);
        sViewsWithIds.put(R.id.llDownloadPDF, 16);
        sViewsWithIds.put(R.id.imgCompanyLogo1, 17);
        sViewsWithIds.put(R.id.tvTitle1, 18);
        sViewsWithIds.put(R.id.cvBuy1, 19);
        sViewsWithIds.put(R.id.cvShare1, 20);
        sViewsWithIds.put(R.id.imgCompanyLogo2, 21);
        sViewsWithIds.put(R.id.tvTitle2, 22);
        sViewsWithIds.put(R.id.cvBuy2, 23);
        sViewsWithIds.put(R.id.cvShare2, 24);
        sViewsWithIds.put(R.id.imgCompanyLogo3, 25);
        sViewsWithIds.put(R.id.tvTitle3, 26);
        sViewsWithIds.put(R.id.cvBuy3, 27);
        sViewsWithIds.put(R.id.cvShare3, 28);
        sViewsWithIds.put(R.id.tvSumAss1, 29);
        sViewsWithIds.put(R.id.tvSumAss2, 30);
        sViewsWithIds.put(R.id.rlSumCol3, 31);
        sViewsWithIds.put(R.id.tvSumAss3, 32);
        sViewsWithIds.put(R.id.llDeductAmount, 33);
        sViewsWithIds.put(R.id.tvDeductibleAmt1, 34);
        sViewsWithIds.put(R.id.tvDeductibleAmt2, 35);
        sViewsWithIds.put(R.id.rlDeductCol3, 36);
        sViewsWithIds.put(R.id.tvDeductibleAmt3, 37);
        sViewsWithIds.put(R.id.tvPremium1, 38);
        sViewsWithIds.put(R.id.tvPremium2, 39);
        sViewsWithIds.put(R.id.rlPremiumCol3, 40);
        sViewsWithIds.put(R.id.tvPremium3, 41);
        sViewsWithIds.put(R.id.scrollOuter, 42);
        sViewsWithIds.put(R.id.llOuter, 43);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * All bits are set at construction, so the binding reads as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Returns a 44-entry array: slot 0 holds the root, slot 1 the include's binding, and the
        // rest the id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private PlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count. The arguments follow the parent's parameter
        // order, not slot order: slot 15 is passed first and slot 14 second, and slot 4 is the
        // only plain TextView.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[23]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[28]
                , (com.google.android.flexbox.FlexboxLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[6]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[10]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[12]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[7]
                , (RelativeLayout) bindings[36]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[31]
                , (ScrollView) bindings[42]
                , (ScrollView) bindings[3]
                , (AppBarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        // The root is not passed to super, so it is held locally just to clear its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the slot-1 child so its rebind requests go through this binding. This must
        // come after super, which assigns actionBar.
        setContainedBinding(this.actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is bit 1, just above the single local-field bit; setting only this bit requests
            // a full rebind.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh also re-evaluates the action bar's
        // bindings.
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Executes the child's pending bindings within this pass instead of leaving them to the
        // child's own schedule.
        ViewDataBinding.executeBindingsOn(actionBar);
    }
}
