/*
 * Abstract data-binding holder for a long quote form with a title, twenty-seven custom rows with
 * two text inputs placed among them, a nested card binding and eleven linear containers plus one
 * alias. It also holds a scroll view, four radio buttons, a radio group, fourteen relative
 * layouts, a list, twenty-three spinners, a nested app bar binding and two labels. A concrete
 * subclass passes the layout's views to the protected constructor, which hands the binding
 * component, root and local field count to ViewDataBinding and then assigns every public final
 * field. Most fields take the argument of the same name, but the later containers, the footers and
 * the labels come from differently named arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyQuoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The rows use CustomRelativeLayout, the same row type as the other form bindings here, rather
   * than a plain RelativeLayout.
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
  public final CustomRelativeLayout rowTwelve;

  @NonNull
  public final CustomRelativeLayout rowThirteen;

  @NonNull
  public final CustomRelativeLayout rowFourteen;

  @NonNull
  public final CustomRelativeLayout rowFifteen;

  @NonNull
  public final CustomRelativeLayout rowSixteen;

  /**
   * inputOne sits between rowSixteen and rowSeventeen both here and in the argument list, so the
   * arguments are not grouped by type; inputTwo likewise falls between rowTwentyFive and
   * rowTwentySix.
   */
  @NonNull
  public final AppCompatEditText inputOne;

  @NonNull
  public final CustomRelativeLayout rowSeventeen;

  @NonNull
  public final CustomRelativeLayout rowEighteen;

  @NonNull
  public final CustomRelativeLayout rowNineteen;

  @NonNull
  public final CustomRelativeLayout rowTwenty;

  @NonNull
  public final CustomRelativeLayout rowTwentyOne;

  @NonNull
  public final CustomRelativeLayout rowTwentyTwo;

  @NonNull
  public final CustomRelativeLayout rowTwentyThree;

  @NonNull
  public final CustomRelativeLayout rowTwentyFour;

  @NonNull
  public final CustomRelativeLayout rowTwentyFive;

  @NonNull
  public final AppCompatEditText inputTwo;

  @NonNull
  public final CustomRelativeLayout rowTwentySix;

  @NonNull
  public final CustomRelativeLayout rowTwentySeven;

  /**
   * Nested PolicyCardBinding3 whose views are reached through its own fields.
   */
  @NonNull
  public final PolicyCardBinding3 quoteBlock;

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

  /** containerEleven under the name the term proposer screen uses: the standard details section. */
  @NonNull
  public final LinearLayout standardDetailsLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RadioButton radioOne;

  /**
   * radioTwo and radioFour are AppCompatRadioButton, while radioOne and radioThree are plain
   * RadioButton, so the subclass must pass the matching type at each of the four positions.
   */
  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final RadioButton radioThree;

  @NonNull
  public final AppCompatRadioButton radioFour;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * The fourteen footer fields are RelativeLayouts taken from arguments named containerFour,
   * containerSix and containerEight, then footerLayout, bodyLayout and so on; the constructor
   * shows the full pairing.
   */
  @NonNull
  public final RelativeLayout footerOne;

  @NonNull
  public final RelativeLayout footerTwo;

  @NonNull
  public final RelativeLayout footerThree;

  @NonNull
  public final RelativeLayout footerFour;

  @NonNull
  public final RelativeLayout footerFive;

  @NonNull
  public final RelativeLayout footerSix;

  @NonNull
  public final RelativeLayout footerSeven;

  @NonNull
  public final RelativeLayout footerEight;

  @NonNull
  public final RelativeLayout footerNine;

  @NonNull
  public final RelativeLayout footerTen;

  @NonNull
  public final RelativeLayout footerEleven;

  @NonNull
  public final RelativeLayout footerTwelve;

  @NonNull
  public final RelativeLayout footerThirteen;

  @NonNull
  public final RelativeLayout footerFourteen;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so both are left to the code
   * that uses this binding.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Twenty-three AppCompatSpinner fields; the constructor sets none of their adapters or
   * listeners, so those are also left to the code that uses this binding.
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

  @NonNull
  public final AppCompatSpinner spinnerNine;

  @NonNull
  public final AppCompatSpinner spinnerTen;

  @NonNull
  public final AppCompatSpinner spinnerEleven;

  @NonNull
  public final AppCompatSpinner spinnerTwelve;

  @NonNull
  public final AppCompatSpinner spinnerThirteen;

  @NonNull
  public final AppCompatSpinner spinnerFourteen;

  @NonNull
  public final AppCompatSpinner spinnerFifteen;

  @NonNull
  public final AppCompatSpinner spinnerSixteen;

  @NonNull
  public final AppCompatSpinner spinnerSeventeen;

  @NonNull
  public final AppCompatSpinner spinnerEighteen;

  @NonNull
  public final AppCompatSpinner spinnerNineteen;

  @NonNull
  public final AppCompatSpinner spinnerTwenty;

  @NonNull
  public final AppCompatSpinner spinnerTwentyOne;

  @NonNull
  public final AppCompatSpinner spinnerTwentyTwo;

  @NonNull
  public final AppCompatSpinner spinnerTwentyThree;

  @NonNull
  public final AppBarBinding headerBlock;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  protected PolicyQuoteBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView titleText,
      @NonNull CardView containerLayout, @NonNull CustomRelativeLayout rowOne,
      @NonNull CustomRelativeLayout rowTwo, @NonNull CustomRelativeLayout rowThree,
      @NonNull CustomRelativeLayout rowFour, @NonNull CustomRelativeLayout rowFive,
      @NonNull CustomRelativeLayout rowSix, @NonNull CustomRelativeLayout rowSeven,
      @NonNull CustomRelativeLayout rowEight, @NonNull CustomRelativeLayout rowNine,
      @NonNull CustomRelativeLayout rowTen, @NonNull CustomRelativeLayout rowEleven,
      @NonNull CustomRelativeLayout rowTwelve, @NonNull CustomRelativeLayout rowThirteen,
      @NonNull CustomRelativeLayout rowFourteen, @NonNull CustomRelativeLayout rowFifteen,
      @NonNull CustomRelativeLayout rowSixteen, @NonNull AppCompatEditText inputOne,
      @NonNull CustomRelativeLayout rowSeventeen, @NonNull CustomRelativeLayout rowEighteen,
      @NonNull CustomRelativeLayout rowNineteen, @NonNull CustomRelativeLayout rowTwenty,
      @NonNull CustomRelativeLayout rowTwentyOne, @NonNull CustomRelativeLayout rowTwentyTwo,
      @NonNull CustomRelativeLayout rowTwentyThree, @NonNull CustomRelativeLayout rowTwentyFour,
      @NonNull CustomRelativeLayout rowTwentyFive, @NonNull AppCompatEditText inputTwo,
      @NonNull CustomRelativeLayout rowTwentySix, @NonNull CustomRelativeLayout rowTwentySeven,
      @NonNull PolicyCardBinding3 quoteBlock, @NonNull LinearLayout containerOne,
      @NonNull LinearLayout containerTwo, @NonNull LinearLayout containerThree,
      @NonNull LinearLayout containerRowThirteen, @NonNull LinearLayout containerRowFourteen,
      @NonNull LinearLayout containerBottom, @NonNull LinearLayout containerFooter,
      @NonNull LinearLayout containerHeader, @NonNull LinearLayout containerBody,
      @NonNull LinearLayout containerMain, @NonNull LinearLayout containerActions,
      @NonNull LinearLayout containerContent, @NonNull LinearLayout containerSection,
      @NonNull MaterialIconView iconView, @NonNull NestedScrollView scrollContainer,
      @NonNull RadioButton radioOne, @NonNull AppCompatRadioButton radioTwo,
      @NonNull RadioButton radioThree, @NonNull AppCompatRadioButton radioFour,
      @NonNull RadioGroup optionGroup, @NonNull RelativeLayout containerFour,
      @NonNull RelativeLayout containerFive, @NonNull RelativeLayout containerSix,
      @NonNull RelativeLayout containerSeven, @NonNull RelativeLayout containerEight,
      @NonNull RelativeLayout footerLayout, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout bodyLayout, @NonNull RelativeLayout actionLayout,
      @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout infoLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout sectionLayout, @NonNull RelativeLayout sideLayout,
      @NonNull RelativeLayout contactLayout, @NonNull RelativeLayout linkLayout,
      @NonNull RelativeLayout socialLayout, @NonNull RecyclerView listView,
      @NonNull AppCompatSpinner spinnerOne,
      @NonNull AppCompatSpinner spinnerTwo, @NonNull AppCompatSpinner spinnerThree,
      @NonNull AppCompatSpinner spinnerFour, @NonNull AppCompatSpinner spinnerFive,
      @NonNull AppCompatSpinner spinnerSix, @NonNull AppCompatSpinner spinnerSeven,
      @NonNull AppCompatSpinner spinnerEight, @NonNull AppCompatSpinner spinnerNine,
      @NonNull AppCompatSpinner spinnerTen, @NonNull AppCompatSpinner spinnerEleven,
      @NonNull AppCompatSpinner spinnerTwelve, @NonNull AppCompatSpinner spinnerThirteen,
      @NonNull AppCompatSpinner spinnerFourteen, @NonNull AppCompatSpinner spinnerFifteen,
      @NonNull AppCompatSpinner spinnerSixteen, @NonNull AppCompatSpinner spinnerSeventeen,
      @NonNull AppCompatSpinner spinnerEighteen, @NonNull AppCompatSpinner spinnerNineteen,
      @NonNull AppCompatSpinner spinnerTwenty, @NonNull AppCompatSpinner spinnerTwentyOne,
      @NonNull AppCompatSpinner spinnerTwentyTwo, @NonNull AppCompatSpinner spinnerTwentyThree,
      @NonNull AppBarBinding headerBlock, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView detailsLabel, @NonNull AppCompatTextView iconLabel) {
    // Java requires this call first; ViewDataBinding keeps the component, the root view and the
    // count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // The twenty-seven rows and the two inputs are copied in argument order, each to the field of
    // the same name.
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
    this.rowTwelve = rowTwelve;
    this.rowThirteen = rowThirteen;
    this.rowFourteen = rowFourteen;
    this.rowFifteen = rowFifteen;
    this.rowSixteen = rowSixteen;
    // inputOne is assigned among the rows to follow the argument order; the assignments are
    // independent, so moving it would change nothing.
    this.inputOne = inputOne;
    this.rowSeventeen = rowSeventeen;
    this.rowEighteen = rowEighteen;
    this.rowNineteen = rowNineteen;
    this.rowTwenty = rowTwenty;
    this.rowTwentyOne = rowTwentyOne;
    this.rowTwentyTwo = rowTwentyTwo;
    this.rowTwentyThree = rowTwentyThree;
    this.rowTwentyFour = rowTwentyFour;
    this.rowTwentyFive = rowTwentyFive;
    this.inputTwo = inputTwo;
    this.rowTwentySix = rowTwentySix;
    this.rowTwentySeven = rowTwentySeven;
    this.quoteBlock = quoteBlock;
    // The first three containers match by name; from containerFour on, the fields take the next
    // LinearLayout arguments by position.
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    // this. is essential from here to containerEight, because inside the constructor the bare
    // names containerFour to containerEight mean RelativeLayout arguments, not these LinearLayout
    // fields. Worked through, the field containerFour gets containerRowThirteen, containerFive
    // gets containerRowFourteen and containerSix gets containerHeader, and containerEleven ends
    // with containerSection.
    this.containerFour = containerRowThirteen;
    this.containerFive = containerRowFourteen;
    this.containerSix = containerHeader;
    this.containerSeven = containerBody;
    this.containerEight = containerMain;
    this.containerNine = containerActions;
    this.containerTen = containerContent;
    this.containerEleven = containerSection;
    this.standardDetailsLayout = containerSection;
    // scrollContainer, the four radio buttons and optionGroup match their arguments by name.
    this.scrollContainer = scrollContainer;
    this.radioOne = radioOne;
    // radioTwo and radioFour keep the AppCompatRadioButton type in both argument and field, so
    // AppCompat-specific methods such as the support button tint setters are available through
    // them without a cast.
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.optionGroup = optionGroup;
    // Here the bare name containerFour is the RelativeLayout argument, so footerOne takes it,
    // footerTwo takes the argument containerSix and footerThree takes the argument containerEight.
    // Writing this.containerFour instead would not compile, because that field is a LinearLayout.
    this.footerOne = containerFour;
    this.footerTwo = containerSix;
    this.footerThree = containerEight;
    // From footerFour on, the footers take named layout arguments in order: footerLayout,
    // bodyLayout, actionLayout, buttonLayout, mainLayout, infoLayout, contentLayout,
    // sectionLayout, sideLayout and contactLayout, with footerFourteen taking socialLayout.
    this.footerFour = footerLayout;
    this.footerFive = bodyLayout;
    this.footerSix = actionLayout;
    this.footerSeven = buttonLayout;
    this.footerEight = mainLayout;
    this.footerNine = infoLayout;
    this.footerTen = contentLayout;
    this.footerEleven = sectionLayout;
    this.footerTwelve = sideLayout;
    this.footerThirteen = contactLayout;
    this.footerFourteen = socialLayout;
    this.listView = listView;
    // Spinners map one to one by name and order, spinnerOne to spinnerTwentyThree.
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.spinnerSix = spinnerSix;
    this.spinnerSeven = spinnerSeven;
    this.spinnerEight = spinnerEight;
    this.spinnerNine = spinnerNine;
    this.spinnerTen = spinnerTen;
    this.spinnerEleven = spinnerEleven;
    this.spinnerTwelve = spinnerTwelve;
    this.spinnerThirteen = spinnerThirteen;
    this.spinnerFourteen = spinnerFourteen;
    this.spinnerFifteen = spinnerFifteen;
    this.spinnerSixteen = spinnerSixteen;
    this.spinnerSeventeen = spinnerSeventeen;
    this.spinnerEighteen = spinnerEighteen;
    this.spinnerNineteen = spinnerNineteen;
    this.spinnerTwenty = spinnerTwenty;
    this.spinnerTwentyOne = spinnerTwentyOne;
    this.spinnerTwentyTwo = spinnerTwentyTwo;
    this.spinnerTwentyThree = spinnerTwentyThree;
    this.headerBlock = headerBlock;
    // labelOne holds the view passed as detailsLabel and labelTwo the one passed as iconLabel.
    this.labelOne = detailsLabel;
    this.labelTwo = iconLabel;
  }
}
