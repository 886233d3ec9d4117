/*
 * Abstract binding for the popup_plan_filter_term layout, a term-plan filter screen with a filter
 * button, three radio options in a group, five spinners, a plan list, a selected-filter list and
 * texts exposed as txtApply, txtReset and txtTitle. Views reach the constructor in the layout's
 * own names and are stored under neutral ones, so the caller's argument order alone decides which
 * widget each field holds. The three-argument inflate supplies the default component and delegates
 * to the four-argument one, which inflates R.layout.popup_plan_filter_term via
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

public abstract class PlanFilterPopupBinding extends ViewDataBinding {
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFilter;
    public final LinearLayout layoutTop;
    public final net.steamcrafted.materialiconlib.MaterialIconView infoIcon;
    public final androidx.appcompat.widget.AppCompatRadioButton radioOne;
    public final androidx.appcompat.widget.AppCompatRadioButton radioTwo;
    public final androidx.appcompat.widget.AppCompatRadioButton radioThree;
    public final RadioGroup radioGroup;
    public final RecyclerView listPlans;
    public final RecyclerView listFilters;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerOne;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerTwo;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerThree;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFour;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFive;

    public final androidx.appcompat.widget.AppCompatTextView txtApply;
    public final androidx.appcompat.widget.AppCompatTextView txtReset;
    public final TextView txtTitle;

    protected PlanFilterPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton btnFilter, LinearLayout btnReset, LinearLayout llContent, LinearLayout llFilterApplied, net.steamcrafted.materialiconlib.MaterialIconView infoIcon, androidx.core.widget.NestedScrollView nsvContent, androidx.appcompat.widget.AppCompatRadioButton option1, androidx.appcompat.widget.AppCompatRadioButton option2, androidx.appcompat.widget.AppCompatRadioButton option3, RadioGroup radioGroup, RecyclerView rvPlanList, RecyclerView rvSelectedFilter, androidx.appcompat.widget.AppCompatSpinner spinnerTerm, androidx.appcompat.widget.AppCompatSpinner spinnerPaymentMode, androidx.appcompat.widget.AppCompatSpinner spinnerAge, androidx.appcompat.widget.AppCompatSpinner spinnerGender, androidx.appcompat.widget.AppCompatSpinner spinnerSmoke, androidx.appcompat.widget.Toolbar tbTermPlanCompare, androidx.appcompat.widget.AppCompatTextView filter_cancel_text, androidx.appcompat.widget.AppCompatTextView invest_filter_year_option1, TextView invest_filter_cancel_text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabFilter = btnFilter;
        // layoutTop is the parameter llContent; btnReset, llFilterApplied, nsvContent and the
        // toolbar tbTermPlanCompare are accepted without a field.
        this.layoutTop = llContent;
        this.infoIcon = infoIcon;
        this.radioOne = option1;
        this.radioTwo = option2;
        this.radioThree = option3;
        this.radioGroup = radioGroup;
        // listPlans is rvPlanList and listFilters is rvSelectedFilter, two separate RecyclerViews.
        this.listPlans = rvPlanList;
        this.listFilters = rvSelectedFilter;
        // Spinner order: spinnerOne is the term spinner, followed by payment mode, age, gender and
        // smoke, matching the parameters spinnerTerm through spinnerSmoke.
        this.spinnerOne = spinnerTerm;
        this.spinnerTwo = spinnerPaymentMode;
        this.spinnerThree = spinnerAge;
        this.spinnerFour = spinnerGender;
        this.spinnerFive = spinnerSmoke;
        // txtApply takes the parameter named filter_cancel_text, txtReset the one named
        // invest_filter_year_option1 and txtTitle the plain TextView named
        // invest_filter_cancel_text; callers see only the field names.
        this.txtApply = filter_cancel_text;
        this.txtReset = invest_filter_year_option1;
        this.txtTitle = invest_filter_cancel_text;
    }

    @Deprecated
    public static PlanFilterPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<PlanFilterPopupBinding>inflateInternal(inflater, R.layout.popup_plan_filter_term, parent, attachToParent, component);
    }

    public static PlanFilterPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
