/*
 * Abstract binding for a filter row made of a check box, a text input and a label, with static
 * inflate helpers for row_filter_rider.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class RowFilterRiderBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final AppCompatEditText inputEdit;

  public final AppCompatTextView labelText;

  /**
   * Stores all three views; checkBox holds chkRider and labelText holds tvRider.
   */
  protected RowFilterRiderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkRider, AppCompatEditText inputEdit, AppCompatTextView tvRider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = chkRider;
    this.inputEdit = inputEdit;
    this.labelText = tvRider;
  }

  @Deprecated
  public static RowFilterRiderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, when false root
    // only supplies layout parameters.
    return ViewDataBinding.<RowFilterRiderBinding>inflateInternal(inflater, R.layout.row_filter_rider, root, attachToRoot, component);
  }

  public static RowFilterRiderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and is the one to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
