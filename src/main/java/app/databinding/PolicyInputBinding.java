/*
 * Abstract data-binding base for a layout with a card, a text input, a TextInputLayout, an icon
 * and four labels; its protected constructor, the only member, forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyInputBinding extends ViewDataBinding {
  protected PolicyInputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cardContainer, @NonNull AppCompatEditText inputText,
      @NonNull MaterialIconView iconView, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour) {
    // Java requires this call to come first in the constructor.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
