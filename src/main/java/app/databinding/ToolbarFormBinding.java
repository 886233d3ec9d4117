/*
 * Holds a toolbar binding, three nested bindings for the header, body and footer, and two linear
 * layouts for items and buttons. Each nested binding belongs to an included layout, so its views
 * are reached through it. All six references are final and fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFormBinding extends ViewDataBinding {

  public final RadioGroupBinding headerBinding;

  public final PolicyQuestionBinding bodyBinding;

  public final ImageCardBinding footerBinding;

  public final LinearLayout itemsLayout;

  public final LinearLayout buttonsLayout;

  public final AppBarBinding toolbarBinding;

  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView toolbarTitle, RadioGroupBinding headerBinding,
      PolicyQuestionBinding bodyBinding, ImageCardBinding footerBinding, LinearLayout itemsLayout,
      LinearLayout buttonsLayout, AppBarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    this.bodyBinding = bodyBinding;
    this.footerBinding = footerBinding;
    this.itemsLayout = itemsLayout;
    this.buttonsLayout = buttonsLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
