/*
 * Keeps the two icon views, the row layout, and the title and value text views of the
 * row_feature_term layout, all supplied by a concrete subclass. Static inflate methods build a row
 * from that layout, normally through the three-argument form, which passes the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class RowFeatureTermBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconView mivFirst;

  @NonNull
  public final MaterialIconView mivSecond;

  @NonNull
  public final LinearLayout llTermRow;

  @NonNull
  public final AppCompatTextView tvTermTitle;

  @NonNull
  public final AppCompatTextView tvTermValue;

  /**
   * mivFirst and mivSecond share a type, as do tvTermTitle and tvTermValue. Swapped arguments
   * would compile but bind the wrong views.
   */
  protected RowFeatureTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconView mivFirst, MaterialIconView mivSecond, LinearLayout llTermRow,
      AppCompatTextView tvTermTitle, AppCompatTextView tvTermValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mivFirst = mivFirst;
    this.mivSecond = mivSecond;
    this.llTermRow = llTermRow;
    this.tvTermTitle = tvTermTitle;
    this.tvTermValue = tvTermValue;
  }

  @NonNull
  @Deprecated
  public static RowFeatureTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFeatureTermBinding>inflateInternal(inflater, R.layout.row_feature_term, root, attachToRoot, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. The caller must then add the
   * returned binding's root view itself.
   */
  @NonNull
  public static RowFeatureTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
