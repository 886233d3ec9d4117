/*
 * Inflates the popup_zerodep_ack layout and exposes its two buttons, each under two names:
 * okButton and btnExit hold the btnOk view, and cancelButton and btnCancel hold the btnCancel
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class ZeroDepAckPopupBinding extends ViewDataBinding {

    public final AppCompatButton okButton;
    public final AppCompatButton cancelButton;
    // The car member screen's names: cancel closes the popup, exit leaves the screen.
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnExit;

    /**
     * The parameter btnCancel shadows the field btnCancel, so the assignment to that field must
     * keep the this. prefix or it would assign the parameter to itself.
     */
    protected ZeroDepAckPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnOk, AppCompatButton btnCancel, CardView listRoot, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = btnOk;
        this.cancelButton = btnCancel;
        this.btnCancel = btnCancel;
        // btnExit and okButton are one view, so a click listener set through either name replaces
        // one set through the other.
        this.btnExit = btnOk;
    }


    public static ZeroDepAckPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZeroDepAckPopupBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_zerodep_ack, root, attachToRoot, component);
    }

}
