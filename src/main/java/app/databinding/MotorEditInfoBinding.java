/*
 * Declares the views of the motor edit-info screen as public final fields and offers static
 * factories that inflate that layout into a binding. A subclass passes the resolved views to the
 * protected constructor, which stores each one once. A second set of fields then points at the
 * same view objects under other names, so either name reaches the same widget. Callers normally
 * use inflate, which forwards to inflateWithComponent with the default binding component; that
 * method lets the data-binding library inflate the layout and create the concrete binding class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class MotorEditInfoBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes, so references that
     * callers hold stay valid for the binding's lifetime.
     */
    public final LinearLayout llDiscount;

    public final LinearLayout llAddOn;

    public final CardView cardView;

    public final CardView cvBuyNow;

    public final SwitchButton switchButton;

    public final CardView cardSection;

    public final CardView cardPayment;

    public final AppCompatEditText etMotorField;

    /**
     * The sixteen numbered spinners are the primary names, and each also has a named alias
     * declared further down. For example, spinnerSixth is ncbSpinner and spinnerSeventh is
     * claimsSpinner.
     */
    public final AppCompatSpinner spinnerFirst;

    public final AppCompatSpinner spinnerSecond;

    public final AppCompatSpinner spinnerThird;

    public final AppCompatSpinner spinnerFourth;

    public final AppCompatSpinner spinnerFifth;

    public final AppCompatSpinner spinnerSixth;

    public final AppCompatSpinner spinnerSeventh;

    public final AppCompatSpinner spinnerEighth;

    public final AppCompatSpinner spinnerNinth;

    public final AppCompatSpinner spinnerTenth;

    public final AppCompatSpinner spinnerEleventh;

    public final AppCompatSpinner spinnerTwelfth;

    public final AppCompatSpinner spinnerThirteenth;

    public final AppCompatSpinner spinnerFourteenth;

    public final AppCompatSpinner spinnerFifteenth;

    public final AppCompatSpinner spinnerSixteenth;


    /**
     * mivDelete is also exposed as iconView, and tvPolicyWordings as titleText.
     */
    public final MaterialIconView mivDelete;

    public final AppCompatTextView tvPlanName;


    public final AppCompatTextView tvPremium;


    public final AppCompatTextView tvVehMake;


    public final AppCompatTextView tvVehName;


    public final AppCompatTextView tvRtoName;

    public final TextView tvPolicyWordings;

    // The edit-details dialog's names for the same views (by their ids: the expiry, claim and
    // third-party cards, the close icon, the confirm text, the addons note and the title).
    public final AppCompatSpinner expDaySpinner;
    public final AppCompatSpinner expMonthSpinner;
    public final AppCompatSpinner expYearSpinner;
    public final AppCompatSpinner mfgMonthSpinner;
    public final AppCompatSpinner mfgYearSpinner;
    public final AppCompatSpinner ncbSpinner;
    public final AppCompatSpinner claimsSpinner;
    public final AppCompatSpinner regDaySpinner;
    public final AppCompatSpinner regMonthSpinner;
    public final AppCompatSpinner regYearSpinner;
    public final AppCompatSpinner tpEndDaySpinner;
    public final AppCompatSpinner tpEndMonthSpinner;
    public final AppCompatSpinner tpEndYearSpinner;
    public final AppCompatSpinner tpStartDaySpinner;
    public final AppCompatSpinner tpStartMonthSpinner;
    public final AppCompatSpinner tpStartYearSpinner;
    public final CardView tpEndLayout;
    public final CardView tpStartLayout;
    public final CardView expiryCard;
    public final CardView claimCard;
    public final MaterialIconView iconView;
    public final AppCompatTextView updateButton;
    public final AppCompatTextView addonsNote;
    public final TextView titleText;

    /**
     * A subclass must pass views in this exact order. There are runs of same-typed parameters
     * (four CardViews, sixteen spinners, several text views), so a misordered call still compiles
     * but stores the wrong view, and it also shifts the matching alias fields.
     */
    protected MotorEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appBarLayout,
                                   CardView cardView,
                                   CardView cvBuyNow,
                                   CardView cardSection,
                                   CardView cardPayment,
                                   AppCompatEditText etMotorField,
                                   MaterialIconView mivDelete, LinearLayout llDiscount, LinearLayout llAddOn, SwitchButton switchButton,
                                   AppCompatSpinner spinnerFirst,
                                   AppCompatSpinner spinnerSecond,
                                   AppCompatSpinner spinnerThird,
                                   AppCompatSpinner spinnerFourth,
                                   AppCompatSpinner spinnerFifth,
                                   AppCompatSpinner spinnerSixth,
                                   AppCompatSpinner spinnerSeventh,
                                   AppCompatSpinner spinnerEighth,
                                   AppCompatSpinner spinnerNinth,
                                   AppCompatSpinner spinnerTenth,
                                   AppCompatSpinner spinnerEleventh,
                                   AppCompatSpinner spinnerTwelfth,
                                   AppCompatSpinner spinnerThirteenth,
                                   AppCompatSpinner spinnerFourteenth,
                                   AppCompatSpinner spinnerFifteenth,
                                   AppCompatSpinner spinnerSixteenth,
                                   Toolbar toolbar, AppCompatTextView tvPlanName,
                                   AppCompatTextView tvPremium,
                                   AppCompatTextView tvVehMake,
                                   AppCompatTextView tvVehName,
                                   AppCompatTextView tvRtoName,
                                   AppCompatTextView button,
                                   AppCompatTextView tvNoteKotak,
                                   TextView tvPolicyWordings) {
        // _localFieldCount tells the base class how many observable fields this binding tracks;
        // the subclass call fixes this value.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cvBuyNow = cvBuyNow;
        this.cardSection = cardSection;
        this.cardPayment = cardPayment;
        this.etMotorField = etMotorField;

        this.mivDelete = mivDelete;
        this.llDiscount = llDiscount;
        this.llAddOn = llAddOn;
        this.switchButton = switchButton;

        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.spinnerFourth = spinnerFourth;
        this.spinnerFifth = spinnerFifth;
        this.spinnerSixth = spinnerSixth;
        this.spinnerSeventh = spinnerSeventh;
        this.spinnerEighth = spinnerEighth;
        this.spinnerNinth = spinnerNinth;
        this.spinnerTenth = spinnerTenth;
        this.spinnerEleventh = spinnerEleventh;
        this.spinnerTwelfth = spinnerTwelfth;
        this.spinnerThirteenth = spinnerThirteenth;
        this.spinnerFourteenth = spinnerFourteenth;
        this.spinnerFifteenth = spinnerFifteenth;
        this.spinnerSixteenth = spinnerSixteenth;
        this.tvPlanName = tvPlanName;
        this.tvPremium = tvPremium;
        this.tvVehMake = tvVehMake;
        this.tvVehName = tvVehName;
        this.tvRtoName = tvRtoName;
        this.tvPolicyWordings = tvPolicyWordings;
        // The aliases reuse the constructor arguments instead of separate views, so expDaySpinner
        // and spinnerFirst are the same object. An adapter or listener set through one name is
        // seen through the other, and passing a different argument moves both names.
        this.expDaySpinner = spinnerFirst;
        this.expMonthSpinner = spinnerSecond;
        this.expYearSpinner = spinnerThird;
        this.mfgMonthSpinner = spinnerFourth;
        this.mfgYearSpinner = spinnerFifth;
        this.ncbSpinner = spinnerSixth;
        this.claimsSpinner = spinnerSeventh;
        this.regDaySpinner = spinnerEighth;
        this.regMonthSpinner = spinnerNinth;
        this.regYearSpinner = spinnerTenth;
        this.tpEndDaySpinner = spinnerEleventh;
        this.tpEndMonthSpinner = spinnerTwelfth;
        this.tpEndYearSpinner = spinnerThirteenth;
        this.tpStartDaySpinner = spinnerFourteenth;
        this.tpStartMonthSpinner = spinnerFifteenth;
        this.tpStartYearSpinner = spinnerSixteenth;
        // Card aliases: tpEndLayout is cardSection, tpStartLayout is cardPayment, expiryCard is
        // cvBuyNow and claimCard is cardView. Showing or hiding a card through either name affects
        // the one shared card.
        this.tpEndLayout = cardSection;
        this.tpStartLayout = cardPayment;
        this.expiryCard = cvBuyNow;
        this.claimCard = cardView;
        this.iconView = mivDelete;
        // updateButton is the tvVehMake view and addonsNote is the tvPlanName view, so setting
        // text through one name changes what the other name shows.
        this.updateButton = tvVehMake;
        this.addonsNote = tvPlanName;
        this.titleText = tvPolicyWordings;

    }

    /**
     * Inflates R.layout.activity_motor_edit_info through the library, which creates the binding
     * class registered for that layout with the given component. The cast throws
     * ClassCastException if that class is not a MotorEditInfoBinding. When attachToParent is true,
     * the inflated root is added to container.
     */
    @Deprecated
    public static MotorEditInfoBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        return (MotorEditInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_motor_edit_info, container, attachToParent, component);
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), which is null unless the app registered a
     * default; call inflateWithComponent to supply a specific component.
     */
    public static MotorEditInfoBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
