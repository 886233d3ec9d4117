/*
 * Holds final references to a policy card's name and value texts, a select check box, three linear
 * layouts and two included-layout bindings, a header and an app bar. A concrete subclass passes
 * these in and the constructor stores them as given.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PolicyCardBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;

  public final AppCompatTextView valueText;

  public final CheckBox selectCheckBox;

  /**
   * This is the included layout's own binding, so its views are reached through this object, not
   * through fields of this class.
   */
  public final HeaderProHealthBinding headerInclude;

  public final LinearLayout leftLayout;

  public final LinearLayout centerLayout;

  public final LinearLayout rightLayout;

  public final AppBarBinding actionInclude;

  /**
   * Arguments are matched to fields by position; the three linear layouts share a type, so a
   * swapped pair still compiles but fills the wrong fields.
   */
  protected PolicyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView valueText, CardView cardContainer,
      CheckBox selectCheckBox, HeaderProHealthBinding headerInclude, LinearLayout leftLayout,
      LinearLayout centerLayout, LinearLayout rightLayout, AppBarBinding actionInclude,
      AppCompatTextView selectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.selectCheckBox = selectCheckBox;
    this.headerInclude = headerInclude;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.actionInclude = actionInclude;
  }
}
