/*
 * Abstract base binding that holds a row's widgets and also exposes most of them under a second,
 * screen-specific field name. A concrete subclass passes the views to the protected constructor,
 * which assigns every final field once. Both names of a pair refer to the same view object, so a
 * change made through one name shows through the other.
 */
package app.databinding;

import android.view.View;

public abstract class CheckboxRowBinding extends androidx.databinding.ViewDataBinding {
    protected CheckboxRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, androidx.cardview.widget.CardView cardView, android.widget.CheckBox checkBox, PolicySummaryBinding3 includedRow, android.widget.LinearLayout leftLayout, android.widget.LinearLayout rightLayout, AppBarBinding includedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.checkBox = checkBox;
        this.includedRow = includedRow;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.includedTitle = includedTitle;
        // Each alias takes the same parameter as its generic twin: btnNext is titleText, ivBack is
        // subtitleText, cbAllNo is checkBox, layoutPlan is includedRow and llQuestionContainer is
        // leftLayout. rightLayout and includedTitle have no alias.
        this.btnNext = titleText;
        this.ivBack = subtitleText;
        this.cbAllNo = checkBox;
        this.layoutPlan = includedRow;
        this.llQuestionContainer = leftLayout;
    }
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final android.widget.CheckBox checkBox;
    public final PolicySummaryBinding3 includedRow;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout rightLayout;
    public final AppBarBinding includedTitle;
    // Names the personal-accident medical screen reads (activity_pro_med_pa).
    public final androidx.appcompat.widget.AppCompatTextView btnNext;
    public final androidx.appcompat.widget.AppCompatTextView ivBack;
    public final android.widget.CheckBox cbAllNo;
    public final PolicySummaryBinding3 layoutPlan;
    public final android.widget.LinearLayout llQuestionContainer;
}
