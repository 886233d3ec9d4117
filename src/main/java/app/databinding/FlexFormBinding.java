/*
 * Abstract data-binding class for a form with two edit fields, a flexbox layout, left and right
 * panels, a gender radio group with two buttons, a spinner, and a title and subtitle. It only
 * holds views. It has no inflate methods, so instances come from a concrete subclass that calls
 * this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexFormBinding extends ViewDataBinding {
  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final FlexboxLayout chipLayout;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final RadioButton maleRadio;

  public final RadioButton femaleRadio;

  public final RadioGroup genderGroup;

  public final AppCompatSpinner typeSpinner;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected FlexFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText firstInput, AppCompatEditText secondInput, FlexboxLayout chipLayout,
      LinearLayout leftPanel, LinearLayout rightPanel, RadioButton maleRadio,
      RadioButton femaleRadio, RadioGroup genderGroup, AppCompatSpinner typeSpinner,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The eleven view arguments are stored under the same names, so each public field refers to
    // exactly the view passed in at that position.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.chipLayout = chipLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.typeSpinner = typeSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
