/*
 * Gives screen code final references to the views of a long form: seven plan cards, eight option
 * cards, two bottom cards, seven content layouts, four radio buttons, three spinners, a search
 * input and two nested bindings for an inner layout and a toolbar. A concrete subclass finds the
 * views and passes them up, and the constructor stores them by position. Two extra fields are
 * alternate names for views that are already stored, so each alias and its counterpart always
 * refer to one and the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyPlanFormBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Plan cards one to seven come from seven consecutive arguments of the same custom layout type.
   */
  public final CustomRelativeLayout planCardOne;

  public final CustomRelativeLayout planCardTwo;

  public final CustomRelativeLayout planCardThree;

  public final CustomRelativeLayout planCardFour;

  public final CustomRelativeLayout planCardFive;

  public final CustomRelativeLayout planCardSix;

  public final CustomRelativeLayout planCardSeven;

  public final AppCompatAutoCompleteTextView searchInput;

  // The car policy screen's names for the financier name and address fields.
  public final AppCompatAutoCompleteTextView financierInput;

  /**
   * Holds the same CustomRelativeLayout as planCardSeven, so code reaching it through either field
   * works on one view.
   */
  public final CustomRelativeLayout financierAddressInput;

  /**
   * The eight option cards follow searchInput in the argument list, so plan cards and option cards
   * never share argument positions.
   */
  public final CustomRelativeLayout optionCardOne;

  public final CustomRelativeLayout optionCardTwo;

  public final CustomRelativeLayout optionCardThree;

  public final CustomRelativeLayout optionCardFour;

  public final CustomRelativeLayout optionCardFive;

  public final CustomRelativeLayout optionCardSix;

  public final CustomRelativeLayout optionCardSeven;

  public final CustomRelativeLayout optionCardEight;

  /**
   * Binding of an included layout; views inside it are reached through this object.
   */
  public final PolicySummaryBinding2 innerBinding;

  /**
   * Content layouts one to seven do not sit together in the argument list: other LinearLayout
   * arguments fall between Three and Four, Five and Six, and Six and Seven, so same-type arguments
   * must be lined up with care.
   */
  public final LinearLayout contentLayoutOne;

  public final LinearLayout contentLayoutTwo;

  public final LinearLayout contentLayoutThree;

  public final LinearLayout contentLayoutFour;

  public final LinearLayout contentLayoutFive;

  public final LinearLayout contentLayoutSix;

  public final LinearLayout contentLayoutSeven;

  public final NestedScrollView scrollContainer;

  /**
   * Yes and no are AppCompat radio buttons, while the two option buttons below are plain
   * RadioButtons; code handling all four together can use RadioButton, which both types share.
   */
  public final AppCompatRadioButton radioYes;

  public final AppCompatRadioButton radioNo;

  public final RadioButton radioOptionOne;

  public final RadioButton radioOptionTwo;

  public final RelativeLayout headerLayout;

  public final RelativeLayout footerLayout;

  public final AppCompatSpinner spinnerOne;

  public final AppCompatSpinner spinnerTwo;

  public final AppCompatSpinner spinnerThree;

  /**
   * The included app bar's binding; toolbar views are reached through it.
   */
  public final AppBarBinding toolbarInclude;

  public final CustomRelativeLayout bottomCardOne;

  public final CustomRelativeLayout bottomCardTwo;

  /**
   * All fields are final and set once here, in declared order. A subclass that swaps
   * optionCardThree and optionCardFour still compiles but leaves each field pointing at the
   * other's view.
   */
  protected PolicyPlanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout parentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      CardView cardFooter, CustomRelativeLayout planCardOne, CustomRelativeLayout planCardTwo,
      CustomRelativeLayout planCardThree, CustomRelativeLayout planCardFour,
      CustomRelativeLayout planCardFive, CustomRelativeLayout planCardSix,
      CustomRelativeLayout planCardSeven, AppCompatAutoCompleteTextView searchInput,
      CustomRelativeLayout optionCardOne, CustomRelativeLayout optionCardTwo,
      CustomRelativeLayout optionCardThree, CustomRelativeLayout optionCardFour,
      CustomRelativeLayout optionCardFive, CustomRelativeLayout optionCardSix,
      CustomRelativeLayout optionCardSeven, CustomRelativeLayout optionCardEight,
      PolicySummaryBinding2 innerBinding, LinearLayout contentLayoutOne,
      LinearLayout contentLayoutTwo, LinearLayout contentLayoutThree, LinearLayout sectionLayoutA,
      LinearLayout contentLayoutFour, LinearLayout contentLayoutFive, LinearLayout sectionLayoutB,
      LinearLayout contentLayoutSix, LinearLayout sectionLayoutC, LinearLayout contentLayoutSeven,
      MaterialIconView imageCarCover, NestedScrollView scrollContainer,
      AppCompatRadioButton radioYes, AppCompatRadioButton radioNo, RadioButton radioOptionOne,
      RadioButton radioOptionTwo, RelativeLayout headerLayout, RelativeLayout footerLayout,
      AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree,
      AppBarBinding toolbarInclude, CustomRelativeLayout bottomCardOne,
      CustomRelativeLayout bottomCardTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.planCardOne = planCardOne;
    this.planCardTwo = planCardTwo;
    this.planCardThree = planCardThree;
    this.planCardFour = planCardFour;
    this.planCardFive = planCardFive;
    this.planCardSix = planCardSix;
    this.planCardSeven = planCardSeven;
    this.searchInput = searchInput;
    // financierInput is the same AppCompatAutoCompleteTextView as searchInput, so text, adapters
    // or listeners set through one are seen through the other.
    this.financierInput = searchInput;
    // financierAddressInput receives the planCardSeven argument; hiding planCardSeven hides what
    // code reaches as financierAddressInput.
    this.financierAddressInput = planCardSeven;
    this.optionCardOne = optionCardOne;
    this.optionCardTwo = optionCardTwo;
    this.optionCardThree = optionCardThree;
    this.optionCardFour = optionCardFour;
    this.optionCardFive = optionCardFive;
    this.optionCardSix = optionCardSix;
    this.optionCardSeven = optionCardSeven;
    this.optionCardEight = optionCardEight;
    this.innerBinding = innerBinding;
    this.contentLayoutOne = contentLayoutOne;
    this.contentLayoutTwo = contentLayoutTwo;
    this.contentLayoutThree = contentLayoutThree;
    this.contentLayoutFour = contentLayoutFour;
    this.contentLayoutFive = contentLayoutFive;
    this.contentLayoutSix = contentLayoutSix;
    this.contentLayoutSeven = contentLayoutSeven;
    this.scrollContainer = scrollContainer;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.radioOptionOne = radioOptionOne;
    this.radioOptionTwo = radioOptionTwo;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.toolbarInclude = toolbarInclude;
    this.bottomCardOne = bottomCardOne;
    this.bottomCardTwo = bottomCardTwo;
  }
}
