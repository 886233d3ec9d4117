package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

/**
 * Base for a binding over an image card; extraTextOne, extraLayout and extraTextTwo are accepted
 * but not stored.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView labelText;

  public final CustomeTextView customTextOne;

  public final CustomeTextView customTextTwo;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, AppCompatTextView extraTextOne, LinearLayout extraLayout,
      AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView labelText,
      AppCompatTextView extraTextTwo, CustomeTextView customTextOne, CustomeTextView customTextTwo) {
    // Fields below are set in declaration order, not argument order; the two differ where extra
    // arguments fall between them.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.customTextOne = customTextOne;
    this.customTextTwo = customTextTwo;
  }
}
