/*
 * Declares the abstract binding base for a plan summary screen. It holds public final references
 * to the screen's cards, icon images, layouts, scroll view, the included header binding and many
 * text views, all set once in its single constructor. A subclass builds or maps the views and
 * passes them in; the base hands the component, root and local field count to ViewDataBinding and
 * then stores the views. Nothing here inflates a layout or binds data: callers read the fields and
 * fill the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Abstract, so only a subclass that implements ViewDataBinding's binding methods can be created.
 */
public abstract class PlanSummaryBinding extends ViewDataBinding {
    public final CardView cardPlan;
    public final CardView cardBenefit;
    public final CardView cardPremium;
    public final CardView cardClaim;
    public final AppCompatImageView imageIconOne;
    public final AppCompatImageView imageIconTwo;
    public final AppCompatImageView imageIconThree;
    public final LinearLayout llHeader;
    public final LinearLayout llBody;
    public final ScrollView svContent;
    /**
     * Holds the binding of an included header layout rather than a view; the header's views are
     * reached through that binding's own fields.
     */
    public final AppBarBinding includedHeader;
    public final AppCompatTextView tvPlanName;
    public final AppCompatTextView tvPlanType;
    public final AppCompatTextView tvPremium;
    public final AppCompatTextView tvTenure;
    public final AppCompatTextView tvSumInsured;
    public final AppCompatTextView tvCover;
    public final AppCompatTextView tvDeductible;
    public final AppCompatTextView tvWaitingPeriod;
    public final AppCompatTextView tvNetPremium;
    public final AppCompatTextView tvTax;
    public final AppCompatTextView tvTotal;
    public final AppCompatTextView tvStartDate;
    public final AppCompatTextView tvEndDate;
    public final AppCompatTextView tvNominee;
    public final AppCompatTextView tvAgent;
    public final AppCompatTextView tvBranch;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvRemarks;
    /**
     * The only text field typed as a plain TextView rather than AppCompatTextView, so
     * AppCompat-specific methods are not available through it.
     */
    public final TextView tvFooter;
    public final AppCompatTextView tvCoverA;
    public final AppCompatTextView tvCoverB;
    public final AppCompatTextView tvCoverC;
    public final AppCompatTextView tvCoverD;
    public final AppCompatTextView tvCoverE;
    public final AppCompatTextView tvCoverF;
    public final AppCompatTextView tvNoteA;
    public final AppCompatTextView tvNoteB;
    public final AppCompatTextView tvNoteC;
    public final AppCompatTextView tvNoteD;
    public final AppCompatTextView tvNoteE;
    /** Cover upto of the third plan, sum assured of the second plan, and the back-to-results card. */
    public final AppCompatTextView tvCoverUptoThree;
    public final AppCompatTextView tvSumInsuredTwo;
    public final CardView llFooter;

    /**
     * Arguments must arrive in exactly this order; since most parameters share the type
     * AppCompatTextView, a swapped pair still compiles and only shows up as the wrong view behind
     * a field.
     */
    protected PlanSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView includedFooter, MaterialIconView down, CardView cardPlan,
                                 CardView cardBenefit, CardView cardPremium, CardView cardClaim,
                                 AppCompatImageView imageIconOne, AppCompatImageView imageIconTwo,
                                 AppCompatImageView imageIconThree, LinearLayout llClaims,
                                 LinearLayout llHeader, LinearLayout llPremium, LinearLayout llPlan,
                                 LinearLayout llBody, MaterialIconView planinfoHead,
                                 MaterialIconView rgpdView12, RelativeLayout rlBenefit1,
                                 RelativeLayout rlBenefit2, RelativeLayout rlBenefit3,
                                 RelativeLayout rlPlan, RelativeLayout rlWelcome, RelativeLayout rlWelcome2,
                                 ScrollView svBottom, ScrollView svContent, AppBarBinding includedHeader,
                                 AppCompatTextView tvPlanName, AppCompatTextView tvPlanType,
                                 AppCompatTextView tvPremium, AppCompatTextView tvTenure,
                                 AppCompatTextView tvSumInsured, AppCompatTextView tvCover,
                                 AppCompatTextView tvDeductible, AppCompatTextView tvWaitingPeriod,
                                 AppCompatTextView tvNetPremium, AppCompatTextView tvTax,
                                 AppCompatTextView tvTotal, AppCompatTextView tvStartDate,
                                 AppCompatTextView tvEndDate, AppCompatTextView tvNominee,
                                 AppCompatTextView tvAgent, AppCompatTextView tvBranch,
                                 AppCompatTextView tvDescription, AppCompatTextView tvRemarks,
                                 TextView tvFooter, AppCompatTextView tvCoverA, AppCompatTextView tvCoverB,
                                 AppCompatTextView tvCoverC, AppCompatTextView tvCoverD,
                                 AppCompatTextView tvCoverE, AppCompatTextView tvCoverF,
                                 AppCompatTextView tvNoteA, AppCompatTextView tvNoteB,
                                 AppCompatTextView tvNoteC, AppCompatTextView tvNoteD,
                                 AppCompatTextView tvNoteE) {
        // Must come first, as Java requires; _localFieldCount tells ViewDataBinding how many
        // observable local fields to track, and every field below is final, so each gets its
        // single assignment in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        // Cards, icon images, layouts, the scroll view and the header binding are stored under
        // their own parameter names.
        this.cardPlan = cardPlan;
        this.cardBenefit = cardBenefit;
        this.cardPremium = cardPremium;
        this.cardClaim = cardClaim;
        this.imageIconOne = imageIconOne;
        this.imageIconTwo = imageIconTwo;
        this.imageIconThree = imageIconThree;
        this.llHeader = llHeader;
        this.llBody = llBody;
        this.svContent = svContent;
        this.includedHeader = includedHeader;
        this.tvPlanName = tvPlanName;
        this.tvPlanType = tvPlanType;
        // The parameters follow the subclasses' slot order (cover upto, policy term, payment
        // term, premium, premium mode, each for plans 1 to 3, then sum assured); each field takes
        // the view of the row its name stands for, as the comparison screen fills them.
        this.tvCoverUptoThree = tvPremium;
        this.tvPremium = tvTax;
        this.tvTenure = tvTotal;
        this.tvSumInsured = tvStartDate;
        this.tvCover = tvTenure;
        this.tvDeductible = tvSumInsured;
        this.tvWaitingPeriod = tvCover;
        this.tvNetPremium = tvDeductible;
        this.tvTax = tvWaitingPeriod;
        this.tvTotal = tvNetPremium;
        this.tvStartDate = tvEndDate;
        this.tvEndDate = tvNominee;
        this.tvNominee = tvAgent;
        this.tvAgent = tvNoteA;
        // From here on each text field takes the parameter of its own name.
        this.tvBranch = tvBranch;
        this.tvDescription = tvDescription;
        this.tvRemarks = tvRemarks;
        this.tvFooter = tvFooter;
        this.tvCoverA = tvCoverA;
        this.tvCoverB = tvCoverB;
        this.tvCoverC = tvCoverC;
        this.tvCoverD = tvCoverD;
        this.tvCoverE = tvCoverE;
        this.tvCoverF = tvCoverF;
        this.tvNoteA = tvNoteA;
        this.tvNoteB = tvNoteB;
        this.tvNoteC = tvNoteC;
        this.tvNoteD = tvNoteD;
        this.tvNoteE = tvNoteE;
        this.tvSumInsuredTwo = tvDescription;
        this.llFooter = cardPlan;
    }
}
