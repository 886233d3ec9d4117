/*
 * Abstract binding for a form made of three edit texts, two linear layouts, five spinners and
 * eight labels, filled positionally by a concrete subclass. The constructor copies each argument
 * into the field at the same position. Most parameter names are one step behind their fields, so
 * read the mapping by position, never by name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormSpinnersBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText editOne;
    public final androidx.appcompat.widget.AppCompatEditText editTwo;
    public final androidx.appcompat.widget.AppCompatEditText editThree;
    public final android.widget.LinearLayout layoutOne;
    public final android.widget.LinearLayout layoutTwo;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerOne;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerTwo;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerThree;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFour;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFive;
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    public final androidx.appcompat.widget.AppCompatTextView labelFive;
    public final androidx.appcompat.widget.AppCompatTextView labelSix;
    public final androidx.appcompat.widget.AppCompatTextView labelSeven;
    public final androidx.appcompat.widget.AppCompatTextView labelEight;

    /**
     * For example, the fourth spinner argument, named spinnerTwo, lands in spinnerFour, and the
     * third label argument, named labelTwo, lands in labelThree. Renaming parameters to match the
     * fields leaves the mapping unchanged, but reordering them changes which view each field
     * holds.
     */
    protected FormSpinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  androidx.appcompat.widget.AppCompatEditText editView,
                                  androidx.appcompat.widget.AppCompatEditText editText2,
                                  androidx.appcompat.widget.AppCompatEditText editTwo,
                                  android.widget.LinearLayout linearLayout,
                                  android.widget.LinearLayout layoutOne,
                                  androidx.appcompat.widget.AppCompatSpinner spinnerView,
                                  androidx.appcompat.widget.AppCompatSpinner spinnerView2,
                                  androidx.appcompat.widget.AppCompatSpinner spinnerOne,
                                  androidx.appcompat.widget.AppCompatSpinner spinnerTwo,
                                  androidx.appcompat.widget.AppCompatSpinner spinnerFive,
                                  androidx.appcompat.widget.AppCompatTextView labelView,
                                  androidx.appcompat.widget.AppCompatTextView labelView2,
                                  androidx.appcompat.widget.AppCompatTextView labelTwo,
                                  androidx.appcompat.widget.AppCompatTextView labelThree,
                                  androidx.appcompat.widget.AppCompatTextView labelFour,
                                  androidx.appcompat.widget.AppCompatTextView labelFive,
                                  androidx.appcompat.widget.AppCompatTextView labelSix,
                                  androidx.appcompat.widget.AppCompatTextView labelSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editOne = editView;
        this.editTwo = editText2;
        // editThree takes the argument named editTwo, which is the third edit text; editTwo above
        // takes editText2, the second.
        this.editThree = editTwo;
        this.layoutOne = linearLayout;
        // layoutTwo takes the argument named layoutOne, the second LinearLayout, while layoutOne
        // takes linearLayout, the first.
        this.layoutTwo = layoutOne;
        this.spinnerOne = spinnerView;
        this.spinnerTwo = spinnerView2;
        // From the third spinner on, names shift by one: spinnerOne fills spinnerThree and
        // spinnerTwo fills spinnerFour. spinnerFive still maps to spinnerFive, because the list
        // has no parameters named spinnerThree or spinnerFour.
        this.spinnerThree = spinnerOne;
        this.spinnerFour = spinnerTwo;
        this.spinnerFive = spinnerFive;
        this.labelOne = labelView;
        this.labelTwo = labelView2;
        // The labels shift the same way: labelTwo through labelSeven fill labelThree through
        // labelEight.
        this.labelThree = labelTwo;
        this.labelFour = labelThree;
        this.labelFive = labelFour;
        this.labelSix = labelFive;
        this.labelSeven = labelSix;
        this.labelEight = labelSeven;
    }
}
