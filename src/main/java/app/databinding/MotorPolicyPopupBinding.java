/*
 * Binds the popup_motor_policytype dialog layout, exposing its title and two buttons. The
 * three-argument inflate supplies the default binding component and forwards to the four-argument
 * one, which inflates R.layout.popup_motor_policytype through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class MotorPolicyPopupBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnPositive;
    public final androidx.appcompat.widget.AppCompatButton btnNegative;
    public final androidx.appcompat.widget.AppCompatTextView txtTitle;

    protected MotorPolicyPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnProceed, androidx.appcompat.widget.AppCompatButton btnCancel, androidx.cardview.widget.CardView rlMain, LinearLayout llPolicyTypeOptions, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // btnPositive is the view passed as btnProceed and btnNegative the one passed as
        // btnCancel; the card rlMain and the options container llPolicyTypeOptions are taken as
        // arguments but get no field.
        this.btnPositive = btnProceed;
        this.btnNegative = btnCancel;
        this.txtTitle = tvTitle;
    }

    @Deprecated
    public static MotorPolicyPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<MotorPolicyPopupBinding>inflateInternal(inflater, R.layout.popup_motor_policytype, parent, attachToParent, component);
    }

    public static MotorPolicyPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
