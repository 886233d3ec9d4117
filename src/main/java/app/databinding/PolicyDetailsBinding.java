/*
 * Abstract data-binding holder for a policy details screen that exposes its views twice. One set
 * of names is generic, such as titleText, inputOne, containerOne, radioOne and spinnerOne. The
 * other set is screen-specific, such as btnConfirmVariant, etCpaInsurer, layoutPrevCpa,
 * rbNoPrevCpa and spVariant, and these point to the same objects. The protected constructor passes
 * the binding component, root and local field count to ViewDataBinding, fills the generic fields
 * from its arguments and then fills the screen-specific ones, several of them by reading generic
 * fields it has just set. A listener or visibility change made through one such name is therefore
 * seen through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatEditText inputOne;

  @NonNull
  public final AppCompatEditText inputTwo;

  @NonNull
  public final AppCompatEditText inputThree;

  @NonNull
  public final AppCompatEditText inputFour;

  /**
   * Nested binding; quoteSummary and premiumLayout are further names for this same object.
   */
  @NonNull
  public final PolicySummaryBinding2 policyBlock;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final LinearLayout containerSix;

  @NonNull
  public final LinearLayout containerSeven;

  @NonNull
  public final LinearLayout containerEight;

  @NonNull
  public final LinearLayout containerNine;

  @NonNull
  public final LinearLayout containerTen;

  @NonNull
  public final LinearLayout containerEleven;

  @NonNull
  public final LinearLayout containerTwelve;

  @NonNull
  public final MaterialIconView iconOne;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final RadioButton radioFour;

  @NonNull
  public final RadioButton radioFive;

  @NonNull
  public final RadioButton radioSix;

  @NonNull
  public final RadioButton radioSeven;

  @NonNull
  public final RadioButton radioEight;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatSpinner spinnerOne;

  @NonNull
  public final AppCompatSpinner spinnerTwo;

  @NonNull
  public final AppCompatSpinner spinnerThree;

  @NonNull
  public final AppCompatSpinner spinnerFour;

  /**
   * Nested AppBarBinding; unlike most fields here it has no second name.
   */
  @NonNull
  public final AppBarBinding headerBlock;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final View dividerView;

  // The car member screen's names for the same views (by their ids: the cover questions card and
  // its previous-CPA, previous-add-on, licence, 15-lakh CPA and other PA policy questions, the
  // vehicle variant and term row, the quote summary header and the insured member card).
  public final AppCompatTextView btnConfirmVariant;
  public final AppCompatTextView btnSaveMember;
  public final CardView layoutMemberSection;
  public final AppCompatEditText etCpaInsurer;
  public final AppCompatEditText etCpaEndDate;
  public final AppCompatEditText etCpaPolicyNo;
  public final AppCompatEditText etCpaStartDate;
  /**
   * quoteSummary and premiumLayout both hold policyBlock, so the two names are interchangeable.
   */
  public final PolicySummaryBinding2 quoteSummary;
  public final PolicySummaryBinding2 premiumLayout;
  public final LinearLayout layoutCpaPolicy;
  public final LinearLayout layoutCoverQuestions;
  public final LinearLayout layoutVehicleBody;
  public final LinearLayout layoutPrevCpa;
  public final LinearLayout layoutDriverLicense;
  public final LinearLayout layoutMemberContainer;
  public final LinearLayout layoutPaCoverTerm;
  public final LinearLayout layoutOtherCpa;
  public final LinearLayout layoutVariantRow;
  public final LinearLayout layoutCpaDetails;
  public final LinearLayout layoutPolicyTerm;
  public final LinearLayout layoutVariant;
  public final LinearLayout layoutPrevAddon;
  public final MaterialIconView ivVehicleArrow;
  public final RadioButton rbNoPrevCpa;
  public final RadioButton rbYesPrevCpa;
  public final RadioButton rbNoPrevAddon;
  public final RadioButton rbNoOtherCpa;
  public final RadioButton rbYesPrevAddon;
  public final RadioButton rbHasCpaPolicy;
  public final RadioButton rbHasLicense;
  public final RadioButton rbYesOtherCpa;
  public final RadioGroup rgOtherCpa;
  public final RelativeLayout layoutVehicleHeader;
  public final AppCompatSpinner spCpaCover;
  public final AppCompatSpinner spPaCoverTerm;
  public final AppCompatSpinner spPolicyTerm;
  public final AppCompatSpinner spVariant;
  public final AppCompatTextView tvPrevAddonQuestion;
  public final AppCompatTextView tvManufacturer;
  public final AppCompatTextView tvModel;
  public final AppCompatTextView tvVariantHint;
  public final View viewPaCoverTermDivider;

  protected PolicyDetailsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull CardView containerLayout,
      @NonNull AppCompatEditText inputOne, @NonNull AppCompatEditText inputTwo,
      @NonNull AppCompatEditText inputThree, @NonNull AppCompatEditText inputFour,
      @NonNull PolicySummaryBinding2 policyBlock, @NonNull LinearLayout containerLayoutOne,
      @NonNull LinearLayout containerOne, @NonNull LinearLayout containerTwo,
      @NonNull LinearLayout containerUpper, @NonNull LinearLayout containerThree,
      @NonNull LinearLayout containerFour, @NonNull LinearLayout detailsContainer,
      @NonNull LinearLayout containerLeft, @NonNull LinearLayout containerLeftCenter,
      @NonNull LinearLayout containerCenter, @NonNull LinearLayout containerRightCenter,
      @NonNull LinearLayout containerRight, @NonNull LinearLayout containerUpperThree,
      @NonNull LinearLayout containerUpperFour, @NonNull MaterialIconView iconOne,
      @NonNull MaterialIconView iconTwo, @NonNull NestedScrollView scrollContainer,
      @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo,
      @NonNull RadioButton radioThree, @NonNull RadioButton optionOne,
      @NonNull RadioButton optionTwo, @NonNull RadioButton radioFour,
      @NonNull RadioButton radioFive, @NonNull RadioButton radioSix,
      @NonNull RadioButton radioSeven, @NonNull RadioButton radioEight,
      @NonNull RadioGroup optionGroup, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout footerLayout, @NonNull AppCompatSpinner customSpinner,
      @NonNull AppCompatSpinner spinnerOne, @NonNull AppCompatSpinner spinnerTwo,
      @NonNull AppCompatSpinner spinnerThree, @NonNull AppBarBinding headerBlock,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView selectedValue,
      @NonNull AppCompatTextView iconLabel, @NonNull AppCompatTextView emptyValue,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull AppCompatTextView nameLabel, @NonNull View dividerView) {
    // Java requires the superclass call first; the generic fields are then set before the aliases,
    // and that order matters because several aliases read those fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.policyBlock = policyBlock;
    // Generic containers are filled by position rather than by matching name. The field
    // containerOne takes containerLayoutOne, the field containerTwo takes the argument
    // containerOne, containerThree takes containerTwo, containerFour takes containerUpper and
    // containerFive takes containerThree. The rest take containerLeft through containerUpperFour
    // in order.
    this.containerOne = containerLayoutOne;
    this.containerTwo = containerOne;
    this.containerThree = containerTwo;
    this.containerFour = containerUpper;
    this.containerFive = containerThree;
    this.containerSix = containerLeft;
    this.containerSeven = containerLeftCenter;
    this.containerEight = containerCenter;
    this.containerNine = containerRightCenter;
    this.containerTen = containerRight;
    this.containerEleven = containerUpperThree;
    this.containerTwelve = containerUpperFour;
    this.iconOne = iconOne;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.optionGroup = optionGroup;
    // footerLayout holds the view passed as headerLayout.
    this.footerLayout = headerLayout;
    // Spinner fields are shifted one place against the arguments: the field spinnerOne takes
    // customSpinner, the field spinnerTwo takes the argument spinnerOne, and so on up to
    // spinnerFour, which takes spinnerThree.
    this.spinnerOne = customSpinner;
    this.spinnerTwo = spinnerOne;
    this.spinnerThree = spinnerTwo;
    this.spinnerFour = spinnerThree;
    this.headerBlock = headerBlock;
    // labelOne holds the selectedValue argument and labelFour, below, holds the nameLabel
    // argument; labelTwo and labelThree match by name.
    this.labelOne = selectedValue;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = nameLabel;
    this.dividerView = dividerView;
    // From here on the screen-specific names are set: btnConfirmVariant and btnSaveMember are the
    // titleText and subtitleText views, and layoutMemberSection is the secondCard.
    this.btnConfirmVariant = titleText;
    this.btnSaveMember = subtitleText;
    this.layoutMemberSection = secondCard;
    this.etCpaInsurer = inputOne;
    this.etCpaEndDate = inputTwo;
    this.etCpaPolicyNo = inputThree;
    this.etCpaStartDate = inputFour;
    this.quoteSummary = policyBlock;
    this.premiumLayout = policyBlock;
    // The this. prefix is needed. The bare name containerOne means the constructor argument, which
    // went into the field containerTwo, whereas this.containerOne is containerLayoutOne's view.
    // Dropping the prefix would silently rebind layoutCpaPolicy to another layout.
    this.layoutCpaPolicy = this.containerOne;
    this.layoutCoverQuestions = this.containerTwo;
    // layoutVehicleBody takes detailsContainer directly; no generic field holds that view.
    this.layoutVehicleBody = detailsContainer;
    this.layoutPrevCpa = this.containerThree;
    this.layoutDriverLicense = this.containerFour;
    // From here to layoutPrevAddon the bare names are fields, since no argument is called
    // containerFive to containerTwelve; layoutMemberContainer therefore holds the view passed as
    // containerThree.
    this.layoutMemberContainer = containerFive;
    this.layoutPaCoverTerm = containerSix;
    this.layoutOtherCpa = containerSeven;
    this.layoutVariantRow = containerEight;
    this.layoutCpaDetails = containerNine;
    this.layoutPolicyTerm = containerTen;
    this.layoutVariant = containerEleven;
    this.layoutPrevAddon = containerTwelve;
    this.ivVehicleArrow = iconOne;
    // The radio, group and icon arguments match their generic fields one to one. Each rb alias
    // therefore shares a view with radioOne to radioEight in the same order, for example
    // rbYesOtherCpa with radioEight, while ivVehicleArrow is iconOne and rgOtherCpa is
    // optionGroup.
    this.rbNoPrevCpa = radioOne;
    this.rbYesPrevCpa = radioTwo;
    this.rbNoPrevAddon = radioThree;
    this.rbNoOtherCpa = radioFour;
    this.rbYesPrevAddon = radioFive;
    this.rbHasCpaPolicy = radioSix;
    this.rbHasLicense = radioSeven;
    this.rbYesOtherCpa = radioEight;
    this.rgOtherCpa = optionGroup;
    this.layoutVehicleHeader = footerLayout;
    // this. is again required, since the arguments spinnerOne to spinnerThree are other views;
    // worked through, spCpaCover is customSpinner and spVariant is the argument spinnerThree.
    this.spCpaCover = this.spinnerOne;
    this.spPaCoverTerm = this.spinnerTwo;
    this.spPolicyTerm = this.spinnerThree;
    this.spVariant = this.spinnerFour;
    // tvPrevAddonQuestion reads the field labelOne, which is the selectedValue view; the bare name
    // labelOne would mean a different argument.
    this.tvPrevAddonQuestion = this.labelOne;
    this.tvManufacturer = labelTwo;
    this.tvModel = labelThree;
    // No argument is named labelFour, so the bare name reads the field and tvVariantHint is the
    // nameLabel view.
    this.tvVariantHint = labelFour;
    // viewPaCoverTermDivider and dividerView are the same view.
    this.viewPaCoverTermDivider = dividerView;
  }
}
