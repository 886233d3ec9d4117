/*
 * Abstract data-binding class whose constructor accepts a card, six edit fields, a container
 * layout, three radio buttons with their group, a switch button and a footer view, but keeps none
 * of them. Only the component, root and local field count reach ViewDataBinding, so the class has
 * no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton;

public abstract class RadioFormBinding extends ViewDataBinding {
  protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatEditText editOne, AppCompatEditText editTwo,
      AppCompatEditText editThree, AppCompatEditText editFour, AppCompatEditText editFive,
      AppCompatEditText editSix, LinearLayout containerLayout, AppCompatRadioButton radioOne,
      AppCompatRadioButton radioTwo, AppCompatRadioButton radioThree, RadioGroup radioGroup,
      SwitchButton switchButton, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
