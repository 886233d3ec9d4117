/*
 * Keeps direct references to one icon view and five text views of an inflated layout. A concrete
 * subclass finds the views and passes them to the constructor, which stores each one once in a
 * final field, so screen code can use them without view lookups.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class ActionIconBarBinding extends ViewDataBinding {
  public final MaterialIconView iconView;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  /**
   * The base constructor runs first, so the root view and local field count are set up before any
   * view reference is stored.
   */
  protected ActionIconBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialIconView iconView, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}
