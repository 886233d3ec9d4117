/*
 * Abstract data-binding holder for a long plan-detail screen, exposing its scroll view, title and
 * hint texts, nine CustomRelativeLayout rows, ten radio buttons, eleven spinners, eleven
 * LinearLayout sections, six RelativeLayout panels and four icons as final public fields. The
 * single constructor receives every view by position and copies a subset into the fields, so a
 * subclass must pass views in exactly the declared parameter order. Fields are declared in a
 * different order from the parameters, so the constructor, not the field list, decides which view
 * each name gets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Abstract, so an instance comes from a subclass that supplies the views; every field is final and
 * assigned once, so the references never change after construction.
 */
public abstract class PlanDetailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The rows are CustomRelativeLayout rather than plain RelativeLayout; rowNine is declared
   * further down but filled from the parameter right after rowEight.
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

  /**
   * sectionOne to sectionNine are LinearLayout groups assigned from same-named parameters;
   * sectionTen and sectionEleven are declared later, next to the spinners.
   */
  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionSix;

  @NonNull
  public final LinearLayout sectionSeven;

  @NonNull
  public final LinearLayout sectionEight;

  @NonNull
  public final LinearLayout sectionNine;

  /**
   * iconOne to iconThree are the first three MaterialIconView arguments; iconFour comes from the
   * fifth one, after spareIcon.
   */
  @NonNull
  public final MaterialIconView iconOne;

  @NonNull
  public final MaterialIconView iconTwo;

  @NonNull
  public final MaterialIconView iconThree;

  @NonNull
  public final MaterialIconView iconFour;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * radioOne to radioTen map one to one, in order, onto the ten RadioButton parameters; no
   * RadioGroup field is exposed in this class.
   */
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
  public final RadioButton radioNine;

  @NonNull
  public final RadioButton radioTen;

  /**
   * panelOne and panelTwo are the first two RelativeLayout parameters; panelThree to panelSix come
   * after sectionTwelve, so inserting or removing a RelativeLayout argument shifts which panel
   * each name gets.
   */
  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final RelativeLayout panelThree;

  @NonNull
  public final RelativeLayout panelFour;

  @NonNull
  public final RelativeLayout panelFive;

  @NonNull
  public final RelativeLayout panelSix;

  @NonNull
  public final CustomRelativeLayout rowNine;

  /**
   * labelText is the AppCompatTextView passed right after rowOne, not next to the other texts.
   */
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final LinearLayout sectionTen;

  /**
   * The eleven spinners are assigned in parameter order, spinnerOne to spinnerEleven, straight
   * after the RelativeLayout arguments.
   */
  @NonNull
  public final AppCompatSpinner spinnerOne;

  @NonNull
  public final AppCompatSpinner spinnerTwo;

  @NonNull
  public final AppCompatSpinner spinnerThree;

  @NonNull
  public final LinearLayout sectionEleven;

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

  /**
   * footerText comes from the next-to-last constructor argument, ahead of spareText.
   */
  @NonNull
  public final AppCompatTextView footerText;

  /**
   * hintText is the text view passed between rowSeven and rowEight, though it is declared near the
   * end.
   */
  @NonNull
  public final AppCompatTextView hintText;

  /**
   * spareLinearOne, the container the nominee screen removes other-detail rows from.
   */
  @NonNull
  public final LinearLayout otherDetailContainer;

  protected PlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, CardView cardView,
      CustomRelativeLayout rowOne, AppCompatTextView labelText, CustomRelativeLayout rowTwo,
      CustomRelativeLayout rowThree, CustomRelativeLayout rowFour, CustomRelativeLayout rowFive,
      CustomRelativeLayout rowSix, CustomRelativeLayout rowSeven, AppCompatTextView hintText,
      CustomRelativeLayout rowEight, CustomRelativeLayout rowNine, LinearLayout sectionOne,
      LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
      LinearLayout spareLinearOne, LinearLayout sectionFive, LinearLayout sectionSix,
      LinearLayout sectionSeven, LinearLayout sectionEight, LinearLayout sectionNine,
      LinearLayout sectionTen, LinearLayout spareLinearTwo, LinearLayout sectionEleven,
      LinearLayout spareLinearThree, LinearLayout spareLinearFour, LinearLayout spareLinearFive,
      MaterialIconView iconOne, MaterialIconView iconTwo, MaterialIconView iconThree,
      MaterialIconView spareIcon, MaterialIconView iconFour, NestedScrollView scrollView,
      RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour,
      RadioButton radioFive, RadioButton radioSix, RadioButton radioSeven, RadioButton radioEight,
      RadioButton radioNine, RadioButton radioTen, RelativeLayout panelOne, RelativeLayout panelTwo,
      RelativeLayout sectionTwelve, RelativeLayout panelThree, RelativeLayout panelFour,
      RelativeLayout panelFive, RelativeLayout panelSix, RelativeLayout spareRelativeTwo,
      RelativeLayout spareRelativeThree, RelativeLayout spareRelativeFour,
      RelativeLayout spareRelativeFive, RelativeLayout spareRelativeSix,
      RelativeLayout spareRelativeSeven, RelativeLayout spareRelativeEight,
      RelativeLayout spareRelativeNine, AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo,
      AppCompatSpinner spinnerThree, AppCompatSpinner spinnerFour, AppCompatSpinner spinnerFive,
      AppCompatSpinner spinnerSix, AppCompatSpinner spinnerSeven, AppCompatSpinner spinnerEight,
      AppCompatSpinner spinnerNine, AppCompatSpinner spinnerTen, AppCompatSpinner spinnerEleven,
      AppCompatTextView footerText, AppCompatTextView spareText) {
    // The ViewDataBinding constructor must run first; it records the binding component and root
    // view before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.scrollView = scrollView;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.radioNine = radioNine;
    this.radioTen = radioTen;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.panelSix = panelSix;
    this.rowNine = rowNine;
    this.labelText = labelText;
    this.sectionTen = sectionTen;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.sectionEleven = sectionEleven;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.spinnerSix = spinnerSix;
    this.spinnerSeven = spinnerSeven;
    this.spinnerEight = spinnerEight;
    this.spinnerNine = spinnerNine;
    this.spinnerTen = spinnerTen;
    this.spinnerEleven = spinnerEleven;
    this.footerText = footerText;
    this.hintText = hintText;
    // The LinearLayout passed after sectionFour becomes otherDetailContainer, the only field whose
    // name differs from its parameter.
    this.otherDetailContainer = spareLinearOne;
  }
}
