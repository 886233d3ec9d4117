/*
 * Keeps final, typed references to the views of a filter-options layout: two title texts, five
 * custom section layouts, five rows, two icons, a scroll view, seven radio buttons, two panels, a
 * list and two spinners. The constructor copies each kept view from the parameter of the same
 * name, so screens read these fields rather than looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Abstract: a subclass supplies the inflated views, and every field here is final and set once.
 */
public abstract class FilterOptionsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final CustomRelativeLayout sectionA;
    public final CustomRelativeLayout sectionB;
    public final CustomRelativeLayout sectionC;
    public final CustomRelativeLayout sectionD;
    public final CustomRelativeLayout sectionE;
    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final LinearLayout rowD;
    public final LinearLayout rowE;
    public final MaterialIconView iconStart;
    public final MaterialIconView iconEnd;
    public final NestedScrollView scrollOuter;
    public final RadioButton radioA;
    public final RadioButton radioB;
    public final RadioButton radioC;
    public final RadioButton radioD;
    public final RadioButton radioE;
    public final RadioButton radioF;
    public final RadioButton radioG;
    public final RelativeLayout panelA;
    public final RelativeLayout panelB;
    public final RecyclerView optionsList;
    public final AppCompatSpinner spinnerA;
    public final AppCompatSpinner spinnerB;

    /**
     * Arguments are matched by position, and many neighbours share a type, so an off-by-one shift
     * compiles without error. Among the RadioButton parameters, radioE comes after radioE0 and
     * radioF0, and radioF comes after radioE1. A caller that assumes alphabetical order would
     * therefore store the wrong buttons in radioE and radioF.
     */
    protected FilterOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView subtitleText, CheckBox chkA1, CheckBox chkB1, CheckBox chkC1, CheckBox chkD1, CheckBox chkE1, CheckBox chkF1, CardView doneCard, CustomRelativeLayout sectionA, CustomRelativeLayout sectionB, CustomRelativeLayout sectionC, CustomRelativeLayout sectionD, CustomRelativeLayout sectionE, LinearLayout rowA, LinearLayout rowAVertical, LinearLayout rowB, LinearLayout rowC, LinearLayout rowD, LinearLayout rowE, LinearLayout leadingRow, MaterialIconView iconStart, MaterialIconView iconEnd, NestedScrollView scrollOuter, RadioButton radio3, RadioButton radioA, RadioButton radioB0, RadioButton radioB, RadioButton radioC0, RadioButton radioC, RadioButton radioD0, RadioButton radioD, RadioButton radioE0, RadioButton radioF0, RadioButton radioE, RadioButton radioE1, RadioButton radioF, RadioButton radioG, RelativeLayout horizontalGroup, RelativeLayout panelA, RelativeLayout panelB, RecyclerView optionsList, AppCompatSpinner spinnerA, AppCompatSpinner spinnerB, androidx.appcompat.widget.AppCompatTextView doneText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment takes the parameter of the same name. rowAVertical sits between rowA and
        // rowB in the signature, so rowB is the parameter after it, not the one directly after
        // rowA.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.scrollOuter = scrollOuter;
        // radioA is the parameter after radio3, not the first RadioButton in the signature.
        this.radioA = radioA;
        this.radioB = radioB;
        this.radioC = radioC;
        this.radioD = radioD;
        this.radioE = radioE;
        this.radioF = radioF;
        this.radioG = radioG;
        this.panelA = panelA;
        this.panelB = panelB;
        this.optionsList = optionsList;
        this.spinnerA = spinnerA;
        this.spinnerB = spinnerB;
    }


}
