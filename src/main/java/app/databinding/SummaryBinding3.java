/*
 * Exposes, as public final fields of an abstract ViewDataBinding subclass, a layout's four cards,
 * three icons, two containers, a scroll view, a title, 27 label text views and an included
 * action-bar binding. A subclass constructor passes the views it found; this constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then copies arguments into
 * the fields, several under different names. It holds no binding logic: executeBindings,
 * invalidateAll and hasPendingBindings are left to concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class SummaryBinding3 extends ViewDataBinding {
    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final CardView cardFooter;
    @NonNull
    public final CardView cardMiddle;
    @NonNull
    public final CardView cardTop;
    @NonNull
    public final AppCompatImageView iconArrow;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final LinearLayout containerTop,containerBottom;
    /**
     * Filled from the mScrollView argument, not from the parameter also named scrollContainer, so
     * a subclass must pass the view to expose in the mScrollView position.
     */
    @NonNull
    public final ScrollView scrollContainer;
  @NonNull
  public final AppCompatTextView labelText1,labelText4;
    /**
     * Label fields are declared in groups that step by three (2, 5, 8 up to 26 here), not in
     * constructor order; the constructor shows which argument feeds each one.
     */
    @NonNull
    public final AppCompatTextView labelText2,labelText5,labelText8,labelText11,labelText14,labelText17,labelText20,
            labelText23,labelText26;
    @NonNull
    public final AppCompatTextView labelText3,labelText6,labelText9,labelText12,labelText15,labelText18,labelText21,
            labelText24,labelText27;
    @NonNull
    public final AppCompatTextView labelText7,labelText10,labelText13,labelText16,labelText19,labelText22,labelText25;
    @NonNull
    public final TextView titleText;
  @NonNull
  public final AppBarBinding actionBarBinding;

    /**
     * localFieldCount is the number of observable local fields the concrete subclass tracks;
     * ViewDataBinding sizes its per-field listener storage from it.
     */
    protected SummaryBinding3(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull AppCompatTextView cm13, @NonNull CardView cardTop, @NonNull CardView cardMiddle,
            @NonNull CardView cardBottom, @NonNull CardView cardFooter, @NonNull AppCompatImageView imgFrom,
            @NonNull AppCompatImageView imgTo, @NonNull AppCompatImageView iconArrow, @NonNull LinearLayout twoWay,
            @NonNull LinearLayout containerTop, @NonNull LinearLayout oneWay, @NonNull LinearLayout containerBottom,
            @NonNull MaterialIconView basicFareRushInfo, @NonNull RelativeLayout basicFareRush,
            @NonNull RelativeLayout extraChargeRush, @NonNull RelativeLayout basicFareNor,
            @NonNull RelativeLayout extraChargeNor, @NonNull RelativeLayout headerRush,
            @NonNull RelativeLayout headerNor, @NonNull ScrollView scrollContainer, @NonNull ScrollView mScrollView,
            @NonNull AppBarBinding actionBarBinding, @NonNull AppCompatTextView mTvStatus,
            @NonNull AppCompatTextView mTvFromAddress, @NonNull AppCompatTextView mTvStartKM,
            @NonNull AppCompatTextView mTvToAddress, @NonNull AppCompatTextView mTvEndKM,
            @NonNull AppCompatTextView mTvDriverTime, @NonNull AppCompatTextView mTvTotalTime,
            @NonNull AppCompatTextView mTvTotalWaiting, @NonNull AppCompatTextView mTvFareRange,
            @NonNull AppCompatTextView mTvBaseFare, @NonNull AppCompatTextView mTvTimeFare,
            @NonNull AppCompatTextView mTvKmFare, @NonNull AppCompatTextView mTvNightFare,
            @NonNull AppCompatTextView mTvWaitingFee, @NonNull AppCompatTextView mTvOtherFee,
            @NonNull AppCompatTextView mTvSurCharge, @NonNull AppCompatTextView mTvHandlingFee,
            @NonNull AppCompatTextView mTvDesc,
            @NonNull TextView titleText, @NonNull AppCompatTextView labelText19, @NonNull AppCompatTextView labelText20,
            @NonNull AppCompatTextView labelText21, @NonNull AppCompatTextView labelText22,
            @NonNull AppCompatTextView labelText23, @NonNull AppCompatTextView labelText24,
            @NonNull AppCompatTextView tvTripInitiateHead,
            @NonNull AppCompatTextView tvTripInitiate, @NonNull AppCompatTextView tvRushFare) {
        super(bindingComponent, root, localFieldCount);
        // Each public final field must be assigned exactly once in this constructor or the class
        // fails to compile, so a new field needs its assignment here.
        this.cardBottom = cardBottom;
        this.cardMiddle = cardMiddle;
        this.cardTop = cardTop;
        this.cardFooter = cardFooter;
        // imgFrom and imgTo become iconStart and iconEnd.
        this.iconStart = imgFrom;
        this.iconEnd = imgTo;
        this.iconArrow = iconArrow;
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.scrollContainer = mScrollView;
        this.actionBarBinding = actionBarBinding;
        // labelText1 to labelText18 take the mTv arguments in parameter order; for example
        // mTvFareRange, the ninth, becomes labelText9 and mTvDesc, the eighteenth, labelText18.
        this.labelText1 = mTvStatus;
        this.labelText2 = mTvFromAddress;
        this.labelText3 = mTvStartKM;
        this.labelText4 = mTvToAddress;
        this.labelText5 = mTvEndKM;
        this.labelText6 = mTvDriverTime;
        this.labelText7 = mTvTotalTime;
        this.labelText8 = mTvTotalWaiting;
        this.labelText9 = mTvFareRange;
        this.labelText10 = mTvBaseFare;
        this.labelText11 = mTvTimeFare;
        this.labelText12 = mTvKmFare;
        this.labelText13 = mTvNightFare;
        this.labelText14 = mTvWaitingFee;
        this.labelText15 = mTvOtherFee;
        this.labelText16 = mTvSurCharge;
        this.labelText17 = mTvHandlingFee;
        this.labelText18 = mTvDesc;
        this.titleText = titleText;
        // labelText19 to labelText24 keep their parameter names.
        this.labelText19 = labelText19;
        this.labelText20 = labelText20;
        this.labelText21 = labelText21;
        this.labelText22 = labelText22;
        this.labelText23 = labelText23;
        this.labelText24 = labelText24;
        // The last three arguments fill labelText25 to labelText27 in order.
        this.labelText25 = tvTripInitiateHead;
        this.labelText26 = tvTripInitiate;
        this.labelText27 = tvRushFare;
    }
}
