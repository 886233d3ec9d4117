/*
 * Keeps typed references to the views of a form layout under two sets of names: neutral ones such
 * as titleText and planColumn1, and ones named for the nominee screen. The constructor assigns
 * each view to its neutral field and then gives most of them a nominee-screen alias, so both names
 * reach the same object. The two included bindings are likewise reachable as planPremiumInclude
 * and footer, and as planSummaryInclude and planCard. tvError stands apart as the one field this
 * constructor does not set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Abstract: subclasses supply the views, and every field except tvError is final.
 */
public abstract class PolicyFormBinding3 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final AppCompatCheckBox agreeCheck;
    public final CardView cardPrimary;
    public final CustomRelativeLayout planColumn1;
    public final CustomRelativeLayout planColumn2;
    public final CustomRelativeLayout planColumn3;
    public final CustomRelativeLayout planColumn4;
    public final CustomRelativeLayout planColumn5;
    public final CustomRelativeLayout planColumn6;
    public final CustomRelativeLayout planColumn7;
    public final CustomRelativeLayout planColumn8;
    public final CustomRelativeLayout planColumn9;
    public final CustomRelativeLayout planColumn10;
    public final CheckBoxSpinnerBinding planPremiumInclude;
    public final PolicySummaryBinding3 planSummaryInclude;
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout buttonRow;
    public final LinearLayout footerRow;
    public final LinearLayout detailsRow;
    public final MaterialIconView locationIcon;
    public final NestedScrollView outerScroll;
    public final RelativeLayout sumColumnRow;
    public final RelativeLayout premiumRow;
    public final RelativeLayout termRow;
    public final AppCompatSpinner modeSpinner1;
    public final AppCompatSpinner modeSpinner2;
    public final AppCompatSpinner termSpinner1;
    public final AppCompatSpinner termSpinner2;
    public final AppCompatSpinner paymentSpinner1;
    public final AppCompatSpinner paymentSpinner2;
    public final AppBarBinding actionBarInclude;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    // Names the personal-accident nominee screen reads (activity_pro_nom_pa), by the layout ids
    // of the views above.
    public final androidx.appcompat.widget.AppCompatTextView btnNext;
    public final androidx.appcompat.widget.AppCompatTextView btnBack;
    public final AppCompatCheckBox cbSameAsPermanent;
    public final CardView cvNominee;
    public final CustomRelativeLayout etAadhar;
    public final CustomRelativeLayout etNomineeAddress1;
    public final CustomRelativeLayout etNomineeAddress2;
    public final CustomRelativeLayout etNomineeAddress3;
    public final CustomRelativeLayout etAppointeeName;
    public final CustomRelativeLayout etNomineeName;
    public final CustomRelativeLayout etGstNumber;
    public final CustomRelativeLayout etGrossIncome;
    public final CustomRelativeLayout etNomineeAge;
    public final CustomRelativeLayout etPincode;
    public final LinearLayout llAppointee;
    public final LinearLayout llNomineeDetails;
    public final LinearLayout llNomineeAddress;
    public final LinearLayout llHabits;
    public final MaterialIconView ivToggle;
    public final NestedScrollView scrollView;
    public final RelativeLayout llAnnualIncome;
    public final RelativeLayout llNomineeOptions;
    public final RelativeLayout rlNomineeHeader;
    public final AppCompatSpinner spAnnualIncome;
    public final AppCompatSpinner spAppointeeRelation;
    public final AppCompatSpinner spCity;
    public final AppCompatSpinner spNomineeRelation;
    public final AppCompatSpinner spNomineeSalutation;
    public final AppCompatSpinner spState;
    public final androidx.appcompat.widget.AppCompatTextView tvProposer;
    public final CheckBoxSpinnerBinding footer;
    public final PolicySummaryBinding3 planCard;
    /** The error text, set by a subclass whose layout has one. */
    public androidx.appcompat.widget.AppCompatTextView tvError;

    /**
     * Arguments are matched by position, and many share a type, so a shift compiles silently.
     * titleText1 sits between titleText and subtitleText, and subtitleText1 comes after
     * subtitleText, all four AppCompatTextView. Passing them in another order would put the wrong
     * view behind btnNext and btnBack.
     */
    protected PolicyFormBinding3(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView titleText1, androidx.appcompat.widget.AppCompatTextView subtitleText,
                                 androidx.appcompat.widget.AppCompatTextView subtitleText1, AppCompatCheckBox agreeCheck, CardView cardPrimary, CustomRelativeLayout planColumn1,
                                 CustomRelativeLayout planColumn2, CustomRelativeLayout planColumn3, CustomRelativeLayout planColumn4, CustomRelativeLayout planColumn5,
                                 CustomRelativeLayout planColumn6, CustomRelativeLayout planColumn7, CustomRelativeLayout planColumn8, CustomRelativeLayout planColumn9,
                                 CustomRelativeLayout planColumn10,
                                 CheckBoxSpinnerBinding planPremiumInclude, PolicySummaryBinding3 planSummaryInclude,
                                 LinearLayout bottomLayout, LinearLayout contentLayout, LinearLayout middleRow,
                                 LinearLayout buttonRow, LinearLayout footerRow, LinearLayout rootLayout,
                                 LinearLayout detailsRow, LinearLayout trailingRow,
                                 MaterialIconView locationIcon, NestedScrollView outerScroll,
                                 RelativeLayout sumColumnRow, RelativeLayout rootRelative, RelativeLayout innerRow1,
                                 RelativeLayout innerRow2, RelativeLayout premiumRow, RelativeLayout termRow,
                                 RelativeLayout innerRow3, AppCompatSpinner modeSpinner1,
                                 AppCompatSpinner modeSpinner2, AppCompatSpinner termSpinner1,
                                 AppCompatSpinner termSpinner2, AppCompatSpinner paymentSpinner1,
                                 AppCompatSpinner paymentSpinner2, AppBarBinding actionBarInclude,
                                 androidx.appcompat.widget.AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // titleText takes the first text parameter, and subtitleText takes the third, the one
        // after titleText1.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheck = agreeCheck;
        this.cardPrimary = cardPrimary;
        this.planColumn1 = planColumn1;
        this.planColumn2 = planColumn2;
        this.planColumn3 = planColumn3;
        this.planColumn4 = planColumn4;
        this.planColumn5 = planColumn5;
        this.planColumn6 = planColumn6;
        this.planColumn7 = planColumn7;
        this.planColumn8 = planColumn8;
        this.planColumn9 = planColumn9;
        this.planColumn10 = planColumn10;
        this.planPremiumInclude = planPremiumInclude;
        this.planSummaryInclude = planSummaryInclude;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        // Of the eight LinearLayout parameters, the fields take the first, second, fourth, fifth
        // and seventh: bottomLayout, contentLayout, buttonRow, footerRow and detailsRow.
        this.buttonRow = buttonRow;
        this.footerRow = footerRow;
        this.detailsRow = detailsRow;
        this.locationIcon = locationIcon;
        this.outerScroll = outerScroll;
        // Of the seven RelativeLayout parameters, the fields take the first, fifth and sixth:
        // sumColumnRow, premiumRow and termRow. These become llAnnualIncome, llNomineeOptions and
        // rlNomineeHeader below.
        this.sumColumnRow = sumColumnRow;
        this.premiumRow = premiumRow;
        this.termRow = termRow;
        // The six spinners are read in parameter order and map, in that same order, to
        // spAnnualIncome, spAppointeeRelation, spCity, spNomineeRelation, spNomineeSalutation and
        // spState. Reordering spinners in the signature changes which spinner each screen name
        // controls.
        this.modeSpinner1 = modeSpinner1;
        this.modeSpinner2 = modeSpinner2;
        this.termSpinner1 = termSpinner1;
        this.termSpinner2 = termSpinner2;
        this.paymentSpinner1 = paymentSpinner1;
        this.paymentSpinner2 = paymentSpinner2;
        this.actionBarInclude = actionBarInclude;
        this.footerText = footerText;
        // From here on, each assignment gives a view stored above a second name. For example,
        // etAadhar and planColumn1 are the same CustomRelativeLayout, so a change made through
        // one, such as visibility or a click listener, shows through the other.
        this.btnNext = titleText;
        this.btnBack = subtitleText;
        this.cbSameAsPermanent = agreeCheck;
        this.cvNominee = cardPrimary;
        this.etAadhar = planColumn1;
        this.etNomineeAddress1 = planColumn2;
        this.etNomineeAddress2 = planColumn3;
        this.etNomineeAddress3 = planColumn4;
        this.etAppointeeName = planColumn5;
        this.etNomineeName = planColumn6;
        this.etGstNumber = planColumn7;
        this.etGrossIncome = planColumn8;
        this.etNomineeAge = planColumn9;
        this.etPincode = planColumn10;
        // contentLayout and actionBarInclude get no nominee-screen alias, so only their neutral
        // names reach them.
        this.llAppointee = bottomLayout;
        this.llNomineeDetails = buttonRow;
        this.llNomineeAddress = footerRow;
        this.llHabits = detailsRow;
        this.ivToggle = locationIcon;
        this.scrollView = outerScroll;
        this.llAnnualIncome = sumColumnRow;
        this.llNomineeOptions = premiumRow;
        this.rlNomineeHeader = termRow;
        this.spAnnualIncome = modeSpinner1;
        this.spAppointeeRelation = modeSpinner2;
        this.spCity = termSpinner1;
        this.spNomineeRelation = termSpinner2;
        this.spNomineeSalutation = paymentSpinner1;
        this.spState = paymentSpinner2;
        this.tvProposer = footerText;
        // The two included bindings are aliased too, so the nominee screen reaches views inside
        // those includes through the same child binding objects as the neutral names.
        this.footer = planPremiumInclude;
        this.planCard = planSummaryInclude;
    }
}
