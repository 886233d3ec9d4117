/*
 * Abstract binding that keeps references to a check box, a spinner, two LinearLayouts and one
 * terms text view from its layout. A concrete subclass hands these to it through the constructor,
 * and some fields alias each other, so two names can reach the same widget.
 */
package app.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxSpinnerBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.LinearLayout container;
    public final android.widget.Spinner spinner;
    // Names the personal-accident nominee screen reads (layout_declaration): the terms text
    // (tvTerm1), the declaration block that holds it, and the spinner.
    public final androidx.appcompat.widget.AppCompatTextView tvTerms;
    public final android.widget.LinearLayout termsLayout;
    /**
     * spSalutation is set to the same Spinner object as spinner, so an adapter or listener
     * attached through either name affects both.
     */
    public final android.widget.Spinner spSalutation;

    protected CheckBoxSpinnerBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                     androidx.appcompat.widget.AppCompatCheckBox checkBox,
                                     androidx.appcompat.widget.AppCompatCheckBox checkBox2,
                                     android.widget.LinearLayout linearLayout,
                                     android.widget.LinearLayout container, android.widget.Spinner spinner,
                                     androidx.appcompat.widget.AppCompatTextView appCompatTextView1,
                                     androidx.appcompat.widget.AppCompatTextView appCompatTextView2,
                                     androidx.appcompat.widget.AppCompatTextView appCompatTextView3,
                                     androidx.appcompat.widget.AppCompatTextView appCompatTextView4, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.spinner = spinner;
        // The terms text is the third AppCompatTextView argument, termsLayout is the first
        // LinearLayout and container is the second, so a subclass must pass views in exactly this
        // order.
        this.tvTerms = appCompatTextView3;
        this.termsLayout = linearLayout;
        this.spSalutation = spinner;
    }
}
