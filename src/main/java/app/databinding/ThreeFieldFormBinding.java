/*
 * Abstract holder for three edit texts, a container layout and a label text, each set once from
 * the constructor by a subclass that has already located those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeFieldFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText mobileEdit;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * The superclass receives the component, root and local field count; the five views are stored
   * exactly as given.
   */
  protected ThreeFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameEdit, AppCompatEditText mobileEdit, AppCompatEditText emailEdit,
      LinearLayout containerLayout, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.mobileEdit = mobileEdit;
    this.emailEdit = emailEdit;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
  }
}
