package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

/**
 * Base binding for the popup_plan_filter layout. The toolbar argument is accepted but not kept as
 * a field.
 */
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
   * Inflates popup_plan_filter with the default binding component. The root and attachToRoot
   * arguments behave as in LayoutInflater.inflate.
   */
  public static PlanFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PlanFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.popup_plan_filter, root, attachToRoot, component);
  }
}
