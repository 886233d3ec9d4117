/*
 * Base binding that stores the views a subclass has located: a custom layout, a container, a
 * spinner and a text view. Three more fields are aliases, so spNomRelation, tvMemberName and
 * etNomineeName refer to the same objects as spinner, title and customLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerRowBinding2 extends ViewDataBinding {
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout customLayout;
    public final LinearLayout container;
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatSpinner spNomRelation;
    public final androidx.appcompat.widget.AppCompatTextView tvMemberName;
    public final com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout etNomineeName;
    protected SpinnerRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout customLayout
        , LinearLayout container
        , RelativeLayout rlInsuranceCompany
        , androidx.appcompat.widget.AppCompatSpinner spinner
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        // Each alias is set from the same parameter as its partner, so both names reach one
        // object; changing one assignment of a pair breaks that link.
        super(_bindingComponent, _root, _localFieldCount);
        this.spNomRelation = spinner;
        this.tvMemberName = title;
        this.etNomineeName = customLayout;
        this.customLayout = customLayout;
        this.container = container;
        this.spinner = spinner;
        this.title = title;
    }
}
