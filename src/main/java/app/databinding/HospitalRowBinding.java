/*
 * Binds the row_hospital layout, one row with a name text and an address text. Inflation goes
 * through the three-argument inflate, which supplies the default component and delegates to the
 * four-argument overload and ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class HospitalRowBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView txtName;
    public final androidx.appcompat.widget.AppCompatTextView txtAddress;

    protected HospitalRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView citySdt, androidx.appcompat.widget.AppCompatTextView addrsSdt) {
        super(_bindingComponent, _root, _localFieldCount);
        // The name field takes the view passed as citySdt and the address field the one passed as
        // addrsSdt, so argument order decides which text shows which value.
        this.txtName = citySdt;
        this.txtAddress = addrsSdt;
    }

    @Deprecated
    public static HospitalRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<HospitalRowBinding>inflateInternal(inflater, R.layout.row_hospital, parent, attachToParent, component);
    }

    public static HospitalRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
