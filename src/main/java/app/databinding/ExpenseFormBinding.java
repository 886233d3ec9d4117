/*
 * Abstract binding base that holds a text field, four layout sections, a yes/no radio pair and a
 * label as public final fields for a subclass to fill through its constructor.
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

public abstract class ExpenseFormBinding extends ViewDataBinding {

    public final AppCompatEditText editText;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final RadioButton yesButton;
    public final RadioButton noButton;
    public final AppCompatTextView label;

    /**
     * Subclasses must pass views in this exact parameter order. Several parameters share a type,
     * such as the four layouts, so a swapped argument still compiles but puts the wrong view in a
     * field.
     */
    protected ExpenseFormBinding(Object obj, View view, int i, AppCompatEditText editText, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, RadioButton yesButton, RadioButton noButton, RadioGroup radioGroup, AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree, AppCompatTextView label) {
        super( obj, view, i);
        this.editText = editText;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.label = label;
    }
}
