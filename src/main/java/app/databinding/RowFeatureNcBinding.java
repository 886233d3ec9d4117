/*
 * Binds a row of two text views and inflates it from the row_feature_nc layout resource through
 * either static inflate method.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class RowFeatureNcBinding extends ViewDataBinding {
  public final AppCompatTextView textFirst;
  
  public final AppCompatTextView textSecond;
  
  protected RowFeatureNcBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textFirst, AppCompatTextView textSecond) {
    super(bindingComponent, root, localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
  
  @Deprecated
  public static RowFeatureNcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast relies on row_feature_nc resolving to this binding type; the explicit component is
    // passed through as given.
    return (RowFeatureNcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_feature_nc, parent, attachToParent, bindingComponent);
  }
  
  public static RowFeatureNcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. For a list row, pass attachToParent as false so the list
    // can attach the view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
