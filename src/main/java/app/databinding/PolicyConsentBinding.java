/*
 * Abstract data-binding holder for a consent form with two check boxes, eleven custom rows, four
 * linear containers, an icon, eight spinners and six labels, each kept as a public final field. A
 * concrete subclass calls the protected constructor with the views of the layout. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and then assigns
 * each field once, so callers can read the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.drateto.fensavo.utils.FixFocusErrorNestedScrollView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox consentCheckOne;

  @NonNull
  public final AppCompatCheckBox consentCheckTwo;

  /**
   * The eleven rows are the project's CustomRelativeLayout type rather than a plain
   * RelativeLayout, and each takes the constructor argument that has its own name.
   */
  @NonNull
  public final CustomRelativeLayout rowOne;

  @NonNull
  public final CustomRelativeLayout rowTwo;

  @NonNull
  public final CustomRelativeLayout rowThree;

  @NonNull
  public final CustomRelativeLayout rowFour;

  @NonNull
  public final CustomRelativeLayout rowFive;

  @NonNull
  public final CustomRelativeLayout rowSix;

  @NonNull
  public final CustomRelativeLayout rowSeven;

  @NonNull
  public final CustomRelativeLayout rowEight;

  @NonNull
  public final CustomRelativeLayout rowNine;

  @NonNull
  public final CustomRelativeLayout rowTen;

  @NonNull
  public final CustomRelativeLayout rowEleven;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final MaterialIconView iconOne;

  /**
   * The eight spinners keep argument order, mapping one to one from spinnerOne through
   * spinnerEight.
   */
  @NonNull
  public final AppCompatSpinner spinnerOne;

  @NonNull
  public final AppCompatSpinner spinnerTwo;

  @NonNull
  public final AppCompatSpinner spinnerThree;

  @NonNull
  public final AppCompatSpinner spinnerFour;

  @NonNull
  public final AppCompatSpinner spinnerFive;

  @NonNull
  public final AppCompatSpinner spinnerSix;

  @NonNull
  public final AppCompatSpinner spinnerSeven;

  @NonNull
  public final AppCompatSpinner spinnerEight;

  /**
   * labelOne to labelSix take the text view arguments of the same names.
   */
  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  protected PolicyConsentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatCheckBox consentCheckOne,
      @NonNull AppCompatCheckBox consentCheckTwo, @NonNull CustomRelativeLayout rowOne,
      @NonNull CustomRelativeLayout rowTwo, @NonNull CustomRelativeLayout rowThree,
      @NonNull CustomRelativeLayout rowFour, @NonNull CustomRelativeLayout rowFive,
      @NonNull CustomRelativeLayout rowSix, @NonNull CustomRelativeLayout rowSeven,
      @NonNull CustomRelativeLayout rowEight, @NonNull CustomRelativeLayout rowNine,
      @NonNull CustomRelativeLayout rowTen, @NonNull CustomRelativeLayout rowEleven,
      @NonNull LinearLayout containerOne, @NonNull LinearLayout containerTwo,
      @NonNull LinearLayout containerRowTwo, @NonNull LinearLayout containerRowThree,
      @NonNull LinearLayout containerRowSixItem, @NonNull LinearLayout containerRowFive,
      @NonNull MaterialIconView iconOne,
      @NonNull MaterialIconView nomineeIcon, @NonNull FixFocusErrorNestedScrollView scrollContainer,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout containerQuestionThree,
      @NonNull RelativeLayout containerQuestionFour, @NonNull RelativeLayout containerNominee,
      @NonNull RelativeLayout questionLayoutItemSix, @NonNull RelativeLayout questionLayoutItemFive,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout contentFooter,
      @NonNull RelativeLayout questionLayoutItemFour, @NonNull RelativeLayout nomineeItem,
      @NonNull AppCompatSpinner spinnerOne, @NonNull AppCompatSpinner spinnerTwo,
      @NonNull AppCompatSpinner spinnerThree, @NonNull AppCompatSpinner spinnerFour,
      @NonNull AppCompatSpinner spinnerFive, @NonNull AppCompatSpinner spinnerSix,
      @NonNull AppCompatSpinner spinnerSeven, @NonNull AppCompatSpinner spinnerEight,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour,
      @NonNull AppCompatTextView labelFive, @NonNull AppCompatTextView labelSix,
      @NonNull AppCompatTextView nomineeLabel) {
    // Must come before any field assignment, as Java requires; ViewDataBinding records the
    // component, the root view and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this constructor is its only place of assignment, and a field left
    // out here would not compile.
    this.consentCheckOne = consentCheckOne;
    this.consentCheckTwo = consentCheckTwo;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    // containerThree and containerFour are filled from the containerRowThree and containerRowFive
    // arguments, so renaming or reordering those arguments changes which layout the fields reach.
    this.containerThree = containerRowThree;
    this.containerFour = containerRowFive;
    // iconOne is filled from the nomineeIcon argument.
    this.iconOne = nomineeIcon;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.spinnerSix = spinnerSix;
    this.spinnerSeven = spinnerSeven;
    this.spinnerEight = spinnerEight;
    // The labels are assigned last, after the spinners, in field declaration order; the
    // assignments do not depend on each other, so their order has no other effect.
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
