/*
 * Abstract base binding for a long form. Its protected constructor accepts the form's card, check
 * boxes, text fields, layouts, icons, a switch button, a plain view and text views, but forwards
 * only the binding component, the root view and the local field count to ViewDataBinding. It
 * declares no fields, so a subclass keeps any view references it needs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyFormBinding6 extends ViewDataBinding {
	/**
	 * The parameters are grouped by type: 1 CardView, 6 check boxes, 16 edit texts, 26 linear
	 * layouts, 5 icons, 1 switch button, 1 plain View, then 4 text views. A subclass must pass the
	 * views in exactly this order.
	 */
	protected PolicyFormBinding6(Object _bindingComponent, View _root, int _localFieldCount, CardView cardMasterCalculate, AppCompatCheckBox chbOwnerDriver,
			AppCompatCheckBox chbFirePPadd, AppCompatCheckBox chbLimitedCover, AppCompatCheckBox chbUnnamedCover, AppCompatCheckBox chbAntitheft, AppCompatCheckBox chbCum,
			AppCompatEditText edtAcc1, AppCompatEditText edtAcc2, AppCompatEditText edtAcc3, AppCompatEditText edtAcc4, AppCompatEditText edtAcc5,
			AppCompatEditText edtDateReg, AppCompatEditText edtMobile, AppCompatEditText edtMotorCat, AppCompatEditText edtMotorMake, AppCompatEditText edtNcbPrevPolicy,
			AppCompatEditText edtPaid, AppCompatEditText edtRto, AppCompatEditText edtRtoType, AppCompatEditText edtSalesbyName, AppCompatEditText edtVehReg,
			AppCompatEditText edtVehType,
			LinearLayout linearLayout, LinearLayout linearLayoutOne, LinearLayout llABS, LinearLayout llAccessories, LinearLayout llChangeVehicle, LinearLayout llCity,
			LinearLayout llCum, LinearLayout llDate, LinearLayout llGenSetRestriction, LinearLayout llLimitedCover, LinearLayout llMobile, LinearLayout llMotorCat,
			LinearLayout llMotorMake, LinearLayout llNcb, LinearLayout llOwnerDriver, LinearLayout llPriceConfAuto, LinearLayout llPriviousNCB, LinearLayout llPydNcb,
			LinearLayout llRto, LinearLayout llRtoType, LinearLayout llSalesbyName, LinearLayout llSpa, LinearLayout llUnnamedCover, LinearLayout llVehReg, LinearLayout llVehType,
			LinearLayout llVehVARIANT, MaterialIconView mivRto, MaterialIconView mivVehMaterialIconView, MaterialIconView mivVehMaterialIconView2, MaterialIconView mivVehirr,
			MaterialIconView mivVehirr2, SwitchButton sbPydNcb, View view, AppCompatTextView txtAccDetailRes, AppCompatTextView txtFireName, AppCompatTextView txtTyreName,
			AppCompatTextView txtVehiclemake) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
