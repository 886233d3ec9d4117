/*
 * Declares the abstract binding base for a form and plan list screen. The constructor takes the
 * views from a subclass, passes the component, root and local field count to ViewDataBinding, then
 * stores the views in public final fields. Many views are stored under two or three field names
 * that refer to the same object, so a change made through one name, such as a listener or
 * visibility, shows through all of them. No layout is inflated and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class VehicleFormBinding extends ViewDataBinding {
    public final AppCompatButton btnApply;
    public final AppCompatTextView tvTitle;
    public final FloatingActionButton fabApplyFilter;
    public final FlexboxLayout flexBrands;
    public final LinearLayout llFieldOne;
    public final LinearLayout llFieldTwo;
    public final LinearLayout llFieldThree;
    public final LinearLayout llFieldFour;
    public final LinearLayout llFieldFive;
    public final LinearLayout llFieldSix;
    public final MaterialIconView ivIconOne;
    public final MaterialIconView ivIconTwo;
    /**
     * rvPlans refers to this same instance.
     */
    public final RecyclerViewEmpty rvEmpty;
    public final AppCompatSpinner spinnerOne;
    public final AppCompatSpinner spinnerTwo;
    public final AppCompatSpinner spinnerThree;
    /**
     * Holds the binding of an included header layout, not a view; its views are reached through
     * that binding's fields.
     */
    public final AppBarBinding includedHeader;
    public final AppCompatTextView tvLabelOne;
    public final AppCompatTextView tvLabelTwo;
    public final AppCompatTextView tvLabelThree;
    public final AppCompatTextView tvLabelFour;
    public final AppCompatTextView tvLabelFive;
    public final AppCompatSpinner spPremium;
    public final AppCompatSpinner spSumInsured;
    public final RecyclerViewEmpty rvPlans;
    /**
     * The same text view object as tvTitle.
     */
    public final AppCompatTextView emptyView;
    public final AppCompatButton btnCompare;
    public final AppCompatButton compareButton;
    public final AppCompatTextView tvPlanType;
    public final AppCompatTextView tvMembers;
    public final AppCompatTextView tvName;
    public final FlexboxLayout flMembers;
    public final AppCompatTextView tvMobile;
    public final AppCompatTextView tvCity;
    public final MaterialIconView ivBack;
    public final LinearLayout llPremiumRange;
    public final LinearLayout llDeductible;
    public final LinearLayout llPlanType;
    public final AppCompatSpinner spDeductible;
    public final FloatingActionButton ivFilter;
    public final LinearLayout llSwipeArea;
    public final LinearLayout llDetails;
    public final MaterialIconView ivExpand;
    public final LinearLayout llDetailsToggle;

    /**
     * Most parameters share a type with others, so the compiler cannot catch two LinearLayouts or
     * two text views passed in swapped order; the swap only shows as views landing in the wrong
     * fields.
     */
    protected VehicleFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView btnApply, AppCompatButton btnSubmit, MaterialIconView close,
                                 AppCompatTextView tvTitle, FloatingActionButton fabApplyFilter, FlexboxLayout flexBrands,
                                 LinearLayout llFieldOne, LinearLayout llFieldTwo, LinearLayout llFooter,
                                 LinearLayout llHeader, LinearLayout llOne, LinearLayout llFieldThree,
                                 LinearLayout llFieldFour, LinearLayout llFieldFive, LinearLayout llFieldSix,
                                 LinearLayout llFive, LinearLayout llFour, MaterialIconView ivIconOne,
                                 MaterialIconView mivClose, MaterialIconView mivCollapse, MaterialIconView ivIconTwo,
                                 MaterialIconView mivHeight, RecyclerViewEmpty rvEmpty,
                                 AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo,
                                 AppCompatSpinner spinnerThree, AppBarBinding includedHeader, View llTitleLay,
                                 AppCompatTextView tvLabelOne, AppCompatTextView tvLabelTwo,
                                 AppCompatTextView tvName, AppCompatTextView tvLabelThree,
                                 AppCompatTextView tvLabelFour, AppCompatTextView tvLabelFive, AppCompatTextView tvNAme) {
        // Must run first, as Java requires; after it every final field gets exactly one assignment
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        // This group stores views under a second set of names; they are the same objects as the
        // fields assigned further down, so for example spPremium and spinnerThree are one spinner.
        this.spPremium = spinnerThree;
        this.spSumInsured = spinnerOne;
        this.rvPlans = rvEmpty;
        this.emptyView = tvTitle;
        // btnCompare, compareButton and btnApply all hold the same button, and a view keeps a
        // single click listener, so setting one through any of these names replaces one set
        // through the others.
        this.btnCompare = btnSubmit;
        this.compareButton = btnSubmit;
        this.tvPlanType = tvLabelTwo;
        this.tvMembers = tvLabelOne;
        this.tvName = tvLabelThree;
        this.flMembers = flexBrands;
        this.tvMobile = tvLabelFive;
        this.tvCity = tvLabelFour;
        this.ivBack = close;
        this.llPremiumRange = llFieldSix;
        this.llDeductible = llFieldTwo;
        this.llPlanType = llFieldFive;
        this.spDeductible = spinnerTwo;
        // ivFilter and fabApplyFilter refer to one button.
        this.ivFilter = fabApplyFilter;
        this.llSwipeArea = llFieldOne;
        this.llDetails = llFieldThree;
        // ivExpand is the same icon as ivIconTwo.
        this.ivExpand = ivIconTwo;
        this.llDetailsToggle = llFieldFour;
        this.btnApply = btnSubmit;
        // From here on fields take the parameter of their own name.
        this.tvTitle = tvTitle;
        this.fabApplyFilter = fabApplyFilter;
        this.flexBrands = flexBrands;
        this.llFieldOne = llFieldOne;
        this.llFieldTwo = llFieldTwo;
        this.llFieldThree = llFieldThree;
        this.llFieldFour = llFieldFour;
        this.llFieldFive = llFieldFive;
        this.llFieldSix = llFieldSix;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.rvEmpty = rvEmpty;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.includedHeader = includedHeader;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
        this.tvLabelFive = tvLabelFive;
    }
}
