/*
 * Holds the views of a long policy form under two sets of names. One set is positional
 * (firstPanel, firstSpinner, firstRelative, ...); the other is descriptive aliases such as
 * ageProofSpinner or nextButton that point to the very same objects. The protected constructor
 * takes 53 view arguments in a fixed order, stores each positional one, then sets the aliases from
 * the same parameters, so both names resolve to one view. There is no binding logic, and a change
 * made through an alias changes the positional field's view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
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
 * Abstract with a protected constructor, so a subclass must supply every view.
 */
public abstract class PolicyFormBinding4 extends ViewDataBinding {

    // Scroll views
    @NonNull
    public final NestedScrollView scrollView;
    // Include layouts
    @NonNull
    public final ImageCardBinding customHeader;
    @NonNull
    public final AppBarBinding footerItem;
    // Textual views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    // Relative layouts
    @NonNull
    public final RelativeLayout firstRelative;
    @NonNull
    public final RelativeLayout secondRelative;
    @NonNull
    public final RelativeLayout thirdRelative;
    @NonNull
    public final RelativeLayout fourthRelative;
    @NonNull
    public final RelativeLayout fifthRelative;
    @NonNull
    public final RelativeLayout sixthRelative;
    @NonNull
    public final RelativeLayout seventhRelative;
    // Spinner views
    @NonNull
    public final AppCompatSpinner firstSpinner;
    @NonNull
    public final AppCompatSpinner secondSpinner;
    @NonNull
    public final AppCompatSpinner thirdSpinner;
    @NonNull
    public final AppCompatSpinner fourthSpinner;
    @NonNull
    public final AppCompatSpinner fifthSpinner;
    @NonNull
    public final AppCompatSpinner sixthSpinner;
    @NonNull
    public final AppCompatSpinner seventhSpinner;
    @NonNull
    public final AppCompatSpinner eighthSpinner;
    @NonNull
    public final AppCompatSpinner ninthSpinner;
    // Miscellaneous views
    @NonNull
    public final CustomRelativeLayout firstPanel;
    @NonNull
    public final CustomRelativeLayout secondPanel;
    @NonNull
    public final CustomRelativeLayout thirdPanel;
    @NonNull
    public final CustomRelativeLayout fourthPanel;
    @NonNull
    public final CustomRelativeLayout fifthPanel;
    @NonNull
    public final CustomRelativeLayout sixthPanel;
    @NonNull
    public final CustomRelativeLayout seventhPanel;
    @NonNull
    public final CustomRelativeLayout eighthPanel;
    @NonNull
    public final CustomRelativeLayout ninthPanel;
    @NonNull
    public final CustomRelativeLayout tenthPanel;

    // Names the investment insured screen reads (activity_pro_ins_invest).
    public final RelativeLayout ageProofLayout;
    /**
     * ageProofSpinner is firstSpinner and ageProofLayout is firstRelative. The pairing drifts
     * further down: occupationSpinner is sixthSpinner while occupationLayout is fifthRelative.
     */
    public final AppCompatSpinner ageProofSpinner;
    public final CustomRelativeLayout annualIncomeInput;
    /**
     * backButton is secondLabel and nextButton is firstLabel, the reverse of the order their names
     * suggest.
     */
    public final AppCompatTextView backButton;
    public final AppCompatTextView nextButton;
    public final RelativeLayout designationLayout;
    public final AppCompatSpinner designationSpinner;
    public final CustomRelativeLayout dobInput;
    public final RelativeLayout educationLayout;
    public final AppCompatSpinner educationSpinner;
    public final CustomRelativeLayout fatherNameInput;
    public final CustomRelativeLayout firstNameInput;
    /**
     * formScrollView and scrollView are one NestedScrollView.
     */
    public final NestedScrollView formScrollView;
    public final RelativeLayout industryTypeLayout;
    public final AppCompatSpinner industryTypeSpinner;
    public final CustomRelativeLayout lastNameInput;
    /**
     * maritalStatusSpinner is fifthSpinner and salutationSpinner is ninthSpinner; neither has a
     * RelativeLayout alias.
     */
    public final AppCompatSpinner maritalStatusSpinner;
    /**
     * Same view as titleText.
     */
    public final AppCompatTextView memberNameText;
    public final CustomRelativeLayout motherNameInput;
    public final CustomRelativeLayout occupationDescInput;
    public final RelativeLayout occupationLayout;
    public final AppCompatSpinner occupationSpinner;
    /**
     * orgNameDescContainer is eighthPanel and orgNameDescInput is ninthPanel: two different panels
     * despite the similar names.
     */
    public final CustomRelativeLayout orgNameDescContainer;
    public final CustomRelativeLayout orgNameDescInput;
    public final RelativeLayout organizationLayout;
    public final AppCompatSpinner organizationSpinner;
    /**
     * Same ImageCardBinding as customHeader, so views inside the header are reached through that
     * binding's own fields.
     */
    public final ImageCardBinding planHeader;
    public final RelativeLayout professionLayout;
    public final AppCompatSpinner professionSpinner;
    public final AppCompatSpinner salutationSpinner;
    public final CustomRelativeLayout spouseNameInput;

    /**
     * Arguments are grouped by type, with spare views placed between positional ones. firstPanel
     * is the 4th view argument, secondPanel the 8th, firstSpinner the 40th and titleText the 53rd.
     * Same-typed neighbours can be swapped without a compile error, so count against this list
     * when changing it.
     */
    protected PolicyFormBinding4(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatTextView firstLabel
            , AppCompatTextView secondLabel
            , CardView spareCardView
            , CustomRelativeLayout firstPanel
            , CustomRelativeLayout sparePanel1
            , CustomRelativeLayout sparePanel2
            , CustomRelativeLayout sparePanel3
            , CustomRelativeLayout secondPanel
            , CustomRelativeLayout sparePanel4
            , CustomRelativeLayout sparePanel5
            , CustomRelativeLayout thirdPanel
            , CustomRelativeLayout fourthPanel
            , CustomRelativeLayout fifthPanel
            , CustomRelativeLayout sparePanel6
            , CustomRelativeLayout sixthPanel
            , CustomRelativeLayout seventhPanel
            , CustomRelativeLayout eighthPanel
            , CustomRelativeLayout ninthPanel
            , CustomRelativeLayout sparePanel7
            , CustomRelativeLayout tenthPanel
            , CustomRelativeLayout sparePanel8
            , ImageCardBinding customHeader
            , LinearLayout spareRow1
            , LinearLayout spareRow2
            , LinearLayout spareRow3
            , LinearLayout spareRow4
            , MaterialIconView spareIcon
            , NestedScrollView scrollView
            , RelativeLayout firstRelative
            , RelativeLayout secondRelative
            , RelativeLayout thirdRelative
            , RelativeLayout spareRelative1
            , RelativeLayout fourthRelative
            , RelativeLayout spareRelative2
            , RelativeLayout spareRelative3
            , RelativeLayout fifthRelative
            , RelativeLayout sixthRelative
            , RelativeLayout seventhRelative
            , RelativeLayout spareRelative4
            , AppCompatSpinner firstSpinner
            , AppCompatSpinner secondSpinner
            , AppCompatSpinner thirdSpinner
            , AppCompatSpinner spareSpinner1
            , AppCompatSpinner fourthSpinner
            , AppCompatSpinner fifthSpinner
            , AppCompatSpinner spareSpinner2
            , AppCompatSpinner sixthSpinner
            , AppCompatSpinner seventhSpinner
            , AppCompatSpinner eighthSpinner
            , AppCompatSpinner ninthSpinner
            , AppBarBinding footerItem
            , AppCompatTextView spareTextView
            , AppCompatTextView titleText
    ) {
        // Only the component, root and local field count go to ViewDataBinding. The positional
        // fields are stored next, then the aliases.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.fifthPanel = fifthPanel;
        this.sixthPanel = sixthPanel;
        this.seventhPanel = seventhPanel;
        this.eighthPanel = eighthPanel;
        this.ninthPanel = ninthPanel;
        this.tenthPanel = tenthPanel;
        this.customHeader = customHeader;
        this.scrollView = scrollView;
        this.firstRelative = firstRelative;
        this.secondRelative = secondRelative;
        this.thirdRelative = thirdRelative;
        this.fourthRelative = fourthRelative;
        this.fifthRelative = fifthRelative;
        this.sixthRelative = sixthRelative;
        this.seventhRelative = seventhRelative;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
        this.sixthSpinner = sixthSpinner;
        this.seventhSpinner = seventhSpinner;
        this.eighthSpinner = eighthSpinner;
        this.ninthSpinner = ninthSpinner;
        this.footerItem = footerItem;
        this.titleText = titleText;
        // Aliases read the parameters rather than the fields just set, but both hold the same
        // object, so the order of the two blocks does not matter.
        this.ageProofLayout = firstRelative;
        this.ageProofSpinner = firstSpinner;
        // Panel aliases: annualIncomeInput is the first panel, dobInput the second,
        // fatherNameInput the third, firstNameInput the fourth, lastNameInput the fifth,
        // motherNameInput the sixth, occupationDescInput the seventh and spouseNameInput the
        // tenth.
        this.annualIncomeInput = firstPanel;
        this.backButton = secondLabel;
        this.nextButton = firstLabel;
        this.designationLayout = secondRelative;
        this.designationSpinner = secondSpinner;
        this.dobInput = secondPanel;
        this.educationLayout = thirdRelative;
        this.educationSpinner = thirdSpinner;
        this.fatherNameInput = thirdPanel;
        this.firstNameInput = fourthPanel;
        this.formScrollView = scrollView;
        this.industryTypeLayout = fourthRelative;
        this.industryTypeSpinner = fourthSpinner;
        this.lastNameInput = fifthPanel;
        this.maritalStatusSpinner = fifthSpinner;
        this.memberNameText = titleText;
        this.motherNameInput = sixthPanel;
        this.occupationDescInput = seventhPanel;
        this.occupationLayout = fifthRelative;
        this.occupationSpinner = sixthSpinner;
        this.orgNameDescContainer = eighthPanel;
        this.orgNameDescInput = ninthPanel;
        this.organizationLayout = sixthRelative;
        this.organizationSpinner = seventhSpinner;
        this.planHeader = customHeader;
        this.professionLayout = seventhRelative;
        this.professionSpinner = eighthSpinner;
        this.salutationSpinner = ninthSpinner;
        this.spouseNameInput = tenthPanel;
    }
}
