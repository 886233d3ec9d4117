/*
 * Abstract binding for a long form inside a NestedScrollView, with text rows, labels, radio
 * buttons, spinners, icons and many LinearLayout sections. The constructor stores most kept views
 * twice: once under a generic numbered field and once under a descriptive field. The numbering of
 * the fields does not follow the numbering of the parameters, so only the constructor body shows
 * which view a field holds. Several parameters are not stored at all, including cardView and every
 * RelativeLayout except rlMain.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyQuestionBinding extends ViewDataBinding {
  public final AppCompatTextView titleOne;

  public final AppCompatTextView titleTwo;

  public final CustomRelativeLayout rowOne;

  public final AppCompatTextView labelOne;

  public final CustomRelativeLayout rowTwo;

  public final CustomRelativeLayout rowThree;

  public final CustomRelativeLayout rowFour;

  public final CustomRelativeLayout rowFive;

  public final AppCompatTextView labelTwo;

  public final CustomRelativeLayout rowSix;

  public final CustomRelativeLayout rowSeven;

  public final LinearLayout llOne;

  public final LinearLayout llTwo;

  public final LinearLayout llThree;

  public final LinearLayout llFour;

  public final LinearLayout llFive;

  public final LinearLayout llSix;

  public final LinearLayout llSeven;

  public final LinearLayout llEight;

  public final LinearLayout llNine;

  public final LinearLayout llTen;

  public final LinearLayout llEleven;

  public final LinearLayout llTwelve;

  public final MaterialIconView iconOne;

  public final MaterialIconView iconTwo;

  public final MaterialIconView iconThree;

  /**
   * scrollView has a single name; no descriptive field is set for it.
   */
  public final NestedScrollView scrollView;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioButton radioFour;

  public final RadioButton radioFive;

  public final RadioButton radioSix;

  public final RadioButton radioSeven;

  public final RadioButton radioEight;

  public final RelativeLayout rlMain;

  public final AppCompatSpinner spinnerOne;

  public final AppCompatSpinner spinnerTwo;

  public final AppCompatSpinner spinnerThree;

  public final AppCompatSpinner spinnerFour;

  public final AppCompatSpinner spinnerFive;

  public final AppCompatSpinner spinnerSix;

  public final AppCompatSpinner spinnerSeven;

  public final AppCompatSpinner spinnerEight;

  public final AppCompatSpinner spinnerNine;

  public final AppCompatSpinner spinnerTen;

  public final AppCompatSpinner spinnerEleven;

  /**
   * Holds tvLabelEight, not the parameter named labelFive, which is never stored.
   */
  public final AppCompatTextView labelFive;

  // Names the investment nominee screen reads (layout_nom_invest_icici).
  public final AppCompatTextView btnBack;
  public final AppCompatTextView btnNext;
  public final CustomRelativeLayout etAnnualIncome;
  public final CustomRelativeLayout etAppointeeName;
  public final CustomRelativeLayout etCkycNo;
  public final CustomRelativeLayout etEiaNo;
  public final CustomRelativeLayout etEiaName;
  public final CustomRelativeLayout etNomineeName;
  public final CustomRelativeLayout etObjectiveDesc;
  public final AppCompatTextView tvAppointeeDob;
  public final AppCompatTextView tvNomineeDob;
  /**
   * Same object as labelFive, both taken from tvLabelEight.
   */
  public final AppCompatTextView tvEiaNote;
  public final MaterialIconView ivAddBeneficiary;
  public final MaterialIconView ivAddPreviousPolicy;
  public final MaterialIconView ivAddTrustee;
  public final LinearLayout llBeneficiaries;
  public final LinearLayout llTrustees;
  public final LinearLayout llAppointee;
  public final LinearLayout llMwpaDetails;
  public final LinearLayout llBeneficiarySection;
  public final LinearLayout llEiaDetails;
  public final LinearLayout llMwpa;
  public final LinearLayout llNomineeDetails;
  public final LinearLayout llPreviousPolicies;
  public final LinearLayout llPreviousPolicySection;
  public final LinearLayout llRepository;
  public final LinearLayout llNomineeRoot;
  public final RadioButton rbEiaNo;
  public final RadioButton rbPepNo;
  public final RadioButton rbMwpaNo;
  public final RadioButton rbPreviousPolicyNo;
  public final RadioButton rbEiaYes;
  public final RadioButton rbPepYes;
  public final RadioButton rbMwpaYes;
  public final RadioButton rbPreviousPolicyYes;
  public final RelativeLayout rlIncomeProof;
  public final AppCompatSpinner spAddressProof;
  public final AppCompatSpinner spAgeProof;
  public final AppCompatSpinner spItProof;
  public final AppCompatSpinner spIdProof;
  public final AppCompatSpinner spIncomeProof;
  public final AppCompatSpinner spObjective;
  public final AppCompatSpinner spAppointeeRelation;
  public final AppCompatSpinner spNomineeRelation;
  public final AppCompatSpinner spRepository;
  public final AppCompatSpinner spNomineeSalutation;
  public final AppCompatSpinner spAppointeeSalutation;

  /**
   * Parameter order mixes the numbers in the names, e.g. llFour comes before llOne and rbSecond
   * after rbSeventh. Not stored: cardView, ivSecond, ivFive, llThirteen, llFourteen, llFifteen,
   * every RelativeLayout but rlMain, and the last parameter, labelFive.
   */
  protected PolicyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleOne, AppCompatTextView titleTwo, CardView cardView,
      CustomRelativeLayout rowSix, AppCompatTextView tvLabel, CustomRelativeLayout rowThird,
      CustomRelativeLayout rowFour, CustomRelativeLayout rowFive, CustomRelativeLayout rowOne,
      AppCompatTextView tvLabelOne, CustomRelativeLayout rowLast, CustomRelativeLayout rowTwo,
      LinearLayout llFour, LinearLayout llThree, LinearLayout llTwo, LinearLayout llFive,
      LinearLayout llSix, LinearLayout llOne, LinearLayout llThirteen, LinearLayout llEight,
      LinearLayout llSeven, LinearLayout llTen, LinearLayout llFourteen, LinearLayout llNine,
      LinearLayout llTweleve, LinearLayout llEleven, LinearLayout llFifteen,
      MaterialIconView ivThird, MaterialIconView ivOne, MaterialIconView ivFour,
      MaterialIconView ivSecond, MaterialIconView ivFive, NestedScrollView scrollView,
      RadioButton rbOne, RadioButton rbTwo, RadioButton rbThird, RadioButton rbFour,
      RadioButton rbSixth, RadioButton rbSeventh, RadioButton rbSecond, RadioButton rbFifth,
      RelativeLayout rlEleven, RelativeLayout rlSeven, RelativeLayout rlTwo, RelativeLayout rlSix,
      RelativeLayout rlOne, RelativeLayout rlMain, RelativeLayout rlLast, RelativeLayout rlThird,
      RelativeLayout rlFourth, RelativeLayout rlFifth, RelativeLayout rlNine, RelativeLayout rlTen,
      RelativeLayout rlTwelve, RelativeLayout rlThirteen, RelativeLayout rlFourteen,
      AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree, AppCompatSpinner spinnerFour,
      AppCompatSpinner spinnerSix, AppCompatSpinner spinnerSeven, AppCompatSpinner spinnerEight,
      AppCompatSpinner spinnerNine, AppCompatSpinner spinnerFive, AppCompatSpinner spinnerTen,
      AppCompatSpinner spinnerEleven, AppCompatSpinner spinnerTwelve,
      AppCompatTextView tvLabelEight, AppCompatTextView labelFive) {
    // Every field below is final, so each must be assigned exactly once in this body or the class
    // will not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    // Generic fields are filled by parameter position, not by name, e.g. rowOne gets rowSix,
    // rowTwo gets rowThird and rowFive gets rowOne.
    this.rowOne = rowSix;
    this.labelOne = tvLabel;
    this.rowTwo = rowThird;
    this.rowThree = rowFour;
    this.rowFour = rowFive;
    this.rowFive = rowOne;
    this.labelTwo = tvLabelOne;
    this.rowSix = rowLast;
    this.rowSeven = rowTwo;
    // The same holds for containers: llOne gets llFour, llSix gets llOne and llEleven gets
    // llTweleve.
    this.llOne = llFour;
    this.llTwo = llThree;
    this.llThree = llTwo;
    this.llFour = llFive;
    this.llFive = llSix;
    this.llSix = llOne;
    this.llSeven = llEight;
    this.llEight = llSeven;
    this.llNine = llTen;
    this.llTen = llNine;
    this.llEleven = llTweleve;
    this.llTwelve = llEleven;
    // iconOne is ivThird, iconTwo is ivOne and iconThree is ivFour.
    this.iconOne = ivThird;
    this.iconTwo = ivOne;
    this.iconThree = ivFour;
    this.scrollView = scrollView;
    this.radioOne = rbOne;
    this.radioTwo = rbTwo;
    this.radioThree = rbThird;
    this.radioFour = rbFour;
    // Radio fields also follow position, so radioFive holds rbSixth and radioSeven holds rbSecond.
    this.radioFive = rbSixth;
    this.radioSix = rbSeventh;
    this.radioSeven = rbSecond;
    this.radioEight = rbFifth;
    this.rlMain = rlMain;
    // Spinner fields follow position too: spinnerOne holds spinnerTwo, spinnerFour holds
    // spinnerSix, and spinnerEight holds spinnerFive, which sits after spinnerNine in the list.
    this.spinnerOne = spinnerTwo;
    this.spinnerTwo = spinnerThree;
    this.spinnerThree = spinnerFour;
    this.spinnerFour = spinnerSix;
    this.spinnerFive = spinnerSeven;
    this.spinnerSix = spinnerEight;
    this.spinnerSeven = spinnerNine;
    this.spinnerEight = spinnerFive;
    this.spinnerNine = spinnerTen;
    this.spinnerTen = spinnerEleven;
    this.spinnerEleven = spinnerTwelve;
    this.labelFive = tvLabelEight;
    // From here each argument gets its second name, and both fields refer to one object, e.g.
    // btnNext is titleOne and spNomineeRelation is spinnerFive, also stored as spinnerEight. State
    // or listeners set through either name are shared.
    this.btnBack = titleTwo;
    this.btnNext = titleOne;
    this.etAnnualIncome = rowSix;
    this.etAppointeeName = rowThird;
    this.etCkycNo = rowFour;
    this.etEiaNo = rowFive;
    this.etEiaName = rowOne;
    this.etNomineeName = rowLast;
    this.etObjectiveDesc = rowTwo;
    this.tvAppointeeDob = tvLabel;
    this.tvNomineeDob = tvLabelOne;
    this.tvEiaNote = tvLabelEight;
    this.ivAddBeneficiary = ivThird;
    this.ivAddPreviousPolicy = ivOne;
    this.ivAddTrustee = ivFour;
    this.llBeneficiaries = llFour;
    this.llTrustees = llThree;
    this.llAppointee = llTwo;
    this.llMwpaDetails = llFive;
    this.llBeneficiarySection = llFive;
    this.llEiaDetails = llSix;
    this.llMwpa = llOne;
    this.llNomineeDetails = llEight;
    this.llPreviousPolicies = llSeven;
    this.llPreviousPolicySection = llTen;
    this.llRepository = llNine;
    this.llNomineeRoot = llEleven;
    // The first four radio arguments get No names and the next four get Yes names, e.g. rbEiaNo is
    // rbOne (radioOne) and rbEiaYes is rbSixth (radioFive).
    this.rbEiaNo = rbOne;
    this.rbPepNo = rbTwo;
    this.rbMwpaNo = rbThird;
    this.rbPreviousPolicyNo = rbFour;
    this.rbEiaYes = rbSixth;
    this.rbPepYes = rbSeventh;
    this.rbMwpaYes = rbSecond;
    this.rbPreviousPolicyYes = rbFifth;
    // rlMain is the only RelativeLayout argument kept, here also published as rlIncomeProof.
    this.rlIncomeProof = rlMain;
    this.spAddressProof = spinnerTwo;
    this.spAgeProof = spinnerThree;
    this.spItProof = spinnerFour;
    this.spIdProof = spinnerSix;
    this.spIncomeProof = spinnerSeven;
    this.spObjective = spinnerEight;
    this.spAppointeeRelation = spinnerNine;
    this.spNomineeRelation = spinnerFive;
    this.spRepository = spinnerTen;
    this.spNomineeSalutation = spinnerEleven;
    // The last spinner argument, also held as spinnerEleven.
    this.spAppointeeSalutation = spinnerTwelve;
  }
}
