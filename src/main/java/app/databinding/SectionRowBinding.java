/*
 * Holds references to three LinearLayout rows and a label view, each exposed under two field
 * names; a concrete subclass supplies the four views through the protected constructor, and
 * localFieldCount goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SectionRowBinding extends ViewDataBinding {

    public final LinearLayout rowFirst;

    public final LinearLayout rowSecond;

    public final LinearLayout rowThird;

    public final AppCompatTextView labelText;

    // Names the personal-accident medical screen reads (row_pro_main_ci_ques).
    public final AppCompatTextView tvMainQue;

    /**
     * llAnsCbUsers, llAnsUserView and llUserInputs hold the same objects as rowFirst, rowSecond
     * and rowThird.
     */
    public final LinearLayout llAnsCbUsers;

    public final LinearLayout llAnsUserView;

    public final LinearLayout llUserInputs;

    protected SectionRowBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout rowFirst, 
                                 final LinearLayout rowSecond, final LinearLayout rowThird, final AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.labelText = labelText;
        // Each second name gets the same object, not a copy: tvMainQue is labelText and the ll*
        // fields are the three rows, so any change through one name shows through the other.
        this.tvMainQue = labelText;
        this.llAnsCbUsers = rowFirst;
        this.llAnsUserView = rowSecond;
        this.llUserInputs = rowThird;
    }
}
