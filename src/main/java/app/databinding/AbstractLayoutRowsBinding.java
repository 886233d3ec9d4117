/*
 * Holds seven views of a row-based layout, five row containers plus a caption and a value text
 * view, in public final fields. A subclass binding fills them through the constructor so that
 * screen code can reach each view by a fixed name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutRowsBinding extends ViewDataBinding {

  public final LinearLayout rowContainer1;

  public final LinearLayout rowContainer2;

  public final LinearLayout rowContainer3;

  public final LinearLayout rowContainer4;

  public final LinearLayout rowContainer5;

  public final AppCompatTextView captionText;

  public final AppCompatTextView valueText;

  protected AbstractLayoutRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowContainer1, LinearLayout rowContainer2, LinearLayout rowContainer3,
      LinearLayout rowContainer4, LinearLayout rowContainer5, AppCompatTextView captionText,
      AppCompatTextView valueText) {
    // Each view is stored exactly as received, so a subclass must pass the views in parameter
    // order; swapping two LinearLayout arguments still compiles but exposes the wrong rows under
    // these names.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowContainer1 = rowContainer1;
    this.rowContainer2 = rowContainer2;
    this.rowContainer3 = rowContainer3;
    this.rowContainer4 = rowContainer4;
    this.rowContainer5 = rowContainer5;
    this.captionText = captionText;
    this.valueText = valueText;
  }
}
