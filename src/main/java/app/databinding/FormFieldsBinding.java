/*
 * Abstract base binding that keeps final public references to the views of a form row: a check
 * box, three text inputs, an info icon, three side-by-side layouts and four text views. A subclass
 * resolves these views and passes them to the protected constructor in parameter order, and each
 * one is stored once and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class FormFieldsBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final TextInputEditText nameInput;
    public final TextInputEditText mobileInput;
    public final TextInputEditText emailInput;
    public final MaterialIconView infoIcon;
    public final LinearLayout leftLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout rightLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;

    protected FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, TextInputEditText emailInput, TextInputEditText mobileInput, TextInputEditText packageInput, MaterialIconView infoIcon, LinearLayout leftLayout, LinearLayout middleLayout, LinearLayout rightLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        // nameInput takes the parameter named emailInput, and emailInput takes the one named
        // packageInput. Callers must pass the views by parameter position, not by field name, or
        // the name and email fields end up holding each other's views.
        this.nameInput = emailInput;
        this.mobileInput = mobileInput;
        this.emailInput = packageInput;
        this.infoIcon = infoIcon;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
