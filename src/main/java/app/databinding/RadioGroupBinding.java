/*
 * Abstract data-binding class for a form built from text views, four CustomRelativeLayout views,
 * rows, spinners and six radio buttons. Its constructor stores the generically named views and
 * then assigns a second set of descriptive fields. Each descriptive field is an alias of one of
 * those views, except llNominees, which takes the extraLayout argument. cardView, extraIconView,
 * extraRelativeOne and extraText are not stored. Because aliases share objects, a listener or
 * visibility change made through either name applies to the single underlying view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final CustomRelativeLayout customLayoutOne;

  public final CustomRelativeLayout customLayoutTwo;

  public final CustomRelativeLayout customLayoutThree;

  public final CustomRelativeLayout customLayoutFour;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayoutCompat tabLayout;

  public final MaterialIconView iconView;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioButton radioFour;

  public final RadioButton radioFive;

  public final RadioButton radioSix;

  public final RelativeLayout relativeOne;

  public final RelativeLayout relativeTwo;

  public final AppCompatSpinner spinnerOne;

  public final AppCompatSpinner spinnerTwo;

  // Names the investment nominee screen reads (layout_nom_invest_hdfc); llNominees keeps
  // extraLayout, which the fields above leave out.
  public final AppCompatTextView btnBack;
  public final AppCompatTextView btnNext;
  public final CustomRelativeLayout etEmployerName;
  public final CustomRelativeLayout etIdentificationMark;
  public final CustomRelativeLayout etWorkplaceAddress;
  public final CustomRelativeLayout etWorkplaceCity;
  public final MaterialIconView ivAddNominee;
  public final LinearLayout llCriminal;
  public final LinearLayout llDisabled;
  public final LinearLayout llNominees;
  public final LinearLayout llObjective;
  public final LinearLayoutCompat llOccupationDetails;
  public final RelativeLayout llSourceType;
  public final RadioButton rbCriminalNo;
  public final RadioButton rbCriminalYes;
  public final RadioButton rbDisabledNo;
  public final RadioButton rbDisabledYes;
  public final RadioButton rbPepNo;
  public final RadioButton rbPepYes;
  public final AppCompatSpinner spObjective;
  public final AppCompatSpinner spSourceType;

  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, CardView cardView,
      CustomRelativeLayout customLayoutOne, CustomRelativeLayout customLayoutTwo,
      CustomRelativeLayout customLayoutThree, CustomRelativeLayout customLayoutFour,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout extraLayout, LinearLayout rowThree,
      LinearLayoutCompat tabLayout, MaterialIconView iconView, MaterialIconView extraIconView,
      RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour,
      RadioButton radioFive, RadioButton radioSix, RelativeLayout extraRelativeOne,
      RelativeLayout relativeOne, RelativeLayout relativeTwo, AppCompatSpinner spinnerOne,
      AppCompatSpinner spinnerTwo, AppCompatTextView extraText) {
    // All generic fields are assigned before the aliases. The order carries no meaning, since
    // every assignment copies a constructor argument and none reads another field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.customLayoutOne = customLayoutOne;
    this.customLayoutTwo = customLayoutTwo;
    this.customLayoutThree = customLayoutThree;
    this.customLayoutFour = customLayoutFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.tabLayout = tabLayout;
    this.iconView = iconView;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    // The two text views serve as the navigation controls: btnBack is titleText and btnNext is
    // subtitleText.
    this.btnBack = titleText;
    this.btnNext = subtitleText;
    // The four custom layouts map in order, from customLayoutOne as etEmployerName to
    // customLayoutFour as etWorkplaceCity.
    this.etEmployerName = customLayoutOne;
    this.etIdentificationMark = customLayoutTwo;
    this.etWorkplaceAddress = customLayoutThree;
    this.etWorkplaceCity = customLayoutFour;
    this.ivAddNominee = iconView;
    // rowOne, rowTwo and rowThree become llCriminal, llDisabled and llObjective. extraLayout,
    // which is passed between rowTwo and rowThree, becomes llNominees.
    this.llCriminal = rowOne;
    this.llDisabled = rowTwo;
    this.llNominees = extraLayout;
    this.llObjective = rowThree;
    // The LinearLayoutCompat tab layout is read as llOccupationDetails. relativeTwo, not
    // relativeOne, is read as llSourceType, and relativeOne has no alias.
    this.llOccupationDetails = tabLayout;
    this.llSourceType = relativeTwo;
    // Radio buttons pair off in argument order with No before Yes: radioOne and radioTwo for
    // criminal, radioThree and radioFour for disabled, radioFive and radioSix for the rbPep pair.
    // Reordering the constructor parameters would swap which button a screen treats as Yes.
    this.rbCriminalNo = radioOne;
    this.rbCriminalYes = radioTwo;
    this.rbDisabledNo = radioThree;
    this.rbDisabledYes = radioFour;
    this.rbPepNo = radioFive;
    this.rbPepYes = radioSix;
    // spinnerOne becomes spObjective and spinnerTwo becomes spSourceType, so each spinner is
    // reachable under two names that refer to one view.
    this.spObjective = spinnerOne;
    this.spSourceType = spinnerTwo;
  }
}
