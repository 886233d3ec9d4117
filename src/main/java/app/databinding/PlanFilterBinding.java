/*
 * Abstract binding for the popup_plan_filter layout that exposes every view except sectionThree
 * under two names. The constructor stores each argument in a generic field such as checkBoxOne,
 * sortSpinner or listView, and assigns the same objects to screen-specific fields such as ivApply
 * and spSumInsured. Because every field is final and set once, both names always reach the same
 * widget. Instances come either from a subclass constructor or from the static inflate methods,
 * which inflate the layout through the data binding framework.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class PlanFilterBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatCheckBox checkBoxOne;
  public final androidx.appcompat.widget.AppCompatCheckBox checkBoxTwo;
  public final androidx.appcompat.widget.AppCompatCheckBox checkBoxThree;
  public final androidx.appcompat.widget.AppCompatCheckBox checkBoxFour;
  public final androidx.appcompat.widget.AppCompatCheckBox checkBoxFive;
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
  public final android.widget.LinearLayout sectionOne;
  public final android.widget.LinearLayout sectionTwo;
  public final android.widget.LinearLayout sectionThree;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final androidx.recyclerview.widget.RecyclerView listView;
  public final androidx.appcompat.widget.AppCompatSpinner sortSpinner;
  public final androidx.appcompat.widget.AppCompatSpinner groupSpinner;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView countText;
  public final android.widget.TextView emptyText;
    /**
     * These sixteen fields are aliases: none holds a view of its own, and each is set from one of
     * the constructor's arguments below.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvSortHighToLow;
    public final androidx.appcompat.widget.AppCompatTextView tvSortLowToHigh;
    public final android.widget.LinearLayout llSortOptions;
    public final android.widget.LinearLayout llSumInsuredFilter;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton ivApply;
    public final androidx.appcompat.widget.AppCompatSpinner spSumInsured;
    public final androidx.appcompat.widget.AppCompatCheckBox cbCoPayment;
    public final androidx.appcompat.widget.AppCompatCheckBox cbRoomRent;
    public final androidx.appcompat.widget.AppCompatCheckBox cbPrimaryFeature;
    public final androidx.appcompat.widget.AppCompatCheckBox cbSecondaryFeature;
    public final androidx.appcompat.widget.AppCompatCheckBox cbTertiaryFeature;
    public final androidx.appcompat.widget.AppCompatSpinner spTenure;
    public final androidx.recyclerview.widget.RecyclerView rvCompanies;
    /**
     * Holds the same RecyclerView as rvCompanies and listView, so changes made through any of the
     * three names show in all of them.
     */
    public final androidx.recyclerview.widget.RecyclerView llCompanyFilter;
    public final androidx.core.widget.NestedScrollView svFilters;
    public final android.widget.TextView tvReset;
  /**
   * The toolbar argument is dropped, and sectionThree gets no second name. All five checkboxes
   * share one type, so a subclass that passes them in a different order still compiles but wires
   * each name to another widget.
   */
  protected PlanFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox checkBoxOne, androidx.appcompat.widget.AppCompatCheckBox checkBoxTwo,
      androidx.appcompat.widget.AppCompatCheckBox checkBoxThree, androidx.appcompat.widget.AppCompatCheckBox checkBoxFour,
      androidx.appcompat.widget.AppCompatCheckBox checkBoxFive, com.google.android.material.floatingactionbutton.FloatingActionButton addButton,
      android.widget.LinearLayout sectionOne, android.widget.LinearLayout sectionTwo,
      android.widget.LinearLayout sectionThree, androidx.core.widget.NestedScrollView scrollView,
      androidx.recyclerview.widget.RecyclerView listView,
      androidx.appcompat.widget.AppCompatSpinner sortSpinner,
      androidx.appcompat.widget.AppCompatSpinner groupSpinner, androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView countText, android.widget.TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
        // The alias mapping does not follow argument order. For example, the fifth checkbox
        // becomes cbPrimaryFeature and the first becomes cbSecondaryFeature, while titleText and
        // countText back tvSortHighToLow and tvSortLowToHigh.
        this.tvSortHighToLow = titleText;
        this.tvSortLowToHigh = countText;
        this.llSortOptions = sectionTwo;
        this.llSumInsuredFilter = sectionOne;
        this.ivApply = addButton;
        this.spSumInsured = sortSpinner;
        this.cbCoPayment = checkBoxTwo;
        this.cbRoomRent = checkBoxFour;
        this.cbPrimaryFeature = checkBoxFive;
        this.cbSecondaryFeature = checkBoxOne;
        this.cbTertiaryFeature = checkBoxThree;
        this.spTenure = groupSpinner;
        this.rvCompanies = listView;
        this.llCompanyFilter = listView;
        this.svFilters = scrollView;
        this.tvReset = emptyText;
    // Assigning the aliases first works because every alias reads a constructor parameter, not
    // another field; each final field is assigned exactly once.
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxFive = checkBoxFive;
    this.addButton = addButton;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.scrollView = scrollView;
    this.listView = listView;
    this.sortSpinner = sortSpinner;
    this.groupSpinner = groupSpinner;
    this.titleText = titleText;
    this.countText = countText;
    this.emptyText = emptyText;
  }
  /**
   * Delegates with the default data binding component from DataBindingUtil.
   */
  public static PlanFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PlanFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.popup_plan_filter into root, attaching it only when attachToRoot is true,
    // and returns the binding the framework built for that layout.
    return inflateInternal(inflater, R.layout.popup_plan_filter, root, attachToRoot, component);
  }
}
