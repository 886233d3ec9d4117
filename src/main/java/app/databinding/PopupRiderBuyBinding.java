/*
 * Abstract holder for the views of the popup_rider_buy layout. The protected constructor receives
 * views already found by a concrete subclass and keeps them in public non-null fields. Two static
 * inflate methods create the popup from that layout. The three-argument form is the usual entry
 * point: it supplies the default binding component and delegates to the deprecated four-argument
 * form, which asks the library to inflate the layout and return the concrete binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PopupRiderBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainerTop;

  @NonNull
  public final LinearLayout llContainerBottom;

  @NonNull
  public final AppCompatEditText etFieldOne;

  @NonNull
  public final AppCompatEditText etFieldTwo;

  @NonNull
  public final AppCompatEditText etFieldThree;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRowOne;

  @NonNull
  public final LinearLayout llRowTwo;

  @NonNull
  public final LinearLayout llRowThree;

  @NonNull
  public final LinearLayout llRowFour;

  @NonNull
  public final LinearLayout llRowFive;

  @NonNull
  public final RelativeLayout rlPlanDetail;

  @NonNull
  public final MaterialIconView mivAction;

  @NonNull
  public final AppCompatSpinner spSelect;

  @NonNull
  public final CustomeTextView tvLabelOne;

  @NonNull
  public final AppCompatTextView tvValueOne;

  @NonNull
  public final AppCompatTextView tvValueTwo;

  @NonNull
  public final AppCompatTextView tvValueThree;

  @NonNull
  public final AppCompatTextView tvValueFour;

  @NonNull
  public final AppCompatTextView tvValueFive;

  @NonNull
  public final CustomeTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvValueSix;

  @NonNull
  public final CustomeTextView tvLabelThree;

  @NonNull
  public final CustomeTextView tvLabelFour;

  @NonNull
  public final CustomeTextView tvLabelFive;

  /**
   * Parameter order is fixed and must match the subclass call exactly. Many adjacent parameters
   * share a type, so a swap would compile but attach the wrong view to a field. For example,
   * etFieldOne, etFieldTwo and etFieldThree are all AppCompatEditText, and the five llRow
   * parameters are all LinearLayout.
   */
  protected PopupRiderBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainerTop, LinearLayout llContainerBottom, AppCompatEditText etFieldOne,
      AppCompatEditText etFieldTwo, AppCompatEditText etFieldThree, ImageView ivIcon,
      LinearLayout llGroupOne, LinearLayout llGroupTwo,
      LinearLayout llRowOne, LinearLayout llRowTwo, LinearLayout llRowThree,
      LinearLayout llRowFour, LinearLayout llRowFive, RelativeLayout rlPlanDetail,
      MaterialIconView mivAction, ScrollView svContent, AppCompatSpinner spSelect,
      AppCompatTextView tvHeading,
      CustomeTextView tvLabelOne, AppCompatTextView tvValueOne, AppCompatTextView tvValueTwo,
      AppCompatTextView tvValueThree, AppCompatTextView tvValueFour,
      AppCompatTextView tvValueFive, CustomeTextView tvLabelTwo, AppCompatTextView tvValueSix,
      CustomeTextView tvLabelThree, CustomeTextView tvLabelFour, CustomeTextView tvLabelFive) {
    // The library base class keeps the component and root view. It uses the local field count to
    // size its table of observers for watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainerTop = llContainerTop;
    this.llContainerBottom = llContainerBottom;
    this.etFieldOne = etFieldOne;
    this.etFieldTwo = etFieldTwo;
    this.etFieldThree = etFieldThree;
    this.ivIcon = ivIcon;
    this.llRowOne = llRowOne;
    this.llRowTwo = llRowTwo;
    this.llRowThree = llRowThree;
    this.llRowFour = llRowFour;
    this.llRowFive = llRowFive;
    this.rlPlanDetail = rlPlanDetail;
    this.mivAction = mivAction;
    this.spSelect = spSelect;
    this.tvLabelOne = tvLabelOne;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
    this.tvValueThree = tvValueThree;
    this.tvValueFour = tvValueFour;
    this.tvValueFive = tvValueFive;
    this.tvLabelTwo = tvLabelTwo;
    this.tvValueSix = tvValueSix;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelFive = tvLabelFive;
  }

  /**
   * Inflates popup_rider_buy. root supplies layout parameters, and the view is added to it only
   * when attachToRoot is true. The component may be null.
   */
  @NonNull
  @Deprecated
  public static PopupRiderBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the explicit type argument fixes the return type. The object
    // actually returned is a concrete subclass that has already filled the fields above.
    return ViewDataBinding.<PopupRiderBuyBinding>inflateInternal(inflater, R.layout.popup_rider_buy, root, attachToRoot, component);
  }

  /**
   * Preferred entry point. It behaves like the four-argument form but passes whatever default
   * component DataBindingUtil holds, which is null unless one has been set app-wide.
   */
  @NonNull
  public static PopupRiderBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
