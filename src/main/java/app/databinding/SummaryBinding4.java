/*
 * Abstract binding whose views come in threes (plan rows, breakup rows, logos, plan names), plus
 * twenty layouts, twenty-two labels and an included action bar. A concrete subclass passes every
 * view positionally to the protected constructor. The constructor stores each view under a generic
 * numbered field and then, for most, again under a screen-specific name. Because aliases share one
 * object, hiding llAddons also hides layoutOne. The numbered fields do not follow the parameter
 * names, so the constructor is the only reliable map between them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding4 extends ViewDataBinding {

    /**
     * card is also exposed as ivBack.
     */
    public final CardView card;
    /**
     * rowOne to rowThree are nested bindings of included row layouts and are the same objects as
     * firstPlan, secondPlan and thirdPlan.
     */
    public final CompareMotorRowBinding rowOne;
    public final CompareMotorRowBinding rowTwo;
    public final CompareMotorRowBinding rowThree;
    /**
     * premiumRowOne to premiumRowThree are the same objects as firstBreakup, secondBreakup and
     * thirdBreakup; the third comes from the parameter named premRowOne3.
     */
    public final ChildDiscPremRowBinding premiumRowOne;
    public final ChildDiscPremRowBinding premiumRowTwo;
    public final ChildDiscPremRowBinding premiumRowThree;
    /**
     * imageOne to imageThree are also ivFirstLogo, ivSecondLogo and ivThirdLogo.
     */
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    /**
     * textOne is also tvThirdPartyPremiumLabel.
     */
    public final AppCompatTextView textOne;
    /**
     * The layoutN fields are filled in argument order, not by parameter name: layoutOne holds
     * layoutCompareMotorOne, while the parameter called layoutOne lands in layoutSix.
     */
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutSeven;
    public final LinearLayout layoutEight;
    public final LinearLayout layoutNine;
    public final LinearLayout layoutTen;
    public final LinearLayout layoutEleven;
    public final LinearLayout layoutTwelve;
    public final LinearLayout layoutThirteen;
    public final LinearLayout layoutFourteen;
    public final LinearLayout layoutFifteen;
    public final LinearLayout layoutSixteen;
    public final LinearLayout layoutSeventeen;
    public final LinearLayout layoutEighteen;
    public final LinearLayout layoutNineteen;
    public final LinearLayout layoutTwenty;
    /**
     * scrollView holds the parameter scrollView2 and is also svComparison.
     */
    public final ScrollView scrollView;
    /**
     * Nested binding of the included app bar layout, not a View.
     */
    public final AppBarBinding actionBar;
    /**
     * labelOne to labelFive take textView1 to textView5. From labelSix on, each label takes the
     * argument numbered one higher: labelSix takes textView7, and labelTwentyTwo takes textView23.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;
    public final AppCompatTextView labelNine;
    public final AppCompatTextView labelTen;
    public final AppCompatTextView labelEleven;
    public final AppCompatTextView labelTwelve;
    public final AppCompatTextView labelThirteen;
    public final AppCompatTextView labelFourteen;
    public final AppCompatTextView labelFifteen;
    public final AppCompatTextView labelSixteen;
    public final AppCompatTextView labelSeventeen;
    public final AppCompatTextView labelEighteen;
    public final AppCompatTextView labelNineteen;
    public final AppCompatTextView labelTwenty;
    public final AppCompatTextView labelTwentyOne;
    public final AppCompatTextView labelTwentyTwo;

    // Names the screens read these views under.
    public final AppCompatTextView tvName;
    public final TextView tvTitle;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvPhone;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvCity;
    public final AppCompatTextView tvState;
    public final AppCompatTextView tvPincode;
    public final AppCompatTextView tvToken;
    public final AppCompatTextView tvUrl;
    public final AppCompatTextView tvImageUrl;
    /**
     * ivBack is the CardView also stored as card, and ivShare is the LinearLayout also stored as
     * layoutNine.
     */
    public final CardView ivBack;
    public final LinearLayout ivShare;
    public final ScrollView svComparison;
    /**
     * hsvComparison is the LinearLayout also stored as layoutFour, while svComparison above is the
     * ScrollView stored as scrollView.
     */
    public final LinearLayout hsvComparison;
    public final ImageView ivFirstLogo;
    public final ImageView ivSecondLogo;
    public final ImageView ivThirdLogo;
    /**
     * The plan name fields alias labelThree to labelFive.
     */
    public final AppCompatTextView tvFirstPlanName;
    public final AppCompatTextView tvSecondPlanName;
    public final AppCompatTextView tvThirdPlanName;
    /**
     * These row fields alias layout fields: llElectricalLabel is layoutTen, llNonElectricalLabel
     * is layoutFourteen, llCngOdLabel is layoutTwo, llCngTpLabel is layoutThree,
     * llLegalLiabilityLabel is layoutTwelve and llPaPassengerLabel is layoutFifteen.
     */
    public final LinearLayout llElectricalLabel;
    public final LinearLayout llNonElectricalLabel;
    public final LinearLayout llCngOdLabel;
    public final LinearLayout llCngTpLabel;
    public final LinearLayout llLegalLiabilityLabel;
    public final LinearLayout llPaPassengerLabel;
    /**
     * In declaration order these alias labelFourteen, textOne, labelEight, labelFifteen and
     * labelTwo.
     */
    public final AppCompatTextView tvPaCoverLabel;
    public final AppCompatTextView tvThirdPartyPremiumLabel;
    public final AppCompatTextView tvLegalLiabilityLabel;
    public final AppCompatTextView tvPaPassengerLabel;
    public final AppCompatTextView tvCngTpLabel;
    public final CompareMotorRowBinding firstPlan;
    public final CompareMotorRowBinding secondPlan;
    public final CompareMotorRowBinding thirdPlan;
    public final ChildDiscPremRowBinding firstBreakup;
    public final ChildDiscPremRowBinding secondBreakup;
    public final ChildDiscPremRowBinding thirdBreakup;
    /**
     * The occupation fields alias labelNineteen to labelTwentyOne.
     */
    public final AppCompatTextView tvFirstOccupation;
    public final AppCompatTextView tvSecondOccupation;
    public final AppCompatTextView tvThirdOccupation;
    /**
     * llAddons is layoutOne; tvNoAddons is a LinearLayout, the one also held as layoutThirteen.
     */
    public final LinearLayout llAddons;
    public final LinearLayout tvNoAddons;
    /**
     * llAddonLabels is layoutNineteen, and the first, second and third add-on layouts are
     * layoutSixteen, layoutSeventeen and layoutEighteen.
     */
    public final LinearLayout llAddonLabels;
    public final LinearLayout llFirstAddons;
    public final LinearLayout llSecondAddons;
    public final LinearLayout llThirdAddons;
    /**
     * llPlanHeader is layoutEight, llPlanLogos is layoutEleven and llPremiumBreakup is
     * layoutSeven.
     */
    public final LinearLayout llPlanHeader;
    public final LinearLayout llPlanLogos;
    public final LinearLayout llPremiumBreakup;
    /**
     * layoutThirdPlanHeader is layoutSix and layoutThirdPlanBreakup is layoutFive.
     * layoutThirdPlanAddons holds the same view as llThirdAddons and layoutEighteen, so three
     * fields reach one layout.
     */
    public final LinearLayout layoutThirdPlanHeader;
    public final LinearLayout layoutThirdPlanBreakup;
    public final LinearLayout layoutThirdPlanAddons;

    /**
     * Positional contract with the concrete subclass. The icon, the first scroll view, textView6
     * and tvRsProposalNo (kept only as tvTitle) have no field of their own name.
     */
    protected SummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardView, CompareMotorRowBinding motorRowOne,
                              CompareMotorRowBinding motorRowTwo, CompareMotorRowBinding motorRowThree,
                              ChildDiscPremRowBinding premiumRowOne,
                              ChildDiscPremRowBinding premiumRowTwo,
                              ChildDiscPremRowBinding premRowOne3,
                              ImageView imageView1, ImageView imageView2,
                              ImageView imageView3, AppCompatImageView iconOne,
                              AppCompatTextView textOne, LinearLayout layoutCompareMotorOne,
                              LinearLayout layoutCompareMotorTwo,
                              LinearLayout layoutCompareMotorThree, LinearLayout layoutCompareTwo,
                              LinearLayout layoutComHealth, LinearLayout layoutOne,
                              LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour,
                              LinearLayout layoutCompare, LinearLayout layoutProposerType,
                              LinearLayout layoutSeven, LinearLayout layoutEight,
                              LinearLayout layoutAcordin, LinearLayout layoutNine,
                              LinearLayout layoutNine1, LinearLayout layoutNine2,
                              LinearLayout layoutTen, LinearLayout layoutEleven, LinearLayout layoutTwenty,
                              ScrollView scrollView2, AppBarBinding actionBar, AppCompatTextView textView1,
                              AppCompatTextView textView2, AppCompatTextView textView3,
                              AppCompatTextView textView4, AppCompatTextView textView5,
                              AppCompatTextView textView6, AppCompatTextView textView7,
                              AppCompatTextView textView8, AppCompatTextView textView9,
                              AppCompatTextView textView10, AppCompatTextView textView11,
                              AppCompatTextView textView12, AppCompatTextView textView13,
                              AppCompatTextView textView14, AppCompatTextView textView15,
                              AppCompatTextView textView16, AppCompatTextView textView17,
                              AppCompatTextView textView18, AppCompatTextView textView19,
                              TextView tvRsProposalNo,
                              AppCompatTextView textView20, AppCompatTextView textView21,
                              AppCompatTextView textView22, AppCompatTextView textView23) {
        // ViewDataBinding records the root view and sizes its local observer slots from
        // _localFieldCount here.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = cardView;
        this.rowOne = motorRowOne;
        this.rowTwo = motorRowTwo;
        this.rowThree = motorRowThree;
        this.premiumRowOne = premiumRowOne;
        this.premiumRowTwo = premiumRowTwo;
        this.premiumRowThree = premRowOne3;
        this.imageOne = imageView1;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.textOne = textOne;
        // Here the numbering splits from the parameter names: the three layoutCompareMotor
        // arguments fill layoutOne to layoutThree, layoutCompareTwo fills layoutFour, and
        // layoutComHealth fills layoutFive.
        this.layoutOne = layoutCompareMotorOne;
        this.layoutTwo = layoutCompareMotorTwo;
        this.layoutThree = layoutCompareMotorThree;
        this.layoutFour = layoutCompareTwo;
        this.layoutFive = layoutComHealth;
        this.layoutSix = layoutOne;
        this.layoutSeven = layoutTwo;
        this.layoutEight = layoutThree;
        this.layoutNine = layoutFour;
        this.layoutTen = layoutCompare;
        this.layoutEleven = layoutProposerType;
        this.layoutTwelve = layoutSeven;
        this.layoutThirteen = layoutEight;
        this.layoutFourteen = layoutAcordin;
        this.layoutFifteen = layoutNine;
        this.layoutSixteen = layoutNine1;
        this.layoutSeventeen = layoutNine2;
        this.layoutEighteen = layoutTen;
        this.layoutNineteen = layoutEleven;
        this.layoutTwenty = layoutTwenty;
        this.scrollView = scrollView2;
        this.actionBar = actionBar;
        this.labelOne = textView1;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        // labelSix takes textView7; from here on, each label's argument number is one higher than
        // its own.
        this.labelSix = textView7;
        this.labelSeven = textView8;
        this.labelEight = textView9;
        this.labelNine = textView10;
        this.labelTen = textView11;
        this.labelEleven = textView12;
        this.labelTwelve = textView13;
        this.labelThirteen = textView14;
        this.labelFourteen = textView15;
        this.labelFifteen = textView16;
        this.labelSixteen = textView17;
        this.labelSeventeen = textView18;
        this.labelEighteen = textView19;
        this.labelNineteen = textView20;
        this.labelTwenty = textView21;
        this.labelTwentyOne = textView22;
        this.labelTwentyTwo = textView23;
        // Every assignment below re-exposes a view already stored above under a second name; for
        // example, tvName is labelTwelve, both from textView13. Reordering an argument therefore
        // moves the numbered field and its alias together.
        this.tvName = textView13;
        // tvTitle is the one alias with no numbered counterpart.
        this.tvTitle = tvRsProposalNo;
        this.tvMessage = textView8;
        this.tvPhone = textView10;
        this.tvEmail = textView23;
        this.tvAddress = textView19;
        this.tvCity = textView12;
        this.tvState = textView17;
        this.tvPincode = textView18;
        this.tvToken = textView7;
        this.tvUrl = textView14;
        this.tvImageUrl = textView1;
        // ivBack and card are one CardView; ivShare and layoutNine are one LinearLayout.
        this.ivBack = cardView;
        this.ivShare = layoutFour;
        this.svComparison = scrollView2;
        this.hsvComparison = layoutCompareTwo;
        this.ivFirstLogo = imageView1;
        this.ivSecondLogo = imageView2;
        this.ivThirdLogo = imageView3;
        this.tvFirstPlanName = textView3;
        this.tvSecondPlanName = textView4;
        this.tvThirdPlanName = textView5;
        this.llElectricalLabel = layoutCompare;
        this.llNonElectricalLabel = layoutAcordin;
        this.llCngOdLabel = layoutCompareMotorTwo;
        this.llCngTpLabel = layoutCompareMotorThree;
        this.llLegalLiabilityLabel = layoutSeven;
        this.llPaPassengerLabel = layoutNine;
        this.tvPaCoverLabel = textView15;
        this.tvThirdPartyPremiumLabel = textOne;
        this.tvLegalLiabilityLabel = textView9;
        this.tvPaPassengerLabel = textView16;
        this.tvCngTpLabel = textView2;
        this.firstPlan = motorRowOne;
        this.secondPlan = motorRowTwo;
        this.thirdPlan = motorRowThree;
        this.firstBreakup = premiumRowOne;
        this.secondBreakup = premiumRowTwo;
        this.thirdBreakup = premRowOne3;
        this.tvFirstOccupation = textView20;
        this.tvSecondOccupation = textView21;
        this.tvThirdOccupation = textView22;
        // llAddons takes the same argument as layoutOne, so hiding one hides the other.
        this.llAddons = layoutCompareMotorOne;
        this.tvNoAddons = layoutEight;
        this.llAddonLabels = layoutEleven;
        this.llFirstAddons = layoutNine1;
        this.llSecondAddons = layoutNine2;
        this.llThirdAddons = layoutTen;
        this.llPlanHeader = layoutThree;
        this.llPlanLogos = layoutProposerType;
        this.llPremiumBreakup = layoutTwo;
        this.layoutThirdPlanHeader = layoutOne;
        this.layoutThirdPlanBreakup = layoutComHealth;
        // The argument named layoutTen is used a third time here, after layoutEighteen and
        // llThirdAddons.
        this.layoutThirdPlanAddons = layoutTen;
    }
}
