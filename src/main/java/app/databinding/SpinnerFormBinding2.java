/*
 * Abstract binding for a form of three CustomRelativeLayout panels, four spinners, an info icon
 * and two texts inside layoutMain. Its constructor receives 19 views in the layout's own names and
 * keeps 11 of them under neutral field names, so the caller's argument order decides which widget
 * each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

public abstract class SpinnerFormBinding2 extends ViewDataBinding {
    public final CustomRelativeLayout panelOne;
    public final CustomRelativeLayout panelTwo;
    public final CustomRelativeLayout panelThree;
    public final LinearLayout layoutMain;
    public final net.steamcrafted.materialiconlib.MaterialIconView infoIcon;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerOne;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerTwo;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerThree;
    public final androidx.appcompat.widget.AppCompatSpinner spinnerFour;
    public final androidx.appcompat.widget.AppCompatTextView txtLabel;
    public final androidx.appcompat.widget.AppCompatTextView txtValue;

    protected SpinnerFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, CustomRelativeLayout rowOne, CustomRelativeLayout rowTwo, CustomRelativeLayout rowThree, LinearLayout layoutMain, net.steamcrafted.materialiconlib.MaterialIconView infoIcon, RelativeLayout llspinnerFilter, RelativeLayout llRelationshipStatus, RelativeLayout llOccupation, RelativeLayout llAnnualIncome, RelativeLayout llApartmentType, RelativeLayout llEducation, androidx.appcompat.widget.AppCompatSpinner spinaReferBy, androidx.appcompat.widget.AppCompatSpinner spinnerScrollAvail, androidx.appcompat.widget.AppCompatSpinner spinnerRelationStatus, androidx.appcompat.widget.AppCompatSpinner spinnerOccup, androidx.appcompat.widget.AppCompatTextView textView, androidx.appcompat.widget.AppCompatTextView tvWhatsapp, androidx.appcompat.widget.AppCompatTextView tvEditloc, androidx.appcompat.widget.AppCompatTextView tvEmailId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panelOne = rowOne;
        this.panelTwo = rowTwo;
        this.panelThree = rowThree;
        this.layoutMain = layoutMain;
        this.infoIcon = infoIcon;
        // spinnerOne to spinnerFour are the parameters spinaReferBy, spinnerScrollAvail,
        // spinnerRelationStatus and spinnerOccup, in that order.
        this.spinnerOne = spinaReferBy;
        this.spinnerTwo = spinnerScrollAvail;
        this.spinnerThree = spinnerRelationStatus;
        this.spinnerFour = spinnerOccup;
        // txtLabel is the first text argument, textView, and txtValue the last, tvEmailId;
        // tvWhatsapp and tvEditloc between them and the six RelativeLayouts from llspinnerFilter
        // to llEducation get no field.
        this.txtLabel = textView;
        this.txtValue = tvEmailId;
    }

}
