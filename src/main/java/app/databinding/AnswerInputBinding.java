/*
 * Abstract base binding that keeps direct references to four answer views: an edit text, a linear
 * layout, a spinner and a label. Subclasses pass the concrete views through the protected
 * constructor, which first hands the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AnswerInputBinding extends ViewDataBinding {
    public final AppCompatEditText answerInput;
    public final LinearLayout answerLayout;
    public final AppCompatSpinner answerSpinner;
    public final AppCompatTextView answerLabel;

    protected AnswerInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText answerInput, LinearLayout answerLayout, AppCompatSpinner answerSpinner, AppCompatTextView answerLabel, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerInput = answerInput;
        this.answerLayout = answerLayout;
        this.answerSpinner = answerSpinner;
        this.answerLabel = answerLabel;
    }
}
