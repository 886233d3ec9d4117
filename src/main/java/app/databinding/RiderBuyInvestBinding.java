/*
 * Abstract data-binding class for a rider popup with two columns, an image, five rows, a header
 * relative layout, an icon and many text views, some of them CustomeTextView. The constructor
 * keeps twenty-one views under their own names and adds two aliases: closeIcon for iconView, and
 * valueText for extraTextThree, which has no other field. The edit fields, the other extra layouts
 * and texts, the scroll view and the spinner are not stored. inflate and inflateInternal inflate
 * the popup layout with the default component or a supplied one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class RiderBuyInvestBinding extends ViewDataBinding {
  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final ImageView imageView;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final RelativeLayout relativeLayout;

  public final MaterialIconView iconView;

  public final CustomeTextView customTextOne;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  public final CustomeTextView customTextTwo;

  public final AppCompatTextView textSix;

  public final CustomeTextView customTextThree;

  public final CustomeTextView customTextFour;

  public final CustomeTextView customTextFive;

  // Names the investment plan screen reads (popup_rider_buy_invest); valueText keeps
  // extraTextThree, which the fields above leave out.
  public final MaterialIconView closeIcon;
  public final AppCompatTextView valueText;

  protected RiderBuyInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftColumn, LinearLayout rightColumn, AppCompatEditText extraEditOne,
      AppCompatEditText extraEditTwo, AppCompatEditText extraEditThree, ImageView imageView,
      LinearLayout extraLayoutOne, LinearLayout extraLayoutTwo, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
      RelativeLayout relativeLayout, MaterialIconView iconView, ScrollView scrollView,
      AppCompatSpinner spinner, AppCompatTextView extraTextOne, AppCompatTextView extraTextTwo,
      CustomeTextView customTextOne, AppCompatTextView textOne, AppCompatTextView extraTextThree,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
      AppCompatTextView textFive, CustomeTextView customTextTwo, AppCompatTextView textSix,
      CustomeTextView customTextThree, CustomeTextView customTextFour,
      CustomeTextView customTextFive) {
    // Parameters interleave plain and custom text views in layout order; for example,
    // extraTextThree sits between textOne and textTwo. A positional call must therefore match this
    // signature exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.imageView = imageView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.relativeLayout = relativeLayout;
    this.iconView = iconView;
    // customTextOne through customTextFive keep the CustomeTextView type, so that class's own
    // methods can be called on them without a cast.
    this.customTextOne = customTextOne;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.customTextTwo = customTextTwo;
    this.textSix = textSix;
    this.customTextThree = customTextThree;
    this.customTextFour = customTextFour;
    this.customTextFive = customTextFive;
    // closeIcon and iconView are one object. A click listener set through either name replaces one
    // set through the other.
    this.closeIcon = iconView;
    this.valueText = extraTextThree;
  }

  /**
   * Deprecated. inflate is the intended entry point, and it supplies the component argument
   * itself.
   */
  @Deprecated
  public static RiderBuyInvestBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the binding for this layout resource is this class or a subclass of
    // it.
    return (RiderBuyInvestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_rider_buy_invest, root, attachToRoot, component);
  }

  public static RiderBuyInvestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless setDefaultComponent has
    // registered one.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
