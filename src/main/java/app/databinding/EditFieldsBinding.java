/*
 * Base binding that holds final references to four edit fields, an icon view and a spinner. A
 * subclass constructor assigns them once from views it has already located, and the class binds no
 * expressions itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFieldsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatEditText etInsName;
    public final androidx.appcompat.widget.AppCompatEditText etSA;
    public final androidx.appcompat.widget.AppCompatEditText etAd;
    public final androidx.appcompat.widget.AppCompatEditText etDebAd;
    public final net.steamcrafted.materialiconlib.MaterialIconView ivClose;
    public final androidx.appcompat.widget.AppCompatSpinner spInsYears;

    /**
     * The count goes unchanged to ViewDataBinding; the view references are stored as given, with
     * no null checks.
     */
    protected EditFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etInsName
        , androidx.appcompat.widget.AppCompatEditText etSA
        , androidx.appcompat.widget.AppCompatEditText etAd
        , androidx.appcompat.widget.AppCompatEditText etDebAd
        , net.steamcrafted.materialiconlib.MaterialIconView ivClose
        , androidx.appcompat.widget.AppCompatSpinner spInsYears
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInsName = etInsName;
        this.etSA = etSA;
        this.etAd = etAd;
        this.etDebAd = etDebAd;
        this.ivClose = ivClose;
        this.spInsYears = spInsYears;
    }
}
