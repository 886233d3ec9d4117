/*
 * Abstract base binding that forwards the root and field count to ViewDataBinding and keeps only
 * the contentLayout view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding2 extends ViewDataBinding {
  public final android.widget.LinearLayout contentLayout;
  /**
   * Subclasses must still pass the three edit texts, the spinner and the text view in this order;
   * they are accepted but not stored.
   */
  protected FormFieldsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edOne, androidx.appcompat.widget.AppCompatEditText edTwo,
      androidx.appcompat.widget.AppCompatEditText edThree, android.widget.LinearLayout contentLayout,
      androidx.appcompat.widget.AppCompatSpinner spinner,
      androidx.appcompat.widget.AppCompatTextView additionalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
