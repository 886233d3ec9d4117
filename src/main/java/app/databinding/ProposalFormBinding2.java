/*
 * Abstract base binding for a proposal form with a communication address section and a residence
 * address section. The protected constructor receives generic widgets from a concrete subclass and
 * stores most of them twice. One name is generic; the other says what role the view plays, such as
 * a section header, an address field or a state spinner. Both names of a pair hold the same
 * object, so code may use either and sees changes made through the other. There is no binding
 * logic here; inflation, lookup and rebinding belong to the subclass and ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public abstract class ProposalFormBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Position alone decides which view lands in which field, and most parameters share a type:
     * ten are CustomRelativeLayout rows, eight are RelativeLayout and six are spinners. Swapping
     * two of the same type compiles but puts a role name on the wrong view.
     */
    protected ProposalFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox, androidx.cardview.widget.CardView cardView, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout1, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout2, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout3, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout4, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout5, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout6, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout7, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout8, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout9, com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout10, HeaderProHealthBinding includedSummary, LinearLayout linearLayout1, LinearLayout leftLinearLayout, LinearLayout middleLinearLayout, LinearLayout bottomLinearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, net.steamcrafted.materialiconlib.MaterialIconView infoIcon, net.steamcrafted.materialiconlib.MaterialIconView helpIcon, NestedScrollView scrollRoot, android.widget.RelativeLayout rowRelativeLayout1, android.widget.RelativeLayout relativeLayout1, android.widget.RelativeLayout relativeLayout2, android.widget.RelativeLayout rowRelativeLayout2, android.widget.RelativeLayout rowRelativeLayout3, android.widget.RelativeLayout rowRelativeLayout4, android.widget.RelativeLayout relativeLayout3, android.widget.RelativeLayout relativeLayout4, androidx.appcompat.widget.AppCompatSpinner spinner1, androidx.appcompat.widget.AppCompatSpinner spinner2, androidx.appcompat.widget.AppCompatSpinner spinner3, androidx.appcompat.widget.AppCompatSpinner spinner4, androidx.appcompat.widget.AppCompatSpinner spinner5, androidx.appcompat.widget.AppCompatSpinner spinner6, AppBarBinding includedTitle, androidx.appcompat.widget.AppCompatTextView linkText, androidx.appcompat.widget.AppCompatTextView supportText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Communication section: rowRelativeLayout3 is its header, infoIcon its toggle icon,
        // linkText its title and leftLinearLayout its content.
        this.communicationHeader = rowRelativeLayout3;
        this.communicationToggleIcon = infoIcon;
        this.communicationTitle = linkText;
        this.communicationContent = leftLinearLayout;
        // The residence section uses rowRelativeLayout2 as header, helpIcon as toggle icon,
        // supportText as title and middleLinearLayout as content. Its header has the lower number,
        // 2, against 3 for communication.
        this.residenceHeader = rowRelativeLayout2;
        this.residenceToggleIcon = helpIcon;
        this.residenceTitle = supportText;
        this.residenceContent = middleLinearLayout;
        // Mobile uses rowLayout8 and email uses rowLayout7, the reverse of the order they appear
        // in here.
        this.mobileField = rowLayout8;
        this.emailField = rowLayout7;
        // Address rows alternate between the sections. The odd rows rowLayout1, 3 and 5 are the
        // communication lines, and the even rows rowLayout2, 4 and 6 are the residence lines. The
        // pincodes sit apart at rowLayout9 and rowLayout10; for example, residenceAddress2Field is
        // rowLayout4.
        this.address1Field = rowLayout1;
        this.address2Field = rowLayout3;
        this.address3Field = rowLayout5;
        this.pincodeField = rowLayout9;
        this.residenceAddress1Field = rowLayout2;
        this.residenceAddress2Field = rowLayout4;
        this.residenceAddress3Field = rowLayout6;
        this.residencePincodeField = rowLayout10;
        // The same-address check is agreeCheckBox itself, not a separate box.
        this.sameAddressCheck = agreeCheckBox;
        // Back maps to subtitleText and next maps to titleText, so a change made through titleText
        // shows on nextButton too.
        this.backButton = subtitleText;
        this.nextButton = titleText;
        // Spinners pair up like the address rows. The odd spinners 1, 3 and 5 are area, city and
        // state for communication, and the even spinners 2, 4 and 6 are the residence ones; for
        // example, residenceCitySpinner is spinner4.
        this.areaSpinner = spinner1;
        this.residenceAreaSpinner = spinner2;
        this.citySpinner = spinner3;
        this.residenceCitySpinner = spinner4;
        this.stateSpinner = spinner5;
        this.residenceStateSpinner = spinner6;
        // formLayout is the NestedScrollView scrollRoot, so scrolling either one scrolls the same
        // object.
        this.formLayout = scrollRoot;
        // The area layouts take the remaining row RelativeLayouts: rowRelativeLayout1 for
        // communication and rowRelativeLayout4 for residence. Rows 2 and 3 are already the section
        // headers above.
        this.areaLayout = rowRelativeLayout1;
        this.residenceAreaLayout = rowRelativeLayout4;
        // residenceSection is bottomLinearLayout, which is a different object from
        // residenceContent (middleLinearLayout).
        this.residenceSection = bottomLinearLayout;
        // planHeader and includedSummary are the same nested HeaderProHealthBinding object.
        this.planHeader = includedSummary;
        // The generic-name assignments come after the role names. All values come straight from
        // parameters, so the order of these two groups has no effect.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowLayout4 = rowLayout4;
        this.rowLayout5 = rowLayout5;
        this.rowLayout6 = rowLayout6;
        this.rowLayout7 = rowLayout7;
        this.rowLayout8 = rowLayout8;
        this.rowLayout9 = rowLayout9;
        this.rowLayout10 = rowLayout10;
        this.includedSummary = includedSummary;
        this.leftLinearLayout = leftLinearLayout;
        this.middleLinearLayout = middleLinearLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.infoIcon = infoIcon;
        this.helpIcon = helpIcon;
        this.scrollRoot = scrollRoot;
        this.rowRelativeLayout1 = rowRelativeLayout1;
        this.rowRelativeLayout2 = rowRelativeLayout2;
        this.rowRelativeLayout3 = rowRelativeLayout3;
        this.rowRelativeLayout4 = rowRelativeLayout4;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.includedTitle = includedTitle;
        this.linkText = linkText;
        this.supportText = supportText;
    }
    /**
     * These are the generic-name fields; the role-name fields below point to many of the same
     * views. Every field is final, so each needs exactly one assignment in the constructor.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout1;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout2;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout3;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout4;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout5;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout6;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout7;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout8;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout9;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout rowLayout10;
    public final HeaderProHealthBinding includedSummary;
    public final LinearLayout leftLinearLayout;
    public final LinearLayout middleLinearLayout;
    public final android.widget.LinearLayout bottomLinearLayout;
    public final net.steamcrafted.materialiconlib.MaterialIconView infoIcon;
    public final net.steamcrafted.materialiconlib.MaterialIconView helpIcon;
    public final NestedScrollView scrollRoot;
    public final android.widget.RelativeLayout rowRelativeLayout1;
    public final android.widget.RelativeLayout rowRelativeLayout2;
    public final android.widget.RelativeLayout rowRelativeLayout3;
    public final android.widget.RelativeLayout rowRelativeLayout4;
    public final androidx.appcompat.widget.AppCompatSpinner spinner1;
    public final androidx.appcompat.widget.AppCompatSpinner spinner2;
    public final androidx.appcompat.widget.AppCompatSpinner spinner3;
    public final androidx.appcompat.widget.AppCompatSpinner spinner4;
    public final androidx.appcompat.widget.AppCompatSpinner spinner5;
    public final androidx.appcompat.widget.AppCompatSpinner spinner6;
    /**
     * includedTitle has no role-name alias and is reached only under this name.
     */
    public final AppBarBinding includedTitle;
    public final androidx.appcompat.widget.AppCompatTextView linkText;
    public final androidx.appcompat.widget.AppCompatTextView supportText;
    /**
     * Role-name fields; each is an alias of a generic field above rather than a separate view.
     */
    public final android.widget.RelativeLayout communicationHeader;
    public final net.steamcrafted.materialiconlib.MaterialIconView communicationToggleIcon;
    public final androidx.appcompat.widget.AppCompatTextView communicationTitle;
    public final LinearLayout communicationContent;
    public final android.widget.RelativeLayout residenceHeader;
    public final net.steamcrafted.materialiconlib.MaterialIconView residenceToggleIcon;
    public final androidx.appcompat.widget.AppCompatTextView residenceTitle;
    public final LinearLayout residenceContent;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout mobileField;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout emailField;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout address1Field;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout address2Field;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout address3Field;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout pincodeField;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout residenceAddress1Field;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout residenceAddress2Field;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout residenceAddress3Field;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout residencePincodeField;
    public final androidx.appcompat.widget.AppCompatCheckBox sameAddressCheck;
    public final androidx.appcompat.widget.AppCompatTextView backButton;
    public final androidx.appcompat.widget.AppCompatTextView nextButton;
    public final androidx.appcompat.widget.AppCompatSpinner areaSpinner;
    public final androidx.appcompat.widget.AppCompatSpinner residenceAreaSpinner;
    public final androidx.appcompat.widget.AppCompatSpinner citySpinner;
    public final androidx.appcompat.widget.AppCompatSpinner residenceCitySpinner;
    public final androidx.appcompat.widget.AppCompatSpinner stateSpinner;
    public final androidx.appcompat.widget.AppCompatSpinner residenceStateSpinner;
    public final NestedScrollView formLayout;
    public final android.widget.RelativeLayout areaLayout;
    public final android.widget.RelativeLayout residenceAreaLayout;
    public final LinearLayout residenceSection;
    public final HeaderProHealthBinding planHeader;
}
