/*
 * Binding for one row_manuf row, exposing an image, two linear layouts, two text views and a
 * divider; each constructor argument goes to the field of the same name. Rows are created through
 * the three-argument inflate. It passes the default binding component to the deprecated
 * four-argument form, which calls ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class ManufacturerRowBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final androidx.appcompat.widget.AppCompatTextView textOne;
    public final androidx.appcompat.widget.AppCompatTextView textTwo;
    /**
     * divider is typed as a plain View, so only View methods such as setVisibility apply without a
     * cast.
     */
    public final View divider;

    protected ManufacturerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageView, LinearLayout layoutOne,
                                     LinearLayout layoutTwo, AppCompatTextView textOne,
                                     AppCompatTextView textTwo, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.divider = divider;
    }

    @Deprecated
    public static ManufacturerRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean b, Object o) {
        return ViewDataBinding.<ManufacturerRowBinding>inflateInternal(layoutInflater, R.layout.row_manuf, parent, b, o);
    }

    /**
     * The boolean is LayoutInflater's attach-to-parent flag: true adds the row to parent
     * immediately, false only uses parent for layout parameters.
     */
    public static ManufacturerRowBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean b) {
        return inflate(layoutInflater, parent, b, DataBindingUtil.getDefaultComponent());
    }
}
