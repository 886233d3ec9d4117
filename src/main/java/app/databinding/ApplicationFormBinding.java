/*
 * Holds typed references to the views of a form layout on ViewDataBinding, so a screen reaches
 * each check box, text input, spinner, row and label through a field instead of a view lookup. The
 * constructor stores most views under a letter name and also under a second, habit-themed name.
 * Both names then point to one view object, so state set through either name shows through the
 * other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a subclass supplies the views, and this class only keeps the references, each final
 * and set once in the constructor.
 */
public abstract class ApplicationFormBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkA;
    public final AppCompatCheckBox checkB;
    public final AppCompatCheckBox checkC;
    public final AppCompatEditText inputA;
    public final AppCompatEditText inputB;
    public final AppCompatEditText inputC;
    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final AppCompatSpinner spinnerA;
    public final AppCompatSpinner spinnerB;
    public final AppCompatSpinner spinnerC;
    public final androidx.appcompat.widget.AppCompatTextView labelA;
    public final androidx.appcompat.widget.AppCompatTextView labelB;
    public final LinearLayout llHeader;
    public final androidx.appcompat.widget.AppCompatTextView tvUserTitle;
    public final LinearLayout llHabitOptions;
    public final LinearLayout llHabitQuantities;
    public final AppCompatSpinner spSmoking;
    public final AppCompatSpinner spPanMasala;
    public final AppCompatSpinner spAlcohol;
    public final AppCompatEditText etSmokeQty;
    public final AppCompatCheckBox cbSmoking;
    public final AppCompatEditText etPanMasala;
    public final AppCompatCheckBox cbPanMasala;
    public final AppCompatEditText etAlcohol;
    public final AppCompatCheckBox cbAlcohol;

    /**
     * Fields are assigned by parameter name, not by position. A caller passing the views in
     * another order would store the wrong view wherever the types match: swapping inputRoadTax and
     * inputPermitNo would exchange etPanMasala and etSmokeQty with no compile error.
     */
    protected ApplicationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkRoadTax, AppCompatCheckBox checkPermit, AppCompatCheckBox checkJharkhand, AppCompatEditText inputVehicleRegno2, AppCompatEditText inputRoadTax, AppCompatEditText inputPermitNo, LinearLayout rowLength, LinearLayout labelLayout, LinearLayout rowWidth, LinearLayout rowJharkhand, AppCompatSpinner spinnerCubic, AppCompatSpinner spinnerGvw2, AppCompatSpinner spinnerLocalNational, androidx.appcompat.widget.AppCompatTextView labelRoadTaxDate, androidx.appcompat.widget.AppCompatTextView labelPermitDate) {
        super(_bindingComponent, _root, _localFieldCount);
        // llHeader is the only field filled from labelLayout, and rowB below is the only one
        // filled from rowWidth, so neither view has a second name.
        this.llHeader = labelLayout;
        this.tvUserTitle = labelPermitDate;
        this.llHabitOptions = rowLength;
        this.llHabitQuantities = rowJharkhand;
        this.spSmoking = spinnerLocalNational;
        this.spPanMasala = spinnerGvw2;
        this.spAlcohol = spinnerCubic;
        this.etSmokeQty = inputPermitNo;
        this.cbSmoking = checkJharkhand;
        this.etPanMasala = inputRoadTax;
        this.cbPanMasala = checkPermit;
        this.etAlcohol = inputVehicleRegno2;
        // cbAlcohol and checkA below both hold checkRoadTax. A view keeps one checked-change
        // listener at a time, so a listener set through one name replaces a listener set through
        // the other.
        this.cbAlcohol = checkRoadTax;
        this.checkA = checkRoadTax;
        this.checkB = checkPermit;
        this.checkC = checkJharkhand;
        this.inputA = inputVehicleRegno2;
        this.inputB = inputRoadTax;
        this.inputC = inputPermitNo;
        this.rowA = rowLength;
        this.rowB = rowWidth;
        this.rowC = rowJharkhand;
        this.spinnerA = spinnerCubic;
        this.spinnerB = spinnerGvw2;
        this.spinnerC = spinnerLocalNational;
        this.labelA = labelRoadTaxDate;
        this.labelB = labelPermitDate;
    }


}
