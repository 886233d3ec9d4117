/*
 * Abstract binding for a form row with four edit texts, an icon view and a spinner, each kept in a
 * final field that the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public final AppCompatEditText etDataText;
    public final AppCompatEditText etDataNumber;
    public final AppCompatEditText etDataNumMax;
    public final AppCompatEditText etDataValue;
    public final MaterialIconView mivDel;
    public final AppCompatSpinner sTitle;

    /**
     * Matched by position, not name. The third and fourth parameters, named checkBox and
     * checkBox2, are edit texts stored as etDataNumMax and etDataValue.
     */
    protected SpinnerFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatEditText appCompatEditText, AppCompatEditText editText,
                                 AppCompatEditText checkBox, AppCompatEditText checkBox2,
                                 MaterialIconView materialIconView, AppCompatSpinner appCompatSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.etDataText = appCompatEditText;
        this.etDataNumber = editText;
        this.etDataNumMax = checkBox;
        this.etDataValue = checkBox2;
        this.mivDel = materialIconView;
        this.sTitle = appCompatSpinner;
    }
}
