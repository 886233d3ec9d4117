/*
 * Abstract binding for a premium form screen with an app bar, a summary card, ten
 * CustomRelativeLayout rows, four sections, four spinners, a scroll view and left and right
 * layouts. Its constructor takes 39 views and keeps 28 of them as public final fields, each under
 * the name of the parameter that feeds it. It has no inflate method of its own, so instances come
 * from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

public abstract class PremiumFormBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final CustomRelativeLayout rowPlan;
    public final CustomRelativeLayout rowTerm;
    public final CustomRelativeLayout rowMode;
    public final CustomRelativeLayout rowSumAssured;
    public final CustomRelativeLayout rowAge;
    public final CustomRelativeLayout rowGender;
    public final CustomRelativeLayout rowSmoker;
    public final CustomRelativeLayout rowOccupation;
    public final CustomRelativeLayout rowPremium;
    public final CustomRelativeLayout rowRider;
    /**
     * summaryBar is a nested CardInfoBinding and appBar an AppBarBinding, the type
     * PlanListBinding2 fills from its included actionbar_layout; their inner views are reached
     * through those objects, not through fields here.
     */
    public final CardInfoBinding summaryBar;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final net.steamcrafted.materialiconlib.MaterialIconView infoIcon;
    public final net.steamcrafted.materialiconlib.MaterialIconView helpIcon;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final RelativeLayout layoutLeft;
    public final RelativeLayout layoutRight;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerOne;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerTwo;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerThree;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFour;
    public final AppBarBinding appBar;

    /**
     * Arguments are positional: btnPreBrk comes before titleText, and the cards cardView and
     * llMainFilterContainer sit between checkBox and rowPlan, so passing views in field order
     * would shift every later field.
     */
    protected PremiumFormBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnPreBrk, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.cardview.widget.CardView cardView, androidx.cardview.widget.CardView llMainFilterContainer, CustomRelativeLayout rowPlan, CustomRelativeLayout rowTerm, CustomRelativeLayout rowMode, CustomRelativeLayout rowSumAssured, CustomRelativeLayout rowAge, CustomRelativeLayout rowGender, CustomRelativeLayout rowSmoker, CustomRelativeLayout rowOccupation, CustomRelativeLayout rowPremium, CustomRelativeLayout rowRider, CardInfoBinding summaryBar, LinearLayout sectionESI, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionKeyFeatures, LinearLayout sectionPlans, net.steamcrafted.materialiconlib.MaterialIconView infoIcon, net.steamcrafted.materialiconlib.MaterialIconView helpIcon, net.steamcrafted.materialiconlib.MaterialIconView tvSumAssuredCrore, androidx.core.widget.NestedScrollView scrollView, RelativeLayout layoutLeft, RelativeLayout layoutRight, RelativeLayout rlGuidance, androidx.appcompat.widget.AppCompatSpinner spinnerOne, androidx.appcompat.widget.AppCompatSpinner spinnerTwo, androidx.appcompat.widget.AppCompatSpinner spinnerThree, androidx.appcompat.widget.AppCompatSpinner spinnerFour, androidx.appcompat.widget.AppCompatSpinner spinnerWaitPeriod, AppBarBinding appBar, androidx.appcompat.widget.AppCompatTextView txtPlanName, androidx.appcompat.widget.AppCompatTextView txtPremiumNote) {
        super(_bindingComponent, _root, _localFieldCount);
        // Eleven parameters get no field: btnPreBrk, cardView, llMainFilterContainer, sectionESI,
        // sectionKeyFeatures, sectionPlans, tvSumAssuredCrore, rlGuidance, spinnerWaitPeriod,
        // txtPlanName and txtPremiumNote.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.rowPlan = rowPlan;
        this.rowTerm = rowTerm;
        this.rowMode = rowMode;
        this.rowSumAssured = rowSumAssured;
        this.rowAge = rowAge;
        this.rowGender = rowGender;
        this.rowSmoker = rowSmoker;
        this.rowOccupation = rowOccupation;
        this.rowPremium = rowPremium;
        this.rowRider = rowRider;
        this.summaryBar = summaryBar;
        // sectionOne to sectionFour are the four LinearLayouts between sectionESI and
        // sectionKeyFeatures in the argument list.
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.infoIcon = infoIcon;
        this.helpIcon = helpIcon;
        this.scrollView = scrollView;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.appBar = appBar;
    }
}
