/*
 * Abstract binding for a data-entry row holding a check box, three text inputs, an icon view, two
 * LinearLayouts and four text views. The constructor stores each argument under an id-style name.
 * It then copies those fields into a second set of descriptive names. As a result, every view is
 * reachable through two final fields that refer to the same object, and a change made through
 * either name is visible through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class FormInputBinding2 extends ViewDataBinding {

    public final AppCompatCheckBox etDataCb;
    public final TextInputEditText etDataText;
    public final TextInputEditText etDataNumber;
    public final TextInputEditText etDataNumMax;
    public final MaterialIconView mivDel;
    public final LinearLayout llDataText;
    public final LinearLayout llDataNumber;
    public final AppCompatTextView tvItem;
    public final AppCompatTextView tvDataVal;
    public final AppCompatTextView tvDataValDesc;
    public final AppCompatTextView tvDataNumHint;
    // Names the investment rider rows read (row_rideraddon_invest).
    public final AppCompatCheckBox consentCheckBox;
    public final TextInputEditText nameInput;
    public final TextInputEditText numberInput;
    public final TextInputEditText addressInput;
    public final MaterialIconView removeIcon;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView hintText;

    /**
     * Parameters are matched by position, not by name. The second, named checkBox, is a text input
     * stored as etDataText, and the tenth, textView, becomes tvDataValDesc.
     */
    protected FormInputBinding2(Object bindingComponent, View root, int localFieldCount,
                                AppCompatCheckBox appCompatCheckBox, TextInputEditText checkBox,
                                TextInputEditText textInputEditText, TextInputEditText editText,
                                MaterialIconView materialIconView, LinearLayout linearLayout,
                                LinearLayout linearLayout2, AppCompatTextView appCompatTextView,
                                AppCompatTextView appCompatTextView2, AppCompatTextView textView,
                                AppCompatTextView appCompatTextView3) {
        super(bindingComponent, root, localFieldCount);
        this.etDataCb = appCompatCheckBox;
        this.etDataText = checkBox;
        this.etDataNumber = textInputEditText;
        this.etDataNumMax = editText;
        this.mivDel = materialIconView;
        this.llDataText = linearLayout;
        this.llDataNumber = linearLayout2;
        this.tvItem = appCompatTextView;
        this.tvDataVal = appCompatTextView2;
        this.tvDataValDesc = textView;
        this.tvDataNumHint = appCompatTextView3;
        // These lines read the fields just assigned, not parameters, so they must stay below those
        // assignments, because reading a blank final field first does not compile. The pairs are
        // consentCheckBox and etDataCb, nameInput and etDataText, numberInput and etDataNumber,
        // addressInput and etDataNumMax, and leftContainer and llDataText.
        this.consentCheckBox = etDataCb;
        this.nameInput = etDataText;
        this.numberInput = etDataNumber;
        this.addressInput = etDataNumMax;
        this.removeIcon = mivDel;
        this.leftContainer = llDataText;
        this.rightContainer = llDataNumber;
        this.titleText = tvItem;
        this.valueText = tvDataVal;
        this.captionText = tvDataValDesc;
        this.hintText = tvDataNumHint;
    }
}
