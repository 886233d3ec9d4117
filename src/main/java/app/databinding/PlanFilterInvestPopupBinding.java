/*
 * Binds a popup made of an add button, a list container, a recycler view, three spinners and a
 * title label, and inflates it from the plan filter popup layout. Seven of the views passed to the
 * constructor are kept as final fields for screen code. The two inflate methods differ only in
 * whether the caller supplies the binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fensavo.R;

public abstract class PlanFilterInvestPopupBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final LinearLayout listContainer;

  public final RecyclerView filterList;

  public final AppCompatSpinner sortSpinner;

  public final AppCompatSpinner typeSpinner;

  public final AppCompatSpinner stateSpinner;

  public final TextView titleLabel;

  protected PlanFilterInvestPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, LinearLayout headerLayout, LinearLayout listContainer,
      LinearLayout navigationLayout, NestedScrollView scrollContainer, RecyclerView filterList,
      AppCompatSpinner sortSpinner, AppCompatSpinner typeSpinner, AppCompatSpinner statusSpinner,
      Toolbar contactToolbar, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.listContainer = listContainer;
    this.filterList = filterList;
    this.sortSpinner = sortSpinner;
    this.typeSpinner = typeSpinner;
    // The statusSpinner argument is stored under the name stateSpinner; both names refer to the
    // same view.
    this.stateSpinner = statusSpinner;
    this.titleLabel = titleLabel;
  }

  @Deprecated
  public static PlanFilterInvestPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource must produce a binding of this type, otherwise assigning the returned
    // value fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_plan_filter_invest, root, attachToRoot, component);
  }

  public static PlanFilterInvestPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
