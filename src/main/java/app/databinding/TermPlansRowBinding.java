/*
 * Binds the row_term_plans layout, one term-plan card with a compare checkbox, company logo, plan
 * name, sum assured, premium, NCB, buy-now, premium-breakup and two feature texts. The
 * three-argument inflate supplies the default binding component and delegates to the four-argument
 * overload, which inflates R.layout.row_term_plans via ViewDataBinding.inflateInternal. The
 * constructor keeps 16 of its 22 view arguments under their own names and exposes two of them a
 * second time under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public abstract class TermPlansRowBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox compareCheckBox;
    public final androidx.appcompat.widget.AppCompatImageView companyLogo;
    public final net.steamcrafted.materialiconlib.MaterialIconView buyNowIcon;
    public final LinearLayout rowPlanName;
    public final LinearLayout rowSumAssured;
    public final net.steamcrafted.materialiconlib.MaterialIconView infoIcon;
    public final RelativeLayout rowPremium;
    /** infoIcon and rowPremium under the names the term plan adapter uses: medical tooltip, read-more. */
    public final net.steamcrafted.materialiconlib.MaterialIconView medicalTooltipIcon;
    /**
     * txtFeatures is a RelativeLayout, not a text view: it holds the same object as rowPremium, so
     * changes made through either name affect one view.
     */
    public final RelativeLayout txtFeatures;
    public final androidx.appcompat.widget.AppCompatTextView txtPlanName;
    public final androidx.appcompat.widget.AppCompatTextView txtSumAssured;
    public final androidx.appcompat.widget.AppCompatTextView txtPremium;
    public final androidx.appcompat.widget.AppCompatTextView txtNcb;
    public final androidx.appcompat.widget.AppCompatTextView txtBuyNow;
    public final androidx.appcompat.widget.AppCompatTextView txtCompare;
    public final androidx.appcompat.widget.AppCompatTextView txtPreBrk;
    public final CustomeTextView txtFeature1;
    public final CustomeTextView txtFeature2;

    /**
     * Arguments are positional and interleave views that are not kept, for example cardView before
     * compareCheckBox and cardView1 before companyLogo, so the caller must follow this exact
     * order.
     */
    protected TermPlansRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatCheckBox compareCheckBox, androidx.cardview.widget.CardView cardView1, androidx.appcompat.widget.AppCompatImageView companyLogo, net.steamcrafted.materialiconlib.MaterialIconView badgeTwo, net.steamcrafted.materialiconlib.MaterialIconView buyNowIcon, androidx.appcompat.widget.AppCompatTextView txtAddCover, LinearLayout rowPlanName, LinearLayout rowSumAssured, net.steamcrafted.materialiconlib.MaterialIconView infoIcon, android.widget.ProgressBar tvSavePrice, RelativeLayout rowPremium, androidx.appcompat.widget.AppCompatTextView txtPlanName, androidx.appcompat.widget.AppCompatTextView txtSumAssured, androidx.appcompat.widget.AppCompatTextView txtPremium, androidx.appcompat.widget.AppCompatTextView txtNcb, androidx.appcompat.widget.AppCompatTextView txtBuyNow, androidx.appcompat.widget.AppCompatTextView txtCompare, androidx.appcompat.widget.AppCompatTextView txtPlanIntroText, androidx.appcompat.widget.AppCompatTextView txtPreBrk, CustomeTextView txtFeature1, CustomeTextView txtFeature2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Not kept: the cards cardView and cardView1, badgeTwo, txtAddCover, the ProgressBar
        // tvSavePrice and txtPlanIntroText; every other argument goes to the field of the same
        // name.
        this.compareCheckBox = compareCheckBox;
        this.companyLogo = companyLogo;
        this.buyNowIcon = buyNowIcon;
        this.rowPlanName = rowPlanName;
        this.rowSumAssured = rowSumAssured;
        this.infoIcon = infoIcon;
        this.rowPremium = rowPremium;
        this.txtPlanName = txtPlanName;
        this.txtSumAssured = txtSumAssured;
        this.txtPremium = txtPremium;
        this.txtNcb = txtNcb;
        this.txtBuyNow = txtBuyNow;
        this.txtCompare = txtCompare;
        this.txtPreBrk = txtPreBrk;
        this.txtFeature1 = txtFeature1;
        this.txtFeature2 = txtFeature2;
        // These two aliases come from the same parameters as infoIcon and rowPremium, and all four
        // fields are final, so each pair always refers to one view.
        this.medicalTooltipIcon = infoIcon;
        this.txtFeatures = rowPremium;
    }

    @Deprecated
    public static TermPlansRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<TermPlansRowBinding>inflateInternal(inflater, R.layout.row_term_plans, parent, attachToParent, component);
    }

    public static TermPlansRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
