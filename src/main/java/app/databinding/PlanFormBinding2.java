/*
 * Abstract base binding for a plan form; a concrete subclass finds the views and passes them to
 * the protected constructor. The constructor hands the binding component, root and local field
 * count to ViewDataBinding. It then stores edit texts, layouts, radio buttons, radio groups and
 * switch buttons in public final fields. The class has no logic of its own, so all behaviour comes
 * from the subclass and from ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class PlanFormBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Arguments are matched by position only, and many share a type, such as the seven
     * AppCompatEditText and six AppCompatRadioButton parameters. A subclass that passes two of
     * them in the wrong order still compiles but binds the wrong views.
     */
    protected PlanFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatEditText firstEditText, androidx.appcompat.widget.AppCompatEditText secondEditText, androidx.appcompat.widget.AppCompatEditText thirdEditText, androidx.appcompat.widget.AppCompatEditText fourthEditText, androidx.appcompat.widget.AppCompatEditText fifthEditText, androidx.appcompat.widget.AppCompatEditText sixthEditText, androidx.appcompat.widget.AppCompatEditText seventhEditText, android.widget.LinearLayout topLayout, android.widget.LinearLayout middleLayout, android.widget.LinearLayout bottomLayout, androidx.appcompat.widget.AppCompatRadioButton radioButton1, androidx.appcompat.widget.AppCompatRadioButton radioButton2, androidx.appcompat.widget.AppCompatRadioButton radioButton3, androidx.appcompat.widget.AppCompatRadioButton radioButton4, androidx.appcompat.widget.AppCompatRadioButton radioButton5, androidx.appcompat.widget.AppCompatRadioButton radioButton6, android.widget.RadioGroup radioGroup1, android.widget.RadioGroup radioGroup2, com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton switchButton1, com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton switchButton2, View lastView) {
        // _localFieldCount sizes the table ViewDataBinding keeps for observed local fields. It
        // must match the number of local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.switchButton1 = switchButton1;
        this.switchButton2 = switchButton2;
    }
    /**
     * Every field is final, so a new widget field needs its own constructor parameter and
     * assignment, or the class will not compile.
     */
    public final androidx.appcompat.widget.AppCompatEditText firstEditText;
    public final androidx.appcompat.widget.AppCompatEditText secondEditText;
    public final androidx.appcompat.widget.AppCompatEditText thirdEditText;
    public final androidx.appcompat.widget.AppCompatEditText fourthEditText;
    public final androidx.appcompat.widget.AppCompatEditText fifthEditText;
    public final androidx.appcompat.widget.AppCompatEditText sixthEditText;
    public final androidx.appcompat.widget.AppCompatEditText seventhEditText;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.LinearLayout middleLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton1;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton2;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton3;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton4;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton5;
    public final androidx.appcompat.widget.AppCompatRadioButton radioButton6;
    /**
     * The two RadioGroup fields are stored apart from the six buttons; this class does not record
     * which button belongs to which group.
     */
    public final android.widget.RadioGroup radioGroup1;
    public final android.widget.RadioGroup radioGroup2;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton switchButton1;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton switchButton2;
}
