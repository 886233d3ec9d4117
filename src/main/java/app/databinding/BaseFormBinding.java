/*
 * Abstract ViewDataBinding base. Its constructor takes the binding component, the root view, a
 * local field count, and the form's check boxes, card, edit texts, layouts, icons, switches,
 * divider and text views. Only the first three are passed on to ViewDataBinding. No fields or
 * methods are defined here, so ViewDataBinding's abstract methods such as executeBindings remain
 * for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {

	/**
	 * Subclass constructors must pass the widgets in exactly this order. Thirteen parameters are
	 * AppCompatEditText and twenty are LinearLayout, so swapping two of the same type still
	 * compiles. Of the three values forwarded, only bindingComponent is typed as Object rather
	 * than DataBindingComponent.
	 */
	protected BaseFormBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			androidx.appcompat.widget.AppCompatCheckBox cbSocialInFree,
			androidx.appcompat.widget.AppCompatCheckBox cbSocialInAddress,
			androidx.appcompat.widget.AppCompatCheckBox cbIsintList,
			androidx.appcompat.widget.AppCompatCheckBox cbSameAddasPro,
			androidx.cardview.widget.CardView cardView,
			androidx.appcompat.widget.AppCompatEditText etAadhaar,
			androidx.appcompat.widget.AppCompatEditText etName,
			androidx.appcompat.widget.AppCompatEditText etPanNo,
			androidx.appcompat.widget.AppCompatEditText etRegAdd1,
			androidx.appcompat.widget.AppCompatEditText etRegAdd2,
			androidx.appcompat.widget.AppCompatEditText etRegAdd3,
			androidx.appcompat.widget.AppCompatEditText etRegPincode,
			androidx.appcompat.widget.AppCompatEditText etPerAdd1,
			androidx.appcompat.widget.AppCompatEditText etPerAdd2,
			androidx.appcompat.widget.AppCompatEditText etPerAdd3,
			androidx.appcompat.widget.AppCompatEditText etPerPincode,
			androidx.appcompat.widget.AppCompatEditText etMiddleName,
			androidx.appcompat.widget.AppCompatEditText etLastName,
			android.widget.LinearLayout llPermanentAdd,
			android.widget.LinearLayout llAnnualIncome,
			android.widget.LinearLayout llDistributionDet,
			android.widget.LinearLayout llInnerViewAdd,
			android.widget.LinearLayout llInnerViewAddPerm,
			android.widget.LinearLayout llPreviousInsfields,
			android.widget.LinearLayout llisCkycRegistered,
			android.widget.LinearLayout llOnlyFreelookRefund,
			android.widget.LinearLayout llSocialMedia,
			android.widget.LinearLayout llSocialMediaField,
			android.widget.LinearLayout llOnlyAddressDet,
			android.widget.LinearLayout llPromotionDetail,
			android.widget.LinearLayout llRegAddress,
			android.widget.LinearLayout llResidingCountry,
			android.widget.LinearLayout llPanAvailability,
			android.widget.LinearLayout llAadhaarEnrolment,
			android.widget.LinearLayout llEnrolmentId,
			android.widget.LinearLayout llFormSection1,
			android.widget.LinearLayout llFormSection2,
			android.widget.LinearLayout llFormSection3,
			net.steamcrafted.materialiconlib.MaterialIconView mivCollapse,
			net.steamcrafted.materialiconlib.MaterialIconView mivCollapseeAdd,
			net.steamcrafted.materialiconlib.MaterialIconView mivInfo,
			net.steamcrafted.materialiconlib.MaterialIconView mivModeOfRefundInfo,
			net.steamcrafted.materialiconlib.MaterialIconView mivSocialInfo,
			com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton swAutoRenewal,
			com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton swHermesIover,
			android.view.View vDiv1,
			androidx.appcompat.widget.AppCompatTextView xSocialInName,
			androidx.appcompat.widget.AppCompatTextView xSocialInEmailId,
			androidx.appcompat.widget.AppCompatTextView xSocialInPhone,
			androidx.appcompat.widget.AppCompatTextView xSocialInVerification) {
		// localFieldCount sizes ViewDataBinding's table of observed local fields, so a count of 0
		// means no observable fields are tracked.
		super(bindingComponent, root, localFieldCount);
	}
}
