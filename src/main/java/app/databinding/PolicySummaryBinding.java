/*
 * Abstract base binding that stores the views of a policy summary layout and exposes every stored
 * view but footerLayout again under one or more screen-specific names. Subclasses pass ten custom
 * rows, four linear layouts, an icon, four panels, four spinners and two text views to the
 * constructor. The constructor forwards the root and field count to ViewDataBinding, then assigns
 * each kept argument to its generic field and to its alias fields. All fields are final and set
 * once, so every name for a view keeps pointing at the same object, and a visibility or content
 * change made through one name shows through all of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a policy summary layout. The containerLayout and headerLabel arguments are
 * not stored under their own names (containerLayout is kept as layoutExtraDetails).
 */
public abstract class PolicySummaryBinding extends ViewDataBinding {
  /**
   * Each row has two or three names. For example, rowOne is also etAadhaar and
   * additionalDetailsSection, while rowFour, rowFive, rowNine and rowTen carry only their et
   * alias.
   */
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowOne;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowTwo;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowThree;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowFour;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowFive;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowSix;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowSeven;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowEight;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowNine;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowTen;
  /**
   * headerLayout has the most names: layoutName, layoutFirstName and individualSection all refer
   * to it.
   */
  public final android.widget.LinearLayout headerLayout;
  /**
   * bodyLayout doubles as layoutMemberBody, while footerLayout below is the one stored view with
   * no second name.
   */
  public final android.widget.LinearLayout bodyLayout;
  public final android.widget.LinearLayout footerLayout;
  /**
   * Also reachable as ivMemberArrow.
   */
  public final net.steamcrafted.materialiconlib.MaterialIconView infoIcon;
  /**
   * Each panel has two names: panelOne is layoutMaritalStatus and additionalExtraSection, panelTwo
   * is layoutOccupation and additionalInfoSection, panelThree is headerMember and
   * layoutMemberHeader, and panelFour is layoutOwnerType and ownerTypeLayout.
   */
  public final android.widget.RelativeLayout panelOne;
  public final android.widget.RelativeLayout panelTwo;
  public final android.widget.RelativeLayout panelThree;
  public final android.widget.RelativeLayout panelFour;
  /**
   * Every spinner has two aliases from parallel naming schemes; for example, spinnerFour is both
   * spinnerOwnedBy and spOwnerType.
   */
  public final androidx.appcompat.widget.AppCompatSpinner spinnerOne;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerTwo;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerThree;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerFour;
  /**
   * Also reachable as textTitle and tvMemberTitle. The headerLabel argument passed just before it
   * is not stored at all.
   */
  public final androidx.appcompat.widget.AppCompatTextView labelOne;

  // Names the screens read these views under.
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etAadhaar;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etDob;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etDriverExperience;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etFirstName;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etGst;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etLastName;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etMiddleName;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etOccupation;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etOrganization;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etPan;
  public final android.widget.LinearLayout layoutName;
  public final android.widget.LinearLayout layoutExtraDetails;
  public final android.widget.RelativeLayout headerMember;
  public final android.widget.RelativeLayout layoutMaritalStatus;
  public final android.widget.RelativeLayout layoutOccupation;
  /**
   * These spinner aliases and the sp aliases below point pairwise to the same four spinners, so
   * reading either name gives the same selection.
   */
  public final androidx.appcompat.widget.AppCompatSpinner spinnerMaritalStatus;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerOccupation;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerSalutation;
  public final androidx.appcompat.widget.AppCompatSpinner spinnerOwnedBy;
  public final androidx.appcompat.widget.AppCompatTextView textTitle;
  // The car member screen's names. The sections its premium check shows per product and owner
  // type are the name parts (individual), the occupation text and driver experience (optional),
  // and birth date, Aadhaar, occupation and marital status (additional).
  public final androidx.appcompat.widget.AppCompatSpinner spMaritalStatus;
  public final androidx.appcompat.widget.AppCompatSpinner spOccupation;
  public final androidx.appcompat.widget.AppCompatSpinner spSalutation;
  public final androidx.appcompat.widget.AppCompatSpinner spOwnerType;
  /**
   * Like layoutName and individualSection, this names headerLayout.
   */
  public final android.widget.LinearLayout layoutFirstName;
  public final android.widget.LinearLayout layoutMemberBody;
  public final android.widget.RelativeLayout layoutMemberHeader;
  public final net.steamcrafted.materialiconlib.MaterialIconView ivMemberArrow;
  public final androidx.appcompat.widget.AppCompatTextView tvMemberTitle;
  /**
   * This field and ownerTypeLayout are both panelFour, so hiding one hides the other.
   */
  public final android.widget.RelativeLayout layoutOwnerType;
  public final android.widget.RelativeLayout ownerTypeLayout;
  /**
   * The section aliases reuse the views behind the et fields: individualSection is headerLayout,
   * and the detail sections are rows seven, six, eight, three, two and one in field order. Showing
   * or hiding a section therefore changes the view of the matching et field, as with
   * additionalDetailsSection and etAadhaar.
   */
  public final android.widget.LinearLayout individualSection;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout individualExtraSection;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout individualDetailsSection;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout optionalSection;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout optionalDetailsSection;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout additionalSection;
  public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout additionalDetailsSection;
  /**
   * additionalInfoSection and additionalExtraSection are panelTwo and panelOne, the same views as
   * layoutOccupation and layoutMaritalStatus.
   */
  public final android.widget.RelativeLayout additionalInfoSection;
  public final android.widget.RelativeLayout additionalExtraSection;
  /**
   * Twenty-five view arguments follow the field count, in long runs of one type (ten rows, four
   * linear layouts, four relative layouts, four spinners, two text views). Swapped arguments
   * within a run still compile and rewire every alias built from them.
   */
  protected PolicySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowOne,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowTwo,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowThree,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowFour,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowFive,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowSix,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowSeven,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowEight,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowNine,
      com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowTen,
      android.widget.LinearLayout containerLayout, android.widget.LinearLayout headerLayout,
      android.widget.LinearLayout bodyLayout, android.widget.LinearLayout footerLayout,
      net.steamcrafted.materialiconlib.MaterialIconView infoIcon,
      android.widget.RelativeLayout panelOne, android.widget.RelativeLayout panelTwo,
      android.widget.RelativeLayout panelThree, android.widget.RelativeLayout panelFour,
      androidx.appcompat.widget.AppCompatSpinner spinnerOne,
      androidx.appcompat.widget.AppCompatSpinner spinnerTwo, androidx.appcompat.widget.AppCompatSpinner spinnerThree,
      androidx.appcompat.widget.AppCompatSpinner spinnerFour, androidx.appcompat.widget.AppCompatTextView headerLabel,
      androidx.appcompat.widget.AppCompatTextView labelOne) {
    super(_bindingComponent, _root, _localFieldCount);
    // Generic fields are assigned first, then the aliases; the order among these assignments does
    // not matter because each reads a parameter, never another field.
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
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.infoIcon = infoIcon;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.labelOne = labelOne;
    // The et names follow the rows in order, from rowOne as etAadhaar through rowTen as etPan.
    this.etAadhaar = rowOne;
    this.etDob = rowTwo;
    this.etDriverExperience = rowThree;
    this.etFirstName = rowFour;
    this.etGst = rowFive;
    this.etLastName = rowSix;
    this.etMiddleName = rowSeven;
    this.etOccupation = rowEight;
    this.etOrganization = rowNine;
    this.etPan = rowTen;
    this.layoutName = headerLayout;
    // containerLayout is stored only here, so this field is the one way to reach it.
    this.layoutExtraDetails = containerLayout;
    this.headerMember = panelThree;
    this.layoutMaritalStatus = panelOne;
    this.layoutOccupation = panelTwo;
    this.spinnerMaritalStatus = spinnerOne;
    this.spinnerOccupation = spinnerTwo;
    this.spinnerSalutation = spinnerThree;
    this.spinnerOwnedBy = spinnerFour;
    this.textTitle = labelOne;
    // These are second names for the same four spinners stored above.
    this.spMaritalStatus = spinnerOne;
    this.spOccupation = spinnerTwo;
    this.spSalutation = spinnerThree;
    this.spOwnerType = spinnerFour;
    this.layoutFirstName = headerLayout;
    this.layoutMemberBody = bodyLayout;
    this.layoutMemberHeader = panelThree;
    this.ivMemberArrow = infoIcon;
    this.tvMemberTitle = labelOne;
    this.layoutOwnerType = panelFour;
    this.ownerTypeLayout = panelFour;
    // individualSection repeats headerLayout, and the remaining section names reuse rows and
    // panels that already have et or layout names.
    this.individualSection = headerLayout;
    this.individualExtraSection = rowSeven;
    this.individualDetailsSection = rowSix;
    this.optionalSection = rowEight;
    this.optionalDetailsSection = rowThree;
    this.additionalSection = rowTwo;
    this.additionalDetailsSection = rowOne;
    this.additionalInfoSection = panelTwo;
    this.additionalExtraSection = panelOne;
  }
}
