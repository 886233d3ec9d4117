/*
 * Abstract data-binding class for a long form with title texts, a card, four edit fields, two
 * nested bindings, twelve numbered rows, eight radio buttons with a group, four spinners and three
 * plain texts. The constructor stores these under generic names, then assigns a second set of
 * descriptive fields that alias the same views. The exception is columnMain, which takes
 * extraLayoutOne, a view with no generic field. includedSummary and includedFooter hold binding
 * objects rather than views, so their inner views are reached through those objects. Because the
 * aliases share objects, any state set through one name is visible through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final CardView cardView;

  public final AppCompatEditText editOne;

  public final AppCompatEditText editTwo;

  public final AppCompatEditText editThree;

  public final AppCompatEditText editFour;

  public final CardInfoBinding includedSummary;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final LinearLayout rowSeven;

  public final LinearLayout rowEight;

  public final LinearLayout rowNine;

  public final LinearLayout rowTen;

  public final LinearLayout rowEleven;

  public final LinearLayout rowTwelve;

  public final MaterialIconView iconView;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioButton radioFour;

  public final RadioButton radioFive;

  public final RadioButton radioSix;

  public final RadioButton radioSeven;

  public final RadioButton radioEight;

  public final RadioGroup radioGroup;

  public final RelativeLayout relativeLayout;

  public final AppCompatSpinner spinnerOne;

  public final AppCompatSpinner spinnerTwo;

  public final AppCompatSpinner spinnerThree;

  public final AppCompatSpinner spinnerFour;

  public final AppBarBinding includedFooter;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final View divider;

  // Names the screens read these views under.
  public final AppCompatTextView buttonConfirmVariant;
  public final AppCompatTextView buttonProceed;
  public final CardView cardAdditionalCovers;
  public final RelativeLayout headerAdditionalCovers;
  public final MaterialIconView iconAdditionalCovers;
  public final LinearLayout bodyAdditionalCovers;
  public final LinearLayout containerMember;
  public final LinearLayout columnMain;
  public final LinearLayout columnSide;
  public final LinearLayout layoutPlanOptions;
  public final View dividerPaCoverTerm;
  public final AppCompatEditText etCpaInsurerName;
  public final AppCompatEditText etCpaEndDate;
  public final AppCompatEditText etCpaPolicyNo;
  public final AppCompatEditText etCpaStartDate;
  public final LinearLayout layoutCpaPolicy;
  public final RadioButton rbCpaPolicyYes;
  public final LinearLayout layoutPaPolicy;
  public final LinearLayout layoutCpaDetails;
  public final LinearLayout layoutDriverLicense;
  public final RadioButton rbDriverLicenseYes;
  public final LinearLayout layoutPaCoverTerm;
  public final LinearLayout layoutPrevAddon;
  public final LinearLayout layoutPrevCpaCover;
  public final RadioButton rbPaPolicyNo;
  public final RadioButton rbPaPolicyYes;
  public final RadioGroup rgPaPolicy;
  public final RadioButton rbPrevAddonNo;
  public final RadioButton rbPrevAddonYes;
  public final RadioButton rbPrevCpaNo;
  public final RadioButton rbPrevCpaYes;
  public final AppCompatSpinner spinnerCpaCover;
  public final AppCompatSpinner spinnerPaCoverTerm;
  public final AppCompatSpinner spinnerPolicyTerm;
  public final AppCompatSpinner spinnerVariant;
  public final AppCompatTextView textManufacturer;
  public final AppCompatTextView textModel;
  public final AppCompatTextView textVariantNote;

  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, CardView cardView,
      CardView extraCardOne, CardView extraCardTwo, AppCompatEditText editOne,
      AppCompatEditText editTwo, AppCompatEditText editThree, AppCompatEditText editFour,
      CardInfoBinding includedSummary, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout extraLayoutOne,
      LinearLayout extraLayoutTwo, LinearLayout rowSix, LinearLayout rowSeven,
      LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen, LinearLayout rowEleven,
      LinearLayout rowTwelve, MaterialIconView iconView, MaterialIconView extraIconView,
      NestedScrollView extraScroll, RadioButton radioOne, RadioButton radioTwo,
      RadioButton radioThree, RadioButton extraRadioOne, RadioButton extraRadioTwo,
      RadioButton radioFour, RadioButton radioFive, RadioButton radioSix, RadioButton radioSeven,
      RadioButton radioEight, RadioGroup radioGroup, RelativeLayout relativeLayout,
      RelativeLayout extraRelativeLayout, AppCompatSpinner spinnerOne, AppCompatSpinner spinnerTwo,
      AppCompatSpinner spinnerThree, AppCompatSpinner spinnerFour, AppBarBinding includedFooter,
      AppCompatTextView extraTextOne, AppCompatTextView extraTextTwo,
      AppCompatTextView extraTextThree, AppCompatTextView extraTextFour, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, View divider) {
    // Arguments not copied below are dropped: extraCardOne, extraCardTwo (extraLayoutOne: columnMain),
    // extraLayoutTwo, extraIconView, extraScroll, extraRadioOne, extraRadioTwo,
    // extraRelativeLayout and the four extraText views.
    super(_bindingComponent, _root, _localFieldCount);
    // Generic fields follow the parameter order, skipping each extra argument. The alias block
    // after divider reads only from parameters, never from fields.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.editFour = editFour;
    // includedSummary and includedFooter are whole bindings, not views, and neither gets an alias
    // field.
    this.includedSummary = includedSummary;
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
    this.iconView = iconView;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.includedFooter = includedFooter;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.divider = divider;
    // The two title texts act as buttons: titleText is buttonConfirmVariant and subtitleText is
    // buttonProceed.
    this.buttonConfirmVariant = titleText;
    this.buttonProceed = subtitleText;
    // The additional-covers group uses cardView as its card, relativeLayout as its header,
    // iconView as its icon and rowTwo as its body.
    this.cardAdditionalCovers = cardView;
    this.headerAdditionalCovers = relativeLayout;
    this.iconAdditionalCovers = iconView;
    this.bodyAdditionalCovers = rowTwo;
    // rowFive, extraLayoutOne, rowTen and rowEight serve as the member container, main column,
    // side column and plan options. Of these, only the main column does not mirror a generic
    // field.
    this.containerMember = rowFive;
    this.columnMain = extraLayoutOne;
    this.columnSide = rowTen;
    this.layoutPlanOptions = rowEight;
    // divider is also dividerPaCoverTerm, which sits alongside layoutPaCoverTerm, assigned from
    // rowSix below.
    this.dividerPaCoverTerm = divider;
    // The edit fields map by index except for the dates: editOne is the insurer name, editTwo the
    // end date, editThree the policy number and editFour the start date. As a result, the end date
    // comes before the start date by index.
    this.etCpaInsurerName = editOne;
    this.etCpaEndDate = editTwo;
    this.etCpaPolicyNo = editThree;
    this.etCpaStartDate = editFour;
    // Rows are not aliased in index order: rowOne is layoutCpaPolicy, rowThree layoutPrevCpaCover,
    // rowFour layoutDriverLicense, rowSix layoutPaCoverTerm, rowSeven layoutPaPolicy, rowNine
    // layoutCpaDetails and rowTwelve layoutPrevAddon. rowEleven has no alias at all.
    this.layoutCpaPolicy = rowOne;
    // radioSix is rbCpaPolicyYes and radioSeven is rbDriverLicenseYes. Neither has a matching No
    // field in this class.
    this.rbCpaPolicyYes = radioSix;
    this.layoutPaPolicy = rowSeven;
    this.layoutCpaDetails = rowNine;
    this.layoutDriverLicense = rowFour;
    this.rbDriverLicenseYes = radioSeven;
    this.layoutPaCoverTerm = rowSix;
    this.layoutPrevAddon = rowTwelve;
    this.layoutPrevCpaCover = rowThree;
    // The radio pairs are scattered: rbPaPolicyNo and rbPaPolicyYes are radioFour and radioEight,
    // rbPrevAddonNo and rbPrevAddonYes are radioThree and radioFive, and rbPrevCpaNo and
    // rbPrevCpaYes are radioOne and radioTwo. A change in parameter order would silently swap
    // answers.
    this.rbPaPolicyNo = radioFour;
    this.rbPaPolicyYes = radioEight;
    // radioGroup, as rgPaPolicy, is the only group field. The other answer pairs have no group
    // field here.
    this.rgPaPolicy = radioGroup;
    this.rbPrevAddonNo = radioThree;
    this.rbPrevAddonYes = radioFive;
    this.rbPrevCpaNo = radioOne;
    this.rbPrevCpaYes = radioTwo;
    // The spinners map in index order: CPA cover, PA cover term, policy term, then variant.
    this.spinnerCpaCover = spinnerOne;
    this.spinnerPaCoverTerm = spinnerTwo;
    this.spinnerPolicyTerm = spinnerThree;
    this.spinnerVariant = spinnerFour;
    // textOne to textThree are the manufacturer, model and variant note texts, in that order.
    this.textManufacturer = textOne;
    this.textModel = textTwo;
    this.textVariantNote = textThree;
  }
}
