/*
 * Holds final references to an input field, four section layouts, a yes/no radio pair and a title
 * view, which a concrete subclass fills through the protected constructor. No inflate method or
 * layout id is declared here, so instances exist only as subclasses, and localFieldCount is handed
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PolicyDetailsBinding3 extends ViewDataBinding {

    public final AppCompatEditText inputText;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final RadioButton radioYes;

    public final RadioButton radioNo;

    public final AppCompatTextView titleText;

    /**
     * Parameters are positional: a subclass passes inputText first, then the four sections in
     * order, radioYes before radioNo, and titleText last. Each field is assigned once here and is
     * final, so it keeps referring to the view passed at construction.
     */
    protected PolicyDetailsBinding3(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatEditText inputText, 
                                 final LinearLayout sectionOne, final LinearLayout sectionTwo, final LinearLayout sectionThree, final LinearLayout sectionFour, 
                                 final RadioButton radioYes, final RadioButton radioNo, final RadioGroup radioGroup, final AppCompatSpinner spinner, 
                                 final AppCompatSpinner spinnerTwo, final AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.titleText = titleText;
    }
}
