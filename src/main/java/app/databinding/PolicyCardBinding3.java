package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

/**
 * Only seven of the ten constructor views become fields. labelFour, llCardWrapper and
 * tvSubLabelTwo are dropped, yet they keep their positions in the parameter list.
 */
public abstract class PolicyCardBinding3 extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final CustomeTextView valueOne;

  public final CustomeTextView valueTwo;

  /**
   * Argument order is positional. labelOne to labelThree sit after llCardWrapper, not directly
   * after labelFour.
   */
  protected PolicyCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, AppCompatTextView labelFour,
      LinearLayout llCardWrapper, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView tvSubLabelTwo, CustomeTextView valueOne,
      CustomeTextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
  }
}
